/*
 * Fetches the house list for one deal-price project and exposes it on getDealPriceHouseListData
 * for the UI to observe; callers set projectId first, then call getDealPriceHouseList.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DealPriceHouseListModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class HousesDealDetailListViewModel extends ViewModel {

    public String projectName;
    public int projectId;

    public final MutableLiveData<HttpResult<List<DealPriceHouseListModel>>> getDealPriceHouseListData = new MutableLiveData<>();


    public void getDealPriceHouseList(){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getDealPriceHouseListData);
                HashMap<String, Object> map = new HashMap<>();
                // projectId is read when the runnable runs, not when the method is called. It goes
                // to the server as a string under key "id", so 42 becomes "42".
                map.put("id", String.valueOf(projectId));
                Call<Model<List<DealPriceHouseListModel>>> call = HttpService.getRetrofitService().getDealPriceHouseList(map);
                HttpUtil.sendResult(getDealPriceHouseListData, call);
            }
        });
    }

}
