/*
 * Paged list of coupon records with the counters current and total; both are ints that read 0 when
 * absent, while records is null rather than empty in that case, so check it before iterating.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class UserCouponListModel implements Serializable {

    private int current;

    private int total;

    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One record carrying two ids, id and couponId, a project reference, an end time as text and
     * three identity fields.
     */
    public static class RecordsBean implements Serializable {

        private int id;

        private int couponId;

        /** 券类型 */
        private int type;

        private String title;

        private int projectId;

        private String projectName;

        private String endTime;

        /**
         * Name, id number and bank code are plain strings returned as stored; this class does no
         * masking.
         */
        private String realName;

        private String idNumber;

        private String bankCode;

        public int getId() {
            return id;
        }

        public int getCouponId() {
            return couponId;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getBankCode() {
            return bankCode;
        }
    }
}
