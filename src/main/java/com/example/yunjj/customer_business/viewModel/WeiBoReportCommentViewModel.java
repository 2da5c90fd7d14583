/*
 * Holds the form for a complaint about a comment and sends it. The screen sets report, content and
 * commentId, then calls bbsCommentComplain. The request runs through HttpService.executeHttp,
 * marks the live data as loading, and publishes the server's Boolean result to the same live data.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.CommentComplainParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

/**
 * 评论投诉
 */
public class WeiBoReportCommentViewModel extends ViewModel {

	public String report;//投诉原因
	public String content;//补充描述
	/**
	 * commentContent and beReportUserName are not part of the request; they are only held here.
	 */
	public String commentContent;
	public String beReportUserName;
	public int commentId;

	public final UnPeekLiveData<HttpResult<Boolean>> bbsCommentComplain = new UnPeekLiveData<>();

	//评论投诉
	public void bbsCommentComplain() {
		HttpService.executeHttp(() -> {
			HttpUtil.sendLoad(bbsCommentComplain);
			CommentComplainParam param = new CommentComplainParam(commentId, report, content);
			Call<Model<Boolean>> call = HttpService.getRetrofitService().bbsCommentComplain(param);
			HttpUtil.sendResult(bbsCommentComplain, call);
		});
	}
}
