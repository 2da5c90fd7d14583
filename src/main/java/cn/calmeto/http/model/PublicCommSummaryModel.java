/*
 * Holds the totals of a commission summary together with its per-project rows in items. The total
 * fields mirror those of PublicCommSummaryItemBean and keep amounts as strings; nothing here
 * recomputes the totals from the rows.
 */
package cn.calmeto.http.model;

import java.util.List;

public class PublicCommSummaryModel {

    private int ticketCount; // 带看量
    private String sumCommission; // 总佣金
    private String unPayCommission;
    private String payCommission; // 已出账佣金
    private List<PublicCommSummaryItemBean> items; // 明细list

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

    public String getPayCommission() {
        return payCommission;
    }

    public void setPayCommission(String payCommission) {
        this.payCommission = payCommission;
    }

    /**
     * Returns the stored list as it is; it stays null until setItems is called.
     */
    public List<PublicCommSummaryItemBean> getItems() {
        return items;
    }

    public void setItems(List<PublicCommSummaryItemBean> items) {
        this.items = items;
    }
}
