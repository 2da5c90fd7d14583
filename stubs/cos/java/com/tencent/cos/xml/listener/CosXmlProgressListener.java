/*
 * Stand-in for com.tencent.cos.xml.listener.CosXmlProgressListener of Tencent Cloud's COS Android SDK,
 * which can't be had here. Bytes sent so far and in total (-1 if unknown).
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
