/*
 * Searches special-price rooms page by page for the owning activity. search posts an optional load
 * state and then the query result to one LiveData. The observer sends successful pages to
 * refreshList and reports finished failures through reqError. The public paging fields and datas
 * hold state for the activity; this class only initialises them.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.RetrofitService;
import cn.calmeto.http.model.UserSpecialPageListModel;
import cn.calmeto.http.param.UserSpecialPageListParam;

import com.example.yunjj.business.adapter.data.UserSpecialPriceRoomTabData;
import com.example.yunjj.customer_business.ui.activity.SearchSpecialRoomActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SearchSpecialRoomViewModel extends BaseViewModel<SearchSpecialRoomActivity> {

    private MutableLiveData<HttpResult<UserSpecialPageListModel>> getSpecialPageListData = new MutableLiveData<>();

    public List<UserSpecialPriceRoomTabData> datas = new ArrayList<>();
    /**
     * Pages count from 1, and pageSize is 20 unless a caller changes it.
     */
    public int currentPage = 1;
    public int totalPage;
    public int pageSize = 20;
    public String key = null;

    public SearchSpecialRoomViewModel() {
    }

    @Override
    protected void initObserver() {
        getSpecialPageListData.observe(owner, new Observer<HttpResult<UserSpecialPageListModel>>() {
            @Override
            public void onChanged(HttpResult<UserSpecialPageListModel> listHttpResult) {
                handleDefaultLoad(listHttpResult);

                if (listHttpResult.isSuccess()) {
                    owner.refreshList(listHttpResult.getData());
                } else {
                    // A load state is not a success, so without this check every shown load state
                    // would also trigger reqError.
                    if (!listHttpResult.isLoad()) {
                        owner.reqError();
                    }
                }
            }
        });
    }

    public void search(UserSpecialPageListParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // A null param posts no load state and queries with a default
                // UserSpecialPageListParam instead.
                if (param != null && param.isShowLoad) {
                    sendLoad(getSpecialPageListData);
                }

                RetrofitService retrofitService = HttpService.getRetrofitService();
                Call call = retrofitService.getSpecialPageList(param != null ? param : new UserSpecialPageListParam());
                HttpUtil.sendResult(getSpecialPageListData, call);
            }
        });
    }


}
