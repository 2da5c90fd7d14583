/*
 * Stand-in for com.tencent.cos.xml.exception.CosXmlClientException of Tencent Cloud's COS Android SDK,
 * which can't be had here. A client-side failure of a request.
 */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message) {
        super(message);
    }

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
