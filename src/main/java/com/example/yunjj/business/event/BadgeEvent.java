/*
 * Tells EventBus subscribers which badge data to refresh, naming it by a BadgeEnum constant; post
 * wraps the constant and sends it on the default bus.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 角标 (消息提示 小红点 之类的)
 */
public class BadgeEvent {

    public BadgeEnum badgeEnum;

    public BadgeEvent(BadgeEnum badgeEnum) {
        this.badgeEnum = badgeEnum;
    }

    public static void post(BadgeEnum badgeEnum) {
        EventBus.getDefault().post(new BadgeEvent(badgeEnum));
    }

    public enum BadgeEnum {
        unknown("未知", 0),
        workbench("刷新工作台相关角标数据", 1),
        refreshOtherInfoWithIm("刷新im 聊天页面对方的用户信息（仅在im 详情页时刷新）", 2),
        genVideoCompleted("视频生成完成的通知", 3);

        /**
         * Searches the constants one by one for a matching numeric type. Any code that matches
         * none, such as 7, returns unknown instead of throwing the way the built-in
         * valueOf(String) does.
         */
        public static BadgeEnum valueOf(int type) {
            for (BadgeEnum be : BadgeEnum.values()) {
                if (be.type == type) return be;
            }

            return unknown;
        }

        public final int type;
        public final String decs;

        BadgeEnum(String decs, int type) {
            this.type = type;
            this.decs = decs;
        }

        public int objectId;
    }
}
