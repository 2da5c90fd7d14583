/*
 * Application subclass that, on creation, stores itself in a static field, creates an app-wide
 * ViewModelStore, calls SPUtils.init with the package name and installs a centered toast style
 * with a translucent rounded black background. The package name, customer flag and channel getters
 * read that stored instance, so calls made before onCreate see null or fallback values. Each of
 * those three values is resolved lazily once and then held in a static field.
 */
package com.solvitor.commonlib;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.BlackToastStyle;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.SignUtil;

import java.util.List;

public class App extends Application implements ViewModelStoreOwner {
    public static String channelStr;
    private static String tagPackageName;
    private static Boolean isCustomer;
    private final static Object mSync = new Object();
    private static final String TAG = App.class.getName();
    private static Application app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Backs getViewModelStore; BaseActivity reaches this store through the application context
        // for view models shared across activities.
        mAppViewModelStore = new ViewModelStore();
        // LogUtil.v drops the text while its DEBUG flag is false, but the signature string is
        // still computed first because arguments are evaluated before the call.
        LogUtil.v("app 签名信息:" + getPackageName() + " : " + SignUtil.getSignMd5Str(this));
        SPUtils.init(this, getPackageName());
        //初始化Toast风格
        initToast();
    }

    private void initToast() {
        ToastUtils.init(this, new BlackToastStyle() {

            @Override
            protected Drawable getBackgroundDrawable(Context context) {
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(Color.BLACK);
                // 0xb2 is 178 of 255, about 70% opaque.
                shape.setAlpha(Integer.parseInt("b2", 16));
                shape.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
                return shape;
            }
        });
        ToastUtils.setGravity(Gravity.CENTER);
    }

    private ViewModelStore mAppViewModelStore;

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    public static Application getApp() {
        return app;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 获取app信息
     *
     * @return packageName
     */
    public static String getAppPackageName() {
        // A call before onCreate returns null without caching anything, so a later call retries.
        if (tagPackageName == null) {
            if (getApp() == null) return null;
            tagPackageName = getApp().getPackageName();
        }
        return tagPackageName;
    }

    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        // Null when the list is unavailable or when no running process has this pid.
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    public static boolean isCustomer() {
        if (isCustomer == null) {
            synchronized (mSync) {
                // A null package name compares unequal, so false is cached for the rest of the
                // process.
                isCustomer = TextUtils.equals(getAppPackageName(), "cn.calmeto.app.customer");
            }
        }
        return isCustomer;
    }

    private static String getMetaDataFromApp(Context context, String channelKeyName) {
        // Empty string for a null context or an unknown package; null when there is no meta-data
        // bundle or the key is absent.
        String resultChannelValue = "";
        if (context == null) {
            return resultChannelValue;
        }
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            resultChannelValue = applicationInfo.metaData == null ? null
                    : applicationInfo.metaData.getString(channelKeyName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultChannelValue;
    }

    public static String getChannel() {
        if (TextUtils.isEmpty(channelStr)) {
            String channel = getMetaDataFromApp(app, "UMENG_CHANNEL");
            // Null or empty falls back to beta, so the lookup runs only once; if called before
            // onCreate, app is null and beta is cached.
            channelStr = TextUtils.isEmpty(channel) ? "beta" : channel;

            LogUtil.d(TAG, "渠道名称：" + channelStr);
        }
        return channelStr;
    }
}
