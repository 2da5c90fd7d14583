/*
 * Room list entry with ids, a project name, a cover image, an area, room and bathroom counts, and
 * three prices kept as strings. Every field except building is private and is read through a
 * getter.
 */
package cn.calmeto.http.model.agent.special;

import java.io.Serializable;

public class RoomListBean implements Serializable {

    private int roomId;

    private String projectName;

    private String roomNo;

    /**
     * Public and without a getter, unlike its neighbours, so callers read this field directly.
     */
    public String building;

    private String coverUrl;

    private String area;

    private int room;

    private int bathroom;

    /** 万元 */
    private String sumMoney;

    /**
     * Kept as a string like sumMoney, so no arithmetic or rounding happens in this class.
     */
    private String goodSumMoney;

    private String preferSumMoney;

    public int getRoomId() {
        return roomId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getArea() {
        return area;
    }

    public int getRoom() {
        return room;
    }

    public int getBathroom() {
        return bathroom;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public String getGoodSumMoney() {
        return goodSumMoney;
    }

    public String getPreferSumMoney() {
        return preferSumMoney;
    }
}
