/*
 * Backs the rental search screen. It keeps an in-memory search history that is deduplicated,
 * sorted and capped at ten, and is persisted only when saveSearchHistory or clearSearchHistory is
 * called. It also loads hot communities, a keyword search page and a recommended list. Each
 * network call publishes a loading state, then the result, on its own live data. searchType,
 * searchKey, clearData, mPageNumber and noMore are state for the screen and are not read here.
 */
package com.example.yunjj.customer_business.viewModel.rent_house;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.RhCommunityBean;
import cn.calmeto.http.param.AppRentalPageParam;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.repository.DataRepository;
import com.example.yunjj.business.data.request.SearchHistoryRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class RHSearchViewModel extends ViewModel {

	/**
	 * 搜索项目
	 */
	public static final int SH_SEARCH_PROJECT = 0;

	/**
	 * 搜索小区
	 */
	public static final int SH_SEARCH_COMMUNITY = 1;

	//搜索类型
	public int searchType = SH_SEARCH_PROJECT;
	//搜索词
	public String text;
	public int mPageNumber = 1;

	//是否还有更多数据
	public boolean noMore = false;


	public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();

	public final SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();

	public final MutableLiveData<String> searchKey = new MutableLiveData<>();

	public final MutableLiveData<Boolean> clearData = new MutableLiveData<>();

	public final MutableLiveData<HttpResult<List<RhCommunityBean>>> recommendCommunity = new MutableLiveData<>();

	public final MutableLiveData<HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>>> appRhIndexList
			= new MutableLiveData<>();

	public final MutableLiveData<HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>>> rhRecommendList
			= new MutableLiveData<>();


	//新增搜索记录
	public void addSearchHistory(SearchHistoryBean searchHistory) {
		// The list held by the live data is changed in place and then set again, so observers are
		// notified of the change.
		List<SearchHistoryBean> value = searchHistoryData.getValue();
		if (null == value) {
			value = new ArrayList<>();
		}
		//去除重复数据
		if (value.contains(searchHistory)) {
			for (SearchHistoryBean searchHistoryBean : value) {
				if (searchHistoryBean.equals(searchHistory)) {
					searchHistoryBean.setCreateTime(searchHistory.getCreateTime());
					//排序
					Collections.sort(value);
					searchHistoryData.setValue(value);
					break;
				}
			}
			return;
		}
		// Inserting at the head does not fix the final position; Collections.sort then orders the
		// list by SearchHistoryBean's natural order.
		value.add(0, searchHistory);
		//排序
		Collections.sort(value);
		//控制搜索记录集合不大于10个
		if (value.size() > 10) {
			value = value.subList(0, 10);
			searchHistoryData.setValue(value);
		} else {
			searchHistoryData.setValue(value);
		}
	}

	//删除搜索记录
	public void deleteSearchHistory(SearchHistoryBean searchHistory) {
		List<SearchHistoryBean> value = searchHistoryData.getValue();
		if (null == value) {
			return;
		}
		// remove also relies on equals, so any entry equal to the argument is removed, not only
		// the same instance.
		value.remove(searchHistory);
		searchHistoryData.setValue(value);

	}

	//保存搜索记录
	public void saveSearchHistory() {
		List<SearchHistoryBean> value = searchHistoryData.getValue();
		// Replaces the stored rental history with the current list, which can be null if nothing
		// was ever added.
		DataRepository.getInstance().clearOldAndSaveSearchHistory(SearchHistoryType.RENT_HOUSE, value);
	}

	//清空搜索记录
	public void clearSearchHistory() {
		List<SearchHistoryBean> value = searchHistoryData.getValue();
		if (null == value) {
			return;
		}
		// Clears the in-memory list first so the screen updates, then removes the persisted rental
		// history. A null list returns early and leaves the stored history as it is.
		value.clear();
		searchHistoryData.setValue(value);
		DataRepository.getInstance().clearSearchHistory(SearchHistoryType.RENT_HOUSE);
	}

	//获取热门小区
	public void getHotCommunityList() {
		HttpService.executeHttp(() -> {
			HttpUtil.sendLoad(recommendCommunity);
			Call<Model<List<RhCommunityBean>>> call = HttpService.getRetrofitService().appRhHotCommunityList();
			HttpUtil.sendResult(recommendCommunity, call);
		});
	}


	//通过搜索条件，搜索房源
	public void appRentalPageList(int pageNumber) {
		// Searches with a fixed page size of 20. The keyword is taken from text at the moment the
		// request runs; no city is set on this parameter.
		HttpService.executeHttp(() -> {
			AppRentalPageParam appRentalPageParam = new AppRentalPageParam();
			appRentalPageParam.setPageNumber(pageNumber);
			appRentalPageParam.setPageSize(20);
			appRentalPageParam.key = text;
			HttpUtil.sendLoad(appRhIndexList);
			Call<Model<PageModelWithExtra<RHListModel, RHListExtraModel>>> call = HttpService.getRetrofitService().appRentalPageList(appRentalPageParam);
			HttpUtil.sendResult(appRhIndexList, call);
		});
	}


	/**
	 * Always asks for the first 10 items with sort 1 and no keyword. The result goes to a separate
	 * live data so it does not mix with search results.
	 */
	public void rhRecommendList() {
		HttpService.executeHttp(() -> {
			AppRentalPageParam appRentalPageParam = new AppRentalPageParam();
			appRentalPageParam.setPageNumber(1);
			appRentalPageParam.setPageSize(10);
			appRentalPageParam.sort = 1;
			HttpUtil.sendLoad(rhRecommendList);
			Call<Model<PageModelWithExtra<RHListModel, RHListExtraModel>>> call = HttpService.getRetrofitService().appRentalPageList(appRentalPageParam);
			HttpUtil.sendResult(rhRecommendList, call);
		});
	}


}
