/*
 * Sends the house-type page's three requests through HttpService and forwards each successful
 * result to the activity through its own LiveData observer. The detail and view-count requests
 * post a load result first. A failed detail result shows its message as a toast, while failed
 * agent and count results show nothing.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.CustomerProjectHousesDetailModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.GetChangAgentsParam;
import cn.calmeto.http.param.ProjectHousesDetailParam;

import com.example.yunjj.customer_business.ui.activity.CustomerHouseTypeDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

/**
 * House-type (户型) detail: loads the detail, swaps the page of consulting agents ("换一批") and reads
 * the deal-price view count before the deal-price page opens.
 */
public class CustomerHouseTypeDetailViewModel extends BaseViewModel<CustomerHouseTypeDetailActivity> {

    private final MutableLiveData<HttpResult<CustomerProjectHousesDetailModel>> projectHousesDetailData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<PageModel<AgentListBean>>> changAgentsData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Integer>> viewCountData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        projectHousesDetailData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                owner.refresh(result.getData());
            } else if (!result.isLoad()) {
                toast(result.getMsg());
            }
        });
        changAgentsData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                owner.getChangAgentsResult(result.getData());
            }
        });
        viewCountData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // Forwarded even when the data is null, unlike the other two results.
                owner.getViewCount(result.getData());
            }
        });
    }

    /**
     * @param houseId house-type id
     * @param userId  the agent who shared the page (specifyAgent), may be null
     * @param agentId the agent the page was opened for (subSpecifyAgent), may be null
     */
    public void getProjectHousesDetail(int houseId, String userId, String agentId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(projectHousesDetailData);
            // Both agent ids go to the server as given, null included.
            ProjectHousesDetailParam param = new ProjectHousesDetailParam(houseId, userId, agentId);
            HttpUtil.sendResult(projectHousesDetailData, HttpService.getRetrofitService().getCustomerProjectHousesDetail(param));
        });
    }

    public void getChangAgents(int projectId, int pageNumber) {
        HttpService.executeHttp(() -> {
            GetChangAgentsParam param = new GetChangAgentsParam();
            param.setProjectId(projectId);
            param.setPageNumber(pageNumber);
            // No load result is posted, so the observer sees only the final result of a page swap.
            HttpUtil.sendResult(changAgentsData, HttpService.getRetrofitService().getChangAgents(param));
        });
    }

    /**
     * Deal-price page views of the current city.
     */
    public void getViewCount() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(viewCountData);
            // The city code is sent as text; for example, a code of 101 is sent as "101".
            String cityId = String.valueOf(AppUserUtil.getInstance().getCityCode());
            HttpUtil.sendResult(viewCountData, HttpService.getRetrofitService().getViewCount(cityId));
        });
    }
}
