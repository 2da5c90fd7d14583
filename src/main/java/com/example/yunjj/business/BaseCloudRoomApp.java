package com.example.yunjj.business;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.work.Configuration;

import cn.calmeto.http.AppUserUtil;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.yunjj.business.dialog.PermissionRequestDialog;
import com.example.yunjj.business.util.AppPushHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.V2AppIMManager;
import com.example.yunjj.business.work.WorkUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.IShowPermissionDialog;

/**
 * Application base of the business module. Own parts start at once; the third-party SDKs start in
 * initOtherSDK(), which runs only once the privacy agreement has been accepted (WelcomeActivity
 * calls it on acceptance, and onCreate on every later launch).
 */
public class BaseCloudRoomApp extends App implements Configuration.Provider {

    public static BaseCloudRoomApp app;

    /**
     * DownloadManager id of the APK that UpdateDialog is downloading.
     */
    public static long downloadId;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Keeps the activity stack that screens look up (the top activity, lifecycle listeners
        // such as WelcomeActivity's wait for the onboarding's login page).
        registerActivityLifecycleCallbacks(BackStackManager.getInstance());
        AppUserUtil.isCustomer = isCustomer();
        AppPermissionHelper.init(new IShowPermissionDialog() {
            @Override
            public boolean showSettingDialog(FragmentManager fragmentManager, String permission) {
                return false;
            }

            @Override
            public boolean showRequestReasonDialog(FragmentManager fragmentManager, String rationale, Runnable runnable) {
                return PermissionRequestDialog.show(fragmentManager, rationale, runnable);
            }
        });
        AppStatisticsManage.getInstance().init();
        if (SPUtils.getBoolean("first_user_agreement")) {
            initOtherSDK();
        }
    }

    /**
     * Starts the SDKs that may run only after the user accepted the privacy agreement.
     */
    public void initOtherSDK() {
        V2AppIMManager.getInstance().init();
        AppPushHelper.observeStateChange();
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtil.d("BaseCloudRoomApp", "推送注册成功");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtil.e("BaseCloudRoomApp", "推送注册失败：" + errorCode + " " + errorMessage);
            }
        });
        WorkUtil.startUploadFirstTracker(this);
    }

    /**
     * WorkManager starts on demand with its defaults (the build merges no library manifest, so
     * its start-up provider is not there). Work runs in the app's own process, named by the
     * package.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }
}
