/*
 * Holds the detail of a second-hand housing community: its location, property facts, prices,
 * agents, shops, nearby communities and projects, price trend and score data, plus two rental
 * listing pages. Most fields are private with getters and setters, while rentalAloneList and
 * rentalShareList are public fields that each hold a total and one page of rental items. Type
 * codes for property, water, electricity and building are stored raw and turned into Chinese
 * labels by static methods, which the instance label getters call with the stored field. List
 * getters and setters pass the list reference itself, so no copy is made.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.bean.ChartVOBean;
import cn.calmeto.http.model.bean.CityPriceVOBean;
import cn.calmeto.http.model.bean.RadarScoreVOBean;

import java.util.List;

public class ShCommunityDetailModel {

    /**
     * aliasName : 别名
     * areaId : 区域id
     * areaName : 区域名称
     * cityId : 所在城市id
     * cityName : 城市名称
     * address : 地址
     * latitude : 纬度
     * longitude : 经度
     * averagePrice : 小区均价
     * coverUrl : 小区主图
     * propertyType : 物业类型
     * propertyFee : 物业费
     * propertyCompany : 物业公司
     * developer : 开发商
     * waterType : 水类型
     * electricityType : 电类型
     * buildingCount : 楼栋数
     * householdCount : 住户数
     * plotRation : 容积率
     * greenRation : 绿化率
     * parkCount : 停车位
     * cityChartVO : 城市价格走势
     * projectEnvScoreVO : 小区周边配套
     * deptList : 门店列表
     * nearCommunityList : 附近小区列表
     * nearProjectList : 附近项目
     * projectMomentVOList : 项目/小区动态列表
     */

    private int communityId;
    private String communityName;
    private String aliasName;
    private int areaId;
    private String areaName;
    private int rentCount;

    /**
     * Kept as a String although areaId is an int, so city ids must be compared as text.
     */
    private String cityId;
    private String cityName;
    private String address;
    /**
     * Stored as double, unlike the float coordinates of the rental community detail model.
     */
    private double latitude;
    private double longitude;
    /**
     * Declared as Number so the value can be whole or fractional. Callers choose intValue or
     * doubleValue themselves, and the field is null when unset.
     */
    private Number averagePrice;
    private String coverUrl;
    private String propertyType;
    private String propertyFee;
    /**
     * Holds the raw building type code, which getBuildingTypeStr turns into a label.
     */
    private String buildingType;
    private String propertyCompany;
    private String developer;
    private int rightYear;
    private String buildTime;

    /**
     * Holds an int code read by getElectricityTypeStr. The default 0 yields an empty label.
     */
    private int electricityType;
    private int waterType;
    private int buildingCount;
    private int householdCount;
    private int saleCount;
    /**
     * Declared as Number, like averagePrice, so it is null when unset and needs an explicit
     * conversion before any arithmetic.
     */
    private Number plotRation;
    private Number greenRation;
    /**
     * Kept as text rather than a number, so it has to be parsed before it can be used in a
     * calculation.
     */
    private String parkCount;
    private int source;
    private String introduction;

    private List<AgentListBean> agentList;
    private List<ProjectPeripheryBean> communityPeripheryList;
    private List<ShProjectDetailModel> opShProjects;

    /**
     * A single consulting agent, set and read separately from the agentList entries.
     */
    private ConsultAgentBean consultAgent;

    private RadarScoreVOBean projectEnvScoreVO;

    private List<CityPriceVOBean> cityPriceList;
    private ChartVOBean cityChartVO;//城市价格走势
    //推荐门店
    private ShopListModel shDeptVO;
    private List<ShopListModel> deptList;
    //推荐小区
    private List<CommunityBean> nearCommunityList;
    //推荐楼盘
    private List<ProjectBean> nearProjectList;
    //项目动态
    private List<ProjectMomentVOBean> projectMomentVOList;

    /**
     * Public, unlike the other fields, so it is read and written directly without accessors. It is
     * null when absent.
     */
    public AppRentalListDTO rentalAloneList;
    public AppRentalListDTO rentalShareList;

    /**
     * One page of rental listings. total and list.size() are separate values and need not match.
     */
    public static class AppRentalListDTO {
        public int total;
        public List<RHListModel> list;
    }

    /**
     * Returns the stored list itself, not a copy. The other list getters in this class behave the
     * same way.
     */
    public List<CityPriceVOBean> getCityPriceList() {
        return cityPriceList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list appear
     * here too.
     */
    public void setCityPriceList(List<CityPriceVOBean> cityPriceList) {
        this.cityPriceList = cityPriceList;
    }

    public ChartVOBean getCityChartVO() {
        return cityChartVO;
    }

    public void setCityChartVO(ChartVOBean cityChartVO) {
        this.cityChartVO = cityChartVO;
    }

    public RadarScoreVOBean getProjectEnvScoreVO() {
        return projectEnvScoreVO;
    }

    public void setProjectEnvScoreVO(RadarScoreVOBean projectEnvScoreVO) {
        this.projectEnvScoreVO = projectEnvScoreVO;
    }

    public ShopListModel getShDeptVO() {
        return shDeptVO;
    }

    public void setShDeptVO(ShopListModel shDeptVO) {
        this.shDeptVO = shDeptVO;
    }

    public List<ShopListModel> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<ShopListModel> deptList) {
        this.deptList = deptList;
    }

    public List<CommunityBean> getNearCommunityList() {
        return nearCommunityList;
    }

    public void setNearCommunityList(List<CommunityBean> nearCommunityList) {
        this.nearCommunityList = nearCommunityList;
    }

    public List<ProjectBean> getNearProjectList() {
        return nearProjectList;
    }

    public void setNearProjectList(List<ProjectBean> nearProjectList) {
        this.nearProjectList = nearProjectList;
    }

    public List<ProjectMomentVOBean> getProjectMomentVOList() {
        return projectMomentVOList;
    }

    public void setProjectMomentVOList(List<ProjectMomentVOBean> projectMomentVOList) {
        this.projectMomentVOList = projectMomentVOList;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Number getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Number averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public int getBuildingCount() {
        return buildingCount;
    }

    public void setBuildingCount(int buildingCount) {
        this.buildingCount = buildingCount;
    }

    /**
     * Returns the raw code. Pass it to getBuildingTypeStr for display, for example "3" gives 塔板结合.
     */
    public String getBuildingType() {
        return buildingType;
    }

    /**
     * Uses the same table as the rental community detail model: the codes "1" to "4" map to labels
     * and any other code leaves 未知. A null argument throws NullPointerException from the string
     * switch, so check getBuildingType() before passing it in.
     */
    public static String getBuildingTypeStr(String buildingType){
        String result = "未知";
        switch(buildingType){
            case "1":
                result = "塔楼";
                break;
            case "2":
                result = "板楼";
                break;
            case "3":
                result = "塔板结合";
                break;
            case "4":
                result = "平房";
                break;
        }
        return result;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public ConsultAgentBean getConsultAgent() {
        return consultAgent;
    }

    public void setConsultAgent(ConsultAgentBean consultAgent) {
        this.consultAgent = consultAgent;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public int getElectricityType() {
        return electricityType;
    }
    /**
     * Labels the stored code through the static method below, for example 2 gives 商电.
     */
    public String getElectricityTypeStr() {
        return getElectricityTypeStr(electricityType);
    }

    public void setElectricityType(int electricityType) {
        this.electricityType = electricityType;
    }

    public Number getGreenRation() {
        return greenRation;
    }

    public void setGreenRation(Number greenRation) {
        this.greenRation = greenRation;
    }

    public int getHouseholdCount() {
        return householdCount;
    }

    public void setHouseholdCount(int householdCount) {
        this.householdCount = householdCount;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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

    public String getParkCount() {
        return parkCount;
    }

    public void setParkCount(String parkCount) {
        this.parkCount = parkCount;
    }

    public Number getPlotRation() {
        return plotRation;
    }

    public void setPlotRation(Number plotRation) {
        this.plotRation = plotRation;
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

    public String getPropertyType() {
        return propertyType;
    }

    /**
     * A null propertyType throws NullPointerException in the static switch.
     */
    public String getPropertyTypeFormat(){
        return getPropertyTypeFormat(propertyType);
    }

    /**
     * The codes "1" to "8" give labels, with "8" giving 未知 explicitly. Any other string, such as
     * "0" or "", returns the empty string.
     */
    public static String getPropertyTypeFormat(String propertyType){
        String result = "";
        switch(propertyType){
            case "1":
                result = "住宅";
                break;
            case "2":
                result = "商铺";
                break;
            case "3":
                result = "别墅";
                break;
            case "4":
                result = "公寓";
                break;
            case "5":
                result = "写字楼";
                break;
            case "6":
                result = "商住";
                break;
            case "7":
                result = "非住宅";
                break;
            case "8":
                result = "未知";
                break;
        }
        return result;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public int getRightYear() {
        return rightYear;
    }

    public void setRightYear(int rightYear) {
        this.rightYear = rightYear;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getWaterType() {
        return waterType;
    }
    /**
     * For example, 4 gives 民水、商水, and an unset field (0) gives the empty string.
     */
    public String getWaterTypeStr() {
        return getWaterTypeStr(waterType);
    }

    public void setWaterType(int waterType) {
        this.waterType = waterType;
    }

    public List<AgentListBean> getAgentList() {
        return agentList;
    }

    public void setAgentList(List<AgentListBean> agentList) {
        this.agentList = agentList;
    }

    public List<ProjectPeripheryBean> getCommunityPeripheryList() {
        return communityPeripheryList;
    }

    public void setCommunityPeripheryList(List<ProjectPeripheryBean> communityPeripheryList) {
        this.communityPeripheryList = communityPeripheryList;
    }

    public List<ShProjectDetailModel> getOpShProjects() {
        return opShProjects;
    }

    public void setOpShProjects(List<ShProjectDetailModel> opShProjects) {
        this.opShProjects = opShProjects;
    }

    public int getRentCount() {
        return rentCount;
    }

    public void setRentCount(int rentCount) {
        this.rentCount = rentCount;
    }

    /**
     * Values outside 1 to 4 leave the empty string, so an empty result marks an unrecognised code.
     */
    public static String getElectricityTypeStr(int electricityType){
        String result = "";
        switch(electricityType){
            case 1:
                result = "民电";
                break;
            case 2:
                result = "商电";
                break;
            case 3:
                result = "工电";
                break;
            case 4:
                result = "民电、商电";
                break;
        }
        return result;
    }
    /**
     * Mirrors getElectricityTypeStr with water labels. Both return the empty string for unknown
     * codes rather than 未知, unlike getBuildingTypeStr.
     */
    public static String getWaterTypeStr(int waterType){
        String result = "";
        switch(waterType){
            case 1:
                result = "民水";
                break;
            case 2:
                result = "商水";
                break;
            case 3:
                result = "工水";
                break;
            case 4:
                result = "民水、商水";
                break;
        }
        return result;
    }

}
