/*
 * Fetches one page of dynamics for a listing, keyed by an IdPageSizeParam, and gives it to the
 * activity. The request posts a load state and then the result. The observer skips the load state
 * and calls shProjectLogPageList with the page on success or with null on failure, so the activity
 * must accept null.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AppShDynamicListBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.IdPageSizeParam;

import com.example.yunjj.customer_business.ui.activity.SecondHandHouseSourceDynamicActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;

import retrofit2.Call;

public class SecondHandHouseSourceDynamicViewModel extends BaseViewModel<SecondHandHouseSourceDynamicActivity> {

    private MutableLiveData<HttpResult<PageModel<AppShDynamicListBean>>> shProjectLogPageList = new MutableLiveData<>();

    private int type;
    public ArrayList<AppShDynamicListBean> data = new ArrayList<>();

    public SecondHandHouseSourceDynamicViewModel() {
    }

    @Override
    protected void initObserver() {
        shProjectLogPageList.observe(owner, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess()) {
                owner.shProjectLogPageList(listHttpResult.getData());
            } else if (!listHttpResult.isLoad()){
                owner.shProjectLogPageList(null);
            }
        });
    }

    public void shProjectLogPageList(IdPageSizeParam param) {
        HttpService.executeHttp(() -> {
            sendLoad(shProjectLogPageList);
            Call<Model<PageModel<AppShDynamicListBean>>> call = HttpService.getRetrofitService().shProjectLogPageList(param);
            sendResult(shProjectLogPageList, call);
        });
    }

}
