/*
 * Holds a reminder summary in two levels. The top object has a count, a timestamp and a list of
 * groups, and each group carries a type and its own list of reminder items. Every field is public,
 * and nothing is validated or derived.
 */
package cn.calmeto.http.model;

import java.util.List;

public class AgentRemindQueryBusinessReminderModel {
    /**
     * count : 5
     * remindTs : 1579777816000
     * remindTypeLists : [{"type":2,"remindInfoList":[...]}]
     */

    public int count;
    public long remindTs;
    public List<RemindTypeListsBean> remindTypeLists;

    public static class RemindTypeListsBean {
        /**
         * remindInfoList : [...]
         * type : 2
         */

        public int type;
        public List<RemindInfoListBean> remindInfoList;

        /**
         * Each item keeps both a numeric status and a ready-made statusDesc text, plus a people
         * count; this class does not tie the two status fields together.
         */
        public static class RemindInfoListBean {
            /**
             * objectId : 21053
             * title : 张三刚刚报备给您了，点这里填写报备登记规则？
             * type : 25
             * status : 3
             * statusDesc : 待到访
             * reportCustomer :
             * remindTs : 1527317511000
             * peopleNum : 1
             */

            public int objectId;
            public String title;
            public int type;
            public int status;
            public String statusDesc;
            public String reportCustomer;
            public long remindTs;
            public int peopleNum;
        }
    }
}
