/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** The messages of the open chat, oldest first, and the list that shows them. */
public class ChatProvider {
    private final List<MessageInfo> dataSource = new ArrayList<>();
    private Listener listener;

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDataSource(List<MessageInfo> list) {
        dataSource.clear();
        dataSource.addAll(list);
        changed();
    }

    public void addMessage(MessageInfo info) {
        if (info == null) {
            return;
        }
        for (MessageInfo m : dataSource) {
            if (m == info || (info.getId() != null && !info.getId().isEmpty() && info.getId().equals(m.getId()))) {
                changed();
                return;
            }
        }
        dataSource.add(info);
        changed();
    }

    public void updateMessage(MessageInfo info) {
        changed();
    }

    public void remove(MessageInfo info) {
        if (dataSource.remove(info)) {
            changed();
        }
    }

    private void changed() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public interface Listener {
        void onDataChanged();
    }
}
