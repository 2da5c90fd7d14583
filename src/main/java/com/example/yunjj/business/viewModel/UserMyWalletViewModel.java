/*
 * Loads a page of the user's fund records and the user's info for the wallet screen. Both methods
 * post a loading state, then the call result, into their own LiveData from inside
 * HttpService.executeHttp. The observers in initObserver forward successes to the activity; for
 * user info they also store it in AppUserUtil and post RefreshUserInfoEvent.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.UserFundRecord;
import cn.calmeto.http.param.PageParam;

import com.example.yunjj.business.event.RefreshUserInfoEvent;
import com.example.yunjj.business.ui.mine.UserMyWalletActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class UserMyWalletViewModel extends BaseViewModel<UserMyWalletActivity> {
    private MutableLiveData<HttpResult<PageModel<UserFundRecord>>> getUserFundRecordData = new MutableLiveData<>();

    private MutableLiveData<HttpResult<GetUserInfoModel>> getUserInfoData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getUserFundRecordData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.refresh(result.getData());
            } else {
                // The loading state also arrives here as a non-success, so it is excluded and
                // reqError fires only for a finished failure.
                if (!result.isLoad()) {
                    owner.reqError();
                }
            }
        });
        getUserInfoData.observe(owner, result -> {
            // Loading and failure results are ignored; this observer does not call
            // handleDefaultLoad.
            if (result.isSuccess()) {
                //更新用户信息
                AppUserUtil.getInstance().setUser(result.getData());

                // The user is stored before the event is posted, so listeners reading AppUserUtil
                // see the new user.
                RefreshUserInfoEvent.post();

                owner.getUserInfoSuccess(result.getData());
            }
        });
    }

    public void getUserFundRecord(PageParam param) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUserFundRecordData);

            Call call = HttpService.getRetrofitService().getUserTradePage(param);
            HttpUtil.sendResult(getUserFundRecordData, call);
        });
    }

    /**
     * 获取客户信息
     */
    public void getUserInfo() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUserInfoData);

            Call call = HttpService.getRetrofitService().getUserInfo(new BaseParam());
            HttpUtil.sendResult(getUserInfoData, call);
        });
    }
}
