/*
 * Reads and writes the app's search history table through SearchHistoryListDao, using one shared
 * instance. History is kept in two groups: project history, handled by the Project methods, and
 * history keyed by a SearchHistoryType whose type field is passed to the DAO. Read methods deliver
 * a DataResult on the IO thread, with "200" and the DAO's list or with "400" and null on any
 * exception. Write methods take no callback and only log failures, so a caller cannot tell whether
 * a clear, delete or save took effect.
 */
package com.example.yunjj.business.data.repository;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.response.DataResult;
import com.example.yunjj.business.data.response.ResponseStatus;
import com.example.yunjj.business.data.response.ResultSource;
import com.example.yunjj.business.data.room.AppDatabase;
import com.example.yunjj.business.data.room.SearchHistoryListDao;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.executor.AppExecutors;

import java.util.List;

/**
 * Search history access. Every method posts its work to the IO executor and returns before that
 * work finishes.
 */
public class DataRepository {


    /**
     * Log tag for every error this class writes.
     */
    private static final String TAG = DataRepository.class.getSimpleName();

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private final static DataRepository S_REQUEST_MANAGER = new DataRepository();

    /**
     * Private, so getInstance is the only way to reach an instance from outside this class.
     */
    private DataRepository() {
    }

    /**
     * Each call returns the same object, so all callers share one repository.
     */
    public static DataRepository getInstance() {
        return S_REQUEST_MANAGER;
    }


    /**
     * num goes to the DAO unchanged. The callback runs on the IO thread with "200" and the list,
     * or "400" and null.
     */
    public void getProjectSearchHistoryList(DataResult.Result<List<SearchHistoryBean>> callback,
                                            final int num) {
        AppExecutors.runOnIoThread(() -> {
            // The database is fetched inside the task on each call, using the application object
            // from App.
            AppDatabase appDatabase = AppDatabase.getInstance(App.getApp());
            try {
                List<SearchHistoryBean> projectSearchHistoryList =
                        appDatabase.getSearchHistoryListDao().getProjectSearchHistoryList(num);
                DataResult<List<SearchHistoryBean>> result =
                        new DataResult<>(projectSearchHistoryList, new ResponseStatus("200", true,
                                ResultSource.DATABASE));
                // If callback.onResult throws here, the catch below catches it and calls the
                // callback a second time, now with "400" and null.
                callback.onResult(result);
            } catch (Exception e) {
                DataResult<List<SearchHistoryBean>> result =
                        new DataResult<>(null, new ResponseStatus("400", false,
                                ResultSource.DATABASE));
                callback.onResult(result);
                // Logging comes after the callback, so the consumer hears of the failure first.
                LogUtil.error(TAG, "获取搜索历史记录发生异常", e);
            }
        });
    }

    /**
     * No callback. Errors are only logged.
     */
    public void clearProjectSearchHistory() {
        AppExecutors.runOnIoThread(() -> {
            SearchHistoryListDao searchHistoryListDao =
                    AppDatabase.getInstance(App.getApp()).getSearchHistoryListDao();
            try {
                searchHistoryListDao.clearProjectSearchHistoryList();
            } catch (Exception e) {
                LogUtil.error(TAG, "清除搜索历史记录发生异常", e);
            }
        });
    }

    /**
     * Removes the given row. There is no callback, and a failure is only logged.
     */
    public void deleteSearchHistory(SearchHistoryBean searchHistoryEntity) {
        AppExecutors.runOnIoThread(() -> {
            AppDatabase appDatabase = AppDatabase.getInstance(App.getApp());
            try {
                appDatabase.getSearchHistoryListDao().deleteSearchHistory(searchHistoryEntity);
            } catch (Exception e) {
                LogUtil.error(TAG, "获取搜索历史记录发生异常", e);
            }
        });
    }

    /**
     * Clearing and inserting are separate steps with separate try blocks. If the clear fails, the
     * insert still runs, so old and new rows can end up together. A reader between the steps can
     * see an empty history.
     */
    public void clearOldAndSaveProjectSearchHistory(List<SearchHistoryBean> historyBeanList) {
        // Both steps run inside one posted task, so the insert always starts after the clear
        // attempt has ended.
        AppExecutors.runOnIoThread(() -> {
            SearchHistoryListDao searchHistoryListDao =
                    AppDatabase.getInstance(App.getApp()).getSearchHistoryListDao();
            try {
                searchHistoryListDao.clearProjectSearchHistoryList();
            } catch (Exception e) {
                LogUtil.error(TAG, "清除搜索历史记录发生异常", e);
            }
            try {
                searchHistoryListDao.insertSearchHistory(historyBeanList);
            } catch (Exception e) {
                LogUtil.error(TAG, "保存搜索历史记录发生异常", e);
            }
        });
    }

    /**
     * searchHistoryType must be non-null; its type field selects the rows.
     */
    public void getSearchHistoryList(DataResult.Result<List<SearchHistoryBean>> callback,
                                     SearchHistoryType searchHistoryType, final int num) {
        AppExecutors.runOnIoThread(() -> {
            AppDatabase appDatabase = AppDatabase.getInstance(App.getApp());
            try {
                // A null searchHistoryType throws on .type inside the try, so the caller gets
                // "400" and the task does not crash.
                List<SearchHistoryBean> searchHistoryList =
                        appDatabase.getSearchHistoryListDao().getSearchHistoryListByType(searchHistoryType.type, num);
                DataResult<List<SearchHistoryBean>> result =
                        new DataResult<>(searchHistoryList, new ResponseStatus("200", true,
                                ResultSource.DATABASE));
                // As in the project read, an exception from the callback itself leads to a second
                // callback with "400".
                callback.onResult(result);
            } catch (Exception e) {
                DataResult<List<SearchHistoryBean>> result =
                        new DataResult<>(null, new ResponseStatus("400", false,
                                ResultSource.DATABASE));
                callback.onResult(result);
                LogUtil.error(TAG, "获取搜索历史记录发生异常", e);
            }
        });
    }

    /**
     * Only rows of the given type are removed.
     */
    public void clearSearchHistory(SearchHistoryType type) {
        AppExecutors.runOnIoThread(() -> {
            SearchHistoryListDao searchHistoryListDao =
                    AppDatabase.getInstance(App.getApp()).getSearchHistoryListDao();
            try {
                // A null type throws here, and the exception is only logged, so nothing is
                // cleared.
                searchHistoryListDao.clearSearchHistoryListByType(type.type);
            } catch (Exception e) {
                LogUtil.error(TAG, "清除搜索历史记录发生异常", e);
            }
        });
    }

    /**
     * Same two-step clear then insert as clearOldAndSaveProjectSearchHistory, limited to one type.
     */
    public void clearOldAndSaveSearchHistory(SearchHistoryType type, List<SearchHistoryBean> historyBeanList) {
        AppExecutors.runOnIoThread(() -> {
            SearchHistoryListDao searchHistoryListDao =
                    AppDatabase.getInstance(App.getApp()).getSearchHistoryListDao();
            try {
                // With a null type this clear throws and is logged, but the insert below still
                // runs and adds the new rows beside the old rows of that type.
                searchHistoryListDao.clearSearchHistoryListByType(type.type);
            } catch (Exception e) {
                LogUtil.error(TAG, "清除搜索历史记录发生异常", e);
            }
            try {
                searchHistoryListDao.insertSearchHistory(historyBeanList);
            } catch (Exception e) {
                LogUtil.error(TAG, "保存搜索历史记录发生异常", e);
            }
        });
    }

}
