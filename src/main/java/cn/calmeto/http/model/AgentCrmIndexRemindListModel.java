/*
 * Describes one reminder row: the latest remark and its timestamp, plus the customer, visitor and
 * project it concerns.
 */
package cn.calmeto.http.model;

public class AgentCrmIndexRemindListModel {

    public String latestRemark;
    public long latestTimestamp;
    public String projectName;
    public String customerName;
    public String headImages;
    public String userId;
    public String agentId;
    public int customerId;
    public int visitorId;
}
