/*
 * Loads paged news entries for CustomerInformationFragment and routes each page back to it.
 * getInfoSortPage pushes results into indexConsultPage. The observer set up in initObserver turns
 * them into owner.refresh on success or owner.reqError on failure.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.InfoSortPageModel;
import cn.calmeto.http.param.PageParam;

import com.example.yunjj.business.ui.fragment.CustomerInformationFragment;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 资讯详细内容数据
 *     getInfoSortPage
 *
 */
public class CustomerInformationFragmentViewModel extends BaseViewModel<CustomerInformationFragment> {

    // 页面数据 包含条数等等
    private final MutableLiveData<HttpResult<InfoSortPageModel>> indexConsultPage = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        indexConsultPage.observe(owner, infoSortPageModelHttpResult -> {
            handleDefaultLoad(infoSortPageModelHttpResult);
            if (infoSortPageModelHttpResult.isSuccess()){
                owner.refresh(infoSortPageModelHttpResult.getData());
            }else {
                // Loading states are skipped here, so reqError fires only for a finished,
                // unsuccessful request, not while waiting.
                if (!infoSortPageModelHttpResult.isLoad()){
                    owner.reqError();
                }
            }
        });
    }

    /**
     *
     * @param pParam 分页参数
     * @param isRefresh 是否显示加载状态 用于区分加载更多
     */
    public void getInfoSortPage( PageParam pParam, boolean isRefresh) {
        HttpService.executeHttp(() -> {
            // Only a refresh posts a loading state; a load-more call goes straight to the request,
            // so no loading dialog appears for it.
            if (isRefresh) {
                HttpUtil.sendLoad(indexConsultPage);
            }
            Call<Model<InfoSortPageModel>> httpResultCall = HttpService.getRetrofitService().infoSortPage(pParam);
            HttpUtil.sendResult(indexConsultPage, httpResultCall);
        });
    }
}
