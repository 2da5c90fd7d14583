/*
 * Requests pages of shops near the user's stored location and publishes each reply through
 * LiveData. getData and search build the same request parameters (page number, page size,
 * longitude and latitude) and call the same shopList endpoint. search also sends keyWord and
 * reports into its own LiveData, so plain listing and searching can be observed separately. Each
 * request runs inside HttpService.executeHttp, and showLoading decides whether a loading state is
 * sent before the result.
 */
package com.example.yunjj.customer_business.viewModel.second_hand;

import com.solvitor.commonlib.http.resultBean.Model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ShopListModel;
import cn.calmeto.http.param.SHDeptListParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FindShopViewModel extends ViewModel {
    public int current = 1;
    public int pageSize = 20;
    public int pages;
    public int pages2;
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<ShopListModel>>> shopListModelLiveData = new MutableLiveData<>();
    public final List<ShopListModel> shopList = new ArrayList<>();
    public int current2 = 1;
    /**
     * Read when the search request is built inside executeHttp, so it must be set before search is
     * called; getData never sends it.
     */
    public String keyWord;
    public final MutableLiveData<HttpResult<PageModel<ShopListModel>>> searchShopListModelLiveData = new MutableLiveData<>();

    /**
     * The current argument, not the field of the same name, becomes the page number; pageSize is
     * read when the request runs and is 20 unless changed.
     */
    public void getData(boolean showLoading, int current) {
        HttpService.executeHttp(() -> {
            if (showLoading) {
                HttpUtil.sendLoad(shopListModelLiveData);
            }
            SHDeptListParam shDeptListParam = new SHDeptListParam();
            shDeptListParam.pageNumber = current;
            shDeptListParam.pageSize = pageSize;
            // The coordinates come from whatever location AppUserUtil holds at the moment the
            // request runs.
            BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
            shDeptListParam.longitude = locationModel.getLongitude();
            shDeptListParam.latitude = locationModel.getLatitude();
            Call<Model<PageModel<ShopListModel>>> shopList = HttpService.getRetrofitService().shopList(shDeptListParam);
            HttpUtil.sendResult(shopListModelLiveData, shopList);
        });
    }

    public void search(boolean showLoading, int current) {
        HttpService.executeHttp(() -> {
            if (showLoading) {
                HttpUtil.sendLoad(searchShopListModelLiveData);
            }
            SHDeptListParam shDeptListParam = new SHDeptListParam();
            shDeptListParam.pageNumber = current;
            shDeptListParam.pageSize = pageSize;
            shDeptListParam.keyWord = keyWord;
            BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
            shDeptListParam.longitude = locationModel.getLongitude();
            shDeptListParam.latitude = locationModel.getLatitude();
            Call<Model<PageModel<ShopListModel>>> shopList = HttpService.getRetrofitService().shopList(shDeptListParam);
            HttpUtil.sendResult(searchShopListModelLiveData, shopList);
        });
    }
}
