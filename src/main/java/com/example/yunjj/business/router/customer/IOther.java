package com.example.yunjj.business.router.customer;

import android.content.Context;

/**
 * Miscellaneous customer screens. The one-argument startWeiBoNewsActivity passes no order; the
 * two-argument form takes one of the documented order codes.
 */
public interface IOther {

    /**
     * 启动客户我的兴趣
     *
     * @param context 上下文
     */
    void startCustomerMyInterestActivity(Context context);

    /**
     * 启动小工具
     *
     * @param context 上下文
     */
    void startToolsActivity(Context context);

    /**
     * 启动本地资讯
     *
     * @param context 上下文
     */
    void startWeiBoNewsActivity(Context context);
    /**
     * 启动本地资讯
     *
     * @param context 上下文
     * @param order 排序 默认（3）, 热门（1）,最新（2）
     */
    void startWeiBoNewsActivity(Context context, int order);



}
