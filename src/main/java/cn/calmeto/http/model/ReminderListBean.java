/*
 * Holds a reminder summary: a count, a remindTs value and reminders grouped by type, each group
 * with its RemindInfo list.
 */
package cn.calmeto.http.model;

import java.util.List;

public class ReminderListBean {

    public int count;
    public long remindTs;
    public List<RemindTypeLists> remindTypeLists;

    public static class RemindTypeLists {

        public int type;
        public List<RemindInfo> remindInfoList;
    }

}
