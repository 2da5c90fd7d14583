/*
 * Carries one string id, set only by the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 关注楼盘 参数
 */
public class FollowHousesProjectParam extends BaseParam {
	private String id;

	public FollowHousesProjectParam(String id) {
		this.id = id;
	}
}
