/*
 * Fetches one pending invoice's detail and pushes it into WaitOpenInvoiceDetailActivity.
 * getOpeningInvoiceDetail runs the broker request on HttpService's executor, posting loading and
 * then the result into a private LiveData; the observer registered in initObserver lets the base
 * class handle each state, then calls owner.refresh on success.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.OpeningInvoiceDetailModel;
import cn.calmeto.http.param.OpeningInvoiceDetailParam;

import com.example.yunjj.business.ui.mine.broker.WaitOpenInvoiceDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class WaitOpenInvoiceDetailViewModel extends BaseViewModel<WaitOpenInvoiceDetailActivity> {

    private MutableLiveData<HttpResult<OpeningInvoiceDetailModel>> getOpeningInvoiceDetailData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        // Observation is bound to the owner's lifecycle, so results arriving after the activity is
        // destroyed are not delivered.
        getOpeningInvoiceDetailData.observe(owner, new Observer<HttpResult<OpeningInvoiceDetailModel>>() {
            @Override
            public void onChanged(HttpResult<OpeningInvoiceDetailModel> rs) {
                // The base class sees every state, loading and failure included; only a successful
                // result reaches refresh.
                handleDefaultLoad(rs);
                if(rs.isSuccess()){
                    owner.refresh(rs.getData());
                }
            }
        });
    }

    public void getOpeningInvoiceDetail(final Integer invoiceId) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getOpeningInvoiceDetailData);
                // invoiceId is passed into the param as given, null included.
                OpeningInvoiceDetailParam param = new OpeningInvoiceDetailParam(invoiceId);
                Call<Model<OpeningInvoiceDetailModel>> call = HttpService.getBrokerRetrofitService().getOpeningInvoiceDetail(param);
                HttpUtil.sendResult(getOpeningInvoiceDetailData, call);

            }
        });
    }
}
