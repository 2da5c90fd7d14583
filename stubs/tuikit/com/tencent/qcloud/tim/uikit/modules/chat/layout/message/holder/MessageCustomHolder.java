/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Row of a custom message: the app draws it through MessageLayout's IOnCustomMessageDrawListener,
 * either in the bubble (addMessageContentView) or as the whole row (addMessageItemView). What the
 * app does not draw shows as the message's summary.
 */
public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void layoutContent(MessageInfo info) {
        IOnCustomMessageDrawListener drawListener = messageLayout == null ? null : messageLayout.getOnCustomMessageDrawListener();
        if (drawListener != null) {
            drawListener.onDraw(this, info);
        }
        if (msgContentFrame.getChildCount() == 0 && itemContainer.getChildCount() == 0) {
            super.layoutContent(info);
        }
    }

    @Override
    public void addMessageItemView(View view) {
        detach(view);
        itemContainer.removeAllViews();
        itemContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemContainer.setVisibility(View.VISIBLE);
        messageRow.setVisibility(View.GONE);
    }

    @Override
    public void addMessageContentView(View view) {
        detach(view);
        msgContentFrame.removeAllViews();
        // A drawn card brings its own background.
        msgContentFrame.setBackground(null);
        msgContentFrame.addView(view);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
