/*
 * Detail of one purchase flow: an int step, project fields named like those in SimpleProjectBean
 * (area range, room details, numeric and text price, time window), and an agent's id, name and
 * image.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class UserHousesPurchaseDetailModel implements Serializable {

    /**
     * Primitive, so a missing step reads as 0.
     */
    private int step;

    private int projectId;

    private String projectName;

    private String coverUrl;

    private String hourseArea;

    /**
     * Area bounds are strings; parse them before comparing, since "90" sorts after "120" as text.
     */
    private String minArea;

    private String maxArea;

    private String roomDetails;

    private double price;

    private String projectPrice;

    private String startTime;

    private String endTime;

    private String agentId;

    private String realName;

    private String headImage;

    public int getStep() {
        return step;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getHourseArea() {
        return hourseArea;
    }

    public String getMinArea() {
        return minArea;
    }

    public String getMaxArea() {
        return maxArea;
    }

    public String getRoomDetails() {
        return roomDetails;
    }

    public double getPrice() {
        return price;
    }

    public String getProjectPrice() {
        return projectPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * endTime is the only field with a setter, so the end of the time window can be replaced
     * without touching anything else.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadImage() {
        return headImage;
    }
}
