/*
 * Sets up the app's notification channels on Android 8.0 and later, and offers helpers to check
 * whether notifications are enabled and to open the matching system settings.
 * initNotificationChannel creates one channel group keyed by the package name and picks the
 * customer or the other channel list by App.isCustomer(). It then deletes channels in that group
 * that the list no longer names, deletes the ids in historyChannelId, and finally creates the
 * list. Both lists are built by createChannel, which can attach a raw-resource sound. The settings
 * helpers fall back from the app notification page to the app details page to general settings.
 */
package com.example.yunjj.business.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消息通道工具类
 */
public class NotificationsUtils {

    /**
     * 小米推送的通道ID
     */
    public static final String CHANNEL_ID_3RD_XIAOMI = "channel_mi_def";
    /**
     * Appears in both channel lists and is passed as EXTRA_CHANNEL_ID by openPush.
     */
    public static final String CHANNEL_ID_DEF = "def_channel";
    /**
     * Appears in both lists, but only getAppNotificationChannel gives it a custom sound.
     */
    public static final String CHANNEL_ID_IM_NEW_MESSAGE = "im_new_msg"; // im消息提醒(新消息)

    /**
     * 历史的,已废弃的ID
     */
    private static final List<String> historyChannelId = Arrays.asList(
            "customer",
            "public_new_year",
            "public_normal",
            "channel_3ed_def"
    );

    private static String TAG = NotificationsUtils.class.getName();

    /**
     * 初始化所有消息通道,并删除已废弃通道,供Application中使用
     */
    public static void initNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 8.0(26)以上才需要
            return;
        }

        LogUtil.i(TAG, "开始初始化notification channel");
        final NotificationManager manager = (NotificationManager) App.getApp()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        /**
         * 群ID, 使用包名
         */
        final String channelGroupId = App.getAppPackageName();
        /**
         * 群名称
         */
        final String channelGroupName = App.getApp().getResources().getString(R.string.app_name);

        if (null == manager) {
            return;
        }

        // 创建消息通道分组
        NotificationChannelGroup group =
                new NotificationChannelGroup(channelGroupId, channelGroupName);
        // Group descriptions exist only from API 28, hence the extra version check inside the API
        // 26 path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            group.setDescription(channelGroupName + "消息通知管理");
        }

        // Creating a group with an existing id updates that group instead of failing, so this can
        // run on every start.
        manager.createNotificationChannelGroup(group);

        final List<NotificationChannel> channels;
        if (App.isCustomer()) {
            //客户端
            channels = getCustomerNotificationChannel(App.getApp(), channelGroupId);
        } else {
            //经纪人端
            channels = getAppNotificationChannel(App.getApp(), channelGroupId);
        }

        // 删除已不存在的新通道
        for (NotificationChannel n : manager.getNotificationChannels()) {

            // Only channels in this app's group are pruned. A channel with no group or another
            // group, e.g. one with id CHANNEL_ID_3RD_XIAOMI created without a group, is left
            // alone.
            if (channelGroupId.equals(n.getGroup())) {
                // flag records whether the channel's id is still in the list. For example, if
                // vr_watching_apply were dropped from getAppNotificationChannel, it would be found
                // here with flag false and deleted on the next start.
                boolean flag = false;
                for (NotificationChannel nc : channels) {
                    if (n.getId().equals(nc.getId())) {
                        flag = true;
                        break;
                    }
                }

                if (!flag){
                    manager.deleteNotificationChannel(n.getId());
                    LogUtil.i(TAG, "删除channel：" + n.getId() + "(" + n.getName() + ")");
                }

            }
        }

        // 删除历史已废弃的通道
        for (String id : historyChannelId) {
            // getNotificationChannel returns null for unknown ids, so an old id is deleted only
            // while it still exists.
            if (manager.getNotificationChannel(id) != null) {
                manager.deleteNotificationChannel(id);
                LogUtil.i(TAG, "删除历史已废弃channel：" + id);
            }
        }

        // 创建消息通道
        manager.createNotificationChannels(channels);
        //打印channels
        for (NotificationChannel n : manager.getNotificationChannels()) {
            // Logs every channel the app now has, grouped or not, after the new list has been
            // created.
            LogUtil.i(TAG, n.toString());
        }
    }

    /**
     * Two channels, both with a null sound name, so the system default sound is used.
     */
    private static List<NotificationChannel> getCustomerNotificationChannel(Context context, String channelGroupId) {
        return new ArrayList<NotificationChannel>() {{
            // 通用渠道
            add(createChannel(context, channelGroupId, CHANNEL_ID_DEF, "通用消息", NotificationManager.IMPORTANCE_DEFAULT, "通用消息", null));

            add(createChannel(context, channelGroupId, CHANNEL_ID_IM_NEW_MESSAGE, "新消息提醒",
                    NotificationManager.IMPORTANCE_HIGH, "收到新消息时提醒回复", null));
        }};
    }

    private static List<NotificationChannel> getAppNotificationChannel(Context context, String channelGroupId) {
        // Six channels, each with a raw sound name. The purchase-order and VR-apply channels use
        // IMPORTANCE_MAX.
        return new ArrayList<NotificationChannel>() {{
            /**
             * 通用渠道
             */
            add(createChannel(context, channelGroupId, CHANNEL_ID_DEF, "通用消息", NotificationManager.IMPORTANCE_DEFAULT, "通用消息", "push"));


            /**
             * 客户访问网店通知
             */
            add(createChannel(context, channelGroupId, "customer_visit_online_store", "客户访问网店通知",
                    NotificationManager.IMPORTANCE_DEFAULT, null, "push_online_shop"));

            /**
             * 客户访问资讯通知
             */
            add(createChannel(context, channelGroupId, "customer_visit_news", "客户访问资讯通知",
                    NotificationManager.IMPORTANCE_DEFAULT, "客户访问经纪人分享出去的资讯时，收到的通知", "push_info"));

            /**
             * 收到购房单
             */
            add(createChannel(context, channelGroupId, "receive_of_purchase_order", "收到购房单通知",
                    NotificationManager.IMPORTANCE_MAX, "收到客户的购房需求时，通知抢单",
                    "push_buy"));
            /**
             * IM消息提醒
             */
            add(createChannel(context, channelGroupId, CHANNEL_ID_IM_NEW_MESSAGE, "新消息提醒",
                    NotificationManager.IMPORTANCE_HIGH, "收到新消息时提醒回复",
                    "push_news"));

            /**
             * VR带看申请通知
             */
            add(createChannel(context, channelGroupId, "vr_watching_apply", "VR 带看申请通知",
                    NotificationManager.IMPORTANCE_MAX, "收到客户的VR 带看申请",
                    "push_vr_watching"));
        }};
    }

    /**
     * 创建消息通道
     *
     * @param channelGroupId   通道群ID
     * @param channelId        通道id
     * @param channelName      通道名称
     * @param importance       通知重要程度
     * @param description      通道描述
     * @param soundRawFileName raw中自定义声音的名称,空则用系统默认
     * @return 创建的消息通道
     */
    private static NotificationChannel createChannel(Context context,
                                                     String channelGroupId,
                                                     String channelId,
                                                     CharSequence channelName,
                                                     int importance,
                                                     String description,
                                                     String soundRawFileName) {
        // For an id that already exists, createNotificationChannels only updates name and
        // description and keeps the existing importance and sound. Changing those settings for an
        // existing channel therefore needs a new id.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.setGroup(channelGroupId);
        // Lights and vibration are turned on for every channel built here.
        notificationChannel.enableLights(true);

        // The description can be null, as for customer_visit_online_store.
        notificationChannel.setDescription(description);
        notificationChannel.enableVibration(true);

        if (!TextUtils.isEmpty(soundRawFileName)) {
            Uri soundUri = Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/raw/" + soundRawFileName);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            notificationChannel.setSound(soundUri, audioAttributes);
        }

        return notificationChannel;
    }

    /**
     * 删除通知分组
     *
     * @param id 分组ID
     */
    public static void deleteNotificationGroup(String id) {
        // Deleting a group also deletes every channel in it. Calls below API 26, with an empty id
        // or without a manager do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0(26)以上才需要
            NotificationManager manager = (NotificationManager) App.getApp()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (null == manager || TextUtils.isEmpty(id)) {
                return;
            }
            manager.deleteNotificationChannelGroup(id);
        }
    }

    /**
     * 检查通知是否开启
     *
     * @param context 上下文
     * @return 是否开启通知
     */
    public static boolean isNotificationEnabled(Context context) {
        // Reports only the app-wide switch, not individual channels. NotificationManagerCompat
        // makes this work below API 26 as well.
        return NotificationManagerCompat.from(context.getApplicationContext())
                .areNotificationsEnabled();
    }

    /**
     * 跳转到通知管理页面, 8.0以下跳转到应用信息页
     */
    public static void openPush(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /**调转到设置界面*/
            final Intent i = new Intent();
            //跳转到应用通知设置页面
            i.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            i.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            // The default channel id is sent along with the package name.
            i.putExtra(Settings.EXTRA_CHANNEL_ID, CHANNEL_ID_DEF);

            activity.startActivity(i);
        } else {
            // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26, so older versions get the
            // app details page.
            toPermissionSetting(activity);
        }
    }

    /**
     * 跳转到应用信息页, 失败时跳转到系统设置
     *
     * @param activity Activity
     */
    public static void toPermissionSetting(Context activity) {
        // Any exception from starting the app details page, such as no activity for the action,
        // falls back to general settings.
        try {
            toApplicationInfo(activity);
        } catch (Exception e) {
            e.printStackTrace();
            toSystemConfig(activity);
        }
    }

    /**
     * 调转到应用信息页
     *
     * @param activity Activity
     */
    public static void toApplicationInfo(Context activity) {
        Intent appIntent = new Intent();
        // NEW_TASK allows starting from a non-Activity Context, which the Context parameter
        // permits.
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI is package:<name>, which tells the details screen which app to show.
        appIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(appIntent);
    }

    /**
     * 系统设置
     *
     * @param activity Activity
     */
    public static void toSystemConfig(Context activity) {
        try {
            // Last fallback; a failure here is only printed.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
