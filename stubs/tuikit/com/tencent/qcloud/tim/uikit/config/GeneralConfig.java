/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMManager;

public class GeneralConfig {
    private String appCacheDir;
    private boolean showRead;
    private boolean enableLogPrint = true;
    private int logLevel = V2TIMManager.V2TIM_LOG_INFO;
    private String userNickname;
    private String userFaceUrl;

    public String getAppCacheDir() {
        return appCacheDir;
    }

    public void setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
    }

    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public boolean isLogPrint() {
        return enableLogPrint;
    }

    public void enableLogPrint(boolean enableLogPrint) {
        this.enableLogPrint = enableLogPrint;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }
}
