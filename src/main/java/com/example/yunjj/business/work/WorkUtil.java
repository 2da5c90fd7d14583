/*
 * Static entry points that build and enqueue one-time WorkManager requests for the workers in this
 * package. Most requests set a connected-network constraint and linear backoff with a 10 second
 * base. A worker's retry is therefore rescheduled after about 10 s, then about 20 s, while the
 * worker's own attempt count decides when to stop. Each call enqueues a new independent request,
 * and nothing here merges repeated calls.
 */
package com.example.yunjj.business.work;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.calmeto.http.AppUserUtil;

import java.util.concurrent.TimeUnit;

public class WorkUtil {

    /**
     * Enqueues a single DeviceWorker run; the device code it obtains ends up in that work's output
     * data.
     */
    public static void startUploadFirstTracker(Application application){
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(DeviceWorker.class)
                .build();
        WorkManager.getInstance(application).enqueue(oneTimeWorkRequest);
    }

    public static void startUploadCustomerUserInfo(Application application){
        // When no user is logged in, no request is enqueued, so the user-info worker runs only for
        // a logged-in session.
        if(!AppUserUtil.isLogin()){
            return;
        }
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // Tagged with CustomerInfoWork.TAG so callers can observe or cancel the work by tag.
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(CustomerInfoWork.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10 * 1000, TimeUnit.MILLISECONDS)
                .addTag(CustomerInfoWork.TAG)
                .build();
        WorkManager.getInstance(application).enqueue(oneTimeWorkRequest);
    }

    /**
     *
     * @param context 上下文
     * @param source 在 ReportShareWork中定义 SOURCE_xxx
     * @param type 在 ReportShareWork中定义 TYPE_xxx
     * @param code uuid转化成的字符串
     * @param objectId 当前分享的内容所代表的实体的id
     */
    public static void startReportShareAddTracker(Context context, int source, int type, String code, int objectId){
        // Passes WORK_TYPE_SHARE_ADD, which makes ReportShareWork take its doWorkAdd path.
        startReportShareTracker(context, source, type, code, objectId,
                ReportShareWork.WORK_TYPE_SHARE_ADD);
    }

    /**
     *
     * @param context 上下文
     * @param source 在 ReportShareWork中定义 SOURCE_xxx
     * @param type 在 ReportShareWork中定义 TYPE_xxx
     * @param code uuid转化成的字符串
     * @param objectId 当前分享的内容所代表的实体的id
     */
    public static void startReportShareClickTracker(Context context, int source, int type, String code, int objectId){
        // Passes WORK_TYPE_SHARE_NUMBER, which routes to doWorkClick. Source and type are still
        // stored in the input data, but that path does not send them.
        startReportShareTracker(context, source, type, code, objectId,
                ReportShareWork.WORK_TYPE_SHARE_NUMBER);
    }

    /**
     * Enqueues only when objectId is non-negative and code is non-empty; otherwise the call
     * returns without doing anything. Because of this check, a request built here never needs the
     * worker's random-UUID fallback. The worker's own source and type checks still apply after
     * enqueueing.
     */
    public static void startReportShareTracker(Context context, int source, int type, String code,
            int objectId, int workType) {
        if (objectId >= 0 && !TextUtils.isEmpty(code)) {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest
                    .Builder(ReportShareWork.class)
                    .setInputData(new Data.Builder()
                            .putInt(ReportShareWork.SOURCE, source)
                            .putInt(ReportShareWork.TYPE, type)
                            .putString(ReportShareWork.UUID_CODE, code)
                            .putInt(ReportShareWork.OBJECT_ID, objectId)
                            .putInt(ReportShareWork.WORK_TYPE, workType)
                            .build())
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10 * 1000, TimeUnit.MILLISECONDS)
                    .build();
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest);
        }
    }

    /**
     * Schedules the sensitive-word refresh. Calling it twice enqueues two runs, and each one
     * fetches the version and compares it with the cache independently.
     */
    public static void startLimit(Application application){
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(LimitWordWork.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10 * 1000, TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance(application).enqueue(oneTimeWorkRequest);
    }
}
