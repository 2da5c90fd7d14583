package com.example.yunjj.business.router.customer;

import android.content.Context;

/**
 * Rental navigation. showPage is a String even though its documented values are 1 and 2, so those
 * codes are passed as text.
 */
public interface IRental {

    /**
     * 启动租房
     *
     * @param context 上下文
     */
    void startRHMainActivity(Context context);


    /**
     * 启动租房详情 图片界面浏览模式 （用于头部分享）
     *
     * @param context     上下文
     * @param rentHouseId 租房id
     */
    void startRentHouseDetail(Context context, int rentHouseId);

    /**
     * 启动租房详情 图片界面浏览模式 （用于头部分享）
     *
     * @param context     上下文
     * @param rentHouseId 租房id
     * @param showPage      1 免佣金界面 2 经纪人认证界面
     */
    void startRentHouseDetail(Context context, int rentHouseId, String showPage);


}
