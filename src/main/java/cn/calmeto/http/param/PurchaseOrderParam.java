/*
 * Pages the order list; the constructor sets page number first, then page size.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 订单列表Param
 */
public class PurchaseOrderParam extends BaseParam {
	public PurchaseOrderParam(int pageNumber, int pageSize) {
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
	}

	/**
	 * 第几页
	 */
	public int pageNumber;
	/**
	 * 页数
	 */
	public int pageSize;

}
