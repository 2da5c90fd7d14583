/*
 * Stand-in for com.tencent.rtmp.ui.TXCloudVideoView of Tencent's LiteAV SDK, whose player is
 * native-only and can't run here. The view a TXVodPlayer renders into: here a black FrameLayout (no
 * video can be decoded) whose content description is the address of the video the bound player is
 * playing, empty when none.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
