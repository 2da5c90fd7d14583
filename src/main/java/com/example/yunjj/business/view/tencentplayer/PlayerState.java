/*
 * Integer codes for the player's lifecycle, stored by QJTVideoPlayer in currentState and passed to
 * OnPlayerCallback.onStateChanged, plus a helper that turns a code into a readable name for log
 * lines.
 */
package com.example.yunjj.business.view.tencentplayer;

public class PlayerState {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAY_END = 5;
    public static final int STATE_LOADING = 6;

    /**
     * 网络连接断开
     */
    public static final int STATE_ERROR_NET_DISCONNECT = 7;

    /**
     * Maps a state code to its constant name; any code without a case, including STATE_ERROR (-1),
     * comes back as "UNKNOWN", so a -1 in a log shows as UNKNOWN and not as an error name.
     */
    public static String toPlayerState(int playerState) {
        switch (playerState) {
            case STATE_IDLE: {
                return "STATE_IDLE";
            }
            case STATE_PREPARING: {
                return "STATE_PREPARING";
            }
            case STATE_PREPARED: {
                return "STATE_PREPARED";
            }
            case STATE_PLAYING: {
                return "STATE_PLAYING";
            }
            case STATE_PAUSED: {
                return "STATE_PAUSED";
            }
            case STATE_PLAY_END: {
                return "STATE_PLAY_END";
            }
            case STATE_LOADING: {
                return "STATE_LOADING";
            }
            case STATE_ERROR_NET_DISCONNECT: {
                return "STATE_ERROR_NET_DISCONNECT";
            }
            default: {
                return "UNKNOWN";
            }
        }
    }
}
