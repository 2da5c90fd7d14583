/*
 * Shows a chat screen's list of common phrases and lets the user reuse, add and delete them. On
 * construction it adds a RecyclerView, registers observers on an activity-scoped view model and
 * requests the list; each successful response is merged into the adapter's own data list. Tapping
 * a title copies it into the chat input, and the delete icon removes the item. For non-customer
 * users, empty and footer rows open an edit dialog whose save triggers an add request; that result
 * dismisses the dialog and refetches. While the dialog is shown the chat layout's panel switching
 * is told it is detached, and it is re-attached on dismiss.
 */
package com.example.yunjj.business.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ChatCommonMsgModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.ChatCommendSayData;
import com.example.yunjj.business.dialog.ChatCommendSayEditDialog;
import com.example.yunjj.business.viewModel.ChatCommonWordViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天页面，常用语
 */
@SuppressLint("ViewConstructor")
public class IMCommonWordView extends FrameLayout {

    /**
     * Serves as the ViewModelStoreOwner, the LifecycleOwner for the observers, the inflater source
     * and the fragment manager host for the dialog.
     */
    private final BaseActivity activity;
    /**
     * May be null; every use checks it first, so without a chat layout, taps on titles and dialog
     * show or dismiss only skip the chat-side calls.
     */
    private final ChatLayout chatLayout;

    private RecyclerView recyclerViewCommonWord;

    private ChatCommendSayEditDialog chatCommendSayEditDialog;
    private ChatCommendSayAdapter chatCommendSayAdapter;

    protected ChatCommonWordViewModel viewModel;

    public IMCommonWordView(@NonNull@NotNull BaseActivity context, @Nullable ChatLayout chatLayout) {
        super(context);
        this.activity = context;
        this.chatLayout = chatLayout;

        initViews();
    }

    private void initViews() {
        setBackgroundColor(Color.WHITE);
        recyclerViewCommonWord = new RecyclerView(activity);
        addView(recyclerViewCommonWord, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        recyclerViewCommonWord.setBackgroundColor(Color.WHITE);

        initRecyclerViewCommonWord();
    }

    /**
     * Lazily fetches the view model scoped to the activity, so this view shares the instance the
     * activity and other owners of the same activity get from ViewModelProvider.
     */
    @NotNull
    public ChatCommonWordViewModel getViewModel() {
        if (viewModel == null) {
            synchronized (IMCommonWordView.class) {
                viewModel = new ViewModelProvider(activity).get(ChatCommonWordViewModel.class);
            }
        }
        return viewModel;
    }

    /**
     * Replaces the chat input text and puts the cursor at its end, e.g. "你好" leaves the selection
     * at 2. Returns quietly when the chat layout, its input layout or its EditText is missing.
     */
    private void setInputEditText(String text) {
        if (getChatLayout() == null) return;
        InputLayout inputLayout = getChatLayout().getInputLayout();
        if (inputLayout == null) return;
        EditText edit = inputLayout.getInputText();
        if (edit != null) {
            edit.setText(text);
            edit.setSelection(edit.getText().length());
        }
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public IChatLayout getChatLayout() {
        return chatLayout;
    }

    private void initRecyclerViewCommonWord() {
        recyclerViewCommonWord.setLayoutManager(new LinearLayoutManager(getActivity()));
        chatCommendSayAdapter = new ChatCommendSayAdapter(new ArrayList<>());
        recyclerViewCommonWord.setAdapter(chatCommendSayAdapter);
        // Only the ids registered in the adapter constructor reach this listener. getItemOrNull
        // guards a position that no longer maps to an item.
        chatCommendSayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChatCommendSayData item = chatCommendSayAdapter.getItemOrNull(position);
            if (item == null) return;
            if (view.getId() == R.id.iv_delete) {
                // The request is sent and the row is removed locally at once, without waiting for
                // the delete result. The delete observer below only shows a toast.
                getViewModel().deleteCommonMsg(item.getId());
                chatCommendSayAdapter.getData().remove(position);
                chatCommendSayAdapter.notifyItemRemoved(position);
            } else if (view.getId() == R.id.tv_title) {
                setInputEditText(item.getTitle());
            }
        });
        // Customers get neither the empty view nor the footer, so they have no entry point here to
        // open the edit dialog.
        if (!AppUserUtil.isCustomer) {
            chatCommendSayAdapter.setEmptyView(getEmptyDataViewForCommendSay());
            chatCommendSayAdapter.addFooterView(getFooterViewForCommendSay());
        }
        // Observers are attached before the first request is issued.
        initObserverForCommendSay();
        // 请求常用语
        getViewModel().getCommonMsg();
    }

    private void initObserverForCommendSay() {
        // 常用语 - 列表
        getViewModel().getCommonMsgData().observe(getActivity(), result -> {
            getViewModel().handleDefaultLoad(result);
            if (result == null) return;
            if (!result.isSuccess()) return;
            if (result.getData() == null) return;

            processChatCommonMsgModel(result.getData());
        });

        // 常用语 - 添加或编辑
        getViewModel().getResultForAddOrEditCommonMsgData().observe(getActivity(), result -> {
            getViewModel().handleDefaultLoad(result);
            if (result == null) return;
            if (!result.isSuccess()) return;
            if (result.getData() == null) return;

            if (result.isSuccess() && result.getData() != null) {
                AppToastUtil.toast(result.getData() ? "添加常用语成功" : "添加常用语失败");
                dismissChatCommendSayEditDialog(result.getData());
            }
            // 重新获取常用语列表
            getViewModel().getCommonMsg();
        });

        // 常用语 - 删除
        getViewModel().getResultForDeleteCommonMsgData().observe(getActivity(), result -> {
            getViewModel().handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                AppToastUtil.toast(result.getData() ? "删除常用语成功" : "删除常用语失败");
            }
        });
    }

    /**
     * 处理 常用语
     */
    private void processChatCommonMsgModel(List<ChatCommonMsgModel> response) {
        if (response == null) return;

        final List<ChatCommendSayData> commendSayList = chatCommendSayAdapter.getData();
        for (ChatCommonMsgModel commonMsgModel : response) {
            ChatCommendSayData commendSayData = new ChatCommendSayData();
            commendSayData.setId(commonMsgModel.getId());
            commendSayData.setCustomized(commonMsgModel.isCustomize());
            commendSayData.setTitle(commonMsgModel.getTitle());
            if (!commendSayList.contains(commendSayData)) {
                commendSayList.add(commendSayData);
            } else {
                int index = commendSayList.indexOf(commendSayData);
                if (index >= 0 && index < commendSayList.size()) {
                    commendSayList.get(index).setTitle(commonMsgModel.getTitle());
                    commendSayList.get(index).setCustomized(commonMsgModel.isCustomize());
                }
            }
        }
        // Collections.sort is stable, so non-customized items (key 0) move before customized ones
        // (key 1) and keep their relative order, e.g. [A custom, B preset, C custom] becomes [B,
        // A, C].
        Collections.sort(commendSayList, (o1, o2) -> (o1.isCustomized() ? 1 : 0) - (o2.isCustomized() ? 1 : 0));

        chatCommendSayAdapter.notifyDataSetChanged();
    }

    /**
     * 获取常用语空布局
     */
    private View getEmptyDataViewForCommendSay() {
        // Shown by the adapter only while the list is empty. A debounced tap opens the add dialog.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_chat_commend_say_empty_view, recyclerViewCommonWord, false);
        emptyView.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            showChatCommendSayEditDialog();
        });
        return emptyView;
    }

    /**
     * Reuses the empty-view layout with the tip text hidden, giving a permanent add row below the
     * list.
     */
    private View getFooterViewForCommendSay() {
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_chat_commend_say_empty_view, recyclerViewCommonWord, false);
        View tv_tips = emptyView.findViewById(R.id.tv_tips);
        if (tv_tips != null) {
            tv_tips.setVisibility(GONE);
        }
        emptyView.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            showChatCommendSayEditDialog();
        });
        return emptyView;
    }

    // 常用语弹窗
    private void showChatCommendSayEditDialog() {
        // 防重复初始化
        if (chatCommendSayEditDialog != null) {
            chatCommendSayEditDialog.dismiss();
            chatCommendSayEditDialog = null;
        }
        chatCommendSayEditDialog = new ChatCommendSayEditDialog();
        // Saving always passes a null id, so this dialog only ever adds. The add/edit observer
        // decides when it closes.
        chatCommendSayEditDialog.setOnClickSaveListener(content -> getViewModel().addOrEditCommonMsg(null, content));
        // Clearing the field here keeps dismissChatCommendSayEditDialog from touching a dialog
        // that the user already closed.
        chatCommendSayEditDialog.setOnDismissEvent(dialog -> {
            chatCommendSayEditDialog = null;
            if (chatLayout != null) {
                chatLayout.panelSwitchLayoutInvoke_onAttachedToWindow();
            }
        });
        chatCommendSayEditDialog.setOnShowListener(dialog -> {
            if (chatLayout != null) {
                chatLayout.panelSwitchLayoutInvoke_onDetachedFromWindow();
            }
        });
        chatCommendSayEditDialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Used only from the add/edit observer. The flag clears the typed text only after a successful
     * save.
     */
    private void dismissChatCommendSayEditDialog(boolean isClearEdit) {
        if (chatCommendSayEditDialog == null) return;
        if (isClearEdit) {
            chatCommendSayEditDialog.clearEdit();
        }
        chatCommendSayEditDialog.dismiss();
        chatCommendSayEditDialog = null;
    }

    // <editor-fold defaultstate="collapsed" desc="用到的类">

    private static final class ChatCommendSayAdapter extends BaseQuickAdapter<ChatCommendSayData, BaseViewHolder> {

        public ChatCommendSayAdapter(List<ChatCommendSayData> data) {
            super(R.layout.item_commend_say, data);
            // Registers the delete icon and the title as child-click targets for the listener set
            // in initRecyclerViewCommonWord.
            addChildClickViewIds(R.id.iv_delete, R.id.tv_title);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, @NonNull ChatCommendSayData item) {
            holder.setText(R.id.tv_title, item.getTitle());
            // Hides the delete icon for non-customized items, so only customized phrases can be
            // deleted from the list.
            holder.setGone(R.id.iv_delete, !item.isCustomized());
        }
    }
    // </editor-fold>
}
