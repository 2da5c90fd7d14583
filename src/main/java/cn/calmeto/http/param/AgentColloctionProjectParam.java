/*
 * Pairs an agent id and a project id with a favorite flag, all behind plain accessors.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentColloctionProjectParam extends BaseParam {
    private String agentId;
    private int projectId;
    private boolean isFavorites;//是否收藏

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * The boolean accessors use the isX/setX form, so the property reads as favorites. The flag is
     * false until set.
     */
    public boolean isFavorites() {
        return isFavorites;
    }

    public void setFavorites(boolean favorites) {
        isFavorites = favorites;
    }
}
