/*
 * Loads project videos for RcVideoPlayActivity and drives its loading indicator through a second,
 * Boolean LiveData. getProjectVideos runs the request synchronously on the HTTP executor. On
 * usable data it posts true to loadData and then the result; the result observer posts false and
 * hands the list on, or finishes the activity. The loadData observer turns each Boolean into a
 * LOADING or SUCCESS HttpResult, so handleDefaultLoad shows or hides the indicator.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ProjectVideosModel;
import cn.calmeto.http.param.GetProjectVideosParam;

import com.example.yunjj.business.ui.RcVideoPlayActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;

import java.util.ArrayList;

public class RcVideoPlayViewModel extends BaseViewModel<RcVideoPlayActivity> {
    private MutableLiveData<HttpResult<ArrayList<ProjectVideosModel>>> projectVideos=new MutableLiveData<>();

    /*
     * 设置是否加载数据
     * */
    private MutableLiveData<Boolean> loadData = new MutableLiveData<>();
    private int type;
    @Override
    protected void initObserver() {

        // Success with data turns the indicator off and passes the list on. Any other result
        // closes the activity.
        projectVideos.observe(owner,result->{
            if(result.isSuccess()&&result.getData()!=null){
                LogUtil.v("获取地图编码:"+result.getData());
                loadData.postValue(false);
                owner.setProjectVideos(result.getData());
            }else {
                owner.finish();
            }
        });
        loadData.observe(owner,isLoad->{
            // A fresh HttpResult is built with only its status set, so handleDefaultLoad receives
            // a bare loading or success state carrying no data.
            HttpResult<ArrayList<ProjectVideosModel>> httpResult = new HttpResult<>();
            if(isLoad){
                httpResult.setStatus(Status.LOADING);
                handleDefaultLoad(httpResult, "加载中");
            }else{
                httpResult.setStatus(Status.SUCCESS);
                handleDefaultLoad(httpResult);
            }
        });
    }

    /*
     * 获取项目视频列表
     * */
    public void getProjectVideos(){
        HttpService.executeHttp(()->{

            // excuteHttp returns the finished result on this background thread instead of posting
            // it, so the branch below decides what is posted and in which order.
            HttpResult<ArrayList<ProjectVideosModel>> httpResult =
                    HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getProjectVideos(new GetProjectVideosParam()));

            handleDefaultLoad(httpResult);

            // For a success with non-null data, loadData true is posted before the list, so the
            // false posted by the list observer turns the indicator off afterwards.
            if(httpResult.isSuccess()&&httpResult.getData()!=null){
                loadData.postValue(true);
                projectVideos.postValue(httpResult);
            }else{
                projectVideos.postValue(httpResult);
            }

        });

    }



}
