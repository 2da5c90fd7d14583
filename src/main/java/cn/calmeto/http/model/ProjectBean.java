/*
 * Holds one real-estate project record as a Serializable bean whose Gson annotations accept both
 * the vRPic/vrpic and vRUrl/vrurl keys. Most members are plain accessors, but several getters
 * derive display values instead of returning the raw field. Area strings lose their unit suffix, a
 * zero average price becomes a placeholder, and a room range is rebuilt from the min/max counts
 * when no text is stored. Sale status codes become labels. Nullable Number fields can be read raw
 * or as a float that defaults to 0. Two beans are equal exactly when their projectId values match,
 * so hash-based collections treat copies of the same project as one.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The public boolean flags can be read directly or through the is/has methods; both paths read the
 * same field, except isHaveVr(), which combines three sources.
 */
public class ProjectBean implements Serializable {

    /**
     * 是否是"我的房源"中的项目
     */
    public boolean isFromMine = false;
    public boolean isFavorites;
    public boolean isFollow;
    /**
     * Marked transient, so Java serialization and Gson (which skips transient fields by default)
     * leave it out; a deserialized instance always starts with false here.
     */
    public transient boolean selected;
    //address 详细地址
    private String address;
    //allarea 土地面积
    private String allArea;
    //decoration 0毛坯1简装2精装3豪装
    private int decoration;
    //avatars 楼盘销售人员头像的拼接
    private String avatars;
    //vrpic VR封面
    @SerializedName(value = "vRPic", alternate = "vrpic")
    private String vRPic;
    //adminDeptid 楼盘所属部门id
    private int adminDeptId;
    //hourseArea 户型区间
    private String hourseArea;
    //type 0未知1住宅2写字楼3旺铺4别墅
    private int type;
    //areaName 区县
    private String areaName;
    private String areaFullName;
    private int rightYear;
    //price 楼盘价格
    private String price;
    //projectId 楼盘id
    private int projectId;
    //shelves  是否上架
    private int shelves;
    //updateTime 更新时间
    private String updateTime;
    private String createTime;
    private String projectName;
    private String recordProjectName;
    private String rooms;
    //isExclusive 是否独家
    public boolean isExclusive;
    //distance 为距离定位点的距离
    private double distance;
    public boolean isHaveTicket;
    //starttime 起始时间
    private String coopStartTime;
    //coopExpiretime 到期时间
    private String coopExpireTime;
    // VR链接
    @SerializedName(value = "vRUrl", alternate = "vrurl")
    private String vRUrl;
    private int cityId;
    private String cityName;
    private String propertyCompany;
    //开盘日期
    private String openTime;
    //占地面积
    private String coveredArea;
    private int areaCode;
    //isHaveVideo 是否有视频
    public boolean isHaveVideo;
    //是否有优惠
    public boolean discount;
    private String commissionCase;
    //坐标
    private double latitude;
    private double longitude;

    /**
     * Held as a Number rather than a primitive, so a value absent from the JSON stays null;
     * getPlotRation returns it unchanged, and callers must handle null.
     */
    private Number plotRation;
    //停车位信息
    private String parkCount;
    //物业费
    private String propertyFee;
    private String dutyNo;
    //开发商
    private String developer;
    //附近
    private String roundEnv;
    //绿化率
    private Number greenRation;
    private int pid;
    private String projectManagerId;
    //封面url
    private String coverUrl;
    private String descPics;
    private String introductron;
    private String householdCount;
    private String shareUrl;
    //maxArea 可能为空
    private Number maxArea;
    //minArea 可能为空
    private Number minArea;
    //最大户型
    private int maxRoomNo;
    //最小户型
    private int minRoomNo;
    public boolean specialRoom;
    public boolean invalid;
    // isHaveDiscount 优惠信息
    public boolean isHaveDiscount;
    //minSumprice 最小总价
    private Number minSumPrice;
    //maxSumprice 最大总价
    private Number maxSumPrice;
    private String roomSize;
    //特色标签
    private String tags;
    /**
     * 是否添加至线上商城
     */
    public boolean isAddOnlineShop;

    /**
     * 销售状态：1在售2待售3停售4售罄
     */
    private int status;

    public boolean isRecommend;
    /**
     * 是否为高佣
     */
    public boolean isHighCommission;

    /**
     * 是否是新盘
     */
    public boolean isNew;

    /**
     * 是否是ai推荐
     */
    public boolean aiRecommend;

    /**
     * isHaveVr 是否有VR
     */
    public boolean isHaveVr;
    //sortLevel 权重排序
    private int sortLevel;

    public boolean isFromMine() {
        return isFromMine;
    }

    public void setFromMine(boolean fromMine) {
        isFromMine = fromMine;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAdminDeptId() {
        return adminDeptId;
    }

    public void setAdminDeptId(int adminDeptId) {
        this.adminDeptId = adminDeptId;
    }

    /**
     * Returns the area text without its unit, and "" when the field is null, so callers never
     * receive null from this getter.
     */
    public String getAllArea() {
        if (allArea == null) {
            return "";
        }

        // Looks for the full-width square-metre sign first and falls back to the first ASCII "m"
        // only when it is absent. For example, "120㎡" and "120m²" both become "120".
        int start = allArea.indexOf("㎡");
        if (start < 0) {//兼容全半角
            start = allArea.indexOf("m");
        }
        // When neither unit marker is found, the stored string is returned as is, e.g. "120" stays
        // "120".
        if (start >= 0) {
            return allArea.substring(0, start);
        } else {
            return allArea;
        }
    }

    public void setAllArea(String allArea) {
        this.allArea = allArea;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public void setAreaFullName(String areaFullName) {
        this.areaFullName = areaFullName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getRightYear() {
        return rightYear;
    }

    public void setRightYear(int rightYear) {
        this.rightYear = rightYear;
    }

    public String getCommissionCase() {
        return commissionCase;
    }

    public void setCommissionCase(String commissionCase) {
        this.commissionCase = commissionCase;
    }

    public String getCoopExpireTime() {
        return coopExpireTime;
    }

    public void setCoopExpireTime(String coopExpireTime) {
        this.coopExpireTime = coopExpireTime;
    }

    public String getCoopStartTime() {
        return coopStartTime;
    }

    public void setCoopStartTime(String coopStartTime) {
        this.coopStartTime = coopStartTime;
    }

    /**
     * Applies the same unit stripping as getAllArea to the covered-area text: "5000m²" becomes
     * "5000", and null becomes "".
     */
    public String getCoveredArea() {
        if (coveredArea == null) {
            return "";
        }
        int start = coveredArea.indexOf("㎡");
        if (start < 0) {//兼容全半角
            start = coveredArea.indexOf("m");
        }
        if (start >= 0) {
            return coveredArea.substring(0, start);
        } else {
            return coveredArea;
        }
    }

    public void setCoveredArea(String coveredArea) {
        this.coveredArea = coveredArea;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescPics() {
        return descPics;
    }

    public void setDescPics(String descPics) {
        this.descPics = descPics;
    }

    public String getDutyNo() {
        return dutyNo;
    }

    public void setDutyNo(String dutyNo) {
        this.dutyNo = dutyNo;
    }

    public int getDecoration() {
        return decoration;
    }

    public void setDecoration(int decoration) {
        this.decoration = decoration;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getHourseArea() {
        return hourseArea;
    }

    public void setHourseArea(String hourseArea) {
        this.hourseArea = hourseArea;
    }

    public String getHouseholdCount() {
        return householdCount;
    }

    public void setHouseholdCount(String householdCount) {
        this.householdCount = householdCount;
    }

    public String getIntroductron() {
        return introductron;
    }

    public void setIntroductron(String introductron) {
        this.introductron = introductron;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectManagerId() {
        return projectManagerId;
    }

    public void setProjectManagerId(String projectManagerId) {
        this.projectManagerId = projectManagerId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getShelves() {
        return shelves;
    }

    public void setShelves(int shelves) {
        this.shelves = shelves;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isExclusive() {
        return isExclusive;
    }

    public boolean isFavorites() {
        return isFavorites;
    }

    public void setFavorites(boolean favorites) {
        isFavorites = favorites;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isHaveTicket() {
        return isHaveTicket;
    }

    public String getRecordProjectName() {
        return recordProjectName;
    }

    public void setRecordProjectName(String recordProjectName) {
        this.recordProjectName = recordProjectName;
    }

    public String getVRUrl() {
        return vRUrl;
    }

    public void setVRUrl(String vRUrl) {
        this.vRUrl = vRUrl;
    }

    /**
     * Second setter that writes the same vRUrl field as setVRUrl, so either spelling affects
     * isHaveVr().
     */
    public void setvRUrl(String vRUrl) {
        this.vRUrl = vRUrl;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPropertyCompany() {
        return propertyCompany;
    }

    public void setPropertyCompany(String propertyCompany) {
        this.propertyCompany = propertyCompany;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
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

    public boolean isHaveVideo() {
        return isHaveVideo;
    }

    public boolean hasDiscount() {
        return discount;
    }

    public int getMaxRoomNo() {
        return maxRoomNo;
    }

    public void setMaxRoomNo(int maxRoomNo) {
        this.maxRoomNo = maxRoomNo;
    }

    public int getMinRoomNo() {
        return minRoomNo;
    }

    public void setMinRoomNo(int minRoomNo) {
        this.minRoomNo = minRoomNo;
    }

    public Number getPlotRation() {
        return plotRation;
    }

    public void setPlotRation(Number plotRation) {
        this.plotRation = plotRation;
    }

    public String getParkCount() {
        return parkCount;
    }

    public void setParkCount(String parkCount) {
        this.parkCount = parkCount;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getRoundEnv() {
        return roundEnv;
    }

    public void setRoundEnv(String roundEnv) {
        this.roundEnv = roundEnv;
    }

    public Number getGreenRation() {
        return greenRation;
    }

    public void setGreenRation(Number greenRation) {
        this.greenRation = greenRation;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Converts the nullable Number to a float and returns 0 when it is absent, so a missing
     * maximum and a real 0 look the same to callers.
     */
    public float getMaxArea() {
        if (maxArea == null) {
            return 0;
        }
        return maxArea.floatValue();
    }

    public void setMaxArea(Number maxArea) {
        this.maxArea = maxArea;
    }

    /**
     * Same null-to-0 rule as getMaxArea, applied to the minimum area.
     */
    public float getMinArea() {
        if (minArea == null) {
            return 0;
        }
        return minArea.floatValue();
    }

    public void setMinArea(Number minArea) {
        this.minArea = minArea;
    }

    public boolean hasSpecialRoom() {
        return specialRoom;
    }

    public Number getMaxSumPrice() {
        return maxSumPrice;
    }

    public void setMaxSumPrice(Number maxSumPrice) {
        this.maxSumPrice = maxSumPrice;
    }

    public Number getMinSumPrice() {
        return minSumPrice;
    }

    public void setMinSumPrice(Number minSumPrice) {
        this.minSumPrice = minSumPrice;
    }

    public String getRoomSize() {
        return roomSize;
    }

    public void setRoomSize(String roomSize) {
        this.roomSize = roomSize;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public boolean isAddOnlineShop() {
        return isAddOnlineShop;
    }

    public void setAddOnlineShop(boolean addOnlineShop) {
        isAddOnlineShop = addOnlineShop;
    }

    public boolean isHighCommission() {
        return isHighCommission;
    }

    public boolean isMatCommission() {
        return isMatCommission;
    }

    public boolean isQuickCommission() {
        return isQuickCommission;
    }

    /**
     * These backing fields are declared after the methods that return them; Java resolves field
     * names anywhere in the class body, so the order has no effect.
     */
    public boolean isMatCommission;
    public boolean isQuickCommission;

    public boolean isHaveDiscount() {
        return isHaveDiscount;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public boolean isAiRecommend() {
        return aiRecommend;
    }

    /**
     * True if any of three sources says so: the isHaveVr flag, the existVr flag or a non-empty
     * vRUrl. For example, with both flags false but vRUrl set, the result is true. With vRUrl null
     * or "" and both flags false, it is false.
     */
    public boolean isHaveVr() {
        return isHaveVr || existVr || !TextUtils.isEmpty(vRUrl);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSortLevel() {
        return sortLevel;
    }

    public void setSortLevel(int sortLevel) {
        this.sortLevel = sortLevel;
    }

    /**
     * Delegates to the combined isHaveVr() rather than reading the existVr field, so it is true
     * whenever vRUrl is non-empty even if existVr is false.
     */
    public boolean isExistVr() {
        return isHaveVr();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Maps status codes 1–4 to labels via index = status − 1. For example, status 1 gives index 0,
     * which is "在售".
     */
    public String getSaleStatus() {
        String[] statusNames = new String[]{"在售", "待售", "停售", "售罄"};
        int index = status - 1;
        // Any code outside 1–4, including the default 0 of an unset field, falls back to "停售". For
        // example, status 0 gives index −1, which returns "停售".
        if (index < 0 || index >= statusNames.length) {
            return "停售";
        }
        return statusNames[index];
    }

    /**
     * Only shelves == 1 counts as valid. A field that was never set stays 0 and gives false, as
     * does any other value.
     */
    public boolean isSellValid() {
        return shelves == 1;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isAgent() {
        return isAgent;
    }

    private String telephone;
    private String mobile;
    private String remark;
    public boolean isAgent;
    /**
     * Read only by isHaveVr(), where it is OR-ed with the isHaveVr flag and the presence of vRUrl.
     */
    public boolean existVr;

    /**
     * Exposes priceSort unchanged, so null stays distinguishable from 0, unlike getPriceSort
     * below.
     */
    public Number getPriceSortNumber() {
        return priceSort;
    }

    /**
     * Float form of priceSort that returns 0 when it is null, which suits numeric comparisons
     * where a missing price must not throw.
     */
    public float getPriceSort() {
        if (priceSort == null) {
            return 0;
        }
        return priceSort.floatValue();
    }

    public void setPriceSort(Number priceSort) {
        this.priceSort = priceSort;
    }

    private Number priceSort;

    public String getVRPic() {
        return vRPic;
    }

    public void setVRPic(String vRPic) {
        this.vRPic = vRPic;
    }

    /**
     * Writes the same vRPic field as setVRPic; both spellings can be used interchangeably.
     */
    public void setvRPic(String vRPic) {
        this.vRPic = vRPic;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getPopularize() {
        return popularize;
    }

    public void setPopularize(int popularize) {
        this.popularize = popularize;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    private int platformId;
    private int popularize;

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    //submitdate 提交日期
    private String submitDate;

    /**
     * Replaces a price that starts with a zero amount per square metre (either unit spelling) with
     * the placeholder "暂无均价". For example, "0元/㎡" returns the placeholder, while "15000元/㎡" is
     * unchanged because it does not start with "0元/". The isEmpty check guards the startsWith
     * calls, so null and "" are returned as they are.
     */
    public String getPrice() {
        if (!TextUtils.isEmpty(price) && (price.startsWith("0元/㎡") || price.startsWith("0元/m"))) {
            return "暂无均价";
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPutShelfTime() {
        return putShelfTime;
    }

    public void setPutShelfTime(String putShelfTime) {
        this.putShelfTime = putShelfTime;
    }

    //putshelvetime 上架时间
    private String putShelfTime;

    /**
     * A non-empty stored rooms string always takes priority; only when it is null or "" is a label
     * built from minRoomNo and maxRoomNo.
     */
    public String getRooms() {
        if (TextUtils.isEmpty(rooms)) {
            // With both counts 0 there is nothing to show, so the result is null rather than "".
            if (minRoomNo == 0 && maxRoomNo == 0) {
                return null;
            }

            // A single known bound is shown alone. For example, min 0 and max 3 give "3室", and min
            // 2 and max 0 give "2室".
            if (minRoomNo == 0) {
                return maxRoomNo + "室";
            }
            if (maxRoomNo == 0) {
                return minRoomNo + "室";
            }

            // Both bounds known gives a range, e.g. min 2 and max 4 give "2-4室". Equal bounds give
            // a repeated form such as "3-3室".
            return minRoomNo + "-" + maxRoomNo + "室";
        }
        return rooms;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    /**
     * The getClass() comparison means a subclass instance never equals a ProjectBean, even with
     * the same projectId. All other fields, such as name, price or flags, are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProjectBean bean = (ProjectBean) o;
        return projectId == bean.projectId;
    }

    /**
     * Hashes only the field that equals compares, which keeps the equals/hashCode contract.
     * Changing projectId while the bean is held in a HashSet or as a HashMap key leaves it under
     * its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(projectId);
    }
}
