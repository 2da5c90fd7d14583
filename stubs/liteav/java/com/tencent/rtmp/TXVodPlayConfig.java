/*
 * Stand-in for com.tencent.rtmp.TXVodPlayConfig of Tencent's LiteAV SDK, whose player is native-only
 * and can't run here. Keeps the player settings the app makes.
 */
package com.tencent.rtmp;

import java.util.HashMap;
import java.util.Map;

public class TXVodPlayConfig {
    int progressInterval = 500;
    Map<String, String> headers = new HashMap<>();
    String cacheFolderPath;
    int maxCacheItems;
    int maxBufferSize;

    public TXVodPlayConfig() {
    }

    public void setProgressInterval(int intervalMs) {
        progressInterval = intervalMs;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
    }

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }

    public void setMaxBufferSize(int maxBufferSize) {
        this.maxBufferSize = maxBufferSize;
    }
}
