/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the conversations in list order (pinned, then newest) and tells the attached adapter of changes. */
public class ConversationProvider implements IConversationProvider {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private IConversationAdapter adapter;

    @Override
    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<ConversationInfo> list) {
        dataSource.clear();
        if (list != null) {
            dataSource.addAll(list);
        }
        Collections.sort(dataSource);
        if (adapter != null) {
            adapter.notifyDataSourceChanged();
        }
    }

    /** Adds the conversations or replaces the ones already kept. */
    public void updateConversations(List<ConversationInfo> list) {
        for (ConversationInfo info : list) {
            int index = dataSource.indexOf(info);
            if (index >= 0) {
                dataSource.set(index, info);
            } else {
                dataSource.add(info);
            }
        }
        Collections.sort(dataSource);
        if (adapter != null) {
            adapter.notifyDataSourceChanged();
        }
    }

    public boolean deleteConversation(String id) {
        for (int i = 0; i < dataSource.size(); i++) {
            ConversationInfo info = dataSource.get(i);
            if (id != null && id.equals(info.getId())) {
                dataSource.remove(i);
                if (adapter != null) {
                    adapter.notifyDataSourceRemoveAt(i, info);
                }
                return true;
            }
        }
        return false;
    }

    public void clear() {
        dataSource.clear();
        if (adapter != null) {
            adapter.notifyDataSourceChanged();
        }
    }

    @Override
    public void attachAdapter(IConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public IConversationAdapter getAttachAdapter() {
        return adapter;
    }
}
