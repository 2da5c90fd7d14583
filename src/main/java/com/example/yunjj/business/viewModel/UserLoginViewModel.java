/*
 * Drives SMS code login. sendSmsAction and phoneLogin check their input on the caller's thread,
 * then run the request inside HttpService.executeHttp, posting a loading state and then the result
 * into their own LiveData. The observers registered in initObserver pass every result through
 * handleDefaultLoad. On success they start the resend countdown or, for login, save the token,
 * user and login flag, notify the activity and record statistics events. showLoad and hideLoad let
 * the activity drive the same loading display with a status-only result.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.SmsLoginParam;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.yunjj.business.data.event.LoginResult;
import com.example.yunjj.business.data.event.RegisterResult;
import com.example.yunjj.business.ui.UserLoginActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;

import retrofit2.Call;

public class UserLoginViewModel extends BaseViewModel<UserLoginActivity> {
    private MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData();
    private MutableLiveData<HttpResult<GetUserInfoModel>> getUserInfoData = new MutableLiveData();

    /**
     * Defaults to the +86 code; the request methods here take the area code as a parameter instead
     * of reading this field.
     */
    public String areaCode = "+86"; //登录时选择的国家

    @Override
    protected void initObserver() {
        sendSmsData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast("发送短信成功");
                owner.startCountDown();
            }
        });

        getUserInfoData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // A successful response without a user is treated as a failed login, so nothing is
                // saved and the activity is not told.
                if (result.getData() == null || result.getData().getUser() == null) {
                    toast("登录失败");
                    return;
                }

                toast("登录成功");
                //登录成功
                //保存token
                AppUserUtil.getInstance().setToken(result.getData().getUser().getToken());
                AppUserUtil.getInstance().setUser(result.getData());
                //保存登录状态
                LoginStatusUtil.setLoginStatus(true);

                //通知
                owner.phoneLoginSuccess(result.getData());

                // A register event is sent only when isRegister is true; the SMS login event below
                // is sent on every successful login.
                if (result.getData().isRegister()) {
                    AppStatisticsManage.getInstance().event(new RegisterResult(result.getData().getUser().getUserId()));
                }

                AppStatisticsManage.getInstance().event(new LoginResult(LoginResult.TYPE.SMS));
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendSmsAction(String phone, String areaCode) {
        // Empty input stops here with a toast and no request; only emptiness is checked, not
        // format.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入有效的手机号");
            return;
        }

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(sendSmsData);

                SendSmsParam sendSmsParam = new SendSmsParam();
                sendSmsParam.setPhone(phone);
                // Each SMS screen in this package sends a different fixed type string.
                sendSmsParam.setType("2");
                sendSmsParam.setAreaCode(areaCode);

                Call call = HttpService.getRetrofitService().sendSms(sendSmsParam);
                HttpUtil.sendResult(sendSmsData, call);
            }
        });
    }

    /**
     * 快捷登录
     */
    public void phoneLogin(String phone, String code, String areaCode) {
        if (TextUtils.isEmpty(phone)) {
            toast("请输入有效的手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            toast("请输入正确的验证码");
            return;
        }

        // Location and the push device id are read on the caller's thread before the request is
        // queued, so the request carries them as they were when this method ran.
        BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
        double longitude = locationModel.getLongitude();
        double latitude = locationModel.getLatitude();
        String cityStr = locationModel.getCityStr();

        SmsLoginParam smsLoginParam = new SmsLoginParam();

        smsLoginParam.setRegistrationId(PushServiceFactory.getCloudPushService().getDeviceId());//推送deviceId
        smsLoginParam.setCode(code);
        smsLoginParam.setPhone(phone);
        smsLoginParam.setAreaCode(areaCode);
        smsLoginParam.setLongitude(longitude); //经度
        smsLoginParam.setLatitude(latitude); //纬度
        smsLoginParam.setCity(cityStr);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUserInfoData);

            Call call = HttpService.getRetrofitService().smsLogin(smsLoginParam);
            HttpUtil.sendResult(getUserInfoData, call);
        });
    }

    public void showLoad() {
        // A bare result with only a status set lets handleDefaultLoad react to a loading status
        // with no request behind it; hideLoad does the same with SUCCESS.
        HttpResult httpResult = new HttpResult();
        httpResult.setStatus(Status.LOADING);
        handleDefaultLoad(httpResult);
    }

    public void hideLoad() {
        HttpResult httpResult = new HttpResult();
        httpResult.setStatus(Status.SUCCESS);
        handleDefaultLoad(httpResult);
    }

}
