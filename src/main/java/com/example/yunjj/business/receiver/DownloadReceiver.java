package com.example.yunjj.business.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.event.DownloadApkEvent;
import com.solvitor.commonlib.LogUtil;

/**
 * Listens for DownloadManager's ACTION_DOWNLOAD_COMPLETE while an app update is downloading
 * (registered by UpdateDialog). When the finished download is the update APK
 * (BaseCloudRoomApp.downloadId) and it succeeded, it tells the update dialog (DownloadApkEvent, which
 * turns its button into "点击安装") and opens the system installer for the file.
 */
public class DownloadReceiver extends BroadcastReceiver {

    private static final String TAG = "DownloadReceiver";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        if (id == -1L || id != BaseCloudRoomApp.downloadId) {
            return;
        }
        // One download, one receiver: UpdateDialog registers a new receiver for every download.
        try {
            context.getApplicationContext().unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
            // registered on another context
            try {
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException ignoredToo) {
                // already unregistered
            }
        }

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || !isSuccessful(manager, id)) {
            LogUtil.e(TAG, "apk下载失败, downloadId: " + id);
            return;
        }

        DownloadApkEvent.post();

        Uri apkUri = manager.getUriForDownloadedFile(id);
        LogUtil.v(TAG, "apk下载完成 : " + apkUri);
        if (apkUri == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apkUri, APK_MIME_TYPE);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(install);
        } catch (Exception e) {
            LogUtil.e(TAG, "无法打开安装程序: " + e.getMessage());
        }
    }

    private static boolean isSuccessful(DownloadManager manager, long id) {
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return false;
        }
        try {
            if (!cursor.moveToFirst()) {
                return false;
            }
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            return status == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }
}
