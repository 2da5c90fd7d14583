/*
 * A FrameLayout that wraps the Tencent VOD player (through QJTVideoPlayer and a TXCloudVideoView)
 * with its own controls: seek bar, time labels, play/pause buttons, an auto-hiding menu, a
 * fullscreen rotation toggle, speed and quality popups, a snapshot cover and a network-restored
 * tip. Player callbacks drive the UI: state changes switch the spinner, retry and replay views,
 * and progress updates move the bar unless the user is dragging it. The quality list is rebuilt
 * from the player's supported bitrates when onStateChanged receives state 2, and it feeds both the
 * quality label and its popup. The host should forward its lifecycle through onResume, onPause,
 * onStop and onDestroy, because onDestroy nulls the player and most later calls then return early.
 */
package com.example.yunjj.business.view.tencentplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.yunjj.business.R;
import com.example.yunjj.business.router.Router;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class QJTVideoView extends FrameLayout implements View.OnClickListener {

    public static final String TEST_VIDEO = "http://devimages.apple.com/iphone/samples/bipbop/bipbopall.m3u8";
    /**
     * Resolution of the seek bar, set as its max in init; positions are per-mille of duration, so
     * both directions of the progress-to-time mapping divide or multiply by this value.
     */
    public final int PROGRESS_MAX = 1000;
    /**
     * Delay in milliseconds before toggleShowMenuRunnable hides the controls after they were shown
     * by a tap or double tap.
     */
    private static final int TOGGLE_MENU_TIME_ms = 5000;
    private TXCloudVideoView videoView;
    /**
     * 底部的小部分view
     */
    private View bottomProgress;
    private View layoutTop;
    private View back;
    private View feedback;
    private View loading;
    private TextView title;
    private TextView tvNetworkTips;
    private ImageView startButton;
    private ImageView ivSnapshot;
    private ImageView ivSnapshotPlay;
    private ImageView btnStart;
    private View startLayout;
    private View fullscreen;
    private QJTVideoPlayer mMediaPlayer;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    public TextView rateTextView;
    public TextView bitrateTextView;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public View retryLayout;
    private TextView replayText;
    public SeekBar progressBar;
    private View surfaceContainer;

    private String url;
    private String snapshotUrl;
    private Context context;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so player progress callbacks do
     * not fight the user's thumb position.
     */
    private boolean mDragging;
    /**
     * Set when onStateChanged receives state 3 and cleared after a seek; onProgressUpdate ignores
     * callbacks while it is false.
     */
    private boolean isStartPlay = false;
    /**
     * Target seek time computed from the dragged bar position, applied in onStopTrackingTouch and
     * then reset to 0.
     */
    private long mDraggingProgress;
    private GestureDetector mGestureDetector;
    private ClickFullListener clickFullListener;
    private boolean isReplayWhenPlayEnd = false;
    private View rlSnapshot;
    /**
     * Makes the default quality get chosen once per startPlay, even if the prepared state is
     * reported again.
     */
    private boolean mDefaultQualitySet;
    /**
     * Order matters: the speed popup's entries and positions come from this array, so position 0
     * is "2.0X" and position 2 is the normal speed "1.0X".
     */
    private final float[] RATE_VALUES = new float[]{2.0f, 1.5f, 1f, 0.75f, 0.5f};
    /**
     * Quality entries rebuilt on each prepare; labels, popup positions and the selected index are
     * all positions in this list.
     */
    private final List<VideoQuality> mVideoQualityList = new ArrayList<>();

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public interface ClickFullListener {
        /**
         * 处理点击全屏按钮
         * @return 已经处理则返回true.否则返回false
         */
        boolean onClickFullScreenToggle();
    }

    /**
     * Receives all player events; it touches views built in init, so it is registered only after
     * those views are found.
     */
    private final OnPlayerCallback onPlayerCallback = new OnPlayerCallback() {
        @Override
        public void onPlayBegin() {
            loading.setVisibility(GONE);
            PlayLogUtil.v("onPlayBegin");
        }

        @Override
        public void onReceiveFirstFrame() {
            PlayLogUtil.v("onReceiveFirstFrame");
        }

        @Override
        public void onProgressUpdate(int progress, int duration, int playable) {
            PlayLogUtil.v("onProgressUpdate : " + progress + " " + duration + "  " + playable);
            // Skipped while dragging or before state 3, so the seek bar does not jump back during
            // a drag or right after a seek.
            if (mMediaPlayer == null || mDragging || !isStartPlay) {
                return;
            }
            String showProgress = stringForTime(progress);
            String showDuration = stringForTime(duration);
            currentTimeTextView.setText(showProgress);
            totalTimeTextView.setText(showDuration);
            // The labels are still updated for a zero duration, but the bar is left alone, which
            // also avoids a division by zero.
            if (duration <= 0) return;
            // Example: progress 30, duration 120, playable 60 gives a bar of 250 and a secondary
            // (buffered) bar of 500 out of 1000.
            float pProgress = progress / (float) duration * PROGRESS_MAX;
            float pPlayable = playable / (float) duration * PROGRESS_MAX;
            if (progressBar != null) {
                progressBar.setProgress((int) pProgress);
                progressBar.setSecondaryProgress((int) pPlayable);
            }
        }

        @Override
        public void onVideoPlayerLog(int what, String msg) {
            PlayLogUtil.v("onVideoPlayerLog");
        }

        @Override
        public void onStateChanged(int curState) {
            PlayLogUtil.v("onStateChanged " + PlayerState.toPlayerState(curState));
            // States 6, 3, 5, -1 and 7 only switch overlays and buttons; state 2 also refreshes
            // the rate and quality controls for the current orientation.
            if (curState == 6) {
                loading.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                replayText.setVisibility(GONE);
            } else if (curState == 3) {
                loading.setVisibility(GONE);
                startButton.setVisibility(VISIBLE);
                isStartPlay = true;
            } else if (curState == 5) {
                // With auto replay on, the same stored URL is started again instead of showing the
                // replay text.
                if (isReplayWhenPlayEnd) {
                    startPlay(url);
                } else {
                    replayText.setVisibility(VISIBLE);
                    startButton.setVisibility(GONE);
                }
            } else if (curState == -1) {
                retryLayout.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
            } else if (curState == 7) {
                retryLayout.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
            } else if (curState == 2) {
                // The UI is reconfigured first, while the quality list may still hold the previous
                // source's entries; the list is then rebuilt from the new bitrates.
                configShowRateAndBitrateUI(isPortrait(getContext()));
                bitrateUpdateVideoQualityListOnVodPlayPrepared();
            }
        }

        @Override
        public boolean loadNetLow(int curSpeedBps) {
            PlayLogUtil.v("loadNetLow:" + curSpeedBps);
            return false;
        }
    };
    /**
     * When true, setShowMenu keeps the controls visible whatever it is asked, so the auto-hide
     * timer has no visible effect.
     */
    private boolean isShowMenuAllStatus = false;
    private final Handler handler = new Handler();
    /**
     * Calling onClickUiToggle while the menu is visible hides it, and it does not schedule itself
     * again.
     */
    private final Runnable toggleShowMenuRunnable = () -> {
        onClickUiToggle();
        PlayLogUtil.v("开始隐藏播放进度条");
    };
    /**
     * Maps the user's drag to a time, shows that time in the label while dragging, and seeks only
     * once on release.
     */
    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            mDragging = true;
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (!fromUser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }
            long duration = mMediaPlayer.getDuration();
            // Example: duration 120 and bar position 250 give (120 * 250) / 1000 = 30; the
            // multiplication is done in long.
            mDraggingProgress = (duration * progress) / PROGRESS_MAX;
            if (currentTimeTextView != null) {
                String time = stringForTime((int) mDraggingProgress);
                currentTimeTextView.setText(time);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // A seek is issued only when the player reports a started state; otherwise the drag is
            // discarded.
            if (mMediaPlayer.isInStartedState()) {
                mMediaPlayer.seekTo((int) mDraggingProgress);
            }
            // Clearing isStartPlay stops onProgressUpdate from moving the bar until the player
            // reports state 3 again.
            isStartPlay = false;
            mDragging = false;
            mDraggingProgress = 0;
        }
    };
    private final NetworkCheckManager.OnNetworkChangedListener listenerForNetworkTips
            = (lastNetworkStatus, currentNetworkStatus) ->
    {
        // Only a change from disconnected to connected shows the tip; losing the network shows
        // nothing. Posting runs the tip on the handler's thread rather than the listener's.
        if (!lastNetworkStatus && currentNetworkStatus) {
            handler.post(this::blinkNetworkTips);
        }
    };

    public QJTVideoView(Context context) {
        super(context);
        init(context);
    }

    public QJTVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QJTVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 播放器初始化
     */
    private void init(Context context) {
        this.context = context;
        // The layout must be inflated into this view before any findViewById call below, or they
        // all return null.
        LayoutInflater.from(context).inflate(R.layout.qzt_video, this);
        videoView = (TXCloudVideoView) findViewById(R.id.tx_cloud_view);
        bottomProgress = findViewById(R.id.bottom_progress);
        // The player is bound to the inflated cloud view; the callback is attached a few lines
        // later, once the overlay views it touches exist.
        mMediaPlayer = new QJTVideoPlayer(context, videoView);
        startLayout = findViewById(R.id.start_layout);
        loading = findViewById(R.id.loading);
        fullscreen = findViewById(R.id.fullscreen);
        currentTimeTextView = (TextView) findViewById(R.id.current);
        totalTimeTextView = (TextView) findViewById(R.id.total);
        rateTextView = findViewById(R.id.rate);
        bitrateTextView = findViewById(R.id.bitrate);
        bottomContainer = (ViewGroup) findViewById(R.id.layout_bottom);
        retryLayout = findViewById(R.id.retry_layout);
        mMediaPlayer.setPlayerCallback(onPlayerCallback);
        surfaceContainer = findViewById(R.id.surface_container);
        progressBar = (SeekBar) findViewById(R.id.bottom_seek_progress);
        surfaceContainer.setOnClickListener(this);
        fullscreen.setOnClickListener(this);
        replayText = (TextView) findViewById(R.id.replay_text);
        startButton = (ImageView) findViewById(R.id.start);
        layoutTop = findViewById(R.id.layout_top);
        back = findViewById(R.id.back);
        feedback = findViewById(R.id.feedback);
        title = findViewById(R.id.title);
        btnStart = findViewById(R.id.btn_start);
        tvNetworkTips = findViewById(R.id.tvNetworkTips);
        startButton.setOnClickListener(this);
        btnStart.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(mSeekListener);
        // Ties the bar's range to PROGRESS_MAX so the per-mille conversions in onProgressUpdate
        // and the seek listener match.
        progressBar.setMax(PROGRESS_MAX);
        retryLayout.setOnClickListener(this);
        replayText.setOnClickListener(this);
        back.setOnClickListener(this);
        feedback.setOnClickListener(this);
        // The feedback button starts hidden; hosts opt in through setShowFeedback(true).
        setShowFeedback(false);

        rlSnapshot = findViewById(R.id.rl_snapshot);
        ivSnapshot = findViewById(R.id.iv_snapshot);
        ivSnapshotPlay = findViewById(R.id.iv_snapshot_play);
        // The snapshot cover starts hidden and appears only through setSnapshotUrl or
        // showSnapshot.
        rlSnapshot.setVisibility(GONE);

        // Double tap toggles pause and reveals the controls, restarting the auto-hide timer so
        // they stay for a full five seconds.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                toClickPauseToggle();

                setShowMenu(true);
                handler.removeCallbacks(toggleShowMenuRunnable);
                handler.postDelayed(toggleShowMenuRunnable, TOGGLE_MENU_TIME_ms);
                return true;
            }
        });
    }

    public QJTVideoPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * Clears the default-quality flag and stops the current stream before the new URL is stored
     * and started; the retry, replay and end-of-play paths all come back here.
     */
    public void startPlay(String url) {
        mDefaultQualitySet = false;
        resetVideoPlayer();
        this.url = url;
        mMediaPlayer.start(url);
    }

    /**
     * true - 播放完，自动重新播放
     * false - 播放完，暂停播放，显示"重新播放"
     */
    public void setReplayWhenPlayEnd(boolean replayWhenPlayEnd) {
        isReplayWhenPlayEnd = replayWhenPlayEnd;
    }

    public void resetVideoPlayer() {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.stop();
    }

    public void onResume() {
        if (mMediaPlayer != null && mMediaPlayer.isInStartedState()) {
            mMediaPlayer.resume();
        }
    }

    public void setPlayEndText(String text) {
        if (replayText != null) {
            replayText.setText(text);
        }
    }

    public void onPause() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void onStop() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }

    public void onReset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    public void onDestroy() {
        handler.removeCallbacks(toggleShowMenuRunnable);
        if (null != this.mMediaPlayer) {
            this.mMediaPlayer.onDestroy();
        }
        this.mMediaPlayer = null;
    }

    /**
     * Example: 3725 gives "1:02:05", while 125 gives "02:05"; hours appear only when non-zero and
     * are not padded.
     */
    public static String stringForTime(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    public void setShowMenuAllStatus(boolean showMenuAllStatus) {
        this.isShowMenuAllStatus = showMenuAllStatus;
    }

    /**
     * Uses the bottom bar's visibility as the current state: visible hides all three bars and
     * cancels the timer, hidden shows them and schedules a hide after five seconds.
     */
    public void onClickUiToggle() {
        boolean isChangeStatusToShow = true;
        if (bottomContainer.getVisibility() == View.VISIBLE) {
            isChangeStatusToShow = false;
        }

        setShowMenu(isChangeStatusToShow);

        handler.removeCallbacks(toggleShowMenuRunnable);
        if (isChangeStatusToShow) {
            handler.postDelayed(toggleShowMenuRunnable, TOGGLE_MENU_TIME_ms);
        }
    }

    private void setShowMenu(boolean isShow) {
        // A non-short-circuit OR, so isShowMenuAllStatus forces the bars visible; INVISIBLE rather
        // than GONE keeps the layout size stable.
        isShow = isShow | isShowMenuAllStatus;
        bottomContainer.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        startLayout.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        layoutTop.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void setShowFullScreenUI(boolean isShow) {
        if (fullscreen != null) {
            fullscreen.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (totalTimeTextView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) totalTimeTextView.getLayoutParams();
            // With the fullscreen button gone, the total time label gets a 15dp right margin; the
            // cast requires the label's parent to be a LinearLayout.
            layoutParams.rightMargin = isShow ? 0: DensityUtil.dp2px(context, 15f);
            totalTimeTextView.setLayoutParams(layoutParams);
        }
    }

    public void setClickFullListener(ClickFullListener clickFullListener) {
        this.clickFullListener = clickFullListener;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Clicks the debounce helper rejects are dropped before any dispatch.
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        if (view == surfaceContainer) {
            onClickUiToggle();
        } else if (fullscreen == view) {
            onClickFullScreenToggle();
        } else if (back == view) {
            // The host listener gets the first chance to handle back; only when it is absent or
            // returns false does the view rotate the screen itself.
            boolean isHandleFullScreenToggle = false;
            if (clickFullListener != null) {
                isHandleFullScreenToggle = clickFullListener.onClickFullScreenToggle();
            }
            if (!isHandleFullScreenToggle) {
                onClickFullScreenToggle();
            }
        } else if (feedback == view) {
            Router.app.agent.toSuggestion(getContext());
        } else if (retryLayout == view || replayText == view) {
            // Retry and replay share one path: both overlays are hidden and the last stored URL is
            // played from the start.
            retryLayout.setVisibility(GONE);
            replayText.setVisibility(GONE);
            startPlay(this.url);
        } else if (startButton == view || btnStart == view) {
            toClickPauseToggle();
        }
    }

    /**
     * 点击播放/暂停切换
     */
    private void toClickPauseToggle() {
        if (mMediaPlayer == null) {
            return;
        }
        // Icons show the action that is available next, so pausing switches to the play icons; in
        // any other state nothing changes.
        if (mMediaPlayer.isInPlayingState()) {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            btnStart.setImageResource(R.drawable.ic_bottom_play);
            mMediaPlayer.pause();
        } else if (mMediaPlayer.isInPausedState()) {
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
            btnStart.setImageResource(R.drawable.ic_bottom_pause);
            mMediaPlayer.resume();
        }
    }

    /**
     * 刷新播放按钮的状态
     */
    public void refreshPlayIconStatus() {
        if (mMediaPlayer == null) {
            return;
        }
        // Unlike toClickPauseToggle, this mirrors the current state without changing it: playing
        // shows the pause icons.
        if (mMediaPlayer.isInPlayingState()) {
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
            btnStart.setImageResource(R.drawable.ic_bottom_pause);
        } else if (mMediaPlayer.isInPausedState()) {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            btnStart.setImageResource(R.drawable.ic_bottom_play);
        }
    }

    private void onClickFullScreenToggle() {
        // Does nothing unless the view was built with an Activity context. In portrait it hides
        // the system bars, sets the fullscreen flag and asks for landscape; in landscape it undoes
        // this and asks for portrait.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // Hide both the navigation bar and the status bar.
            if (isPortrait(activity)) {
                int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                decorView.setSystemUiVisibility(uiOptions);
                ((Activity)getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                ((Activity)getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            // isPortrait still reads the old orientation here, because the requested change has
            // not been applied yet.
            activity.setRequestedOrientation(isPortrait(activity) ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mGestureDetector != null) {
            // The gesture detector sees every event but does not consume it, so child click
            // listeners still fire.
            mGestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending hide callbacks and the network listener are dropped so neither runs against a
        // detached view.
        if (handler != null) {
            handler.removeCallbacks(toggleShowMenuRunnable);
        }
        setNetworkTipsEnabled(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs only for XML inflation; init has already run in the constructor, so the views it
        // configures exist.
        configShowRateAndBitrateUI(isPortrait(getContext()));
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new configuration is used instead of isPortrait, because the resources may not show
        // the new orientation yet.
        configShowRateAndBitrateUI(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 快照，与 url 同时设置才生效。
     * 快照主要用于未播放的时候，显示这张图片
     */
    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;

        // An empty URL hides the cover and removes its play listener; otherwise the cover is shown
        // and the image loaded fit-centered.
        if (TextUtils.isEmpty(snapshotUrl)) {
            rlSnapshot.setVisibility(GONE);
            ivSnapshotPlay.setOnClickListener(null);
        } else {
            showSnapshot();

            // 加载快照
            AppImageUtil.loadFitCenter(getContext(), ivSnapshot, this.snapshotUrl);
        }
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    /**
     * 显示快照，一般用于播放前
     */
    public void showSnapshot() {
        // The play overlay starts playback only when a URL has been set; the listener removes
        // itself so a second tap cannot start playback twice.
        rlSnapshot.setVisibility(VISIBLE);

        // 点击快照播放
        ivSnapshotPlay.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (TextUtils.isEmpty(getUrl())) return;

            v.setOnClickListener(null);
            rlSnapshot.setVisibility(GONE);

            // A paused player goes through onResume to keep its buffered position; any other state
            // restarts from the stored URL.
            if (mMediaPlayer != null && mMediaPlayer.isInPausedState()) {
                onResume();
            } else {
                startPlay(getUrl());
            }
        });
    }

    /**
     * 根据需要，显示快照
     * @param isReset 是否要重置播放器。例如 需要切换播放源的情况。
     * <li> true-会重置播放器，false-不会重置播放器
     * <li> 一般非切换源的情况，使用false，保留缓冲时间
     */
    public void showSnapshot(boolean isReset) {
        // true stops playback whatever its state; false pauses it so the buffered data is kept.
        if (isReset) {
            onReset();
        } else {
            onPause();
        }
        showSnapshot();
    }

    public boolean isPlaying() {
        if (mMediaPlayer == null) return false;
        return mMediaPlayer.isPlaying();
    }

    public void setShowFeedback(boolean show) {
        if (feedback != null) {
            feedback.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
    public void setShowTitle(boolean show) {
        if (title != null) {
            title.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitle(String q) {
        if (title != null) {
            title.setText(q);
        }
    }

    private void configShowRateAndBitrateUI(boolean isPortrait) {
        setShowFullScreenUI(isPortrait);
        setShowTitle(!isPortrait);

        rateSetShowUI(!isPortrait);
        // Landscape shows the title and speed control; the quality control needs landscape plus a
        // non-empty supported-bitrate list from the player.
        boolean canBitrateShow = !isPortrait
                && mMediaPlayer != null
                && mMediaPlayer.getVodPlayer() != null
                && mMediaPlayer.getVodPlayer().getSupportedBitrates() != null
                && !mMediaPlayer.getVodPlayer().getSupportedBitrates().isEmpty();
        bitrateSetShowUI(canBitrateShow);
    }

    /*----------------------------- 倍率设置 -------------------------------*/
    private void rateSetShowUI(boolean show) {
        if (rateTextView == null) {
            return;
        }
        rateTextView.setVisibility(show ? VISIBLE : GONE);
        // The click listener is removed when hidden, so a GONE control cannot be triggered.
        rateTextView.setOnClickListener(!show ? null : (view) -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) return;
            onClickUiToggle();
            rateShowPopup();
        });

        if (!show) {
            return;
        }
        // Normal speed shows the generic label from resources instead of "1.0X".
        if (mMediaPlayer.getRate() == 1) {
            rateTextView.setText(R.string.video_rate);
            return;
        }

        // Other speeds show their entry, such as "1.5X"; an index outside the list falls back to
        // the generic label.
        List<String> strings = rateGetEntries();
        int index = rateGetSelectedIndex();
        if (index >= 0 && index < strings.size()) {
            rateTextView.setText(strings.get(index));
        } else {
            rateTextView.setText(R.string.video_rate);
        }
    }

    private void rateShowPopup() {
        if (mMediaPlayer == null || mMediaPlayer.getVodPlayer() == null) {
            return;
        }

        List<String> dataList = rateGetEntries();
        int selectIndex = rateGetSelectedIndex();
        new QJTVideoPopup(getContext())
                .setStrings(dataList, selectIndex)
                .setOnClickItemListener((item, position) -> {
                    // The speed is applied first; the label then shows the generic text for 1 and
                    // the chosen entry otherwise.
                    if (position >= 0 && position < RATE_VALUES.length) {
                        mMediaPlayer.setRate(RATE_VALUES[position]);
                    }
                    rateTextView.setText(item);

                    if (RATE_VALUES[position] == 1) {
                        rateTextView.setText(R.string.video_rate);
                    } else {
                        rateTextView.setText(dataList.get(position));
                    }
                })
                .showPopupWindow(this);
    }

    /**
     * Entries come from float toString plus "X", giving "2.0X", "1.5X", "1.0X", "0.75X" and
     * "0.5X".
     */
    private List<String> rateGetEntries() {
        List<String> result = new ArrayList<>();
        for (float showValue : RATE_VALUES) {
            result.add(showValue + "X");
        }
        return result;
    }

    private int rateGetSelectedIndex() {
        if (mMediaPlayer == null) {
            return 0;
        }
        float currentRate = mMediaPlayer.getRate();
        int index = 0;
        // Matches the speed by exact float equality; no match leaves the index at 0, the first
        // entry.
        for (int i = 0; i < RATE_VALUES.length; i++) {
            if (currentRate == RATE_VALUES[i]) {
                index = i;
                break;
            }
        }
        return index;
    }

    /*-------------------------------- 清晰度设置 ----------------------------- */
    private void bitrateSetShowUI(boolean show) {
        if (bitrateTextView == null) {
            return;
        }
        bitrateTextView.setVisibility(show ? VISIBLE : GONE);
        bitrateTextView.setOnClickListener(
                !show ? null : view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) return;
                    onClickUiToggle();
                    bitrateShowPopup();
                });

        if (!show) {
            return;
        }

        List<String> strings = bitrateGetSupportedEntries();
        if (strings.isEmpty()) {
            bitrateTextView.setVisibility(GONE);
            return;
        }
        int index = bitrateGetSelectedIndex();
        if (index >= 0 && index < strings.size()) {
            bitrateTextView.setVisibility(VISIBLE);
            bitrateTextView.setText(strings.get(index));
        } else {
            bitrateTextView.setVisibility(GONE);
        }
    }

    private void bitrateShowPopup() {
        // Sorting before building the entries keeps the popup positions aligned with
        // mVideoQualityList.
        Collections.sort(mVideoQualityList);

        if (mMediaPlayer == null || mMediaPlayer.getVodPlayer() == null) {
            return;
        }
        List<String> dataList = bitrateGetSupportedEntries();
        if (dataList.isEmpty()) return;
        int selectIndex = bitrateGetSelectedIndex();
        new QJTVideoPopup(getContext())
                .setStrings(dataList, selectIndex)
                .setOnClickItemListener((item, position) -> {
                    if (position >= 0 && position < mVideoQualityList.size()) {
                        // A popup position is mapped back to the player's own bitrate index stored
                        // in that entry, not used directly.
                        mMediaPlayer.getVodPlayer().setBitrateIndex(mVideoQualityList.get(position).index);
                        bitrateTextView.setText(item);
                    }
                })
                .showPopupWindow(this);
    }

    private List<String> bitrateGetSupportedEntries() {
        List<String> result = new ArrayList<>();
        for (VideoQuality videoQuality : mVideoQualityList) {
            result.add(videoQuality.title);
        }
        return result;
    }

    private int bitrateGetSelectedIndex() {
        if (mMediaPlayer == null || mMediaPlayer.getVodPlayer() == null) {
            return 0;
        }

        // Finds the entry whose stored index equals the player's current one, keeping the last
        // match; with none, the last entry is taken, and its position in the list is returned.
        int currentIndex = mMediaPlayer.getVodPlayer().getBitrateIndex();
        VideoQuality currentQuality = null;
        for (VideoQuality candidate : mVideoQualityList) {
            if (candidate.index == currentIndex) {
                currentQuality = candidate;
            }
        }
        if (null == currentQuality) {
            currentQuality = mVideoQualityList.get(mVideoQualityList.size() - 1);
        }
        return mVideoQualityList.indexOf(currentQuality);
    }

    private void bitrateUpdateVideoQualityListOnVodPlayPrepared() {
        if (mMediaPlayer == null || mMediaPlayer.getVodPlayer() == null) {
            return;
        }
        TXVodPlayer currentVodPlayer = mMediaPlayer.getVodPlayer();
        List<TXBitrateItem> bitrateItems = currentVodPlayer.getSupportedBitrates();
        int bitrateCount = bitrateItems != null ? bitrateItems.size() : 0;
        if (bitrateCount <= 0) {
            return;
        }
        // The SDK items are sorted first so the position i passed to the converter follows that
        // order; the converted list is then sorted again by its own ordering.
        Collections.sort(bitrateItems);
        mVideoQualityList.clear();
        for (int i = 0; i < bitrateCount; i++) {
            VideoQuality videoQuality = VideoQualityUtils.convertToVideoQuality(bitrateItems.get(i), i);
            mVideoQualityList.add(videoQuality);
        }
        Collections.sort(mVideoQualityList);

        // Only the first prepare after startPlay picks entry 0 and updates the label, so a user's
        // later choice is not overwritten.
        if (!mDefaultQualitySet) {
            currentVodPlayer.getDuration();
            currentVodPlayer.setBitrateIndex(mVideoQualityList.get(0).index);
            mDefaultQualitySet = true;

            if (bitrateTextView != null) {
                bitrateTextView.setText(mVideoQualityList.get(0).title);
            }
        }
    }

    /*-------------------------------- 网络变化提示 ----------------------------- */
    /**
     * 设置是否启用网络变化提示
     */
    public void setNetworkTipsEnabled(boolean enable) {
        if (enable) {
            // Listeners are added and removed by identity, using the same final field instance, so
            // removal in onDetachedFromWindow matches the earlier add.
            NetworkCheckManager.getInstance().addNetworkChangedListener(listenerForNetworkTips);
        } else {
            NetworkCheckManager.getInstance().removeNetworkChangedListener(listenerForNetworkTips);
        }
    }

    private void blinkNetworkTips() {
        if (tvNetworkTips == null) {
            return;
        }
        tvNetworkTips.setVisibility(VISIBLE);
        // Each blink schedules its own hide after 5000 ms; these callbacks are not removed on
        // detach, and the null check guards the view reference.
        handler.postDelayed(() -> {
            if (tvNetworkTips != null) {
                tvNetworkTips.setVisibility(GONE);
            }
        }, 5000);
    }

    public void setBottomProgressHide() {
        // Hides the thin bottom progress strip for good; nothing in this view shows it again.
        bottomProgress.setVisibility(View.GONE);
    }

}
