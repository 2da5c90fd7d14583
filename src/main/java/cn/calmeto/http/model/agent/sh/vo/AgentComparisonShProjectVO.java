/*
 * Subclass of AgentShProjectForm that overrides its display getters and adds new ones, so a
 * project's fields show as readable labels. Each coded getter subtracts one from a 1-based integer
 * code and looks up a local label array. Any code outside the array's range gives the same
 * fallback label. The other getters append a unit or a yes/no word to the raw value, or count
 * media list entries.
 */
package cn.calmeto.http.model.agent.sh.vo;

import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;

public class AgentComparisonShProjectVO extends AgentShProjectForm {

    @Override
    public String getViewTimeString() {
        String[] viewTotalString = {"随时看房", "周末看房", "预约看房"};
        // A code of 1 maps to index 0. A code of 0 becomes -1, and a code above 3 falls past the
        // end, so both return the fallback label.
        int index = getViewTime() - 1;
        if (index >= 0 && index < viewTotalString.length) {
            return viewTotalString[index];
        }
        return "暂无数据";
    }

    @Override
    public String getHouseAgeString() {
        String[] houseAgeArr = {"不满两年", "满两年", "满五年"};
        int index = getHouseAge() - 1;
        if (index >= 0 && index < houseAgeArr.length) {
            return houseAgeArr[index];
        }
        return "暂无数据";
    }

    @Override
    public String getDecorationString() {
        String[] decorationArray = {"毛坯", "精装修"};
        // Only two labels exist here, so a decoration code of 3 or more gives the fallback label.
        int index = getDecoration() - 1;
        if (index >= 0 && index < decorationArray.length) {
            return decorationArray[index];
        }
        return "暂无数据";
    }

    @Override
    public String getHouseTypeString() {
        String[] houseTypeStringArray = {
                "住宅", "别墅", "公寓",
                "写字楼", "商铺", "工业厂房",
                "公房", "自建房", "回迁房",
                "限制类产权房"
        };
        int index = getHouseType() - 1;
        if (index >= 0 && index < houseTypeStringArray.length) {
            return houseTypeStringArray[index];
        }
        return "暂无数据";
    }

    /**
     * Concatenates three counts with their unit characters, for example room 3, parlour 2,
     * bathroom 1 gives "3房2厅1卫".
     */
    public String getStruct() {
        return getRoom() + "房" + getParlour() + "厅" + getBathroom() + "卫";
    }

    @Override
    public String getAreaString() {
        return getArea() + "m²";
    }


    @Override
    public String getShBuildTimeString() {
        return getShBuildTime() + "年";
    }

    @Override
    public String getRightYearString() {
        return getRightYear() + "年";
    }

    public String getUniqueString() {
        return isUnique() ? "是" : "否";
    }

    public String getHasKeyString() {
        return isKey() ? "有" : "无";
    }

    public String getHasElevatorString() {
        return isHasElevator() ? "有" : "无";
    }

    /**
     * Returns "-" when there is no elevator or when either count is 0, so a half-filled ratio is
     * never shown; 2 elevators and 4 households give "2梯4户".
     */
    public String getStaircasesRatioString() {
        if (!isHasElevator()) {
            return "-";
        }
        if (getElevatorNum() == 0 || getElevatorHousehold() == 0) {
            return "-";
        }
        return getElevatorNum() + "梯" + getElevatorHousehold() + "户";
    }

    public String getVideoCountString() {
        int count = 0;
        // A null list counts as 0, so the result is always a decimal string such as "0" or "3".
        count += getVideoUrls() != null ? getVideoUrls().size() : 0;
        return count + "";
    }

    public String getVRCountString() {
        int count = 0;
        count += getVrs() != null ? getVrs().size() : 0;
        return count + "";
    }
}
