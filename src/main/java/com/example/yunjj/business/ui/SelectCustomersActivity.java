/*
 * Lets the user pick IM conversations and send one prepared message to each of them. The launcher
 * supplies the payload as an image file path, a Serializable that is HousesData or a
 * BaseCustomerMsgController, or an invitation id. toSend checks these in that fixed order and
 * builds a MessageInfo from the first one present. The selection lives in
 * SelectCustomersViewModel: an observer of its count string updates the counter label and enables
 * confirm only while something is selected. The counter toggles a popup where selections can be
 * removed. Sending is sequential: each IM callback triggers the next recipient until the list
 * ends, then the activity finishes.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivitySelectCustomersBinding;
import com.example.yunjj.business.ui.fragment.SelectCustomersMessageChatFragment;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.V2AppIMManager;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.example.yunjj.business.view.im.CustomMsgUtil;
import com.example.yunjj.business.viewModel.SelectCustomersViewModel;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.LoadingUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@Deprecated
public class SelectCustomersActivity extends DefActivity implements ViewPager.OnPageChangeListener {
    private ActivitySelectCustomersBinding binding;
    public static final String SHARE_IMAGE_PATH = "SelectCustomersActivity:SHARE_IMAGE_URL";

    public static final String SHARE_INVITATION_EVALUATION = "SelectCustomersActivity:SHARE_INVITATION_EVALUATION";

    public static final String KEY_SERIALIZABLE = "SelectCustomersActivity:KEY_SERIALIZABLE";

    /**
     * Key of the result extra; it is set only for image shares, with MessageInfo.MSG_TYPE_IMAGE.
     */
    public static final String RESULT_MSG_TYPE = "RESULT_MSG_TYPE";
    /**
     * Hides Activity.RESULT_OK inside this class, so setResultOk reports 8000 rather than the
     * platform value -1.
     */
    public static final int RESULT_OK = 8000;

    /**
     * A label's index in this list is the pager position it selects, as ordered in
     * initTvSelectList.
     */
    private final List<TextView> tvSelectList = new ArrayList<>();
    /**
     * Starts at -1 so the first setCurrentItem(0) is not skipped by the equality check there.
     */
    private int mSelectedTabIndex = -1;

    /**
     * -1 means no invitation was passed; toSend treats any other value as an invitation-evaluation
     * payload.
     */
    private int inviteId = -1;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivitySelectCustomersBinding.inflate(getLayoutInflater());
    }

    private HousesData housesData;
    private BaseCustomerMsgController msgController;

    private void initTvSelectList() {
        // Cleared first so a repeated call does not add the labels twice and shift the
        // index-to-page mapping.
        tvSelectList.clear();
        tvSelectList.add(binding.tvMsgChat);
        tvSelectList.add(binding.tvAddressBook);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this::onClickBack);
        binding.tvSelectedCount.setOnClickListener(this::onClickSelectedCount);
        binding.tvConfirm.setOnClickListener(this::toSend);
    }

    private void onClickBack(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;

        finish();
    }

    private void onClickSelectedCount(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;

        handlePopupForSelectedCount();
    }

    public static void start(FragmentActivity context, String shareImagePath) {
        // A null activity launches nothing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, SelectCustomersActivity.class);
        intent.putExtra(SHARE_IMAGE_PATH, shareImagePath);
        context.startActivity(intent);
    }

    /**
     * initView recognises only HousesData and BaseCustomerMsgController here. Any other type is
     * ignored, and toSend then fails with a toast unless another payload is present.
     */
    public static void start(Context context, Serializable serializable) {
        Intent intent = new Intent(context, SelectCustomersActivity.class);
        intent.putExtra(KEY_SERIALIZABLE, serializable);
        context.startActivity(intent);
    }

    public static void startForSendInvitationEvaluation(Context context, int inviteId) {
        Intent intent = new Intent(context, SelectCustomersActivity.class);
        intent.putExtra(SHARE_INVITATION_EVALUATION, inviteId);
        context.startActivity(intent);
    }

    private void setResultOk(Intent data) {
        if (data == null) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_OK, data);
        }
    }

    @Override
    public void initView() {
        initListener();
        initTvSelectList();

        StatusHeightUtil.changeStatusHeight(this.getRootView(), R.id.status_bar_view);

        // The -1 default matches the "no invitation" sentinel checked in toSend.
        inviteId = getIntent().getIntExtra(SHARE_INVITATION_EVALUATION, -1);

        shareImagePath = getIntent().getStringExtra(SHARE_IMAGE_PATH);

        Serializable serializableExtra = getIntent().getSerializableExtra(KEY_SERIALIZABLE);
        // At most one of housesData and msgController is set, because the checks are exclusive.
        if (serializableExtra instanceof HousesData) {
            housesData = (HousesData) serializableExtra;
        } else if (serializableExtra instanceof BaseCustomerMsgController) {
            msgController = (BaseCustomerMsgController) serializableExtra;
        }

        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.vp);
        mViewPager.setAdapter(myAdapter);
        mViewPager.addOnPageChangeListener(this);

        for (View v : tvSelectList) {
            v.setOnClickListener(mTabClickListener);
        }

        // Runs after the pager and tab listeners are set up; because mSelectedTabIndex is -1 at
        // this point, tab 0 is applied and styled.
        setCurrentItem(0);

        initObserver();

        // Starts hidden and also clears the dimmer click listener; this passes false to the view
        // model and plays the exit animations once.
        setPopupShow(false);

        // Stays disabled until the observer sees a non-empty selection.
        binding.tvConfirm.setEnabled(false);
    }

    @Override
    public SelectCustomersViewModel getViewModel() {
        return (SelectCustomersViewModel) createViewModel(SelectCustomersViewModel.class);
    }

    private void initObserver() {
        getViewModel().getSelectedCountStringData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvSelectedCount.setText(s);
                // Enables confirm from the size of the selected list, not from the label text.
                // With zero selected customers, the button is disabled.
                binding.tvConfirm.setEnabled(getViewModel().getSelectedConversationInfoList().size() != 0);
            }
        });
    }

    /**
     * Matches the tapped view by identity against tvSelectList and switches to that index; a view
     * not in the list does nothing.
     */
    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            int size = tvSelectList.size();
            for (int i = 0; i < size; i++) {
                if (v == tvSelectList.get(i)) {
                    setCurrentItem(i);
                    break;
                }
            }
        }
    };

    /**
     * The early return breaks a loop: mViewPager.setCurrentItem fires onPageSelected, which calls
     * back here with the same index and stops. The index must therefore be stored before the pager
     * call.
     */
    private void setCurrentItem(int currentItem) {
        if (mSelectedTabIndex == currentItem) return;
        mSelectedTabIndex = currentItem;

        mViewPager.setCurrentItem(currentItem);

        int size = tvSelectList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = tvSelectList.get(i);
            // Restyles every label so that only the label at currentItem gets the selected
            // appearance.
            textView.setTextAppearance(getActivity(), i == currentItem ? R.style.TabTitleSelectedAppearance : R.style.TabTitleNormalAppearance);
        }
    }

    private ViewPager mViewPager;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each constant maps one pager page to a fragment class. The page count and order follow
     * declaration order.
     */
    private enum FragmentItemsEnum {

        msg_chat(SelectCustomersMessageChatFragment.class);

        private final Class<? extends BaseFragment> fragmentClass;

        FragmentItemsEnum(Class<? extends BaseFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public Class<? extends BaseFragment> getFragmentClass() {
            return fragmentClass;
        }
    }

    private static class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            // With this behaviour, only the visible fragment is moved to the resumed state;
            // off-screen pages stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Class<? extends BaseFragment> clazz = FragmentItemsEnum.values()[position].getFragmentClass();

            try {
                // Reflection needs a public no-argument constructor. If creation throws, the stack
                // trace is printed and a SelectCustomersMessageChatFragment is returned instead.
                return clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new SelectCustomersMessageChatFragment();
        }

        @Override
        public int getCount() {
            return FragmentItemsEnum.values().length;
        }
    }

    /**
     * Stays null until the popup is first opened; handlePopupForSelectedCount uses the null check
     * to set it up once.
     */
    RecyclerView recyclerViewPopup;

    private void initPopupForSelectedCount() {
        recyclerViewPopup = findViewById(R.id.popup_recycler_view);
        recyclerViewPopup.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Turns off change animations so item updates do not cross-fade.
        if (recyclerViewPopup.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) recyclerViewPopup.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        PopupAdapter myAdapter = new PopupAdapter(new ArrayList<>());
        recyclerViewPopup.setAdapter(myAdapter);

        myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PopupAdapter popupAdapter = ((PopupAdapter) adapter);
                // Removes the row from the adapter's data and animates its removal, then removes
                // the same conversation from the view model. The observer then updates the counter
                // and the confirm button.
                ConversationInfo info = popupAdapter.getData().remove(position);
                adapter.notifyItemRemoved(position);

                if (info != null) {
                    // 移除列表信息
                    getViewModel().removeConversationInfo(info);
                }
            }
        });

        findViewById(R.id.popup_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                setPopupShow(false);
            }
        });
    }

    /**
     * Acts as a toggle: an open popup is closed. Otherwise it is set up if needed, shown and
     * filled from the view model.
     */
    private void handlePopupForSelectedCount() {
        if (isPopupShow()) {
            setPopupShow(false);
            return;
        }

        if (recyclerViewPopup == null) {
            initPopupForSelectedCount();
        }

        setPopupShow(true);

        List<ConversationInfo> selectedList = getViewModel().getSelectedConversationInfoList();
        // The popup still opens when nothing is selected, but a toast asks the user to pick
        // customers and the list is not refreshed.
        if (selectedList.size() == 0) {
            toast("请选择要发送的客户");
            return;
        }

        if (!(recyclerViewPopup.getAdapter() instanceof PopupAdapter)) return;

        PopupAdapter myAdapter = (PopupAdapter) recyclerViewPopup.getAdapter();

        myAdapter.setList(selectedList);
    }

    private boolean isPopupShow() {
        // isShown is true only when the container and all its ancestors are visible.
        return binding.flSelectedContainer.isShown();
    }

    private void setPopupShow(boolean show) {
        binding.vDimmer.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.flSelectedContainer.setVisibility(show ? View.VISIBLE : View.GONE);

        // The dimmer closes the popup on tap only while it is shown; hiding removes the listener
        // so the hidden dimmer does not handle clicks.
        if (show) {
            binding.vDimmer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;

                    setPopupShow(false);
                }
            });
        } else {
            binding.vDimmer.setOnClickListener(null);
        }

        getViewModel().setPopupShow(show);

        // The enter or exit animations run on every call, including the initial hide in initView.
        Animation containerAnimation = AnimationUtils.loadAnimation(this,
                show ? R.anim.dialog_enter : R.anim.dialog_exit);
        binding.flSelectedContainer.startAnimation(containerAnimation);

        Animation dimmerAnimation = AnimationUtils.loadAnimation(this,
                show ? R.anim.alpha_in : R.anim.alpha_out);
        binding.vDimmer.startAnimation(dimmerAnimation);
    }

    private static class PopupAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

        public PopupAdapter(@Nullable List<ConversationInfo> data) {
            super(R.layout.popup_select_customers_item, data);
            // Registers the delete icon as a child click, so taps on it reach the listener set in
            // initPopupForSelectedCount.
            addChildClickViewIds(R.id.iv_delete);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder holder, ConversationInfo item) {
            holder.setText(R.id.tv_name, item.getTitle());
        }
    }

    private String shareImagePath;


    /**
     * Sends to idList[position] and moves to position + 1 from both the error and success
     * callbacks, so a failed recipient is logged and skipped. For example, 3 ids send at positions
     * 0, 1 and 2; the call with 3 hides loading, toasts that sending ended and finishes. The same
     * MessageInfo is reused for every recipient.
     */
    private void sendMessageList(List<String> idList, int position, MessageInfo message) {
        if (position >= idList.size()) {
            LoadingUtil.hide();
            toast("消息发送结束");
            finish();
            return;
        }

        V2AppIMManager.getInstance().sendMessage(idList.get(position), message, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String desc) {
                sendMessageList(idList, position + 1, message);
                LogUtil.w("IM 发送失败：code=" + code + "desc=" + desc);
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                sendMessageList(idList, position + 1, message);
                LogUtil.w("IM 发送成功，继续发送消息");
            }
        });
    }

    private void toSend(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;

        // The view model's list is read at tap time, so removals made in the popup are respected.
        List<ConversationInfo> selectedList = getViewModel().getSelectedConversationInfoList();
        if (selectedList.isEmpty()) {
            toast("请选择要发送的客户");
            return;
        }
        LoadingUtil.show(this, false);

        // Recipients are the conversation ids, in the order the view model holds them.
        List<String> idList = new ArrayList<>();
        for (ConversationInfo info : selectedList) {
            idList.add(info.getId());
        }

        String randomID = UUID.randomUUID().toString();
        MessageInfo message = null;
        // The image path takes priority over the other payloads. It also stores a result intent
        // marking the message as an image before sending begins.
        if (!TextUtils.isEmpty(shareImagePath)) {
            message = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(shareImagePath)), true);
            Intent intent = new Intent();
            intent.putExtra(RESULT_MSG_TYPE, MessageInfo.MSG_TYPE_IMAGE);
            setResultOk(intent);
        } else if (housesData != null) {
            message = CustomMsgUtil.buildCustomMessageInfo(housesData);
        } else if (inviteId != -1) {
            message = CustomMsgUtil.buildCustomMessageForInvitationEvaluation(inviteId);
        } else if (msgController != null) {
            message = CustomMsgUtil.buildCustomMessageInfo(msgController);
        }

        // Reached when none of the four payloads was supplied; loading is hidden here because
        // sendMessageList will not run to hide it.
        if (message == null) {
            toast("发送失败：无法发送新消息");
            LoadingUtil.hide();
            return;
        }

        // Starts the chain at the first recipient; the chain itself ends the loading state and
        // closes the activity.
        sendMessageList(idList, 0, message);
    }
}
