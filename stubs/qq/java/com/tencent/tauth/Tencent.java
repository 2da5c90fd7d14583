/*
 * Stand-in for com.tencent.tauth.Tencent of the QQ open SDK (qqopensdk), which can't be had here.
 * shareToQQ, like the SDK:
 *   - QQ (com.tencent.mobileqq) not installed -> onError(UiError -6, "未安装QQ") on the main thread;
 *   - QQ installed -> starts QQ's share screen (ACTION_VIEW of a mqqapi://share/to_fri uri with the
 *     request as extras, for result 10103); the result comes back through onActivityResult:
 *     RESULT_OK -> onComplete({"ret":0}), anything else -> onCancel.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_QQ_SHARE = 10103;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IUiListener pendingListener;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /** Null without an app id or context, as the SDK; the file provider authority is not needed here. */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        if (appId == null || context == null) return null;
        return new Tencent(appId.trim());
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        if (activity == null || !qqInstalled(activity)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onError(new UiError(-6, "未安装QQ", QQ_PACKAGE));
                }
            });
            return;
        }
        pendingListener = listener;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://share/to_fri?src_type=app&version=1&app_id=" + Uri.encode(appId)));
        intent.setPackage(QQ_PACKAGE);
        intent.putExtras(params == null ? new Bundle() : new Bundle(params));
        try {
            activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
        } catch (RuntimeException e) {
            pendingListener = null;
            if (listener != null) listener.onError(new UiError(-6, "未安装QQ", e.getMessage()));
        }
    }

    /** Hands the result of QQ's screen to the listener of the pending share; other requests are ignored. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_QQ_SHARE || pendingListener == null) return false;
        IUiListener listener = pendingListener;
        pendingListener = null;
        if (resultCode == Activity.RESULT_OK) {
            JSONObject response = new JSONObject();
            try {
                response.put("ret", 0);
            } catch (Exception ignored) {
                // cannot happen
            }
            listener.onComplete(response);
        } else {
            listener.onCancel();
        }
        return true;
    }

    private boolean qqInstalled(Context c) {
        try {
            c.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
