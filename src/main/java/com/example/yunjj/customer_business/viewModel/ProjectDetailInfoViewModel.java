/*
 * Loads the pre-sale license list of one project and hands it to the owning activity.
 * getPreSaleLicenseList posts a load state and then the call result into one LiveData. The
 * observer registered in initObserver skips the load state and forwards only successful data.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PreSaleLicenseListModel;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.customer_business.ui.activity.ProjectDetailInfoActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ProjectDetailInfoViewModel extends BaseViewModel<ProjectDetailInfoActivity> {

    private MutableLiveData<HttpResult<List<PreSaleLicenseListModel>>> getPreSaleLicenseList = new MutableLiveData<>();

    /**
     * Public list kept for the activity; nothing in this class fills it.
     */
    public ArrayList<PreSaleLicenseListModel> data = new ArrayList<>();

    public ProjectDetailInfoViewModel() {
    }

    @Override
    protected void initObserver() {
        getPreSaleLicenseList.observe(owner, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            // The load state has already gone through handleDefaultLoad, so only finished results
            // continue.
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess()) {
                owner.getPreSaleLicenseList(listHttpResult.getData());
            }
        });
    }

    public void getPreSaleLicenseList(int projectId) {
        HttpService.executeHttp(() -> {
            sendLoad(getPreSaleLicenseList);
            Call call = HttpService.getRetrofitService().getPreSaleLicenseList(new IdParam(projectId));
            sendResult(getPreSaleLicenseList, call);
        });
    }

}
