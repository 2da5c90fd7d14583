/*
 * Sets a LiveData from any thread: on the main thread the value is set at once; elsewhere it is
 * posted, and only the latest of several pending posts reaches observers.
 */
package com.solvitor.commonlib.util;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class LiveDataUtils {

    /**
     * 在主线程时直接 setValue，其它线程 postValue
     */
    public static <T> void postSetValue(MutableLiveData<T> liveData, T value) {
        if (liveData == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
