/*
 * Batch report request: one department, remark, planned visit date and project-id list shared by
 * every customer in customerList.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

public class AgentBatchReportAddParam extends BaseParam {
    /**
     * 公司部门id
     */
    public int tDepartmentId;
    public String remark;
    public String planVisitDate;
    public List<Integer> projectIdSet;
    public List<ReportCustomer> customerList;

    /**
     * One reported customer. Each entry carries its own agent id.
     */
    public static class ReportCustomer {
        /**
         * 经纪人id
         */
        public String publicUserId;
        public int source;
        public int numPeople;
        public String customName;
        public String customMobile;
        public int sex;
    }
}
