/*
 * Asks the shared data repository for search history and publishes each answer to one LiveData,
 * which observers read through getSearchHistory.
 */
package com.example.yunjj.business.data.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.repository.DataRepository;
import com.example.yunjj.business.data.response.DataResult;

import java.util.List;

public class SearchHistoryRequest extends BaseRequest {

    /**
     * Both request methods post into this same holder, so a later answer replaces the earlier one
     * for every observer.
     */
    private final MutableLiveData<DataResult<List<SearchHistoryBean>>> searchHistoryList = new MutableLiveData<>();

    public LiveData<DataResult<List<SearchHistoryBean>>> getSearchHistory() {

        return searchHistoryList;
    }

    public void requestProjectSearchHistory(int limit) {
        // With postValue as the callback, the repository may answer from any thread; LiveData
        // delivers to observers on the main thread.
        DataRepository.getInstance().getProjectSearchHistoryList(searchHistoryList::postValue, limit);
    }

    public void requestSearchHistory(SearchHistoryType searchType, int limit) {
        DataRepository.getInstance().getSearchHistoryList(searchHistoryList::postValue, searchType, limit);
    }
}
