/*
 * Describes one customer entry in a shared pool: who claimed it, its status and reason, follow-up
 * count and project.
 */
package cn.calmeto.http.model;

public class AgentCrmPubPoolPageModel {

    public int poolId;
    public int customerId;
    public String customerName;
    public String customerPhone;
    public int pcustomerId;
    public int status;
    /**
     * Timestamps here are longs, unlike the string dates in other models.
     */
    public long statusTimestamp;
    public String reason;
    public String agentId;
    public String agentName;
    public long createTimestamp;
    public String userId;
    public String projectName;
    public int followNum;
    public int needType;
    public int visitorId;
    public String displayConcat;
}
