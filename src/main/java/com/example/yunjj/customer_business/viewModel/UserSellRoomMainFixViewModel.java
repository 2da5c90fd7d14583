/*
 * Loads the data behind a room-sale main screen and hands each result back to the owning activity.
 * initObserver rebuilds dataList and then subscribes the owner to five LiveData channels. Each
 * request method runs on HttpService.executeHttp and posts into one of those channels. The
 * observers then call owner methods or, for cities, store the list in AppUserUtil. The owner's
 * getType() picks the path: type 0 gets one header row in dataList and uses the hot-list request,
 * and any other type uses the paged project-list request with the caller's param.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.GetSpecialModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.param.GetBannerParam;
import cn.calmeto.http.param.GetSpecialParam;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.example.yunjj.business.adapter.data.UserSellRoomMainData;
import com.example.yunjj.customer_business.ui.activity.UserSellRoomMainFixActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class UserSellRoomMainFixViewModel extends BaseViewModel<UserSellRoomMainFixActivity> {

    /**
     * Rows for the screen, rebuilt by initDataList: empty for non-zero types, and a single
     * UserSellRoomMainData(0) for type 0.
     */
    public List<UserSellRoomMainData> dataList = new ArrayList<>();

    public int totalPage;
    public int currentPage;
    /**
     * Filled only by getProjectPageList for non-zero types; when param.isShowLoad is set, a
     * load-state result is posted before the real result.
     */
    private MutableLiveData<HttpResult<UserProjectPageListModel>> getProjectPageListData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<CityListModel>>> getCityListData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<GetBannerModel>>> getBannerData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<GetSpecialModel>>> getSpecialList = new MutableLiveData<>();
    //热门推荐列表数据
    public MutableLiveData<HttpResult<UserProjectPageListModel>> hotListData = new MutableLiveData<>();

    public  int pageSize = 20;
    @Override
    protected void initObserver() {
        //生成创建UI所需数据
        initDataList();
        // handleDefaultLoad sees every result first; a success refreshes the list, a failure that
        // is not a load state calls reqError, and a load state goes only through
        // handleDefaultLoad.
        getProjectPageListData.observe(owner, new Observer<HttpResult<UserProjectPageListModel>>() {
            @Override
            public void onChanged(HttpResult<UserProjectPageListModel> userProjectPageListModelHttpResult) {
                LogUtil.v("请求回调 : "+userProjectPageListModelHttpResult.getStatus());
                handleDefaultLoad(userProjectPageListModelHttpResult);
                if (userProjectPageListModelHttpResult.isSuccess()) {
                    UserProjectPageListModel data = userProjectPageListModelHttpResult.getData();
                    owner.refreshProjectPageList(data);
                } else if (!userProjectPageListModelHttpResult.isLoad()) {
                    owner.reqError();
                }
            }
        });
        //获取城市列表
        getCityListData.observe(owner, new Observer<HttpResult<List<CityListModel>>>() {
            @Override
            public void onChanged(HttpResult<List<CityListModel>> result) {
                // Only successes are stored globally in AppUserUtil; a failed city request is
                // dropped without telling the owner.
                if (result.isSuccess()) {
                    AppUserUtil.getInstance().setCityList(result.getData());
                }
            }
        });
        //获取广告信息
        getBannerData.observe(owner, new Observer<HttpResult<List<GetBannerModel>>>() {
            @Override
            public void onChanged(HttpResult<List<GetBannerModel>> listHttpResult) {
                // Null data is filtered out, but an empty list is still passed to the owner.
                if (listHttpResult.isSuccess() && listHttpResult.getData() != null) {
                    LogUtil.v("获取广告:" + listHttpResult.getData().size());
                    owner.getBannerResult(listHttpResult.getData());
                }
            }
        });
        //获取专题精选信息
        getSpecialList.observe(owner, new Observer<HttpResult<List<GetSpecialModel>>>() {
            @Override
            public void onChanged(HttpResult<List<GetSpecialModel>> result) {
                if (result.isSuccess() && result.getData() != null) {
                    LogUtil.v("获取广告:" + result.getData().size());
                    owner.getSpecialList(result.getData());
                }
            }
        });

        //获取热门列表数据结果
        hotListData.observe(owner, result -> {
            // Same handling as the project-list observer, so type 0 and other types refresh the
            // owner through the same refreshProjectPageList call.
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                UserProjectPageListModel data = result.getData();
                owner.refreshProjectPageList(data);
            } else if (!result.isLoad()) {
                owner.reqError();
            }
        });
    }

    /**
     * Always asks for page 1 with 20 items. excuteHttp runs synchronously on the worker thread and
     * postValue hands the result to the main thread. No load state is posted, so the observer only
     * ever sees the final success or failure.
     */
    public void getHotListData() {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("pageNumber",1);
            paramsMap.put("pageSize",20);
            Call<Model<UserProjectPageListModel>> call = HttpService.getRetrofitService().getHotListData(paramsMap);
            HttpResult<UserProjectPageListModel> result = HttpUtil.excuteHttp(call);
            hotListData.postValue(result);
        });
    }

    /**
     * 初始化 数据
     */
    public void initDataList() {
        // Clearing first lets this run again, for example on each initObserver, without stacking a
        // second header row.
        dataList.clear();
        if (owner.getType() == 0) {
            dataList.add(new UserSellRoomMainData(0));
        }
    }

    /**
     * Type 0 goes to the hot list and ignores param entirely, even a null one. For other types a
     * null param returns with no request and no callback.
     */
    public void getProjectPageList(UserProjectPageListParam param) {
        if (owner.getType() == 0) {
            getHotListData();
            return;
        }
        if (param == null) return;
        HttpService.executeHttp(() -> {
            // The load state is posted before the call so the observer can show progress while the
            // request runs.
            if (param.isShowLoad) HttpUtil.sendLoad(getProjectPageListData);
            Call<Model<UserProjectPageListModel>> call =
                    HttpService.getRetrofitService().getProjectPageList(param == null ? new UserProjectPageListParam() : param);
            HttpUtil.sendResult(getProjectPageListData, call);
        });
    }

    public void getCityList() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<Model<List<CityListModel>>> call =
                        HttpService.getRetrofitService().getCityList(new BaseParam());
                HttpUtil.sendResult(getCityListData, call);
            }
        });
    }

    public void getBanner() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<Model<List<GetBannerModel>>> call =
                        HttpService.getRetrofitService().getUserBanner(new GetBannerParam(3));
                HttpUtil.sendResult(getBannerData, call);
            }
        });
    }

    /**
     * The city code is read from AppUserUtil when the task runs, so a city list or city change
     * made before then is reflected in the request.
     */
    public void getSpecialList(){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<Model<List<GetSpecialModel>>> call = HttpService.getRetrofitService()
                        .getSpecialList(new GetSpecialParam(3, AppUserUtil.getInstance().getCityCode()));
                // Run synchronously here and posted by hand instead of through sendResult, so no
                // load state is ever emitted on this channel.
                HttpResult<List<GetSpecialModel>> result = HttpUtil.excuteHttp(call);
                getSpecialList.postValue(result);
            }
        });
    }

}
