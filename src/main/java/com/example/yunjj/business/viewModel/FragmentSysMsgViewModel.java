/*
 * Loads three paged message feeds (system messages, user messages and project updates) for
 * FragmentSysMsgList. Each request method posts into its own LiveData, and the observers from
 * initObserver pass the page to owner.showListResult or call owner.reqError. The three observers
 * are identical, so the owner receives every feed through the same two methods and cannot tell
 * them apart by callback. pageSize is shared by all three requests, so changing it affects every
 * feed.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SysMsgItemModel;
import cn.calmeto.http.param.PageSizeParam;

import com.example.yunjj.business.ui.fragment.FragmentSysMsgList;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class FragmentSysMsgViewModel extends BaseViewModel<FragmentSysMsgList> {

    private MutableLiveData<HttpResult<PageModel<SysMsgItemModel>>> getSysMsgData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<PageModel<SysMsgItemModel>>> getUserMsgData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<PageModel<SysMsgItemModel>>> getProjectDynamicData = new MutableLiveData<>();

    /**
     * The page size used by every request, 20 unless a caller changes it.
     */
    public int pageSize = 20;
    /**
     * The request methods take their own pageNumber argument, which shadows this field, so this
     * field does not reach any request here.
     */
    public int pageNumber = 1;

    @Override
    protected void initObserver() {
        getSysMsgData.observe(owner, new Observer<HttpResult<PageModel<SysMsgItemModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<SysMsgItemModel>> pageModelHttpResult) {
                // The shared handler runs first for every state; the early return then keeps a
                // loading state from reaching showListResult or reqError.
                handleDefaultLoad(pageModelHttpResult);
                if (pageModelHttpResult.isLoad()) return;
                if (pageModelHttpResult.isSuccess()) {
                    owner.showListResult(pageModelHttpResult.getData());
                }else {
                    if (!pageModelHttpResult.isLoad()){
                        owner.reqError();
                    }
                }
            }
        });

        getUserMsgData.observe(owner, new Observer<HttpResult<PageModel<SysMsgItemModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<SysMsgItemModel>> pageModelHttpResult) {
                handleDefaultLoad(pageModelHttpResult);
                if (pageModelHttpResult.isLoad()) return;
                if (pageModelHttpResult.isSuccess()) {
                    owner.showListResult(pageModelHttpResult.getData());
                }else {
                    if (!pageModelHttpResult.isLoad()){
                        owner.reqError();
                    }
                }
            }
        });

        getProjectDynamicData.observe(owner, new Observer<HttpResult<PageModel<SysMsgItemModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<SysMsgItemModel>> pageModelHttpResult) {
                handleDefaultLoad(pageModelHttpResult);
                if (pageModelHttpResult.isLoad()) return;
                if (pageModelHttpResult.isSuccess()) {
                    owner.showListResult(pageModelHttpResult.getData());
                }else {
                    if (!pageModelHttpResult.isLoad()){
                        owner.reqError();
                    }
                }
            }
        });
    }

    public void getSysMsgData(int pageNumber, boolean isRefresh){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // sendLoad and sendResult here are inherited from BaseViewModel, unlike the
                // HttpUtil calls in the other view models. A loading state is sent only on
                // refresh, so load-more pages arrive without one.
                if (isRefresh){
                    sendLoad(getSysMsgData);
                }
                // A fresh PageSizeParam is built for each request; for example, pageNumber 3 sends
                // pageSize 20 and pageNumber 3.
                PageSizeParam pageSizeParam = new PageSizeParam();
                pageSizeParam.setPageSize(pageSize);
                pageSizeParam.setPageNumber(pageNumber);

                final Call<Model<PageModel<SysMsgItemModel>>> call = HttpService.getRetrofitService().getSysMsgList(pageSizeParam);
                sendResult(getSysMsgData, call);
            }
        });
    }

    public void getUserMsgData(int pageNumber, boolean isRefresh){
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // Same flow as getSysMsgData, against the user message endpoint.
                if (isRefresh){
                    sendLoad(getUserMsgData);
                }
                PageSizeParam pageSizeParam = new PageSizeParam();
                pageSizeParam.setPageSize(pageSize);
                pageSizeParam.setPageNumber(pageNumber);
                final Call<Model<PageModel<SysMsgItemModel>>> call = HttpService.getRetrofitService().getUserMsgList(pageSizeParam);
                sendResult(getUserMsgData, call);
            }
        });
    }

    public void getProjectDynamicData(int pageNumber, boolean isRefresh){
        // Same flow again for project updates; the lambda behaves like the anonymous Runnable in
        // the two methods above.
        HttpService.executeHttp(() -> {
            if (isRefresh){
                sendLoad(getProjectDynamicData);
            }
            PageSizeParam pageSizeParam = new PageSizeParam();
            pageSizeParam.setPageSize(pageSize);
            pageSizeParam.setPageNumber(pageNumber);
            final Call<Model<PageModel<SysMsgItemModel>>> call = HttpService.getRetrofitService().getProjectDynamicMsgList(pageSizeParam);
            sendResult(getProjectDynamicData, call);
        });
    }
}
