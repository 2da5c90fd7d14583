/*
 * Drives a house-search screen bound to UserFixSearchHousesActivity: it fetches special-offer
 * pages, project search pages, search-discovery items and a rank list, and reports a search event.
 * initObserver ties each private LiveData to a callback on owner, so results reach the activity
 * only through those observers. Requests run in tasks handed to HttpService.executeHttp.
 * setStatisticsType must run before reportSearchAction, or no event is sent.
 */
package com.example.yunjj.customer_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.RetrofitService;
import cn.calmeto.http.model.SearchDiscoveryModel;
import cn.calmeto.http.model.SearchItemModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.model.UserSpecialPageListModel;
import cn.calmeto.http.param.CityIdParam;
import cn.calmeto.http.param.SearchDiscoveryParam;
import cn.calmeto.http.param.UserProjectPageListParam;
import cn.calmeto.http.param.UserSpecialPageListParam;

import com.example.yunjj.business.adapter.data.UserSearchData;
import com.example.yunjj.business.data.event.KeySearch;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.customer_business.ui.activity.UserFixSearchHousesActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class UserFixSearchHousesViewModel extends BaseViewModel<UserFixSearchHousesActivity> {

    /**
     * Sent together with statisticsType in reportSearchAction, and read at the moment of
     * reporting.
     */
    public String searchKey;

    public int currentPage;
    public int totalPage;


    private String statisticsType;//自定义打点参数key

    private MutableLiveData<HttpResult<UserSpecialPageListModel>> getSpecialPageListData = new MutableLiveData<>(); //特惠列表数据
    private MutableLiveData<HttpResult<UserProjectPageListModel>> getProjectPageListData = new MutableLiveData<>(); //楼盘列表数据

    private MutableLiveData<HttpResult<SearchDiscoveryModel>> getSearchDiscoveryData = new MutableLiveData<>(); // 搜索发现 数据

    public List<UserSearchData> dataList = new ArrayList<>();
    public int pageSize = 20;

    private MutableLiveData<HttpResult<SearchItemModel>> getSearchRank = new MutableLiveData<>(); //排行榜 数据



    /**
     * Registers each observer with owner as the lifecycle owner, so callbacks are tied to the
     * activity's lifecycle.
     */
    @Override
    protected void initObserver() {
        //特惠列表数据
        getSpecialPageListData.observe(owner, new Observer<HttpResult<UserSpecialPageListModel>>() {
            @Override
            public void onChanged(HttpResult<UserSpecialPageListModel> httpResult) {
                // Special-offer results get only the default load handling; nothing is handed to
                // owner.
                handleDefaultLoad(httpResult);
                httpResult.isLoadFinish();
            }
        });

        //项目列表内容
        getProjectPageListData.observe(owner, new Observer<HttpResult<UserProjectPageListModel>>() {
            @Override
            public void onChanged(HttpResult<UserProjectPageListModel> httpResult) {
                handleDefaultLoad(httpResult);
                if (httpResult.isLoadFinish()) { //加载 成功失败 后都会进入
                    UserProjectPageListModel data = httpResult.getData();
                    owner.refreshPageList(data);
                }
            }
        });

        //搜索发现 内容
        getSearchDiscoveryData.observe(owner, new Observer<HttpResult<SearchDiscoveryModel>>() {
            @Override
            public void onChanged(HttpResult<SearchDiscoveryModel> httpResult) {
                handleDefaultLoad(httpResult);
                if (httpResult.isLoadFinish()) { //加载 成功失败 后都会进入
                    SearchDiscoveryModel data = httpResult.getData();
                    owner.setDiscoveryFlowLayout(data);
                }
            }
        });

        //获取热门排行榜数据
        getSearchRank.observe(owner, new Observer<HttpResult<SearchItemModel>>() {
            @Override
            public void onChanged(HttpResult<SearchItemModel> httpResult) {
                // Rank results skip handleDefaultLoad and reach owner only on success, so a failed
                // request produces no callback.
                if (httpResult.isSuccess()) {
                    owner.refreshRank(httpResult.getData());
                }
            }
        });
    }

    //特惠列表数据
    public void getSpecialPageList(UserSpecialPageListParam param){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getSpecialPageListData);
                // A null param is replaced by a default UserSpecialPageListParam, and the loading
                // state is always sent first.
                Call<Model<UserSpecialPageListModel>> result = HttpService.getRetrofitService().getSpecialPageList(param == null ? new UserSpecialPageListParam() : param);
                HttpUtil.sendResult(getSpecialPageListData,result);
            }
        });
    }

    //楼盘列表 搜索
    public void search(UserProjectPageListParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // The loading state is sent only for a non-null param with isShowLoad set, so a
                // null param gives a request with default values and no loading state.
                if (param != null && param.isShowLoad){
                    HttpUtil.sendLoad(getProjectPageListData);
                }
                Call<Model<UserProjectPageListModel>> result = HttpService.getRetrofitService().getProjectPageList(param == null ? new UserProjectPageListParam() : param);
                // Uses the sendResult inherited from BaseViewModel instead of HttpUtil.sendResult,
                // as discovery and rank also do.
                sendResult(getProjectPageListData,result);
            }
        });
    }

    //打点
    public void reportSearchAction(){
        // A null or empty key, which is the state before any setStatisticsType call, sends
        // nothing.
        if (!TextUtils.isEmpty(statisticsType)) {
            AppStatisticsManage.getInstance().event(new KeySearch(statisticsType, searchKey));
        }
    }

    //发现 列表数据
    public void discovery(int type, int current){
        // The param and city code are fixed on the calling thread before the task is queued. rank,
        // by contrast, sends a CityIdParam with no city set here.
        SearchDiscoveryParam param = new SearchDiscoveryParam(type, current);
        param.setCityId(AppUserUtil.getInstance().getCityCode());

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<Model<SearchDiscoveryModel>> result = HttpService.getRetrofitService().getSearchDiscovery(param);
                sendResult(getSearchDiscoveryData, result);
            }
        });
    }

    //获取排行榜 数据
    public void rank(){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<Model<SearchItemModel>> result = HttpService.getRetrofitService().getSearchRank(new CityIdParam());
                sendResult(getSearchRank, result);
            }
        });
    }



    /**
     * Maps a search type code to the event key; for example, 7 gives "209". Codes without a
     * branch, such as 2, set the key to null, which makes reportSearchAction skip the event.
     */
    public void setStatisticsType(int type) {
        if (type == -1) {
            statisticsType = "201";
        } else if (type == 0){
            statisticsType = "203";
        } else if (type == 1) {
            statisticsType = "207";
        } else if (type == 3) {
            statisticsType = "208";
        } else if (type == 7) {
            statisticsType = "209";
        } else if (type == 6) {
            statisticsType = "210";
        } else if (type == 8) {
            statisticsType = "211";
        } else {
            statisticsType = null;
        }
    }
}
