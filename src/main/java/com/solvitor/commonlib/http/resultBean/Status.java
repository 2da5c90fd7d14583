package com.solvitor.commonlib.http.resultBean;

/**
 * 请求结果数据状态
 */
public enum Status {
    SUCCESS,    //网络请求成功
    LOCAL,      //本地缓存数据
    ERROR,      //网络请求错误
    TOKEN_EXPIRED,  //token过期
    /**
     * Only LOADING is tested by HttpResult's isLoad and isLoadFinish.
     */
    LOADING,        //正在加载中
}
