/*
 * Stand-in for com.tencent.cos.xml.exception.CosXmlServiceException of Tencent Cloud's COS Android SDK,
 * which can't be had here. The server answered with an error: error code (the server's <Code> if its
 * body has one, else the HTTP status) and message.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final String errorCode;

    public CosXmlServiceException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
