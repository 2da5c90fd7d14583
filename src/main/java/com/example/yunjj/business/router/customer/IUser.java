/*
 * Declares customer-side screen launches: certification opens either from any Context or from an
 * Activity with a request code for a result, plus a customer certification screen and a service
 * screen.
 */
package com.example.yunjj.business.router.customer;

import android.app.Activity;
import android.content.Context;

public interface IUser {
    /**
     * 启动认证界面
     */
    public void startCustomerCertificationViewModel(Context context);
    /**
     * 启动认证界面
     */
    public void startCustomerCertificationViewModel(Activity activity, int requestCode);

    /**
     * 启动我的客户
     *
     * @param context 上下文
     */
    void startUserPortraitCustomerCertificationActivity(Context context);

    /**
     * 服务
     *
     * @param context 上下文
     */
    void startUserPortraitServiceActivity(Context context);


}
