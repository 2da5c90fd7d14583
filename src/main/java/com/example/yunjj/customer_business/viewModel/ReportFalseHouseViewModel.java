/*
 * Submits a report about a listing, uploading any attached images first. upload either sends the
 * report at once, or waits for NormalUploadWrap to finish, stores the returned ids in the param
 * and then sends it. shProjectReport posts a load state and then the Boolean result. The observer
 * passes successes to the activity and shows the message of failures as a toast.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.ShProjectReportParam;

import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.customer_business.ui.activity.ReportFalseHouseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class ReportFalseHouseViewModel extends BaseViewModel<ReportFalseHouseActivity> {

    private final MutableLiveData<HttpResult<Boolean>> shProjectReport = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        shProjectReport.observe(owner, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess()) {
                owner.shProjectReport(listHttpResult.getData());
            } else {
                toast(listHttpResult.getMsg());
            }
        });
    }

    private void shProjectReport(ShProjectReportParam param) {
        HttpService.executeHttp(() -> {
            sendLoad(shProjectReport);
            Call<Model<Boolean>> call = HttpService.getRetrofitService().shProjectReport(param);
            sendResult(shProjectReport, call);
        });
    }

    public void upload(ShProjectReportParam param, List<LocalMedia> medias) {
        // A null media list and an empty one both skip uploading.
        if (medias == null || medias.size() <= 0) {
            shProjectReport(param);
            return;
        }

        NormalUploadWrap.with(owner)
                .observeSuccess(idListPair -> {
                    param.setCredentials(idListPair.second);
                    shProjectReport(param);
                }).uploadImg(medias);
    }


}
