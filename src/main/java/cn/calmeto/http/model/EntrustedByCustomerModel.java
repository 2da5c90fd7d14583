/*
 * Carries one customer-entrusted listing record: location, layout, price, status, delegation and
 * private/public markers, each kept in a field behind a plain getter and setter. Two getters build
 * display text by formatting the area, and the expected price divided by 10000, with at most two
 * decimals. canShowDetailByStatus turns the numeric status into a yes/no answer. Equality and
 * hashing use id alone, so records with the same id collapse into one entry in sets and maps
 * however their other fields differ.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Objects;

public class EntrustedByCustomerModel implements Serializable {


    private String address;
    private int areaId;
    private String areaName;
    private int cityId;
    private String cityName;
    /**
     * Kept as a primitive float, so it reads 0.0 until set; setArea takes a boxed Float and
     * unboxes it into this field.
     */
    private float area;
    private String agentId;
    private String statusStr;
    /**
     * Boxed, so it stays null until setExpectedPrice is called; getExpectedPriceWan needs it set
     * first.
     */
    private Float expectedPrice;
    private int departmentId;
    private String houseNumber;
    private String decorationStr;
    private String userId;
    private String building;
    private int room;
    private String unit;
    private int parlour;
    private int totalFloor;
    private String communityName;
    private String failReason;
    /**
     * The only field read by equals and hashCode; two records with equal id count as the same
     * record.
     */
    private int id;
    private int communityId;
    private int floor;
    private int decoration;
    private int bathroom;
    private int status;
    private String statusTime;
    private int deptAcnType;//1:共享委托;2:转第三方;4:独家委托; 6:非独家委托,
    private int cityAcnType;//1:共享委托;2:转第三方;4:独家委托; 6:非独家委托,
    private int privateType;//是否私盘<br/>0,公盘;1,私盘</br>
    /**
     * Public with no getter or setter, and neither toString nor equals reads it.
     */
    public boolean publicType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Unboxes the argument into the primitive field, so passing null throws NullPointerException.
     */
    public void setArea(Float area) {
        this.area = area;
    }

    public float getArea() {
        return area;
    }

    /**
     * Pattern 0.## gives at least one integer digit and up to two decimals, drops trailing zeros,
     * rounds half-even (DecimalFormat's default) and uses the default locale's symbols; for
     * example 89.5 gives 89.5, 100.0 gives 100 and 89.456 gives 89.46.
     */
    public String getAreaString() {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(area);
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setExpectedPrice(Float expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public Float getExpectedPrice() {
        return expectedPrice;
    }

    /**
     * Divides the stored price by 10000 and formats it with 0.##, for example 1250000 gives 125
     * and 1234567 gives 123.46; a null price throws NullPointerException on unboxing, so the price
     * must be set before this is called.
     */
    public String getExpectedPriceWan(){
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(expectedPrice/10000f);
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setDecorationStr(String decorationStr) {
        this.decorationStr = decorationStr;
    }

    public String getDecorationStr() {
        return decorationStr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getBuilding() {
        return building;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getRoom() {
        return room;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setParlour(int parlour) {
        this.parlour = parlour;
    }

    public int getParlour() {
        return parlour;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getFloor() {
        return floor;
    }

    public void setDecoration(int decoration) {
        this.decoration = decoration;
    }

    public int getDecoration() {
        return decoration;
    }

    public void setBathroom(int bathroom) {
        this.bathroom = bathroom;
    }

    public int getBathroom() {
        return bathroom;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    /**
     * Returns true only for status 61, 62 or 63; every other code, including the default 0, falls
     * through the switch and leaves canShow false.
     */
    public boolean canShowDetailByStatus() {
        boolean canShow = false;
        switch (status) {
            case 61: //已带看
            case 62: //待成交
            case 63: //已成交
                canShow = true;
                break;
        }
        return canShow;
    }


    @Override
    public boolean equals(Object o) {
        // Same-reference check first, then exact class comparison, so a subclass instance never
        // equals this class even when the ids match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EntrustedByCustomerModel that = (EntrustedByCustomerModel) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Hashes only id, which keeps hashCode consistent with equals.
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        // Lists every field except publicType; string fields are wrapped in quotes, so a null one
        // prints as 'null'.
        return "EntrustedByCustomerModel{" +
                "area=" + area +
                ", agentId='" + agentId + '\'' +
                ", statusStr='" + statusStr + '\'' +
                ", expectedPrice=" + expectedPrice +
                ", departmentId=" + departmentId +
                ", houseNumber='" + houseNumber + '\'' +
                ", decorationStr='" + decorationStr + '\'' +
                ", userId='" + userId + '\'' +
                ", building='" + building + '\'' +
                ", room=" + room +
                ", unit='" + unit + '\'' +
                ", parlour=" + parlour +
                ", totalFloor=" + totalFloor +
                ", communityName='" + communityName + '\'' +
                ", failReason='" + failReason + '\'' +
                ", id=" + id +
                ", communityId=" + communityId +
                ", floor=" + floor +
                ", decoration=" + decoration +
                ", bathroom=" + bathroom +
                ", status=" + status +
                ", areaId=" + areaId +
                ", areaName='" + areaName + '\'' +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", statusTime='" + statusTime + '\'' +
                ", address='" + address + '\'' +
                ", deptAcnType=" + deptAcnType +
                ", cityAcnType=" + cityAcnType +
                ", privateType=" + privateType +
                '}';
    }

    /**
     * Department-level and city-level delegation codes share one code table and are stored as
     * given, with no range check.
     */
    public int getDeptAcnType() {
        return deptAcnType;
    }

    public void setDeptAcnType(int deptAcnType) {
        this.deptAcnType = deptAcnType;
    }

    public int getCityAcnType() {
        return cityAcnType;
    }

    public void setCityAcnType(int cityAcnType) {
        this.cityAcnType = cityAcnType;
    }

    public int getPrivateType() {
        return privateType;
    }

    public void setPrivateType(int privateType) {
        this.privateType = privateType;
    }
}
