/*
 * Fulfils IOther by forwarding each call to the matching activity's static start method. The two
 * startWeiBoNewsActivity overloads differ only in whether a type value is passed on.
 */
package com.example.yunjj.customer_business.router;

import android.content.Context;

import com.example.yunjj.business.router.customer.IOther;
import com.example.yunjj.customer_business.ui.activity.CustomerMyInterestActivity;
import com.example.yunjj.customer_business.ui.activity.ToolsActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoNewsActivity;

public class Other implements IOther {

    @Override
    public void startToolsActivity(Context context) {
        ToolsActivity.start(context);
    }

    @Override
    public void startCustomerMyInterestActivity(Context context) {
        CustomerMyInterestActivity.start(context);
    }

    /**
     * The type is handed to WeiBoNewsActivity unchanged.
     */
    @Override
    public void startWeiBoNewsActivity(Context context, int type) {
        WeiBoNewsActivity.start(context, type);
    }

    @Override
    public void startWeiBoNewsActivity(Context context) {
        WeiBoNewsActivity.start(context);
    }
}
