/*
 * Holds LiveData for a feed's system-news list and for per-user info lookups. getListData hands
 * out one MutableLiveData per user id, created on first use and reused afterwards, so each list
 * item can observe its own lookup. getWeiBoNewsSystem fetches one page of 15 news entries into
 * weiBoNewsSystemData.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.WeiBoNewsSystemModel;
import cn.calmeto.http.param.PageParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class WeiBoMainViewModel extends ViewModel {

    public MutableLiveData<HttpResult<List<List<String>>>> titleData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<PageModelWithExtra<WeiBoNewsSystemModel,Integer>>> weiBoNewsSystemData = new MutableLiveData<>();

    //每个item单独请求数据
    public HashMap<String, MutableLiveData<HttpResult<GetIMUserInfoModel>>> hashMap = new HashMap<>();
    /**
     * 获取用户信息
     */
    private final MutableLiveData<HttpResult<GetIMUserInfoModel>> getUserInfoData = new MutableLiveData<>();

    public MutableLiveData<HttpResult<GetIMUserInfoModel>> getListData(String userId) {
        // Absent user id: a new holder is created and stored before it is returned. A key mapped
        // to null returns null instead.
        if (!hashMap.containsKey(userId) && hashMap.get(userId) == null) {
            MutableLiveData<HttpResult<GetIMUserInfoModel>> mutableLiveData = new MutableLiveData<>();
            hashMap.put(userId, mutableLiveData);
            return mutableLiveData;
        }
        return hashMap.get(userId);
    }

    /**
     * The caller chooses the page; the page size is fixed at 15, and the result is posted via
     * sendResult.
     */
    public void getWeiBoNewsSystem(int pageNumber){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                PageParam pageParam = new PageParam();
                pageParam.setPageNumber(pageNumber);
                pageParam.setPageSize(15);
                Call<Model<PageModelWithExtra<WeiBoNewsSystemModel, Integer>>> call = HttpService.getRetrofitService().getWeiBoNewsSystemList(pageParam);
                HttpUtil.sendResult(weiBoNewsSystemData, call);
            }
        });
    }
}
