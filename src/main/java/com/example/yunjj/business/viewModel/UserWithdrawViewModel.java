/*
 * Backs the withdraw screen with three requests: the maximum withdrawable amount, an SMS code, and
 * the cash-out itself. Each public method posts a loading state, then the call result, into its
 * own LiveData inside HttpService.executeHttp. The observers in initObserver react after
 * handleDefaultLoad: starting the countdown, passing the limit to the activity, or reporting
 * cash-out success or failure.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.UserCouponWithdrawLimitModel;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.TakeCashParam;

import com.example.yunjj.business.ui.mine.UserWithdrawActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;

import retrofit2.Call;

/**
 * 申请提现
 */
public class UserWithdrawViewModel extends BaseViewModel<UserWithdrawActivity> {

    private MutableLiveData<HttpResult<NoneModel>> getSmsCodeData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<UserCouponWithdrawLimitModel>> userCouponWithdrawLimit = new MutableLiveData<>();
    /**
     * Carries the cash-out result; the observer reads only its status, code and message, never its
     * String data.
     */
    private MutableLiveData<HttpResult<String>> getTakeCashModel = new MutableLiveData<>();

    private MutableLiveData<HttpResult<String>> getCashLimitData = new MutableLiveData<>();

    @Override
    protected void initObserver() {

        //请求验证码
        getSmsCodeData.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> rs) {
                handleDefaultLoad(rs);

                if (rs.isSuccess()) {
                    toast("短信验证码发送成功");
                    owner.startCountDown();
                }
            }
        });

        userCouponWithdrawLimit.observe(owner, result -> {
            handleDefaultLoad(result);

            // Returns early on the loading state so that it is not shown as an error toast.
            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess()) {
                owner.userCouponWithdrawLimit(result.getData());
            } else {
                // The failure message goes straight to a toast; the activity is not told.
                toast(result.getMsg());
            }
        });

        //提现
        getTakeCashModel.observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> rs) {
                handleDefaultLoad(rs);
                // The same early return as for the limit, checked by status here, so a loading
                // result never reaches takeCashFail.
                if (rs.getStatus() == Status.LOADING) {
                    return;
                }

                if (rs.isSuccess()) {
                    owner.takeCashSuccess();
                } else {
                    // A result with code 4004 only shows its message as a global toast; any other
                    // failure goes to takeCashFail so the activity can react.
                    if (rs.getCode() == 4004) {
                        AppToastUtil.toast(rs.getMsg());
                    } else {
                        owner.takeCashFail(rs.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 获取最大提现额度
     */
    public void userCouponWithdrawLimit() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(userCouponWithdrawLimit);
            Call<Model<UserCouponWithdrawLimitModel>> call = HttpService.getRetrofitService().userCouponWithdrawLimit(new BaseParam());
            HttpUtil.sendResult(userCouponWithdrawLimit, call);
        });
    }

    /**
     * 发送短信验证码
     */
    public void getSmsCode(String phone) {
        // There is no empty check on phone here, unlike the login screen.
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getSmsCodeData);

                SendSmsParam sendSmsParam = new SendSmsParam();
                sendSmsParam.setPhone(phone);
                // Fixed SMS type for this flow; no area code is set, unlike the login and phone
                // verification requests.
                sendSmsParam.setType("7");
                Call call = HttpService.getRetrofitService().sendSms(sendSmsParam);
                HttpUtil.sendResult(getSmsCodeData, call);
            }
        });
    }

    /**
     * 提现
     */
    public void takeCash(TakeCashParam param) {
        // The param is sent as given; no amount or code check happens here before the request.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getTakeCashModel);

            Call<Model<String>> call = HttpService.getRetrofitService().takeUserCash(param);
            HttpUtil.sendResult(getTakeCashModel, call);
        });
    }
}
