/*
 * Holds the full detail record for one property project: location, building facts, sale status,
 * media, agents, coupons, layouts and related lists, carried as one Serializable object. Almost
 * every member is a plain accessor pair over a private field. A few methods turn stored codes into
 * display labels: getDecorationStr, getStatusFormat and getTypeToString. getVideos reads coverUrl
 * and writes into the video items it returns, so its result depends on coverUrl having been set
 * before the call. The nested CouponBean is the single coupon this record carries.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import cn.calmeto.http.model.agent.special.RoomListBean;
import cn.calmeto.http.model.bean.ProjectQABean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable only succeeds at runtime if every object reachable from these fields is
 * serializable too, including list elements, the nested beans and ProjectQABean, so any new field
 * type must also implement Serializable.
 */
public class UserHousesDetailModel implements Serializable {


    /**
     * 项目ID
     */
    private int projectId;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 地址
     */
    private String address;

    /**
     * 关联咨询经纪人
     */
    private ConsultAgentBean consultAgent;

    /**
     * 城市
     */
    private String cityName;
    /**
     * 地理位置经度
     */
    private double longitude;
    /**
     * 地理位置纬度
     */
    private double latitude;
    private double greenRation;
    /**
     * 建筑面积
     */
    private String allArea;
    /**
     * 封面大图URL
     */
    private String coverUrl;

    //  1 住宅  2 商铺 3 别墅 4 公寓 5 新房  6 二手房  7 写字楼 8 商住  9 底商 10 车库 11 工业厂房 12 平房  13 其它
    private int type;

    /**
     * 装修信息: 1-毛坯 2-精装修 3-毛坯+精装修
     */
    private String decoration;
    /**
     * 物业费
     */
    private String propertyFee;
    private int rightYear;
    /**
     * 开发商
     */
    private String developer;

    private String developerBrand;//开发商品牌
    /**
     * 建造类型
     */
    private String buildType;
    /**
     * 房源区域名称
     */
    private String areaName;

    private String tags;
    /**
     * 总栋数
     */
    private String dutyNo;
    /**
     * 占地面积
     */
    private String coveredArea;
    /**
     * 占地容积率
     */
    private String plotRation;
    /**
     * 房源介绍
     */
    private String introductron;
    /**
     * 项目简介
     */
    private String buildingFeature;
    /**
     * 停车位情况
     */
    private String parkCount;
    /**
     * 物业公司
     */
    private String propertyCompany;
    /**
     * 总户数
     */
    private String householdCount;
    /**
     * 开盘时间
     */
    private String openTime;
    /**
     * 价格
     */
    private String price;
    /**
     * 备注
     */
    private String remark;
    /**
     * 经济人关联房源 关联的经纪人和房源
     */
    private List<AgentListBean> agentList;
    /**
     * 房源照片轮播图
     */
    private ArrayList<String> images;
    /**
     * 视频
     */
    private List<HousesVideoItemBean> videos;
    /**
     * 房源描述建筑外观视频地图address
     */
    private String verticalUrl;
    //  long 地区编号
    private long areaCode;
    private List<HouseListBean> houseList;
    private String roomNoDetail;//3室、一厨、二卫、一厅
    private String vRUrl;//3D 链接地址
    private String vRPic;//3D小地图
    private String submitDate;//最后提交实勘时间
    /**
     * Initialised to 0, which none of the listed states uses, so a record whose status was never
     * set formats to an empty string in getStatusFormat.
     */
    private int status = 0;//状态 1-在售 2-待售 3-停售 4-售罄
    private String hourseArea;

    /**
     * 是否关注 0未关注 1已关注
     */
    private int isFavorite;
    /**
     * 新房信息动态后台传展示项数量
     */
    private int dynamicsNum;

    /**
     * 是否已订阅 0否 1是
     */
    private int isSubscribe;
    /**
     * 是否营业中 0否 1是
     */
    private int isOpen;
    private List<NearByBean> nearbyList;

    private List<DynamicsListBean> dynamicsList;
    /**
     * 是否是抢先经纪人
     */
    private int isAgent;

    /**
     * 是否调整价格
     */
    private int isPriceChange;
    /**
     * 是否推荐
     */
    private int isRecommend;

    /**
     * 可预约优惠券
     */
    private CouponBean coupon;
    /**
     * 户型最小居室数
     */
    private int minRoomNo;
    /**
     * 户型最大居室数
     */
    private int maxRoomNo;
    /**
     * 最小面积
     */
    private float minArea;
    /**
     * 最大面积
     */
    private float maxArea;
    /**
     * 户型列表
     */
    private List<RoomListBean> roomList;

    /**
     * 热销楼盘
     */
    private List<ProjectBean> hotProjectList;

    /**
     * Unlike the other fields, these three are public and have no accessors, so callers read and
     * write them directly; Java serialization still includes them like the private fields.
     */
    public double minSumPrice;
    public double maxSumPrice;
    public List<ProjectQABean> projectQAList;


    private ArrayList<ProjectPeripheryBean> projectPeripheryList;

    private ArrayList<ProjectMomentVOBean> projectMomentVOList;
    //新项目标签
    private ArrayList<ProjectLocationBean> yyProjectFeatureList;
    /**
     * Sort key kept as a float, separate from the price String above; nothing in this class
     * derives one from the other.
     */
    private float priceSort;

    /**
     * The accessor name does not follow the field name: callers use
     * getProjectLocation/setProjectLocation, while anything that maps by field name sees
     * yyProjectFeatureList. Renaming either side breaks only one of these two views.
     */
    public ArrayList<ProjectLocationBean> getProjectLocation() {
        return yyProjectFeatureList;
    }

    public void setProjectLocation(ArrayList<ProjectLocationBean> locations) {
        this.yyProjectFeatureList = locations;
    }

    public ArrayList<ProjectMomentVOBean> getProjectMomentVOList() {
        return projectMomentVOList;
    }

    public void setProjectMomentVOList(ArrayList<ProjectMomentVOBean> projectMomentVOList) {
        this.projectMomentVOList = projectMomentVOList;
    }

    public ArrayList<ProjectPeripheryBean> getProjectPeripheryList() {
        return projectPeripheryList;
    }

    public void setProjectPeripheryList(ArrayList<ProjectPeripheryBean> projectPeripheryList) {
        this.projectPeripheryList = projectPeripheryList;
    }

    public List<ProjectBean> getHotProjectList() {
        return hotProjectList;
    }

    public void setHotProjectList(List<ProjectBean> hotProjectList) {
        this.hotProjectList = hotProjectList;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public int getMinRoomNo() {
        return minRoomNo;
    }

    public void setMinRoomNo(int minRoomNo) {
        this.minRoomNo = minRoomNo;
    }

    public int getMaxRoomNo() {
        return maxRoomNo;
    }

    public void setMaxRoomNo(int maxRoomNo) {
        this.maxRoomNo = maxRoomNo;
    }

    public float getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(float maxArea) {
        this.maxArea = maxArea;
    }

    public float getMinArea() {
        return minArea;
    }

    public void setMinArea(float minArea) {
        this.minArea = minArea;
    }

    public String getVerticalUrl() {
        return verticalUrl;
    }

    public void setVerticalUrl(String verticalUrl) {
        this.verticalUrl = verticalUrl;
    }

    public long getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRoomNoDetail() {
        return roomNoDetail;
    }

    public void setRoomNoDetail(String roomNoDetail) {
        this.roomNoDetail = roomNoDetail;
    }

    public String getvRUrl() {
        return vRUrl;
    }

    public void setvRUrl(String vRUrl) {
        this.vRUrl = vRUrl;
    }

    public String getvRPic() {
        return vRPic;
    }

    public void setvRPic(String vRPic) {
        this.vRPic = vRPic;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getAllArea() {
        return allArea;
    }

    public void setAllArea(String allArea) {
        this.allArea = allArea;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getBuildingFeature() {
        return buildingFeature;
    }

    public void setBuildingFeature(String buildingFeature) {
        this.buildingFeature = buildingFeature;
    }


    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(String coveredArea) {
        this.coveredArea = coveredArea;
    }


    /**
     * Returns the raw code string as stored; use getDecorationStr for the display label.
     */
    public String getDecoration() {
        return decoration;
    }


    /**
     * Checks three fixed codes with the constant on the left of equals, so a null decoration does
     * not throw and simply falls through to the default. Example: "3" yields the combined label,
     * while "4", "" or null all keep the initial "未知" value. Codes must match exactly as strings,
     * so "02" or " 2" also return the default.
     */
    public String getDecorationStr() {
        String str = "未知";

        if ("1".equals(decoration)) {
            str = "毛坯";
        } else if ("2".equals(decoration)) {
            str = "精装修";
        } else if ("3".equals(decoration)) {
            str = "毛坯+精装修";
        }

        return str;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDeveloperBrand() {
        return developerBrand;
    }

    public void setDeveloperBrand(String developerBrand) {
        this.developerBrand = developerBrand;
    }

    public String getDutyNo() {
        return dutyNo;
    }

    public void setDutyNo(String dutyNo) {
        this.dutyNo = dutyNo;
    }

    public double getGreenRation() {
        return greenRation;
    }

    public void setGreenRation(double greenRation) {
        this.greenRation = greenRation;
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

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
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

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getParkCount() {
        return parkCount;
    }

    public void setParkCount(String parkCount) {
        this.parkCount = parkCount;
    }

    public String getPlotRation() {
        return plotRation;
    }

    public void setPlotRation(String plotRation) {
        this.plotRation = plotRation;
    }

    public String getPrice() {
        return price;
    }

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

    public String getPropertyCompany() {
        return propertyCompany;
    }

    public void setPropertyCompany(String propertyCompany) {
        this.propertyCompany = propertyCompany;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRightYear() {
        return rightYear;
    }

    public void setRightYear(int rightYear) {
        this.rightYear = rightYear;
    }

    /**
     * Maps the four known status codes to labels and returns an empty string, never null, for
     * anything else. Example: the default status of 0, or a value such as 5, matches no case and
     * leaves statusStr as "".
     */
    public String getStatusFormat() {
        String statusStr = "";
        switch (status) {
            case 1:
                statusStr = "在售";
                break;
            case 2:
                statusStr = "待售";
                break;
            case 3:
                statusStr = "停售";
                break;
            case 4:
                statusStr = "售罄";
                break;
        }
        return statusStr;
    }

    /**
     * Raw numeric code; getStatusFormat is the label form of the same value.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsPriceChange() {
        return isPriceChange;
    }

    public void setIsPriceChange(int isPriceChange) {
        this.isPriceChange = isPriceChange;
    }

    /**
     * Raw numeric type code as listed in the comment above the type field; getTypeToString gives
     * its label.
     */
    public int getType() {
        return type;
    }

    /**
     * Turns the type code into its label for codes 1 through 13, in the same order as the comment
     * on the type field. Any other value, including the default 0 for an unset type, takes the
     * default branch and returns an empty string, so callers get "" rather than null for unknown
     * types.
     */
    public String getTypeToString() {

        String str = "";
        switch (type) {
            case 1:
                str = "住宅";
                break;
            case 2:
                str = "商铺";
                break;
            case 3:
                str = "别墅";
                break;
            case 4:
                str = "公寓";
                break;
            case 5:
                str = "新房";
                break;
            case 6:
                str = "二手房";
                break;
            case 7:
                str = "写字楼";
                break;
            case 8:
                str = "商住";
                break;
            case 9:
                str = "底商";
                break;
            case 10:
                str = "车库";
                break;
            case 11:
                str = "工业厂房";
                break;
            case 12:
                str = "平房";
                break;
            case 13:
                str = "其它";
                break;
            default:
                str = "";
                break;
        }

        return str;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AgentListBean> getAgentList() {
        return agentList;
    }

    public void setAgentList(List<AgentListBean> agentList) {
        this.agentList = agentList;
    }

    public List<DynamicsListBean> getDynamicsList() {
        return dynamicsList;
    }

    public void setDynamicsList(List<DynamicsListBean> dynamicsList) {
        this.dynamicsList = dynamicsList;
    }

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseListBean> houseList) {
        this.houseList = houseList;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomListBean> roomList) {
        this.roomList = roomList;
    }

    /**
     * Before returning, walks the list and copies coverUrl into every video whose first-frame
     * image is null or empty, as TextUtils.isEmpty treats both alike. This changes the stored
     * items themselves, so the fill-in persists after the call. If coverUrl is still unset at that
     * time, the images stay empty, and a later call after setCoverUrl will fill them then. A null
     * list is returned as null without iterating.
     */
    public List<HousesVideoItemBean> getVideos() {
        if (videos != null) {
            for (HousesVideoItemBean bean : videos) {
                if (TextUtils.isEmpty(bean.getFirstImgUrl())) {
                    bean.setFirstImgUrl(coverUrl);
                }
            }
        }
        return videos;
    }

    /**
     * Stores the list as given; any missing first-frame images are filled in only when getVideos
     * is next called.
     */
    public void setVideos(List<HousesVideoItemBean> videos) {
        this.videos = videos;
    }

    public List<NearByBean> getNearbyList() {
        return nearbyList;
    }

    public void setNearbyList(List<NearByBean> nearbyList) {
        this.nearbyList = nearbyList;
    }

    public ConsultAgentBean getConsultAgent() {
        return consultAgent;
    }

    public void setConsultAgent(ConsultAgentBean consultAgent) {
        this.consultAgent = consultAgent;
    }


    public int getDynamicsNum() {
        return dynamicsNum;
    }

    public void setDynamicsNum(int dynamicsNum) {
        this.dynamicsNum = dynamicsNum;
    }

    /**
     * Plain accessor for the float sort key; nothing in this class computes or updates it.
     */
    public float getPriceSort() {
        return priceSort;
    }

    public void setPriceSort(float priceSort) {
        this.priceSort = priceSort;
    }

    /**
     * Nested coupon record held by the coupon field. It must stay Serializable so that the
     * enclosing model can be serialized with a coupon attached.
     */
    public static class CouponBean implements Serializable {

        private int couponId;
        private int price;
        private int projectId;
        private String remark;

        private String title;

        /**
         * Because an int defaults to 0 and 0 means already used, a coupon whose status was never
         * set reads as used.
         */
        private int status;//可使用状态 1-可使用 0-已使用

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
