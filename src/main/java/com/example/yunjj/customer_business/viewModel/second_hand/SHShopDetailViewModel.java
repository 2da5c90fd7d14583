/*
 * Backs a shop detail screen with two listing tabs, second-hand (type 0) and rental (type 1), each
 * kept in its own PageData. currentType picks the live tab: getList and getCommunityList fetch for
 * it, and setCurrentType switches tabs, loading the first page and community list only when that
 * tab has none yet. Successful replies are stored on the PageData they belong to, but replies post
 * to pageDataChange, communityListLiveData and showLoadingLiveData only if their tab is still
 * current. This way, a reply for a tab the user has left does not replace the screen. id must be
 * set before any request.
 */
package com.example.yunjj.customer_business.viewModel.second_hand;

import com.solvitor.commonlib.http.resultBean.Model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.SHShopDetail;
import cn.calmeto.http.model.ShCommunityListModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.param.AppRentalPageParam;
import cn.calmeto.http.param.DeptShProjectListParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.ShDeptCommunityListParam;

import com.example.yunjj.customer_business.bean.ShopDetailItemBean;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SHShopDetailViewModel extends ViewModel {
    /**
     * Holds the paging state for one tab: list accumulates every loaded page, currentPageList
     * holds only the last page, and communityId is the community filter, -1 until changed.
     */
    public static class PageData<T> {
        public final int type;
        public int pages;
        public int current = 1;
        public int communityId = -1;
        public List<ShopDetailItemBean> list;
        public List<ShopDetailItemBean> currentPageList;
        public List<ShCommunityListModel> communityList;

        public PageData(int type) {
            this.type = type;
        }
    }

    public int id;
    private static final int PAGE_SIZE = 20;
    public final MutableLiveData<HttpResult<SHShopDetail>> shopDetailHttpResult = new MutableLiveData<>();
    public final MutableLiveData<List<ShCommunityListModel>> communityListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLoadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<PageData> pageDataChange = new MutableLiveData<>();
    public final PageData<ShProjectDetailModel> shPageData = new PageData<>(0);
    public final PageData<RHListModel> rentalPageData = new PageData<>(1);
    public int currentType = 0;

    public PageData getCurPageData() {
        // Any type other than 1 is treated as the second-hand tab.
        return currentType == 1 ? rentalPageData : shPageData;
    }


    public void getShopDetail(boolean showLoading) {
        HttpService.executeHttp(() -> {
            if (showLoading) {
                HttpUtil.sendLoad(shopDetailHttpResult);
            }
            // Unlike the list methods, this reads id when the request runs.
            Call<Model<SHShopDetail>> shopDetailCall = HttpService.getRetrofitService().getShopDetail(new IdParam(id));
            HttpUtil.sendResult(shopDetailHttpResult, shopDetailCall);
        });
    }

    private void getShProjectList(boolean showLoading, boolean isFirstPage) {
        DeptShProjectListParam param = new DeptShProjectListParam();
        param.deptId = id;
        param.communityId = shPageData.communityId;
        // The parameters are built before executeHttp, so the page number and community filter are
        // fixed at call time. For example, current 3 asks for page 4, and Math.max keeps the page
        // at 1 or more.
        param.pageNumber = isFirstPage ? 1 : Math.max(shPageData.current + 1, 1);
        param.pageSize = PAGE_SIZE;
        HttpService.executeHttp(() -> {
            if (showLoading && currentType == 0) {
                showLoadingLiveData.postValue(true);
            }
            HttpResult<PageModel<ShProjectDetailModel>> httpResult = HttpUtil.excuteHttp(HttpService.getRetrofitService().getShDeptProjectList(param));
            if (httpResult.isSuccess()) {
                PageModel<ShProjectDetailModel> data = httpResult.getData();
                // The filter and page counters change only on success, so a failed request leaves
                // the previous state for the next call.
                shPageData.communityId = param.communityId;
                shPageData.pages = data.getPages();
                shPageData.current = data.getCurrent();
                // A reply for page 1 starts a new list, so reloading the first page or changing
                // the community replaces the items rather than appending to them.
                if (data.getCurrent() == 1) {
                    shPageData.list = new ArrayList<>();
                }
                shPageData.currentPageList = new ArrayList<>();
                for (ShProjectDetailModel record : data.getRecords()) {
                    ShopDetailItemBean itemBean = new ShopDetailItemBean();
                    itemBean.shItem = record;
                    shPageData.list.add(itemBean);
                    shPageData.currentPageList.add(itemBean);
                }
                if (currentType == 0) {
                    pageDataChange.postValue(shPageData);
                }
            }
            // Loading is hidden after failures too, but only if this tab is still current.
            if (currentType == 0) {
                showLoadingLiveData.postValue(false);
            }
        });
    }

    private void getRentalProjectList(boolean showLoading, boolean isFirstPage) {
        AppRentalPageParam param = new AppRentalPageParam();
        param.sort = 1;
        param.deptIds = new ArrayList<Integer>() {{
            add(id);
        }};
        int communityId = rentalPageData.communityId;
        // The default of -1 fails this check, so no community filter is sent until a positive id
        // is set.
        if (communityId > 0) {
            param.communityIds = new ArrayList<Integer>() {{
                add(communityId);
            }};
        }
        // Uses the same page rule as the second-hand list: page 1 for the first page, otherwise
        // current + 1.
        param.setPageNum(isFirstPage ? 1 : Math.max(rentalPageData.current + 1, 1));
        param.setPageSize(PAGE_SIZE);
        HttpService.executeHttp(() -> {
            if (showLoading && currentType == 1) {
                showLoadingLiveData.postValue(true);
            }
            HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>> httpResult = HttpUtil.excuteHttp(HttpService.getRetrofitService().appRentalPageList(param));
            if (httpResult.isSuccess()) {
                PageModelWithExtra<RHListModel, RHListExtraModel> data = httpResult.getData();
                rentalPageData.communityId = communityId;
                rentalPageData.pages = data.getPages();
                rentalPageData.current = data.getCurrent();
                if (data.getCurrent() == 1) {
                    rentalPageData.list = new ArrayList<>();
                }
                rentalPageData.currentPageList = new ArrayList<>();
                for (RHListModel record : data.getRecords()) {
                    ShopDetailItemBean itemBean = new ShopDetailItemBean();
                    itemBean.rhItem = record;
                    rentalPageData.list.add(itemBean);
                    rentalPageData.currentPageList.add(itemBean);
                }
                if (currentType == 1) {
                    pageDataChange.postValue(rentalPageData);
                }
            }
            if (currentType == 1) {
                showLoadingLiveData.postValue(false);
            }
        });
    }

    public void getCommunityList() {
        HttpService.executeHttp(() -> {
            ShDeptCommunityListParam param = new ShDeptCommunityListParam();
            param.id = id;
            param.pageNumber = 1;
            param.pageSize = -1;
            // The tab is read when the request runs. The reply is stored under that tab even if
            // the user has switched since, and is posted only if that tab is still current.
            boolean isRentFlag = currentType == 1;
            HttpResult<PageModel<ShCommunityListModel>> httpResult = HttpUtil.excuteHttp(isRentFlag ? HttpService.getRetrofitService().getRentDeptCommunityList(param) : HttpService.getRetrofitService().getShDeptCommunityList(param));
            // On failure nothing is stored, so communityList stays null and setCurrentType fetches
            // it again the next time this tab is chosen.
            if (httpResult.isSuccess() && httpResult.getData() != null) {
                if (isRentFlag) {
                    rentalPageData.communityList = httpResult.getData().getRecords();
                    if (currentType == 1) {
                        communityListLiveData.postValue(httpResult.getData().getRecords());
                    }
                } else {
                    shPageData.communityList = httpResult.getData().getRecords();
                    if (currentType == 0) {
                        communityListLiveData.postValue(httpResult.getData().getRecords());
                    }
                }
            }
        });
    }

    public void getList(boolean showLoading, boolean isFirstPage) {
        if (currentType == 1) {
            getRentalProjectList(showLoading, isFirstPage);
        } else {
            getShProjectList(showLoading, isFirstPage);
        }
    }

    public void setCurrentType(int currentType) {
        // Selecting the current tab again returns early, so it neither refetches nor reposts.
        if (this.currentType == currentType) {
            return;
        }
        this.currentType = currentType;
        if (getCurPageData().list == null) {
            getList(false, true);
        }
        if (getCurPageData().communityList == null) {
            getCommunityList();
        }
        // Cached data is posted at once, even as null while a first load is still in flight, so
        // the screen shows this tab's state right away.
        pageDataChange.postValue(currentType == 1 ? rentalPageData : shPageData);
        communityListLiveData.postValue((currentType == 1 ? rentalPageData : shPageData).communityList);
    }

}
