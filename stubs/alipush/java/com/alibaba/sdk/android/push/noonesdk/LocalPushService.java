/*
 * Part of the stand-in for Alibaba Cloud's push SDK (alicloud-android-push), which can't be had here.
 * Not an SDK class: the in-memory CloudPushService / PushControlService behind PushServiceFactory.
 * Device id: a random 32-hex id made once per process. Device tags are kept as handed (listTags answers
 * them). Every call is answered with onSuccess on the main thread after it returns; register()
 * connects the channel, which the connection listener hears.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.PushControlService;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class LocalPushService implements CloudPushService, PushControlService {
    private static final LocalPushService INSTANCE = new LocalPushService();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");
    private final Set<String> deviceTags = new LinkedHashSet<>();
    private volatile boolean connected;
    private volatile ConnectionChangeListener connectionListener;

    private LocalPushService() {
    }

    public static LocalPushService get() {
        return INSTANCE;
    }

    void init(Context context) {
        // nothing to set up
    }

    // ------------------------------------------------------------ CloudPushService

    @Override
    public void register(Context context, CommonCallback callback) {
        connected = true;
        answer(callback, deviceId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ConnectionChangeListener l = connectionListener;
                if (l != null) l.onConnect();
            }
        });
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public void bindAccount(String account, CommonCallback callback) {
        answer(callback, null);
    }

    @Override
    public void unbindAccount(CommonCallback callback) {
        answer(callback, null);
    }

    @Override
    public void addAlias(String alias, CommonCallback callback) {
        answer(callback, null);
    }

    @Override
    public void removeAlias(String alias, CommonCallback callback) {
        answer(callback, null);
    }

    @Override
    public void listTags(int target, CommonCallback callback) {
        String joined;
        synchronized (deviceTags) {
            joined = String.join(",", deviceTags);
        }
        answer(callback, joined);
    }

    @Override
    public void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
        if (target == DEVICE_TARGET && tags != null) {
            synchronized (deviceTags) {
                for (String tag : tags) {
                    if (tag != null && !tag.isEmpty()) deviceTags.add(tag);
                }
            }
        }
        answer(callback, null);
    }

    @Override
    public void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
        if (target == DEVICE_TARGET && tags != null) {
            synchronized (deviceTags) {
                for (String tag : tags) deviceTags.remove(tag);
            }
        }
        answer(callback, null);
    }

    // ------------------------------------------------------------ PushControlService

    @Override
    public void setConnectionChangeListener(ConnectionChangeListener listener) {
        connectionListener = listener;
        if (listener != null && connected) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (connectionListener == listener) listener.onConnect();
                }
            });
        }
    }

    private void answer(final CommonCallback callback, final String response) {
        if (callback == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
            }
        });
    }
}
