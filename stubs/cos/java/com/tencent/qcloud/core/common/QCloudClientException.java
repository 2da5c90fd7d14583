/*
 * Stand-in for com.tencent.qcloud.core.common.QCloudClientException of Tencent Cloud's COS Android
 * SDK (qcloud-foundation), which can't be had here. A failure on the client side (no credentials,
 * unreadable file, network error).
 */
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
