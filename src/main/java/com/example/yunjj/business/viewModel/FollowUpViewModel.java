/*
 * Submits a customer follow-up record to the broker service and publishes the outcome in
 * addFollow. customerId and userId must be set on the instance before addFollow is called, because
 * the request map reads them when it is built.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class FollowUpViewModel extends ViewModel {
    public int customerId;
    public String userId;
    public long nextFollowTime;

    public final MutableLiveData<HttpResult<Boolean>> addFollow = new MutableLiveData<>();

    public void addFollow(int type, String content, long nextFollowTime, List<String> picList){
        // Delegates with a null phone, so no phone key is sent.
        addFollow(type, content, nextFollowTime, picList, null);
    }

    public void addFollow(int type, String content, long nextFollowTime, List<String> picList, String newPhone){
        //添加跟进的业务
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);//跟进类型
        map.put("userId", userId);
        //客户id有效时才传
        if (customerId > 0) map.put("customerId", customerId);
        map.put("content", content);//跟进文字描述
        // The parameter is checked and sent here, not the field of the same name.
        if (nextFollowTime > 0){
            map.put("nextFollowTimestamp", nextFollowTime);//下次跟进时间
        }
        if (!TextUtils.isEmpty(newPhone)){
            map.put("phone", newPhone);//跟进更新的手机号
        }
        map.put("picList", picList);//图片凭证

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(addFollow);
            Call<Model<Boolean>> httpResultCall = HttpService.getBrokerRetrofitService().crmAddFollow(map);
            HttpUtil.sendResult(addFollow, httpResultCall);
        });
    }
}
