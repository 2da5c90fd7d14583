/*
 * Announces a successful withdrawal and its amount as a float; the private constructor makes post
 * the only source, and the final field keeps the amount fixed.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现成功(其他界面收到该通知,主要以"我的"界面为准)
 */
public class TakeCashSuccessEvent {


    private final float money;

    private TakeCashSuccessEvent(float money) {
        this.money = money;
    }

    public float getMoney() {
        return money;
    }

    public static void post(float money) {
        EventBus.getDefault().post(new TakeCashSuccessEvent(money));
    }
}
