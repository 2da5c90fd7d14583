/*
 * Holds an agent id plus an edit-type code, read and written through plain accessors.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentManageOperateParam extends BaseParam {
    private String agentId;
    private int editType;//：11：解除，1：成为经纪人锁，2：成为佣金锁

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public int getEditType() {
        return editType;
    }

    /**
     * Not range-checked. The default 0 is none of the documented codes.
     */
    public void setEditType(int editType) {
        this.editType = editType;
    }
}
