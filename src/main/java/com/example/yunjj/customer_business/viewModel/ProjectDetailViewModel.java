/*
 * Drives a project detail screen: it fetches the detail and agent pages, subscribes to or cancels
 * project updates, follows the project and claims a coupon. Each request method runs its network
 * call inside HttpService.executeHttp and posts the outcome into its own private LiveData.
 * initObserver forwards successes to the owning activity. The detail result stays in its LiveData,
 * so setProjectSubscribe can later edit that model.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.UserHousesDetailModel;
import cn.calmeto.http.param.CancelDynamicParam;
import cn.calmeto.http.param.CouponParam;
import cn.calmeto.http.param.FollowDynamicParam;
import cn.calmeto.http.param.FollowHousesProjectParam;
import cn.calmeto.http.param.GetChangAgentsParam;
import cn.calmeto.http.param.HousesDetailParam;

import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class ProjectDetailViewModel extends BaseViewModel<ProjectDetailActivity> {
    private MutableLiveData<HttpResult<UserHousesDetailModel>> getUserHousesDetailData = new MutableLiveData();
    private MutableLiveData<HttpResult<PageModel<AgentListBean>>> getChangAgents = new MutableLiveData();
    private MutableLiveData<HttpResult<String>> getCancelDynamicData = new MutableLiveData();
    private MutableLiveData<HttpResult<String>> getFollowDynamicData = new MutableLiveData();
    private MutableLiveData<HttpResult<String>> getFollowHousesProjectData = new MutableLiveData();
    private MutableLiveData<HttpResult<String>> getUserCouponData = new MutableLiveData();
    /**
     * Holds the type of the latest subscribe or cancel request, and both observers read it when a
     * result arrives. With two requests in flight, both callbacks see the later request's type.
     */
    private int type;

    public MutableLiveData<HttpResult<String>> finishLoad = new MutableLiveData<>();

    public ProjectDetailViewModel() {
    }

    @Override
    protected void initObserver() {
        // A failure gets no activity callback beyond handleDefaultLoad.
        this.getUserHousesDetailData.observe(this.owner, (listHttpResult) -> {
            handleDefaultLoad(listHttpResult);
            if(listHttpResult.isSuccess()) {
                owner.refresh(listHttpResult.getData());
            }

        });
        this.getChangAgents.observe(this.owner, (listHttpResult) -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isSuccess()) {
                owner.getChangAgentsResult(listHttpResult.getData());
            }
        });
        this.getFollowDynamicData.observe(this.owner, (listHttpResult) -> {
            handleDefaultLoad(listHttpResult);
            if(listHttpResult.isSuccess()) {
                // The toast reads "subscribed successfully", and the activity is then told which
                // type was subscribed.
                toast("订阅成功");
                owner.subscribeOrCancelSuccess(type);
            }
        });
        this.getCancelDynamicData.observe(this.owner, (listHttpResult) -> {
            handleDefaultLoad(listHttpResult);
            if(listHttpResult.isSuccess()) {
                // Same flow as subscribing, with a "cancelled subscription successfully" toast.
                toast("取消订阅成功");
                owner.subscribeOrCancelSuccess(type);
            }
        });
        getUserCouponData.observe(owner, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if(listHttpResult.isSuccess()) {
                owner.getCouponSuccess();
            }
        });
        // Only this result is preceded by a load state, posted from followHousesProject. The
        // isLoad guard keeps that state from counting as a finished follow.
        getFollowHousesProjectData.observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> listHttpResult) {
                handleDefaultLoad(listHttpResult);
                if (listHttpResult.isLoad()) {
                    return;
                }
                if (listHttpResult.isSuccess()) {
                    owner.concernOrCancelSuccess();
                }
            }
        });
    }

    /**
     * Claims coupon couponId for the given phone and agentId. No load state is posted, so the
     * screen sees only the final result.
     */
    public void getUserCoupon(int couponId, String phone, String agentId) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                CouponParam param = new CouponParam(couponId, phone, agentId);
                Call call = HttpService.getRetrofitService().getUserCoupon(param);
                HttpUtil.sendResult(getUserCouponData, call);
            }
        });
    }

    /**
     * Both id and houseCode go into the detail query. The result refreshes the activity and is
     * also the model that setProjectSubscribe edits.
     */
    public void getUserHousesDetail(int id, String houseCode) {
        HttpService.executeHttp(() -> {
            HousesDetailParam param = new HousesDetailParam(id, houseCode);
            Call call = HttpService.getRetrofitService().getUserHousesDetail(param);
            HttpUtil.sendResult(getUserHousesDetailData, call);
        });
    }

    /**
     * pageNumber is passed straight through; the caller keeps track of which page comes next.
     */
    public void getChangAgents(int projectId, int pageNumber) {
        HttpService.executeHttp(() -> {
            GetChangAgentsParam param = new GetChangAgentsParam();
            param.setProjectId(projectId);
            param.setPageNumber(pageNumber);
            Call call = HttpService.getRetrofitService().getChangAgents(param);
            sendResult(getChangAgents, call);
        });
    }


    /**
     * type is stored before the request starts so the observer can report it. For example,
     * subscribeDynamic(5, 2) ends, on success, in subscribeOrCancelSuccess(2).
     */
    public void subscribeDynamic(Integer id, int type) {
        this.type = type;
        HttpService.executeHttp(() -> {
            FollowDynamicParam param = new FollowDynamicParam(id, type);
            Call call = HttpService.getRetrofitService().followDynamic(param);
            HttpUtil.sendResult(getFollowDynamicData, call);
        });
    }

    /**
     * Mirror of subscribeDynamic against the cancel endpoint; it overwrites the same shared type
     * field.
     */
    public void cancelDynamic(Integer id, int type) {
        this.type = type;
        HttpService.executeHttp(() -> {
            CancelDynamicParam param = new CancelDynamicParam(id, type);
            Call call = HttpService.getRetrofitService().cancelDynamic(param);
            HttpUtil.sendResult(getCancelDynamicData, call);
        });
    }

    /**
     * The load state is posted before the call, so handleDefaultLoad sees the request start before
     * its result.
     */
    public void followHousesProject(String id) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getFollowHousesProjectData);
                FollowHousesProjectParam param = new FollowHousesProjectParam(id);
                Call call = HttpService.getRetrofitService().followHousesProject(param);
                HttpUtil.sendResult(getFollowHousesProjectData, call);
            }
        });
    }

    /**
     * Writes status into the detail model from the last getUserHousesDetail result, without a new
     * request. A detail result must have been posted first, because getValue() is dereferenced
     * directly.
     */
    public void setProjectSubscribe(int status) {
        UserHousesDetailModel data = getUserHousesDetailData.getValue().getData();
        data.setIsSubscribe(status);
    }
}
