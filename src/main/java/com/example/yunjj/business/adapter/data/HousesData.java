/*
 * Serializable listing snapshot that one class uses for all five listing types, so most fields
 * matter only to some types. Fields that are never set stay null, 0 or 0f. Every private field has
 * a plain getter and setter with no validation. shareCode is a public field with no accessor.
 */
package com.example.yunjj.business.adapter.data;

import java.io.Serializable;

/**
 * A listing that can be shared, sent as an IM card or handed to another screen.
 * type: 1 new-home project, 2 special-price room, 3 house type, 4 second-hand house, 5 community.
 * projectId holds the id of whatever the type names (project, room, house type, house, community).
 */
public class HousesData implements Serializable {

    /**
     * Fixed, so serialized instances stay readable after compatible field changes; Java
     * serialization rejects data whose UID differs from the class's.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Any int is stored as given; 0 until set matches none of the five listed types.
     */
    private int type;
    /**
     * int, so an unset id reads as 0; the kind of id depends on type.
     */
    private int projectId;
    /** the agent (IM user) the listing belongs to */
    private String userId;
    private String projectName;
    private String address;
    private String coverUrl;
    /**
     * Prices, areas and similar values are kept as strings; this class does no parsing or
     * formatting.
     */
    private String price;
    private String unitPrice;
    /**
     * The meaning of status codes is not defined in this class.
     */
    private int status;
    private String sku;
    private String area;
    private String aspect;
    private String sumPrice;
    private String areaGoodSumPrice;
    /**
     * roomNo is a String, while minRoomNo and maxRoomNo below are ints.
     */
    private String roomNo;
    private String building;
    private String vrLink;
    private String structName;
    private String villageName;
    private String shTitle;
    private String areaName;
    private String tags;
    /**
     * Lower and upper bound of an area range, stored exactly as the setters receive them.
     */
    private float minArea;
    private float maxArea;
    /**
     * Room-count range as ints, 0 until set.
     */
    private int minRoomNo;
    private int maxRoomNo;
    /** display name of a special-price room or a community card */
    private String name;
    /** build year of a community (type 5) */
    private String buildYear;
    /** spec (规格) of the coupon / lottery ticket the listing comes from */
    private String specValue;
    /**
     * 0 until set, and it is kept separate from cityName, which is stored on its own.
     */
    private int cityId;
    private String cityName;
    /** share code attached to IM cards */
    public String shareCode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Read together with getType to know what kind of id it is.
     */
    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    public String getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getAreaGoodSumPrice() {
        return areaGoodSumPrice;
    }

    public void setAreaGoodSumPrice(String areaGoodSumPrice) {
        this.areaGoodSumPrice = areaGoodSumPrice;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getVrLink() {
        return vrLink;
    }

    public void setVrLink(String vrLink) {
        this.vrLink = vrLink;
    }

    public String getStructName() {
        return structName;
    }

    public void setStructName(String structName) {
        this.structName = structName;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getShTitle() {
        return shTitle;
    }

    public void setShTitle(String shTitle) {
        this.shTitle = shTitle;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public float getMinArea() {
        return minArea;
    }

    /**
     * No comparison with maxArea; the two bounds are set independently.
     */
    public void setMinArea(float minArea) {
        this.minArea = minArea;
    }

    public float getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(float maxArea) {
        this.maxArea = maxArea;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public void setBuildYear(String buildYear) {
        this.buildYear = buildYear;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Plain assignment; it does not update cityId.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
