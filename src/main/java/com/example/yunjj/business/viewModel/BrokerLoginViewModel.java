/*
 * Holds the state and requests for broker login: checking for an app update, sending an SMS code,
 * and logging in by password or by SMS code. Both login entry points validate input and build a
 * BrokerLoginParam from the caller-set city and coordinates plus the push device id. They hand it
 * to login, which runs the request and any follow-up department checks inside one executeHttp
 * body. The activity observes the public LiveData directly. departmentStatus and shopList are
 * filled before getUserInfoData is posted, so an observer reacting to a successful login can read
 * them.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentOwnerDepartment;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CheckAgentDepartmentModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.VersionModel;
import cn.calmeto.http.param.BrokerLoginParam;
import cn.calmeto.http.param.CheckAgentDepartmentParam;
import cn.calmeto.http.param.CheckUpdateParam;
import cn.calmeto.http.param.SendSmsParam;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.yunjj.business.data.event.LoginResult;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BrokerLoginViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<BrokerUserInfoModel>> getUserInfoData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<VersionModel>> getCheckUpdateData = new MutableLiveData<>();
    /**
     * Starts at 1 from the constructor, and nothing in this class changes it afterwards.
     */
    public final MutableLiveData<Integer> loginType = new MutableLiveData<>();
    public final List<AgentOwnerDepartment> shopList = new ArrayList<>();
    /**
     * -1 means no department check has run yet. login sets it from the check result, or to 0 when
     * the check returns no data.
     */
    public int departmentStatus = -1;

    /**
     * These location fields are copied into each login param, so they must be set before a login
     * call; the coordinates default to 0.
     */
    public String city;
    public double longitude;
    public double latitude;

    public BrokerLoginViewModel() {
        loginType.setValue(1);
    }

    public void checkUpdate() {
        CheckUpdateParam param = new CheckUpdateParam();
        if (!App.isCustomer()) {
            /* 经纪人app */
            param.setAppId("newPublic");
        }
        // An empty or missing version name stops the check with a toast. Otherwise the version is
        // normalised before sending, so "v2.3.1" is sent as "2.3.1".
        String version = PackageUtils.getAppVersionName();
        if (TextUtils.isEmpty(version)) {
            AppToastUtil.toast("当前版本号获取失败，无法更新最新版本");
            return;
        }
        param.setCurVersion(version.toUpperCase().replace("V", ""));
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCheckUpdateData);
            Call<Model<VersionModel>> checkUpdate = HttpService.getRetrofitService().checkUpdate(param);
            HttpUtil.sendResult(getCheckUpdateData, checkUpdate);
        });
    }

    public void sendSmsAction(final String areaCode, final String phone) {
        // An empty number or one longer than 20 characters is rejected before any request, and the
        // content is not checked further.
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            AppToastUtil.toast("请输入合法的手机号码");
            return;
        }
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(sendSmsData);
                SendSmsParam param = new SendSmsParam();
                param.setPhone(phone);
                param.setType("2");
                param.setAreaCode(areaCode);
                Call<Model<NoneModel>> sendSms = HttpService.getBrokerRetrofitService().sendAgentSms(param);
                HttpUtil.sendResult(sendSmsData, sendSms);
            }
        });
    }

    /**
     * 验证码登录
     *
     * @param areaCode
     * @param phone
     * @param captcha  验证码
     */
    public void loginByCaptcha(String areaCode, String phone, String captcha) {
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            AppToastUtil.toast("请输入合法的手机号码");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            AppToastUtil.toast("请输入验证码");
            return;
        }
        BrokerLoginParam param = new BrokerLoginParam();
        param.setPhone(phone);
        param.setCity(city);
        param.setLongitude(longitude);
        param.setLatitude(latitude);
        param.setCode(captcha);
        param.setAreaCode(areaCode);
        param.setRegistrationId(PushServiceFactory.getCloudPushService().getDeviceId());
        // Type 2 selects the SMS endpoint in login and the SMS event in the statistics record.
        login(2, param);
    }

    /**
     * 密码登录
     *
     * @param areaCode
     * @param phone
     * @param password 密码
     */
    public void loginByPassword(String areaCode, String phone, String password) {
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            AppToastUtil.toast("请输入合法的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AppToastUtil.toast("请输入密码");
            return;
        }
        BrokerLoginParam param = new BrokerLoginParam();
        param.setPhone(phone);
        param.setCity(city);
        param.setLongitude(longitude);
        param.setLatitude(latitude);
        param.setPassword(password);
        param.setAreaCode(areaCode);
        param.setRegistrationId(PushServiceFactory.getCloudPushService().getDeviceId());
        login(1, param);
    }

    private void login(int type, BrokerLoginParam param) {
        // Captured before the request, this is the id stored from the previous login, and it is
        // used below to detect an account switch.
        String brokerId = AppUserUtil.getInstance().getUserId();
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUserInfoData);
            HttpResult<BrokerUserInfoModel> result = null;
            // The stored token is cleared before the login call, and if the login then fails it
            // stays cleared.
            AppUserUtil.getInstance().setToken(null);
            if (type == 1) {
                result = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().pwLoginAgent(param));
            } else if (type == 2) {
                result = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().smsLoginAgent(param));
            }
            // Null means neither branch ran, which happens for a type other than 1 or 2, or that
            // excuteHttp returned null. Both cases are reported as a network error.
            if (result == null) {
                HttpUtil.sendError(getUserInfoData,"网络异常！");
                return;
            }
            // A successful response without data counts as a failure and is reported with the
            // server's message.
            if (!result.isSuccess() || result.getData() == null) {
                HttpUtil.sendError(getUserInfoData,result.getMsg());
                return;
            }
            // The new token and user info are stored here, before the department checks, so an
            // early return below still leaves them saved.
            AppUserUtil.getInstance().setToken(result.getData().getToken());
            AppUserUtil.getInstance().setBrokerUserInfo(result.getData());
            AppStatisticsManage.getInstance().event(new LoginResult(type == 1 ? LoginResult.TYPE.PASSWORD : LoginResult.TYPE.SMS));
            // An empty previous id means there was no earlier login, so only a different non-empty
            // id sets the flag.
            if (!TextUtils.isEmpty(brokerId) && !brokerId.equals(result.getData().getUserId())) {
                /* 切换登录，后续判断是否可加盟 */
                Router.app.joinShop.setCurrentNotCertificationAudit(true);
            }
            // Only a department id below 1 triggers the extra status check, which passes the new
            // token explicitly in its param.
            if (result.getData().getDepartmentId() < 1) {
                /* 检测经纪人状态 */
                CheckAgentDepartmentParam checkParam = new CheckAgentDepartmentParam();
                checkParam.setAccessToken(result.getData().getToken());
                HttpResult<CheckAgentDepartmentModel> checkResult = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().checkAgentDepartment(checkParam));
                if (checkResult == null || !checkResult.isSuccess()) {
                    HttpUtil.sendError(getUserInfoData,checkResult == null ? "网络异常！" : checkResult.getMsg());
                    return;
                }
                if (checkResult.getData() != null) {
                    departmentStatus = checkResult.getData().getStatus();
                    // Status 2 copies the department id from the check into the stored user info;
                    // any other status only updates departmentStatus.
                    if (checkResult.getData().getStatus() == 2 && AppUserUtil.getInstance().getBrokerUserInfo() != null) {
                        BrokerUserInfoModel info = AppUserUtil.getInstance().getBrokerUserInfo();
                        info.setDepartmentId(checkResult.getData().getDepartmentId());
                        AppUserUtil.getInstance().setBrokerUserInfo(info);
                    }
                } else {
                    departmentStatus = 0;
                }

                if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
                    // 请求商家可合作商家列表
                    HttpResult<List<AgentOwnerDepartment>> ownerListResult = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getOwnerCooperateList(new BaseParam()));
                    if (ownerListResult == null || !ownerListResult.isSuccess()) {
                        HttpUtil.sendError(getUserInfoData,ownerListResult == null ? "网络异常！" : ownerListResult.getMsg());
                        return;
                    }
                    // The list is cleared before filling, so a null or empty response leaves it
                    // empty rather than holding shops from a previous login. When this branch is
                    // skipped, the list keeps its old contents.
                    shopList.clear();
                    if (ownerListResult.getData() != null && ownerListResult.getData().size() > 0) {
                        shopList.addAll(ownerListResult.getData());
                    }
                }
            }
            // postValue rather than setValue lets the result be delivered from whatever thread
            // executeHttp runs this on. Login status is marked only after every check above has
            // passed.
            getUserInfoData.postValue(result);
            LoginStatusUtil.setLoginStatus(true);
        });
    }
}
