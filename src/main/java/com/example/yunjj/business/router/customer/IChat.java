package com.example.yunjj.business.router.customer;

import android.content.Context;

/**
 * Navigation contract for chat screens; each method opens a screen from the given context.
 */
public interface IChat {

    /**
     * 启动消息页面
     *
     * @param context 上下文
     */
    void startMessageListActivity(Context context);

    /**
     * 启动经纪人详情页面 该页面包含资质
     *
     * @param context                 上下文
     * @param userId 经纪人id
     */
    void startAgentDetailSettingActivity(Context context, String userId);
}
