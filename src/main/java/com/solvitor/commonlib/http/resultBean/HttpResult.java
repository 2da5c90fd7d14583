/*
 * Wraps a request outcome as a success flag, code, message, payload and Status. sendLoad() posts a
 * LOADING result to a LiveData, and the Response and Throwable constructors build the finished
 * result with SUCCESS or ERROR status.
 */
package com.solvitor.commonlib.http.resultBean;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;

/**
 * 请求结果包装类
 *
 * @param <T>
 */
public class HttpResult<T> {
    /**
     * Used for a null Response or a thrown failure. It is public and not final, so any code can
     * reassign it, and isNetworkError() compares against whatever value it holds at that moment.
     */
    public static int CODE_NETWORK_ERROR = -1;

    private boolean success;
    private int code;
    private String msg;
    private T data;
    /**
     * Stays null after the no-argument constructor until it is set, so a fresh instance reports
     * isLoadFinish() true and isLoad() false.
     */
    private Status status;
    private Object extraObj;

    public HttpResult() {

    }

    public static <T> HttpResult<T> createLoad() {
        HttpResult<T> result = new HttpResult<>();
        result.setStatus(Status.LOADING);
        return result;
    }

    public static <T> void sendLoad(MutableLiveData<HttpResult<T>> data) {
        // LiveData.postValue hands the value to the main thread, so this can be called from a
        // background thread.
        data.postValue(createLoad());
    }

    public HttpResult(Response<T> resp) {
        if (resp == null) {
            setStatus(Status.ERROR);
            setCode(CODE_NETWORK_ERROR);
            setSuccess(false);
            setData(null);
        } else {
            // A non-null body counts as success whatever the HTTP status, and the code is fixed at
            // 200 rather than read from resp.code(). A null body keeps the real code, so a 204
            // with no body becomes ERROR with code 204.
            if (resp.body() != null) {
                setData(resp.body());
                setSuccess(true);
                setCode(200);
                setStatus(Status.SUCCESS);
            } else {
                setSuccess(false);
                setCode(resp.code());
                setData(null);
                setStatus(Status.ERROR);
            }
        }
    }

    /**
     * Status is ERROR here, so isLoadFinish() returns true and isLoad() false.
     */
    public HttpResult(Throwable throwable) {
        setCode(CODE_NETWORK_ERROR);
        setSuccess(false);
        setStatus(Status.ERROR);
        // msg is set only on this path; the Response constructor leaves it null.
        setMsg(throwable != null ? throwable.getMessage() : null);
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isLoadFinish() {
        return status != Status.LOADING;
    }

    public boolean isLoad() {
        return status == Status.LOADING;
    }

    public boolean isNetworkError() {
        return getCode() == CODE_NETWORK_ERROR;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "success=" + success +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    public Object getExtraObj() {
        return extraObj;
    }

    public void setExtraObj(Object extraObj) {
        this.extraObj = extraObj;
    }
}
