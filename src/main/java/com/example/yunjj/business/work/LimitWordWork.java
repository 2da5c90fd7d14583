/*
 * Keeps the sensitive-word filter map in the ACache store current. It fetches the word file's URL
 * and version from the server. When the cached map exists and the server version is not newer than
 * the stored one, it does nothing more. Otherwise it downloads the file, parses it with
 * SensitiveFilterUtil, and saves both the map and the new version through AppUserUtil. A failed
 * metadata request is retried until the third run.
 */
package com.example.yunjj.business.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.LimitWordModel;
import cn.calmeto.http.param.NoneParam;

import com.example.yunjj.business.util.SensitiveFilterUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.tencent.smtt.sdk.URLUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.ACache;
import com.solvitor.commonlib.util.PathConstant;

import java.util.HashMap;

public class LimitWordWork extends Worker {

    public final static String TAG = "LimitWordWork";

    public LimitWordWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private static class LimitMap{
        private HashMap<String, LimitMap> limitData;
        private boolean isEnd;
    }


    /**
     * 逻辑
     * 获得url和版本号
     * 判断是否在缓存
     *      在-》 进版本号判断是否一致
     *              一致不操作
     *              不一致-》调用下载
     * 调用下载-》解析存入缓存
     */
    @NonNull
    @Override
    public Result doWork() {

        HttpResult<LimitWordModel> httpResult = HttpUtil.excuteHttp(HttpService.getRetrofitService()
                .getLimitWordFile(new NoneParam()));
        if (httpResult.isSuccess()) {
            final LimitWordModel model = httpResult.getData();
            int version = AppUserUtil.getInstance().getLimitWordVersion();
            // Both checks matter: a missing cached map forces a new download even when the stored
            // version is already current.
            boolean isExit = ACache.get(App.getApp()).isExist("LIMIT_WORD_MAP");
            //若在缓存且版本未更新则退出
            if(model.getVersion() <= version && isExit){
                // Reached, for example, with stored version 5, server version 5 and a cached map.
                // Server version 6, or a missing map with any version, goes on to the download.
                return Result.success();
            }

            // The file name is guessed from the URL alone, because no content disposition or MIME
            // type is passed.
            final String fileName = URLUtil.guessFileName(httpResult.getData().getUrl(), null, null);
            String path = PathConstant.getLimitWord();
            // The task uses one connection and reports progress at most every 100 ms.
            // setPassIfAlreadyCompleted(false) makes a file already downloaded under the same name
            // get fetched again rather than reused.
            DownloadTask task = new DownloadTask
                    .Builder(httpResult.getData().getUrl(), path, fileName)
                    .setMinIntervalMillisCallbackProcess(100)
                    .setConnectionCount(1)
                    .setPassIfAlreadyCompleted(false)
                    .build();
            task.execute(new DownloadListener2() {
                @Override
                public void taskStart(@NonNull DownloadTask task) {

                }



                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                    // Only a completed task with a file is parsed. The version is saved only when
                    // parsing yields a map, so a null map leaves the old version, and the next
                    // run's version check downloads again.
                    if (cause == EndCause.COMPLETED && task.getFile() != null) {
                        HashMap limitMap = SensitiveFilterUtil.initContext(task.getFile().getPath());
                        if (limitMap != null){
                            AppUserUtil.getInstance().setLimitWordVersion(model.getVersion());
                            ACache.get(App.getApp()).put("LIMIT_WORD_MAP", limitMap);
                        }

                    } else {
                        LogUtil.e("敏感词 下载失败");
                    }
                }
            });
            // The work reports success here whatever the download's outcome. Only a failed
            // metadata request leads to a retry.
            return Result.success();
        } else {
            // Runs 0 and 1 retry and run 2 fails, the same three-attempt limit as the user-info
            // worker.
            if (getRunAttemptCount() >= 2) {
                return Result.failure();
            } else {
                return Result.retry();
            }
        }

    }
}
