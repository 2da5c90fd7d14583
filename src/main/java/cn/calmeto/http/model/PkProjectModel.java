/*
 * Describes one property project for display: name, area, cover, price, tags and the ranges of
 * area and room count. Most fields are private with plain accessors, while agentConsult, discount
 * and specialRoom are public and read directly. The class is Serializable, so instances can be
 * written with Java serialization.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 描述:楼盘Model
 */
public class PkProjectModel implements Serializable {
    private String address;
    /**
     * Public and without an accessor, so readers use the field directly.
     */
    public String agentConsult;
    /**
     * areaName : 鼓楼区
     * coverUrl : http://img0.bdstatic.com/img/image/public/shouye.png
     * maxArea : 100
     * projectName : 两点半钟
     * maxRoomNo : 20
     * minRoomNo : 111
     * discount : true
     * tags : 临地铁,临地铁,临地铁,临地铁
     * vRUrl : https://v.qq.com/x/page/b3067qe62p1.html
     * specialRoom : true
     * price : 50000元/m2
     * projectId : 1
     * rooms : 1111
     * isDefaultProject : true
     * minArea : 1
     */

    private String areaName;
    private String coverUrl;
    /**
     * Area bounds are floats while room bounds are ints; nothing here checks that each minimum
     * stays at or below its maximum.
     */
    private float maxArea;
    private String areaFullName;
    private String projectName;
    private int maxRoomNo;
    private int minRoomNo;
    public boolean discount;
    /**
     * Tags arrive as one comma-separated string in the sample, not as a list, so splitting is up
     * to the reader.
     */
    private String tags;
    private String vRUrl;
    public boolean specialRoom;
    private String vRPic;
    /**
     * Price is display text that includes its unit, so it cannot be used as a number without
     * parsing.
     */
    private String price;
    private int projectId;
    /**
     * rooms is a String even though the room bounds are ints.
     */
    private String rooms;
    /**
     * Its accessors follow the boolean bean pattern, isDefaultProject() and setDefaultProject(),
     * which drop the "is" from the property name.
     */
    private boolean isDefaultProject;
    private float minArea;

    public float getMinArea() {
        return minArea;
    }

    public void setMinArea(float minArea) {
        this.minArea = minArea;
    }

    public int getMinRoomNo() {
        return minRoomNo;
    }

    public void setMinRoomNo(int minRoomNo) {
        this.minRoomNo = minRoomNo;
    }

    public float getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(float maxArea) {
        this.maxArea = maxArea;
    }

    public int getMaxRoomNo() {
        return maxRoomNo;
    }

    public void setMaxRoomNo(int maxRoomNo) {
        this.maxRoomNo = maxRoomNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Accessor names keep the lower-case v of the field, as in getvRPic and getvRUrl.
     */
    public String getvRPic() {
        return vRPic;
    }

    public void setvRPic(String vRPic) {
        this.vRPic = vRPic;
    }

    public String getvRUrl() {
        return vRUrl;
    }

    public void setvRUrl(String vRUrl) {
        this.vRUrl = vRUrl;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isDefaultProject() {
        return isDefaultProject;
    }

    public void setDefaultProject(boolean defaultProject) {
        isDefaultProject = defaultProject;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public void setAreaFullName(String areaFullName) {
        this.areaFullName = areaFullName;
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

    public String getRooms() {
        return rooms;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

}
