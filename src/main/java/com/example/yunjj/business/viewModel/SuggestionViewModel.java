/*
 * Submits user feedback for SuggestionActivity. upload checks content and contact, then either
 * submits at once or first uploads the images one by one. Each returned network path is collected,
 * and the paths are submitted as one comma-joined string once the upload wrapper reports success.
 * submitFeedback posts the loading state and the request result to getSuggestionInfo. Its observer
 * shows a toast and moves the activity to its success screen.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.SuggestionParams;

import com.example.yunjj.business.ui.mine.SuggestionActivity;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionViewModel extends BaseViewModel<SuggestionActivity> {

    private final MutableLiveData<HttpResult<String>> getSuggestionInfo = new MutableLiveData<>();

    private String content;
    private String contact;

    /**
     * This list and stringBuilder are cleared at the start of each upload with images, so paths
     * from earlier upload calls on the same instance are not resent.
     */
    private final List<String> uploadSuccessPhotos = new ArrayList<>();

    private final StringBuilder stringBuilder = new StringBuilder();

    @Override
    protected void initObserver() {
        getSuggestionInfo.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                toast("提交成功");
                owner.toSubmitSuccessActivity();
                return;
            }
        });
    }

    private void submitFeedback(final String content, final String contact, String photos){
        // sendLoad runs on the caller's thread; only the request and its result run on the HTTP
        // executor.
        HttpUtil.sendLoad(getSuggestionInfo);
        SuggestionParams params = new SuggestionParams(content, contact, photos);
        HttpService.executeHttp(() -> HttpUtil.sendResult(getSuggestionInfo, HttpService.getRetrofitService().submitFeedback(params)));
    }

    public void upload(final String content, final String contact, List<LocalMedia> images) {
        this.content = content;
        this.contact = contact;
        if (TextUtils.isEmpty(content)){
            toast("请添加反馈内容");
            return;
        }

        if (TextUtils.isEmpty(contact)){
            toast("请输入您的联系方式");
            return;
        }

        // With images, the feedback is sent from the upload success callback rather than here, so
        // nothing is submitted unless that callback arrives with a non-null pair.
        if (images != null && images.size() > 0){ //有图片时先逐张上传
            stringBuilder.setLength(0);
            uploadSuccessPhotos.clear();
            NormalUploadWrap.with(owner)
                    .observeSingleCompleted(integerDBUploadBeanPair -> {
                        if (integerDBUploadBeanPair == null || integerDBUploadBeanPair.second == null){
                            return;
                        }

                        // Each completed image adds its path plus a trailing comma, so paths a
                        // then b build "a,b,".
                        stringBuilder.append(integerDBUploadBeanPair.second.netPath).append(",");
                        uploadSuccessPhotos.add(integerDBUploadBeanPair.second.netPath);
                    })
                    .observeSuccess(integerDBUploadBeanPair -> {
                        if (integerDBUploadBeanPair == null || integerDBUploadBeanPair.second == null){
                            return;
                        }
                        // Cutting at the last comma drops the trailing one: for "a,b," the index
                        // is 3, so the submitted string is "a,b".
                        int index = stringBuilder.lastIndexOf(",");
                        submitFeedback(content, contact, stringBuilder.substring(0, index));
                    })
                    .uploadImg(images);
        }else { //无图片
            submitFeedback(content, contact, null);
        }
    }
}
