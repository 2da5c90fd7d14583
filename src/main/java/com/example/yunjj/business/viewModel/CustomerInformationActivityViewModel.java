/*
 * Fetches the news category list for the news-sharing screen and exposes it through the public
 * infoSortData LiveData.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.InfoSortModel;
import cn.calmeto.http.param.NoneParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

// 资讯分享的viewModel
public class CustomerInformationActivityViewModel extends ViewModel {
    // 资讯分类数据 包含是否成功
    public final MutableLiveData<HttpResult<List<InfoSortModel>>> infoSortData = new MutableLiveData<>();


    public void getInfoSort() {
        HttpService.executeHttp(() -> {
            // No loading state is sent first, so observers get only the final result of this
            // NoneParam request through HttpUtil.sendResult.
            Call<Model<List<InfoSortModel>>> httpResultCall = HttpService.getRetrofitService().customerInfoSort(new NoneParam());
            HttpUtil.sendResult(infoSortData, httpResultCall);
        });
    }
}
