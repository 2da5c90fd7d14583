/*
 * Keeps the device's push registration in step with the signed-in user. observeStateChange
 * installs a connection listener that runs login on connect. login binds the account and, on
 * success, adds an alias and calls setTag. setTag reads the device's tags, has getNewTag strip the
 * four managed prefixes and rebuild them from current user data, and rebinds the result. logout
 * unbinds the account and alias and, outside the customer app, resets the tags to the identity
 * tags alone. Every SDK call is asynchronous, and each later step runs from the success callback
 * built by getCommonCallBack.
 */
package com.example.yunjj.business.util;

import android.text.TextUtils;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.PushControlService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 阿里云推送帮助类
 */
@SuppressWarnings({"AliControlFlowStatementWithoutBraces", "AliDeprecation", "AliDeprecation"})
public class AppPushHelper {

    private static final String TAG = AppPushHelper.class.getName();

    public static void observeStateChange() {
        PushServiceFactory.getPushControlService()
                .setConnectionChangeListener(new PushControlService.ConnectionChangeListener() {
                    @Override
                    public void onConnect() {
                        LogUtil.d(TAG, "阿里云推送已连接");
                        // On each connect, login runs again (bind, then alias and tags); for the
                        // customer app this happens even when AppUserUtil.isLogin() is false.
                        if (App.isCustomer() || AppUserUtil.isLogin()) {
                            AppPushHelper.login();
                        }
                    }

                    @Override
                    public void onDisconnect(String code, String msg) {
                        // Only logged; nothing retries here, though a later onConnect runs login
                        // again.
                        LogUtil.e(TAG, String.format("阿里云推送断开连接。错误码（%s）：%s", code, msg));
                    }
                });
    }

    /**
     * 登录：绑定账号，成功后设置别名和标签
     */
    public static void login() {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();

        // 登录
        String userId = AppUserUtil.getInstance().getUserId();
        // The alias and tags are set only in the success callback, so when binding fails they stay
        // as they were and the failure is only logged.
        pushService.bindAccount(userId,
                getCommonCallBack(String.format("解绑账号(%s)", userId),
                        aVoid -> {
                            // 登录成功设置别名
                            pushService.addAlias(userId,
                                    getCommonCallBack(String.format("设置别名(%s)", userId),
                                            null, null));
                            // 设置标签
                            setTag();
                        },
                        null));
    }

    /**
     * 设置标签
     */
    public static void setTag() {

        // Every step below is asynchronous. The next step runs only from the previous step's
        // success callback, and any failure ends the chain after logging.
        CloudPushService pushService = PushServiceFactory.getCloudPushService();

        // 设置标签流程处理：
        // 1. 先查询标签
        // 2. 把 TOPIC_、city_、agentPartnershipType_、deptId_ 开头的标签去掉
        // 3. 按当前登录用户信息，添加身份、城市、合作模式、deptId 标签
        // 4. 解绑老标签后，把最新TAG设置到推送服务器

        // 查询当前标签列表
        pushService.listTags(CloudPushService.DEVICE_TARGET, getCommonCallBack("获取设备标签列表",
                // 成功
                s -> {
                    // A null result is treated as an empty list; splitting "" gives a one-element
                    // array holding "", which the check below treats as no tags.
                    if (s == null) {
                        s = "";
                    }
                    // 获取当前的标签
                    String[] tags = s.split(",");
                    // 新的标签数组
                    String[] newTagArr = getNewTag(tags);

                    // 添加标签
                    Runnable addTagAction = () -> pushService.bindTag(CloudPushService.DEVICE_TARGET, newTagArr, null,
                            getCommonCallBack(String.format("绑定标签(%s)", Arrays.toString(newTagArr)), null, null));


                    // Both checks are needed because split never returns length 0. With old tags
                    // present, addTagAction runs only after unbindTag succeeds, so a failed unbind
                    // binds nothing.
                    if (tags.length == 0 || TextUtils.isEmpty(tags[0])) { // 如果之前没设置过标签，那本次直接设置
                        addTagAction.run();
                    } else { // 解绑老的标签后，绑定新标签
                        // 删除老标签
                        pushService.unbindTag(CloudPushService.DEVICE_TARGET, tags, null,
                                getCommonCallBack(String.format("解绑标签（%s)", s), aVoid -> addTagAction.run(), null));
                    }
                }, null));
    }

    /**
     * 根据当前的标签数组，生成新标签数组
     *
     * @param tags 当前的标签数组
     * @return 返回清理过的包括新标签的数组
     */
    private static String[] getNewTag(String[] tags) {
        // Rebuilds the tag set. Tags with the identity, city, partnership or department prefix are
        // dropped and regenerated from the current user, and every other existing tag is kept as is.
        StringBuilder sb = new StringBuilder(); // 用于日志输出

        // 新的数组
        Set<String> newTags = new HashSet<>();

        // 处理原来的标签，清除一些特殊的标签
        // 在这里，把固定前缀开头的标签删除，其他不更新的标签保留
        for (String tag : tags) {
            // Every old tag is logged, including the ones dropped below.
            sb.append(tag).append(",");

            // Only these four prefixes are removed here. Any other existing tag passes through to
            // the new set.
            if (tag.startsWith(TAG_PREFIX_IDENTITY) ||
                    tag.startsWith(TAG_PREFIX_CITY) ||
                    tag.startsWith(TAG_PREFIX_AGENT_PARTNERSHIP_TYPE) ||
                    tag.startsWith(TAG_PREFIX_DEPTID)) {
                continue;
            } else {
                // newTags is a HashSet, so duplicate tags collapse and the output order is not the
                // input order.
                newTags.add(tag);
            }
        }

        LogUtil.i(TAG, "当前 TAg：" + sb.toString());

        // 添加身份标签
        newTags.addAll(Arrays.asList(getIdentityTags().clone()));

        // 获取当前用户信息
        AppUserUtil mUserUtil = AppUserUtil.getInstance();

        // Customers contribute their single city code. Brokers contribute every main city id of
        // their department, or none when getDeptMainCity() is null.
        List<Integer> cityIdList = new ArrayList<>();

        if (App.isCustomer()) {
            // 客户，用城市
            int cityCode = mUserUtil.getCityCode();
            cityIdList.add(cityCode);
        } else {
            // 经纪人
            // 获取用户信息
            BrokerUserInfoModel brokerUserInfo = mUserUtil.getBrokerUserInfo();
            if (brokerUserInfo.getDeptMainCity() != null) {
                // 部门所属的城市列表
                cityIdList.addAll(brokerUserInfo.getDeptMainCity().getMainCityIdList());
            }
        }

        // Each id becomes one tag, e.g. 12 gives city_12; a repeated id yields a single tag.
        for (int cityId : cityIdList) {
            // 处理城市
            String tag = TAG_PREFIX_CITY + cityId;
            newTags.add(tag);
        }

        // 经纪人端额外处理，部门和合作类型
        if (!App.isCustomer()) {
            // 部门
            // 合作模式
            String partnershipTypeTag = getAgentShopPartnershipType();
            // getAgentShopPartnershipType returns null for a type of zero or less, so then no
            // partnership tag is added, and any old one was already stripped above.
            if (!TextUtils.isEmpty(partnershipTypeTag)) {
                newTags.add(partnershipTypeTag);
            }

            // Brokers always get a department tag, e.g. department id 7 gives deptId_7, built from
            // whatever getDepartmentId returns.
            String deptTag = TAG_PREFIX_DEPTID + AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId();
            newTags.add(deptTag);
        }

        // 日志
        StringBuilder newSB = new StringBuilder();
        for (String newTag : newTags) newSB.append(newTag).append(",");

        LogUtil.i(TAG, "新TAg：" + newSB.toString());

        // 返回新的数组
        String[] newArr = new String[newTags.size()];
        return newTags.toArray(newArr);
    }

    // Account unbinding and alias removal run as two independent async calls, each only logged on
    // failure. The broker app then replaces all device tags with the identity tags alone.
    // getIdentityTags runs after unbinding succeeds, so it reads the user id at that moment and
    // adds the role tag only if an id is still present.
    public static void logout() {

        CloudPushService pushService = PushServiceFactory.getCloudPushService();

        // 退出
        String userId = AppUserUtil.getInstance().getUserId();
        pushService.unbindAccount(
                getCommonCallBack(String.format("解绑账号(%s)", userId),
                        null, null));
        // 删除别名
        pushService.removeAlias(userId,
                getCommonCallBack(String.format("删除别名(%s)", userId),
                        null, null));

        if (!App.isCustomer()) {
            // 客户端只需要退出登录就可以了，经纪人端需要处理解绑
            pushService.listTags(CloudPushService.DEVICE_TARGET,
                    getCommonCallBack("获取设备标签列表", s -> {

                        // Unlike setTag, there is no empty check here, so unbindTag is called even
                        // when the list holds only "".
                        if (s == null) s = "";

                        String[] tags = s.split(",");

                        // 解绑标签
                        // 删除老标签
                        pushService.unbindTag(CloudPushService.DEVICE_TARGET, tags, null,

                                getCommonCallBack(String.format("解绑标签（%s)", s),
                                        // 然后绑定身份标签
                                        aVoid -> {
                                            String[] identityTags = getIdentityTags();
                                            // 绑定新的
                                            pushService.bindTag(CloudPushService.DEVICE_TARGET, identityTags, null,
                                                    getCommonCallBack(String.format("绑定标签(%s)", Arrays.toString(identityTags)),
                                                            null,
                                                            null));
                                        }, null));

                    }, null));
        }
    }

    // Builds an SDK callback that logs success or failure labelled with opName. It then passes the
    // SDK result string to successRun, or calls errorRun; a null handler is skipped. Every caller
    // in this class passes null for errorRun.
    private static CommonCallback getCommonCallBack(String opName, Callback successRun, Runnable errorRun) {
        return new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d(TAG, "阿里云推送 " + opName + " 成功");
                if (successRun != null) successRun.success(s);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                LogUtil.e(TAG, String.format("阿里云%s失败。错误码：%s，错误信息：%s", opName, errorCode, errorMsg));
                if (errorRun != null) errorRun.run();
            }
        };
    }

    /* ********************************    TAG 设置     ********************************** */

    /**
     * 标签前缀：身份
     * 说明：由 "TOPIC_" + 身份 组成
     */
    private static final String TAG_PREFIX_IDENTITY = "TOPIC_";
    /**
     * 标签前缀：城市
     * 说明：自定义的城市信息前缀，由 "city_" + "cityId" 组成
     */
    private static final String TAG_PREFIX_CITY = "city_";

    /**
     * 标签前缀：经纪人合作模式
     */
    private static final String TAG_PREFIX_AGENT_PARTNERSHIP_TYPE = "agentPartnershipType_";
    /**
     * 标签前缀：部门
     */
    private static final String TAG_PREFIX_DEPTID = "deptId_";

    /**
     * 经纪人合作模式
     */
    private static String getAgentShopPartnershipType() {
        // Type 1 maps to channel and any other positive type to cooperation, e.g. 2 gives
        // agentPartnershipType_cooperation; zero or a negative type returns null.
        int type = AppUserUtil.getInstance().getBrokerUserInfo().getPartnershipType();
        if (type > 0) {
            return TAG_PREFIX_AGENT_PARTNERSHIP_TYPE + (type == 1 ? "channel" : "cooperation");
        }
        return null;
    }

    /**
     * 获取身份的标签
     */
    private static String[] getIdentityTags() {
        // LinkedHashSet keeps insertion order, so a role tag comes before TOPIC_PUBLIC.
        LinkedHashSet<String> identityTagSet = new LinkedHashSet<>();

        // The customer app gets only TOPIC_CUSTOMER. The broker app always gets TOPIC_PUBLIC, plus
        // PUBLIC_WORKER for role 1 or PUBLIC_BOSS for any other role, but only when a user id is
        // set; broker info is not read otherwise.
        if (App.isCustomer()) {
            // 客户端用一个标签 TOPIC_CUSTOMER
            identityTagSet.add(TAG_PREFIX_IDENTITY + "CUSTOMER");
        } else {
            // 经纪人
            if (!TextUtils.isEmpty(AppUserUtil.getInstance().getUserId())) {
                if (AppUserUtil.getInstance().getBrokerUserInfo().getRole() == 1) {
                    // 普通经纪人
                    identityTagSet.add(TAG_PREFIX_IDENTITY + "PUBLIC_WORKER");
                } else {
                    // 管理员
                    identityTagSet.add(TAG_PREFIX_IDENTITY + "PUBLIC_BOSS");
                }
            }
            identityTagSet.add(TAG_PREFIX_IDENTITY + "PUBLIC");
        }

        return identityTagSet.toArray(new String[0]);
    }

    /* ********************************    TAG 设置     ********************************** */


    public interface Callback {
        /**
         * Receives the string from the SDK's onSuccess, such as the comma-separated tag list from
         * listTags.
         */
        void success(String str);
    }

    /**
     * 处理厂商通道token
     */
    public static void handleThirdToken(String token) {
        // Null or empty tokens are ignored. The token is stored before the IM check, so it is kept
        // even while IM is logged out; it is reported only while IM login is active.
        if (!TextUtils.isEmpty(token)) {
            LogUtil.d(TAG, "接收到厂商通道token");
            // 先保存到本地
            SPUtils.putString("jpush_third_push_token", token);
            // 已登录IM时上报
            if (V2AppIMManager.getInstance().isLogin()) {
                // 登录上报
                AppIMOfflinePushHelper.initThirdPush();
            }
        }
    }
}
