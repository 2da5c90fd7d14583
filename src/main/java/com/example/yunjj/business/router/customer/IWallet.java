package com.example.yunjj.business.router.customer;

import android.content.Context;

import cn.calmeto.http.model.bean.ExtractResultBean;

/**
 * Wallet screens. The extract result screen receives the withdrawal account data in the bean.
 */
public interface IWallet {

    /**
     * 启动账单明细界面
     *
     * @param context      上下文
     * @param dealType     类型
     */
    void startBillDetailsActivity(Context context, int dealType);

    /**
     * 启动提现申请结果界面
     *
     * @param context 上下文
     * @param bean    提现账号信息
     */
    void startExtractResultActivity(Context context, ExtractResultBean bean);

}
