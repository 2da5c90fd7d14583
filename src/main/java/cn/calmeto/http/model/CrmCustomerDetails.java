/*
 * Holds a customer record with separate buy and rent preferences, plus extra details in
 * OpCustomerInfoMoreDTO. It turns numeric codes into Chinese labels and copies its fields into a
 * CustomerNeedsParam. Boxed Float and Integer fields may be null, so the getSafe methods read the
 * four buy bounds as 0 when absent.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import cn.calmeto.http.model.agent.rent.vo.AgentShFollowVisitPageModel;
import cn.calmeto.http.param.CustomerNeedsParam;

import java.util.List;

public class CrmCustomerDetails {
    public String areaCode;
    public String areaCodeName;
    public String community;
    public String communityName;
    public int customerId;
    public int customerLevel;
    public int customerStatus;
    public int deal;
    public int dkCount;
    public String houseType;
    public int gender;
    public String latestTime;
    /**
     * Boxed so a missing bound stays null instead of 0. Unboxing a null Float throws
     * NullPointerException, so the getSafe methods check for null first.
     */
    public Float maxArea;
    public Float maxPrice;
    public Float minArea;
    public Float minPrice;
    public String name;
    public String phone;
    public int status;
    public String userId;
    public String remarkName;
    public String remarkPhone;
    public int followNum;//跟进次数

    public String rentAreaCode;
    public String rentAreaCodeName;
    public String rentCommunity;
    public String rentCommunityName;
    public String rentHouseType;
    /**
     * The rent bounds have no getSafe counterparts, so code that reads them as float must handle
     * null itself.
     */
    public Float rentMaxArea;
    public Float rentMaxPrice;
    public Float rentMinArea;
    public Float rentMinPrice;
    public String projects;
    public Integer needType;
    /**
     * A null here is passed through to param.customerSource unchanged.
     */
    public Integer objectId;//null值时是否修改载体不选中其他
    public String reason;

    public String headImages;
    public int pCustomerId;
    /**
     * Starts at 1 and is passed to param.source as is.
     */
    public int source = 1;
    public String wechatName;
    public String agentId;
    public int myCustomer;//会有这个字段说明是详情接口，1代表是自己的；
    public int poolStatus;
    public int poolId;
    public String agentName;
    public String projectName;
    public String sourceStr;
    public List<AgentShFollowVisitPageModel> dkList;
    public List<AgentShFollowVisitPageModel> ykList;
    public OpCustomerInfoMoreDTO opCustomerInfoMore;
    public String requireTypeStr;

    /**
     * Returns 0 for a missing value, e.g. maxPrice null gives 0f and 150.5f gives 150.5f, so a
     * result of 0 means either absent or a real zero.
     */
    public float getSafeMaxPrice() {
        if (maxPrice == null) {
            return 0;
        }
        return maxPrice;
    }

    public float getSafeMinArea() {
        if (minArea == null) {
            return 0;
        }
        return minArea;
    }

    public float getSafeMinPrice() {
        if (minPrice == null) {
            return 0;
        }
        return minPrice;
    }

    public float getSafeMaxArea() {
        if (maxArea == null) {
            return 0;
        }
        return maxArea;
    }

    /**
     * Codes 1, 3, 4 and 5 have their own labels; every other value, including 2 and the default 0,
     * falls through to the last label.
     */
    public String getCustomerStatusStr() {
        if (customerStatus == 1) {
            return "新增线索";
        }
        if (customerStatus == 3) {
            return "暂缓";
        }
        if (customerStatus == 4) {
            return "已成交";
        }
        if (customerStatus == 5) {
            return "废弃";
        }
        return "跟进中";
    }

    /**
     * Code 3 and every code outside 1 to 4, including 0, give the same label, so the text alone
     * can't tell 3 from an unknown code.
     */
    public String getCustomerLevelStr() {
        if (customerLevel == 1) {
            return "重点关注";
        }
        if (customerLevel == 2) {
            return "日常维护";
        }
        if (customerLevel == 3) {
            return "仅做记录";
        }
        if (customerLevel == 4) {
            return "已购房业主";
        }
        return "仅做记录";
    }

    /**
     * Builds a new param on each call, and boxed fields go across as is, so nulls stay null.
     * objectId is copied into a field with a different name, customerSource.
     */
    public CustomerNeedsParam getCustomerNeedsParam() {
        CustomerNeedsParam param = new CustomerNeedsParam();
        param.areaCode = areaCode;
        param.customerLevel = customerLevel;
        param.houseType = houseType;
        param.maxArea = maxArea;
        param.maxPrice = maxPrice;
        param.minArea = minArea;
        param.minPrice = minPrice;
        param.projects = projects;
        param.remarkName = remarkName;
        param.remarkPhone = remarkPhone;
        param.name = name;
        param.gender = gender;
        param.phone = phone;
        param.customerId = customerId;
        param.userId = userId;
        param.source = source;
        param.needType = needType;
        param.rentAreaCode = rentAreaCode;
        param.community = community;
        param.rentCommunity = rentCommunity;
        param.rentHouseType = rentHouseType;
        param.rentMaxArea = rentMaxArea;
        param.rentMaxPrice = rentMaxPrice;
        param.rentMinArea = rentMinArea;
        param.rentMinPrice = rentMinPrice;
        param.customerSource = objectId;

        // Extra details are copied only when present; when opCustomerInfoMore is null, those param
        // fields keep whatever CustomerNeedsParam starts them with.
        if (opCustomerInfoMore != null) {
            param.projectType = opCustomerInfoMore.projectType;
            param.apply = opCustomerInfoMore.apply;
            param.decoration = opCustomerInfoMore.decoration;
            param.elevator = opCustomerInfoMore.elevator;
            param.existRoom = opCustomerInfoMore.existRoom;
            param.floor = opCustomerInfoMore.floor;
            param.homeTown = opCustomerInfoMore.homeTown;
            param.houseStructure = opCustomerInfoMore.houseStructure;
            param.identity = opCustomerInfoMore.identity;
            param.marry = opCustomerInfoMore.marry;
            param.numPeople = opCustomerInfoMore.numPeople;
            param.payMethod = opCustomerInfoMore.payMethod;
            param.purpose = opCustomerInfoMore.purpose;
            param.towards = opCustomerInfoMore.towards;
            param.loan = opCustomerInfoMore.loan;
            param.rentDecoration = opCustomerInfoMore.rentDecoration;
            param.rentElevator = opCustomerInfoMore.rentElevator;
            param.rentFloor = opCustomerInfoMore.rentFloor;
            param.rentHouseStructure = opCustomerInfoMore.rentHouseStructure;
            param.rentTowards = opCustomerInfoMore.rentTowards;
            param.rentType = opCustomerInfoMore.rentType;
        }
        return param;
    }

    /**
     * Reads the argument, not the houseType field, and returns null for null or empty input.
     */
    public String getHouseTypeStr(String houseType) {
        if (TextUtils.isEmpty(houseType)) {
            return null;
        }

        // For example "1,3,9" splits into "1", "3" and "9"; 1 and 3 append "、一室" and "、三室", while
        // 9 matches nothing, giving "、一室、三室".
        String[] h = houseType.split(",");

        StringBuilder hTypeStr = new StringBuilder();

        // Pieces are compared exactly, so one with a space, such as " 2", matches nothing and is
        // skipped.
        for (String hItem : h) {
            if ("1".equals(hItem)) {
                hTypeStr.append("、一室");
            } else if ("2".equals(hItem)) {
                hTypeStr.append("、二室");
            } else if ("3".equals(hItem)) {
                hTypeStr.append("、三室");
            } else if ("4".equals(hItem)) {
                hTypeStr.append("、四室");
            } else if ("5".equals(hItem)) {
                hTypeStr.append("、五室及以上");
            }
        }
        // Drops the leading separator, so the example returns "一室、三室"; if no piece matched, null
        // is returned rather than an empty string.
        if (hTypeStr.length() > 0) {
            return hTypeStr.substring(1);
        }

        return null;

    }

    /**
     * 2 means rent, 3 means rent and buy, and anything else, null included, means buy.
     */
    public String getNeedTypeStr() {
        // The null check comes first so that a null needType does not throw while being unboxed
        // for the comparison.
        if (needType != null && needType == 2) {
            return "租房";
        }
        if (needType != null && needType == 3) {
            return "租购";
        }
        return "购房";
    }

    /**
     * Mixes primitive and boxed fields: loan and rentElevator are Integer and may be null, while
     * the other numeric fields read 0 when absent.
     */
    public static class OpCustomerInfoMoreDTO {
        public int apply;
        public int customerInfoId;
        public int customerSource;
        public String decoration;
        public int elevator;
        public int existRoom;
        public String floor;
        public int homeTown;
        public String houseStructure;
        public int identity;
        public Integer loan;
        public int marry;
        public int moreId;
        public int numPeople;
        public int payMethod;
        public String projectType;
        public int purpose;
        public String rentDecoration;
        public Integer rentElevator;
        public String rentFloor;
        public String rentHouseStructure;
        public String rentTowards;
        public String rentType;
        public String towards;
    }
}
