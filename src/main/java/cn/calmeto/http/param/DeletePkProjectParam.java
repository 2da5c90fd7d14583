/*
 * Carries the one id of the entry to delete, fixed at construction.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 删除楼盘PK
 */
public class DeletePkProjectParam extends BaseParam {
	private int id;

	public DeletePkProjectParam(int id) {
		this.id = id;
	}
}
