/*
 * Wraps one string, stored as both id and userId, so the two getters always return the same value.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class IdStringParam extends BaseParam {
	private final String id;
	private final String userId;

	public IdStringParam(String id) {
		this.id = id;
		this.userId = id;
	}

	public String getId() {
		return id;
	}

	public String getUserId() {
		return userId;
	}
}
