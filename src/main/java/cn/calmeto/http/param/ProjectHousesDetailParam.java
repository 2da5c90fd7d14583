/*
 * Requests a house's detail by id, with optional specified and sub-specified agents, each readable
 * and writable through getters and setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 获取 热门楼盘房子详情 的参数
 */
public class ProjectHousesDetailParam extends BaseParam {
	private int id;
	private String specifyAgent;
	private String subSpecifyAgent;

	/**
	 * Both agent fields stay null in this form.
	 */
	public ProjectHousesDetailParam(int id) {
		this.id = id;
	}

	/**
	 * Use this form when a specified agent and a sub-specified agent apply; either may still be
	 * null.
	 */
	public ProjectHousesDetailParam(int id, String specifyAgent, String subSpecifyAgent) {
		this.id = id;
		this.specifyAgent = specifyAgent;
		this.subSpecifyAgent = subSpecifyAgent;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSpecifyAgent() {
		return specifyAgent;
	}

	public void setSpecifyAgent(String specifyAgent) {
		this.specifyAgent = specifyAgent;
	}

	public String getSubSpecifyAgent() {
		return subSpecifyAgent;
	}

	public void setSubSpecifyAgent(String subSpecifyAgent) {
		this.subSpecifyAgent = subSpecifyAgent;
	}
}
