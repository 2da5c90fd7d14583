/*
 * Serves RecommendFragment: it sends praise and share requests for a video id and loads a project
 * video list. Praise and share each post a loading state and then the result to their own
 * LiveData, whose observers only pass it to handleDefaultLoad. getProjectVideos fetches
 * synchronously on the HTTP executor and reports errors to the fragment directly. It posts to
 * loadData and projectVideos only for a success with non-null data; the list observer then posts
 * false to loadData and calls setProjectVideos.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ProjectVideosModel;
import cn.calmeto.http.param.GetProjectVideosParam;
import cn.calmeto.http.param.VideoIdParam;

import com.example.yunjj.business.play.RecommendFragment;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;

import retrofit2.Call;

public class RecommendViewModel extends BaseViewModel<RecommendFragment> {
    private MutableLiveData<HttpResult<Boolean>> videoPraise = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Boolean>> videoShare = new MutableLiveData<>();
    private MutableLiveData<HttpResult<ArrayList<ProjectVideosModel>>> projectVideos=new MutableLiveData<>();

    /*
     * 设置是否加载数据
     * */
    private MutableLiveData<Boolean> loadData = new MutableLiveData<>();
    @Override
    protected void initObserver() {
        videoPraise.observe(owner, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> rs) {
                handleDefaultLoad(rs);
            }
        });

        videoShare.observe(owner, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> rs) {
                handleDefaultLoad(rs);
            }
        });

        // Non-success results are ignored here; error reporting for the list happens inside
        // getProjectVideos.
        projectVideos.observe(owner,result->{
            if(result.isSuccess()){
                LogUtil.v("获取地图编码:"+result.getData());
                loadData.postValue(false);
                if(result.getData()!=null){
                    owner.setProjectVideos(result.getData());
                }
            }
        });
    }


    public void videoShare(int projectVideoId) {

        final VideoIdParam param = new VideoIdParam(projectVideoId);

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(videoShare);
                Call call = HttpService.getRetrofitService().videoShare(param);
                HttpUtil.sendResult(videoShare, call);
            }
        });
    }

    /**
     * Same flow as videoShare with the praise endpoint. Calls for different ids share one
     * LiveData, so results carry no link to the video id that produced them.
     */
    public void videoPraise(int projectVideoId) {

        final VideoIdParam param = new VideoIdParam(projectVideoId);

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(videoPraise);
                Call call = HttpService.getRetrofitService().videoPraise(param);
                HttpUtil.sendResult(videoPraise, call);
            }
        });
    }

    /*
     * 获取项目视频列表
     * */
    public void getProjectVideos(GetProjectVideosParam projectVideosParam){
        HttpService.executeHttp(()->{

            // excuteHttp returns the completed result here rather than posting it, so the checks
            // below filter it before anything reaches projectVideos.
            HttpResult<ArrayList<ProjectVideosModel>> httpResult =
                    HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getProjectVideos(projectVideosParam));

            if(httpResult==null||!httpResult.isLoad()){
                owner.reqError();
            }

            // Only a success with non-null data is posted; any other outcome leaves loadData and
            // projectVideos untouched, so the list observer never receives a failure.
            if(httpResult!=null&&httpResult.isSuccess()&&httpResult.getData()!=null){
                loadData.postValue(true);
                projectVideos.postValue(httpResult);
            }

        });

    }
}
