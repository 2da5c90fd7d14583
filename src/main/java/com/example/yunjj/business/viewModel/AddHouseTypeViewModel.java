/*
 * Loads the house-type list of one project into a public LiveData. The screen observes it
 * directly, because this plain ViewModel registers no observers of its own.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.UserProjectHousesListModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AddHouseTypeViewModel extends ViewModel {
    /**
     * Read when the request body runs, not when getUserProjectHousesList is called, so it must be
     * assigned first; it is 0 if it is never set.
     */
    public int projectId; //楼盘id

    public final MutableLiveData<HttpResult<List<UserProjectHousesListModel>>> getUserProjectHousesListData = new MutableLiveData<>();

    /*获取项目房型列表*/
    public void getUserProjectHousesList() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getUserProjectHousesListData);
                HashMap<String, Object> mHashMap = new HashMap<>();
                mHashMap.put("id", projectId);
                Call<Model<List<UserProjectHousesListModel>>> result = HttpService.getRetrofitService().getUserProjectHousesList(mHashMap);
                HttpUtil.sendResult(getUserProjectHousesListData, result);
            }
        });

    }
}
