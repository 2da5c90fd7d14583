/*
 * Fetches one page of the user's freeze details for FreezeAmountActivity and routes the outcome
 * back to it. getUserFreezeDetail queues a runnable on HttpService that pushes a load state into
 * getUserFreezeDetailData and then the call's result. The observer bound in initObserver passes
 * every result to handleDefaultLoad. It hands a successful page to owner.refresh and reports any
 * other non-load result through owner.reqError.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.UserFreezeDetail;
import cn.calmeto.http.param.PageParam;

import com.example.yunjj.business.ui.mine.FreezeAmountActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class FreezeAmountViewModel extends BaseViewModel<FreezeAmountActivity> {

    /**
     * Single channel for both the load state and the final result of each page request.
     */
    private MutableLiveData<HttpResult<PageModel<UserFreezeDetail>>> getUserFreezeDetailData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getUserFreezeDetailData.observe(owner, new Observer<HttpResult<PageModel<UserFreezeDetail>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<UserFreezeDetail>> rs) {
                handleDefaultLoad(rs);
                // A load state skips both branches, so only a finished failure reaches reqError.
                if (rs.isSuccess()) {
                    owner.refresh(rs.getData());
                }else if(!rs.isLoad()){
                    owner.reqError();
                }
            }
        });
    }

    public void getUserFreezeDetail(final PageParam param){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getUserFreezeDetailData);
                Call<Model<PageModel<UserFreezeDetail>>> userFreezeDetail = HttpService.getRetrofitService().getUserFreezeDetail(param);
                HttpUtil.sendResult(getUserFreezeDetailData,userFreezeDetail);
            }
        });
    }

}
