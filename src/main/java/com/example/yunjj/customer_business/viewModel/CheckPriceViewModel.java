/*
 * Backs CheckLowPriceFragment with two server fetches run on HttpService's executor. getCityList
 * saves the city list into the AppUserUtil singleton on success, with no load state and no
 * callback to the fragment. getDealPriceProjectList posts a load state and then the result, and
 * its observer sends a success to refresh and a finished failure to reqError. Both observers are
 * bound to the fragment as lifecycle owner in initObserver, so LiveData delivers results only
 * while the fragment is in an active state.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.DealPriceProjectListExtraBean;
import cn.calmeto.http.model.DealPriceProjectListModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.param.DealPriceProjectListParam;

import com.example.yunjj.customer_business.bean.CheckLowPriceTabData;
import com.example.yunjj.customer_business.ui.fragment.CheckLowPriceFragment;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Same paging fields and project-list handling as CheckPriceSearchViewModel, plus a city-list
 * fetch.
 */
public class CheckPriceViewModel extends BaseViewModel<CheckLowPriceFragment> {

    /**
     * Written only by getCityList. Its observer saves into the AppUserUtil singleton rather than
     * calling the fragment.
     */
    private MutableLiveData<HttpResult<List<CityListModel>>> getCityListData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>>> getDealPriceProjectListData = new MutableLiveData<>();
    public List<CheckLowPriceTabData> datas = new ArrayList<>();
    /**
     * Paging starts at page 1. totalPage stays 0 until the fragment sets it, because nothing in
     * this class assigns it.
     */
    public int currentPage = 1;
    public int pageSize = 20;
    public int totalPage;

    @Override
    protected void initObserver() {
        getCityListData.observe(owner, new Observer<HttpResult<List<CityListModel>>>() {
            @Override
            public void onChanged(HttpResult<List<CityListModel>> httpResult) {
                // The city list is stored in AppUserUtil only on success. Failures are dropped,
                // and no handleDefaultLoad runs here.
                if (httpResult.isSuccess()) {
                    AppUserUtil.getInstance().setCityList(httpResult.getData());
                }
            }
        });
        getDealPriceProjectListData.observe(owner, new Observer<HttpResult<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>>>() {
            @Override
            public void onChanged(HttpResult<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>> httpResult) {
                handleDefaultLoad(httpResult);
                // Same three-way split as the search screen: a success calls refresh, a load state
                // calls neither, and any other finished result calls reqError.
                if (httpResult.isSuccess()) {
                    owner.refresh(httpResult.getData());
                } else if (!httpResult.isLoad()) {
                    owner.reqError();
                }
            }
        });
    }

    public void getCityList() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // No load state is posted for the city list, so the observer only sees the
                // finished result.
                Call<Model<List<CityListModel>>> call = HttpService.getRetrofitService().getCityList(new BaseParam());
                // The result goes to getCityListData, whose observer then saves the list.
                HttpUtil.sendResult(getCityListData, call);
            }
        });
    }

    public void getDealPriceProjectList(DealPriceProjectListParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getDealPriceProjectListData);
                Call<Model<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>>> call = HttpService.getRetrofitService().getDealPriceProjectList(param);
                HttpUtil.sendResult(getDealPriceProjectListData, call);
            }
        });
    }

}
