/*
 * Fetches deal-price records for HousesTransactionPriceDetailActivity. getDealPriceList queues a
 * runnable that pushes a load state and then the call's result into getDealPriceListData. The
 * observer from initObserver runs handleDefaultLoad on each result and passes a successful list to
 * owner.refresh.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DealPriceListModel;
import cn.calmeto.http.param.DealPriceListParam;

import com.example.yunjj.business.ui.HousesTransactionPriceDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class HousesDealDetailViewModel extends BaseViewModel<HousesTransactionPriceDetailActivity> {

    private MutableLiveData<HttpResult<List<DealPriceListModel>>> getDealPriceListData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getDealPriceListData.observe(owner, new Observer<HttpResult<List<DealPriceListModel>>>() {
            @Override
            public void onChanged(HttpResult<List<DealPriceListModel>> rs) {
                handleDefaultLoad(rs);
                if (rs.isSuccess()) {
                    owner.refresh(rs.getData());
                }
            }
        });
    }

    /**
     * The caller builds the whole DealPriceListParam. The same object is captured and sent, so any
     * change made to it before the runnable runs is sent too.
     */
    public void getDealPriceList(final DealPriceListParam param){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getDealPriceListData);
                Call<Model<List<DealPriceListModel>>> call = HttpService.getRetrofitService().getDealPriceList(param);
                HttpUtil.sendResult(getDealPriceListData,call);
            }
        });
    }

}
