/*
 * Fulfils IWallet by forwarding the context, together with the result bean or the bill id, to the
 * static start method of ExtractResultActivity or BillDetailsActivity.
 */
package com.example.yunjj.customer_business.router;

import android.content.Context;

import cn.calmeto.http.model.bean.ExtractResultBean;

import com.example.yunjj.business.router.customer.IWallet;
import com.example.yunjj.customer_business.ui.activity.BillDetailsActivity;
import com.example.yunjj.customer_business.ui.activity.ExtractResultActivity;

public class Wallet implements IWallet {

    @Override
    public void startExtractResultActivity(Context context, ExtractResultBean bean) {
        ExtractResultActivity.start(context, bean);
    }

    @Override
    public void startBillDetailsActivity(Context context, int id) {
        BillDetailsActivity.start(context, id);
    }
}
