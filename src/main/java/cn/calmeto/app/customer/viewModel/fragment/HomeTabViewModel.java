/*
 * Holds the home tab's fixed section list and loads the tab's data, posting each backend response
 * into its own LiveData field for observers. Every request runs in a lambda handed to
 * HttpService.executeHttp. Most requests give the Retrofit call and its LiveData to
 * HttpUtil.sendResult. The hot list and KOL video loads run HttpUtil.excuteHttp themselves and
 * post the result directly. The new house, second-hand, rental, hot list and city code calls use
 * getRetrofitService, while the KOL videos, header data and popup ad use getBrokerRetrofitService.
 */
package cn.calmeto.app.customer.viewModel.fragment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.FeedbackPrizeModel;
import cn.calmeto.http.model.GetCityCodeModel;
import cn.calmeto.http.model.HomeHeadDataModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.ProjectVideosModel;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.param.AppRentalPageParam;
import cn.calmeto.http.param.FeedbackPrizeParam;
import cn.calmeto.http.param.GetCityCodeParam;
import cn.calmeto.http.param.GetProjectVideosParam;
import cn.calmeto.http.param.HomeHeadDataParam;
import cn.calmeto.http.param.ShProjectPageListParam;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.example.yunjj.business.adapter.data.UserMainTabData;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class HomeTabViewModel extends ViewModel {
    /**
     * Filled by the instance initializer below with ten section entries, one per view type, in a
     * fixed order. Initializers run in textual order, so this list exists before the block adds to
     * it.
     */
    public List<UserMainTabData> datas = new ArrayList<>();

    {
        datas.add(new UserMainTabData(UserMainTabData.ITEM_BANNER));
        datas.add(new UserMainTabData(UserMainTabData.ITEM_BLOCK));
        datas.add(new UserMainTabData(UserMainTabData.ITEM_REAL_TIME_INFO_SCROLL_CARD));
        datas.add(new UserMainTabData(UserMainTabData.ITEM_CARD));
        datas.add(new UserMainTabData(UserMainTabData.ITEM_SCROLL_CARD));
        datas.add(new UserMainTabData(UserMainTabData.ITEM_HOT_RECOMMEND));
        datas.add(new UserMainTabData(UserMainTabData.ITEM_AGENT_SCROLL_CARD));
        datas.add(new UserMainTabData(UserMainTabData.ITEM_RECOMMENDED_PROJECT_AND_SECOND_HAND_ROOM));
        datas.add(new UserMainTabData(UserMainTabData.ITEM_SEE_MORE));
        datas.add(new UserMainTabData(UserMainTabData.ITEM_FEEDBACK));
    }

    //新房
    public MutableLiveData<HttpResult<UserProjectPageListModel>> getProjectPageListData = new MutableLiveData<>();
    //二手房
    public MutableLiveData<HttpResult<PageModelWithExtra<ShProjectDetailModel, AgentListBean>>> getShProjectPageList = new MutableLiveData<>();
    //租房
    public MutableLiveData<HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>>> getRhProjectPageList = new MutableLiveData<>();
    //首页热门项目
    public MutableLiveData<HttpResult<UserProjectPageListModel>> getHomeHotProjectList = new MutableLiveData<>();
    //首页头部数据
    public MutableLiveData<HttpResult<HomeHeadDataModel>> homeHeadData = new MutableLiveData<>();
    //首页KOL视频
    public MutableLiveData<HttpResult<ArrayList<ProjectVideosModel>>> projectVideos = new MutableLiveData<>();


    public void getShProjectPageList(ShProjectPageListParam param) {
        HttpService.executeHttp(() -> {
            // Loading is posted first on every call, unlike the rental list below, which posts
            // only the final result.
            HttpUtil.sendLoad(getShProjectPageList);
            Call<Model<PageModelWithExtra<ShProjectDetailModel, AgentListBean>>> call = HttpService.getRetrofitService().getShProjectPageList(param);
            HttpUtil.sendResult(getShProjectPageList, call);
        });
    }

    public void getRhProjectPageList(AppRentalPageParam param) {
        HttpService.executeHttp(() -> {
            Call<Model<PageModelWithExtra<RHListModel, RHListExtraModel>>> call = HttpService.getRetrofitService().appRentalPageList(param);
            HttpUtil.sendResult(getRhProjectPageList, call);
        });
    }

    public void getProjectPageList(UserProjectPageListParam param) {
        // A null parameter is ignored, so nothing is posted, not even an error.
        if (param == null) {
            return;
        }

        HttpService.executeHttp(() -> {
            // isShowLoad decides whether observers see a loading state first; when it is false,
            // only the result is posted.
            if (param.isShowLoad) {
                HttpUtil.sendLoad(getProjectPageListData);
            }
            Call<Model<UserProjectPageListModel>> call = HttpService.getRetrofitService().getProjectPageList(param);
            HttpUtil.sendResult(getProjectPageListData, call);
        });
    }

    public void getHomeHotProjectList() {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> map = new HashMap<>();
            // Always asks for the first page of 20 items; this method takes no paging arguments.
            map.put("pageNumber", 1);
            map.put("pageSize", 20);
            Call<Model<UserProjectPageListModel>> call = HttpService.getRetrofitService().getHotListData(map);
            HttpResult<UserProjectPageListModel> result = HttpUtil.excuteHttp(call);
            // The result is posted whatever its outcome, so failures also reach observers of
            // getHomeHotProjectList.
            getHomeHotProjectList.postValue(result);
        });
    }

    //KOL首页视频
    public void getProjectVideos() {
        HttpService.executeHttp(() -> {
            GetProjectVideosParam param = new GetProjectVideosParam();
            Call<Model<ArrayList<ProjectVideosModel>>> call = HttpService.getBrokerRetrofitService().getProjectVideos(param);
            HttpResult<ArrayList<ProjectVideosModel>> result = HttpUtil.excuteHttp(call);
            // Failed or null-data responses are dropped, so projectVideos keeps its previous value
            // and observers are not notified.
            if(result.isSuccess() && result.getData() != null) {
                projectVideos.postValue(result);
            }
        });
    }

    //经纪人头部
    public void getBanner(){
        HttpService.executeHttp(()->{
            HomeHeadDataParam param = new HomeHeadDataParam();
            Call<Model<HomeHeadDataModel>> call = HttpService.getBrokerRetrofitService().getHomeHeadData(param);
            HttpUtil.sendResult(homeHeadData,call);
        });
    }


    public MutableLiveData<HttpResult<GetCityCodeModel>> getCityCodeData = new MutableLiveData<>();

    public void getCityCode(String cityName) {
        // Null or empty names return early and nothing is posted.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }

        HttpService.executeHttp(() -> {

            // Removes every occurrence of the suffix 市, so a name like "X市" becomes the lookup key
            // "X".
            String key = cityName.replace("市", "");
            GetCityCodeParam param = new GetCityCodeParam();
            param.setKey(key);

            Call<Model<GetCityCodeModel>> call = HttpService.getRetrofitService().getCityCode(param);
            HttpUtil.sendResult(getCityCodeData, call);
        });
    }

    public final MutableLiveData<HttpResult<FeedbackPrizeModel>> feedbackPrizeData = new MutableLiveData<>();

    //获取弹窗广告
    public void checkPopupAdsDialog(long timestamp){
        HttpService.executeHttp(() -> {
            // Loading is posted before the request so the popup check can show progress.
            HttpUtil.sendLoad(feedbackPrizeData);
            FeedbackPrizeParam param = new FeedbackPrizeParam();
            // The caller's timestamp is sent unchanged as the popup timestamp.
            param.setAppPopupTimestamp(timestamp);
            Call<Model<FeedbackPrizeModel>> call = HttpService.getBrokerRetrofitService().getBouncedAdvertInfo(param);
            HttpUtil.sendResult(feedbackPrizeData, call);
        });
    }





}
