/*
 * Groups reminders under one timestamp with a count and a detail list; each ReminderDetail carries
 * its own timestamp, type, object id and status.
 */
package cn.calmeto.http.model;

import java.util.List;

public class HomeReminder {
    /**
     * Marked transient, so serializers that honor the modifier skip day and week.
     */
    public transient String day; // 日期
    public transient String week; // 星期x
    public long remindTs;
    public int count;
    public List<ReminderDetail> remindInfoList;


    public static class ReminderDetail {
        public String title;
        public String processsTime;
        public long remindTs;
        public int type;
        public int objectId;
        public int status; // 1带看  2 留电

        // 汇报记录
        public String reportCustomer;
        public int peopleNum;
        public String statusDesc;
    }
}
