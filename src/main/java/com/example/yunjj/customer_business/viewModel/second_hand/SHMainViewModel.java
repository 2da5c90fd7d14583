/*
 * Holds the second-hand housing filter options as static label-to-value tables, and loads the city
 * index and the paged listing for the chosen city. Each table maps a display label to the string
 * sent to the server, and LinkedHashMap keeps the options in the order they are put, which is the
 * order a caller iterating them gets. titleSource, priceSource and houseTypeSource group those
 * tables under headings. Both requests read cityId when they run, so it must be set first, and
 * each result goes to its own LiveData through HttpUtil.sendResult.
 */
package com.example.yunjj.customer_business.viewModel.second_hand;

import com.solvitor.commonlib.http.resultBean.Model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AppShIndexModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectExtraModel;
import cn.calmeto.http.param.AppShIndexShProjectParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.LinkedHashMap;

import retrofit2.Call;

public class SHMainViewModel extends ViewModel {
    /**
     * Values are "min-max" in square metres; the top option uses 9999 as its upper bound rather
     * than leaving the range open.
     */
    public static final LinkedHashMap<String, String> areaSource = new LinkedHashMap<String, String>() {
        {
            put("50m²以下", "0-50");
            put("50-70m²", "50-70");
            put("70-90m²", "70-90");
            put("90-110m²", "90-110");
            put("110-130m²", "110-130");
            put("130-150m²", "130-150");
            put("150m²以上", "150-9999");
        }
    };
    /**
     * Open-ended ranges end with a dash and nothing after it, as in "20-" for twenty years or
     * more; the top total and unit prices use the same form.
     */
    public static final LinkedHashMap<String, String> ageSource = new LinkedHashMap<String, String>() {
        {
            put("5年以内", "0-5");
            put("5-10年", "5-10");
            put("10-15年", "10-15");
            put("15-20年", "15-20");
            put("20年以上", "20-");
        }
    };
    public static final LinkedHashMap<String, String> floorSource = new LinkedHashMap<String, String>() {
        {
            // The floor, elevator, aspect and decoration tables send numeric codes rather than
            // ranges: for example, 低楼层 sends "1" and 无电梯 sends "0".
            put("低楼层", "1");
            put("中楼层", "2");
            put("高楼层", "3");
        }
    };
    public static final LinkedHashMap<String, String> elevatorSource = new LinkedHashMap<String, String>() {
        {
            put("有电梯", "1");
            put("无电梯", "0");
        }
    };
    public static final LinkedHashMap<String, String> aspectSource = new LinkedHashMap<String, String>() {
        {
            put("朝东", "1");
            put("朝西", "2");
            put("朝南", "3");
            put("朝北", "4");
            put("东南", "5");
            put("东北", "6");
            put("西南", "7");
            put("西北", "8");
            put("东西通透", "9");
            put("南北通透", "10");
        }
    };
    public static final LinkedHashMap<String, String> trimSource = new LinkedHashMap<String, String>() {
        {
            put("毛坯", "1");
            put("简装", "2");
            put("精装", "3");
            put("豪装", "4");
        }
    };
    public static final LinkedHashMap<String, String> specialSource = new LinkedHashMap<String, String>() {
        {
            // Options appear in insertion order, not code order, so codes 7 and 8 come first,
            // followed by 1 to 6.
            put("必看好房", "7");
            put("精选房源", "8");
            put("7日上新", "1");
            put("满五年", "2");
            put("满二年", "3");
            put("随时看房", "4");
            put("VR看房", "5");
            put("业主认证", "6");
        }
    };

    /**
     * Static fields initialise in declaration order, so the seven tables must be declared above
     * this one or it would store null values. It holds the same map objects, so a change to any of
     * them shows here too.
     */
    public static final LinkedHashMap<String, LinkedHashMap<String, String>> titleSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {
        {
            put("建筑面积", areaSource);
            put("房龄", ageSource);
            put("楼层", floorSource);
            put("电梯", elevatorSource);
            put("朝向", aspectSource);
            put("装修", trimSource);
            put("房源特色", specialSource);
        }
    };

    public static final LinkedHashMap<String, String> sumPriceSource = new LinkedHashMap<String, String>() {
        {
            // Amounts are the label's 万 multiplied out by 10,000, so 50-80万 becomes
            // "500000-800000".
            put("50万以下", "0-500000");
            put("50-80万", "500000-800000");
            put("80-100万", "800000-1000000");
            put("100-150万", "1000000-1500000");
            put("150-200万", "1500000-2000000");
            put("200-300万", "2000000-3000000");
            put("300-500万", "3000000-5000000");
            put("500万以上", "5000000-");
        }
    };
    public static final LinkedHashMap<String, String> unitPriceSource = new LinkedHashMap<String, String>() {
        {
            put("1万以下", "0-10000");
            put("1万-1.5万", "10000-15000");
            put("1.5万-2万", "15000-20000");
            put("2万-2.5万", "20000-25000");
            put("2.5万-3万", "25000-30000");
            put("3万以上", "30000-");
        }
    };
    public static final LinkedHashMap<String, LinkedHashMap<String, String>> priceSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {
        {
            put("总价(万元/套)", sumPriceSource);
            put("单价(万元/m²)", unitPriceSource);
        }
    };

    public static final LinkedHashMap<String, String> houseSource = new LinkedHashMap<String, String>() {
        {
            put("不限", "");
            put("1室", "1");
            put("2室", "2");
            put("3室", "3");
            put("4室", "4");
            put("5室及以上", "5");
        }
    };
    public static final LinkedHashMap<String, LinkedHashMap<String, String>> houseTypeSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {
        {
            put("", houseSource);
        }
    };
    public String cityName;
    public int cityId;
    public final MutableLiveData<HttpResult<AppShIndexModel>> appShIndex = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModelWithExtra<ShProjectDetailModel, ShProjectExtraModel>>> appShIndexShProject = new MutableLiveData<>();
    public int mPageNumber = 1;
    public boolean noMore = false;
    public int sort = 1;

    public void appShIndex() {
        HttpService.executeHttp(() -> {
            BaseParam baseParam = new BaseParam();
            // cityId is read when the request runs, not when appShIndex is called.
            baseParam.setCityId(cityId);
            Call<Model<AppShIndexModel>> appShIndexModelCall = HttpService.getRetrofitService().appShIndex(baseParam);
            HttpUtil.sendResult(appShIndex, appShIndexModelCall);
        });
    }

    public void appShIndexShProject(AppShIndexShProjectParam param) {
        HttpService.executeHttp(() -> {
            // Overwrites the city on the caller's param object, so any cityId the caller put there
            // is replaced by this view model's.
            param.setCityId(cityId);
            Call<Model<PageModelWithExtra<ShProjectDetailModel,ShProjectExtraModel>>> pageModelCall = HttpService.getRetrofitService().appShIndexShProject(param);
            HttpUtil.sendResult(appShIndexShProject, pageModelCall);
        });
    }
}
