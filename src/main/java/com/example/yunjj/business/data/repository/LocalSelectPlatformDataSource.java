/*
 * Stores, per user, the platform company that user has selected, as LocalSelectPlatform rows read
 * and written through LocalSelectPlatformDao. Each of the three methods posts its work to the IO
 * executor and returns at once. Query and delete report through a DataResult callback marked with
 * ResultSource.DATABASE: "200" with data on success, "400" with null on failure. Save has no
 * callback and only logs.
 */
package com.example.yunjj.business.data.repository;

import android.text.TextUtils;

import com.example.yunjj.business.data.bean.LocalSelectPlatform;
import com.example.yunjj.business.data.response.DataResult;
import com.example.yunjj.business.data.response.ResponseStatus;
import com.example.yunjj.business.data.response.ResultSource;
import com.example.yunjj.business.data.room.AppDatabase;
import com.example.yunjj.business.data.room.LocalSelectPlatformDao;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.executor.AppExecutors;

/**
 * Keeps the platform company that each user has selected.
 */
public class LocalSelectPlatformDataSource implements ILocalSource {
    /**
     * Log tag for the errors below. It is a fixed string, not the class's simple name.
     */
    private static final String TAG = "LocalSelectPlatformDataSource";


    /**
     * The callback always fires once, on the IO thread. A "200" result may still carry null when
     * the user has no stored row.
     */
    public void querySelectPlatform(String myUid, DataResult.Result<LocalSelectPlatform> callback) {

        // The uid check sits inside the task, so even the "400" for an empty uid arrives later on
        // the IO thread, never synchronously.
        AppExecutors.runOnIoThread(() -> {

            // A null or empty uid returns "400" without opening the database.
            if (TextUtils.isEmpty(myUid)) {
                DataResult<LocalSelectPlatform> result = new DataResult<>(null,
                        new ResponseStatus("400", false, ResultSource.DATABASE));
                callback.onResult(result);
                // Returning here keeps the callback to a single call on this path.
                return;
            }
            // The database is opened only after the uid has passed the emptiness check.
            LocalSelectPlatformDao dao = AppDatabase.getInstance(App.getApp()).getLocalSelectPlatformDao();
            try {
                LocalSelectPlatform selectPlatform = dao.getSelectPlatform(myUid);
                DataResult<LocalSelectPlatform> result = new DataResult<>(selectPlatform,
                        new ResponseStatus("200", true, ResultSource.DATABASE));
                // An exception from callback.onResult is caught below, and the catch then calls
                // the callback again with "400" and null.
                callback.onResult(result);
            } catch (Exception e) {
                DataResult<LocalSelectPlatform> result = new DataResult<>(null,
                        new ResponseStatus("400", false, ResultSource.DATABASE));
                callback.onResult(result);
                LogUtil.error(TAG, "获取本地选择的平台公司发生异常", e);
            }
        });
    }

    /**
     * No callback. A failed insert is only logged.
     */
    public void saveSelectPlatform(LocalSelectPlatform bean) {
        AppExecutors.runOnIoThread(() -> {
            LocalSelectPlatformDao dao = AppDatabase.getInstance(App.getApp()).getLocalSelectPlatformDao();
            try {
                // Whether an existing row for the same user is replaced depends on the DAO's
                // insert, not on this code.
                dao.insert(bean);
            } catch (Exception e) {
                LogUtil.error(TAG, "保存平台公司发生异常", e);
            }
        });
    }

    /**
     * On success the callback carries back the same bean that was passed in.
     */
    public void deleteSelectPlatform(LocalSelectPlatform localContactsBean,
                                     final DataResult.Result<LocalSelectPlatform> callback) {
        AppExecutors.runOnIoThread(() -> {
            LocalSelectPlatformDao dao = AppDatabase.getInstance(App.getApp()).getLocalSelectPlatformDao();
            try {
                // The DAO decides which row matches the given bean. The callback gets "200"
                // whenever no exception is thrown, so it does not show whether a row was actually
                // removed.
                dao.deleteLocalSelectPlatform(localContactsBean);
                DataResult<LocalSelectPlatform> result = new DataResult<>(localContactsBean,
                        new ResponseStatus("200", true, ResultSource.DATABASE));
                callback.onResult(result);
            } catch (Exception e) {
                DataResult<LocalSelectPlatform> result = new DataResult<>(null,
                        new ResponseStatus("400", false, ResultSource.DATABASE));
                callback.onResult(result);
                LogUtil.error(TAG, "删除本地平台公司发生异常", e);
            }
        });
    }

}
