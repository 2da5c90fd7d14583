/*
 * Rental-only map loader for one city. It fetches town-level rental markers, rental search points,
 * project markers and the city list, plus the rental house page for one community. Each method
 * queues a task with HttpService.executeHttp; the task signals loading on its LiveData, builds the
 * request from the shared cityId field and lets HttpUtil.sendResult publish the response to that
 * same LiveData. The screen sets cityId before triggering requests, and the tasks read it when
 * they run.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.FindCityProjectInMapModel;
import cn.calmeto.http.model.FindRhInMapModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectWithTownModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.RhTownMapModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class CustomerMapRentViewModel extends ViewModel {

    /**
     * Each queued task reads this field when it runs, not when the method is called.
     */
    public int cityId;
    public String cityName;

    public final MutableLiveData<HttpResult<List<ProjectWithTownModel>>> cityProjectMap = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<FindCityProjectInMapModel>>> findCityProjectInMap = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<CityListModel>>> cityListData = new MutableLiveData<>();

    /**
     * Fed by findRhTownMap.
     */
    public final MutableLiveData<HttpResult<List<FindRhInMapModel>>> findRhCityInMap = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<RhTownMapModel>>> cityRhMap = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<RHListModel>>> cityRhHouseInMap = new MutableLiveData<>();

    public List<FindCityProjectInMapModel> data = new ArrayList<>();

    /**
     * Rental house page for one community. Key cityId holds the current city and key id carries
     * item.communityId, and the item is also passed along to sendResult.
     */
    public void cityRhHouseInMap(FindRhInMapModel item) {

        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(cityRhHouseInMap);

            HashMap<String, Object> param = new HashMap<>();

            param.put("cityId", cityId);
            param.put("id", item.communityId);

            Call<Model<PageModel<RHListModel>>> call = HttpService.getBrokerRetrofitService().cityRhHouseInMap(param);

            HttpUtil.sendResult(cityRhHouseInMap, call, item);
        });
    }


    /**
     * Rental town markers for the city, with cityId also passed to sendResult as a third argument.
     */
    public void cityRhMap() {

        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            param.setCityId(cityId);

            HttpUtil.sendLoad(cityRhMap);

            Call<Model<List<RhTownMapModel>>> call = HttpService.getBrokerRetrofitService().cityRhMap(param);

            HttpUtil.sendResult(cityRhMap, call, cityId);


        });
    }


    public void findRhTownMap() {

        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            param.setCityId(cityId);

            HttpUtil.sendLoad(findRhCityInMap);

            Call<Model<List<FindRhInMapModel>>> call = HttpService.getBrokerRetrofitService().findRhTownMap(param);

            HttpUtil.sendResult(findRhCityInMap, call);


        });
    }

    /**
     * Project markers for the city. Unlike cityProjectMap, the call goes to sendResult without any
     * extra argument.
     */
    public void findCityProjectInMap() {

        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            param.setCityId(cityId);

            HttpUtil.sendLoad(findCityProjectInMap);

            Call<Model<List<FindCityProjectInMapModel>>> call = HttpService.getBrokerRetrofitService().findCityProjectInMap(param);

            HttpUtil.sendResult(findCityProjectInMap, call);


        });
    }


    public void cityProjectMap() {

        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            param.setCityId(cityId);

            HttpUtil.sendLoad(cityProjectMap);

            Call<Model<List<ProjectWithTownModel>>> call = HttpService.getBrokerRetrofitService().cityProjectMap(param);

            HttpUtil.sendResult(cityProjectMap, call, cityId);


        });
    }

    /**
     * City list from the general Retrofit service, sent with an empty BaseParam. It does not
     * depend on cityId.
     */
    public void getCityList() {

        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(cityListData);
            Call<Model<List<CityListModel>>> call = HttpService.getRetrofitService()
                    .getCityList(new BaseParam());

            HttpUtil.sendResult(cityListData, call);
        });

    }


}
