/*
 * Loads the current user's info and an exclusive agent's detail, and unbinds the agent, each
 * result going to its own public LiveData. Every method queues its work with
 * HttpService.executeHttp, then posts a loading state and afterwards the call's result to the
 * matching field. The three requests share no state, so they can be issued in any order.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ExclusiveDetailModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.param.IdStringParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * Exclusive-agent screen: current user info, agent detail and unbinding.
 */
public class ExclusiveAgentViewModel extends ViewModel {

    /**
     * Observers see a loading result first, then the finished one. The fields are final, so
     * observers stay attached to the same instances.
     */
    public final MutableLiveData<HttpResult<ExclusiveDetailModel>> detail = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<String>> unbind = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<GetUserInfoModel>> getUserInfoData = new MutableLiveData<>();

    public void getUserInfo() {
        HttpService.executeHttp(() -> {

            // The loading state is posted only once the queued task actually starts, not when
            // getUserInfo is called.
            HttpUtil.sendLoad(getUserInfoData);
            Call<Model<GetUserInfoModel>> call = HttpService.getRetrofitService()
                    .getUserInfo(new BaseParam());

            HttpUtil.sendResult(getUserInfoData, call);
        });
    }

    /**
     * brokerId is wrapped in IdStringParam as given.
     */
    public void exclusiveDetail(String brokerId) {

        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(detail);
            Call<Model<ExclusiveDetailModel>> call = HttpService.getRetrofitService().exclusiveDetail(new IdStringParam(brokerId));
            HttpUtil.sendResult(detail, call);
        });

    }

    /**
     * The unbind request carries no agent id, only an empty BaseParam.
     */
    public void unbind() {

        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(unbind);
            // The outcome lands in the unbind field, which shares its name with this method.
            Call<Model<String>> call = HttpService.getRetrofitService().exclusiveUnbind(new BaseParam());
            HttpUtil.sendResult(unbind, call);
        });

    }


}
