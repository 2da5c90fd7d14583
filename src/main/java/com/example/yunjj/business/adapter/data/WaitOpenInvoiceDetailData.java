/*
 * Holds one row of an invoice-detail list, where type says whether the row is the header, carried
 * as a detail model, or an item, carried as a detail bean. Nothing ties type to the payload that
 * is set. All three fields start as 0 or null and are set separately through setters, and a type
 * of 0 matches neither constant.
 */
package com.example.yunjj.business.adapter.data;

import cn.calmeto.http.model.OpeningInvoiceDetailBean;
import cn.calmeto.http.model.OpeningInvoiceDetailModel;

public class WaitOpenInvoiceDetailData {
    public static final int OPENING_INVOICE_DETAIL_HEADER_TYPE = 1;
    public static final int OPENING_INVOICE_DETAIL_ITEM_TYPE = 2;

    private int type;

    private OpeningInvoiceDetailModel openingInvoiceDetailHeader;
    private OpeningInvoiceDetailBean openingInvoiceDetailItem;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OpeningInvoiceDetailModel getOpeningInvoiceDetailHeader() {
        return openingInvoiceDetailHeader;
    }

    public void setOpeningInvoiceDetailHeader(OpeningInvoiceDetailModel openingInvoiceDetailHeader) {
        this.openingInvoiceDetailHeader = openingInvoiceDetailHeader;
    }

    public OpeningInvoiceDetailBean getOpeningInvoiceDetailItem() {
        return openingInvoiceDetailItem;
    }

    public void setOpeningInvoiceDetailItem(OpeningInvoiceDetailBean openingInvoiceDetailItem) {
        this.openingInvoiceDetailItem = openingInvoiceDetailItem;
    }
}
