/*
 * Supplies the welcome page's start page data through getUserStartPage and, in initCOsUrl, fetches
 * storage URLs and hands them to OsThumbUtil; both requests run on HttpService's executor.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CosInfoModel;
import cn.calmeto.http.model.UserStartPageModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.OsThumbUtil;

/**
 * 欢迎页 ViewModel
 */
public class WelcomeViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<UserStartPageModel>> getUserStartPage = new MutableLiveData<>();

    public void getUserStartPage(){
        HttpService.executeHttp(()->{
            HttpUtil.sendResult(getUserStartPage, HttpService.getRetrofitService().getUserStartPage());
        });
    }

    public void initCOsUrl(){
        HttpService.executeHttp(() -> {
            // excuteHttp returns the result directly on the worker thread; a failure or missing
            // data leaves OsThumbUtil untouched, with nothing reported.
            HttpResult<CosInfoModel> rs = HttpUtil.excuteHttp(HttpService.getRetrofitService().getCosToken());
            if(rs.isSuccess() && rs.getData() != null){
                OsThumbUtil.initCosUrl(rs.getData().originalUrl, rs.getData().cdnUrl);
            }
        });
    }
}
