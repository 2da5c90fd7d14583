/*
 * Requests invoice details by one boxed invoice id, which may be null.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 开票详情
 */
public class OpeningInvoiceDetailParam extends BaseParam {
	private Integer invoiceId;

	public OpeningInvoiceDetailParam(Integer invoiceId) {
		this.invoiceId = invoiceId;
	}
}
