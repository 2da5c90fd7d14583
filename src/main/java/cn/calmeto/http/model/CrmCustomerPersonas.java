/*
 * Holds customer activity counts and price preference stats, whose data list pairs a name with a
 * value, both kept as text.
 */
package cn.calmeto.http.model;

import java.util.List;

public class CrmCustomerPersonas {
    public PricePrefStatsDTO pricePrefStats;
    public int browseCount;//房源浏览次数
    public int visitCount;//看房次数


    public static class PricePrefStatsDTO {
        public List<DataDTO> data;
        public String statsType;
        public int total;

        public static class DataDTO {
            public String name;
            public String value;
        }
    }


}
