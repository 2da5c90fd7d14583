/*
 * Announces that the follow state of a given uid changed, posted on the default EventBus. The
 * constructor is private, so outside code can create one only through post; the setters let a
 * subscriber change the instance it receives.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc：关注事件
 */
public class FollowEvent {
    private String uid;
    private int isFollow; // 是否关注

    private FollowEvent(String uid, int isFollow) {
        this.uid = uid;
        this.isFollow = isFollow;
    }

    /**
     * 提交事件的方法
     *
     * @param uid      改变的uid
     * @param isFollow 改变的 关注状态
     */
    public static void post(String uid, int isFollow) {
        EventBus.getDefault().post(new FollowEvent(uid, isFollow));
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
