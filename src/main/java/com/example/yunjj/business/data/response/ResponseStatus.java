package com.example.yunjj.business.data.response;

/**
 * Outcome of a data request: a status code ("200" ok, "400" failed), whether it succeeded, and
 * where the result came from.
 */
public class ResponseStatus {

    private String responseCode = "";
    private boolean success = true;
    private Enum<ResultSource> source = ResultSource.NETWORK;

    public ResponseStatus() {
    }

    public ResponseStatus(String responseCode, boolean success) {
        this.responseCode = responseCode;
        this.success = success;
    }

    public ResponseStatus(String responseCode, boolean success, Enum<ResultSource> source) {
        this(responseCode, success);
        this.source = source;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public Enum<ResultSource> getSource() {
        return source;
    }
}
