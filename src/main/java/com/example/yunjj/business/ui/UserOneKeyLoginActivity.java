/*
 * Transparent screen that runs one-key login. initView() shows loading, copies the "user_portrait"
 * extra onto the shared AliyunOauth instance and requests a token. The screen closes when an
 * AliyunLoginEvent arrives or when a 5-second timeout posted in onCreate() fires. finish() removes
 * that pending timeout in both cases, and the start methods set UserLoginActivity.jumpHome, which
 * the SMS login screen shares.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityUserOneKeyLoginBinding;
import com.example.yunjj.business.event.AliyunLoginEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.AliyunOauth;
import com.example.yunjj.business.viewModel.UserOneKeyLoginViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserOneKeyLoginActivity extends DefActivity {


    private static final int SELECT_PERMISSION = 0x110;
    private ActivityUserOneKeyLoginBinding binding;

    @Override
    public UserOneKeyLoginViewModel getViewModel() {
        return createViewModel(UserOneKeyLoginViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityUserOneKeyLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        // Timeout: if no login event arrives within 5000 ms, the runnable hides loading and closes
        // the screen. The runnable field is already set here because field initializers run before
        // onCreate().
        getHandler().postDelayed(runnable, 5 * 1000);

    }

    @Override
    public void initView() {
        getViewModel().showLoad();
        AliyunOauth aliyunOauth = AliyunOauth.getInstance(BaseCloudRoomApp.app);

        // The portrait flag lives on the singleton rather than this activity, so it keeps its
        // value for later readers such as onBackPressed() until the next assignment.
        aliyunOauth.isUserPortrait = getIntent().getIntExtra("user_portrait", 0) > 0;


        //获取一键登录token
        aliyunOauth.getLoginToken();
    }



    @Override
    public void onBackPressed() {
        if(AliyunOauth.getInstance(BaseCloudRoomApp.app).isUserPortrait){
            Router.customer.main.startMainActivity(UserOneKeyLoginActivity.this);

        }

        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void aliyunLoginEvent(AliyunLoginEvent event) {
        getViewModel().hideLoad();
        finish();
    }

    public static void start(Context context) {

        if (context == null) {
            return;
        }
        // A null context returns before jumpHome is touched.
        UserLoginActivity.jumpHome = true;
        Intent intent = new Intent(context, UserOneKeyLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean jumpHome) {
        UserLoginActivity.jumpHome = jumpHome;
        Intent intent = new Intent(context, UserOneKeyLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static void startUserPortraitProcess(Context context, boolean jumpHome) {
        UserLoginActivity.jumpHome = jumpHome;
        Intent intent = new Intent(context, UserOneKeyLoginActivity.class);
        intent.putExtra("user_portrait",1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {

            getViewModel().hideLoad();
            finish();
        }
    };

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        // Removing the callback here covers every close path, so the timeout cannot call finish()
        // again after the event has already closed the screen. The zero transition also turns off
        // the close animation.
        getHandler().removeCallbacks(runnable);
    }
}
