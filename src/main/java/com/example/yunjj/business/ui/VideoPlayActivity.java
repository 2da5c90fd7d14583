/*
 * Full-screen player for one video URL. start() puts the URL and a replay-at-end flag in the
 * intent. onCreate() sets the window to no title, fullscreen and screen kept on, and initView()
 * checks the URL before starting the view. The lifecycle callbacks pass resume, pause and destroy
 * on to the video view so that playback follows the activity.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityVideoPlayBinding;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;

/**
 * 视频播放
 */
public class VideoPlayActivity extends DefActivity {


    private static final String KEY_BOOL_isReplayWhenPlayEnd = "KEY_BOOL_isReplayWhenPlayEnd";
    private ActivityVideoPlayBinding binding;


    /**
     * Defaults to no replay when playback ends.
     */
    public static void start(Context context, String url) {
        start(context, url, false);
    }

    public static void start(Context context, String url, boolean isReplayWhenPlayEnd) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(KEY_BOOL_isReplayWhenPlayEnd, isReplayWhenPlayEnd);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {


        StatusBarUtil.setDarkMode(this);
        // A missing intent or an empty URL closes the screen before the player is configured; an
        // empty URL also shows a toast.
        if (getIntent() == null) {
            finish();
            return;
        }
        String url = getIntent().getStringExtra("url");


        LogUtil.v("视频播放地址:" + url);
        if (TextUtils.isEmpty(url)) {
            AppToastUtil.toast("无效播放地址");
            finish();
            return;
        }

        boolean isReplayWhenPlayEnd = getIntent().getBooleanExtra(KEY_BOOL_isReplayWhenPlayEnd, false);

        binding.qjtVideoView.setReplayWhenPlayEnd(isReplayWhenPlayEnd);
        binding.qjtVideoView.startPlay(url);

        binding.qjtVideoView.setClickFullListener(() -> {


            // In portrait the full-screen button closes the player and returns true; in landscape
            // it returns false.
            if (isPortrait(this)) {
                finish();
                return true;
            }
            return false;

        });

    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Width in pixels of the default display, as reported by Display.getSize.
     */
    public static int getScreenWidth(Activity context) {
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added, so these window settings
        // come ahead of super.onCreate().
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are passed on after the base call so that the player follows the
        // activity's state.
        binding.qjtVideoView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.qjtVideoView.onPause();
    }


    @Override
    protected void onDestroy() {
        // The video view is released before the base teardown runs.
        binding.qjtVideoView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
