/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/** The chat's message list, oldest at the top; keeps to the newest message as messages come. */
public class MessageLayout extends RecyclerView {
    private static final long REVOKE_LIMIT_SECONDS = 120;

    private final MessageListAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private OnPopActionClickListener onPopActionClickListener;
    private String leftAvatarLogoUrl;
    private String rightAvatarLogoUrl;

    public MessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Nothing here listens for scrolling, so reaching the top of this stub's list loads no
        // older messages, unlike TUIKit's MessageLayout, which asks its load-more handler for
        // them.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        adapter = new MessageListAdapter(this);
        setAdapter(adapter);
        setItemAnimator(null);
    }

    /** Shows the provider's messages and follows its changes. */
    public void setDataProvider(ChatProvider provider) {
        provider.setListener(() -> {
            adapter.notifyDataSetChanged();
            scrollToEnd();
        });
        adapter.setDataSource(provider);
        scrollToEnd();
    }

    public void scrollToEnd() {
        if (adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        this.onCustomMessageDrawListener = listener;
        adapter.notifyDataSetChanged();
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() {
        return onCustomMessageDrawListener;
    }

    public void setOnPopActionClickListener(OnPopActionClickListener listener) {
        this.onPopActionClickListener = listener;
    }

    public void setLeftAvatarLogoUrl(String url) {
        this.leftAvatarLogoUrl = url;
        adapter.notifyDataSetChanged();
    }

    public String getLeftAvatarLogoUrl() {
        return leftAvatarLogoUrl;
    }

    public void setRightAvatarLogoUrl(String url) {
        this.rightAvatarLogoUrl = url;
        adapter.notifyDataSetChanged();
    }

    public String getRightAvatarLogoUrl() {
        return rightAvatarLogoUrl;
    }

    /** Sends a message that failed again. */
    public void resend(MessageInfo info) {
        if (onPopActionClickListener != null) {
            onPopActionClickListener.onSendMessageClick(info, true);
        }
    }

    /**
     * The menu of a long-pressed message (index in the message list): 复制 for text, 删除, and 撤回 for
     * own messages up to two minutes old.
     */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null || view == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        Menu items = menu.getMenu();
        final int copy = 1;
        final int delete = 2;
        final int revoke = 3;
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            items.add(0, copy, 0, R.string.tuikit_copy_action);
        }
        items.add(0, delete, 1, R.string.tuikit_delete_action);
        boolean canRevoke = messageInfo.isSelf() && messageInfo.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS
                && System.currentTimeMillis() / 1000 - messageInfo.getMsgTime() <= REVOKE_LIMIT_SECONDS;
        if (canRevoke) {
            items.add(0, revoke, 2, R.string.tuikit_revoke_action);
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == copy) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
                    ToastUtil.toastShortMessage(getContext().getString(R.string.tuikit_copied));
                }
            } else if (item.getItemId() == delete) {
                if (onPopActionClickListener != null) {
                    onPopActionClickListener.onDeleteMessageClick(index, messageInfo);
                }
            } else if (item.getItemId() == revoke) {
                if (onPopActionClickListener != null) {
                    onPopActionClickListener.onRevokeMessageClick(index, messageInfo);
                }
            }
            return true;
        });
        menu.show();
    }

    /** Taps on a message row. */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    /** What the chat does for the message menu's actions. */
    public interface OnPopActionClickListener {
        void onSendMessageClick(MessageInfo msg, boolean retry);

        void onDeleteMessageClick(int position, MessageInfo msg);

        void onRevokeMessageClick(int position, MessageInfo msg);
    }
}
