/*
 * Declares two toCustomerInfo overloads taking an Activity and a string customer id, one adding an
 * int source.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;

public interface ICustomer {
    void toCustomerInfo(Activity activity, String customerId);

    // 2  自忆 3 小程序
    void toCustomerInfo(Activity activity, String customerId, int customerSource);

}
