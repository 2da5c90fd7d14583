/*
 * Bundles one short video with its related project, special-room record, house detail and agent,
 * plus flags that control what is shown around the video. The video holder starts as an empty
 * YyVideoBean, so getYyVideo returns an object rather than null until a setter replaces it; the
 * other related objects start as null. getProject/setProject and getYyProject/setYyProject read
 * and write the same field, so either pair works. Three nested Serializable classes describe the
 * agent, the video and the project; their getters return fields unchanged, and a few accessor
 * names differ from their field names.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class ProjectVideosModel implements Serializable {
    /**
     * Created eagerly so that reading video properties on a fresh instance gives default values
     * instead of a null reference; calling setYyVideo(null) removes that guarantee.
     */
    private YyVideoBean opShortVideo = new YyVideoBean();
    /**
     * Backs both the getProject and the getYyProject accessor pairs.
     */
    private ProjectBean yyProject;
    private UserSpecialOrProjectRecordBean yySpecialRoom;
    private ProjectHousesDetailModel yyhouse;
    private ProjectAgentBean projectAgent;
    /**
     * Kept apart from YyVideoBean.liked; this class does not keep the two in step.
     */
    private int praiseStatus; // 当前用户对视频的点赞状态
    private boolean isShowProject;// 是否要展示项目
    private boolean isShowAgent;// 是否要展示项目对应的经纪人

    /**
     * Alias of getYyProject: both return yyProject.
     */
    public ProjectBean getProject() {
        return yyProject;
    }

    /**
     * Writes the same field as setYyProject, so whichever of the two is called last wins.
     */
    public void setProject(ProjectBean yyProject) {
        this.yyProject = yyProject;
    }

    public YyVideoBean getYyVideo() {
        return opShortVideo;
    }

    /**
     * Replaces the eagerly created video object; passing null makes getYyVideo return null.
     */
    public void setYyVideo(YyVideoBean opShortVideo) {
        this.opShortVideo = opShortVideo;
    }

    public UserSpecialOrProjectRecordBean getYySpecialRoom() {
        return yySpecialRoom;
    }

    public void setYySpecialRoom(UserSpecialOrProjectRecordBean yySpecialRoom) {
        this.yySpecialRoom = yySpecialRoom;
    }

    public ProjectBean getYyProject() {
        return yyProject;
    }

    public void setYyProject(ProjectBean yyProject) {
        this.yyProject = yyProject;
    }

    public ProjectHousesDetailModel getYyhouse() {
        return yyhouse;
    }

    public void setYyhouse(ProjectHousesDetailModel yyhouse) {
        this.yyhouse = yyhouse;
    }

    public ProjectAgentBean getProjectAgent() {
        return projectAgent;
    }

    public void setProjectAgent(ProjectAgentBean projectAgent) {
        this.projectAgent = projectAgent;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public boolean isShowProject() {
        return isShowProject;
    }

    public void setShowProject(boolean showProject) {
        isShowProject = showProject;
    }

    public boolean isShowAgent() {
        return isShowAgent;
    }

    public void setShowAgent(boolean showAgent) {
        isShowAgent = showAgent;
    }

    /**
     * 是否需要自动弹出项目视图
     */
    private boolean needAutoShowProject = true;

    /**
     * The field initializer runs at construction, so every new instance starts with true, and the
     * value stays true until setNeedAutoShowProject(false) is called.
     */
    public boolean isNeedAutoShowProject() {
        return needAutoShowProject;
    }

    public void setNeedAutoShowProject(boolean needAutoShowProject) {
        this.needAutoShowProject = needAutoShowProject;
    }

    /**
     * Agent details attached to a video; each accessor passes its field through unchanged, so
     * unset strings are null and unset numbers are 0.
     */
    public static class ProjectAgentBean implements Serializable {
        private String account;
        /**
         * The numeric department key is stored next to departmentName; nothing here checks that
         * the two match.
         */
        private int departmentId;
        private String departmentName;
        private String headImage;
        private int number;
        private String realName;
        /**
         * Stored as a raw int; no mapping to labels happens here.
         */
        private int sex;
        private String userId;
        private String userName;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Video metadata: media URLs, counters and the liked flag. The field id is exposed as
     * getVideoId/setVideoId and coverUrl as getFirstImgUrl/setFirstImgUrl, so searching for getId
     * or getCoverUrl finds nothing.
     */
    public static class YyVideoBean implements Serializable {
        private String objectId;
        private String coverUrl; // 封面
        private int id;
        private int videoType;
        private String videoUrl;
        private int videoSort;
        private int videoPraise; // 点赞数量
        private int videoShare; // 转发数量
        /**
         * Setting this flag does not change videoPraise, so code that toggles a like must adjust
         * the count itself.
         */
        private boolean liked;
        private String downloadUrl;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public int getVideoPraise() {
            return videoPraise;
        }

        /**
         * Accepts any int, negatives included; nothing is clamped.
         */
        public void setVideoPraise(int videoPraise) {
            this.videoPraise = videoPraise;
        }

        public int getVideoShare() {
            return videoShare;
        }

        public void setVideoShare(int videoShare) {
            this.videoShare = videoShare;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        /**
         * Returns the coverUrl field under a different accessor name.
         */
        public String getFirstImgUrl() {
            return coverUrl;
        }

        public void setFirstImgUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        /**
         * Reads the field named id, which the setter below also writes.
         */
        public int getVideoId() {
            return id;
        }

        public void setVideoId(int videoId) {
            this.id = videoId;
        }

        public int getVideoSort() {
            return videoSort;
        }

        public void setVideoSort(int videoSort) {
            this.videoSort = videoSort;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Project listing data: address, pricing, location, building facts and media URLs. Every
     * accessor returns the stored field, so absent strings are null and absent numbers are 0.
     */
    public static class ProjectBean implements Serializable {
        private int projectId;
        private String projectName;
        private int platformId;
        private String developer;
        private String developerBrand;
        private int type;
        private String address;
        private String propertyCompany;
        private String telephone;
        private String mobile;
        private String introductron;
        private String hourseArea;
        /**
         * Declared as Object, so its runtime type is whatever was assigned; callers must check the
         * type before casting.
         */
        private Object openTime;
        /**
         * price is text while priceSort is a double; the two fields are independent and nothing
         * here keeps them consistent.
         */
        private String price;
        /**
         * isAgent, isRecommend and isNew are ints, not booleans, so callers compare their numeric
         * values.
         */
        private int isAgent;
        private int isRecommend;
        private int shelves;
        private String commissionCase;
        private String submitDate;
        private int status;
        /**
         * Latitude and longitude default to 0.0 when unset, and that is a valid coordinate, so a
         * zero pair cannot be told apart from missing data by its value alone.
         */
        private double latitude;
        private double longitude;
        private String tags;
        private String remark;
        private String parkCount;
        private String greenRation;
        private String propertyFee;
        private String decoration;
        private String householdCount;
        private String plotRation;
        private String buildType;
        private String coveredArea;
        private int isNew;
        private String dutyNo;
        private int rightYear;
        private String buildingFeature;
        private String roundEnv;
        private String coverUrl;
        /**
         * The accessors for vRUrl and vRPic are named getVRUrl/setVRUrl and getVRPic/setVRPic.
         */
        private String vRUrl;
        private String vRPic;
        private String projectManagerId;
        private int adminDeptId;
        private String allArea;
        private int sortLevel;
        private String cityName;
        private String areaName;
        private int areaCode;
        private String descPics;
        /**
         * minRoomNo and maxRoomNo are independent ints; nothing enforces min <= max.
         */
        private int minRoomNo;
        private int maxRoomNo;
        private double priceSort;
        private String shareUrl;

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

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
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

        public String getAllArea() {
            return allArea;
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

        public String getCommissionCase() {
            return commissionCase;
        }

        public void setCommissionCase(String commissionCase) {
            this.commissionCase = commissionCase;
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

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getDescPics() {
            return descPics;
        }

        public void setDescPics(String descPics) {
            this.descPics = descPics;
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

        public String getGreenRation() {
            return greenRation;
        }

        public void setGreenRation(String greenRation) {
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

        public int getIsAgent() {
            return isAgent;
        }

        public void setIsAgent(int isAgent) {
            this.isAgent = isAgent;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns the stored Object as assigned, with no conversion.
         */
        public Object getOpenTime() {
            return openTime;
        }

        public void setOpenTime(Object openTime) {
            this.openTime = openTime;
        }

        public String getParkCount() {
            return parkCount;
        }

        public void setParkCount(String parkCount) {
            this.parkCount = parkCount;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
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

        public double getPriceSort() {
            return priceSort;
        }

        public void setPriceSort(double priceSort) {
            this.priceSort = priceSort;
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

        public String getRoundEnv() {
            return roundEnv;
        }

        public void setRoundEnv(String roundEnv) {
            this.roundEnv = roundEnv;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getShelves() {
            return shelves;
        }

        public void setShelves(int shelves) {
            this.shelves = shelves;
        }

        public int getSortLevel() {
            return sortLevel;
        }

        public void setSortLevel(int sortLevel) {
            this.sortLevel = sortLevel;
        }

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

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVRPic() {
            return vRPic;
        }

        public void setVRPic(String vRPic) {
            this.vRPic = vRPic;
        }

        public String getVRUrl() {
            return vRUrl;
        }

        public void setVRUrl(String vRUrl) {
            this.vRUrl = vRUrl;
        }
    }

}
