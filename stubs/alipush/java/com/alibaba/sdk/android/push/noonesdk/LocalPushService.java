/*
 * Part of the stand-in for Alibaba Cloud's push SDK (alicloud-android-push), which can't be had here.
 * Not an SDK class: the in-memory CloudPushService / PushControlService behind PushServiceFactory.
 * Device id: a random 32-hex id made once per process. Device tags are kept as handed (listTags answers
 * them). Every call is answered with onSuccess on the main thread after it returns; register()
 * connects the channel, which the connection listener hears.
 * There is no push server: receiveNotification is the server's side (a test or tool acting for the
 * back office), delivering a notification push to this device as the SDK does.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.PushControlService;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocalPushService implements CloudPushService, PushControlService {
    private static final LocalPushService INSTANCE = new LocalPushService();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");
    private final Set<String> deviceTags = new LinkedHashSet<>();
    private volatile boolean connected;
    private volatile ConnectionChangeListener connectionListener;
    private final AtomicInteger lastPush = new AtomicInteger();

    /** The channel the SDK shows its notifications on. */
    static final String CHANNEL_ID = "alipush_default";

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

    // ------------------------------------------------------------ the push server's side

    /**
     * A notification push arrives: the SDK shows it in the notification shade (tapping it sends
     * NOTIFICATION_OPENED with the push to the app's MessageReceiver) and hands it to the receiver
     * (onNotification). extraMap is the JSON object text of the push's extra parameters. Returns the
     * id of the notification shown.
     */
    public int receiveNotification(Context context, String title, String summary, String extraMap) {
        Context app = context.getApplicationContext();
        int id = lastPush.incrementAndGet();
        String msgId = deviceId + "-" + id;

        Intent opened = new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName());
        opened.putExtra("msgId", msgId);
        opened.putExtra("title", title);
        opened.putExtra("summary", summary);
        opened.putExtra("extraMap", extraMap);
        PendingIntent tap = PendingIntent.getBroadcast(app, id, opened,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent removed = new Intent(MessageReceiver.ACTION_NOTIFICATION_REMOVED).setPackage(app.getPackageName());
        removed.putExtra("msgId", msgId);
        PendingIntent delete = PendingIntent.getBroadcast(app, -id, removed,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送通知", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(app, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(app);
        }
        Notification notification = builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(summary)
                .setContentIntent(tap)
                .setDeleteIntent(delete)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);

        Intent received = new Intent(MessageReceiver.ACTION_RECEIVE).setPackage(app.getPackageName());
        received.putExtra("msgId", msgId);
        received.putExtra("title", title);
        received.putExtra("summary", summary);
        received.putExtra("extraMap", extraMap);
        app.sendBroadcast(received);
        return id;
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
