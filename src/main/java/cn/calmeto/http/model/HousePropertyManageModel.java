/*
 * One property record: estate, city and community ids, community name, house number, floor and
 * total floors, layout counts, aspect and decoration codes, and area. Every field is private and
 * read through getters, and the class never changes them.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class HousePropertyManageModel implements Serializable {

    private int estateId;

    private int cityId;

    private int communityId;

    private String communityName;

    private String houseNumber;

    /**
     * The two floor values are separate ints, and this class does not check that floor is at most
     * totalFloor.
     */
    private int floor;

    private int totalFloor;

    private int room;

    private int parlour;

    private int bathroom;

    /** 朝向, 从 1 开始 */
    private int aspect;

    /** 装修, 从 1 开始 */
    private int decoration;

    private double area;

    public int getEstateId() {
        return estateId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public int getFloor() {
        return floor;
    }

    public int getTotalFloor() {
        return totalFloor;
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

    public int getAspect() {
        return aspect;
    }

    public int getDecoration() {
        return decoration;
    }

    public double getArea() {
        return area;
    }
}
