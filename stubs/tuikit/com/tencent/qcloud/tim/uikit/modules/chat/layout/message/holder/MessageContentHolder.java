/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.Date;

/**
 * One message row: time (when 5 minutes or more after the one before), avatar on the sender's side,
 * the message in a bubble, and for own messages its state (发送中 / 发送失败 / 已读 / 未读).
 */
public class MessageContentHolder extends RecyclerView.ViewHolder {
    private static final long TIME_GAP_SECONDS = 5 * 60;

    protected final TextView timeText;
    protected final FrameLayout itemContainer;
    protected final LinearLayout messageRow;
    protected final ImageView leftAvatar;
    protected final ImageView rightAvatar;
    protected final LinearLayout column;
    public final TextView customTagText;
    protected final TextView statusText;
    protected final FrameLayout msgContentFrame;
    protected MessageLayout messageLayout;
    protected MessageInfo messageInfo;

    public MessageContentHolder(View itemView) {
        super(itemView);
        timeText = itemView.findViewById(R.id.tuikit_msg_time);
        itemContainer = itemView.findViewById(R.id.tuikit_msg_item_container);
        messageRow = itemView.findViewById(R.id.tuikit_msg_row);
        leftAvatar = itemView.findViewById(R.id.tuikit_msg_left_avatar);
        rightAvatar = itemView.findViewById(R.id.tuikit_msg_right_avatar);
        column = itemView.findViewById(R.id.tuikit_msg_column);
        customTagText = itemView.findViewById(R.id.tuikit_msg_custom_tag);
        statusText = itemView.findViewById(R.id.tuikit_msg_status);
        msgContentFrame = itemView.findViewById(R.id.tuikit_msg_content);
    }

    public MessageLayout.OnItemClickListener getOnItemClickListener() {
        return messageLayout == null ? null : messageLayout.getOnItemClickListener();
    }

    public void bind(MessageLayout layout, MessageInfo info, MessageInfo previous) {
        this.messageLayout = layout;
        this.messageInfo = info;
        itemContainer.removeAllViews();
        itemContainer.setVisibility(View.GONE);
        messageRow.setVisibility(View.VISIBLE);
        msgContentFrame.removeAllViews();
        msgContentFrame.setOnClickListener(null);
        msgContentFrame.setOnLongClickListener(null);
        customTagText.setVisibility(View.GONE);

        long gap = previous == null ? Long.MAX_VALUE : info.getMsgTime() - previous.getMsgTime();
        if (gap >= TIME_GAP_SECONDS) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(DateTimeUtil.getTimeFormatText(new Date(info.getMsgTime() * 1000L)));
        } else {
            timeText.setVisibility(View.GONE);
        }

        if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
            showTip(itemView.getContext().getString(info.isSelf() ? R.string.revoke_tips_you : R.string.revoke_tips_other));
            return;
        }

        boolean self = info.isSelf();
        leftAvatar.setVisibility(self ? View.GONE : View.VISIBLE);
        rightAvatar.setVisibility(self ? View.VISIBLE : View.GONE);
        ImageView avatar = self ? rightAvatar : leftAvatar;
        loadAvatar(avatar, self ? layout.getRightAvatarLogoUrl() : layout.getLeftAvatarLogoUrl());
        avatar.setOnClickListener(v -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onUserIconClick(v, getAdapterPosition(), messageInfo);
            }
        });
        column.setGravity(self ? Gravity.END : Gravity.START);
        ((LinearLayout) msgContentFrame.getParent()).setGravity(self ? Gravity.END : Gravity.START);
        msgContentFrame.setBackgroundResource(self ? R.drawable.tuikit_bubble_self : R.drawable.tuikit_bubble_other);

        bindStatus(info);
        layoutContent(info);

        msgContentFrame.setOnClickListener(v -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onMessageClick(v, getAdapterPosition(), messageInfo);
            }
        });
        msgContentFrame.setOnLongClickListener(v -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onMessageLongClick(v, getAdapterPosition(), messageInfo);
                return true;
            }
            return false;
        });
    }

    private void bindStatus(MessageInfo info) {
        statusText.setOnClickListener(null);
        if (!info.isSelf()) {
            statusText.setVisibility(View.GONE);
            return;
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setTextColor(Color.GRAY);
        if (info.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
            statusText.setText(R.string.tuikit_sending);
        } else if (info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
            statusText.setText(R.string.tuikit_send_fail);
            statusText.setTextColor(Color.RED);
            statusText.setOnClickListener(v -> messageLayout.resend(messageInfo));
        } else if (TUIKitImpl.getConfigs().getGeneralConfig().isShowRead()) {
            boolean read = info.getTimMessage() != null ? info.getTimMessage().isPeerRead() : info.isPeerRead();
            statusText.setText(read ? R.string.tuikit_has_read : R.string.tuikit_unread);
        } else {
            statusText.setVisibility(View.GONE);
        }
    }

    /** Draws the message's own content in the bubble (text, image, video, or its summary). */
    protected void layoutContent(MessageInfo info) {
        if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
            ImageView image = new ImageView(itemView.getContext());
            image.setAdjustViewBounds(true);
            image.setMaxWidth(ScreenUtil.dip2px(160));
            image.setMaxHeight(ScreenUtil.dip2px(200));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setContentDescription(String.valueOf(info.getExtra()));
            msgContentFrame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loadImage(image, info.getDataPath());
        } else if (info.getMsgType() == MessageInfo.MSG_TYPE_VIDEO) {
            FrameLayout frame = new FrameLayout(itemView.getContext());
            ImageView image = new ImageView(itemView.getContext());
            image.setAdjustViewBounds(true);
            image.setMaxWidth(ScreenUtil.dip2px(160));
            image.setMaxHeight(ScreenUtil.dip2px(200));
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loadImage(image, info.getDataPath());
            TextView label = new TextView(itemView.getContext());
            V2TIMVideoElem video = info.getTimMessage() == null ? null : info.getTimMessage().getVideoElem();
            int seconds = video == null ? 0 : video.getDuration();
            label.setText(itemView.getContext().getString(R.string.tuikit_video_label, seconds / 60, seconds % 60));
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(0x80000000);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            frame.addView(label, lp);
            msgContentFrame.addView(frame);
        } else {
            TextView text = new TextView(itemView.getContext());
            text.setTextSize(16);
            text.setTextColor(Color.BLACK);
            text.setTextIsSelectable(false);
            text.setText(readable(info.getExtra() == null ? "" : info.getExtra().toString()));
            msgContentFrame.addView(text);
        }
    }

    /** Shows text as a tip in the middle of the list instead of a message row. */
    protected void showTip(String tip) {
        TextView text = new TextView(itemView.getContext());
        text.setText(tip);
        text.setTextColor(Color.GRAY);
        text.setTextSize(12);
        text.setGravity(Gravity.CENTER);
        itemContainer.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemContainer.setVisibility(View.VISIBLE);
        messageRow.setVisibility(View.GONE);
    }

    /** Emoji codes read as their names, e.g. "[TUIEmoji_Smile]" as "[微笑]". */
    private static String readable(String text) {
        if (TextUtils.isEmpty(text) || text.indexOf('[') < 0) {
            return text;
        }
        String[] keys = FaceManager.getEmojiFilters();
        String[] values = FaceManager.getEmojiFiltersValues();
        for (int i = 0; i < keys.length; i++) {
            text = text.replace(keys[i], values[i]);
        }
        return text;
    }

    private static void loadAvatar(ImageView view, String url) {
        try {
            Glide.with(view).load(url).apply(new RequestOptions().circleCrop()
                    .placeholder(R.drawable.tuikit_default_head).error(R.drawable.tuikit_default_head)).into(view);
        } catch (RuntimeException e) {
            view.setImageResource(R.drawable.tuikit_default_head);
        }
    }

    private static void loadImage(ImageView view, String path) {
        try {
            Glide.with(view).load(path).apply(new RequestOptions().placeholder(R.drawable.tuikit_image_placeholder)
                    .error(R.drawable.tuikit_image_placeholder)).into(view);
        } catch (RuntimeException e) {
            view.setImageResource(R.drawable.tuikit_image_placeholder);
        }
    }
}
