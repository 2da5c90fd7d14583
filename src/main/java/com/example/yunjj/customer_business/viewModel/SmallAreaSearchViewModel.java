/*
 * Backs a community search screen. It stores the city list in the shared AppUserUtil instance and
 * fetches paged community results, with agents as extra data, for the activity. Every request
 * posts a load state and then its result, and each observer skips load states. Only the community
 * observer calls the activity: getShProjectPageList on success, reqError on failure.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.CommunityBean;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.param.ShCommunityAppCommunityParam;

import com.example.yunjj.customer_business.ui.activity.SmallAreaSearchActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SmallAreaSearchViewModel extends BaseViewModel<SmallAreaSearchActivity> {

    private MutableLiveData<HttpResult<PageModelWithExtra<CommunityBean, AgentListBean>>> appShCommunityAppCommunityPage = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<CityListModel>>> cityListData = new MutableLiveData<>();

    public ArrayList<CommunityBean> data = new ArrayList<>();

    public SmallAreaSearchViewModel() {
    }

    @Override
    protected void initObserver() {
        // Both getCityList and getSearchOptions feed this observer.
        cityListData.observe(owner, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess()) {
                // Stores the cities app-wide, and nothing here notifies the owner.
                AppUserUtil.getInstance().setCityList(listHttpResult.getData());
            }
        });

        appShCommunityAppCommunityPage.observe(owner, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess()) {
                owner.getShProjectPageList(listHttpResult.getData());
            } else if (!listHttpResult.isLoad()){
                owner.reqError();
            }
        });
    }

    public void getCityList() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                sendLoad(cityListData);
                Call<Model<List<CityListModel>>> call = HttpService.getRetrofitService().getCityList(new BaseParam());
                HttpUtil.sendResult(cityListData, call);
            }
        });
    }


    /**
     * param carries the search and paging options to the endpoint as they are.
     */
    public void appShCommunityAppCommunityPage(ShCommunityAppCommunityParam param) {
        HttpService.executeHttp(() -> {
            sendLoad(appShCommunityAppCommunityPage);
            Call<Model<PageModelWithExtra<CommunityBean, AgentListBean>>> call = HttpService.getRetrofitService().appShCommunityAppCommunityPage(param);
            sendResult(appShCommunityAppCommunityPage, call);
        });
    }

    /**
     * Uses the same LiveData and observer path as getCityList, passing an empty BaseParam.
     */
    public void getSearchOptions() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                sendLoad(cityListData);
                Call call = HttpService.getRetrofitService().getSearchOptions(new BaseParam());
                HttpUtil.sendResult(cityListData, call);
            }
        });
    }
}
