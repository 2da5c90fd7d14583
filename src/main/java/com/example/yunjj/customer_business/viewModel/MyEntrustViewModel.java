/*
 * Loads the user's entrust list one page at a time and publishes each page on getEntrustPage. The
 * paging fields are public state the screen keeps between calls, while getEntrustPage itself uses
 * only the page number it is given.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.MyEntrustModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.PageSizeParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class MyEntrustViewModel extends ViewModel {

    /**
     * Page counter starting at 1, which getEntrustPage does not update.
     */
    public int current = 1;
    public int pages;
    public int pageSize = 20;

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<MyEntrustModel>>> getEntrustPage = new MutableLiveData<>();

    public void getEntrustPage(int cur) {

        PageSizeParam param = new PageSizeParam();
        // The request sends the literal 20, not the pageSize field, so changing pageSize alone
        // does not change requests.
        param.setPageSize(20);
        param.setPageNumber(cur);

        // No loading state is posted before the call.
        HttpService.executeHttp(() -> {

            Call<Model<PageModel<MyEntrustModel>>> call = HttpService.getRetrofitService().getEntrustPage(param);
            HttpUtil.sendResult(getEntrustPage, call);
        });
    }
}
