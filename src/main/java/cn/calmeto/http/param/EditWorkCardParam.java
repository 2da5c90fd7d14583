/*
 * Holds a single work-card string behind a plain getter and setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 工作名片
 */
public class EditWorkCardParam extends BaseParam {
	private String workCard;

	public String getWorkCard() {
		return workCard;
	}

	public void setWorkCard(String workCard) {
		this.workCard = workCard;
	}
}
