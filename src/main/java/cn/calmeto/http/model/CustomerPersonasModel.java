/*
 * Holds a customer's behaviour-preference statistics and a day count. Each stat carries a raw type
 * code string, a total and named value pairs. getStatsTypeEnum() maps the code to an enum value
 * and caches the result on the instance.
 */
package cn.calmeto.http.model;

import java.util.List;

public class CustomerPersonasModel {
    public List<UserBehaviorPrefStat> userBehaviorPrefStats;
    public int showDay;
    public static class UserBehaviorPrefStat {
        private String statsType;
        private int total;
        private List<DataBean> data;

        /**
         * Cache for getStatsTypeEnum(); null means the lookup has not run yet.
         */
        private STATS_TYPE statsTypeEnum;

        /**
         * Each constant pairs a display label with the code sent in statsType, and only the code
         * is matched.
         */
        public enum STATS_TYPE {
            PRICE("售价偏好", "RPEF_PRICE"),
            LOCATION("位置偏好", "PREF_LOCATION"),
            HOUSE("户型偏好", "PREF_HOUSE"),
            PROJECT("楼盘偏好", "PREF_PROJECT"),
            USE_PERIOD("使用时段", "DAILY_USE"),
            COMMUNITY("小区偏好", "PREF_COMMUNITY"),
            UNKNOWN("未知", "unknown"),
            ;
            String value;

            /**
             * Only the second argument is stored; the label passed as name is not kept.
             */
            STATS_TYPE(String name, String value) {
                this.value = value;
            }
        }

        public String getStatsType() {
            return statsType;
        }

        public void setStatsType(String statsType) {
            this.statsType = statsType;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * On the first call, scans the constants for one whose value equals statsType and caches
         * the match. For example, "PREF_HOUSE" gives HOUSE. A null or unmatched code gives
         * UNKNOWN. Later calls return the cached value, so a setStatsType call after the first
         * lookup does not change the result.
         */
        public STATS_TYPE getStatsTypeEnum() {
            if (statsTypeEnum == null) {
                for (STATS_TYPE statsType : STATS_TYPE.values()) {
                    if (statsType.value.equals(this.statsType)) {
                        statsTypeEnum = statsType;
                        break;
                    }
                }

                if (statsTypeEnum == null) {
                    statsTypeEnum = STATS_TYPE.UNKNOWN;
                }
            }

            return statsTypeEnum;
        }

        /**
         * One labelled count within a stat; value is 0 when absent.
         */
        public static class DataBean {
            private String name;
            private int value;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }


        }
    }
}
