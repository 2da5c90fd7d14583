/*
 * Asks the server for a VR guided-viewing URL, either from a VR link plus object details or from a
 * room id, and publishes each outcome on its own UnPeekLiveData. One isRequesting flag guards both
 * entry points, so while either request is in flight the other is refused with a busy error.
 * Validation failures are reported as errors on the same LiveData the caller observes, and no
 * request starts.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetVrWatchingUrlModel;
import cn.calmeto.http.param.GetVrWatchingUrlParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.solvitor.commonlib.util.UrlUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class GetVrWatchingUrlViewModel extends ViewModel {
    public final UnPeekLiveData<HttpResult<GetVrWatchingUrlModel>> getUrlData = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<GetVrWatchingUrlModel>> getUrlDataWithRoomId = new UnPeekLiveData<>();

    /**
     * Shared by getUrl and getUrlWithRoomId. It is set before the request is queued and cleared
     * inside the runnable only after sendResult returns.
     */
    private boolean isRequesting;


    public void getUrl(int objectId, int type, String vrUrl, String agentId) {
        if (isRequesting) {
            HttpUtil.sendError(getUrlData, "正在请求数据，请稍候再试");
            return;
        }
        if (TextUtils.isEmpty(vrUrl)) {
            HttpUtil.sendError(getUrlData, "VR 链接异常");
            return;
        }
        // The scene number is the value under key "m" in vrUrl; a link without it cannot be used,
        // so the request is refused with an error and the flag stays unset.
        String sceneNum = UrlUtil.getValueFromUrl(vrUrl, "m");
        if (TextUtils.isEmpty(sceneNum)) {
            HttpUtil.sendError(getUrlData, "该VR 暂不支持带看");
            return;
        }
        GetVrWatchingUrlParam param = new GetVrWatchingUrlParam();
        param.objectId = objectId;
        param.sceneNum = sceneNum;
        param.type = type;
        param.agentId = agentId;

        isRequesting = true;
        HttpService.executeHttp(() -> {
            Call<Model<GetVrWatchingUrlModel>> call = HttpService.getRetrofitService().GetVrWatchingUrl(param);
            // vrUrl goes along as sendResult's extra argument, and isRequesting drops only after
            // this call returns.
            HttpUtil.sendResult(getUrlData, call, vrUrl);
            isRequesting = false;
        });
    }

    public void getUrlWithRoomId(String roomId) {
        if (isRequesting) {
            HttpUtil.sendError(getUrlDataWithRoomId, "正在请求数据，请稍候再试");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);

        isRequesting = true;
        HttpService.executeHttp(() -> {
            Call<Model<GetVrWatchingUrlModel>> call = HttpService.getRetrofitService().GetVrWatchingUrlWithRoomId(map);
            HttpUtil.sendResult(getUrlDataWithRoomId, call, roomId);
            isRequesting = false;
        });
    }
}
