package com.example.yunjj.business.router.customer;

import android.content.Context;

/**
 * Main-screen navigation, plus the hook that pushes a new unread message count to the client.
 */
public interface IMain {
    /**
     * 跳转到主页
     */
    void startMainActivity(Context context);


    /**
     * 客户端消息未读数 刷新
     *
     * @param msgUnreadCount 消息未读数量
     */
    void userUnReadCountRefresh(int msgUnreadCount);
}
