/*
 * Loads one second-hand entrust for display and cancels it, reporting both outcomes to the
 * EntrustDetailActivity owner. Each request method queues a task that signals loading, makes the
 * Retrofit call and publishes the response on a private LiveData. initObserver applies the default
 * load handling, then either forwards a success to the activity or shows a toast.
 */
package com.example.yunjj.customer_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.MyEntrustModel;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.customer_business.ui.activity.EntrustDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class EntrustDetailViewModel extends BaseViewModel<EntrustDetailActivity> {

    private MutableLiveData<HttpResult<MyEntrustModel>> getShEntrustDetails = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Boolean>> getShEntrustCancel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getShEntrustDetails.observe(owner, result -> {
            handleDefaultLoad(result);
            // A success needs both isSuccess and non-null data. Anything else shows the server
            // message, or a fixed fallback text when that message is empty or null.
            if (result.isLoad()) return;
            if (result.isSuccess() && result.getData() != null) {
                owner.getShEntrustDetails(result.getData());
            } else {
                toast(TextUtils.isEmpty(result.getMsg()) ? "获取委托详情失败,请稍后再试" : result.getMsg());
            }
        });

        getShEntrustCancel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;
            // The activity receives the whole result rather than the Boolean, so it can inspect
            // the returned value itself. Every failure shows the same fixed toast.
            if (result.isSuccess() && result.getData() != null) {
                owner.getShEntrustCancel(result);
            } else {
                toast("取消委托失败,请稍后再试");
            }
        });
    }

    /**
     * The id parameter is built on the calling thread and captured by the queued task.
     */
    public void getShEntrustDetails(int shEntrustId) {
        IdParam param = new IdParam(shEntrustId);

        HttpService.executeHttp(() -> {
            sendLoad(getShEntrustDetails);
            Call<Model<MyEntrustModel>> call = HttpService.getRetrofitService().getShEntrustDetails(param);
            sendResult(getShEntrustDetails, call);
        });
    }

    public void getShEntrustCancel(int shEntrustId) {
        IdParam param = new IdParam(shEntrustId);

        HttpService.executeHttp(() -> {
            sendLoad(getShEntrustCancel);
            Call<Model<Boolean>> call = HttpService.getRetrofitService().getShEntrustCancel(param);
            sendResult(getShEntrustCancel, call);
        });
    }
}
