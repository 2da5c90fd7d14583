/*
 * Fetches the user's coupon list for MyCouponFragment. getUserCouponList runs on HttpService's
 * executor and posts two values into one LiveData: a loading state first, then the call's result.
 * The observer registered in initObserver passes every state to handleDefaultLoad. It then sends
 * success data to the fragment's refresh and non-loading failures to reqError.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.UserCouponListModel;
import cn.calmeto.http.param.UserCouponListParam;

import com.example.yunjj.business.ui.mine.MyCouponFragment;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class MyCouponFragmentViewModel  extends BaseViewModel<MyCouponFragment> {

    private MutableLiveData<HttpResult<UserCouponListModel>> getUserCouponListData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        // The fragment is the lifecycle owner, so LiveData delivers each posted state on the main
        // thread while the fragment is active.
        getUserCouponListData.observe(owner, new Observer<HttpResult<UserCouponListModel>>() {
            @Override
            public void onChanged(HttpResult<UserCouponListModel> rs) {
                handleDefaultLoad(rs);
                if (rs.isSuccess()){
                    owner.refresh(rs.getData());
                }else if(!rs.isLoad()){
                    // Loading states never reach this branch, so the sendLoad post made before
                    // each request does not count as an error.
                    owner.reqError();
                }

            }
        });
    }

    public void getUserCouponList(UserCouponListParam param){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getUserCouponListData);
                Call call =
                        HttpService.getRetrofitService().getUserCouponList(param);

                HttpUtil.sendResult(getUserCouponListData, call);
            }
        });
    }
}
