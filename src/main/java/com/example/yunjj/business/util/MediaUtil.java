/*
 * Process-wide single audio player. Each play overload stops and releases any current MediaPlayer,
 * stores the new callback, then builds a fresh player from a raw resource, a file stream or a
 * path. The callback gets onCompletion(true) when the media ends by itself, and
 * onCompletion(false) when stop() runs, including the stop() a new play runs before loading.
 */
package com.example.yunjj.business.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppToastUtil;

import java.io.FileInputStream;
import java.io.IOException;

public class MediaUtil {

    private static final String TAG = "MediaUtil";

    /**
     * Holder idiom: instance is created the first time getInstance touches SingletonHolder, and
     * class initialisation makes that happen once.
     */
    private static class SingletonHolder {
        private static final MediaUtil instance = new MediaUtil();

    }

    public static MediaUtil getInstance() {
        return SingletonHolder.instance;
    }

    private MediaPlayer mPlayer;
    private Callback mPlayCallback;

    private MediaUtil() {

    }

    public void play(final int rawRes) {
        play(rawRes, null);
    }

    public void play(final int rawRes, Callback playCallback) {
        AssetFileDescriptor afd = App.getApp().getResources().openRawResourceFd(rawRes);
        // A null descriptor returns before stop(), so any current playback keeps going.
        if (null == afd) {
            return;
        }
        // stop() runs before mPlayCallback is replaced, so the previous caller, not the new one,
        // receives onCompletion(false).
        stop();

        mPlayCallback = playCallback;

        try {
            mPlayer = new MediaPlayer();
            // Offset and length limit the player to this resource inside the packaged file. The
            // descriptor is closed once the data source is set.
            mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            // 播放完毕监听
            mPlayer.setOnCompletionListener(mp -> {
                // The player is released before the callback, so isPlaying() already returns false
                // inside onCompletion(true).
                stopInternal();
                onPlayCompleted(true);
            });

            // 准备播放
            mPlayer.prepare();
            // prepare() above is synchronous and blocks until the player is ready, so start() can
            // follow directly.
            mPlayer.start();
        } catch (IOException e) {
            Log.e(TAG, "play error:" + e);
            AppToastUtil.toast("播放失败");
        }
    }

    public void play(FileInputStream input) {
        play(input, null);
    }

    public void play(FileInputStream input, Callback playCallback) {
        stop();
        mPlayCallback = playCallback;
        try {
            mPlayer = new MediaPlayer();
            // The player reads through the stream's file descriptor. The stream is not closed
            // here.
            mPlayer.setDataSource(input.getFD());

            // 播放完毕监听
            mPlayer.setOnCompletionListener(mp -> {
                stopInternal();
                onPlayCompleted(true);
            });

            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            Log.e(TAG, "play error:" + e);
            AppToastUtil.toast("播放失败");
        }
    }

    public void play(String path) {
        play(path, null);
    }

    public void play(String path, Callback playCallback) {
        stop();
        mPlayCallback = playCallback;
        try {
            // 初始化播放器
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);

            // 播放完毕监听
            mPlayer.setOnCompletionListener(mp -> {
                stopInternal();
                onPlayCompleted(true);
            });

            // 准备播放
            mPlayer.prepareAsync();
            // Playback starts only when asynchronous preparation finishes, and the listener then
            // removes itself. Until then isPlaying() returns false.
            mPlayer.setOnPreparedListener(mp -> {
                // 开始播放
                mPlayer.start();
                mPlayer.setOnPreparedListener(null);
            });
        } catch (IOException e) {
            Log.e(TAG, "play error:" + e);
            AppToastUtil.toast("播放失败");
        }
    }

    /**
     * With no player, stopInternal does nothing, but the stored callback, if any, still gets
     * onCompletion(false). The callback is then dropped.
     */
    public void stop() {
        stopInternal();
        onPlayCompleted(false);
        mPlayCallback = null;
    }

    private void stopInternal() {
        if (null == mPlayer) {
            return;
        }
        mPlayer.release();
        mPlayer = null;
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    private void onPlayCompleted(boolean natural) {
        if (mPlayCallback != null) {
            mPlayCallback.onCompletion(natural);
        }
    }


    /**
     * 播放回调接口
     */
    public interface Callback {
        void onCompletion(Boolean natural);
    }


    /**
     * Returns MediaPlayer's duration in milliseconds, or 0 when no player exists.
     */
    public int getDuration() {
        if (mPlayer != null) {
            return mPlayer.getDuration();
        }
        return 0;
    }
}
