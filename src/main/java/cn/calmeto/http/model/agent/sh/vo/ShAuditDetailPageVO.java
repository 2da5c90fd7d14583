/*
 * A review-list entry for a project. It carries applicant, reviewer, before and after values and
 * several status codes. listType selects the kind of request: 1 for room-number lookup or lock, 2
 * for entry, 3 for edit, 4 for role change. getApplyTypeStr and getApplyStatusPair turn listType,
 * type, editType and the status fields into a label. getCurrencyStatusStr and the is* predicates
 * decide which review stage a status code means. For edits, the status field that is read depends
 * on editType.
 */
package cn.calmeto.http.model.agent.sh.vo;

import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;

import java.io.Serializable;

public class ShAuditDetailPageVO extends ShProjectPageVO implements Serializable {

    //审核时间
    public String adminCheckTime;

    //角色
    public int agentRole;

    //申请时长
    public int applyDays;

    //申请人部门
    public String applyDeptBrandName;

    //申请人门店
    public String applyUserDeptName;

    //申请人
    public String applyUserName;

    public String beforeAgentName;

    //变更前经纪人电话
    public String beforeAgentPhone;

    //基本信息修改前
    public AgentShProjectForm beforeJson;

    //原价
    public float beforePrice;

    public String brandName;

    public String checkAgentName;

    public String checkDeptName;

    //审核id
    public int checkId;

    //审核状态  61-待审核 62-审核通过 63-审核驳回 64-已撤回 65-已失效
    public int checkStatus;

    //审核时间  实勘可用
    public String checkTime;

    //审核人门店
    public String checkUserDeptName;

    //审核人
    public String checkUserId;

    //审核人
    public String checkUserName;

    //申请时间
    public String createTime;

    //降价审核状态
    public int editPriceStatus;

    //编辑类型 1变更价格 2编辑房源信息 3更改发布状态 4更改销售状态 5更改联卖状态 6业主变动 7更改曝光类型 8编辑实勘信息
    public int editType;

    //跟进内容
    public String followContent;

    //跟进结束时间
    public long followEndTimestamp;

    //跟进开始时间
    public long followStartTimestamp;

    public String laterAgentName;

    //变更后经纪人电话
    public String laterAgentPhone;

    //基本信息修改后
    public AgentShProjectForm laterJson;

    //现价
    public float laterPrice;

    /**
     * 审核列表展示的类型 1查询房号/房源锁盘 2房源录入 3编辑房源 4角色变更
     */
    public int listType;

    //日志编号
    public String logId;

    //维护人id
    public int maintainId;

    //拒绝原因
    public String reason;

    //拒绝原因  实勘可用，用来与 reason 值做区分
    public String refuseReason;

    /**
     * 申请的角色（1维护人 2钥匙人）
     */
    public int role;

    //房源id
    public int shProjectId;

    public String submitAgentName;

    //提交人电话
    public String submitAgentPhone;

    //提交人部门
    public String submitDeptName;

    /**
     * 申请类型（1查询房号 2房源锁盘）
     */
    public int type;

    /**
     * role 1 and 2 have labels; any other value, including the default 0, gives the error label.
     */
    public String getRoleTypeStr(){
        if (role == 1){
            return "维护人";
        }
        if (role == 2){
            return "钥匙人";
        }
        return "类型错误";
    }

    /**
     * listType 4 is the role-change kind.
     */
    public boolean isRole(){
        return listType == 4;
    }

    /**
     * listType 3 is the edit kind.
     */
    public boolean isEdit(){
        return listType == 3;
    }

    /**
     * For listType 1 the label comes from type. A listType 1 entry with a type other than 1 or 2
     * matches no later check and returns "-".
     */
    public String getApplyTypeStr(){
        if (listType == 1 && type == 2){
            return "房源锁盘";
        }
        if (listType == 1 && type == 1){
            return "查询房号";
        }
        if (listType == 2){
            return "房源录入";
        }
        // Edits take their label from editType rather than listType.
        if (listType == 3){
            return getEditTypeStr();
        }
        if (listType == 4){
            return "角色变更";
        }
        return "-";
    }

    /**
     * Codes 1 to 8 follow the editType field comment; any other value gives "-".
     */
    public String getEditTypeStr(){
        if (editType == 1){
            return "变更价格";
        }
        if (editType == 2){
            return "编辑房源信息";
        }
        if (editType == 3){
            return "更改发布状态";
        }
        if (editType == 4){
            return "更改销售状态";
        }
        if (editType == 5){
            return "更改联卖状态";
        }
        if (editType == 6){
            return "业主变动";
        }
        if (editType == 7){
            return "更改曝光类型";
        }
        if (editType == 8){
            return "编辑实勘信息";
        }
        return "-";
    }

    /**
     * A display label with the status code it came from. An unknown status gives status -1.
     */
    public static class Pair implements Serializable{
        public String text;
        public int status;
        public Pair(String text, int status){
            this.text = text;
            this.status = status;
        }
    }

    /**
     * Defaults filterCheck to false, so code 61 is treated as awaiting store review.
     */
    private Pair getCurrencyStatusStr(int checkStatus){
        return getCurrencyStatusStr(checkStatus, false);
    }

    /**
     * With filterCheck false, both 61 and 66 are caught by the first test and labelled as awaiting
     * store review. With it true, 61 reaches the next test and is labelled as awaiting platform
     * review. For example, 61 gives the store label for listType 1 and the platform label for
     * listType 2.
     */
    private Pair getCurrencyStatusStr(int checkStatus, boolean filterCheck){
        /*
            61-待审核
            62-审核通过
            63-审核驳回
            64-已撤回
            65-已失效
            66-门店待审核的
         */
        if (!filterCheck && isAuditing(checkStatus)){
            return new Pair("待门店审核", checkStatus);
        }
        if (checkStatus == 61){
            return new Pair("待平台审核", checkStatus);
        }
        if (isAuditPass(checkStatus)){
            return new Pair("已通过", checkStatus);
        }
        if (isRefuse(checkStatus)){
            return new Pair("已驳回", checkStatus);
        }
        if (isWithdraw(checkStatus)){
            return new Pair("已撤回", checkStatus);
        }
        if (isOverdue(checkStatus)){
            return new Pair("已失效", checkStatus);
        }
        if (checkStatus == 66){
            return new Pair("待门店审核", checkStatus);
        }
        // Unknown codes, such as the default 0, give "-" with status -1.
        return new Pair("-", -1);
    }

    /**
     * For entries (listType 2) and for edits with editType 1, 2 or 7, only 66 counts as awaiting
     * the owner's review. Every other case accepts 61 or 66 through isAuditing.
     */
    public boolean isOwnerAuditing(int status){
        if (listType == 2){
            return status == 66;
        }

        if (listType == 3){
            if (editType == 1){
                // 改价
                return status == 66;
            }else if (editType == 2){
                // 编辑房源信息
                return status == 66;
            } else if (editType == 7){
                // 更改曝光类型
                return status == 66;
            } else {
                return isAuditing(status);
            }
        }

        return isAuditing(status);
    }

    /**
     * Chooses both the status field and the filterCheck flag from listType and editType, then
     * delegates to getCurrencyStatusStr.
     */
    public Pair getApplyStatusPair(){
        if (listType == 1){
            return getCurrencyStatusStr(checkStatus);
        }

        if (listType == 2){
            // Entries pass filterCheck true, so 61 reads as awaiting platform review.
            return getCurrencyStatusStr(checkStatus,true);
        }

        if (listType == 3){
            // Price changes read editPriceStatus. Edit types 2, 7 and 8 read the inherited
            // editCheckStatus. All of these pass filterCheck true.
            if (editType == 1){
                // 改价
                return getCurrencyStatusStr(editPriceStatus,true);
            }else if ((editType == 2)){
                // 编辑房源信息
                return getCurrencyStatusStr(editCheckStatus,true);
            }else if ((editType == 7)){
                // 更改曝光类型
                return getCurrencyStatusStr(editCheckStatus,true);
            }else if ((editType == 8)){
                // 编辑实勘信息
                return getCurrencyStatusStr(editCheckStatus,true);
            } else {
                // Other edit types read checkStatus without the filter, like listType 1.
                return getCurrencyStatusStr(checkStatus);
            }
        }

        if (listType == 4){
            // Role changes use codes 1 to 5, which are shifted onto 61 to 65 so the shared mapping
            // applies. For example, 3 becomes 63, the rejected state. Any other value passes
            // through unchanged.
            int checkStatus = this.checkStatus;
            if (checkStatus == 1){
                checkStatus = 61;
            } else if (checkStatus == 2){
                checkStatus = 62;
            } else if (checkStatus == 3){
                checkStatus = 63;
            } else if (checkStatus == 4){
                checkStatus = 64;
            } else if (checkStatus == 5){
                checkStatus = 65;
            }

            return getCurrencyStatusStr(checkStatus);
        }

        // A listType outside 1 to 4 gives "-" with status -1.
        return new Pair("-", -1);
    }

    public boolean isAuditPass(int checkStatus){
        return checkStatus == 62;
    }

    /**
     * Covers both platform review (61) and store review (66). isPlatformAuditing matches only 61.
     */
    public boolean isAuditing(int checkStatus){
        return checkStatus == 61 || checkStatus == 66;
    }

    public boolean isOverdue(int checkStatus){
        return checkStatus == 65;
    }

    public boolean isPlatformAuditing(int checkStatus){
        return checkStatus == 61;
    }

    public boolean isRefuse(int checkStatus){
        return checkStatus == 63;
    }

    public boolean isWithdraw(int checkStatus){
        return checkStatus == 64;
    }

}
