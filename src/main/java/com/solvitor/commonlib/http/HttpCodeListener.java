/*
 * Callback that HttpCodeResultManager invokes with each converted response code.
 */
package com.solvitor.commonlib.http;

/**
 * 用于监听接口返回的code状态.
 */
public interface HttpCodeListener {
    void httpCodeCallBack(HttpRetCode code);
}
