/*
 * Holds one purchase order in public fields covering the customer, the request details, the
 * consult targets and the source. getRooms and getAreas split the comma-separated room and
 * areaShort strings into lists, using a single placeholder entry when the value is empty or "-1".
 * The nested CurrencyVOBean maps its rentalType and houseType codes to fixed labels and gathers
 * the non-empty ones as tags.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PurchaseOrderBean {
    public int id;
    public String userId;
    public String createTime;
    public String updateTime;
    public String phone;
    public String wechatName;
    public String nickName;
    public String avatarUrl;
    public UserBehaviorCount userBehaviorCount;
    public String totalPrice;
    public String room;
    public String areaName;
    public String areaCodes;
    public String areaShort;
    public String areaDecorationExist;
    public String projectNames;
    public int decoration;
    public int findRoomType;
    public String remark;
    public int orderReceiveWay;
    public String grabOrderTime;
    public String agentId;
    public CurrencyVOBean consultProjectVO;
    public CurrencyVOBean consultShProjectVO;
    public long consultTimestamp;
    public int consultType;
    public CurrencyVOBean consultRentVO;
    public int intentionType;
    public int orderState;
    public String searchCondition; // 搜索条件
    public int projectType;
    public int dataSource;
    public String sourceName; // 来源名称
    public int budgetType;
    public int existProject;
    public String projectCategory;
    public String projectCategoryValue; // 楼盘类型

    public int cityId;
    public String cityName;

    public String cityNames;

    /**
     * Splits room on commas and drops empty pieces. For "1,,3," String.split drops the trailing
     * empty string and gives [1, "", 3]; skipping the empty middle piece leaves [1, 3]. A null,
     * empty or "-1" value gives a one-entry placeholder list from Arrays.asList, which is
     * fixed-size, unlike the ArrayList built by the split branch.
     */
    public List<String> getRooms(){
        List<String> rooms = new ArrayList<>();
        if (TextUtils.isEmpty(room) || "-1".equals(room)) {
            rooms = Arrays.asList("不限");
        } else {
            String[] splite = room.split(",");
            List<String> roomsTemp = new ArrayList<>();
            for (int i = 0; i < splite.length; i++) {
                if (!TextUtils.isEmpty(splite[i])) {
                    roomsTemp.add(splite[i]);
                }
            }
            rooms = roomsTemp;
        }
        return rooms;
    }

    /**
     * Same parsing as getRooms, applied to areaShort rather than areaName or areaCodes.
     */
    public List<String> getAreas(){
        List<String> areasTemp = new ArrayList<>();
        if (TextUtils.isEmpty(areaShort) || "-1".equals(areaShort)) {
            areasTemp = Arrays.asList("不限");
        } else {
            String[] splite = areaShort.split(",");
            List<String> areasTemp2 = new ArrayList<>();
            for (int i = 0; i < splite.length; i++) {
                if (!TextUtils.isEmpty(splite[i])) {
                    areasTemp2.add(splite[i]);
                }
            }
            areasTemp = areasTemp2;
        }
        return areasTemp;
    }

    public String getSourceStr() {
        return "@" + sourceName;
    }

    public static class UserBehaviorCount {
        public int findDayCount;
        public int viewCount;
        public int visitCount;
        public int consultCount;
    }


    /**
     * The order holds three instances of this type: consultProjectVO, consultShProjectVO and
     * consultRentVO.
     */
    public static class CurrencyVOBean {

        public int houseType;
        public int shProjectId; // 二手房id
        public int projectId; // 楼盘id
        public String projectName;
        public int rentalId;
        public int rentalPeriod;
        public int rentalType;
        public int communityId;
        public String communityName;
        public String cityName;
        public String areaName;
        public int roomId;


        /**
         * Builds tags in a fixed order, rental label first and house label second, and skips codes
         * that have no label. rentalType 2 with houseType 3 gives two tags; rentalType 0 with
         * houseType 11 gives an empty list.
         */
        public ArrayList<String> getTagsArr() {
            ArrayList<String> tagsArr = new ArrayList<>();
            String rTag = getRentalTypeStr();
            if (!TextUtils.isEmpty(rTag)) {
                tagsArr.add(rTag);
            }

            String hTag = getHouseTypeStr();
            if (!TextUtils.isEmpty(hTag)) {
                tagsArr.add(hTag);
            }

            return tagsArr;
        }

        /**
         * Only codes 1 and 2 have labels; any other value gives an empty string, which getTagsArr
         * skips.
         */
        public String getRentalTypeStr() {
            if (rentalType == 1) return "整租";
            if (rentalType == 2) return "合租";
            return "";
        }
        /**
         * Same rule applied to rentalPeriod; getTagsArr does not use it.
         */
        public String getRentalPeriodStr() {
            if (rentalPeriod == 1) return "月租";
            if (rentalPeriod == 2) return "年租";
            return "";
        }
        /**
         * Codes 1 to 10 map to fixed labels; any other value, including the default 0, gives an
         * empty string.
         */
        public String getHouseTypeStr() {
            if (houseType == 1) return "住宅";
            if (houseType == 2) return "别墅";
            if (houseType == 3) return "公寓";
            if (houseType == 4) return "写字楼";
            if (houseType == 5) return "商铺";
            if (houseType == 6) return "厂房";
            if (houseType == 7) return "公房";
            if (houseType == 8) return "自建房";
            if (houseType == 9) return "回迁房";
            if (houseType == 10) return "限制类产权房";
            return "";
        }
    }

}
