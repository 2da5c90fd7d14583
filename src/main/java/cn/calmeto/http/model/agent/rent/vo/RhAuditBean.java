/*
 * Adapts several server-side rental audit records into one flat row model for an apply-list
 * screen, and turns their numeric codes into display labels. setData picks a private mapper by the
 * runtime class of the record. Each mapper stores the record in rentalHousePageVO, copies
 * applicant, checker, status and id fields into this object, and fills statusTitle. The label and
 * status methods read listType first, because it decides whether editType refines the title and
 * which checkStatus codes mean rejected, expired or in review. ChangeObj carries the before and
 * after snapshots of a change, and Pair bundles a status label with its code.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * describe :租赁批量操作 申请列表 页面 数据
 */

public class RhAuditBean implements Serializable {

    /**
     * 列表 申请类型： 1：查询房号
     */
    public static final int TYPE_SELECT = 1;
    /**
     * 列表 申请类型： 2：房源录入
     */
    public static final int TYPE_ADD = 2;
    /**
     * 列表 申请类型： 3：房源编辑
     */
    public static final int TYPE_EDIT = 3;
    /**
     * 列表 申请类型： 4：角色变更
     */
    public static final int TYPE_ROLE = 4;

    /**
     * 列表 申请类型： 5：业主信息变更
     */
    public static final int TYPE_EDIT_OWNER = 5;
    /**
     * 列表 申请类型：见 TYPE_* 常量，0 表示未设置
     */
    public int listType;
    /**
     * 房源变更类型，1-修改价格，2-编辑房源信息，3-修改出租方式，4-变更曝光类型，
     * 5-变更联卖类型，6-变更发布状态，7-变更业主信息，8-角色变更
     */
    public int editType;
    /**
     * 展示数据
     */
    public String time;
    /**
     * Title for the row, computed by getApplyTypeStr while a mapper runs, so it reflects listType
     * and editType as they stood at that moment and is not refreshed when they change later.
     */
    public String statusTitle;
    public String status;
    /**
     * Applicant's reason; for add/edit/role/owner detail records it is taken from laterObj first,
     * then from beforeObj.
     */
    public String reason;
    /**
     * Rejection reason as sent by the server; the query detail mapper fills it from the record's
     * reason field.
     */
    public String refuseReason;

    /**
     * 角色类型，1维护人，2钥匙人
     */
    public int menRole;
    public int agentRole;
    /**
     * 审核状态
     */
    public int checkStatus;


    /**
     * 申请申请人品牌名称
     */
    public String applyBrandName;
    /**
     * 申请人部门名称
     */
    public String applyUserDeptName;
    /**
     * 申请人名称
     */
    public String applyUserName;
    /**
     * 申请人手机号
     */
    public String applyUserPhone;
    /**
     * 审核通过时间
     */
    public String checkTime;
    /**
     * 门店审核通过时间
     */
    public String deptCheckTime;
    /**
     * 审核人部门名称
     */
    public String checkUserDeptName;
    /**
     * 审核人品牌名称
     */
    public String checkerBrandName;
    /**
     * 审核人名称
     */
    public String checkUserName;
    /**
     * 审核人手机号
     */
    public String checkUserPhone;
    /**
     * 审核人 ID
     */
    public String checkUserId;
    /**
     * 申请 ID
     */
    public int checkId;
    /**
     * 房源ID
     */
    public int rentalId;

    //房源信息
    /**
     * 房源
     */
    public RentalHousePageVO rentalHousePageVO;

    /**
     * Read by getEditTypeStr for editType 7 to tell adding owner info apart from deleting or
     * modifying it.
     */
    public ChangeObj beforeObj;//变更前信息obj(原来的)
    public ChangeObj laterObj;//变更后信息obj(最新的)

    /**
     * 申请信息时间
     */
    public String createTime;
    /**
     * 申请信息天数
     */
    public int applyDays;

    /**
     * Branches are tried in order and the first matching instanceof wins; a record of any other
     * type, or null, matches none and leaves this object unchanged.
     */
    public <T extends RentalHousePageVO> void setData(T rentalHousePageVO) {
        if (rentalHousePageVO instanceof RhAuditAddEditRoleOwnerBean) {
            setRhAuditAddEditOwnerBean((RhAuditAddEditRoleOwnerBean) rentalHousePageVO);
        } else if (rentalHousePageVO instanceof RhAuditSelectListBean) {
            setRentalHousePageVO((RhAuditSelectListBean) rentalHousePageVO);
        } else if (rentalHousePageVO instanceof RhAuditSelectDetailBean) {
            setRhAuditSelectDetailBean((RhAuditSelectDetailBean) rentalHousePageVO);
        }else if (rentalHousePageVO instanceof RhAuditAddEditRoleOwnerDetailBean) {
            setRhAuditAddEditRoleOwnerDetailBean((RhAuditAddEditRoleOwnerDetailBean) rentalHousePageVO);
        }
    }

    /**
     * When the nested rentalInfo is present, its X-suffixed fields are copied onto the record
     * itself first, so the later copies into this object (checkStatus, refuseReason, rentalId)
     * pick up the nested values rather than the top-level ones.
     */
    private void setRhAuditAddEditRoleOwnerDetailBean(RhAuditAddEditRoleOwnerDetailBean rentalHousePageVO) {

        if (rentalHousePageVO.rentalInfo != null) {
            rentalHousePageVO.buildConcat = rentalHousePageVO.rentalInfo.buildConcatX;
            rentalHousePageVO.checkStatus = rentalHousePageVO.rentalInfo.checkStatusX;
            rentalHousePageVO.code = rentalHousePageVO.rentalInfo.codeX;
            rentalHousePageVO.communityId = rentalHousePageVO.rentalInfo.communityIdX;
            rentalHousePageVO.communityName = rentalHousePageVO.rentalInfo.communityNameX;
            rentalHousePageVO.setCoverUrl(rentalHousePageVO.rentalInfo.coverUrlX);
            rentalHousePageVO.maintainDeptName = rentalHousePageVO.rentalInfo.maintainDeptNameX;
            rentalHousePageVO.maintainer = rentalHousePageVO.rentalInfo.maintainerX;
            rentalHousePageVO.projectSource = rentalHousePageVO.rentalInfo.projectSourceX;
            rentalHousePageVO.refuseReason = rentalHousePageVO.rentalInfo.refuseReasonX;
            rentalHousePageVO.rentalFee = rentalHousePageVO.rentalInfo.rentalFeeX;
            rentalHousePageVO.rentalId = rentalHousePageVO.rentalInfo.rentalIdX;
            rentalHousePageVO.rentalNum = rentalHousePageVO.rentalInfo.rentalNumX;
            rentalHousePageVO.rentalPeriod = rentalHousePageVO.rentalInfo.rentalPeriodX;
            rentalHousePageVO.rentalType = rentalHousePageVO.rentalInfo.rentalTypeX;
            rentalHousePageVO.shelves = rentalHousePageVO.rentalInfo.shelvesX;
            rentalHousePageVO.struct = rentalHousePageVO.rentalInfo.structX;
            rentalHousePageVO.title = rentalHousePageVO.rentalInfo.titleX;

            // These three come only from rentalInfo; without it menRole, checkId and editType keep
            // whatever values they already had.
            this.menRole = rentalHousePageVO.rentalInfo.menRole;
            this.checkId = rentalHousePageVO.rentalInfo.recordId;
            this.editType = rentalHousePageVO.rentalInfo.editType;
        }

        this.rentalHousePageVO = rentalHousePageVO;
        this.createTime = rentalHousePageVO.applyTime;

        this.checkStatus = rentalHousePageVO.checkStatus;
        this.beforeObj = rentalHousePageVO.beforeObj;
        this.laterObj = rentalHousePageVO.laterObj;
        this.agentRole = rentalHousePageVO.agentRole;
        this.refuseReason = rentalHousePageVO.refuseReason;
        this.applyBrandName = rentalHousePageVO.applyBrandName;
        this.applyUserDeptName = rentalHousePageVO.applyDeptName;
        this.applyUserName = rentalHousePageVO.applicat;
        this.applyUserPhone = rentalHousePageVO.applicatPhone;
        this.checkTime = rentalHousePageVO.checkTime;
        this.deptCheckTime = rentalHousePageVO.deptCheckTime;
        this.checkUserDeptName = rentalHousePageVO.checkerDeptName;
        this.checkerBrandName = rentalHousePageVO.checkerBrandName;
        this.checkUserName = rentalHousePageVO.checker;
        this.checkUserPhone = rentalHousePageVO.checkerPhone;
        this.rentalId = rentalHousePageVO.rentalId;

        // The after-change reason is preferred and the before-change one is the fallback; if both
        // are null or empty, reason is left as it was.
        if (rentalHousePageVO.laterObj != null && !TextUtils.isEmpty(rentalHousePageVO.laterObj.reason)) {
            this.reason = rentalHousePageVO.laterObj.reason;
        } else if (rentalHousePageVO.beforeObj != null && !TextUtils.isEmpty(rentalHousePageVO.beforeObj.reason)) {
            this.reason = rentalHousePageVO.beforeObj.reason;
        }

        // listType is derived only when still unset, and it is derived from the record's editType,
        // not this.editType. For example, editType 7 gives TYPE_EDIT_OWNER and editType 2 gives
        // TYPE_EDIT. A value such as 9 matches no case, so listType stays 0 and both the title and
        // the status fall back to "-".
        if (listType == 0 && rentalHousePageVO.editType != 0) {
            switch (rentalHousePageVO.editType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    this.listType = TYPE_EDIT;
                    break;
                case 7:
                    this.listType = TYPE_EDIT_OWNER;
                    break;
                case 8:
                    this.listType = TYPE_ROLE;
                    break;
                default:
                    break;
            }
        }

        // Must run after listType, editType, beforeObj and laterObj are set; for editType 7 the
        // resulting label depends on the owner snapshots.
        this.statusTitle = getApplyTypeStr();
    }

    /**
     * listType is forced to TYPE_SELECT before statusTitle is computed, so the title here is
     * always "查询房号". The record's checkTime lands in deptCheckTime. The reason fields swap roles:
     * the record's reason becomes refuseReason and its applyReason becomes reason.
     */
    private void setRhAuditSelectDetailBean(RhAuditSelectDetailBean rentalHousePageVO) {
        this.rentalHousePageVO = rentalHousePageVO;
        this.createTime = rentalHousePageVO.createTime;
        this.listType = TYPE_SELECT;
        this.statusTitle = getApplyTypeStr();
        this.checkStatus = rentalHousePageVO.checkStatus;
        this.refuseReason = rentalHousePageVO.reason;
        this.checkId = rentalHousePageVO.checkId;
        this.applyUserDeptName = rentalHousePageVO.applyUserDeptName;
        this.applyUserName = rentalHousePageVO.applyUserName;
        this.applyUserPhone = rentalHousePageVO.applyUserPhone;
        this.applyBrandName = rentalHousePageVO.applyUserBrand;
        this.deptCheckTime = rentalHousePageVO.checkTime;
        this.applyDays = rentalHousePageVO.applyDays;
        this.checkUserDeptName = rentalHousePageVO.checkUserDeptName;
        this.checkerBrandName = rentalHousePageVO.checkUserBrand;
        this.checkUserName = rentalHousePageVO.checkUserName;
        this.checkUserPhone = rentalHousePageVO.checkUserPhone;
        this.rentalId = rentalHousePageVO.rentalId;
        this.reason = rentalHousePageVO.applyReason;
        this.listType = TYPE_SELECT;
    }

    /**
     * Unlike the query detail mapper, this one does not set listType, so statusTitle uses whatever
     * listType the caller set before setData; with listType still 0 the title is "-".
     */
    private void setRentalHousePageVO(RhAuditSelectListBean rentalHousePageVO) {
        this.rentalHousePageVO = rentalHousePageVO;
        this.time = rentalHousePageVO.createTime;
        this.statusTitle = getApplyTypeStr();
        this.checkStatus = rentalHousePageVO.checkStatus;
        this.refuseReason = rentalHousePageVO.reason;
        this.checkId = rentalHousePageVO.checkId;
        this.rentalId = rentalHousePageVO.rentalId;
    }

    /**
     * editType is copied before statusTitle is computed so that, when the caller has already set
     * listType to TYPE_EDIT, the title names the specific edit; for example, editType 3 gives
     * "修改出租方式". listType itself is not set here.
     */
    private void setRhAuditAddEditOwnerBean(RhAuditAddEditRoleOwnerBean rentalHousePageVO) {
        this.rentalHousePageVO = rentalHousePageVO;
        this.time = rentalHousePageVO.submitTime;
        this.editType = rentalHousePageVO.editType;
        this.statusTitle = getApplyTypeStr();
        this.checkStatus = rentalHousePageVO.checkStatus;
        this.refuseReason = rentalHousePageVO.refuseReason;
        this.checkId = rentalHousePageVO.recordId;
        this.rentalId = rentalHousePageVO.rentalId;
    }

    /**
     * Any value other than 1 or 2, including the default 0, gives the error label.
     */
    public String getRoleTypeStr() {
        if (this.menRole == 1) {//角色类型，1维护人，2钥匙人
            return "维护人";
        } else if (this.menRole == 2) {
            return "钥匙人";
        } else {
            return "类型错误";
        }
    }

    /**
     * 获取列表tab标题
     */
    public String getListTypeStr() {
        // Tab label; unlike getApplyTypeStr, TYPE_EDIT always yields the generic edit label
        // whatever editType is.
        if (this.listType == TYPE_SELECT) {
            return "查询房号";
        } else if (this.listType == TYPE_ADD) {
            return "房源录入";
        } else if (this.listType == TYPE_EDIT) {
            return "房源编辑";
        } else if (this.listType == TYPE_ROLE) {
            return "角色变更";
        } else if (this.listType == TYPE_EDIT_OWNER) {
            return "业主信息变更";
        }
        return "-";
    }

    /**
     * 获取申请类型
     */
    public String getApplyTypeStr() {
        // Matches getListTypeStr except that TYPE_EDIT is refined through getEditTypeStr; for
        // example, listType 3 with editType 1 gives "修改价格" here but "房源编辑" from getListTypeStr.
        if (this.listType == TYPE_SELECT) {
            return "查询房号";
        } else if (this.listType == TYPE_ADD) {
            return "房源录入";
        } else if (this.listType == TYPE_EDIT) {
            return this.getEditTypeStr();
        } else if (this.listType == TYPE_ROLE) {
            return "角色变更";
        } else if (this.listType == TYPE_EDIT_OWNER) {
            return "业主信息变更";
        }

        return "-";
    }

    /**
     * 房源编辑-变更类型
     */
    public String getEditTypeStr() {
        if (this.editType == 1) {
            return "修改价格";
        } else if (this.editType == 2) {
            return "编辑房源信息";
        } else if (this.editType == 3) {
            return "修改出租方式";
        } else if (this.editType == 4) {
            return "变更曝光类型";
        } else if (this.editType == 5) {
            return "变更联卖类型";
        } else if (this.editType == 6) {
            return "变更发布状态";
        } else if (this.editType == 7) {
            //业主信息变更：变更前为空是添加，变更后为空是删除，否则为修改
            if (this.beforeObj != null && TextUtils.isEmpty(this.beforeObj.contactName) && TextUtils.isEmpty(this.beforeObj.contactPhone)) {
                // Reached when beforeObj exists and has both contact name and phone empty. This
                // check runs first, so if both snapshots are empty the result is adding, and a
                // null beforeObj falls through to the laterObj check.
                return "添加业主信息";
            } else if (this.laterObj != null && TextUtils.isEmpty(this.laterObj.contactName) && TextUtils.isEmpty(this.laterObj.contactPhone)) {
                return "删除业主信息";
            }

            // Also the result when both snapshots are null, or when each has at least one contact
            // field filled.
            return "修改业主信息";
        } else if (this.editType == 8) {
            return "角色变更";
        }

        return "-";
    }

    /**
     * 获取状态
     */
    public Pair getApplyStatusPair() {
        // Query applications and the other four types read checkStatus through different code
        // tables; a listType of 0 or any unknown value gives ("-", -1).
        if (this.listType == TYPE_SELECT) {
            return getSelectStatusSty(checkStatus);
        } else if (this.listType == TYPE_ADD || this.listType == TYPE_EDIT || this.listType == TYPE_ROLE || this.listType == TYPE_EDIT_OWNER) {
            return getAddEditRoleOwnerStatusStr(checkStatus);
        }

        return new Pair("-", -1);
    }

    /**
     * Codes for the non-query types are: 61 platform review, 62 passed, 63 or 67 rejected, 64
     * withdrawn, 66 expired, and 65 split by type. For example, TYPE_ROLE with 65 gives "审核中" and
     * TYPE_EDIT with 65 gives "门店审核中". Any other code gives ("-", -1).
     */
    private Pair getAddEditRoleOwnerStatusStr(int checkStatus) {
        if (isPlatformAuditing(checkStatus)) {
            return new Pair("平台审核中", checkStatus);
        } else if (isAuditPass(checkStatus)) {
            return new Pair("已通过", checkStatus);
        } else if (isRefuse(checkStatus)) {
            return new Pair("已驳回", checkStatus);
        } else if (isWithdraw(checkStatus)) {
            return new Pair("已撤销", checkStatus);
        } else if (isOverdue(checkStatus)) {
            return new Pair("过期作废", checkStatus);
        } else if (checkStatus == 65) {
            //角色变更 业主变更变更 会有 待我审核的
            //这类单据我们要展示 审核中
            switch (listType) {
                case TYPE_ROLE:
                case TYPE_EDIT_OWNER:
                    return new Pair("审核中", checkStatus);
                case TYPE_ADD:
                case TYPE_EDIT:
                case TYPE_SELECT:
                default:
                    return new Pair("门店审核中", checkStatus);
            }
        }

        return new Pair("-", -1);
    }

    /**
     * Query codes are: 61 in review, 62 passed, 63 rejected, 64 withdrawn, 65 expired, and 66
     * awaiting store review. These results hold only while listType is TYPE_SELECT, because
     * isAuditing, isRefuse and isOverdue switch on it. For example, 65 gives "过期作废" here, while
     * for other types it means awaiting review.
     */
    private Pair getSelectStatusSty(int checkStatus) {
        if (isAuditing(checkStatus)) {
            return new Pair("审核中", checkStatus);
        } else if (isAuditPass(checkStatus)) {
            return new Pair("已通过", checkStatus);
        } else if (isRefuse(checkStatus)) {
            return new Pair("已驳回", checkStatus);
        } else if (isWithdraw(checkStatus)) {
            return new Pair("已撤销", checkStatus);
        } else if (isOverdue(checkStatus)) {
            return new Pair("过期作废", checkStatus);
        } else if (checkStatus == 66) {
            //查询房号 在门店审核通过后 会变成 待门店审核
            return new Pair("待门店审核", checkStatus);
        }

        return new Pair("-", -1);
    }

    /**
     * 平台审核中
     */
    public boolean isPlatformAuditing(int checkStatus) {
        return checkStatus == 61;
    }

    /**
     * 审核通过
     */
    public boolean isAuditPass(int checkStatus) {
        return checkStatus == 62;
    }

    /**
     * 是否撤销
     */
    public boolean isWithdraw(int checkStatus) {
        return checkStatus == 64;
    }

    /**
     * 是否驳回
     */
    public boolean isRefuse(int checkStatus) {
        // 67 counts as rejected only for non-query types.
        if (listType == TYPE_SELECT) {
            return checkStatus == 63;
        } else {
            return checkStatus == 63 || checkStatus == 67;
        }
    }

    /**
     * 是否过期
     */
    public boolean isOverdue(int checkStatus) {
        // The expired code differs by type: 65 for queries, 66 for every other listType.
        if (listType == TYPE_SELECT) {
            return checkStatus == 65;
        } else {
            return checkStatus == 66;
        }
    }

    /**
     * 是否审核中
     */
    public boolean isAuditing(int checkStatus) {
        //待审核 会 带入到 审核中 处理
        if (listType == TYPE_SELECT) {
            // For non-query types, awaiting review (65) is folded into in-review alongside 61.
            return checkStatus == 61;
        } else {
            return checkStatus == 61 || checkStatus == 65;
        }

    }

    /**
     * 业主变更待审核 算是审核中状态
     */
    public boolean isOwnerAuditing(int checkStatus) {
        //待审核 会 带入到 审核中 处理
        if (listType == TYPE_SELECT) {
            // For the query type this is true only for 61; for other types only for 65, and 61
            // does not count.
            return isAuditing(checkStatus);
        } else {
            return checkStatus == 65;
        }
    }

    public boolean isEdit() {
        return this.listType == TYPE_EDIT;
    }

    public boolean isRole() {
        return this.listType == TYPE_ROLE;
    }

    public boolean isOwner() {
        return this.listType == TYPE_EDIT_OWNER;
    }

    /**
     * Display label paired with the raw checkStatus; status is -1 whenever the code was not
     * recognised.
     */
    public static class Pair implements Serializable {
        public Pair(String text, int status) {
            this.text = text;
            this.status = status;
        }

        public String text;
        public int status;
    }

    public static class ChangeObj implements Serializable {
        public String reason;

        //以下为业主信息相关字段:
        public String contactName;//业主姓名
        public String contactPhone;//业主电话

        //以下为列表扩展
        public String brandName;
        public String deptName;
        public String userName;
        public String phone;

        //以下为角色变更相关字段，其他编辑不涉及:
        public int privateType;//私盘类型，1内网，2外网 -- 角色变更
        public int acnType;//联卖类型，10：非联卖，20：同品牌联卖，21：跨品牌联卖 -- 角色变更
        public boolean shelves;//正常上下架相关

        /**
         * Any value other than 2, including the default 0, falls back to the intranet label.
         */
        public String getPrivateTypeStr() {
            if (privateType == 1) {
                return "内网";
            } else if (privateType == 2) {
                return "外网";
            }

            return "内网";
        }

        /**
         * Codes other than 20 and 21, including the default 0, fall back to the non-joint-sale
         * label.
         */
        public String getAcnTypeStr() {
            if (acnType == 10) {
                return "非联卖";
            } else if (acnType == 20) {
                return "同品牌联卖";
            } else if (acnType == 21) {
                return "跨品牌联卖";
            }

            return "非联卖";
        }

        public String getShelvesStr() {
            if (shelves) {
                return "上架";
            } else {
                return "下架";
            }
        }
    }
}
