/*
 * Refreshes the signed-in user's cached profile in the background. It calls the user-info endpoint
 * synchronously on WorkManager's worker thread and, on success, stores the returned model through
 * AppUserUtil. On any other outcome it asks WorkManager to retry, and it gives up on the third
 * run.
 */
package com.example.yunjj.business.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetUserInfoModel;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

public class CustomerInfoWork extends Worker {

    public static final String TAG = "CustomerInfoWork";

    public CustomerInfoWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        HttpResult<GetUserInfoModel> httpResult = HttpUtil
                .excuteHttp(HttpService.getRetrofitService().getUserInfo(new BaseParam()));
        // Both the transport result and a business code of 2000 are required, so any other code
        // counts as a failure even when the call itself succeeded.
        if (httpResult.isSuccess() && httpResult.getCode() == 2000) {
            LogUtil.d(TAG, "更新用户数据成功");
            AppUserUtil.getInstance().setUser(httpResult.getData());
            return Result.success();
        } else {
            LogUtil.d(TAG, "更新用户数据失败 重新尝试 第" + getRunAttemptCount() + "次");
            // getRunAttemptCount starts at 0, so runs 0 and 1 retry and run 2 fails. That allows
            // three attempts at most, spaced by the backoff the enqueuer sets.
            if (getRunAttemptCount() >= 2) {
                return Result.failure();
            } else {
                return Result.retry();
            }
        }
    }

}
