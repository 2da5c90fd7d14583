/*
 * Loads the paged project list for HousesPkActivity and deletes single projects from it.
 * getPkProjectData pushes a load state and then the page into getPkProjectModelData, whose
 * observer refreshes the activity on success and calls reqError on a finished failure. Each
 * deletePkProject call gets its own LiveData, whose results are forwarded into
 * getDeletePkProjectModel with that call's id passed through deleteProjectId.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PkProjectModel;
import cn.calmeto.http.param.DeletePkProjectParam;
import cn.calmeto.http.param.GetProjectPkDataParam;

import com.example.yunjj.business.ui.user.HousesPkActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class HousesPkViewModel extends BaseViewModel<HousesPkActivity> {
    private MutableLiveData<HttpResult<PageModel<PkProjectModel>>> getPkProjectModelData =new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getDeletePkProjectModel =new MutableLiveData<>();

    /**
     * Set just before each delete result is passed on, so the success handler can tell the
     * activity which project went.
     */
    private int deleteProjectId;
    @Override
    protected void initObserver() {
        getPkProjectModelData.observe(owner, new Observer<HttpResult<PageModel<PkProjectModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<PkProjectModel>> rs) {
                handleDefaultLoad(rs);
                // A load state skips both branches; only a non-load failure reaches reqError.
                if(rs.isSuccess()){
                    owner.refreshData(rs.getData());
                }else if(!rs.isLoad()){
                    owner.reqError();
                }
            }
        });
        getDeletePkProjectModel.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> rs) {
                handleDefaultLoad(rs);
                // When the owner is active, setValue runs this observer before returning, so the
                // id read here is the one the forwarding observer has just written.
                if(rs.isSuccess()){
                    owner.deletePkProjectSuccess(deleteProjectId);
                }
            }
        });
    }


    public void getPkProjectData(final GetProjectPkDataParam params){
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getPkProjectModelData);
            Call<Model<PageModel<PkProjectModel>>> call = HttpService.getRetrofitService().getProjectPkData(params);
            HttpUtil.sendResult(getPkProjectModelData,call);
        });
    }
    public void deletePkProject(final int projectId){
        // Each request reports through its own LiveData, which sets the id just before passing
        // the result on.
        final MutableLiveData<HttpResult<NoneModel>> deleteResult = new MutableLiveData<>();
        // This observer is tied to owner and stays registered until owner is destroyed. With
        // deletes of projects 7 then 9, the result for 7 writes 7 before forwarding and the result
        // for 9 writes 9.
        deleteResult.observe(owner, rs -> {
            deleteProjectId = projectId;
            getDeletePkProjectModel.setValue(rs);
        });
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(deleteResult);
                Call<Model<NoneModel>> call = HttpService.getRetrofitService().deletePkProject(new DeletePkProjectParam(projectId));
                HttpUtil.sendResult(deleteResult,call);
            }
        });
    }

}
