/*
 * Fixes a project id and a type at construction; both are final boxed Integers, so either may be
 * null.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 关注动态订阅查询参数
 */
public class FollowDynamicParam extends BaseParam {
	private final Integer projectId;
	private final Integer type;

	public FollowDynamicParam(Integer projectId, Integer type) {
		this.projectId = projectId;
		this.type = type;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public Integer getType() {
		return type;
	}
}
