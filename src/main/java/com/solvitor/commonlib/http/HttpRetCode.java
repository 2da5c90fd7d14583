package com.solvitor.commonlib.http;

/**
 * Business codes of the server's reply envelope that the app reacts to.
 */
public enum HttpRetCode {
    SUCCESS(2000),
    TOKEN_EXPIRE(4001),
    OTHER(-1);

    private final int code;

    HttpRetCode(int code) {
        this.code = code;
    }

    public static HttpRetCode toRetCode(int code) {
        for (HttpRetCode retCode : values()) {
            if (retCode.code == code) {
                return retCode;
            }
        }
        return OTHER;
    }
}
