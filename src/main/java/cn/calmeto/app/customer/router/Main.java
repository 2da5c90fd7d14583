package cn.calmeto.app.customer.router;

import android.content.Context;
import android.content.Intent;

import cn.calmeto.app.customer.MainActivity;

import com.example.yunjj.business.router.customer.IMain;

/**
 * This app's main entry: opens MainActivity and hands unread counts to it.
 */
public class Main implements IMain {

    @Override
    public void startMainActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void userUnReadCountRefresh(int msgUnreadCount) {
        MainActivity.userUnReadCountRefresh(msgUnreadCount);
    }
}
