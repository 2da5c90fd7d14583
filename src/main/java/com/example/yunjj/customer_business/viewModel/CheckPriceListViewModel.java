/*
 * Supports a price-check screen for one project. Each request loads one result into its own
 * LiveData: the project detail, the deal-price house list, the pre-sale license data, or a view
 * count. The class also turns the project detail into a HousesData card and keeps a
 * shared-preferences flag for whether the share tips have been dismissed. Set projectId, and
 * spareAgentId for the detail call, before the requests run, because each lambda reads them when
 * it executes.
 */
package com.example.yunjj.customer_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ConsultAgentBean;
import cn.calmeto.http.model.DealPriceHouseListAndAgentModel;
import cn.calmeto.http.model.DealPriceProjectPreSaleLicenseModel;
import cn.calmeto.http.model.UserHousesDetailModel;
import cn.calmeto.http.param.HousesDetailParam;

import com.example.yunjj.business.adapter.data.HousesData;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;

import java.util.HashMap;

import retrofit2.Call;

public class CheckPriceListViewModel extends ViewModel {
    /**
     * Null until setHousesData builds it from a loaded project detail.
     */
    public HousesData housesData;

    public String spareAgentId;

    public String agentId;

    public String projectName;

    public int projectId;

    public int number;

    public MutableLiveData<ConsultAgentBean> projectAgentBean = new MutableLiveData<>();

    public MutableLiveData<HttpResult<UserHousesDetailModel>> getUserHousesDetailData = new MutableLiveData<>();

    public MutableLiveData<HttpResult<DealPriceHouseListAndAgentModel>> getDealPriceHouseListData = new MutableLiveData<>();

    public MutableLiveData<HttpResult<DealPriceProjectPreSaleLicenseModel>> getDealPriceHouseList = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Integer>> viewCount = new MutableLiveData<>();


    /**
     * True when the share tips should show; checkShowShareTips sets it and setHideShareTips clears
     * it.
     */
    public MutableLiveData<Boolean> showShareTips = new MutableLiveData<>();

    public void getDealPriceHouseList() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getDealPriceHouseListData);
            HashMap<String, Object> params = new HashMap<>();
            // This request sends the id as a String, while the pre-sale license request sends the
            // int itself.
            params.put("id", String.valueOf(projectId));
            Call<Model<DealPriceHouseListAndAgentModel>> newDealPriceHouseList = HttpService.getRetrofitService().getNewDealPriceHouseList(params);
            HttpUtil.sendResult(getDealPriceHouseListData, newDealPriceHouseList);
        });
    }

    /**
     * Posts no loading state, and its result goes to getDealPriceHouseList, not to
     * getDealPriceHouseListData.
     */
    public void getDealPriceProjectPreSaleLicense() {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", projectId);
            Call<Model<DealPriceProjectPreSaleLicenseModel>> dealPriceHouseList = HttpService.getRetrofitService().getDealPriceProjectPreSaleLicense(params);
            HttpUtil.sendResult(getDealPriceHouseList, dealPriceHouseList);
        });
    }

    public void getViewCount() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(viewCount);
            // Identifies the user by the current token from AppUserUtil, not by a project id.
            Call<Model<Integer>> viewCountCallback = HttpService.getRetrofitService().getViewCount(AppUserUtil.getInstance().getToken());
            HttpUtil.sendResult(viewCount, viewCountCallback);
        });
    }

    public void getUserHousesDetail() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getUserHousesDetailData);
            // Sends spareAgentId, not agentId, with the project id.
            HousesDetailParam param = new HousesDetailParam(projectId,spareAgentId);
            Call<Model<UserHousesDetailModel>> userHousesDetail = HttpService.getRetrofitService().getUserHousesDetail(param);
            HttpUtil.sendResult(getUserHousesDetailData, userHousesDetail);
        });
    }

    public void setHousesData(UserHousesDetailModel data) {
        // When the minimum and maximum areas are equal, the area text is one formatted value
        // followed by m². Otherwise it is the formatted minimum, a dash, the formatted maximum and
        // m².
        String fAreaRange = NumberUtil.formatLast0(data.getMinArea()) + "-" + NumberUtil.formatLast0(data.getMaxArea()) + "m²";
        final String minAreaString = data.getMinArea() == data.getMaxArea() ? NumberUtil.formatLast0(data.getMinArea()) + "m²" : fAreaRange;

        housesData = new HousesData();
        housesData.setType(1);
        // An empty or missing price becomes an empty string, so the card never holds a null price.
        housesData.setPrice(TextUtils.isEmpty(data.getPrice()) ? "" : data.getPrice());
        housesData.setProjectName(data.getProjectName());
        housesData.setProjectId(data.getProjectId());
        housesData.setCoverUrl(data.getCoverUrl());
        housesData.setAddress(data.getCityName() + " " + data.getAreaName());
        housesData.setRoomNo(data.getRoomNoDetail());
        housesData.setMinArea(data.getMinArea());
        housesData.setMaxArea(data.getMaxArea());
        housesData.setMinRoomNo(data.getMinRoomNo());
        housesData.setMaxRoomNo(data.getMaxRoomNo());
        housesData.setAreaName(data.getAreaName());
        housesData.setTags(data.getTags());
        // The sku line joins the room detail and the area text from above with " | " between them.
        housesData.setSku(data.getRoomNoDetail() + " | " + minAreaString);
        housesData.setStatus(data.getStatus());
        // The agent is set only when agentId is known; otherwise HousesData keeps its own value.
        if (agentId != null) {
            housesData.setUserId(agentId);
        }
        housesData.setVrLink(data.getvRUrl());
    }


    /**
     * Preference key. A missing value reads as true, so the tips show until setHideShareTips
     * stores false.
     */
    private static final String IS_THE_FIRST_CHECK_PRICE = "is_the_first_check_price";

    public void checkShowShareTips() {
        AppExecutors.runOnIoThread(() -> {
            boolean isFirst = SPUtils.getBoolean(IS_THE_FIRST_CHECK_PRICE, true);
            // postValue is used because this runs on an IO thread.
            showShareTips.postValue(isFirst);
        });
    }

    public void setHideShareTips(){
        // setValue has to be called on the main thread, so this method must be called there too.
        // The preference write runs on the IO thread.
        showShareTips.setValue(false);
        AppExecutors.runOnIoThread(() -> SPUtils.putBoolean(IS_THE_FIRST_CHECK_PRICE, false));
    }
}
