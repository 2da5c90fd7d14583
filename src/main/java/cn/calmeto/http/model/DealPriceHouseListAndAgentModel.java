/*
 * Groups a project name, its agent and that project's house entries. The getters return the stored
 * objects themselves, so changing a returned list changes this model.
 */
package cn.calmeto.http.model;

import java.util.List;

public class DealPriceHouseListAndAgentModel {

    private ConsultAgentBean projectAgent;

    private List<DealPriceHouseListModel> dealPriceHouse;

    private String projectName;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public ConsultAgentBean getProjectAgent() {
        return projectAgent;
    }

    public void setProjectAgent(ConsultAgentBean projectAgent) {
        this.projectAgent = projectAgent;
    }

    /**
     * Returns null when the response carries no list.
     */
    public List<DealPriceHouseListModel> getDealPriceHouse() {
        return dealPriceHouse;
    }

    public void setDealPriceHouse(List<DealPriceHouseListModel> dealPriceHouse) {
        this.dealPriceHouse = dealPriceHouse;
    }
}
