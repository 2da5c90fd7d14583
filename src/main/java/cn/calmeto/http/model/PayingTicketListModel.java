/*
 * Wraps a list of ticket items, each with a ticket id, project, customer name and phone, agent
 * name and a trade time. All values are only read through getters.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class PayingTicketListModel implements Serializable {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One ticket row; every field is read-only here.
     */
    public static class ItemsBean implements Serializable {

        private int ticketId;

        private String projectName;

        private String customerName;

        private String customerPhone;

        private String agentName;

        /**
         * Trade time is a long; this class does not fix its unit or epoch.
         */
        private long tradeTime;

        public int getTicketId() {
            return ticketId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getAgentName() {
            return agentName;
        }

        public long getTradeTime() {
            return tradeTime;
        }
    }
}
