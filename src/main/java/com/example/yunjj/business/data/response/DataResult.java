/*
 * Pairs a result value, which may be null, with a response status, and defines a callback through
 * which such pairs are handed back to the caller.
 */
package com.example.yunjj.business.data.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataResult<T> {

    public interface Result<T> {
        void onResult(DataResult<T> dataResult);
    }

    private T mResult;
    private ResponseStatus mResponseStatus;

    public DataResult() {

    }
    public DataResult(@Nullable T t, @NonNull ResponseStatus responseStatus) {
        mResult = t;
        mResponseStatus = responseStatus;
    }

    @Nullable
    public T getResult() {
        return mResult;
    }

    @NonNull
    public ResponseStatus getResponseStatus() {
        return mResponseStatus;
    }
}
