/*
 * Bundles one agent record with two lists of listing details as public fields.
 */
package cn.calmeto.http.model;

import java.util.List;

public class ShProjectExtraModel {

    public AgentListBean projectAgentVO;

    public List<ShProjectDetailModel> adShProjectList;

    public List<ShProjectDetailModel> platformShProjectList;
}
