/*
 * Reports a follow or unfollow of a circle, given as a circle uid and an int follow status, on the
 * default EventBus. The constructor is private, so outside code can create one only through post,
 * which stores its isFollow argument as followStatus; the setters let a receiver change the
 * instance it got.
 */
package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc：圈子关注/取消关注事件
 */
public class TopicFollowEvent {
    private String uid;  // 圈子uid
    private int followStatus; // 关注状态

    private TopicFollowEvent(String uid, int followStatus) {
        this.uid = uid;
        this.followStatus = followStatus;
    }

    /**
     * 提交事件的方法
     *
     * @param uid      改变的uid
     * @param isFollow 改变的 关注状态
     */
    public static void post(String uid, int isFollow) {
        EventBus.getDefault().post(new TopicFollowEvent(uid, isFollow));
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
