/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;

import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

/** Plays one voice recording at a time (a local path or a URL) with the platform MediaPlayer. */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;
    private Callback callback;
    private String path;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Stops what is playing and starts path; callback hears true when it played to the end, false otherwise. */
    public void startPlaySync(String path, Callback callback) {
        stopPlay();
        this.path = path;
        this.callback = callback;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(path);
            mp.setOnCompletionListener(p -> finish(p, true));
            mp.setOnErrorListener((p, what, extra) -> {
                finish(p, false);
                return true;
            });
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            TUIKitLog.w(TAG, "startPlay failed: " + e);
            finish(mp, false);
        }
    }

    public void stopPlay() {
        if (player != null) {
            finish(player, false);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    private void finish(MediaPlayer mp, boolean success) {
        if (mp != player) {
            return;
        }
        Callback cb = callback;
        player = null;
        callback = null;
        path = null;
        try {
            mp.release();
        } catch (Exception ignored) {
            // already released
        }
        if (cb != null) {
            cb.onCompletion(success);
        }
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
