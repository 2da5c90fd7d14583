/*
 * Configures the IM SDK's offline push with a per-brand business id and a saved third-party push
 * token, and turns a tapped offline-push intent into a chat screen. getBussid picks one id from
 * the device brand and the app role (customer or not), and initThirdPush caches that id and pairs
 * it with the token before registering. On a notification click, the intent is parsed: an "ext"
 * extra is read as container JSON, otherwise brand-specific extras are unwrapped. The result must
 * pass a version/action check before the sender's chat opens.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.example.yunjj.business.ui.ChatActivity;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.utils.IMFunc;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.SPUtils;

import java.util.Map;
import java.util.Set;

public class AppIMOfflinePushHelper {
    private static final String TAG = AppIMOfflinePushHelper.class.getName();

    /**
     * Delegates to the table in getProcBussid.
     */
    public static long getBussid() {
        return getProcBussid();
    }

    /**
     * Cached id; 0 means it is not yet resolved or the device brand has no entry.
     */
    private static long bussid;

    // release 环境
    private static long getReleaseBussid() {
        // Each brand check maps to a pair: the first id when App.isCustomer() is true, the second
        // otherwise, and 0 when no check matches. For example, in the customer app with
        // isBrandHuawei() true, this returns 16578.
        if (IMFunc.isBrandXiaoMi()) {
            return App.isCustomer() ? 16576L : 16577L;
        } else if (IMFunc.isBrandHuawei()) {
            return App.isCustomer() ? 16578L : 16579L;
        } else if (IMFunc.isBrandMeizu()) {
            return App.isCustomer() ? 16580L : 16581L;
        } else if (IMFunc.isBrandOppo()) {
            return App.isCustomer() ? 16584L : 16585L;
        } else if (IMFunc.isBrandVivo()) {
            return App.isCustomer() ? 16583L : 16582L;
        }
        return 0;
    }

    // pre 预发布环境
    private static long getPreProcBussid() {
        if (IMFunc.isBrandXiaoMi()) {
            return App.isCustomer() ? 15433L : 15434L;
        } else if (IMFunc.isBrandHuawei()) {
            return App.isCustomer() ? 15436L : 15437L;
        } else if (IMFunc.isBrandMeizu()) {
            return App.isCustomer() ? 15438L : 15439L;
        } else if (IMFunc.isBrandOppo()) {
            return App.isCustomer() ? 15440L : 15441L;
        } else if (IMFunc.isBrandVivo()) {
            return App.isCustomer() ? 15443L : 15442L;
        }
        return 0;
    }

    // proc 正式环境
    private static long getProcBussid() {
        // Checks run in order and the first matching brand wins.
        if (IMFunc.isBrandXiaoMi()) {
            return App.isCustomer() ? 13548L : 13549L;
        } else if (IMFunc.isBrandHuawei()) {
            return App.isCustomer() ? 13550L : 13551L;
        } else if (IMFunc.isBrandMeizu()) {
            return App.isCustomer() ? 13552L : 13553L;
        } else if (IMFunc.isBrandOppo()) {
            return App.isCustomer() ? 13554L : 13555L;
        } else if (IMFunc.isBrandVivo()) {
            return App.isCustomer() ? 15444L : 15445L;
        }
        return 0;
    }

    // dev 开发环境
    private static long getDevBussid() {
        if (IMFunc.isBrandXiaoMi()) {
            return App.isCustomer() ? 13489L : 13493L;
        } else if (IMFunc.isBrandHuawei()) {
            return App.isCustomer() ? 13490L : 13494L;
        } else if (IMFunc.isBrandMeizu()) {
            return App.isCustomer() ? 13491L : 13495L;
        } else if (IMFunc.isBrandOppo()) {
            return App.isCustomer() ? 13492L : 13496L;
        } else if (IMFunc.isBrandVivo()) {
            App.isCustomer();
        }
        return 0;
    }

    /**
     * Last non-empty token read from preferences; it is kept across calls so an empty read does
     * not clear it.
     */
    private static String thirdPushToken;

    public static void initThirdPush() {
        // The bussid is cached statically and re-read only while still 0, and the token is re-read
        // on every call, so a failed lookup is retried on the next call. The token must be saved under
        // "jpush_third_push_token" before this runs.
        if (bussid == 0) {
            bussid = getBussid();
        }
        String savedToken = SPUtils.getString("jpush_third_push_token");
        if (!TextUtils.isEmpty(savedToken)) {
            thirdPushToken = savedToken;
        }
        // Registration is skipped, with only an error log, when the id is 0 or no token has been
        // read yet.
        if (bussid == 0 || TextUtils.isEmpty(thirdPushToken)) {
            LogUtil.e("配置IM 离线推送参数失败");
        } else {
            final V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(bussid, thirdPushToken);
            // The outcome is only logged, but any later initThirdPush call with a valid id and
            // token registers again.
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    LogUtil.e("配置IM 离线推送配置失败：code=" + code + ";desc=" + desc);
                }

                @Override
                public void onSuccess() {
                    LogUtil.i("配置IM 离线推送配置成功");
                }
            });
        }
    }

    /**
     * The chat opens only when parsing yields a bean with a non-empty sender; any other result is
     * ignored without a message.
     */
    public static void handleOfflineMessageClick(Context context, Intent intent) {
        OfflineMessageBean offlineMessageBean = parseOfflineMessage(intent);
        if (offlineMessageBean != null
                && !TextUtils.isEmpty(offlineMessageBean.sender)) {

            ChatActivity.start(context, offlineMessageBean.sender);
        }
    }

    /**
     * Returns null for a null intent or missing extras. A non-empty "ext" extra takes priority
     * over brand handling. Without it, the isBrandXiaoMi path reads container JSON from the MiPush
     * message, the isBrandOppo path reads plain message JSON from the "entity" extra, and other
     * brands yield null.
     */
    private static OfflineMessageBean parseOfflineMessage(Intent intent) {
        LogUtil.i(TAG, "intent Json: " + JSON.toJSONString(intent));
        if (intent == null) {
            return null;
        }

        Bundle bundle = intent.getExtras();
        LogUtil.i(TAG, "bundle: " + bundle);
        if (bundle != null) {
            String ext = bundle.getString("ext");
            LogUtil.i(TAG, "push custom data ext: " + ext);
            if (!TextUtils.isEmpty(ext)) {
                // 容器类的json
                return getOfflineMessageBeanFromContainer(ext);
            } else {
                if (IMFunc.isBrandXiaoMi()) {
                    // miui
                    String customDate = getXiaomiMessage(bundle);
                    return getOfflineMessageBeanFromContainer(customDate);
                } else if (IMFunc.isBrandOppo()) {
                    // oppo
                    String customDate = getOPPOMessage(bundle);
                    return getOfflineMessageBean(customDate);
                }
            }
        }
        return null;
    }

    private static String getXiaomiMessage(Bundle bundle) {
        // The MiPush message is read as a Serializable under "key_message", and only a non-empty
        // String in its "ext" extra is returned.
        MiPushMessage mMiPushMessage = (MiPushMessage) bundle.getSerializable("key_message");
        if (mMiPushMessage == null) {
            return null;
        }

        Map<String, String> extra = mMiPushMessage.getExtra();

        Object extra2 = extra.get("ext");

        if (extra2 instanceof String) {
            String val = (String) extra2;
            if (!TextUtils.isEmpty(val)) {
                return val;
            }
        }

        return null;
    }

    private static String getOPPOMessage(Bundle bundle) {
        Set<String> keySet = bundle.keySet();
        if (keySet != null) {
            // Scans the extras and returns, as text, the value of the first key equal to "entity",
            // logging each key and value it passes.
            for (String key : keySet) {
                Object val = bundle.get(key);
                LogUtil.i(TAG, "push custom data key: " + key + " value: " + val);
                // 自定义参数在 entity 这个key中
                if (TextUtils.equals("entity", key)) {
                    return val.toString();
                }
            }
        }
        return null;
    }

    /**
     * Malformed JSON is logged and treated like a missing container, returning null. The
     * container's inner entity then goes through the same validity check.
     */
    private static OfflineMessageBean getOfflineMessageBeanFromContainer(String customJson) {
        if (TextUtils.isEmpty(customJson)) {
            return null;
        }
        OfflineMessageContainerBean offlineMessageContainerBean = null;

        try {
            offlineMessageContainerBean = new Gson().fromJson(customJson, OfflineMessageContainerBean.class);
        } catch (Exception e) {
            LogUtil.w(TAG, "getOfflineMessageBeanFromContainer: " + e.getMessage());
        }
        if (offlineMessageContainerBean == null) {
            return null;
        }

        OfflineMessageBean offlineMessageBean = offlineMessageContainerBean.entity;

        return offlineMessageBeanValidCheck(offlineMessageBean);
    }

    /**
     * Parses the JSON directly as an OfflineMessageBean, with no container wrapper.
     */
    private static OfflineMessageBean getOfflineMessageBean(String customJson) {
        if (TextUtils.isEmpty(customJson)) {
            return null;
        }

        OfflineMessageBean offlineMessageBean
                = new Gson().fromJson(customJson, OfflineMessageBean.class);

        return offlineMessageBeanValidCheck(offlineMessageBean);
    }

    @Nullable
    private static OfflineMessageBean offlineMessageBeanValidCheck(OfflineMessageBean offlineMessageBean) {
        if (offlineMessageBean == null) {
            return null;
        }

        if (offlineMessageBean.version != 1 ||
                (offlineMessageBean.action != 1 &&
                        offlineMessageBean.action != 2)
        ) {
            // 只支持 version 为 1 且 action 为 1 或 2 的离线消息
            ToastUtil.toastLongMessage("您的应用"
                    + App.getApp().getPackageManager().getApplicationLabel(App.getApp().getApplicationInfo())
                    + " 版本太低，不支持打开该离线消息");

            LogUtil.e(TAG, "unknown version: " + offlineMessageBean.version + " or action: " + offlineMessageBean.action);
            return null;
        }
        return offlineMessageBean;
    }

}
