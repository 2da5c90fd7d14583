/*
 * Reports a download's start, progress as total and current, completion and error, each by path
 * and URL.
 */
package com.example.yunjj.business.listener;

public interface OnDownLoadListener {

    void onDownLoadStart(String path, String url);

    void onDownLoading(String path, String url, long total, long current);

    void onDownLoadComplete(String path, String url);

    void onDownLoadError(String path, String url);
}
