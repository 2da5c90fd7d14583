/*
 * Serializable holder that pairs an agent id with that agent's owner department list.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class AgentRegisterModel implements Serializable {
    public String agentId;
    public List<AgentOwnerDepartment> ownerDepartmentList;
}
