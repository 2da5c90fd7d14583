/*
 * Describes one house being added or updated: estate and community ids, house number, floor and
 * total floor, decoration, room counts, aspect and area. Every field is private and is read or
 * written only through its paired getter and setter, and no setter checks ranges or relations
 * between fields. Ints start at 0 and houseNumber at null until set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 经纪人楼盘采集
 */
public class HousePropertyManageAddOrUpdateParam extends BaseParam {

    /**
     * Id of the estate the house belongs to; it stays 0 until setEstateId is called.
     */
    private int estateId;

    /**
     * 栋座名
     */
    private int communityId;

    /**
     * 房间号
     */
    private String houseNumber;

    /**
     * 最高楼层数
     */
    private int totalFloor;

    /**
     * 当前楼层数
     */
    private int floor;

    /**
     * 装修
     */
    private int decoration;

    /**
     * 房间
     */
    private int room;

    /**
     * 厅
     */
    private int parlour;

    /**
     * 卫
     */
    private int bathroom;

    /**
     * 朝向
     */
    private int aspect;

    /**
     * 面积
     */
    private double area;

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public int getFloor() {
        return floor;
    }

    /**
     * Stores the floor as given, without comparing it to totalFloor.
     */
    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getDecoration() {
        return decoration;
    }

    /**
     * Stores the decoration code as given, with no range check.
     */
    public void setDecoration(int decoration) {
        this.decoration = decoration;
    }

    public int getRoom() {
        return room;
    }

    /**
     * Room, parlour and bathroom counts are separate ints, so a layout of 3 rooms, 2 parlours and
     * 1 bathroom takes three setter calls.
     */
    public void setRoom(int room) {
        this.room = room;
    }

    public int getParlour() {
        return parlour;
    }

    public void setParlour(int parlour) {
        this.parlour = parlour;
    }

    public int getBathroom() {
        return bathroom;
    }

    public void setBathroom(int bathroom) {
        this.bathroom = bathroom;
    }

    public int getAspect() {
        return aspect;
    }

    public void setAspect(int aspect) {
        this.aspect = aspect;
    }

    public double getArea() {
        return area;
    }

    /**
     * Area is a double, so a fractional value such as 89.5 is kept exactly as passed.
     */
    public void setArea(double area) {
        this.area = area;
    }
}
