/*
 * Runs one deal-price list request for CheckPriceDetailActivity. getDealPriceList queues a task on
 * HttpService's executor that posts a load state and then the server result to a private LiveData.
 * The observer registered in initObserver passes every result through handleDefaultLoad and, on
 * success, hands the list to the activity's refresh.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DealPriceListModel;
import cn.calmeto.http.param.DealPriceListParam;

import com.example.yunjj.customer_business.ui.activity.CheckPriceDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

/**
 * Screen model for CheckPriceDetailActivity that fetches its deal-price list.
 */
public class CheckPriceDetailViewModel extends BaseViewModel<CheckPriceDetailActivity> {
    /**
     * Private, so only this class posts to it; the activity gets the list through refresh rather
     * than by observing this field.
     */
    private MutableLiveData<HttpResult<List<DealPriceListModel>>> getDealPriceListData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getDealPriceListData.observe(owner, new Observer<HttpResult<List<DealPriceListModel>>>() {
            @Override
            public void onChanged(HttpResult<List<DealPriceListModel>> httpResult) {
                handleDefaultLoad(httpResult);
                // Only success reaches the activity. Failures get no callback here beyond
                // handleDefaultLoad.
                if (httpResult.isSuccess()) {
                    owner.refresh(httpResult.getData());
                }
            }
        });
    }

    /**
     * 获取成交价列表
     */
    public void getDealPriceList(DealPriceListParam param) {
        // The lambda holds the caller's param object and reads it only when the task runs, so
        // changing that object after this call can change what is sent.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getDealPriceListData);
            Call<Model<List<DealPriceListModel>>> call = HttpService.getRetrofitService().getDealPriceList(param);
            HttpUtil.sendResult(getDealPriceListData, call);
        });
    }

}
