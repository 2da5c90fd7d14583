/*
 * Obtains a device unique code asynchronously and returns it as the work's output data under
 * KEY_CODE. startWork creates a future, starts DeviceUniqueCodeHelper.get and returns the
 * still-pending future. WorkManager treats the work as running until the callback sets a success
 * result carrying the code.
 */
package com.example.yunjj.business.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.example.yunjj.business.util.DeviceUniqueCodeHelper;
import com.google.common.util.concurrent.ListenableFuture;

public class DeviceWorker extends ListenableWorker {

    public static final String KEY_CODE = "devices";
    /**
     * Kept as a field so that the asynchronous callback completes the same future that startWork
     * returned.
     */
    private SettableFuture<Result> mFuture;

    public DeviceWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        mFuture = SettableFuture.create();
        DeviceUniqueCodeHelper.get(code -> {
            Data outputData = new Data.Builder()
                    .putString(KEY_CODE, code)
                    .build();
            // Setting the future is what ends the work, and the code string can then be read from
            // the work's output data.
            mFuture.set(Result.success(outputData));
        });

        return mFuture;
    }
}
