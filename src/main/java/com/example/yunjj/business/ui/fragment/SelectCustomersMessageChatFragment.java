/*
 * Shows the IM conversation list as a multi-select picker whose selection lives in
 * SelectCustomersViewModel rather than in the adapter. Tapping a row adds or removes that
 * conversation from the view model's selected list and rebinds just that row, and convert draws
 * each row's check icon from the same list, so the screen always follows the view model. While the
 * popup is showing, any change to the selected-count text redraws every row. The conversation
 * filter passes the list through unchanged but records its size as the chat total, and the empty,
 * header, footer and head-bar views are all null.
 */
package com.example.yunjj.business.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.view.im.BaseConversationFragment;
import com.example.yunjj.business.view.im.ConversationAdapter;
import com.example.yunjj.business.viewModel.SelectCustomersViewModel;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.Collection;

public class SelectCustomersMessageChatFragment extends BaseConversationFragment {

    private void initObserver() {
        // The observer is bound to the view lifecycle, so it stops firing once the fragment's view
        // is destroyed.
        getViewModel().getSelectedCountStringData().observe(getViewLifecycleOwner(), (countString) -> {
            // The count text itself is unused; a change only triggers a full redraw of the check
            // icons, and only while the popup is visible.
            if (getViewModel().isPopupShow()) {
                getAdapter().notifyDataSetChanged();   //选中数量变化时全部刷新
            }
        });
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        initObserver();
        getAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener is typed for any adapter, so the item is type-checked before the
                // cast and other item types are ignored.
                Object item = adapter.getItem(position);
                if (!(item instanceof ConversationInfo)) {
                    return;
                }
                ConversationInfo conversationInfo = (ConversationInfo) item;
                // Toggles membership using the list's contains check, so a tap on a selected row
                // deselects it and vice versa.
                if (getViewModel().getSelectedConversationInfoList().contains(conversationInfo)) {
                    getViewModel().removeConversationInfo(conversationInfo);
                } else {
                    getViewModel().addConversationInfo(conversationInfo);
                }
                // Setting the same object back at its position makes the adapter rebind that one
                // row, which reruns convert and updates its icon.
                getAdapter().setData(position, conversationInfo);
            }
        });


        getAdapter().setConversationInfoFilter(new ConversationAdapter.IConversationInfoFilter() {
            @Override
            public Collection<? extends ConversationInfo> filter(Collection<? extends ConversationInfo> allConversationInfoList) {
                // A null list is passed through without touching the recorded total.
                if (allConversationInfoList == null) return null;
                // Runs every time the adapter filters, so the total tracks the latest full list
                // size.
                getViewModel().setTotalCountMessageChat(allConversationInfoList.size());
                return allConversationInfoList;
            }
        });
    }

    @Override
    public SelectCustomersViewModel getViewModel() {
        return (SelectCustomersViewModel) createViewModel(SelectCustomersViewModel.class);
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected View getFooterView() {
        return null;
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected View getFixedHeadBarView() {
        return null;
    }

    @Override
    protected void onLogin() {

    }

    @Override
    protected void onLogout() {

    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.item_select_customers_message_chat;
    }

    @Override
    public int getImageViewResIdForConversationIcon() {
        return R.id.iv_avatar;
    }

    @Override
    public int getTextViewResIdForConversationTitle() {
        return R.id.tv_title;
    }

    @Override
    public int getTextViewResIdForConversationLastMsg() {
        return R.id.tv_summary;
    }

    @Override
    public int getTextViewResIdForConversationUnread() {
        // No view id is supplied for an unread count in this item layout.
        return 0;
    }

    @Override
    public int getTextViewResIdForConversationTime() {
        return R.id.tv_time;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, ConversationInfo item, GetIMUserInfoModel model) {
        // When IM user info is available, its nickname replaces the conversation title before
        // drawing; the selected or unselected icon then comes from the view model's selected list.
        if (model != null) {
            item.setTitle(model.getNickName());
        }
        ((ImageView) holder.getView(R.id.iv_select)).setImageResource(getViewModel().getSelectedConversationInfoList().contains(item) ? R.drawable.ic_share_to_customer_selected : R.drawable.ic_share_to_customer_unselected);

    }

}
