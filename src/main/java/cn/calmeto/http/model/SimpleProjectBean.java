/*
 * Mutable summary of one project: name, cover, room details, an area range, a price and a time
 * window, each with a setter, so callers can build or adjust an instance field by field.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class SimpleProjectBean implements Serializable {

    private int projectId;

    private String projectName;

    private String coverUrl;

    private String hourseArea;

    private String roomDetails;

    /**
     * The area bounds are strings, so comparing them as text misorders numbers of different
     * length; for example "90" sorts after "120". Parse them before comparing.
     */
    private String minArea;

    private String maxArea;

    /**
     * The numeric price sits beside the text projectPrice; neither is derived from the other here,
     * so setting one leaves the other unchanged.
     */
    private double price;

    private String projectPrice;

    /**
     * Start and end times are plain strings; no format and no order between them is checked.
     */
    private String startTime;

    private String endTime;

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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setHourseArea(String hourseArea) {
        this.hourseArea = hourseArea;
    }

    public String getRoomDetails() {
        return roomDetails;
    }

    public void setRoomDetails(String roomDetails) {
        this.roomDetails = roomDetails;
    }

    public String getMinArea() {
        return minArea;
    }

    public void setMinArea(String minArea) {
        this.minArea = minArea;
    }

    public String getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(String maxArea) {
        this.maxArea = maxArea;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProjectPrice() {
        return projectPrice;
    }

    public void setProjectPrice(String projectPrice) {
        this.projectPrice = projectPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
