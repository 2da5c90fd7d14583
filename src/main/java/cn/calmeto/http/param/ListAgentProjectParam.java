/*
 * Lists projects for one agent, with a flag for including removed ones.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 代理项目列表参数
 */
public class ListAgentProjectParam extends BaseParam {
	private String agentId;
	private boolean isIncludeRemove;

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public boolean isIncludeRemove() {
		return isIncludeRemove;
	}

	/**
	 * The setter name drops the is prefix; the flag is false until set.
	 */
	public void setIncludeRemove(boolean includeRemove) {
		isIncludeRemove = includeRemove;
	}
}
