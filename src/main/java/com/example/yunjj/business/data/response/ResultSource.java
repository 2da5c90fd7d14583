package com.example.yunjj.business.data.response;

/**
 * 结果来源
 */
public enum ResultSource {
    /**
     * 结果来源于网络
     */
    NETWORK,
    /**
     * 结果来源于数据库
     */
    DATABASE,
    /**
     * 结果来源于本地文件
     */
    LOCAL_FILE
}
