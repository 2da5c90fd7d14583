/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Collections;
import java.util.List;

/** The chat's messages; position 0 is the list's header, message i is at position i + 1. */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_MESSAGE = 0;
    private static final int TYPE_CUSTOM = 1;

    private final MessageLayout messageLayout;
    private ChatProvider provider;

    public MessageListAdapter(MessageLayout messageLayout) {
        this.messageLayout = messageLayout;
    }

    public void setDataSource(ChatProvider provider) {
        this.provider = provider;
        notifyDataSetChanged();
    }

    public List<MessageInfo> getData() {
        return provider == null ? Collections.emptyList() : provider.getDataSource();
    }

    /** The message at this list position (null for the header). */
    public MessageInfo getItem(int position) {
        int index = position - 1;
        List<MessageInfo> data = getData();
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    @Override
    public int getItemCount() {
        return getData().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        MessageInfo info = getItem(position);
        return info != null && info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM ? TYPE_CUSTOM : TYPE_MESSAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // In this stub the header row is an empty view one pixel high, whereas TUIKit's header
            // holder shows a progress indicator while older messages load.
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuikit_message_item, parent, false);
        return viewType == TYPE_CUSTOM ? new MessageCustomHolder(view) : new MessageContentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageContentHolder) {
            MessageInfo info = getItem(position);
            if (info != null) {
                ((MessageContentHolder) holder).bind(messageLayout, info, getItem(position - 1));
            }
        }
    }
}
