/*
 * Stand-in for com.tencent.trtc.TRTCCloudListener of Tencent's LiteAV SDK (TRTC), which is
 * native-only and can't run here. Callbacks of a TRTCCloud; all do nothing unless overridden.
 */
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }
}
