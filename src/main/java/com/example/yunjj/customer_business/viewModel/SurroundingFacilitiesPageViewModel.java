/*
 * Loads one page of surrounding-facility results for a region and publishes it through
 * pageModelData. The short getPage overload forwards to the long one with no extra filters. The
 * long one builds a SurroundingFacilitiesPageParam inside a task handed to
 * HttpService.executeHttp. It turns the optional key/value map into searchFormList and fills in
 * the region ids, type, keyword and page number. HttpUtil.sendResult then delivers the Retrofit
 * call's outcome to the LiveData.
 */
package com.example.yunjj.customer_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SurroundingFacilitiesPageModel;
import cn.calmeto.http.param.SurroundingFacilitiesPageParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class SurroundingFacilitiesPageViewModel extends ViewModel {

    /**
     * Every getPage call reports to this one LiveData and no request id goes with the result, so
     * an observer cannot tell which call a given result came from.
     */
    public final MutableLiveData<HttpResult<PageModel<SurroundingFacilitiesPageModel>>> pageModelData =
            new MutableLiveData<>();


    public void getPage(int type, String keyword, int pageNumber,
                        int firstRegionId, int secondRegionId, int thirdRegionId) {

        getPage(type, keyword, pageNumber,
                firstRegionId, secondRegionId, thirdRegionId, null);
    }

    public void getPage(int type, String keyword, int pageNumber,
                        int firstRegionId, int secondRegionId, int thirdRegionId,
                        HashMap<String, String> hashMap) {

        HttpService.executeHttp(() -> {

            SurroundingFacilitiesPageParam param = new SurroundingFacilitiesPageParam();

            // A null map leaves searchFormList unset, while a non-null map, even an empty one,
            // sets it to a list that may be empty.
            if (hashMap != null) {
                Set<Map.Entry<String, String>> entries = hashMap.entrySet();

                List<SurroundingFacilitiesPageParam.SearchFormListBean> list = new ArrayList<>();
                SurroundingFacilitiesPageParam.SearchFormListBean bean;
                for (Map.Entry<String, String> entry : entries) {
                    // TextUtils.isEmpty treats null and "" alike, so {"a":"1","b":""} yields a
                    // single bean with key a and value 1. Bean order follows HashMap iteration,
                    // which is not fixed.
                    if (TextUtils.isEmpty(entry.getValue())) {
                        continue;
                    }

                    bean = new SurroundingFacilitiesPageParam.SearchFormListBean();
                    bean.key = entry.getKey();
                    bean.value = entry.getValue();
                    list.add(bean);
                }

                param.searchFormList = list;
            }

            param.setKeyword(keyword);
            param.firstRegionId = firstRegionId;
            param.secondRegionId = secondRegionId;
            param.thirdRegionId = thirdRegionId;
            param.type = type;
            param.setPageNumber(pageNumber);

            Call<Model<PageModel<SurroundingFacilitiesPageModel>>> call =
                    HttpService.getRetrofitService()
                            .surroundingFacilitiesGetPage(param);

            HttpUtil.sendResult(pageModelData, call);
        });
    }


}
