package com.example.yunjj.business.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.param.LoginParam;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.data.event.LoginResult;
import com.example.yunjj.business.data.event.RegisterResult;
import com.example.yunjj.business.constants.JumpConstant;
import com.example.yunjj.business.event.AliyunLoginEvent;
import com.example.yunjj.business.ui.CustomerSelectLocationActivity;
import com.example.yunjj.business.ui.UserLoginActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;

import numberauth.NumberAuthHelper;

/**
 * One-key (carrier number) login.
 * <p>
 * The carrier's number-authentication service checks whether the device can log in with its own
 * number, shows its auth page and hands back a token for that number; R:oneKeyLogin turns the
 * token into a login, which then goes on as after an SMS login. Without a usable environment, or
 * when the person picks another way on the auth page, the phone number + SMS code screen
 * (UserLoginActivity) opens instead, keeping the user-portrait flow when it is on. Every outcome
 * ends with AliyunLoginEvent, which closes the screen that asked for the token.
 */
public class AliyunOauth {

    private static final String TAG = "AliyunOauth";

    private static volatile AliyunOauth instance;

    /** Whether the pending login belongs to the first-launch user-portrait flow. */
    public boolean isUserPortrait = false;

    private final NumberAuthHelper authHelper;

    private AliyunOauth(Context context) {
        this.authHelper = NumberAuthHelper.getInstance(context);
    }

    public static AliyunOauth getInstance(Context context) {
        if (instance == null) {
            synchronized (AliyunOauth.class) {
                if (instance == null) {
                    instance = new AliyunOauth(context);
                }
            }
        }
        return instance;
    }

    /**
     * Sets one-key login up after the user accepted the privacy agreement: checks the environment.
     */
    public void initAliyunOauth() {
        LogUtil.d(TAG, "一键登录环境检测: " + (isCheckEnvAvailable() ? "可用" : "不可用"));
    }

    /**
     * Whether this device can log in with one key (carrier number authentication).
     */
    public boolean isCheckEnvAvailable() {
        return authHelper.checkEnvAvailable();
    }

    /**
     * Asks for a one-key login token through the carrier's auth page and logs in with it. Without
     * a usable environment it opens the SMS login screen instead.
     */
    public void getLoginToken() {
        final boolean portrait = isUserPortrait;
        if (!isCheckEnvAvailable()) {
            LogUtil.d(TAG, "该终端不支持一键登录，使用短信验证码登录");
            toSmsLogin(portrait);
            return;
        }
        authHelper.getLoginToken(BaseCloudRoomApp.app, new NumberAuthHelper.TokenListener() {
            @Override
            public void onTokenSuccess(String token) {
                oneKeyLogin(token, portrait);
            }

            @Override
            public void onTokenFailed(String code, String msg) {
                LogUtil.d(TAG, "一键登录未完成: " + code + " " + msg);
                if (NumberAuthHelper.CODE_CANCEL.equals(code)) {
                    // Leaving the auth page of the first-launch flow goes to the main screen, as
                    // back does on the other login screens of that flow.
                    if (portrait) {
                        toMain();
                    }
                    AliyunLoginEvent.post();
                } else {
                    toSmsLogin(portrait);
                }
            }
        });
    }

    private void toSmsLogin(boolean portrait) {
        UserLoginActivity.startOneKey(BaseCloudRoomApp.app, portrait);
        // Posted after the current main-thread task: the screen that asked for the token may still
        // be in its onCreate, before it listens for the event.
        new Handler(Looper.getMainLooper()).post(AliyunLoginEvent::post);
    }

    private void toMain() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(JumpConstant.getMainJump()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseCloudRoomApp.app.startActivity(intent);
    }

    private void oneKeyLogin(String token, boolean portrait) {
        BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
        LoginParam param = new LoginParam();
        param.setAccessToken(token);
        param.setRegistrationId(PushServiceFactory.getCloudPushService().getDeviceId());
        param.setLatitude(locationModel.getLatitude());
        param.setLongitude(locationModel.getLongitude());
        param.setCity(locationModel.getCityStr());
        HttpService.executeHttp(() -> {
            HttpResult<GetUserInfoModel> result = HttpUtil.excuteHttp(HttpService.getRetrofitService().oneKeyLogin(param));
            new Handler(Looper.getMainLooper()).post(() -> loginResult(result, portrait));
        });
    }

    /**
     * A successful login is kept as after an SMS login and goes where that one goes; a refused
     * token shows the server's message and leaves the SMS screen to log in with.
     */
    private void loginResult(HttpResult<GetUserInfoModel> result, boolean portrait) {
        authHelper.quitLoginPage();
        GetUserInfoModel data = result.getData();
        if (!result.isSuccess() || data == null || data.getUser() == null) {
            AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "一键登录失败，请使用验证码登录" : result.getMsg());
            toSmsLogin(portrait);
            return;
        }
        AppToastUtil.toast("登录成功");
        AppUserUtil.getInstance().setToken(data.getUser().getToken());
        AppUserUtil.getInstance().setUser(data);
        LoginStatusUtil.setLoginStatus(true);
        if (data.isRegister()) {
            AppStatisticsManage.getInstance().event(new RegisterResult(data.getUser().getUserId()));
        }
        AppStatisticsManage.getInstance().event(new LoginResult(LoginResult.TYPE.ONE_KEY));

        if (portrait) {
            CustomerSelectLocationActivity.startUserPortraitProcessNewTask(BaseCloudRoomApp.app);
        } else if (UserLoginActivity.jumpHome) {
            toMain();
        }
        AliyunLoginEvent.post();
    }
}
