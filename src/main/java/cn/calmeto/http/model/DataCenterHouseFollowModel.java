/*
 * Holds follow-up chart data, per-row stat values and per-agent count lists. The transient
 * localSortOrder keeps an agent's position from before sorting.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.bean.ChartVOBean;

import java.util.List;

public class DataCenterHouseFollowModel {

    public ChartVOBean followChartVO;
    public List<StatList> statList;
    public List<StatAgentList> statAgentList;

    public static class StatList {
        /**
         * value : 38
         * valueName : Z-Z
         * extra : 跟进数<br>收盘<br>实勘<br>带客
         * extra2 : 0
         */

        public String value;
        public String valueName;
        public String extra;
        /**
         * Boxed, so it stays null when the JSON omits it.
         */
        public Integer extra2;
    }

    public static class StatAgentList {

        public String agentId;
        public String agentName;
        public int allCount;
        public int shKkCount;
        public int rentKkCount;
        public int rentGtCount;
        public int shGtCount;

        public int deptId;
        public int agentDeptId;
        public int agentStatus;

        // 用于记录排序后，本来的位置
        public transient int localSortOrder;
    }
}
