/*
 * Stand-in for com.tencent.cos.xml.exception.CosXmlClientException of Tencent Cloud's COS Android SDK,
 * which can't be had here. A client-side failure of a request, with the SDK's error code.
 */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    /** Codes of the SDK's ClientErrorCode used here. */
    public static final int INVALID_ARGUMENT = 10000;
    public static final int INVALID_CREDENTIALS = 10001;
    public static final int IO_ERROR = 10003;
    public static final int POOR_NETWORK = 10004;

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
