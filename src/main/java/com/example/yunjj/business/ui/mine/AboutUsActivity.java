/*
 * Shows the about page (logo, name, introduction and version) with links to the privacy and
 * registration agreements, an update check, a cache wipe and notification settings. initView hides
 * the clear-cache and notification rows, restores a persisted mShow flag from ACache and asks the
 * view model for about-us data. refresh fills the header from an AboutUsModel, and showUpdateInfo
 * chooses between an update dialog and an up-to-date toast. Five logo taps within one second flip
 * mShow, save it and toast the app name and version. Each click handler first passes its view
 * through DebouncedHelper and ignores the tap when that check fails.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AboutUsModel;
import cn.calmeto.http.model.VersionModel;

import com.bumptech.glide.Glide;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityAboutUsBinding;
import com.example.yunjj.business.util.NotificationsUtils;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.viewModel.AboutUsViewModel;
import com.example.yunjj.business.widget.dialog.UpdateDialog;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.GeolocationPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebIconDatabase;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebViewDatabase;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.ACache;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 关于我们
 */
public class AboutUsActivity extends DefActivity {


    /**
     * Assigned in createViewBinding; every other method reads it, so it must exist before initView
     * runs.
     */
    private ActivityAboutUsBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        binding.llHeader.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        binding.tvIntroduction.setTextColor(getResources().getColor(R.color.color_333333));
        binding.vLine.setVisibility(View.VISIBLE);
        // These rows are hidden here, so their click handlers are wired but cannot be reached
        // unless the rows are shown again.
        binding.itlClearCache.setVisibility(View.GONE);
        binding.itlNotificationSetting.setVisibility(View.GONE);
        binding.tvPlatformName.setText(getResources().getString(R.string.app_name));

        // Reads the flag saved by onDisplaySettingButton; "1" means true, and a missing or empty
        // value leaves the default false.
        String mLiveShowStr = ACache.get(this).getAsString("mLiveShow");
        if (mLiveShowStr != null && !mLiveShowStr.isEmpty()) {
            mShow = mLiveShowStr.equals("1");
        }

        // The displayed version gets a "v" prefix, while showUpdateInfo strips V characters before
        // comparing versions.
        binding.tvVersion.setText("v" + PackageUtils.getVersionName(this));

        getViewModel().getAboutUsData();

    }

    /**
     * Holds the uptimes of the last five logo taps; it is allocated lazily and reset to null after
     * each trigger.
     */
    long[] mHits = null;
    boolean mShow;

    /**
     * Shifts the tap times one slot left and appends the newest, then triggers when the oldest of
     * the five is within 1000 ms of now. Taps at 0, 200, 400, 600 and 800 ms give 800 - 0 <= 1000
     * on the fifth tap. Unfilled slots hold 0, so with fewer than five taps the comparison is
     * against boot time.
     */
    public void onDisplaySettingButton() {
        if (mHits == null) {
            mHits = new long[5];
        }
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();

        if ((SystemClock.uptimeMillis() - mHits[0] <= 1000)) {
            // Clearing the history makes the next tap start a fresh count instead of retriggering
            // at once.
            mHits = null;
            AppToastUtil.toast(PackageUtils.getAppName(this) + ":" + PackageUtils.getVersionName(this));
            mShow = !mShow;
            // Saved as "1" or "0" so initView restores it on the next visit.
            ACache.get(this).put("mLiveShow", (mShow ? "1" : "0"));
        }
    }

    private void initListener() {
        // The logo tap feeds the hidden five-tap toggle; it does not fetch a version.
        binding.ivLogo.setOnClickListener(this::getVersion);
        binding.itlPrivacyAgreement.setOnClickListener(this::toPrivacyAgreement);
        binding.itlPlatformAgreement.setOnClickListener(this::toPlatformAgreement);
        binding.itlCheckUpdate.setOnClickListener(this::checkUpdate);
        binding.itlClearCache.setOnClickListener(this::clearCache);
        binding.itlNotificationSetting.setOnClickListener(this::toNotificationSetting);
    }


    private void getVersion(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        onDisplaySettingButton();
    }


    private void toPrivacyAgreement(View v) {
        // 隐私协议
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        WebStart.toPrivate(this);
    }

    private void toPlatformAgreement(View v) {
        // 平台注册协议
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        WebStart.toRegister(this);
    }


    /**
     * 点击入口
     */
    public static void start(Activity activity) {
        // A null activity is ignored instead of building an intent.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public AboutUsViewModel getViewModel() {
        return (AboutUsViewModel) createViewModel(AboutUsViewModel.class);
    }


    /**
     * 获取关于我们 数据刷新
     *
     * @param data
     */
    public void refresh(AboutUsModel data) {
        // With null data, the header keeps what initView set, including app_name as the platform
        // name.
        if (data != null) {
            AppImageUtil.load(this, binding.ivLogo, data.getAboutHeadImg());
            binding.tvPlatformName.setText(data.getAboutName());
            binding.tvIntroduction.setText(data.getAboutContent());
        }
    }

    private void checkUpdate(View v) {
        // 检查更新
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        getViewModel().checkUpdate();
    }

    private void clearCache(View v) {
        // 清理缓存
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // The loading dialog is hidden only in the main-thread callback below, after all clearing
        // has finished.
        LoadingUtil.show(getActivity(), "正在清除缓存...");
        AppExecutors.runOnIoThread(new Runnable() {
            @Override
            public void run() {
                // Disk and WebView stores are cleared on the IO thread, and Glide requires
                // clearDiskCache to run off the main thread.
                ACache.get(getActivity()).clear();
                Glide.get(getActivity()).clearDiskCache();
                CookieManager.getInstance().removeAllCookies(null);
                WebStorage.getInstance().deleteAllData();
                WebViewDatabase.getInstance(getActivity()).clearUsernamePassword();
                WebViewDatabase.getInstance(getActivity()).clearHttpAuthUsernamePassword();
                WebViewDatabase.getInstance(getActivity()).clearFormData();
                WebIconDatabase.getInstance().removeAllIcons();
                GeolocationPermissions.getInstance().clearAll();
                // Glide's clearMemory must run on the main thread, so memory clearing, the X5
                // WebView cache and the UI updates are posted back there.
                AppExecutors.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(getActivity()).clearMemory();
                        QbSdk.clearAllWebViewCache(getActivity(), true);

                        LoadingUtil.hide();
                        toast("缓存清理成功");
                    }
                });
            }
        });
    }

    private void toNotificationSetting(View v) {
        // 通知权限设置
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        NotificationsUtils.openPush(this);
    }

    /**
     * A null model is treated as up to date, while an empty server version returns silently with
     * no toast.
     */
    public void showUpdateInfo(VersionModel versionModel) {
        if (versionModel != null) {
            String newVerName = versionModel.getVersion();
            if (TextUtils.isEmpty(newVerName)) {
                return;
            }
            // Upper-cases the version and removes every V, so "v2.1.0" becomes "2.1.0" and matches
            // an unprefixed installed version.
            newVerName = newVerName.toUpperCase().replace("V", "");
            try {
                String app_ver = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                // The installed version is normalized the same way; an empty value is passed on as
                // it is.
                app_ver = !TextUtils.isEmpty(app_ver) ? app_ver.toUpperCase().replace("V", "") : app_ver;
                // Dot-separated components are compared as numbers, falling back to a
                // case-insensitive string comparison. The dialog shows only when the installed
                // version is lower than the server's.
                if (PackageUtils.compareVersionName(app_ver, newVerName) < 0) {
                    new UpdateDialog().setVersionInfo(versionModel).show(getSupportFragmentManager());
                } else {
                    AppToastUtil.toast("当前已是最新版！");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the error is only logged, with no dialog or toast.
                e.printStackTrace();
            }
        } else {
            AppToastUtil.toast("当前已是最新版！");
        }
    }
}
