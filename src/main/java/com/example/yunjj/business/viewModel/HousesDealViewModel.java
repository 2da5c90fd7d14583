/*
 * Holds the filter, sort and paging state of the deal-price project list and runs its two
 * requests. City, sort and the price, property and house selections live in MutableLiveData, while
 * plain flags and numbers are public fields the screen reads and writes. getCityList fills
 * getCityListData without a load state. getDealPriceProjectList pushes a load state and then the
 * paged result with its extra data.
 */
package com.example.yunjj.business.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.DealPriceProjectListExtraBean;
import cn.calmeto.http.model.DealPriceProjectListModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.param.DealPriceProjectListParam;

import com.example.yunjj.business.constants.SelectConstant;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class HousesDealViewModel extends ViewModel {

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEmptyPage = new MutableLiveData<>();
    public final MutableLiveData<Pair<Integer, String>> city = new MutableLiveData<>();
    public final MutableLiveData<List<String>> priceTotal = new MutableLiveData<>();
    public final MutableLiveData<List<String>> priceUnit = new MutableLiveData<>();
    public final MutableLiveData<List<Integer>> propertyList = new MutableLiveData<>();
    public final MutableLiveData<List<Integer>> houseList = new MutableLiveData<>();
    public boolean isQuickCommission;//是否快速佣金
    public boolean isExclusive;//是否独家
    /**
     * Starts at -1, the same starting value the city id has.
     */
    public int areaId = -1;
    public double latitude;//纬度
    public double longitude;//经度
    public int pages;//总页数

    public int current;//当前页数
    public int isNew;//是否新房

    public final MutableLiveData<Integer> sort = new MutableLiveData<>();
    public int distance;//范围
    public boolean isHighCommission;//是否高佣
    public boolean isHaveTicket;//是否有优惠券
    public boolean isMatCommission;
    public boolean isHaveDiscount;//是否有优惠
    public boolean isVr;//是否VR

    public final MutableLiveData<HttpResult<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>>> getDealPriceProjectListData =
            new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<CityListModel>>> getCityListData;

    /**
     * Seeds city with id -1 and an empty name, and seeds sort with the default from
     * SelectConstant, so observers of either see a value from the start and getCityId reads -1
     * until city is set.
     */
    public HousesDealViewModel() {
        city.setValue(Pair.create(-1, ""));
        sort.setValue(SelectConstant.getDefCommSortValue());
        getCityListData = new MutableLiveData<>();
    }

    public MutableLiveData<HttpResult<List<CityListModel>>> getGetCityListData() {
        return getCityListData;
    }

    /**
     * Falls back to -1 when city holds null; with the initial Pair(-1, "") it also returns -1.
     */
    public int getCityId() {
        return city.getValue() == null ? -1 : city.getValue().first;
    }

    /**
     * Uses the broker service and sends no load state first, so getCityListData receives only what
     * sendResult delivers.
     */
    public void getCityList() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                Call<Model<List<CityListModel>>> call = HttpService.getBrokerRetrofitService().getCityList(new BaseParam());
                HttpUtil.sendResult(getCityListData, call);
            }
        });
    }

    /**
     * The caller fills the param, and this method reads none of the state fields held here.
     */
    public void getDealPriceProjectList(final DealPriceProjectListParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getDealPriceProjectListData);
                Call<Model<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>>> call =
                        HttpService.getRetrofitService().getDealPriceProjectList(param);
                HttpUtil.sendResult(getDealPriceProjectListData, call);
            }
        });
    }


}
