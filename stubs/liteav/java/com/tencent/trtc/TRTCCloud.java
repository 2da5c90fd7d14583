/*
 * Stand-in for com.tencent.trtc.TRTCCloud of Tencent's LiteAV SDK (TRTC), which is native-only and
 * can't run here. One shared instance; it transports no audio. It keeps whether it is in a room,
 * and answers like the SDK, on the main thread after the call:
 * parameters the SDK refuses (empty userId, userSig or room) -> onError with the SDK's code (-3319 /
 * -3320 / -3318) and onEnterRoom(that code); otherwise onEnterRoom(ms taken, > 0). The sdkAppId is
 * not checked: there is no Tencent Cloud account behind the stand-in (the app's SDKAppID constants
 * are 0, as for the IM stand-in, which takes any). exitRoom() in a room -> onExitRoom(0). No other
 * user is ever seen in the room.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class TRTCCloud {
    private static TRTCCloud instance;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new Impl();
        return instance;
    }

    public abstract void setListener(TRTCCloudListener listener);

    public abstract void enterRoom(TRTCCloudDef.TRTCParams params, int scene);

    public abstract void exitRoom();

    public abstract void startLocalAudio(int quality);

    private static final class Impl extends TRTCCloud {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private TRTCCloudListener listener;
        private boolean inRoom;

        @Override
        public void setListener(TRTCCloudListener listener) {
            this.listener = listener;
        }

        @Override
        public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
            final long begin = System.currentTimeMillis();
            final int code;
            final String message;
            if (params == null) {
                code = -3316;
                message = "进房参数为空";
            } else if (params.userId == null || params.userId.isEmpty()) {
                code = -3319;
                message = "进房参数 userId 不正确";
            } else if (params.userSig == null || params.userSig.isEmpty()) {
                code = -3320;
                message = "进房参数 userSig 不正确";
            } else if (params.strRoomId == null || params.strRoomId.isEmpty()) {
                code = -3318;
                message = "进房参数 roomId 错误";
            } else {
                code = 0;
                message = null;
            }
            if (code == 0) {
                inRoom = true;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    TRTCCloudListener l = listener;
                    if (l == null) return;
                    if (code != 0) {
                        l.onError(code, message, null);
                        l.onEnterRoom(code);
                    } else {
                        l.onEnterRoom(Math.max(1, System.currentTimeMillis() - begin));
                    }
                }
            });
        }

        @Override
        public void exitRoom() {
            if (!inRoom) return;
            inRoom = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    TRTCCloudListener l = listener;
                    if (l != null) l.onExitRoom(0);
                }
            });
        }

        /** Nothing to capture: no audio is transported. */
        @Override
        public void startLocalAudio(int quality) {
        }
    }
}
