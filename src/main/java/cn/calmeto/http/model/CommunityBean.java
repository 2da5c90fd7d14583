/*
 * Community listing: two ids, name, address, area and city, average price, total area, build time,
 * cover image, property fee, and the rentalSaleNum and saleProjectNum counts. Most fields are
 * private, some read-only and some write-only, while rentCount is public.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class CommunityBean implements Serializable {

    /**
     * Only communityId has a setter, so code that builds an instance itself leaves id at 0 unless
     * a parser fills it.
     */
    private int id;

    private int communityId;

    private String communityName;

    private String address;

    private String areaName;

    private int areaId;

    private int cityId;

    private String cityName;

    /**
     * averagePrice and allArea are boxed, so a missing value stays null, and unboxing either into
     * a primitive without a check throws a NullPointerException.
     */
    private Float averagePrice;

    private Double allArea;

    private String buildTime;

    private String coverUrl;

    /**
     * Kept as text rather than a number, and nothing here parses it.
     */
    private String propertyFee;

    private int rentalSaleNum;

    private int saleProjectNum;

    /** 在租套数 */
    public int rentCount;

    public int getId() {
        return id;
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

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * areaId, cityId and cityName have setters but no getters in this class, so values set here
     * can be read back only through the fields or a serializer.
     */
    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Float getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Float averagePrice) {
        this.averagePrice = averagePrice;
    }

    public Double getAllArea() {
        return allArea;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public int getRentalSaleNum() {
        return rentalSaleNum;
    }

    public void setRentalSaleNum(int rentalSaleNum) {
        this.rentalSaleNum = rentalSaleNum;
    }

    public int getSaleProjectNum() {
        return saleProjectNum;
    }

    public void setSaleProjectNum(int saleProjectNum) {
        this.saleProjectNum = saleProjectNum;
    }
}
