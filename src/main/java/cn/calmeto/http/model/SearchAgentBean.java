/*
 * A serializable search result for one agent, pairing the agent with a department and a community
 * and its rent count.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class SearchAgentBean implements Serializable{

    public String agentId;
    public String headImage;
    public String userName;
    public int departmentId;
    public String departmentName;
    public int rentCount;
    public int communityId;
    public String communityName;
    public String address;
}
