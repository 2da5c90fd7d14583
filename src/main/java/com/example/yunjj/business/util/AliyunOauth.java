package com.example.yunjj.business.util;

import android.content.Context;

import com.example.yunjj.business.BaseCloudRoomApp;

import com.example.yunjj.business.event.AliyunLoginEvent;
import com.example.yunjj.business.ui.UserLoginActivity;
import com.solvitor.commonlib.LogUtil;

/**
 * One-key (carrier number) login.
 * <p>
 * The carrier number-authentication service is not part of this build, so the environment check
 * always reports that this device cannot use one-key login. Every request for a one-key token
 * therefore takes the fallback at once: the phone number + SMS code login screen
 * (UserLoginActivity, keeping the user-portrait flow when it is on), followed by AliyunLoginEvent,
 * which closes the screen that asked for the token.
 */
public class AliyunOauth {

    private static final String TAG = "AliyunOauth";

    private static volatile AliyunOauth instance;

    /** Whether the pending login belongs to the first-launch user-portrait flow. */
    public boolean isUserPortrait = false;

    private AliyunOauth() {
    }

    public static AliyunOauth getInstance(Context context) {
        if (instance == null) {
            synchronized (AliyunOauth.class) {
                if (instance == null) {
                    instance = new AliyunOauth();
                }
            }
        }
        return instance;
    }

    /**
     * Sets one-key login up after the user accepted the privacy agreement: checks the environment.
     */
    public void initAliyunOauth() {
        LogUtil.d(TAG, "一键登录环境检测: " + (checkEnv() ? "可用" : "不可用"));
    }

    /**
     * Whether this device can log in with one key (carrier number authentication).
     */
    public boolean isCheckEnvAvailable() {
        return checkEnv();
    }

    /**
     * Asks for a one-key login token. Without a usable environment it opens the SMS login screen
     * instead and posts AliyunLoginEvent.
     */
    public void getLoginToken() {
        if (!isCheckEnvAvailable()) {
            LogUtil.d(TAG, "该终端不支持一键登录，使用短信验证码登录");
            UserLoginActivity.startOneKey(BaseCloudRoomApp.app, isUserPortrait);
            AliyunLoginEvent.post();
        }
    }

    /**
     * No number-authentication service is available in this build.
     */
    private boolean checkEnv() {
        return false;
    }
}
