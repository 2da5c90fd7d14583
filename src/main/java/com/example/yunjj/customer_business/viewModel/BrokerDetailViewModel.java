/*
 * Backs an agent detail screen for the agent in agentId. It loads the profile, follows or
 * unfollows the agent, and pages through the agent's new-home, second-hand, community and rental
 * listings. Every request runs inside HttpService.executeHttp and publishes into its own LiveData,
 * which the screen observes. agentId must be set before any call. Callers set the three empty
 * flags, which feed allListEmpty.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentDetailModel;
import cn.calmeto.http.model.AgentMainCommunityListModel;
import cn.calmeto.http.model.AgentMainProjectListModel;
import cn.calmeto.http.model.AgentMainShProjectListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.param.AddOrDelFollowAgentParam;
import cn.calmeto.http.param.IdStringParam;
import cn.calmeto.http.param.PageIdStrParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;

import retrofit2.Call;

public class BrokerDetailViewModel extends ViewModel {

    /**
     * Every request reads this: the three param-based list methods read it when called, and the
     * others read it when the queued request runs.
     */
    public String agentId;

    public final MutableLiveData<HttpResult<AgentDetailModel>> getUserAgentDetailData = new MutableLiveData<>();

    /**
     * Follow and unfollow results use UnPeekLiveData rather than MutableLiveData, unlike the other
     * results here.
     */
    public final UnPeekLiveData<HttpResult<String>> getAddFollowAgentData = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<String>> getDeleteFollowAgentData = new UnPeekLiveData<>();

    public final MutableLiveData<HttpResult<PageModel<AgentMainProjectListModel>>> getAgentMainProjectList = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<PageModel<RHListModel>>> appRentalPageList = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<PageModel<AgentMainCommunityListModel>>> getAgentMainCommunityList = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<PageModel<AgentMainShProjectListModel>>> getAgentMainShProjectList = new MutableLiveData<>();

    /**
     * Sent as the page size by all four list requests.
     */
    public final int pageSize = 20;

    /**
     * True only when all three flags are true. Each flag starts false, so this stays false until
     * callers mark every list empty. Community listings have no flag and do not count.
     */
    public boolean allListEmpty(){
        return project_empty && sh_empty && rental_empty;
    }

    public boolean project_empty = false;

    public boolean sh_empty = false;

    public boolean rental_empty = false;

    /**
     * Unlike the other list calls, the rental request sends a plain map with the keys id,
     * pageNumber and pageSize.
     */
    public void appRentalPageList(int page){
        HttpService.executeHttp(() -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id" ,agentId);
            params.put("pageNumber",page);
            params.put("pageSize",pageSize);
            Call<Model<PageModel<RHListModel>>> httpResultCall = HttpService.getRetrofitService().getAgentMainRentalPageList(params);
            HttpUtil.sendResult(appRentalPageList,httpResultCall);
        });
    }

    /**
     * Pass false to refresh without posting a loading state first; the result is posted either
     * way.
     */
    public void getUserAgentDetail(boolean showLoading){
        HttpService.executeHttp(() -> {
            if (showLoading){
                HttpUtil.sendLoad(getUserAgentDetailData);
            }
            Call<Model<AgentDetailModel>> httpResultCall = HttpService.getRetrofitService().getAgentDetail(new IdStringParam(agentId));
            HttpUtil.sendResult(getUserAgentDetailData,httpResultCall);
        });
    }

    public void addFollowAgent(){
        HttpService.executeHttp(() -> {
            // Adding and deleting post to separate LiveData, so an observer can tell which action
            // a result belongs to.
            HttpUtil.sendLoad(getAddFollowAgentData);
            Call<Model<String>> httpResultCall = HttpService.getRetrofitService().addFollowAgent(new AddOrDelFollowAgentParam(agentId));
            HttpUtil.sendResult(getAddFollowAgentData,httpResultCall);
        });
    }

    public void deleteFollowAgent(){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getDeleteFollowAgentData);
            Call<Model<String>> httpResultCall = HttpService.getRetrofitService().deleteFollowAgent(new AddOrDelFollowAgentParam(agentId));
            HttpUtil.sendResult(getDeleteFollowAgentData,httpResultCall);
        });
    }

    /**
     * No loading state is sent for list pages, so observers receive only the result.
     */
    public void getAgentMainProjectList(int page){
        // The param is built on the calling thread, so agentId and page are fixed before the
        // request is queued.
        PageIdStrParam param = new PageIdStrParam(agentId);
        param.setPageNumber(page);
        param.setPageSize(pageSize);
        HttpService.executeHttp(() -> {
            Call<Model<PageModel<AgentMainProjectListModel>>> httpResultCall = HttpService.getRetrofitService().getAgentMainProjectList(param);
            HttpUtil.sendResult(getAgentMainProjectList,httpResultCall);
        });
    }

    public void getAgentMainCommunityList(int page){
        PageIdStrParam param = new PageIdStrParam(agentId);
        param.setPageNumber(page);
        param.setPageSize(pageSize);
        HttpService.executeHttp(() -> {
            Call<Model<PageModel<AgentMainCommunityListModel>>> httpResultCall = HttpService.getRetrofitService().getAgentMainCommunityList(param);
            HttpUtil.sendResult(getAgentMainCommunityList,httpResultCall);
        });
    }

    public void getAgentMainShProjectList(int page){
        PageIdStrParam param = new PageIdStrParam(agentId);
        param.setPageNumber(page);
        param.setPageSize(pageSize);
        HttpService.executeHttp(() -> {
            Call<Model<PageModel<AgentMainShProjectListModel>>> httpResultCall = HttpService.getRetrofitService().getAgentMainShProjectList(param);
            HttpUtil.sendResult(getAgentMainShProjectList,httpResultCall);
        });
    }





}
