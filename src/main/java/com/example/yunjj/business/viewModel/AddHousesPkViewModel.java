/*
 * Drives the project-comparison picker. getPkProjectData pages through candidate projects and
 * getAddPkProjectData submits the chosen ids, each through its own LiveData. initObserver routes
 * both through handleDefaultLoad and then calls back into AddHousesPkActivity; a failed list
 * request is also reported through reqError.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.param.AddPkProjectParam;
import cn.calmeto.http.param.PageSizeParam;

import com.example.yunjj.business.ui.user.AddHousesPkActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class AddHousesPkViewModel extends BaseViewModel<AddHousesPkActivity> {

    private MutableLiveData<HttpResult<UserProjectPageListModel>> getPkProjectModelData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getAddPkProjectData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getPkProjectModelData.observe(owner, new Observer<HttpResult<UserProjectPageListModel>>() {
            @Override
            public void onChanged(HttpResult<UserProjectPageListModel> rs) {
                handleDefaultLoad(rs);
                if(rs.isSuccess()){
                    owner.refreshData(rs.getData());
                }else if(!rs.isLoad()){
                    owner.reqError();
                }
            }
        });
        getAddPkProjectData.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> rs) {
                // A failed add gets only the base-class handling; the activity is called only
                // through addPkProjectSuccess, on success.
                handleDefaultLoad(rs);
                if(rs.isSuccess()){
                    owner.addPkProjectSuccess();
                }
            }
        });

    }

    public void getPkProjectData(final PageSizeParam params){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getPkProjectModelData);
                // The page and size values in params are passed through unchanged, so the caller
                // owns the paging state.
                Call<Model<UserProjectPageListModel>> result = HttpService.getRetrofitService().getPkProjectPageList(params);
                HttpUtil.sendResult(getPkProjectModelData, result);
            }
        });
    }

    public void getAddPkProjectData(final List<Integer> projectIds){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getAddPkProjectData);
                // The id list is wrapped into AddPkProjectParam inside the runnable, so it is read
                // when the request runs rather than when the method is called.
                Call<Model<NoneModel>> result = HttpService.getRetrofitService().addPkProject(new AddPkProjectParam(projectIds));
                HttpUtil.sendResult(getAddPkProjectData, result);
            }
        });
    }
}
