/*
 * Fetches one page of agents for the caller's filter and publishes the result through
 * agentListLiveData.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.GetAgentListParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class AgentListViewModel extends ViewModel {
    public MutableLiveData<HttpResult<PageModel<AgentListModel>>> agentListLiveData = new MutableLiveData<>();

    /**
     * The param object goes to the service unchanged, so the caller supplies the paging and the
     * filters.
     */
    public void getAgentList(GetAgentListParam agentListParam){
        HttpService.executeHttp(() -> {
            Call<Model<PageModel<AgentListModel>>> agentList = HttpService.getRetrofitService().getAgentList(agentListParam);
            // No loading state is sent first, so observers receive only the finished result of
            // each request.
            HttpUtil.sendResult(agentListLiveData,agentList);
        });
    }
}
