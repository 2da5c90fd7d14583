/*
 * Fetches the IM profile of a chat partner and reports a privacy-authorisation choice to the
 * server. Each request runs through HttpService.executeHttp, and HttpUtil.sendResult pushes the
 * result into a LiveData. otherUserInfo and sendMediaUriListData are shared slots that callers
 * fill and observe; nothing in this class writes to them.
 */
package com.example.yunjj.business.viewModel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.param.GetIMUserInfoParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ChatViewModel  extends ViewModel {
    public GetIMUserInfoModel otherUserInfo;
    private final MutableLiveData<HttpResult<GetIMUserInfoModel>> userInfoData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<Integer>> notifyPrivacyAuthResult = new MutableLiveData<>();

    public MutableLiveData<HttpResult<GetIMUserInfoModel>> getUserInfoData() {
        return userInfoData;
    }

    public void getUserInfo(String userId){
        // Defaults forceUpdate to true, which is passed as the third argument of
        // HttpUtil.sendResult.
        getUserInfo(userId, true);
    }

    public void getUserInfo(String userId, boolean forceUpdate){
        HttpService.executeHttp(() -> {
            Call<Model<GetIMUserInfoModel>> httpResultCall = HttpService.getRetrofitService().getIMUserInfo(new GetIMUserInfoParam(userId));
            HttpUtil.sendResult(userInfoData, httpResultCall, forceUpdate);
        });

    }

    private final MutableLiveData<List<Uri>> sendMediaUriListData = new MutableLiveData<>();

    public MutableLiveData<List<Uri>> getSendMediaUriListData() {
        return sendMediaUriListData;
    }

    /**
     *通知服务器当前用户点击了允许或拒绝
     * @param logId log_id
     * @param isAllow (true：允许，false：拒绝)
     */
    public void notifyPrivacyAuthResult(int logId, boolean isAllow){
        HttpService.executeHttp(() -> {
            // The loading state is published before the call is built, so the observer sees it
            // ahead of the server's reply.
            HttpUtil.sendLoad(notifyPrivacyAuthResult);

            Call<Model<Integer>> httpResultCall = HttpService.getRetrofitService().notifyPrivacyAuthResult(
                    new HashMap<String, Object>() {{
                        put("logId", logId);
                        put("status", isAllow ? 3 : 2);
                    }}
            );
            HttpUtil.sendResult(notifyPrivacyAuthResult, httpResultCall);
        });
    }
}
