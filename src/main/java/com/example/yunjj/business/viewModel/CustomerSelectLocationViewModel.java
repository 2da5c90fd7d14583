/*
 * Requests the plain city list and the city list with hot cities for the location picker, each
 * into its own public LiveData. allDatas and lastCityCode are public slots the screen keeps
 * between calls; this class only holds them.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.CustomerCityListModel;
import cn.calmeto.http.model.SelectCityModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CustomerSelectLocationViewModel extends ViewModel {
    public final List<SelectCityModel> allDatas = new ArrayList<>();
    public int lastCityCode;


    public final MutableLiveData<HttpResult<List<CityListModel>>> getCityListData =  new MutableLiveData<>();
    public final MutableLiveData<HttpResult<CustomerCityListModel>> getCustomerCityListData =  new MutableLiveData<>();


    public void getCityList(){
        HttpService.executeHttp(() -> {
            // A loading state goes out before the request, so observers can show waiting until the
            // list arrives.
            HttpUtil.sendLoad(getCityListData);
            Call<Model<List<CityListModel>>> httpResultCall = HttpService.getRetrofitService().getCityList(new BaseParam());
            HttpUtil.sendResult(getCityListData, httpResultCall);
        });
    }

    public void getCityListAndHot(){
        HttpService.executeHttp(() -> {
            // Same pattern as getCityList, but against the hot-city endpoint and written to
            // getCustomerCityListData.
            HttpUtil.sendLoad(getCustomerCityListData);
            Call<Model<CustomerCityListModel>> httpResultCall = HttpService.getRetrofitService().getCityListAndHot(new BaseParam());
            HttpUtil.sendResult(getCustomerCityListData, httpResultCall);
        });
    }

}
