/*
 * Handles the forgotten-password flow against the broker service: sendSmsAction requests a
 * verification code, and forgetPassword submits the new password together with that code. Each
 * posts a loading state and then the result into its own public LiveData.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.param.ForgetPasswordParam;
import cn.calmeto.http.param.SendSmsParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppToastUtil;

import retrofit2.Call;

public class ForgetPasswordViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<String>> getForgetPasswordData = new MutableLiveData<>();

    public void sendSmsAction(String areaCode, String phone) {
        // Only an empty phone or one longer than 20 characters is rejected, so a 21-character
        // phone toasts and sends nothing; the area code is not checked.
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            AppToastUtil.toast("请输入合法的手机号码");
        } else {
            HttpService.executeHttp(new Runnable() {
                @Override
                public void run() {
                    HttpUtil.sendLoad(sendSmsData);

                    final SendSmsParam param = new SendSmsParam();
                    param.setPhone(phone);
                    // The SMS type is the fixed string "5".
                    param.setType("5");
                    param.setAreaCode(areaCode);

                    final Call<Model<NoneModel>> call = HttpService.getBrokerRetrofitService()
                            .sendAgentSms(param);

                    HttpUtil.sendResult(sendSmsData, call);
                }
            });
        }
    }

    public void forgetPassword(String areaCode, String newPassword, String phone, String code) {
        // Unlike sendSmsAction, nothing is checked here; the param is built before executeHttp
        // runs and is handed to the request unchanged.
        final ForgetPasswordParam param = new ForgetPasswordParam(areaCode, newPassword, phone, code);

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getForgetPasswordData);
                final Call<Model<String>> call = HttpService.getBrokerRetrofitService().forgetPassword(param);
                HttpUtil.sendResult(getForgetPasswordData, call);
            }
        });
    }
}
