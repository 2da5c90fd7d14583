/*
 * Public-field container that pairs agent details with two lists of rental listings.
 */
package cn.calmeto.http.model;

import java.util.List;

public class RHListExtraModel {
    public SearchAgentBean searchAgentVO;
    public List<RHListModel> platformRentList;
    public List<RHListModel> recommendRentList;
    public AgentListBean projectAgentVO;
}
