/*
 * Loads city lists for a location picker and exposes them as public LiveData. Each getter posts a
 * loading state and then the call result from the HTTP executor. allDatas is not touched in this
 * class.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.SelectCityModel;
import cn.calmeto.http.model.SimpleCityModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SelectLocationViewModel extends ViewModel {
    public final List<SelectCityModel> allDatas = new ArrayList<>();

    //经纪人开通城市
    public final MutableLiveData<HttpResult<List<CityListModel>>> getCityListData = new MutableLiveData<>();

    //房源业务开通城市
    public final MutableLiveData<HttpResult<List<SimpleCityModel>>> getReportCityListData = new MutableLiveData<>();

    //经纪人开通城市
    public void getCityList() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCityListData);

            Call call = HttpService.getBrokerRetrofitService().getCityList(new BaseParam());

            HttpUtil.sendResult(getCityListData, call);
        });
    }

    //房源业务开通城市
    public void getAllBusinessCity() {
        // Uses getRetrofitService's getCityList with an empty BaseParam, while getCityList above
        // goes through the broker service.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCityListData);
            Call call = HttpService.getRetrofitService().getCityList(new BaseParam());
            HttpUtil.sendResult(getCityListData, call);
        });
    }
}
