/*
 * Queries a follow relation for one user; the no-argument constructor leaves userId null.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 查询关注关系的参数
 */
public class FollowUserParam extends BaseParam {
	public String userId;
	public FollowUserParam() {
	}
	public FollowUserParam(String userId) {
		this.userId = userId;
	}
}
