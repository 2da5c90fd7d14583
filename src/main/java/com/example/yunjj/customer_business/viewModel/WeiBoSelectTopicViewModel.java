/*
 * Loads the list of topics for one city. getBBSTopicList builds a keyword parameter carrying only
 * cityId, publishes a loading state, then publishes the server's list result through the
 * getBBSTopicList live data.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BBSTopicListTitlesBean;
import cn.calmeto.http.param.KeyWordParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WeiBoSelectTopicViewModel extends ViewModel {
    public String cityName;
    public int cityId;
    public int topicId;

    public final UnPeekLiveData<HttpResult<List<BBSTopicListTitlesBean>>> getBBSTopicList = new UnPeekLiveData<>();

    /**
     * Nothing in this class writes to this list; it lives as long as the ViewModel does.
     */
    public final List<BBSTopicListTitlesBean> data = new ArrayList<>();


    //获取话题列表
    public void getBBSTopicList() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getBBSTopicList);
            KeyWordParam bbsTopicParam = new KeyWordParam();
            // Only cityId is set, so it must be assigned before the call. cityName and topicId
            // play no part in the request.
            bbsTopicParam.setCityId(cityId);
            Call<Model<List<BBSTopicListTitlesBean>>> call = HttpService.getRetrofitService().getBBSTopicList(bbsTopicParam);
            HttpUtil.sendResult(getBBSTopicList, call);
        });
    }
}
