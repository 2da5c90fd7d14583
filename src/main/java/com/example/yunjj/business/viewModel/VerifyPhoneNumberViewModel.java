/*
 * Verifies the current phone number before it is changed: sendSmsAction requests a code and
 * verifyPhone submits it. Each method checks its input first, then posts a loading state and the
 * call result into its LiveData inside HttpService.executeHttp. The endpoint is chosen as customer
 * or broker by BaseCloudRoomApp.isCustomer(). Observers in initObserver start the countdown or
 * call verifySuccess on success.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.param.ModifyPhoneParam;
import cn.calmeto.http.param.SendSmsParam;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.ui.mine.VerifyPhoneNumberActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 用于在修改手机号码时验证手机号码的页面
 */
public class VerifyPhoneNumberViewModel extends BaseViewModel<VerifyPhoneNumberActivity> {
    private MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<String>> getModifyPhoneModelData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        sendSmsData.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> rs) {
                handleDefaultLoad(rs);
                if (rs.isSuccess()) {
                    toast("发送短信成功");
                    owner.startCountDown();
                }
            }
        });

        getModifyPhoneModelData.observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> rs) {
                // Only success is acted on; failures show nothing beyond what handleDefaultLoad
                // does.
                handleDefaultLoad(rs);
                if (rs.isSuccess()) {
                    owner.verifySuccess();
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendSmsAction(String areaCode, String phone) {
        // Rejects empty numbers and any longer than 20 characters: a 20-character number passes, a
        // 21-character one is refused.
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            toast("请输入合法的手机号码");
            return;
        }

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(sendSmsData);
                SendSmsParam sendSmsParam = new SendSmsParam();
                sendSmsParam.setPhone(phone);
                sendSmsParam.setType("5");
                sendSmsParam.setAreaCode(areaCode);

                // The role is checked at request time: customers use sendSms, everyone else uses
                // sendAgentSms, with the same param.
                Call<Model<NoneModel>> call = BaseCloudRoomApp.isCustomer() ? HttpService.getRetrofitService().sendSms(sendSmsParam) : HttpService.getBrokerRetrofitService().sendAgentSms(sendSmsParam);
                HttpUtil.sendResult(sendSmsData, call);
            }
        });
    }

    /**
     * 验证手机号
     */
    public void verifyPhone(String areaCode, String code, String phone) {
        // The code is checked before the phone, so with both empty the user sees the code prompt.
        // Phone length is not limited here as it is in sendSmsAction.
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            toast("手机号码不能为空");
            return;
        }

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // The param is built before the loading state is posted; its argument order is
                // area code, code, phone, matching this method's own order.
                ModifyPhoneParam param = new ModifyPhoneParam(areaCode, code, phone);
                HttpUtil.sendLoad(getModifyPhoneModelData);
                Call<Model<String>> call = BaseCloudRoomApp.isCustomer() ? HttpService.getRetrofitService().verifyPhone(param) : HttpService.getBrokerRetrofitService().verifyAgentPhone(param);
                HttpUtil.sendResult(getModifyPhoneModelData, call);
            }
        });
    }
}
