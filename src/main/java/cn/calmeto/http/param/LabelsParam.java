/*
 * Queries labels by one ptype value, fixed at construction and read through its getter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 标签查询-参数
 */
public class LabelsParam extends BaseParam {
	private final int ptype;

	public LabelsParam(int ptype) {
		this.ptype = ptype;
	}

	public int getPtype() {
		return ptype;
	}
}
