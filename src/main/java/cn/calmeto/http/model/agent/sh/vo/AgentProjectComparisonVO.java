/*
 * Pairs two AgentComparisonShProjectVO snapshots of a project, one before and one after an edit,
 * so the two can be shown side by side. It also holds an edit type code, which has no setter here.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.io.Serializable;

public class AgentProjectComparisonVO implements Serializable {

    private AgentComparisonShProjectVO beforeProject;
    private int editType;
    private AgentComparisonShProjectVO laterProject;

    public AgentComparisonShProjectVO getBeforeProject() {
        return beforeProject;
    }

    public void setBeforeProject(AgentComparisonShProjectVO beforeProject) {
        this.beforeProject = beforeProject;
    }

    public AgentComparisonShProjectVO getLaterProject() {
        return laterProject;
    }

    public void setLaterProject(AgentComparisonShProjectVO laterProject) {
        this.laterProject = laterProject;
    }

    /**
     * True only for code 8, which ShAuditDetailPageVO's editType list names as editing real-check
     * information.
     */
    public boolean isEditCollate(){
        return editType == 8;
    }
}
