/*
 * Loads a chat user's profile and adds the user to or removes the user from a block list. Each
 * action is a network call whose loading state and result go into a LiveData that initObserver
 * watches on the owning activity. The profile observer closes the activity when the lookup fails
 * or the user has chat turned off, and otherwise hands the data to the activity. Both block
 * observers ask the activity to refresh its block state once loading ends.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.param.GetIMUserBlockParam;
import cn.calmeto.http.param.GetIMUserInfoParam;

import com.example.yunjj.customer_business.ui.activity.AgentDetailSettingActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;

import retrofit2.Call;

public class AgentDetailSettingViewModel extends BaseViewModel<AgentDetailSettingActivity> {
    private final MutableLiveData<HttpResult<GetIMUserInfoModel>> getUserInfoData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<String>> getImUserBlock = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<String>> getImUserBlockCancel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        // handleDefaultLoad runs before the isLoad check, so it also receives loading results. A
        // failed result, null data, or getIsImUser equal to 0 each end with a toast and closing
        // the activity. Only the remaining case reaches owner.getUserInfoData.
        getUserInfoData.observe(owner, getUserInfoResult -> {
            handleDefaultLoad(getUserInfoResult);
            if (getUserInfoResult.isLoad()) {
                return;
            }
            if (!getUserInfoResult.isSuccess() || getUserInfoResult.getData() == null) {
                toast("获取用户信息失败");
                owner.finish();
                return;
            }
            if (getUserInfoResult.getData().getIsImUser() == 0) {
                toast("该用户不支持IM");
                owner.finish();
                return;
            }
            owner.getUserInfoData(getUserInfoResult.getData());
        });

        //添加黑名单
        this.getImUserBlock.observe(owner, getUserBlockResult -> {
            handleDefaultLoad(getUserBlockResult);
            if (getUserBlockResult.isLoad()) {
                return;
            }
            // Runs for every finished result, success or failure, so the activity decides what to
            // show.
            owner.getImUserBlock();
        });
        //取消添加黑名单
        this.getImUserBlockCancel.observe(owner, getUserBlockCancelResult -> {
            handleDefaultLoad(getUserBlockCancelResult);
            if (getUserBlockCancelResult.isLoad()) {
                return;
            }
            // Uses the same activity callback as adding, so both directions share one refresh
            // path.
            owner.getImUserBlock();
        });
    }

    /**
     * Each request posts a loading state and then the call's result into its own LiveData, all
     * inside executeHttp.
     */
    public void getUserBlockCancel(String loginId) {
        HttpService.executeHttp(() -> {
            sendLoad(getImUserBlockCancel);
            Call<Model<String>> httpResultCall = HttpService.getRetrofitService().getImUserBlockCancel(new GetIMUserBlockParam(loginId));
            sendResult(getImUserBlockCancel, httpResultCall);
        });
    }

    public void getUserBlock(String loginId, String type) {
        HttpService.executeHttp(() -> {
            sendLoad(getImUserBlock);
            Call<Model<String>> httpResultCall = HttpService.getRetrofitService().getImUserBlock(new GetIMUserBlockParam(loginId, type));
            sendResult(getImUserBlock, httpResultCall);
        });
    }

    public void getUserInfo(String loginId) {
        HttpService.executeHttp(() -> {
            sendLoad(getUserInfoData);
            Call<Model<GetIMUserInfoModel>> httpResultCall = HttpService.getRetrofitService().getIMUserInfo(new GetIMUserInfoParam(loginId));
            sendResult(getUserInfoData, httpResultCall);
        });
    }

    public ArrayList<ProjectBean> data = new ArrayList<>();
}
