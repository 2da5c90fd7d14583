/*
 * Fetches topic titles for one city, filtered by a keyword, on a background task. Callers set
 * cityId and keyWord, then call getBBSTopicList, which posts a loading state and then the result
 * to the getBBSTopicList LiveData.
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

public class WeiBoSearchTopicViewModel extends ViewModel {
	public int cityId;
	/**
	 * The topic request does not send topicId.
	 */
	public int topicId;

	public final UnPeekLiveData<HttpResult<List<BBSTopicListTitlesBean>>> getBBSTopicList = new UnPeekLiveData<>();

	public final List<BBSTopicListTitlesBean> data = new ArrayList<>();

	/**
	 * Starts as an empty string rather than null.
	 */
	public String keyWord = "";


	//获取话题列表
	public void getBBSTopicList() {
		// cityId and keyWord are read when the task runs, not when this method is called.
		HttpService.executeHttp(() -> {
			// Loading is posted before the request, so observers see it ahead of the result.
			HttpUtil.sendLoad(getBBSTopicList);
			KeyWordParam bbsTopicParam = new KeyWordParam();
			bbsTopicParam.setCityId(cityId);
			bbsTopicParam.keyWord = keyWord;
			Call<Model<List<BBSTopicListTitlesBean>>> call = HttpService.getRetrofitService().getBBSTopicList(bbsTopicParam);
			// The result goes to the same LiveData that received the loading state.
			HttpUtil.sendResult(getBBSTopicList, call);
		});
	}
}
