/*
 * Stand-in for com.tencent.rtmp.TXVodPlayer of Tencent's LiteAV SDK (LiteAVSDK_Professional), whose
 * player is native-only and can't run here. It decodes nothing; it keeps the address and the play
 * state (decoding and rendering settings are taken and ignored), and reports to its listener, on the main thread after the call returns, the
 * events a real player sends as it is driven:
 *   startPlay(url)  -> PLAY_EVT_VOD_PLAY_PREPARED, and with auto-play PLAY_EVT_RCV_FIRST_I_FRAME,
 *                      PLAY_EVT_PLAY_BEGIN and one PLAY_EVT_PLAY_PROGRESS at 0
 *                      (an empty address is refused: -1, no event)
 *   resume()        -> PLAY_EVT_PLAY_BEGIN the first time after a start without auto-play
 *   seek(seconds)   -> PLAY_EVT_PLAY_PROGRESS at the new position
 *   pause(), stopPlay() change the state only (the real player sends no event for them either).
 * The length of a video is unknown (0) and the position does not advance by itself, so no
 * PLAY_EVT_PLAY_END is ever sent. The bound TXCloudVideoView's content description is the address
 * being played.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class TXVodPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private int bitrateIndex = -1;

    private String url;
    private boolean playing;
    private boolean begun;
    private int positionMs;
    private int generation;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        if (playerView != null && playerView != view) playerView.setContentDescription(null);
        playerView = view;
        showUrl();
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Taken and ignored: nothing is fetched or cached. */
    public void setConfig(TXVodPlayConfig config) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Accepted (true) and ignored: nothing is decoded. */
    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    /** Taken and ignored, as the next three: nothing is rendered or played out. */
    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRate(float rate) {
    }

    public void setMute(boolean mute) {
    }

    /** 0 on success, -1 for an empty address. */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.trim().isEmpty()) return -1;
        final int gen = ++generation;
        url = playUrl;
        positionMs = 0;
        begun = autoPlay;
        playing = autoPlay;
        showUrl();
        post(gen, TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "VOD 播放准备完成");
        if (autoPlay) {
            post(gen, TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "渲染首个视频数据包");
            post(gen, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "视频播放开始");
            postProgress(gen);
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        generation++;
        playing = false;
        begun = false;
        url = null;
        positionMs = 0;
        showUrl();
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url == null || playing) return;
        playing = true;
        if (!begun) {
            begun = true;
            post(generation, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "视频播放开始");
        }
    }

    /** Moves to the position, in seconds. */
    public void seek(int seconds) {
        if (url == null) return;
        positionMs = Math.max(0, seconds) * 1000;
        postProgress(generation);
    }

    /** Length in seconds; unknown (0) here. */
    public float getDuration() {
        return 0f;
    }

    /** Bitrates of an adaptive stream; none is known here. */
    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        return new ArrayList<>();
    }

    public int getBitrateIndex() {
        return bitrateIndex;
    }

    public void setBitrateIndex(int index) {
        bitrateIndex = index;
    }

    private void showUrl() {
        if (playerView != null) playerView.setContentDescription(url);
    }

    /** PLAY_EVT_PLAY_PROGRESS at the current position (length unknown: 0). */
    private void postProgress(final int gen) {
        Bundle bundle = new Bundle();
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, positionMs / 1000);
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, positionMs);
        bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION, 0);
        bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, 0);
        bundle.putInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS, 0);
        post(gen, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, "播放进度", bundle);
    }

    private void post(int gen, int event, String message) {
        post(gen, event, message, new Bundle());
    }

    /** Reports the event with its description and time added to bundle, unless a later start or stop came first. */
    private void post(final int gen, final int event, final String message, final Bundle bundle) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ITXVodPlayListener l = listener;
                if (l == null || gen != generation) return;
                bundle.putString(TXLiveConstants.EVT_DESCRIPTION, message);
                bundle.putLong(TXLiveConstants.EVT_TIME, System.currentTimeMillis());
                l.onPlayEvent(TXVodPlayer.this, event, bundle);
            }
        });
    }
}
