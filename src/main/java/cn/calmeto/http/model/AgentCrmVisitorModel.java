/*
 * Describes one visitor with user, contact, type code and label, the agent, and a long creation
 * timestamp.
 */
package cn.calmeto.http.model;

public class AgentCrmVisitorModel {

    public String userId;
    public String headImages;
    public String phone;
    public String typeStr;
    public String userName;
    public int type;
    public int customer;
    public long createTimeStamp;
    public String agentId;
    public int visitorId;
}
