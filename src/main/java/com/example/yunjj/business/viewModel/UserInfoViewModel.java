/*
 * Holds broker user info and logout results in LiveData that any screen sharing this ViewModel can
 * watch. getUserInfo fetches the profile inside executeHttp, refreshes push tags when the main
 * city changed, stores the profile in AppUserUtil and posts it. agentLoginOut posts the logout
 * result; on success it clears the login flag and posts null to userInfoHttpLiveData. Both
 * HttpResult LiveData allow null so that logout can post an empty user.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.DeptMainCityModel;

import com.example.yunjj.business.util.AppPushHelper;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

public class UserInfoViewModel extends ViewModel {

    /**
     * Null is a meaningful value here: agentLoginOut posts it to mark that no user is signed in,
     * so observers must handle a null result.
     */
    public final UnPeekLiveData<HttpResult<BrokerUserInfoModel>> userInfoHttpLiveData = new UnPeekLiveData.Builder<HttpResult<BrokerUserInfoModel>>()
            .setAllowNullValue(true)
            .create();

    public final UnPeekLiveData<HttpResult<String>> agentLoginOutData = new UnPeekLiveData.Builder<HttpResult<String>>()
            .setAllowNullValue(true)
            .create();

    public final UnPeekLiveData<Boolean> tokenExpire = new UnPeekLiveData<>();

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Defaults to showing the loading state.
        getUserInfo(true);
    }

    /**
     * isLoad false skips the loading state, so a refresh can run without an indicator. A failure
     * is posted only when a loading state was posted, so a silent refresh never shows one.
     */
    public void getUserInfo(boolean isLoad) {

        HttpService.executeHttp(() -> {
            if (isLoad) {
                HttpUtil.sendLoad(userInfoHttpLiveData);
            }

            HttpResult<BrokerUserInfoModel> data = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getBrokerUserInfo(new BaseParam()));

            if (data.isSuccess()) {
                //没退出登录，更新所在城市后，需要重新设置tag
                BrokerUserInfoModel brokerUserInfo = data.getData();
                if (brokerUserInfo != null) {
                    AppUserUtil.getInstance().getBrokerUserInfo();
                    DeptMainCityModel deptMainCity = brokerUserInfo.getDeptMainCity();
                    // The cached profile is read before setBrokerUserInfo below overwrites it, so
                    // this comparison sees the previous city. Moving the store above this line
                    // would hide every city change.
                    DeptMainCityModel oldDeptMainCity = AppUserUtil.getInstance().getBrokerUserInfo().getDeptMainCity();

                    if (deptMainCity != null && !deptMainCity.equals(oldDeptMainCity)) {
                        AppPushHelper.setTag();
                    }
                }

                AppUserUtil.getInstance().setBrokerUserInfo(data.getData());
                userInfoHttpLiveData.postValue(data);
            } else if (isLoad) {
                userInfoHttpLiveData.postValue(data);
            }
        });
    }

    public void agentLoginOut() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentLoginOutData);

            HttpResult<String> result = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().agentLoginOut(new BaseParam()));

            agentLoginOutData.postValue(result);

            if (result.isSuccess()) {
                LoginStatusUtil.setLoginStatus(false);
                // Posting null clears the user for observers, which the builder above is set to
                // allow.
                userInfoHttpLiveData.postValue(null);
            }
        });
    }

}
