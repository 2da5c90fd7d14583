/*
 * Requests house details by id, with an optional specified agent that stays null in the
 * one-argument form.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 获取房源详情的参数
 */
public class HousesDetailParam extends BaseParam {
	public int id;
	public String specifyAgent;

	public HousesDetailParam(int id) {
		this.id = id;
	}

	public HousesDetailParam(int id, String specifyAgent) {
		this.id = id;
		this.specifyAgent = specifyAgent;
	}
}
