/*
 * Carries a shop's detail: its location, sale and rental counts, partnership type, level and years
 * of operation, plus a nested list of its agents.
 */
package cn.calmeto.http.model;

import java.util.List;

public class SHShopDetail {

    public int departmentId;
    public String deptName;
    public String address;
    public double longitude;
    public double latitude;
    public int number;
    public int saleNum;
    public int rentalSaleNum;
    public int partnershipType;
    public String level;
    public int operationYears;
    public List<AgentListDTO> agentList;

    /**
     * One entry in agentList, holding the agent's id, name, head image, integral and number.
     */
    public static class AgentListDTO {

        public String userId;
        public String userName;
        public String headImage;
        public int integral;
        public int number;
    }
}
