/*
 * Holds an agent id with an area id and an area-business id. The constructor sets all three, and
 * the setters can replace any of them later without validation.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AddProfileAreaBusinessParam extends BaseParam {
    private String agentId;
    private int areaId;
    private int areaBusinessId;

    public AddProfileAreaBusinessParam(String agentId, int areaId, int areaBusinessId) {
        this.agentId = agentId;
        this.areaId = areaId;
        this.areaBusinessId = areaBusinessId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getAreaBusinessId() {
        return areaBusinessId;
    }

    public void setAreaBusinessId(int areaBusinessId) {
        this.areaBusinessId = areaBusinessId;
    }
}
