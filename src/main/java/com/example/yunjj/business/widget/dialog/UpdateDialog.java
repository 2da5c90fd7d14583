/*
 * Centered dialog that shows a new app version's title and notes and drives the APK download
 * through the system DownloadManager. setVersionInfo must be called before showing, because
 * bindView dismisses when no version is set. Tapping update enqueues the download. The main-thread
 * handler then queries the download's byte counts once a second until it reaches 100, and after
 * that the same button opens the package installer on the finished file. A DownloadApkEvent from
 * the event bus can also mark the download as done. Static helpers persist a skip timestamp and a
 * counter in shared preferences.
 */
package com.example.yunjj.business.widget.dialog;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.VersionModel;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogUpdateBinding;
import com.example.yunjj.business.event.DownloadApkEvent;
import com.example.yunjj.business.receiver.DownloadReceiver;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用版本更新信息
 */
public class UpdateDialog extends BaseCenterDialog {
    private DialogUpdateBinding binding;

    private static final String SP_KEY_APP_START_COUNT = "UpdateDialog:APP_START_COUNT";
    private static final String SP_KEY_APP_START_DAY = "UpdateDialog:APP_START_DAY";

    /**
     * Every message, whatever its what value, re-queries the download. A null result shows a
     * failure toast and queues no further message, so polling stops. Otherwise
     * setDownloadingProgress schedules the next poll.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Integer percent = getDownloadPercent();
            if (percent == null) {
                AppToastUtil.toast("下载失败，请重新尝试");
            } else {
                setDownloadingProgress(percent);
            }
        }
    };

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = DialogUpdateBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        // The dialog leaves the event bus and drops queued polls here, so neither can reach the
        // views after they are destroyed.
        EventBusUtil.unRegister(this);
        handler.removeCallbacksAndMessages(null);
        // The receiver exists only once a download has been started; it is nulled after
        // unregistering so it is never unregistered twice from here.
        if (downloadReceiver != null && getContext() != null) {
            try {
                getContext().unregisterReceiver(downloadReceiver);
            } catch (IllegalArgumentException ignored) {
                // the receiver unregisters itself once the download completes
            }
            downloadReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void bindView(View v) {
        initListener();

        // A transparent window background lets the layout's own background shape show.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        if (getDialog() != null) {
            // Neither cancel nor outside touch closes the dialog. The key listener returns true
            // for any Back key event, consuming it, so only skip or a dismiss call in code closes
            // it.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK);
        }

        // Without version info there is nothing to show, so the dialog closes at once.
        if (versionModel == null) {
            dismiss();
            return;
        }

        // The DownloadManager is needed for downloading, progress queries and install, so the
        // dialog dismisses if it is unavailable.
        dManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        if (dManager == null) {
            dismiss();
            return;
        }

        {
            // The agent background is set first; when the user is a customer it is replaced, and
            // the update button is restyled too.
            binding.viewBg.setImageResource(R.drawable.bg_update_dialog_agent);
            if (AppUserUtil.isCustomer) {
                binding.viewBg.setImageResource(R.drawable.bg_update_dialog_customer);
                binding.tvUpdateNow.setBackgroundResource(R.drawable.bg_25corner_customer_theme_color);
            }
        }

        String app_name = getResources().getString(R.string.app_name);
        String version = versionModel.getVersion();
        // Adds a V only when the version doesn't already start with V or v. For example, "2.1.0"
        // gives app_name + "V2.1.0", while "v2.1.0" is appended unchanged.
        if (!version.matches("^[Vv].*")) {
            app_name += "V";
        }
        binding.tvTitle.setText(app_name + version + "功能迭代");
        binding.tvContent.setText(versionModel.getContent());

        // A positive force flag hides Skip, leaving update as the only way forward.
        if (versionModel.getIsForec() > 0) {
            binding.tvSkip.setVisibility(View.GONE);
        }

        // Registration happens only after every early dismiss check has passed.
        EventBusUtil.register(this);
    }

    private boolean isDownloaded = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadApkEvent(DownloadApkEvent downloadApkEvent) {
        // Setting the flag makes the next update tap install the file instead of downloading
        // again.
        isDownloaded = true;
        if (binding != null) {
            binding.tvUpdateNow.setText("点击安装");
        }
    }

    private void initListener() {
        binding.tvSkip.setOnClickListener(this::onClick);
        binding.tvUpdateNow.setOnClickListener(this::onClick);
    }

    private VersionModel versionModel;

    public UpdateDialog setVersionInfo(VersionModel data) {
        versionModel = data;
        return this;
    }

    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        if (view.getId() == R.id.tv_update_now) {
            // Any update tap resets the stored start counter to 0.
            setSkipAppStartCount(0);

            // Install path: a content URI for the finished download is fetched by the app-wide
            // download id. The read-permission flag lets the installer open that URI. A null URI
            // launches nothing.
            if (isDownloaded) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri downloadFileUri = dManager.getUriForDownloadedFile(BaseCloudRoomApp.downloadId);
                LogUtil.v("apk存储路径 : " + downloadFileUri);
                intent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                if (downloadFileUri != null) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    getContext().startActivity(intent);
                }
            } else {//开始下载
                // The UI switches to the progress view only when the enqueue succeeded; on failure
                // startDownloadApk has already shown a toast.
                if (startDownloadApk()) {
                    if (onUpdateListener != null) {
                        onUpdateListener.onUpdateStartListener();
                    }
                    binding.tvUpdateNow.setVisibility(View.GONE);
                    binding.llDownloading.setVisibility(View.VISIBLE);
                    // Showing 0% also starts the once-per-second polling loop.
                    setDownloadingProgress(0);
                }
            }

        } else if (view.getId() == R.id.tv_skip) {
            // Stores the skip moment, then notifies the caller and closes.
            setSkipAppStartDay();

            if (onUpdateListener != null) {
                onUpdateListener.onSkipListener();
            }
            dismiss();
        }
    }

    /**
     * Shows the percent and re-queues one poll. Clearing pending messages first keeps exactly one
     * poll queued. For example, 42 shows "下载进度：42%" and queries again after 1000 ms. At 100 or
     * more the loop stops and the button turns into install.
     */
    private void setDownloadingProgress(int percent) {
        binding.progressBar.setProgress(percent);
        binding.tvProgress.setText("下载进度：" + percent + "%");

        handler.removeCallbacksAndMessages(null);
        if (percent < 100) {
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            isDownloaded = true;
            binding.tvUpdateNow.setText("点击安装");

            binding.tvUpdateNow.setVisibility(View.VISIBLE);
            binding.llDownloading.setVisibility(View.GONE);
        }
    }

    private DownloadManager dManager;
    private DownloadReceiver downloadReceiver;

    /**
     * Returns true only when a context exists and the link starts with "http", which https also
     * matches. The file is saved in the app's external Downloads directory as
     * app_name_version.apk. The enqueue id goes into BaseCloudRoomApp.downloadId, where the
     * progress query and install step look it up.
     */
    private boolean startDownloadApk() {
        String url = versionModel.getLink();

        if (getContext() == null) {
            return false;
        }

        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // 设置允许使用的网络类型，这里是移动网络和wifi都可以
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            //设置下载可见性
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            String app_name = getContext().getString(R.string.app_name);
            request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, app_name + "_" + versionModel.getVersion() + ".apk");
            // 设置标题
            request.setTitle(app_name);
            // 设置描述
            request.setDescription("下载中");

            //设置文件类型
            request.setMimeType("application/vnd.android.package-archive");
            // 在系统下载界面中可见
            request.setVisibleInDownloadsUi(true);
            // 保存下载ID
            BaseCloudRoomApp.downloadId = dManager.enqueue(request);

            // Registered at most once per dialog for completion broadcasts, and kept in a field so
            // onDestroyView can unregister it.
            if (downloadReceiver == null) {
                downloadReceiver = new DownloadReceiver();
                getContext().registerReceiver(downloadReceiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
            return true;
        } else {
            AppToastUtil.toast("请检查下载地址是否正确");
            return false;
        }
    }

    private OnUpdateListener onUpdateListener;

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    /**
     * Every callback has an empty default body, so callers override only the ones they need.
     */
    public interface OnUpdateListener {
        default void onSkipListener(){}
        default void onUpdateStartListener(){}

        /**
         * 下载进度
         * @param percent 0~100
         */
        default void onDownloadingListener(int percent){}
        default void onDownloadFinishListener(boolean isSuccess){}
    }

    /**
     * Percent is bytes so far × 100 divided by total bytes, truncated. For example, 3,500,000 of
     * 10,000,000 gives 350,000,000 / 10,000,000 = 35. Returns null when no row matches the id, and
     * the finally block closes the cursor on every path.
     */
    private Integer getDownloadPercent(){
        // 查询下载进度
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(BaseCloudRoomApp.downloadId);
        Cursor c = dManager.query(query);
        try {
            if (c.moveToFirst()) {
                int sizeIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                long downloadSize= c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                long progressSize = c.getLong(sizeIndex) * 100 ;
                return (int) (progressSize / downloadSize);
            }
        } finally {
            c.close();
        }
        return null;
    }

    /**
     * 返回当前应用启动的次数
     */
    public static int getSkipAppStartCount() {
        // Returns 0 when nothing has been stored yet.
        return SPUtils.getInt(SP_KEY_APP_START_COUNT, 0);
    }

    /**
     * 设置当前应用启动的次数
     */
    public static void setSkipAppStartCount(int count){
        SPUtils.putInt(SP_KEY_APP_START_COUNT, count);
    }

    /**
     * 返回上次点击"跳过"更新弹窗的时间
     */
    public static long getSkipAppStartDay() {
        return SPUtils.getLong(SP_KEY_APP_START_DAY, 0L);
    }

    /**
     * 设置点击"跳过"更新弹窗的时间
     */
    public static void setSkipAppStartDay() {
        // Stores wall-clock milliseconds, so readers must compare the value against
        // System.currentTimeMillis.
        SPUtils.putLong(SP_KEY_APP_START_DAY, System.currentTimeMillis());
    }
}
