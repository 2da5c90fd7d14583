/*
 * Collects a complaint about a post (reason, extra description and optional local images) and
 * submits it. If images were picked, uploadImage uploads upOrlPicUrl first, and on success passes
 * the returned URL list into the submit call. The no-argument submit sends a null picture list
 * instead. Both paths publish the loading state and the Boolean result through bbsCommentComplain.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.ContentComplainParam;

import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 动态投诉
 */
public class WeiBoReportDynamicViewModel extends ViewModel {

	public int contentId;
	public String reportContent;//投诉原因
	public String content;//补充描述
	public ArrayList<String> orlPicUrl = new ArrayList<>();
	public ArrayList<LocalMedia> upOrlPicUrl = new ArrayList<>();

	public String commentContent;
	public String beReportUserName;

	public final UnPeekLiveData<HttpResult<Boolean>> bbsCommentComplain = new UnPeekLiveData<>();

	//动态投诉
	public void bbsCommentComplain() {
		bbsCommentComplain(null);
	}

	//动态投诉
	public void bbsCommentComplain(List<String> strings) {
		// The fields are read inside the runnable, so the values they hold when it runs are what
		// gets sent, not the values at call time.
		HttpService.executeHttp(() -> {
			HttpUtil.sendLoad(bbsCommentComplain);
			ContentComplainParam param = new ContentComplainParam();
			param.contentId = contentId;
			param.reason = reportContent;
			param.content = content;
			param.picUrl = strings;
			Call<Model<Boolean>> call = HttpService.getRetrofitService().bbsContentComplain(param);
			HttpUtil.sendResult(bbsCommentComplain, call);
		});
	}

	/**
	 * The submit is wired only to observeSuccess, so no complaint is sent unless the upload
	 * reports success. pair.second is used as the uploaded URL list.
	 */
	public void uploadImage(FragmentActivity activity) {
		NormalUploadWrap.with(activity)
				.observeSuccess(pair -> {
					bbsCommentComplain(pair.second);
				})
				.uploadImg(upOrlPicUrl);
	}
}
