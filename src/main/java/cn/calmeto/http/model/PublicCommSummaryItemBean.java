/*
 * Holds one per-project row of a commission summary: project id and name, a ticket count, and
 * total, unpaid and paid commission. The amounts are strings, so arithmetic or comparison needs
 * parsing first, and because the getters return fields unchanged those strings can be null.
 */
package cn.calmeto.http.model;

public class PublicCommSummaryItemBean {

    private int ticketCount; // 带看量
    private String sumCommission; // 总佣金
    /**
     * Stored as text like sumCommission; payCommission below follows the same form.
     */
    private String unPayCommission;
    private String projectName;
    private int projectId;
    private String payCommission;

    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getSumCommission() {
        return sumCommission;
    }

    public void setSumCommission(String sumCommission) {
        this.sumCommission = sumCommission;
    }

    public String getUnPayCommission() {
        return unPayCommission;
    }

    public void setUnPayCommission(String unPayCommission) {
        this.unPayCommission = unPayCommission;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getPayCommission() {
        return payCommission;
    }

    public void setPayCommission(String payCommission) {
        this.payCommission = payCommission;
    }
}
