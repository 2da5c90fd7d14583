/*
 * Fetches the start-page item list for StartPageActivity. getStartPage posts a loading state and
 * then the call result to startData from the HTTP executor, using BaseViewModel's own sendLoad and
 * sendResult. The observer passes each state to handleDefaultLoad only; the list data is not
 * forwarded to the activity here.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.StartPageItemModel;
import cn.calmeto.http.param.NoneParam;

import com.example.yunjj.business.ui.StartPageActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;

import retrofit2.Call;

public class StartPageViewModel extends BaseViewModel<StartPageActivity> {

    private MutableLiveData<HttpResult<List<StartPageItemModel>>> startData = new MutableLiveData<>() ;

    @Override
    protected void initObserver() {
        startData.observe(owner, new Observer<HttpResult<List<StartPageItemModel>>>() {
            @Override
            public void onChanged(HttpResult<List<StartPageItemModel>> rs) {
                handleDefaultLoad(rs);
                rs.isLoad();
            }
        });
    }

    public void getStartPage(){
        
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                sendLoad(startData);

                Call call = HttpService.getRetrofitService().getStartPageData(new NoneParam());

                sendResult(startData, call);
            }
        });
    }
}
