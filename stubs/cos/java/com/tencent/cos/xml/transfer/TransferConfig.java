/*
 * Stand-in for com.tencent.cos.xml.transfer.TransferConfig of Tencent Cloud's COS Android SDK, which
 * can't be had here. The app uses the defaults only; the stand-in always sends a file in one request.
 */
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public Builder() {
        }

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
