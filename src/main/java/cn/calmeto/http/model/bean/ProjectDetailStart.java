/*
 * Carries the arguments for opening a project detail: projectId, plus an optional pos string and
 * agentId. Each constructor fills a different subset, and every field it skips keeps its default,
 * null for the strings and 0 for projectId.
 */
package cn.calmeto.http.model.bean;

public class ProjectDetailStart {

    private int projectId;
    private String pos;
    private String agentId;

    public ProjectDetailStart() {
    }

    public ProjectDetailStart(int projectId, String pos) {
        this.projectId = projectId;
        this.pos = pos;
    }

    public ProjectDetailStart(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Takes agentId before pos, while the two-argument form takes (projectId, pos). Swapping the
     * two strings still compiles, so check the order at call sites.
     */
    public ProjectDetailStart(int projectId, String agentId, String pos) {
        this.projectId = projectId;
        this.agentId = agentId;
        this.pos = pos;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }
}
