/*
 * Pages the orders under one package; the constructor sets page number and size.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 某个套餐下订单列表
 */

public class HavePurchaseOrderParam extends BaseParam {

    /**
     * Page number comes before page size in the argument list.
     */
    public HavePurchaseOrderParam(int pageNumber, int pageSize) {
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
