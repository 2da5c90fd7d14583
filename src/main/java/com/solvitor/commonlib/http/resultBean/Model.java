package com.solvitor.commonlib.http.resultBean;

import java.io.Serializable;

/**
 * 服务端返回的响应包装: code, msg, data. code 2000 表示成功; HttpUtil 把它转换成 HttpResult.
 *
 * @param <T> data 的类型
 */
public class Model<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
