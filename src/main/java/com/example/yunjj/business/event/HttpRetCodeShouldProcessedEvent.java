package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   :
 * <p>
 * http 请求结果数据返回code 码 需要特殊处理
 * 有可能需要登录 退出账号等操作
 */
public class HttpRetCodeShouldProcessedEvent {

    /**
     * This event carries no return code, only the signal that one needs special handling.
     */
    public static void post(){
        EventBus.getDefault().post(new HttpRetCodeShouldProcessedEvent());
    }
}
