/*
 * Summary of one featured special-price room: room id and number, project name, cover image, an
 * expiry time as text, and three money amounts. No code in the class writes the fields; the
 * getters return them as stored.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class FeaturedSpecialRoomModel implements Serializable {

    private int roomId;

    private String projectName;

    private String roomNo;

    private String coverUrl;

    /**
     * Expiry is kept as a String; nothing here parses it or compares it with the current time.
     */
    private String expiredTime;

    /** 原总价/特价总价/优惠金额, 单位元 */
    private float sumMoney;

    /**
     * As a float this keeps about seven significant digits, so an amount of 1234567.89 is held as
     * 1234567.875 and prints as 1234567.9.
     */
    private float goodSumMoney;

    private float preferSumMoney;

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

    public String getExpiredTime() {
        return expiredTime;
    }

    public float getSumMoney() {
        return sumMoney;
    }

    public float getGoodSumMoney() {
        return goodSumMoney;
    }

    public float getPreferSumMoney() {
        return preferSumMoney;
    }
}
