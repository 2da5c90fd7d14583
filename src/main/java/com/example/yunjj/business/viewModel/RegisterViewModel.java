/*
 * Drives RegisterActivity's SMS-code and registration requests. sendSmsAction and register
 * validate input on the calling thread, then post a loading state and the server result to their
 * own LiveData from the HTTP executor. The observers show toasts, start the SMS countdown, record
 * statistics and choose the next screen from the result code. When code 1000 routes to the
 * join-shop page, it reads both areaCode and phone. sendSmsAction saves areaCode and register
 * saves phone, so areaCode is set only if sendSmsAction ran earlier on this instance.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentRegisterModel;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.param.RegisterParam;
import cn.calmeto.http.param.SendSmsParam;

import com.example.yunjj.business.data.event.RegisterResult;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.RegisterActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;

import retrofit2.Call;

public class RegisterViewModel extends BaseViewModel<RegisterActivity> {

    private MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<AgentRegisterModel>> getAgentRegisterData = new MutableLiveData<>();

    /**
     * Written only by sendSmsAction and read only by the register observer.
     */
    private String areaCode;
    private String phone;

    @Override
    protected void initObserver() {

        // Only success acts here; failures get nothing beyond handleDefaultLoad.
        sendSmsData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                toast("发送短信成功");
                owner.startCountDown();
                return;
            }

        });

        getAgentRegisterData.observe(owner, result -> {
            // handleDefaultLoad sees every state first. Failures then toast only when not LOADING,
            // so the sendLoad post made before the request never shows an error, and an empty
            // server message falls back to a fixed retry text.
            handleDefaultLoad(result);
            if (result.isSuccess()){
                // agentId is read only when data is present, while the RegisterResult event below
                // is sent for every success, with a null id if data is missing.
                if (result.getData() != null){
                    //统计
                    AppStatisticsManage.getInstance().loginAfterRegister(result.getData().agentId);
                }
                //注册结果统计
                AppStatisticsManage.getInstance().event(new RegisterResult(result.getData() == null ? null : result.getData().agentId));

                // Success is split by result code. 1000 opens the join-shop page with the agent
                // id, saved area code, phone and department list, then closes this screen. 2000
                // reports success to the activity. Any other code does nothing further.
                if (result.getCode() == 1000){
                    //跳转至申请门店页面
                    Router.app.joinShop.startWithOwnerAfterRegister(owner,
                            result.getData() == null ? null : result.getData().agentId, areaCode, phone,
                            result.getData() == null ? null :result.getData().ownerDepartmentList);
                    owner.finish();
                    return;
                }

                if (result.getCode() == 2000){
                    toast("注册成功");
                    owner.registerSuccess();
                    return;
                }
            } else if (result.getStatus() != Status.LOADING){
                //其他错误
                toast(TextUtils.isEmpty(result.getMsg()) ? "注册失败，请重试" : result.getMsg());
            }
        });
    }

    /**
     * 发送验证码
     * @param phone
     * @param areaCode
     */
    public void sendSmsAction(final String areaCode, final String phone){
        // A phone is rejected when empty or longer than 20 characters; the area code is not
        // checked.
        if(TextUtils.isEmpty(phone) || phone.length() > 20){
            toast("请输入合法的手机号码");
            return;
        }

        this.areaCode = areaCode;

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(sendSmsData);

                SendSmsParam param = new SendSmsParam();
                param.setPhone(phone);
                param.setType("1");  // 短信类型
                param.setAreaCode(areaCode);

                Call call = HttpService.getBrokerRetrofitService().sendAgentSms(param);

                HttpUtil.sendResult(sendSmsData, call);

            }
        });
    }

    /**
     * 注册
     * @param areaCode
     * @param phone
     * @param smsCode
     * @param pswd
     */
    public void register(final String areaCode, final String phone, final String smsCode, final String pswd){
        if( TextUtils.isEmpty(phone) || phone.length() > 20){
            toast("请输入合法的手机号码");
            return;
        }

        if(TextUtils.isEmpty(smsCode)){
            toast("验证码不能为空");
            return;
        }

        this.phone = phone;

        // Location fields are read on the calling thread while the param is built, so the request
        // carries the location known at the moment register is called.
        BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel() ;
        final double longitude = locationModel.getLongitude();
        final double latitude = locationModel.getLatitude();
        final String city = locationModel.getCityStr() ;

        final RegisterParam param = new RegisterParam(areaCode, phone, pswd, smsCode);
        param.setChannel(App.getChannel());
        param.setLongitude(longitude);
        param.setLatitude(latitude);
        param.setCity(city);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getAgentRegisterData);

            Call call = HttpService.getBrokerRetrofitService().register(param);

            HttpUtil.sendResult(getAgentRegisterData, call);
        });
    }


}
