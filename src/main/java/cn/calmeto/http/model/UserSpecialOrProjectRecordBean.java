/*
 * Holds one project or room record as fields with accessors, plus a few display helpers.
 * getBuilding, getCommissionCase and getPrice return placeholder text in place of missing,
 * null-string or zero-price values. getSaleStatus turns the numeric status into a sale label, and
 * isValid and isSellValid reduce state and status to booleans. Equality and hashing use projectId
 * alone, so a hash collection keeps one record per project. Two transient flags hold per-screen
 * state that Java serialization leaves out.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * Every field is a String or a primitive, so default Java serialization covers the whole record;
 * only the transient isUserSelected and isNull are skipped.
 */
public class UserSpecialOrProjectRecordBean implements Serializable {

    //城市名称
    private String cityName;
    //区code
    private int areaCode;
    //区名称
    private String areaName;
    //区名称（带市）
    private String areaFullName;

    //过期时间
    private String expiredTime;

    private String remark;
    private int customer;
    private String avatars;

    private boolean isFromMine;

    public boolean isFromMine() {
        return isFromMine;
    }

    public void setFromMine(boolean fromMine) {
        isFromMine = fromMine;
    }

    private double distance;

    //均价
    private String price;
    private int room;
    private int roomId;
    private String roomNo;
    private String sumMoney;
    private int parlour;
    private int bathroom;
    private int balcony;
    private int specialNum;
    /**
     * Sale code behind getSaleStatus and isSellValid. It is separate from state, which holds the
     * verification code read by isValid.
     */
    private int status;
    private double latitude;
    private int projectId;
    private double longitude;
    private int shelves;
    private String coverUrl;
    //楼盘名
    private String projectName;
    private String projectAddress;
    private String commissionCase;
    private String address;
    private String aspect;
    private int kitchen;
    /**
     * These public fields are read and written directly; unlike the private fields, they have no
     * accessors in this class.
     */
    public boolean discount;
    public boolean specialRoom;
    public boolean isRecommend;
    //最低面积
    private float minArea;
    //最低户型
    private int minRoomNo;
    //最高面积
    private float maxArea;
    //最高户型
    private int maxRoomNo;
    //面积区间（用小数）
    private String area;
    private String preferSumMoney;
    private String goodSumMoney;

    private String vRPic;
    private String vRUrl;

    //0 毛坯 1装修
    //-1没有
    private int decoration;

    //状态 1 已认证，2待认证，3认证失败，4公盘，5过期
    private int state;

    // 是否认证
    public boolean isValid() {
        // Only code 1 counts as verified; every other code gives false, including 0 when state was
        // never set.
        return state == 1;
    }
    //0 新房 1二手房
    private int type;

    public int getDecoration() {
        return decoration;
    }

    public void setDecoration(int decoration) {
        this.decoration = decoration;
    }


    /**
     * Raw verification code; isValid is its boolean view for the verified case.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The area bounds are held as floats alongside the text range in area, and each one is set on
     * its own through its setter.
     */
    public float getMinArea() {
        return minArea;
    }

    public void setMinArea(float minArea) {
        this.minArea = minArea;
    }

    public int getMinRoomNo() {
        return minRoomNo;
    }

    public void setMinRoomNo(int minRoomNo) {
        this.minRoomNo = minRoomNo;
    }

    public float getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(float maxArea) {
        this.maxArea = maxArea;
    }

    public int getMaxRoomNo() {
        return maxRoomNo;
    }

    public void setMaxRoomNo(int maxRoomNo) {
        this.maxRoomNo = maxRoomNo;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getvRUrl() {
        return vRUrl;
    }

    public void setvRUrl(String vRUrl) {
        this.vRUrl = vRUrl;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public void setAreaFullName(String areaFullName) {
        this.areaFullName = areaFullName;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }


    public String getBuilding() {
        // The literal text "null", in any letter case, is treated like a missing value, so a
        // stringified null never shows as a building number.
        if (building != null && !building.equalsIgnoreCase("null")){
            return building;
        }else {
            // Returns an empty string rather than null, so callers can display or concatenate the
            // result without a null check.
            return "";
        }
    }

    /**
     * Stores the value as given, including null or "null"; the substitution happens only when
     * getBuilding reads it.
     */
    public void setBuilding(String building) {
        this.building = building;
    }

    public String getvRPic() {
        return vRPic;
    }

    public void setvRPic(String vRPic) {
        this.vRPic = vRPic;
    }


    //栋幢楼号
    private String building;


    //户型信息
    private String rooms;
    //标签
    private String tags;

    public String getCommissionCase() {
        // TextUtils.isEmpty is true for both null and an empty string, so either one gives the
        // placeholder 暂无; any other text is returned as is.
        if (TextUtils.isEmpty(commissionCase)) {
            return "暂无";
        } else {
            return commissionCase;
        }
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }


    public void setCommissionCase(String commissionCase) {
        this.commissionCase = commissionCase;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPrice() {
        // A price whose text begins with a zero amount, such as "0元/㎡" or "0元/m²", becomes 暂无均价,
        // while "10元/㎡" starts with 1 and passes through. The isEmpty test runs first, so a null
        // price skips startsWith and is returned as null.
        if (!TextUtils.isEmpty(price) && (
                price.startsWith("0元/㎡") ||
                        price.startsWith("0元/m"))) {
            return "暂无均价";
        } else {
            return price;
        }
    }

    /**
     * Stored unchanged; the zero-price check is applied each time getPrice is called.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRooms() {
        return rooms;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    public int getShelves() {
        return shelves;
    }

    public void setShelves(int shelves) {
        this.shelves = shelves;
    }

    /**
     * Raw sale code; getSaleStatus gives its label and isSellValid its on-sale or pending check.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @return 1 在售，2 待售，3 停售，4 售罄
     */
    public String getSaleStatus() {
        String saleStr;
        // Codes 1, 2 and 4 get their own labels. Because default shares the case 3 branch, code 3
        // and every unlisted value, including the unset 0, give 停售, so the result is never null.
        switch (status) {
            case 1:
                saleStr = "在售";
                break;
            case 2:
                saleStr = "待售";
                break;
            case 4:
                saleStr = "售罄";
                break;
            default:
            case 3:
                saleStr = "停售";
                break;
        }
        return saleStr;
    }

    public boolean isSellValid() {
        // True only for codes 1 and 2, the on-sale and pending labels of getSaleStatus; code 3,
        // code 4 and any other value give false.
        return status == 1 || status == 2;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }


    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }


    public int getSpecialNum() {
        return specialNum;
    }

    public void setSpecialNum(int specialNum) {
        this.specialNum = specialNum;
    }


    public int getCustomer() {
        return customer;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }




    public int getPopularize() {
        return popularize;
    }

    public void setPopularize(int popularize) {
        this.popularize = popularize;
    }

    private int popularize;

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }




    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAspect() {
        return aspect;
    }

    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    public int getBalcony() {
        return balcony;
    }

    public void setBalcony(int balcony) {
        this.balcony = balcony;
    }

    public int getBathroom() {
        return bathroom;
    }

    public void setBathroom(int bathroom) {
        this.bathroom = bathroom;
    }

    public String getGoodSumMoney() {
        return goodSumMoney;
    }

    public void setGoodSumMoney(String goodSumMoney) {
        this.goodSumMoney = goodSumMoney;
    }

    public int getKitchen() {
        return kitchen;
    }

    public void setKitchen(int kitchen) {
        this.kitchen = kitchen;
    }

    public int getParlour() {
        return parlour;
    }

    public void setParlour(int parlour) {
        this.parlour = parlour;
    }

    public String getPreferSumMoney() {
        return preferSumMoney;
    }

    public void setPreferSumMoney(String preferSumMoney) {
        this.preferSumMoney = preferSumMoney;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    //是否选中后续发单
    //临时使用
    public transient boolean isUserSelected = false;

    /**
     * The public transient field and these accessors share one value. Because the field is
     * transient, Java serialization does not write it, so a deserialized copy starts unselected.
     */
    public boolean isUserSelected() {
        return isUserSelected;
    }

    public void setUserSelected(boolean userSelected) {
        isUserSelected = userSelected;
    }

    //临时 代表空key ，用于分割不固定分割符的数据
    public transient boolean isNull = false;

    private boolean isHaveTicket;
    private boolean isHaveVideo;

    public boolean isHaveTicket() {
        return isHaveTicket;
    }

    public void setHaveTicket(boolean haveTicket) {
        isHaveTicket = haveTicket;
    }

    public boolean isHaveVideo() {
        return isHaveVideo;
    }

    public void setHaveVideo(boolean haveVideo) {
        isHaveVideo = haveVideo;
    }

    private boolean isHaveVr;

    public boolean isHaveVr() {
        return isHaveVr;
    }

    /**
     * A second accessor pair for the same vRUrl field as getvRUrl and setvRUrl; a value set
     * through either name is read by both.
     */
    public String getVRUrl() {
        return vRUrl;
    }

    public void setVRUrl(String vRUrl) {
        this.vRUrl = vRUrl;
    }

    private int isAddPk;

    public int getIsAddPk() {
        return isAddPk;
    }

    public void setIsAddPk(int isAddPk) {
        this.isAddPk = isAddPk;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance, even with the same projectId.
        if (o == null || getClass() != o.getClass()) return false;
        UserSpecialOrProjectRecordBean that = (UserSpecialOrProjectRecordBean) o;
        // Only projectId is compared. Two records for different rooms of one project, e.g. roomId
        // 3 and roomId 7 under projectId 12, are equal and collapse to one entry in a HashSet.
        return projectId == that.projectId;
    }

    @Override
    public int hashCode() {
        // Hashes projectId alone to stay consistent with equals. Changing projectId while the
        // record sits in a hash collection leaves it under the old hash, so lookups miss it.
        return Objects.hash(projectId);
    }

    //二手房均价
    private String goodPrice;

    /**
     * Returned raw, unlike getPrice, which replaces a zero amount with a placeholder.
     */
    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }
}
