package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   :
 * <p>
 * 阿里云 初始化好了之后自动登录账号 可能会失败 也可能会超时
 * 然后这里通知上层账号发生变化
 */
public class AliyunLoginEvent {

    /**
     * This event carries no data, so subscribers re-read the account state themselves.
     */
    public static void post(){
        EventBus.getDefault().post(new AliyunLoginEvent());
    }
}
