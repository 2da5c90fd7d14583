/*
 * Holds one rental listing as a row of public fields and orders listings by their sort value. It
 * is Serializable, so an instance can pass through Java serialization, and its raw Comparable lets
 * a list of these be sorted in ascending sort order.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 租房列表model
 */
public class RHListModel implements Serializable, Comparable {

    public boolean needValidUi;

    public int roomId;
    public String title;
    public String coverUrl;
    public String roomName;
    public int label;
    public int collect;
    public int rentalType;
    public int rentalPeriod;
    public float rentalFee;
    public int shelves;
    public int room;
    public int parlour;
    public int bathroom;
    public float area;
    public String aspect;
    public String communityName;
    public String areaName;
    public int isHasElevator;
    public int sort;

    public int newHouseTag;//楼盘标签　０:不显示，１:新上，２:总价控制，...

    public int hasVr;//VR看房 (0-否，1-是)

    public int balcony;//阳台数
    public int viewTime;//看房时间(1.随时看房,2.周末看房,3.预约看房,6.提前预约)

    /**
     * Transient, so Java serialization leaves it out and a deserialized copy reads false.
     */
    public transient boolean isNull = false;

    /**
     * Compares only sort: sort 3 against 5 returns -1, so the 3 comes first; the argument must be
     * an RHListModel or the cast throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        RHListModel m = (RHListModel) o;
        if (sort > m.sort) {
            return 1;
        } else if (sort < m.sort) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "RHListModel{" +
                "roomId=" + roomId +
                ", title='" + title + '\'' +
                '}';
    }

}
