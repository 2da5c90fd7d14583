/*
 * Listener that QJTVideoPlayer notifies of state changes, progress, playback start, the first
 * frame and log records.
 */
package com.example.yunjj.business.view.tencentplayer;

public interface OnPlayerCallback {
    boolean loadNetLow(int type);

    void onVideoPlayerLog(int event, String logString);

    void onStateChanged(int state);

    void onProgressUpdate(int progress, int duration, int playable);

    void onPlayBegin();

    void onReceiveFirstFrame();
}
