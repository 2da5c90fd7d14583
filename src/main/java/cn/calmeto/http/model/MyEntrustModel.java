/*
 * One entrust record for a property: its own id, a project id and an agent id, location names,
 * building, unit and house number, area, layout counts, a decoration code, an expected price and a
 * text summary, two status numbers, and a failure reason. All fields are private and read through
 * getters; nothing in the class writes them.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class MyEntrustModel implements Serializable {

    private int id;

    private int shProjectId;

    /**
     * Unlike the two int ids above, the agent id is a String, so compare it with equals rather
     * than ==.
     */
    private String agentId;

    private String cityName;

    private String areaName;

    private String communityName;

    private String building;

    private String unit;

    private String houseNumber;

    /**
     * A primitive double; when never set it reads 0.0.
     */
    private double area;

    private int room;

    private int parlour;

    private int bathroom;

    /**
     * A raw int code; this class gives its values no meaning.
     */
    private int decoration;

    /**
     * Stored as a double, so a decimal price is held as the nearest binary fraction.
     */
    private double expectedPrice;

    private String entrustStr;

    /**
     * status and userStatus are two separate numbers, and the class does not relate them.
     */
    private int status;

    private int userStatus;

    /**
     * Plain text, returned unchanged, with no link to the status values enforced here.
     */
    private String failReason;

    public int getId() {
        return id;
    }

    public int getShProjectId() {
        return shProjectId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getBuilding() {
        return building;
    }

    public String getUnit() {
        return unit;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public double getArea() {
        return area;
    }

    public int getRoom() {
        return room;
    }

    public int getParlour() {
        return parlour;
    }

    public int getBathroom() {
        return bathroom;
    }

    public int getDecoration() {
        return decoration;
    }

    public double getExpectedPrice() {
        return expectedPrice;
    }

    public String getEntrustStr() {
        return entrustStr;
    }

    public int getStatus() {
        return status;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getFailReason() {
        return failReason;
    }
}
