/*
 * Stand-in for com.tencent.rtmp.ITXVodPlayListener of Tencent's LiteAV SDK, whose player is
 * native-only and can't run here. Receives a TXVodPlayer's events.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
