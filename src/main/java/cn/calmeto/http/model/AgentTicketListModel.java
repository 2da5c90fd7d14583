/*
 * One page of agent ticket records: the current page number, the total page count and this page's
 * records. Each record is a project with its city, area, a reward amount, a spec value, a validity
 * window given as start and end strings, and a status. Every field is private with a getter only,
 * so a parser fills them.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class AgentTicketListModel implements Serializable {

    private int current;

    private int pages;

    /**
     * Null unless the payload supplies it, so check it before iterating.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * The times are kept as the raw strings received, and nothing here parses or compares them.
     */
    public static class RecordsBean implements Serializable {

        private int projectId;

        private String projectName;

        private int cityId;

        private String cityName;

        private String areaName;

        /** 带看奖金额 */
        private double price;

        private String specValue;

        private String startTime;

        private String endTime;

        /** 1 可用 */
        private int status;

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public double getPrice() {
            return price;
        }

        public String getSpecValue() {
            return specValue;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
