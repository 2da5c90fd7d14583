/*
 * Keeps the second-hand search history in LiveData and loads the hot community list.
 * addSearchHistory, deleteSearchHistory and clearSearchHistory change the list held in
 * searchHistoryData in place and then set it again so observers are told. saveSearchHistory hands
 * the current list to DataRepository, and clearSearchHistory also clears the stored copy. Because
 * these history methods call setValue, they must run on the main thread.
 */
package com.example.yunjj.customer_business.viewModel.second_hand;

import com.solvitor.commonlib.http.resultBean.Model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CommunityBean;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.repository.DataRepository;
import com.example.yunjj.business.data.request.SearchHistoryRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class SHSearchViewModel extends ViewModel {
    //0：项目搜索；1：小区搜索
    public static final int SH_SEARCH_PROJECT = 0;
    public static final int SH_SEARCH_COMMUNITY = 1;

    public int searchType = SH_SEARCH_PROJECT;

    public final MutableLiveData<List<SearchHistoryBean>> searchHistoryData = new MutableLiveData<>();
    public final SearchHistoryRequest searchHistoryRequest = new SearchHistoryRequest();
    public final MutableLiveData<String> searchKey = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clearData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<List<CommunityBean>>> recommendCommunity = new MutableLiveData<>();

    /**
     * An entry already present (matched by equals) keeps its existing object, which takes the new
     * createTime, and the list is then re-sorted by SearchHistoryBean's own ordering. A new entry
     * is inserted and the list is sorted, and only the first 10 are published, as a subList view
     * over the full list; for example, adding an 11th entry publishes items 0 to 9.
     */
    public void addSearchHistory(SearchHistoryBean searchHistory) {
        List<SearchHistoryBean> searchHistoryBeans = searchHistoryData.getValue();
        if (searchHistoryBeans == null) {
            searchHistoryBeans = new ArrayList<>();
        }
        if (searchHistoryBeans.contains(searchHistory)) {
            for (SearchHistoryBean bean : searchHistoryBeans) {
                if (bean.equals(searchHistory)) {
                    bean.setCreateTime(searchHistory.getCreateTime());
                    Collections.sort(searchHistoryBeans);
                    searchHistoryData.setValue(searchHistoryBeans);
                    break;
                }
            }
        } else {
            searchHistoryBeans.add(0, searchHistory);
            Collections.sort(searchHistoryBeans);
            if (searchHistoryBeans.size() > 10) {
                List<SearchHistoryBean> searchHistoryBeans2 = searchHistoryBeans.subList(0, 10);
                searchHistoryData.setValue(searchHistoryBeans2);
            } else {
                searchHistoryData.setValue(searchHistoryBeans);
            }
        }
    }

    /**
     * Does nothing when no history has been set. Removal also matches by equals, and the
     * repository copy is left alone until saveSearchHistory runs.
     */
    public void deleteSearchHistory(SearchHistoryBean searchHistory) {
        List<SearchHistoryBean> searchHistoryBeans = searchHistoryData.getValue();
        if (searchHistoryBeans == null) {
            return;
        }
        searchHistoryBeans.remove(searchHistory);
        searchHistoryData.setValue(searchHistoryBeans);
    }

    public void saveSearchHistory() {
        List<SearchHistoryBean> searchHistoryBeans = searchHistoryData.getValue();
        // Passes the list as it stands, which may be null if nothing was ever set.
        DataRepository.getInstance().clearOldAndSaveProjectSearchHistory(searchHistoryBeans);
    }

    public void clearSearchHistory() {
        List<SearchHistoryBean> searchHistoryBeans = searchHistoryData.getValue();
        // With no list, the method returns before clearing the stored history as well.
        if (searchHistoryBeans == null) {
            return;
        }
        searchHistoryBeans.clear();
        searchHistoryData.setValue(searchHistoryBeans);
        DataRepository.getInstance().clearProjectSearchHistory();
    }

    public void getHotCommunityList() {
        HttpService.executeHttp(() -> {
            // Always sends a loading state before the request.
            HttpUtil.sendLoad(recommendCommunity);
            Call<Model<List<CommunityBean>>> appShHotCommunityList = HttpService.getRetrofitService().appShHotCommunityList(new BaseParam());
            HttpUtil.sendResult(recommendCommunity, appShHotCommunityList);
        });
    }
}
