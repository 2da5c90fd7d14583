/*
 * Holds the detail record of one listing as a serializable bean whose state is filled and read
 * through plain getters and setters. Three static lookups turn integer codes for decoration, floor
 * band and house type into Chinese display labels. The instance helpers getDecorationStr,
 * getFloorAliasStr and getHouseTypeStr pass the stored code to those lookups. isValid and
 * isRealHouse reduce status codes to booleans by comparing them with 1. compareTo orders instances
 * by the public sort field. Related listings are held as nested lists of this same type.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.bean.ChartVOBean;
import cn.calmeto.http.model.bean.CityPriceVOBean;
import cn.calmeto.http.model.bean.RadarScoreVOBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShProjectDetailModel implements Serializable, Comparable<ShProjectDetailModel> {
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

    public List<ProjectBean> getNearProjectList() {
        return nearProjectList;
    }

    public void setNearProjectList(List<ProjectBean> nearProjectList) {
        this.nearProjectList = nearProjectList;
    }

    public List<CommunityBean> getNearCommunityList() {
        return nearCommunityList;
    }

    public void setNearCommunityList(List<CommunityBean> nearCommunityList) {
        this.nearCommunityList = nearCommunityList;
    }

    public ShopListModel getShDeptVO() {
        return shDeptVO;
    }

    public void setShDeptVO(ShopListModel shDeptVO) {
        this.shDeptVO = shDeptVO;
    }

    public RadarScoreVOBean getProjectEnvScoreVO() {
        return projectEnvScoreVO;
    }

    public void setProjectEnvScoreVO(RadarScoreVOBean projectEnvScoreVO) {
        this.projectEnvScoreVO = projectEnvScoreVO;
    }

    public List<CityPriceVOBean> getCityPriceList() {
        return cityPriceList;
    }

    public void setCityPriceList(List<CityPriceVOBean> cityPriceList) {
        this.cityPriceList = cityPriceList;
    }

    public ChartVOBean getCityChartVO() {
        return cityChartVO;
    }

    public void setCityChartVO(ChartVOBean cityChartVO) {
        this.cityChartVO = cityChartVO;
    }

    public List<String> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<String> questionList) {
        this.questionList = questionList;
    }

    public List<String> getAgentTagList() {
        return agentTagList;
    }

    public void setAgentTagList(List<String> agentTagList) {
        this.agentTagList = agentTagList;
    }

    public String getShelvesTime() {
        return shelvesTime;
    }

    public void setShelvesTime(String shelvesTime) {
        this.shelvesTime = shelvesTime;
    }

    /**
     * Returns the selection flag, which starts false and changes only through setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the stored video flag; unlike the neighbouring boolean accessors, its name has no is
     * prefix.
     */
    public boolean hasVideo() {
        return hasVideo;
    }

    public boolean isHasVr() {
        return hasVr;
    }

    public void setHasVr(boolean hasVr) {
        this.hasVr = hasVr;
    }

    /**
     * True only when shState is exactly 1, so the default 0 and every other code count as not
     * valid; shState has a setter but no getter and is read only here.
     */
    public boolean isValid() {
        return shState == 1;
    }

    /**
     * Starts false on every new instance, independent of any other field.
     */
    private boolean isSelect = false;

    private double latitude;
    private double longitude;

    private List<ProjectBean> nearProjectList;
    private List<CommunityBean> nearCommunityList;

    private ShopListModel shDeptVO;
    private RadarScoreVOBean projectEnvScoreVO;

    private ChartVOBean cityChartVO;

    private List<CityPriceVOBean> cityPriceList;

    private List<String> questionList;
    private List<String> agentTagList;
    private String shelvesTime;

    /**
     * Integer status code with a getter and setter; no method in this class interprets it.
     */
    private int saleStatus;
    /**
     * Floor band code; getFloorAliasStr maps 1 to 3 onto labels and anything else onto an empty
     * string.
     */
    private int floorAlias;
    /**
     * Public with no accessor, so callers read and replace this list directly.
     */
    public List<ConsultAgentBean> otherAgentList;

    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList.
     */
    private ArrayList<ProjectMomentVOBean> projectMomentVOList;

    private ConsultAgentBean consultAgent;
    /**
     * Lists of this same class, so one detail record can carry full records of related listings,
     * and serializing it also serializes them.
     */
    private List<ShProjectDetailModel> sameTypeShProject;
    private List<ShProjectDetailModel> sameCommunityShProject;

    private String address;
    
    private String agentText;
    private String area;
    private String aspect;

    private String building;

    private CommunityBean community;
    private int communityId;
    private int dynamicNum;
    private String coverUrl;
    /**
     * Decoration code read by getDecorationStr; codes 1 to 4 have labels.
     */
    private int decoration;
    private int departmentId;
    private int elevatorHousehold;
    private int elevatorNum;
    private int floor;
    private String houseNumber;
    /**
     * House type code read by getHouseTypeStr; codes 1 to 10 have labels.
     */
    private int houseType;
    private int id;
    /**
     * isCollect and hasCollect are separate fields with their own accessors, and no code here
     * keeps them in step.
     */
    private boolean isCollect;
    private boolean hasCollect;
    private boolean isHasCheck;
    private boolean isHasElevator;
    private boolean isUnique;
    private String ownerText;
    private int parlour;
    private int rightYear;
    private int room;
    private String sellingText;
    private boolean sevenNewSet;
    private int viewTime;
    private int bathroom;
    private int shState;

    private int shBuildTime;
    private String shTitle;
    private String struct;
    /**
     * Total price and unit price are stored independently; nothing here derives one from the other
     * or from the area string.
     */
    private double sumPrice;
    private int totalFloor;
    private String unit;
    private double unitPrice;
    private boolean hasVideo;
    private boolean hasVr;

    private List<PicListBean> picList;
    private List<ProjectPeripheryBean> projectPeripheryList;
    private List<VideoListBean> videoList;
    private List<VrListBean> vrList;

    /**
     * Public sort key that compareTo uses directly.
     */
    public int sort;

    @Override
    public int compareTo(ShProjectDetailModel o) {
        // A null argument yields -1, so this instance ranks before null.
        if (o == null) return -1;
        return Integer.compare(sort, o.sort);
    }

    private String communityName;

    private int label;
    private int houseAge;

    /**
     * Marked transient, so Java serialization skips it and a deserialized instance reads false.
     */
    public transient boolean isNull = false;

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(int dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public void setShState(int shState) {
        this.shState = shState;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public int getFloorAlias() {
        return floorAlias;
    }

    /**
     * Delegates to the static lookup with the stored floorAlias, so a code of 2 gives "中层".
     */
    public String getFloorAliasStr() {
        return getFloorAliasStr(floorAlias);
    }

    public void setFloorAlias(int floorAlias) {
        this.floorAlias = floorAlias;
    }

    public ArrayList<ProjectMomentVOBean> getProjectMomentVOList() {
        return projectMomentVOList;
    }

    public void setProjectMomentVOList(ArrayList<ProjectMomentVOBean> projectMomentVOList) {
        this.projectMomentVOList = projectMomentVOList;
    }

    public ConsultAgentBean getConsultAgent() {
        return consultAgent;
    }

    public void setConsultAgent(ConsultAgentBean consultAgent) {
        this.consultAgent = consultAgent;
    }

    public List<ShProjectDetailModel> getSameTypeShProject() {
        return sameTypeShProject;
    }

    public void setSameTypeShProject(List<ShProjectDetailModel> sameTypeShProject) {
        this.sameTypeShProject = sameTypeShProject;
    }

    public List<ShProjectDetailModel> getSameCommunityShProject() {
        return sameCommunityShProject;
    }

    public void setSameCommunityShProject(List<ShProjectDetailModel> sameCommunityShProject) {
        this.sameCommunityShProject = sameCommunityShProject;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Delegates to the static lookup with the stored decoration code; 0 or an unknown code gives
     * an empty string.
     */
    public String getDecorationStr() {
        return getDecorationStr(decoration);
    }

    public String getAgentText() {
        return agentText;
    }

    public void setAgentText(String agentText) {
        this.agentText = agentText;
    }

    /**
     * Delegates to the static house type lookup with the stored houseType code.
     */
    public String getHouseTypeStr() {
        return getHouseTypeStr(houseType);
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

    public int getBathroom() {
        return bathroom;
    }

    public void setBathroom(int bathroom) {
        this.bathroom = bathroom;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public CommunityBean getCommunity() {
        return community;
    }

    public void setCommunity(CommunityBean community) {
        this.community = community;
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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getDecoration() {
        return decoration;
    }

    public void setDecoration(int decoration) {
        this.decoration = decoration;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getElevatorHousehold() {
        return elevatorHousehold;
    }

    public void setElevatorHousehold(int elevatorHousehold) {
        this.elevatorHousehold = elevatorHousehold;
    }

    public int getElevatorNum() {
        return elevatorNum;
    }

    public void setElevatorNum(int elevatorNum) {
        this.elevatorNum = elevatorNum;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getHouseAge() {
        return houseAge;
    }

    public void setHouseAge(int houseAge) {
        this.houseAge = houseAge;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public boolean isIsHasCheck() {
        return isHasCheck;
    }

    public void setIsHasCheck(boolean isHasCheck) {
        this.isHasCheck = isHasCheck;
    }

    public boolean isIsHasElevator() {
        return isHasElevator;
    }

    public void setIsHasElevator(boolean isHasElevator) {
        this.isHasElevator = isHasElevator;
    }

    public boolean isIsUnique() {
        return isUnique;
    }

    public void setIsUnique(boolean isUnique) {
        this.isUnique = isUnique;
    }

    public String getOwnerText() {
        return ownerText;
    }

    public void setOwnerText(String ownerText) {
        this.ownerText = ownerText;
    }

    public int getParlour() {
        return parlour;
    }

    public void setParlour(int parlour) {
        this.parlour = parlour;
    }

    public int getRightYear() {
        return rightYear;
    }

    public void setRightYear(int rightYear) {
        this.rightYear = rightYear;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public String getSellingText() {
        return sellingText;
    }

    public void setSellingText(String sellingText) {
        this.sellingText = sellingText;
    }

    public boolean isSevenNewSet() {
        return sevenNewSet;
    }

    public void setSevenNewSet(boolean sevenNewSet) {
        this.sevenNewSet = sevenNewSet;
    }

    public int getShBuildTime() {
        return shBuildTime;
    }

    public void setShBuildTime(int shBuildTime) {
        this.shBuildTime = shBuildTime;
    }

    public String getShTitle() {
        return shTitle;
    }

    public void setShTitle(String shTitle) {
        this.shTitle = shTitle;
    }

    public String getStruct() {
        return struct;
    }

    public void setStruct(String struct) {
        this.struct = struct;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getViewTime() {
        return viewTime;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public List<AppShDynamicListBean> getAppShDynamicList() {
        return appShDynamicList;
    }

    public void setAppShDynamicList(List<AppShDynamicListBean> appShDynamicList) {
        this.appShDynamicList = appShDynamicList;
    }

    /**
     * Backing field for the accessors above; it is declared after them, which has no effect in
     * Java.
     */
    private List<AppShDynamicListBean> appShDynamicList;

    public List<PicListBean> getPicList() {
        return picList;
    }

    public void setPicList(List<PicListBean> picList) {
        this.picList = picList;
    }

    public List<ProjectPeripheryBean> getProjectPeripheryList() {
        return projectPeripheryList;
    }

    public void setProjectPeripheryList(List<ProjectPeripheryBean> projectPeripheryList) {
        this.projectPeripheryList = projectPeripheryList;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    public List<VrListBean> getVrList() {
        return vrList;
    }

    public void setVrList(List<VrListBean> vrList) {
        this.vrList = vrList;
    }

    /**
     * Pairs one picture URL with an integer picture type code that this class stores but never
     * interprets.
     */
    public static class PicListBean implements Serializable {

        private String picUrl;
        private int shPicType;


        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getShPicType() {
            return shPicType;
        }

        public void setShPicType(int shPicType) {
            this.shPicType = shPicType;
        }
    }



    /**
     * Holds one video's cover picture, its URL and a type code; none of them is checked or parsed
     * here.
     */
    public static class VideoListBean implements Serializable {

        private int shVideoType;
        private String videoPic;
        private String videoUrl;

        public int getShVideoType() {
            return shVideoType;
        }

        public void setShVideoType(int shVideoType) {
            this.shVideoType = shVideoType;
        }

        public String getVideoPic() {
            return videoPic;
        }

        public void setVideoPic(String videoPic) {
            this.videoPic = videoPic;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Holds one VR entry as an object id plus picture and URL strings.
     */
    public static class VrListBean implements Serializable {

        private int objectId;
        private String vrPic;
        private String vrUrl;

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        public String getVrPic() {
            return vrPic;
        }

        public void setVrPic(String vrPic) {
            this.vrPic = vrPic;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }
    }

    @Override
    public String toString() {
        return "ShProjectDetailModel{" +
                "sort=" + sort +
                ", shTitle='" + shTitle + '\'' +
                ", sumPrice=" + sumPrice +
                '}';
    }

    /**
     * Boxed Integer, so it stays null when never set, unlike the primitive codes that default to
     * 0.
     */
    private Integer realHouse;

    /**
     * Can return null; unboxing the result into an int would then throw a NullPointerException,
     * whereas isRealHouse handles null.
     */
    public Integer getRealHouse() {
        return realHouse;
    }

    public boolean isRealHouse() {
        // Objects.equals tolerates null: a null realHouse gives false, a boxed 1 gives true, and
        // any other value gives false.
        return Objects.equals(realHouse, 1);
    }

    public void setRealHouse(Integer realHouse) {
        this.realHouse = realHouse;
    }

    /**
     * Maps decoration codes 1 to 4 to fixed labels and every other code to an empty string, so
     * callers never receive null.
     */
    public static String getDecorationStr(int decoration) {
        String sDecoration = "";
        switch (decoration) {
            case 1:
                sDecoration = "毛坯";
                break;
            case 2:
                sDecoration = "精装修";
                break;
            case 3:
                sDecoration = "简装";
                break;
            case 4:
                sDecoration = "豪装";
                break;
            default:
                sDecoration = "";
                break;
        }
        return sDecoration;
    }

    /**
     * Maps floor band codes 1, 2 and 3 to the low, middle and high labels; every other value,
     * including the default 0, gives an empty string.
     */
    public static String getFloorAliasStr(int floorAlias) {
        String sFloorAlias = "";
        switch (floorAlias) {
            case 1:
                sFloorAlias = "低层";
                break;
            case 2:
                sFloorAlias = "中层";
                break;
            case 3:
                sFloorAlias = "高层";
                break;
            default:
                sFloorAlias = "";
                break;
        }
        return sFloorAlias;
    }

    /**
     * Maps house type codes 1 to 10 to fixed labels; 0, negative values and anything above 10 give
     * an empty string rather than null.
     */
    public static String getHouseTypeStr(int houseType) {
        String sHouseType = "";
        switch (houseType) {
            case 1:
                sHouseType = "住宅";
                break;
            case 2:
                sHouseType = "别墅";
                break;
            case 3:
                sHouseType = "公寓";
                break;
            case 4:
                sHouseType = "写字楼";
                break;
            case 5:
                sHouseType = "商铺";
                break;
            case 6:
                sHouseType = "工业厂房";
                break;
            case 7:
                sHouseType = "公房";
                break;
            case 8:
                sHouseType = "自建房";
                break;
            case 9:
                sHouseType = "回迁房";
                break;
            case 10:
                sHouseType = "限制类产权房";
                break;
            default:
                sHouseType = "";
                break;
        }
        return sHouseType;
    }
}
