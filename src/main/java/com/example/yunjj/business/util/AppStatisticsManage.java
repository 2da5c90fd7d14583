/*
 * Singleton front for analytics events. init sets isReportEvent from whether SAData supplies a
 * server URL, then calls login, which builds login properties only for a logged-in user with a
 * non-empty id. event and duringEvent return early for a null event or an empty event name.
 * duringEvent also returns at START. Every other step needs a unique key and logs a warning
 * without one, and only END goes on to read the event parameters.
 */
package com.example.yunjj.business.util;

import android.text.TextUtils;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;

import com.example.yunjj.business.constants.SAData;
import com.example.yunjj.business.data.event.SensorsEvent;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AppStatisticsManage {


    private static final boolean DEBUG = false;

    private static final String TAG = AppStatisticsManage.class.getName();

    /**
     * Created eagerly when the class loads; getInstance returns this same object every time.
     */
    private static final AppStatisticsManage ourInstance = new AppStatisticsManage();

    public static AppStatisticsManage getInstance() {
        return ourInstance;
    }

    /**
     * True until init runs; init sets it to false when the server URL is empty.
     */
    private boolean isReportEvent = true;

    private AppStatisticsManage() {
    }

    /**
     * 初始化
     */
    public void init() {

        // 是否开放上报事件功能
        isReportEvent = !TextUtils.isEmpty(SAData.getSaServerUrl());

        String anonymousIdPrefix = "anonymous_" + new BaseParam().getAppId() + "_";

        // 登录
        login();
    }

    /**
     * 注册成功后的登录处理
     */
    public void loginAfterRegister(String registerId) {

        // A null or empty registerId returns at once.
        if (TextUtils.isEmpty(registerId)) return;
    }

    /**
     * 组装登录属性
     */
    public void login() {
        // Both conditions are required: login state alone is not enough without a non-empty user
        // id.
        if (AppUserUtil.isLogin() && !TextUtils.isEmpty(AppUserUtil.getInstance().getUserId())) {

            try {
                JSONObject jsonObject = new JSONObject();
                // Login time in epoch milliseconds.
                long curTimeStamp = System.currentTimeMillis();

                jsonObject.put("user_login_time", curTimeStamp);
                jsonObject.put("DownloadChannel", App.getChannel());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 把请求的参数集成到事件中
     */
    private JSONObject getCommonParam() {
        JSONObject jsonObject;
        try {
            // Serializes a fresh BaseParam through JSON text. If that text fails to parse, an
            // empty object is returned instead, so the result is never null.
            jsonObject = new JSONObject(JsonUtil.beanToJson(new BaseParam()));
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /* ********************************    公开方法     ********************************** */

    /**
     * 带参数的事件
     *
     * @param event 事件对象
     */
    public void event(SensorsEvent event) {
        if (event == null || TextUtils.isEmpty(event.getEventName())) {
            return;
        }

        event.getEvenParams();
    }

    public enum DuringEventStep {
        START, PAUSE, RESUME, END
    }

    /**
     * 时长类事件
     *
     * @param step
     * @param event
     */
    public void duringEvent(DuringEventStep step, SensorsEvent event) {
        if (event == null || TextUtils.isEmpty(event.getEventName())) {
            return;
        }

        // START returns before the unique-key check, so starting never logs the warning below.
        if (step == DuringEventStep.START) {
            return;
        }

        if (TextUtils.isEmpty(event.getDuringEventUniqueKey())) {
            LogUtil.w(TAG, "时长事件未开始:" + event);
            return;
        }

        if (step == DuringEventStep.PAUSE || step == DuringEventStep.RESUME) {
            return;
        }

        event.getEvenParams();
    }

    /* ********************************    公开方法     ********************************** */

    /* ********************************    公开事件上报     ********************************** */

    /**
     * App 激活、下载渠道统计
     */
    public void trackAppInstall() {
        JSONObject value = new JSONObject();
        try {
            value.put("DownloadChannel", App.getChannel());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * App 进入页面（Fragment）
     */
    public void reportFragmentViewScreen(BaseFragment baseFragment) {
        // Compares exact class names, so this is true only for a plain BaseFragment, not a
        // subclass.
        BaseFragment.class.getName().equals(baseFragment.getClass().getName());
    }

    /* ********************************    公开事件上报     ********************************** */

    /**
     * 上报位置，暂不处理
     */
    public void reportLocation(double lat, double lon) {
    }
}
