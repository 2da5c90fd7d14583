/*
 * Fetches one trade record by its numeric id and exposes the loading state and the result through
 * getUserTradeDetail.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetUserTradeModel;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class BillDetailsViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<GetUserTradeModel>> getUserTradeDetail = new MutableLiveData<>();

    public void getUserTradeDetail(int id){
        HttpService.executeHttp(() -> {
            // Loading is posted before the request so observers can show progress while it runs.
            HttpUtil.sendLoad(getUserTradeDetail);
            Call<Model<GetUserTradeModel>> getUserTradeDetail = HttpService.getRetrofitService().getUserTradeDetail(new IdParam(id));
            // The local Call has the same name as the field, so this. is needed to reach the
            // LiveData rather than the Call.
            HttpUtil.sendResult(this.getUserTradeDetail,getUserTradeDetail);

        });
    }
}
