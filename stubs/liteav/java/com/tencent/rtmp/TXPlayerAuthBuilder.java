/*
 * Stand-in for com.tencent.rtmp.TXPlayerAuthBuilder of Tencent's LiteAV SDK, whose player is
 * native-only and can't run here. Keeps the VOD app id and file id.
 */
package com.tencent.rtmp;

public class TXPlayerAuthBuilder {
    private int appId;
    private String fileId;

    public TXPlayerAuthBuilder() {
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
