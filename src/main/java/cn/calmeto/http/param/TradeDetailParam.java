/*
 * Holds one trade id for an account detail lookup; it is private and set only in the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 账户详情
 */

public class TradeDetailParam extends BaseParam {

    private Integer tradeId;

    public TradeDetailParam(Integer tradeId) {
        super();
        this.tradeId = tradeId;
    }

}
