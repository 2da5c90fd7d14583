/*
 * Detail view model for a rental listing: it extends the add/edit form with review, apply-code and
 * ownership data, and derives display strings from the form's numeric codes. The review predicates
 * share one code scheme: 61 and 65 mean under review, 62 means passed, and 63, 64, 66 and 67 mean
 * refused. Each predicate reads one status field. The label getters fall back to "-" or "--" for
 * any unknown code. convertoRentPageVO condenses the detail into a RentalHousePageVO list row,
 * reusing getRoomTypeStr, getBuildConcat and the room list for its summary fields.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.text.TextUtils;

import cn.calmeto.http.model.ProjectPeripheryBean;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentalForm;
import cn.calmeto.http.model.agent.sh.vo.ShCommunityVO;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class RentalHouseDetailVO extends AddRentalForm implements Serializable {

    public boolean showRentalProjectInfo;// 是否展示项目信息

    public List<Integer> agentRole;

    public String code;// 房源编号
    public String refuseReason;// 拒绝原因

    public long createTime;// 创建时间
    public long updateTime;

    public String projectSource;

    public int checkStatus;// 审核状态

    /**
     * 61-待合规确认 65-已推送公域-待合规审核
     */
    public int editTypeStatus;// 修改类型审核状态
    /**
     * Holds the same 61/65 review codes as editTypeStatus and is read by isAcnChecking.
     */
    public int editAcnTypeStatus;
    public int editCheckStatus;// 修改状态审核状态
    public int editPrivateTypeStatus;

    public boolean hasCollect;// 是否收藏
    public int departmentId;//约看部门id

    /**
     * May be null when no apply-code data came back; both readers, isApplyCodeDeferred and
     * canSeeHouseNumber, then return false.
     */
    public RentApplyStatusVO rentApplyStatusVO;

    public ShCommunityVO communityVO;

    public List<RentalMaintainVO> ownerList;// 责任人列表
    public List<ProjectPeripheryBean> projectPeripheryList;// 周边设施

    /**
     * 申请编码是否即将到期
     */
    public boolean isApplyCodeDeferred() {
        if (rentApplyStatusVO == null) {
            return false;
        }

        // True only for an applied code (status 1) with a known remaining count under 3; e.g.
        // remainDays 2 gives true, 3 gives false, and null gives false without unboxing.
        return rentApplyStatusVO.applyStatus == 1
                && rentApplyStatusVO.remainDays != null
                && rentApplyStatusVO.remainDays < 3;
    }

    /**
     * 申请编号后，可以查看完整楼栋门牌号信息;
     *
     * @return 是否可查看
     */
    public boolean canSeeHouseNumber() {
        // Only applyStatus 1 (code applied) unlocks the full building and door number; any other
        // status, or no status object, hides it.
        if (rentApplyStatusVO != null) {
            return rentApplyStatusVO.applyStatus == 1;
        }
        return false;
    }

    /**
     * 当前修改类型是否审核中
     * 61-待合规确认 65-已推送公域-待合规审核
     */
    public boolean isAcnChecking() {
        return editAcnTypeStatus == 61 ||
                editAcnTypeStatus == 65;
    }

    /**
     * 当前修改类型是否审核中
     * 61-待合规确认 65-已推送公域-待合规审核
     */
    public boolean isPrivateChecking() {
        return editPrivateTypeStatus == 61 ||
                editPrivateTypeStatus == 65;
    }

    /**
     * 当前修改类型是否审核中
     * 61-待合规确认 65-已推送公域-待合规审核
     */
    public boolean isEditChecking() {
        return editCheckStatus == 61 ||
                editCheckStatus == 65;
    }

    /**
     * 当前修改类型是否审核中
     * 61-待合规确认 65-已推送公域-待合规审核
     */
    public boolean isTypeChecking() {
        return editTypeStatus == 61 ||
                editTypeStatus == 65;
    }


    /**
     * With isCheckPassed (62) and isChecking (61, 65), this splits the codes 61 to 67 into three
     * groups; any code outside that range makes all three predicates false.
     */
    public boolean isCheckRefused() {
        return checkStatus == 63
                || checkStatus == 64
                || checkStatus == 66
                || checkStatus == 67;
    }

    public boolean isCheckPassed() {
        return checkStatus == 62;
    }

    public boolean isChecking() {
        return checkStatus == 61
                || checkStatus == 65;
    }

    public static class RentApplyStatusVO {

        public int applyStatus;// 申请状态，0-未申请编号 1-已申请编号

        /**
         * Boxed so a missing value stays null, which isApplyCodeDeferred checks before comparing.
         */
        public Integer remainDays;// 剩余天数

        public int applyId;

        public int hasPostponeApply;// 是否可以申请顺延
    }


    public String getRentalTypeStr() {
        return this.rentalType == 1
                ? "整租"
                : (this.rentalType == 2
                ? "合租"
                : "-"
        );
    }

    public String getRentalPeriodStr() {
        return this.rentalPeriod == 1
                ? "月租"
                : (this.rentalPeriod == 2
                ? "年租"
                : "-"
        );
    }


    public String getRoomTypeStr() {
        // Negative counts are clamped to 0, so room 2, parlour -1 and bathroom 1 render as 2室0厅1卫.
        return Math.max(this.room, 0) + "室"
                + Math.max(this.parlour, 0) + "厅"
                + Math.max(this.bathroom, 0) + "卫";
    }

    public String getDecorationStr() {
        return this.decoration == 1
                ? "毛坯"
                : (this.decoration == 2
                ? "精装"
                : (this.decoration == 3
                ? "简装"
                : (this.decoration == 4
                ? "豪装"
                : "--"
        )));
    }

    public String getHouseTypeStr() {
        return this.houseType == 1
                ? "住宅"
                : (this.houseType == 2
                ? "别墅"
                : (this.houseType == 3
                ? "公寓"
                : (this.houseType == 4
                ? "写字楼"
                : (this.houseType == 5
                ? "商铺"
                : (this.houseType == 6
                ? "工业厂房"
                : (this.houseType == 7
                ? "公房"
                : (this.houseType == 8
                ? "自建房"
                : (this.houseType == 9
                ? "回迁房"
                : (this.houseType == 10
                ? "限制类产权房"
                : "--"
        )))))))));
    }

    public String getHasElevatorStr() {
        return this.isHasElevator ? "有" : "无";
    }

    // 几梯几户
    public String getStaircasesRatioString() {
        // Shows "-" unless there is an elevator and both counts are positive; e.g. 2 elevators and
        // 4 households give 2梯4户, and 2 elevators with 0 households give "-".
        return this.isHasElevator
                ? ((this.elevatorNum > 0 && this.elevatorHousehold > 0)
                ? String.format(Locale.CHINA, "%d梯%d户", this.elevatorNum, this.elevatorHousehold)
                : "-") : "-";
    }

    public String getViewTimeStr() {
        return this.viewTime == 1
                ? "随时看房"
                : (this.viewTime == 2
                ? "周末看房"
                : (this.viewTime == 3
                ? "预约看房"
                : "-"));
    }

    public String getWaterTypeStr() {
        return this.waterType == 1
                ? "民水"
                : (this.waterType == 2
                ? "商水"
                : (this.waterType == 3
                ? "工水"
                : (this.waterType == 4
                ? "民水、商水"
                : "-")));
    }

    public String getElectricityTypeStr() {
        return this.electricityType == 1
                ? "民电"
                : (this.electricityType == 2
                ? "商电"
                : (this.electricityType == 3
                ? "工电"
                : (this.electricityType == 4
                ? "民电、商电"
                : "-")));
    }

    /**
     * 根据房间id获取房间，id小于0时取第一个房间
     */
    public RentalRoomDTO getRoomById(int id) {
        // A negative id returns the first room; otherwise it returns the first room whose roomId
        // equals id. An empty list or no match yields a new empty RentalRoomDTO instead of null,
        // so callers cannot test for null to detect absence.
        List<RentalRoomDTO> rentalRoomDTOList = getRoomListSafety();
        if (!rentalRoomDTOList.isEmpty()) {
            if (id < 0) {
                return rentalRoomDTOList.get(0);
            }
            for (RentalRoomDTO rentalRoomDTO : rentalRoomDTOList) {
                // roomId is boxed; the null check keeps the comparison from unboxing a missing id,
                // which would throw.
                if (rentalRoomDTO.roomId != null && rentalRoomDTO.roomId == id) {
                    return rentalRoomDTO;
                }
            }
        }
        return new RentalRoomDTO();
    }

    public RentalHousePageVO convertoRentPageVO() {
        // Fills a list row from this detail: the price review status is forced to 62 (passed), the
        // row is marked on shelf and not invalid, and struct and buildConcat come from this
        // class's own formatters.
        RentalHousePageVO pageVO = new RentalHousePageVO();
        pageVO.checkStatus = this.checkStatus;
        pageVO.communityName = this.communityName;
        pageVO.setCoverUrl(this.getCoverUrl());
        pageVO.editCheckStatus = this.editCheckStatus;
        pageVO.editPriceStatus = 62;
        pageVO.editTypeStatus = this.editTypeStatus;
        pageVO.rentalId = this.rentalId;
        pageVO.rentalPeriod = this.rentalPeriod;
        pageVO.rentalType = this.rentalType;
        pageVO.shelves = true;
        pageVO.struct = getRoomTypeStr();
        pageVO.title = this.title;
        // Fee and roomId come from the first room only; with no rooms, rentalFee stays null and
        // roomId stays 0, so getIntRentalFee later reports 0.
        if (getRoomListSafety().size() > 0) {
            RentalRoomDTO roomDTO = this.getRoomListSafety().get(0);
            pageVO.rentalFee = roomDTO.rentalFee;
            pageVO.roomId = roomDTO.roomId;
        }
        if (this.getRoomListSafety() == null){
            pageVO.rentalNum = 0;
        }else {
            pageVO.rentalNum = 0;
            // rentalNum counts rooms whose rentalStatus is 2 and that are on shelf; e.g. three
            // rooms of which two qualify give 2, and an empty list leaves 0.
            List<RentalRoomDTO> tempList = this.getRoomListSafety().stream().filter(k -> k.rentalStatus == 2 && k.shelves).collect(Collectors.toList());
            if (tempList != null && tempList.size() > 0) {
                pageVO.rentalNum = tempList.size();
            }
        }
        pageVO.buildConcat = getBuildConcat();
        pageVO.maintainer = this.maintainVO.agentName;
        pageVO.maintainDeptName = this.maintainVO.deptName;
        pageVO.communityId = this.communityId;//添加楼盘id
        pageVO.deptName = maintainVO.deptName;

        pageVO.projectSource = this.projectSource;
        pageVO.invalid = false;
        return pageVO;
    }

    /**
     * Joins building, buildingUnit, unit and unitUnit with no separators and skips empty parts.
     * buildingUnit is added only when building is present, but unit and unitUnit are checked
     * independently. E.g. building "3", buildingUnit "栋", unit "" and unitUnit "单元" give "3栋单元".
     */
    public String getBuildConcat() {
        StringBuilder buildConcat = new StringBuilder();
        if (!TextUtils.isEmpty(this.building)) {
            buildConcat.append(this.building).append(TextUtils.isEmpty(this.buildingUnit) ? "" : this.buildingUnit);
        }
        if (!TextUtils.isEmpty(this.unit)) {
            buildConcat.append(this.unit);
        }
        if (!TextUtils.isEmpty(this.unitUnit)) {
            buildConcat.append(this.unitUnit);
        }
        return buildConcat.toString();
    }

}
