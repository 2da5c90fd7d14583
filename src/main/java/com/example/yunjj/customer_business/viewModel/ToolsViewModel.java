/*
 * Fetches the tool list for the user's current city and posts it to getToolByCityId.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetToolByCityIdBean;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class ToolsViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<List<GetToolByCityIdBean>>> getToolByCityId = new MutableLiveData<>();

    public ToolsViewModel() {

    }


    public void getNearByTab() {

        HttpService.executeHttp(() -> {

            // getToolByCityId is marked as loading before the call. The city code is read from
            // AppUserUtil when the task runs, so a city change made before the task starts is
            // still picked up.
            HttpUtil.sendLoad(getToolByCityId);

            Call<Model<List<GetToolByCityIdBean>>> call =
                    HttpService.getRetrofitService()
                            .getToolByCityId(AppUserUtil.getInstance().getCityCode());

            HttpUtil.sendResult(getToolByCityId, call);

        });
    }


}
