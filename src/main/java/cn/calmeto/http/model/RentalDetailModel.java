/*
 * Holds one rental listing's detail as public fields and turns its numeric codes into display
 * text. Each getter reads one or two fields and maps known codes to fixed Chinese labels,
 * returning "-" or "--" for anything else. The aspect lookups in the outer class and in
 * RoomListDTO share the static ASPECT table. The nested types hold the listed rooms, rental
 * facilities and community data.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RentalDetailModel {

    public int rentalId;
    public int rentalStatus;    //状态：0-未上架，1-已上架
    public String title;        //标题
    public String coverUrl;     //图片封面
    public String roomName;     //房源名称
    public int rentalType;      //房源类型：1-整租，2-合租
    public int rentalPeriod;    //出租时长：1-月租，2-年租
    /**
     * Boxed Float, as are deposit and agencyFee, so each can be null when no value is set, unlike
     * the primitive fields that default to 0.
     */
    public Float rentalFee;     //出租费用（元）
    public Float deposit;       //押金（元）
    public Float agencyFee;     //中介费
    public int roomId;          //户型信息id
    public int room;            //室
    public int parlour;         //厅
    public int bathroom;        //卫
    public float area;          //面积（㎡）
    /**
     * Held as text; getAspectStr parses it to a number before looking it up.
     */
    public String aspect;       //朝向：1-朝东，2-朝西，3-朝南，4-朝北，5-东南，6-东北，7-西南，8-西北，9-东西通透，10-南北通透
    public int balcony;         //阳台数
    public int decoration;      //装修类型：1-毛坯，2-精装修，3-简装，4-豪装
    public int houseType;       //房屋类型：1-住宅，2-别墅，3-公寓，4-写字楼，5-商铺，6-工业厂房，7-公房，8-自建房，9-回迁房，10-限制类产权房
    public int floor;           //所在楼层
    public int totalFloor;      //总楼层
    public int isHasElevator;   //是否有电梯：0-无，1-有
    public int elevatorNum;     //梯户比：电梯数
    public int elevatorHousehold;//梯户比：户数
    public float propertyCosts; //物业费
    public int waterType;       //用水类型：1-民水，2-商水，3-工水
    public int electricityType; //用电类型：1-民电，2-商电，3-工电
    public int viewTime;        //看房时间：1-随时看房，2-周末看房，3-预约看房
    public List<String> questionList;//看房提醒
    public String moveInTime;   //入住时间
    public int collect;         //收藏状态（0-否，1-是）

    public List<RentalCommunity> nearCommunityList; //最近的出租小区信息
    public List<RentSup> rentSupList; //出租设施及房源亮点信息（出租设施信息）
    public RentalCommunity rentalCommunityVO; //出租小区信息

    public int newHouseTag;//楼盘标签　０:不显示，１:新上，２:总价控制，...
    public String ownerText;//业主已上传房源
    public List<RoomListDTO> roomList;
    public String sellingText;//意向客户预约看房
    public String agentText;

    public ConsultAgentBean projectAgent;
    public ArrayList<ProjectMomentVOBean> projectMomentVOList;
    public ArrayList<ProjectPeripheryBean> projectPeripheryList;
    public List<String> agentTagList;

    public int sameCommunityTotal;
    public List<RHListModel> sameCommunityList;

    /**
     * Labels in code order, so code n sits at index n-1; the outer getAspectStr and
     * RoomListDTO.getAspectStr both index into it, so reordering changes both.
     */
    static String[] ASPECT = {
            "朝东", "朝西", "朝南", "朝北", "东南", "东北", "西南", "西北", "东西通透", "南北通透"
    };

    /**
     * 出租类型
     *
     * @return 整租/合租
     */
    public String getRentalTypeStr() {
        // Any code other than 1 or 2, including the default 0, yields "-".
        if (rentalType == 1) {
            return "整租";
        } else if (rentalType == 2) {
            return "合租";
        } else {
            return "-";
        }
    }

    /**
     * 出租时长
     *
     * @return 月租/年租
     */
    public String getRentalPeriodStr() {
        if (rentalPeriod == 1) {
            return "月租";
        } else if (rentalPeriod == 2) {
            return "年租";
        } else {
            return "-";
        }
    }

    /**
     * 房屋户型
     *
     * @return 3室2厅2卫
     */
    public String getRoomTypeStr() {
        StringBuilder sb = new StringBuilder();
        // Math.max clamps negatives to 0: room 3, parlour -1, bathroom 2 gives 3室0厅2卫.
        sb.append(Math.max(room, 0)).append("室");
        sb.append(Math.max(parlour, 0)).append("厅");
        sb.append(Math.max(bathroom, 0)).append("卫");
        return sb.toString();
    }

    /**
     * 装修情况：毛坯，精装修，简装，豪装
     *
     * @return String
     */
    public String getDecorationStr() {
        // Unknown codes give "--", two dashes, unlike the single "-" of the rental getters.
        if (decoration == 1) {
            return "毛坯";
        } else if (decoration == 2) {
            return "精装修";
        } else if (decoration == 3) {
            return "简装";
        } else if (decoration == 4) {
            return "豪装";
        } else {
            return "--";
        }
    }

    public String getHouseTypeStr() {
        if (houseType == 1) {
            return "住宅";
        } else if (houseType == 2) {
            return "别墅";
        } else if (houseType == 3) {
            return "公寓";
        } else if (houseType == 4) {
            return "写字楼";
        } else if (houseType == 5) {
            return "商铺";
        } else if (houseType == 6) {
            return "工业厂房";
        } else if (houseType == 7) {
            return "公房";
        } else if (houseType == 8) {
            return "自建房";
        } else if (houseType == 9) {
            return "回迁房";
        } else if (houseType == 10) {
            return "限制类产权房";
        } else {
            return "--";
        }
    }

    /**
     * 所在楼层 所在楼/总楼层
     *
     * @return 低层/高层
     */
    public String getFloorStr() {
        // Reads floorAlias, not floor or totalFloor, mapping 1, 2 and 3 to low, middle and high;
        // other values give "-".
        if (floorAlias == 1) {
            return "低层";
        } else if (floorAlias == 2) {
            return "中层";
        } else if (floorAlias == 3) {
            return "高层";
        } else {
            return "-";
        }
    }

    public String getHasElevatorStr() {
        return isHasElevator == 1 ? "有" : "无";
    }

    public String getStaircasesRatioString() {
        /**
         *  isHasElevator                       //是否有电梯,1是,0否
         *
         *  elevatorNum                         //电梯个数
         *
         *  elevatorHousehold                   //每层户数
         */
        if (isHasElevator != 1) {
            // Without an elevator the ratio is not shown, whatever the two counts hold.
            return "-";
        }
        // Both counts must be nonzero; with elevatorNum 2 and elevatorHousehold 4 the format below
        // gives 2梯4户.
        if (elevatorNum == 0 || elevatorHousehold == 0) {
            return "-";
        }
        // Formats with Locale.CHINA so the digits follow that locale rather than the device
        // default.
        return String.format(Locale.CHINA, "%d梯%d户", elevatorNum, elevatorHousehold);
    }

    public String getViewTimeStr() {
        if (viewTime == 1) {
            return "随时看房";
        } else if (viewTime == 2) {
            return "周末看房";
        } else if (viewTime == 3) {
            return "预约看房";
        } else {
            return "-";
        }
    }

    public String getWaterTypeStr() {
        if (waterType == 1) {
            return "民水";
        } else if (waterType == 2) {
            return "商水";
        } else if (waterType == 3) {
            return "工水";
        } else if (waterType == 4) {
            return "民水、商水";
        } else {
            return "-";
        }
    }

    public String getElectricityTypeStr() {
        if (electricityType == 1) {
            return "民电";
        } else if (electricityType == 2) {
            return "商电";
        } else if (electricityType == 3) {
            return "工电";
        } else if (electricityType == 4) {
            return "民电、商电";
        } else {
            return "-";
        }
    }

    public String getAspectStr() {
        String str = "-";
        // A null or non-numeric aspect makes parseInt throw NumberFormatException, which is caught
        // and logged, leaving "-".
        try {
            // Subtracting 1 turns the 1-based code into an index: "3" becomes 2, giving 朝南; "11"
            // gives 10, outside the array, so the result stays "-".
            int index = Integer.parseInt(aspect) - 1;
            if (index >= 0 && index < ASPECT.length) {
                str = ASPECT[index];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    public String getMoveInTimeStr() {
        // isNecessary equal to 1 wins over any moveInTime text; otherwise non-empty moveInTime is
        // shown as is, and null or empty gives "-".
        if (isNecessary == 1) {
            return "随时入住";
        } else if (!TextUtils.isEmpty(moveInTime)) {
            return moveInTime;
        } else {
            return "-";
        }
    }


    /**
     * Floor band read by getFloorStr: 1 low, 2 middle, 3 high.
     */
    public int floorAlias; //楼层

    /**
     * Read only by getMoveInTimeStr, where 1 selects the move-in-anytime text.
     */
    public int isNecessary;

    /**
     * One entry of roomList; its rentalFee and area are boxed and may be null.
     */
    public static class RoomListDTO {

        public int roomId;
        public String roomName;
        public String coverUrl;
        public int rentalStatus;
        public Float rentalFee;
        public Float area;
        public String aspect;

        public String getAreaStr() {
            // A missing area shows "-"; otherwise NumberUtil.formatLast0 renders the number and ㎡
            // is appended.
            if (area == null) {
                return "-";
            } else {
                return String.format("%s㎡", NumberUtil.formatLast0(area));
            }
        }

        /**
         * 房屋朝向
         *
         * @return 朝向
         */
        public String getAspectStr() {
            // Same lookup as the outer getAspectStr, reading the outer ASPECT table, so
            // out-of-range or unparsable codes also give "-".
            String str = "-";
            try {
                int index = Integer.parseInt(aspect) - 1;
                if (index >= 0 && index < ASPECT.length) {
                    str = ASPECT[index];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return str;
        }

    }

    public static class RentSup {

        public String supName;
        public int supType;
        public int select;
        public String icon;
    }

    /**
     * Used both for the single rentalCommunityVO and for each entry of nearCommunityList; it has
     * the same fields as RhCommunityBean.
     */
    public static class RentalCommunity {

        public int communityId;
        public String communityName;
        public String coverUrl;
        public String address;
        public String areaName;
        public double latitude;
        public double longitude;
        public int rentCount;
    }

}
