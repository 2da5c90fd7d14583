/*
 * Three ranked lists, hot search, popularity and trade, all made of the same entry type
 * HotSearchRankBean. Each getter hands back the stored ArrayList itself rather than a copy, so
 * changes a caller makes to it show up in this model.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchItemModel implements Serializable {

    private ArrayList<HotSearchRankBean> hotSearchRank;

    private ArrayList<HotSearchRankBean> popularityRank;

    private ArrayList<HotSearchRankBean> tradeRank;

    public ArrayList<HotSearchRankBean> getHotSearchRank() {
        return hotSearchRank;
    }

    public ArrayList<HotSearchRankBean> getPopularityRank() {
        return popularityRank;
    }

    public ArrayList<HotSearchRankBean> getTradeRank() {
        return tradeRank;
    }

    public static class HotSearchRankBean implements Serializable {

        /**
         * Primitive id, so an entry without one reads as 0.
         */
        private int projectId;

        private String projectName;

        private String areaName;

        private String coverUrl;

        /**
         * The price is text, not a number, so sorting or arithmetic on it needs parsing first.
         */
        private String price;

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPrice() {
            return price;
        }
    }
}
