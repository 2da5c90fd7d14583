/*
 * Wraps a Tencent TXVodPlayer for on-demand video and registers itself as its listener, so
 * onPlayEvent and onNetStatus feed results back into this object. Each player event is mapped onto
 * a PlayerState code in currentState, and every change goes through setCurrentPlayerState, which
 * forwards it to the optional OnPlayerCallback. Progress, buffered length, lag count, first-frame
 * timing and average network speed are gathered from events and packed into a comma-separated
 * record by onVideoPlayerLog. State changes raised before setPlayerCallback is called reach no
 * listener, and after onDestroy the null-checked methods do nothing.
 */
package com.example.yunjj.business.view.tencentplayer;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.solvitor.commonlib.util.PackageUtils;

import java.util.HashMap;

public class QJTVideoPlayer implements ITXVodPlayListener {

    private final boolean ALWAYS_RENDER_MODE_ADJUST_RESOLUTION = true;   //是否保持视频比例，不自动拉伸


    private final String TAG = "QJTVideoPlayer";

    private boolean isCachePlayer = false;        // 当前播放器是用于缓存的
    private String videoURL;                            // 视频播放地址
    /**
     * Consumed once by the first-I-frame event in onPlayEvent, which seeks to it and resets it to
     * 0; a value of 0 or less means no seek.
     */
    private int startTime;                      // 视频开始时间
    private int currentState = PlayerState.STATE_IDLE;    // 当前播放状态
    private int progress = 0;                       // 播放进度秒
    private int duration = 0;                       // 播放总时间秒
    private int playable = 0;                       // 缓存播放视频长度，单位 秒
    private int lagCount = 0;                       // 播放卡顿次数
    /**
     * Holds the wall-clock time stamped by start() until the prepared event turns it into an
     * elapsed interval; stays -1 if start() was never called.
     */
    private long iFrameTime = -1;                        // 视频首帧时间间隔


    /**
     * Grows by progressInterval for each progress event whose position differs from the previous
     * one, so it counts ticks of actual playback rather than the current position; reset by
     * clearPlayerStatisticalData.
     */
    private long totalPlayTimeMs = 0;                    // 视频播放的时长，单位毫秒
    /**
     * Last progress position seen in ms; comparing it with progressMs keeps repeated progress
     * events at the same position from adding play time.
     */
    private int lastProgressMs;
    /**
     * Passed to TXVodPlayConfig as the progress-callback period and also added to totalPlayTimeMs
     * per counted tick, so both uses rely on the same value.
     */
    private int progressInterval = 1000;
    private int progressMs;

    /**
     * Rate last set through setRate, returned by getRate; setPlayRate changes the player's rate
     * without updating this field.
     */
    private float mRate = 1.0f;

    /**
     * Running sum of NET_SPEED samples and its divisor, which starts at 1 so the average in
     * onVideoPlayerLog never divides by zero; with samples 400 and 600 the logged value is 1000 /
     * 3 = 333.
     */
    private int totalNetSpeed = 0;
    private int totalNetSpeedCount = 1;
    private TXVodPlayConfig mTXVodPlayConfig;
    private TXVodPlayer mVodPlayer;

    private Context context;



    // CALLBACK-----------------------------------------------------------------------------------------------------------------------------------------------------------
    private OnPlayerCallback playerCallback;

    // MEDIA-----------------------------------------------------------------------------------------------------------------------------------------------------------
    public QJTVideoPlayer(Context context) {
        init(context, null);
    }

    public QJTVideoPlayer(Context context, TXCloudVideoView txCloudVideoView) {
        init(context, txCloudVideoView);
    }

    private void init(Context context, TXCloudVideoView mTXCloudVideoView) {
        this.context = context;
        initVideoPlayer(mTXCloudVideoView);
    }

    /**
     * Must be set before the first I-frame event arrives to take effect for the current playback.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * 初始化播放器
     *
     * @param mTXCloudVideoView 布局
     */

    public void initVideoPlayer(TXCloudVideoView mTXCloudVideoView) {
        // Builds the native player, wires its view and listener, and applies a config with the
        // progress interval, HTTP headers and a disk cache. Any exception is swallowed and
        // reported only as STATE_ERROR; when this runs from a constructor no callback is set yet,
        // so that error reaches no listener.
        try {
            mVodPlayer = new TXVodPlayer(context);
            if (mTXCloudVideoView != null)
                mVodPlayer.setPlayerView(mTXCloudVideoView);
            // From here on, player events arrive in onPlayEvent and network statistics in
            // onNetStatus.
            mVodPlayer.setVodListener(this);
            mVodPlayer.enableHardwareDecode(true);
            mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);//竖屏

            mVodPlayer.setRenderMode(1);//设置渲染模式
            mTXVodPlayConfig = new TXVodPlayConfig();

            mTXVodPlayConfig.setProgressInterval(progressInterval); //1000 即进度回调的间隔为 1000毫秒
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Referer", "qjt");
            // The version name and SDK level are spliced in, so on API level 33 the agent ends
            // with " (Android+33+)".
            headers.put("User-Agent", "qjt/" + PackageUtils.getAppVersionName()                       + " (Android+" + Build.VERSION.SDK_INT + "+)");
            mTXVodPlayConfig.setHeaders(headers);//播放器的http header头设置
            String CACHE_PATH = getVodCachePath(context);
            PlayLogUtil.v(TAG, "视频缓存目录:" + CACHE_PATH);
            mTXVodPlayConfig.setCacheFolderPath(CACHE_PATH);
            mTXVodPlayConfig.setMaxCacheItems(10);//最大缓存10个视频

            mVodPlayer.setConfig(mTXVodPlayConfig);
            // Autoplay is the default; preLoadStart turns it off and start turns it back on.
            mVodPlayer.setAutoPlay(true);

        } catch (Exception e) {
            setCurrentPlayerState(PlayerState.STATE_ERROR);
        }
    }

    // 获取内部缓存地址
    public static String getInnerCachePath(Context context) {
        // 获取内部缓存
        try {
            // Any exception from reading the cache directory, such as a null context, is swallowed
            // and the method falls through to return an empty string.
            return context.getCacheDir().getAbsolutePath();
        } catch (Exception e) {
        }
        return "";
    }

    // 视频缓存文件夹
    public static String getVodCachePath(Context context) {
        // Appends a fixed subfolder to the app's internal cache directory; if that lookup failed,
        // the result is just "/vodcache".
        return getInnerCachePath(context) + "/vodcache";
    }

    /**
     * Non-positive sizes fall back to 15; does nothing once onDestroy has cleared the config.
     */
    public void setMaxBufferSize(int buffSize) {
        if (mTXVodPlayConfig == null)
            return;
        if (buffSize > 0) {
            mTXVodPlayConfig.setMaxBufferSize(buffSize);
        } else {
            mTXVodPlayConfig.setMaxBufferSize(15);
        }
    }

    public void setRenderMode_AdjustResolution() {
    }

    public void setRenderMode_FullFillScreen() {
    }

    public void setPlayerView(TXCloudVideoView mTXCloudVideoView) {
        if (mVodPlayer != null) {
            mVodPlayer.setPlayerView(mTXCloudVideoView);
        }
    }

    /**
     * Translates each player event into a state change, callback call or statistic; exactly one
     * branch of the chain handles each code. Progress events return early, while every other event
     * falls through to the logging check at the end.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        String string = bundle.getString("EVT_MSG");
        PlayLogUtil.v(TAG, "receive event: " + event + ", " + string);

        //////////////////////////////////////////////////////////////////////////////
        //                      状态变化事件
        //////////////////////////////////////////////////////////////////////////////
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            PlayLogUtil.v(TAG, "Selected VideoPlayer ID = " + this + " PLAY_EVT_VOD_PLAY_PREPARED = " + TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
            setCurrentPlayerState(PlayerState.STATE_PREPARED);
            // iFrameTime still holds the start() timestamp here, so this is the time from start to
            // prepared; started at 10,000 ms and prepared at 11,200 ms gives 1,200. A gap of 3
            // minutes or more, or an iFrameTime still at -1, leaves the field as it was.
            long lastTime = System.currentTimeMillis() - iFrameTime;
            //超过3分钟的间隔不计为首帧时间
            if (lastTime < 3 * 60 * 1000)
                iFrameTime = lastTime;
            onVideoPlayerLog(event);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) { // 视频播放开始
            setCurrentPlayerState(PlayerState.STATE_PLAYING);
            if (playerCallback != null) {
                playerCallback.onPlayBegin();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // The deferred seek runs only after the first frame, and startTime is cleared so later
            // I-frame events don't seek again.
            setCurrentPlayerState(PlayerState.STATE_PLAYING);
            if (playerCallback != null)
                playerCallback.onReceiveFirstFrame();
            if (this.startTime > 0) {
                seekTo(startTime);
                startTime = 0;
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) { // 更新进度
            // A tick is counted only when the position moved since the last progress event, and
            // each tick adds a fixed progressInterval regardless of how far it moved, so a seek
            // also counts as one tick.
            progressMs = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
            if (progressMs != lastProgressMs) {
                totalPlayTimeMs += progressInterval;
                lastProgressMs = progressMs;
            }
            progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            // Integer division truncates: 2,500 ms buffered becomes 2 seconds.
            playable = bundle.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS) / 1000;
            if (playerCallback != null) {
                playerCallback.onProgressUpdate(progress, duration, playable);
            }
            // A progress event means playback is moving again, so a buffering state is turned back
            // into playing.
            if (currentState == PlayerState.STATE_LOADING)
                setCurrentPlayerState(PlayerState.STATE_PLAYING);
            // Because of this return, progress events never reach the logging check below.
            return;
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) { // 视频播放结束
            setCurrentPlayerState(PlayerState.STATE_PLAY_END);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) { // 视频加载中
            // Buffering while paused leaves STATE_PAUSED in place, so listeners keep seeing the
            // player as paused.
            if (currentState != PlayerState.STATE_PAUSED)
                setCurrentPlayerState(PlayerState.STATE_LOADING);

        } else if (event == TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND) {// 视频播放出错
            setCurrentPlayerState(PlayerState.STATE_ERROR);
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            setCurrentPlayerState(PlayerState.STATE_ERROR_NET_DISCONNECT);
        } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            // 分辨率变化不处理
        } else if (event == TXLiveConstants.PLAY_ERR_HLS_KEY) {
            // stopPlayRtmp detaches the listener before stopping, so no further events reach this
            // object, and currentState is not changed; this call still reaches the logging check
            // below.
            stopPlayRtmp();
        } else if (event == TXLiveConstants.PLAY_WARNING_RECV_DATA_LAG || event == TXLiveConstants.PLAY_WARNING_VIDEO_PLAY_LAG) {  //当前视频播放出现卡顿
            // Both lag warnings count toward lagCount, which is reported in each log record and
            // reset by clearPlayerStatisticalData.
            lagCount++;
        }

        // Negative event codes and the codes 2101–2108 and 3001–3005 are reported through
        // onVideoPlayerLog.
        if (event < 0 || (event >= 2101 && event <= 2108) || (event >= 3001 && event <= 3005)) {
            onVideoPlayerLog(event);
        }
    }

    /**
     * Builds a nine-field comma-separated record: URL, duration, a fixed -1, an error flag (1 for
     * a negative event code, else 0), the event code, lag count, first-frame interval, average
     * network speed and progress. Nothing is sent when no URL is stored or no callback is set.
     */
    public void onVideoPlayerLog(int event) {
        if (TextUtils.isEmpty(videoURL)) return;
        String logSuffix = videoURL +
                "," + duration +
                "," + "-1" +
                "," + (event < 0 ? 1 : 0) +
                "," + event +
                "," + lagCount +
                "," + iFrameTime +
                "," + (totalNetSpeed / totalNetSpeedCount) +
                "," + progress;
        if (playerCallback != null)
            playerCallback.onVideoPlayerLog(event, logSuffix);


    }


    /**
     * Called by the player with network statistics; each call adds one NET_SPEED sample to the
     * running sum behind the logged average. The formatted status string is built for logging
     * only.
     */
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        PlayLogUtil.v("网络状态:" + getNetStatusString(bundle));
        int speed = bundle.getInt("NET_SPEED");
        PlayLogUtil.v("网络速度:" + speed);
        totalNetSpeed += speed;
        totalNetSpeedCount++;
    }

    /**
     * Lays eight labelled values out in left-aligned, space-padded columns: three per line on the
     * first two lines, then video bitrate and server address on a line each.
     */
    private String getNetStatusString(Bundle status) {
        String str = String.format("%-14s %-14s %-12s\n%-14s %-14s %-12s\n%-12s\n%-14s",
                "CPU:" + status.getString(TXLiveConstants.NET_STATUS_CPU_USAGE),
                "RES:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH) + "*" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT),
                "SPD:" + status.getInt(TXLiveConstants.NET_STATUS_NET_SPEED) + "Kbps",
                "JIT:" + status.getInt(TXLiveConstants.NET_STATUS_NET_JITTER),
                "FPS:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_FPS),
                "ARA:" + status.getInt(TXLiveConstants.NET_STATUS_AUDIO_BITRATE) + "Kbps",
                "VRA:" + status.getInt(TXLiveConstants.NET_STATUS_VIDEO_BITRATE) + "Kbps",
                "SVR:" + status.getString(TXLiveConstants.NET_STATUS_SERVER_IP));

        return str;
    }


    /**
     * Resets the counters behind the log record and play time; the divisor goes back to 1, not 0,
     * to keep the average defined. Progress, duration and iFrameTime are left as they are.
     */
    public void clearPlayerStatisticalData() {
        lagCount = 0;
        totalNetSpeed = 0;
        totalNetSpeedCount = 1;
        totalPlayTimeMs = 0;
    }


    public String getVideoPlayUrl() {
        return videoURL == null ? "" : videoURL;
    }

    public void setVideoPlayUrl(String url) {
        this.videoURL = url;
    }

    /**
     * 播放类型
     */
    private int getPlayType(String url) {
        int type;
        if (url.contains(".mp4")) {
            type = 4;
        } else if (url.contains(".flv")) {
            type = 2;
        } else if (url.contains(".m3u8")) {
            type = 3;
        } else {
            type = 4;
        }

        return type;
    }

    /**
     * Loads the URL with autoplay off, so the player prepares without starting. Unlike start, it
     * does not store videoURL, stamp iFrameTime or change currentState, and autoplay stays off
     * until start turns it back on.
     */
    public void preLoadStart(String url) {
        if (TextUtils.isEmpty(url))
            return;
        if (mVodPlayer != null) {
            mVodPlayer.setAutoPlay(false);
            mVodPlayer.startPlay(url);
        }
    }

    /**
     * An empty URL or a missing player ends in STATE_ERROR without touching the player. Otherwise
     * it stores the URL for restart and logging and stamps iFrameTime for the first-frame
     * interval. It then moves to STATE_PREPARING and re-registers the listener, which stopPlayRtmp
     * may have removed. Finally it re-enables autoplay, which preLoadStart may have turned off,
     * and starts playback.
     */
    public void start(String url) {
       
        if (TextUtils.isEmpty(url)) {
            setCurrentPlayerState(PlayerState.STATE_ERROR);
            return;
        }

        if (mVodPlayer == null) {
            setCurrentPlayerState(PlayerState.STATE_ERROR);
            return;
        }

        videoURL = url;
        iFrameTime = System.currentTimeMillis();
        setCurrentPlayerState(PlayerState.STATE_PREPARING);

        mVodPlayer.setVodListener(this);
        mVodPlayer.setAutoPlay(true);
        mVodPlayer.startPlay(url);

    }

    /**
     * Plays the URL already stored by setVideoPlayUrl or an earlier start, failing to STATE_ERROR
     * when none is stored; otherwise it takes the same steps as start.
     */
    public void startForId(String fileID) {
       
        if (TextUtils.isEmpty(videoURL)) {
            setCurrentPlayerState(PlayerState.STATE_ERROR);
            return;
        }

        if (mVodPlayer == null) {
            setCurrentPlayerState(PlayerState.STATE_ERROR);
            return;
        }
        
        videoURL = videoURL;
        iFrameTime = System.currentTimeMillis();
        setCurrentPlayerState(PlayerState.STATE_PREPARING);

        mVodPlayer.setVodListener(this);
        mVodPlayer.setAutoPlay(true);
        TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
        authBuilder.setAppId(0); // 腾讯云点播 AppId
        authBuilder.setFileId(fileID);
        mVodPlayer.startPlay(videoURL);
    }

    /**
     * Replays the last stored URL; with none stored, start reports STATE_ERROR.
     */
    public void restart() {
        start(videoURL);
    }

    /**
     * currentState is not touched here, so it stays at, say, STATE_PAUSED until an event handled
     * in onPlayEvent changes it.
     */
    public void resume() {
        if (mVodPlayer != null)
            mVodPlayer.resume();
    }

    /**
     * Acts only when the state is one of the started states and the player reports it is playing;
     * otherwise the call is ignored and the state is unchanged.
     */
    public void pause() {
        if (isInStartedState() && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
            setCurrentPlayerState(PlayerState.STATE_PAUSED);
        }
    }

    /**
     * Statistics are cleared even when the player is already null.
     */
    public void stop() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
            setCurrentPlayerState(PlayerState.STATE_IDLE);
        }
        clearPlayerStatisticalData();
    }

    /**
     * Detaching the listener first means stopping raises no further callbacks into this object;
     * currentState is left as it is.
     */
    private void stopPlayRtmp() {
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(true);
        }
    }

    /**
     * After this mVodPlayer is null, so null-checked methods do nothing and isInStartedState
     * returns false; the state goes to IDLE so the callback learns of the release, while the
     * statistics are not cleared.
     */
    public void onDestroy() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
            mVodPlayer = null;
        }
        mTXVodPlayConfig = null;
        setCurrentPlayerState(PlayerState.STATE_IDLE);  // 释放Media后，置空当前状态
    }


    public boolean isPlaying() {
        return isInStartedState() && mVodPlayer.isPlaying();
    }

    /**
     * 设置状态，通知调用者状态改变，注意：状态改变要在前设置
     */
    public void setCurrentPlayerState(int currentPlayerState) {
        // The field is set before the callback runs, so a listener calling getCurrentState already
        // sees the new value; the callback fires even when the state has not changed.
        this.currentState = currentPlayerState;
        if (playerCallback != null) {
            playerCallback.onStateChanged(currentPlayerState);
        }
    }

    public int getCurrentState() {
        return this.currentState;
    }

    /**
     * True only for LOADING, PREPARED, PLAYING, PAUSED and PLAY_END; IDLE, PREPARING and both
     * error states give false, as does any state once the player is null.
     */
    public boolean isInStartedState() {
        if (mVodPlayer == null) {
            return false;
        }
        return currentState == PlayerState.STATE_LOADING ||
                currentState == PlayerState.STATE_PREPARED ||
                currentState == PlayerState.STATE_PLAYING ||
                currentState == PlayerState.STATE_PAUSED ||
                currentState == PlayerState.STATE_PLAY_END;
    }

    /**
     * Treats initial preparation and mid-play buffering alike; unlike isInStartedState it does not
     * look at the player.
     */
    public boolean isInLoadingState() {
        return currentState == PlayerState.STATE_PREPARING ||
                currentState == PlayerState.STATE_LOADING;
    }

    public boolean isInPreparedState() {
        return currentState == PlayerState.STATE_PREPARED;

    }

    /**
     * 已经暂停了
     */
    public boolean isInPausedState() {
        return currentState == PlayerState.STATE_PAUSED;

    }

    /**
     * 播放中
     */
    public boolean isInPlayingState() {
        return currentState == PlayerState.STATE_PLAYING;

    }

    public int getProgress() {
        return progress;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayable() {
        return playable;
    }

    public long getTotalPlayTimeMs() {
        return totalPlayTimeMs;
    }

    public TXVodPlayer getVodPlayer() {
        return mVodPlayer;
    }

    //设置播放速率
    public void setRate(float f) {
        // Records the rate so getRate can return it; setPlayRate applies a rate without recording
        // it.
        mRate = f;
        getVodPlayer().setRate(f);
    }

    public float getRate() {
        return mRate;
    }

    public void setPlayerCallback(OnPlayerCallback callback) {
        playerCallback = callback;
    }

    public void seekTo(int time) {
        if (mVodPlayer != null) {
            mVodPlayer.seek(time);
        }
    }

    public void setMute(boolean mute) {
        if (mVodPlayer != null) {
            mVodPlayer.setMute(mute);
        }
    }

    public void setPlayRate(float speed) {
        if (mVodPlayer != null) {
            mVodPlayer.setRate(speed);
        }
    }

}
