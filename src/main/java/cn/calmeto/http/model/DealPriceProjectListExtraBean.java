/*
 * Pairs an agent with a price count; the count is 0 until set or filled from JSON, and the setters
 * perform no checks.
 */
package cn.calmeto.http.model;

public class DealPriceProjectListExtraBean {

    private AgentListBean agent;
    private int priceCount;

    public AgentListBean getAgent() {
        return agent;
    }

    public void setAgent(AgentListBean agent) {
        this.agent = agent;
    }

    public int getPriceCount() {
        return priceCount;
    }

    public void setPriceCount(int priceCount) {
        this.priceCount = priceCount;
    }
}
