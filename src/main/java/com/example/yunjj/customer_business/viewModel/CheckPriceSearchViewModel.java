/*
 * Runs a paged deal-price project search for CheckPriceSearchActivity. getDealPriceProjectList
 * posts a load state and then the server result to a private LiveData, and the observer set up in
 * initObserver routes each result. A success goes to the activity's refresh, a finished failure
 * goes to reqError, and a load state stops at handleDefaultLoad. The public datas, currentPage and
 * pageSize fields are left for the activity to read and update between pages.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DealPriceProjectListExtraBean;
import cn.calmeto.http.model.DealPriceProjectListModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.param.DealPriceProjectListParam;

import com.example.yunjj.customer_business.bean.CheckLowPriceTabData;
import com.example.yunjj.customer_business.ui.activity.CheckPriceSearchActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Paged search over deal-price projects. currentPage starts at 1 with 20 per page, and totalPage
 * is not set in this class.
 */
public class CheckPriceSearchViewModel extends BaseViewModel<CheckPriceSearchActivity> {

    /**
     * Private, so results reach the activity only through the observer's refresh and reqError
     * calls.
     */
    private MutableLiveData<HttpResult<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>>> getDealPriceProjectListData = new MutableLiveData<>();
    public List<CheckLowPriceTabData> datas = new ArrayList<>();
    public int currentPage = 1;
    public int pageSize = 20;
    public int totalPage;

    @Override
    protected void initObserver() {
        getDealPriceProjectListData.observe(owner, new Observer<HttpResult<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>>>() {
            @Override
            public void onChanged(HttpResult<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>> httpResult) {
                handleDefaultLoad(httpResult);
                // A success calls refresh. A load-state result calls neither. Any other result is
                // a finished failure and calls reqError.
                if (httpResult.isSuccess()) {
                    owner.refresh(httpResult.getData());
                } else if (!httpResult.isLoad()) {
                    owner.reqError();
                }
            }
        });
    }

    /**
     * The caller builds the param with the page to fetch; this method does not read currentPage or
     * pageSize.
     */
    public void getDealPriceProjectList(DealPriceProjectListParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // The load state is posted before the call so it reaches the observer first.
                HttpUtil.sendLoad(getDealPriceProjectListData);
                Call<Model<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>>> call = HttpService.getRetrofitService().getDealPriceProjectList(param);
                HttpUtil.sendResult(getDealPriceProjectListData, call);
            }
        });
    }


}
