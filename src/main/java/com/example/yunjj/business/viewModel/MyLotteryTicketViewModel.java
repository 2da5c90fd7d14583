/*
 * Holds paging fields and result LiveData for the agent's ticket list. It has no owner and
 * registers no observers, so the screen observes the public fields and keeps pages and current in
 * step with responses.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentTicketListModel;
import cn.calmeto.http.param.AgentTicketListParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class MyLotteryTicketViewModel extends ViewModel {

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEmptyPage = new MutableLiveData<>();   //界面是否为空
    public final MutableLiveData<HttpResult<AgentTicketListModel>> getAgentTicketListData = new MutableLiveData<>();

    public int pages;
    public int current;
    public final int pageSize = 20;


    //请求我的彩票列表
    public void getAgentTicketList(AgentTicketListParam param, boolean isLoading){
        HttpService.executeHttp(() -> {
            // With isLoading false only the final result is posted, so observers get no loading
            // state for that request.
            if (isLoading){
                HttpUtil.sendLoad(getAgentTicketListData);
            }
            Call call = HttpService.getBrokerRetrofitService().getAgentTicketList(param);
            HttpUtil.sendResult(getAgentTicketListData, call);
        });
    }
}
