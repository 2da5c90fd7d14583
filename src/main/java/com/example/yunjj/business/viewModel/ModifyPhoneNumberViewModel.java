/*
 * Drives the change-phone flow of ModifyPhoneNumberActivity: first a verification SMS is sent,
 * then the new number is submitted with the code. Each step checks its input locally, and on bad
 * input it shows a toast and stops. Otherwise it queues a runnable that pushes a load state and
 * the result into its own LiveData, picking the customer or broker endpoint by app role. The
 * observers run handleDefaultLoad on every result; on success they toast and then start the
 * activity's countdown or report the change.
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
import com.example.yunjj.business.ui.mine.ModifyPhoneNumberActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ModifyPhoneNumberViewModel extends BaseViewModel<ModifyPhoneNumberActivity> {

    private MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<String>> getModifyPhoneModelData = new MutableLiveData<>();


    @Override
    protected void initObserver() {
        sendSmsData.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> rs) {
                handleDefaultLoad(rs);
                // The countdown starts only after the server accepts the SMS request, so a failed
                // send leaves the activity's countdown untouched.
                if (rs.isSuccess()) {
                    toast("发送短信成功");
                    owner.startCountDown();
                }
            }
        });

        getModifyPhoneModelData.observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> rs) {
                handleDefaultLoad(rs);
                if (rs.isSuccess()) {
                    toast("修改成功");
                    owner.changePhoneSuccess();
                }
            }
        });
    }

    /**
     * 发送短信
     */
    public void sendSmsAction(final String areaCode, final String phone) {
        // Rejects an empty number or one over 20 characters before any request: an 11-digit number
        // passes, while a 21-character one gets the toast. areaCode is not checked.
        if (TextUtils.isEmpty(phone) || phone.length() > 20) {
            toast("请输入合法的手机号码");
            return;
        }
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(sendSmsData);
                SendSmsParam param = new SendSmsParam();
                param.setPhone(phone);
                // The type is the fixed string "5" for every send from this screen.
                param.setType("5");
                param.setAreaCode(areaCode);
                Call<Model<NoneModel>> call;
                if (BaseCloudRoomApp.isCustomer()) {
                    call = HttpService.getRetrofitService().sendSms(param);
                }else {
                    call = HttpService.getBrokerRetrofitService().sendAgentSms(param);
                }
                HttpUtil.sendResult(sendSmsData, call);
            }
        });
    }

    //修改
    public void changePhone(final String areaCode, final String code, final String phone) {
        // The code is checked before the phone, so when both are empty only the code toast shows.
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
                ModifyPhoneParam param = new ModifyPhoneParam(areaCode, code, phone);
                HttpUtil.sendLoad(getModifyPhoneModelData);
                Call<Model<String>> call;
                if (BaseCloudRoomApp.isCustomer()) {
                    call = HttpService.getRetrofitService().changePhone(param);
                }else {
                    call = HttpService.getBrokerRetrofitService().changeAgentPhone(param);
                }
                HttpUtil.sendResult(getModifyPhoneModelData, call);
            }
        });
    }
}
