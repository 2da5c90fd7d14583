/*
 * Fetches the step details of one purchase-subsidy coupon for HousePurchaseSubsidyActivity.
 * getCouponStepDetails queues a runnable that pushes a load state into couponStepDetails and then
 * the result of the call for that coupon id. The observer bound in initObserver passes every
 * result to handleDefaultLoad and only a successful one to owner.refresh.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.UserHousesPurchaseDetailModel;
import cn.calmeto.http.param.CouponIdParam;

import com.example.yunjj.business.ui.user.HousePurchaseSubsidyActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class HousePurchaseViewModel extends BaseViewModel<HousePurchaseSubsidyActivity> {

    private MutableLiveData<HttpResult<UserHousesPurchaseDetailModel>> couponStepDetails = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        couponStepDetails.observe(owner, new Observer<HttpResult<UserHousesPurchaseDetailModel>>() {
            @Override
            public void onChanged(HttpResult<UserHousesPurchaseDetailModel> rs) {
                handleDefaultLoad(rs);
                if (rs.isSuccess()) {
                    owner.refresh(rs.getData());
                }
            }
        });
    }

    public void getCouponStepDetails(final int couponId) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(couponStepDetails);
                // couponId is wrapped in a CouponIdParam with no check on its value here, so zero
                // or a negative id goes to the server as is.
                Call<Model<UserHousesPurchaseDetailModel>> call = HttpService.getRetrofitService().getCouponStepDetails(new CouponIdParam(couponId));
                HttpUtil.sendResult(couponStepDetails, call);
            }
        });
    }
}
