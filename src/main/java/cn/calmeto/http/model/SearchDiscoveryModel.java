/*
 * One page of project search results: a page count plus a list of records, each with an id, a name
 * and a hot flag.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class SearchDiscoveryModel implements Serializable {

    private int pages;

    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        private int projectId;

        private String projectName;

        /**
         * Primitive flag, so a record received without it reads as false rather than null.
         */
        private boolean hot;

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public boolean isHot() {
            return hot;
        }
    }
}
