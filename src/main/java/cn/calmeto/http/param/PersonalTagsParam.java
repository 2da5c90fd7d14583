/*
 * Pairs an agent id with tag ids held as one string; unlike its neighbours it does not extend
 * BaseParam.
 */
package cn.calmeto.http.param;

/**
 * 个人标签 参数
 */
public class PersonalTagsParam {
	private String agentId;
	private String tagIds;

	public PersonalTagsParam(String agentId, String tagIds) {
		this.agentId = agentId;
		this.tagIds = tagIds;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getTagIds() {
		return tagIds;
	}

	public void setTagIds(String tagIds) {
		this.tagIds = tagIds;
	}
}
