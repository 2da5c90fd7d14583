/*
 * Loads map data for one city from the broker service and publishes each response on its own
 * LiveData for the screen to observe. Each fetch method queues a task with
 * HttpService.executeHttp. That task signals loading on its LiveData, builds the request from the
 * shared cityId field and hands the Retrofit call to HttpUtil.sendResult with that same LiveData.
 * cityId and cityName are plain public fields that the screen sets. The tasks read cityId when
 * they run, so it must be set before then. The two house-list methods also take a map item and
 * send its community id.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.FindCityProjectInMapModel;
import cn.calmeto.http.model.FindRhInMapModel;
import cn.calmeto.http.model.FindShProjectInMapModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectWithTownModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.RhTownMapModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectTownMapModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class CustomerMapFindRoomViewModel extends ViewModel {

    /**
     * The city every request is scoped to. Each queued task reads this field when it runs, not
     * when the method is called, so a change made before the task runs alters the request that is
     * sent.
     */
    public int cityId;
    public String cityName;

    /**
     * Each LiveData below is fed by the method of the same name, or by the one noted on it.
     * sendLoad is called on it before sendResult, so a loading signal precedes each result.
     */
    public final MutableLiveData<HttpResult<List<ProjectWithTownModel>>> cityProjectMap = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<FindCityProjectInMapModel>>> findCityProjectInMap = new MutableLiveData<>();
    /**
     * Fed by findShProjectTownMap, despite the different name.
     */
    public final MutableLiveData<HttpResult<List<FindShProjectInMapModel>>> findShCityProjectInMap = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<ShProjectTownMapModel>>> cityShProjectMap = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<ShProjectDetailModel>>> cityShHouseInMap = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<CityListModel>>> cityListData = new MutableLiveData<>();

    /**
     * Fed by findRhTownMap.
     */
    public final MutableLiveData<HttpResult<List<FindRhInMapModel>>> findRhCityInMap = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<RhTownMapModel>>> cityRhMap = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<RHListModel>>> cityRhHouseInMap = new MutableLiveData<>();

    public List<FindCityProjectInMapModel> data = new ArrayList<>();

    /**
     * Requests the second-hand house page for one community on the map. The item is passed to
     * sendResult together with the call.
     */
    public void cityShHouseInMap(FindShProjectInMapModel item) {

        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(cityShHouseInMap);

            HashMap<String, Object> param = new HashMap<>();

            param.put("cityId", cityId);
            // Here the community goes under key communityId and comes from item.id.
            // cityRhHouseInMap instead uses key id with item.communityId, so keep each pairing
            // when editing either request.
            param.put("communityId", item.id);

            Call<Model<PageModel<ShProjectDetailModel>>> call = HttpService.getBrokerRetrofitService().cityShHouseInMap(param);

            HttpUtil.sendResult(cityShHouseInMap, call, item);
        });
    }

    /**
     * Rental counterpart of cityShHouseInMap. It builds a raw parameter map rather than a
     * BaseParam.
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
     * Town-level second-hand project markers for the current city, with cityId passed to
     * sendResult as an extra argument. The parameter is built before sendLoad, and both steps run
     * inside the same queued task.
     */
    public void cityShProjectMap() {

        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            param.setCityId(cityId);

            HttpUtil.sendLoad(cityShProjectMap);

            Call<Model<List<ShProjectTownMapModel>>> call = HttpService.getBrokerRetrofitService().cityShProjectMap(param);

            HttpUtil.sendResult(cityShProjectMap, call, cityId);


        });
    }


    public void cityRhMap() {

        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            param.setCityId(cityId);

            HttpUtil.sendLoad(cityRhMap);

            Call<Model<List<RhTownMapModel>>> call = HttpService.getBrokerRetrofitService().cityRhMap(param);

            HttpUtil.sendResult(cityRhMap, call, cityId);


        });
    }


    /**
     * Rental search markers for the city, published on findRhCityInMap. Unlike the town-map
     * methods, it passes no extra argument to sendResult.
     */
    public void findRhTownMap() {

        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            param.setCityId(cityId);

            HttpUtil.sendLoad(findRhCityInMap);

            Call<Model<List<FindRhInMapModel>>> call = HttpService.getBrokerRetrofitService().findRhTownMap(param);

            HttpUtil.sendResult(findRhCityInMap, call);


        });
    }

    public void findShProjectTownMap() {

        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            param.setCityId(cityId);

            HttpUtil.sendLoad(findShCityProjectInMap);

            Call<Model<List<FindShProjectInMapModel>>> call = HttpService.getBrokerRetrofitService().findShProjectTownMap(param);

            HttpUtil.sendResult(findShCityProjectInMap, call);


        });
    }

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
     * Fetches the selectable cities from the general Retrofit service rather than the broker one,
     * using an empty BaseParam. It does not read cityId, so it can run before a city is chosen.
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
