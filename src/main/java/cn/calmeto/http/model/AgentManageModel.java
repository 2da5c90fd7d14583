/*
 * Pairs a per-type count summary with one page of AgentManageBean entries, reached through plain
 * getters and setters with no logic.
 */
package cn.calmeto.http.model;

public class AgentManageModel {


    private TypeNumMapModel typeNumMapVO;
    /**
     * Page elements compare by agentId alone, through AgentManageBean.equals.
     */
    private PageModel<AgentManageBean> agentManagePage;


    public TypeNumMapModel getTypeNumMapVO() {
        return typeNumMapVO;
    }

    public void setTypeNumMapVO(TypeNumMapModel typeNumMapVO) {
        this.typeNumMapVO = typeNumMapVO;
    }

    public PageModel<AgentManageBean> getAgentManagePage() {
        return agentManagePage;
    }

    public void setAgentManagePage(PageModel<AgentManageBean> agentManagePage) {
        this.agentManagePage = agentManagePage;
    }
}
