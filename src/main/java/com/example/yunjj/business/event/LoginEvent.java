package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   :
 * <p>
 * <p>
 * 目前 登录走 LoginUtil 这里只是全量的登录 账号信息更改 通知
 * 全量信息变化时通知 例如 首次登录/ 退出/ token 失效等
 */
public class LoginEvent {

    /**
     * This event carries no payload, so subscribers re-read the full account state after any
     * change.
     */
    public static void post(){
        EventBus.getDefault().post(new LoginEvent());
    }
}
