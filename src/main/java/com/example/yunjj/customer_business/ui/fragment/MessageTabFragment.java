/*
 * Builds the message centre on top of the base conversation list: a fixed title bar, a header of
 * four notice rows, and the IM conversations bound through the layout and view ids returned at the
 * end. Notice badges come from locally stored per-group unread numbers and are shown at once. The
 * latest message of each group is fetched from the server through MessageTabViewModel and shown
 * when it arrives. refreshNotices starts both steps and runs on resume, pull-to-refresh, login and
 * every RefreshPushMsgUnreadNumEvent. The header rows exist only after getHeaderView has run, so
 * every method that writes to them accepts null rows.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.model.MineLastSysModel;
import cn.calmeto.http.model.SysMsgItemModel;
import cn.calmeto.http.param.NoneParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.ItemConversationWithoutSwipeBinding;
import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.event.RefreshPushMsgUnreadNumEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.SysMsgListActivity;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.im.BaseConversationFragment;
import com.example.yunjj.business.widget.TopTitleView;
import com.calmeto.debounce.DebouncedHelper;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息 (message centre): the notices on top — 系统消息, 互动消息 (WeiBo notifications), 我的消息 —
 * each with its latest message and unread count, and 楼盘动态 (news of the projects the user
 * follows, counted with 我的消息 as SysMsgListActivity does), followed by the IM conversations with
 * agents.
 * It is tab 3 of the main screen and the content of MessageListActivity.
 */
public class MessageTabFragment extends BaseConversationFragment {

    /**
     * Argument key read by isMainTabArg; a fragment created without arguments counts as a main-tab
     * instance.
     */
    private static final String KEY_IS_MAIN_TAB = "KEY_IS_MAIN_TAB";



    /**
     * Bindings of the four notice rows, set by getHeaderView and null before it; showLastMessage
     * and showUnread return early on a null row.
     */
    private ItemConversationWithoutSwipeBinding systemRow;
    private ItemConversationWithoutSwipeBinding interactionRow;
    private ItemConversationWithoutSwipeBinding mineRow;
    private ItemConversationWithoutSwipeBinding projectRow;

    /**
     * @param isMainTab true on the main screen (no back button), false inside MessageListActivity
     */
    public static MessageTabFragment newInstance(boolean isMainTab) {
        MessageTabFragment fragment = new MessageTabFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_MAIN_TAB, isMainTab);
        fragment.setArguments(args);
        return fragment;
    }

    public static final class MessageTabViewModel extends BaseViewModel<LifecycleOwner> {

        /**
         * Carries the latest-message result; the fragment observes it with its view lifecycle
         * owner.
         */
        private final MutableLiveData<HttpResult<MineLastSysModel>> lastSysMsgData = new MutableLiveData<>();

        public MutableLiveData<HttpResult<MineLastSysModel>> getLastSysMsgData() {
            return lastSysMsgData;
        }

        @Override
        protected void initObserver() {
        }

        /**
         * Latest message of each notice group and the unread counts.
         */
        public void getLastSysMsg() {
            // Logged-out users get no request at all, so the rows keep what they show, which
            // onLogout has reset to the empty text.
            if (!AppUserUtil.isLogin()) {
                return;
            }
            // No load result is posted before the request, so the observer receives only the final
            // result.
            HttpService.executeHttp(() -> HttpUtil.sendResult(lastSysMsgData,
                    HttpService.getRetrofitService().getMineLastSysMsg(new NoneParam())));
        }
    }

    @Override
    public MessageTabViewModel getViewModel() {
        // The cast holds because the class passed in is MessageTabViewModel itself.
        return (MessageTabViewModel) createViewModel(MessageTabViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Registered with the view and unregistered in onDestroyView, so a fragment whose view is
        // rebuilt registers again; EventBus accepts it because of the @Subscribe method below.
        EventBusUtil.register(this);

        getViewModel().getLastSysMsgData().observe(getViewLifecycleOwner(), result -> {
            // Load and failed results leave the rows as they are; only a successful result with
            // data updates them.
            if (result == null || result.isLoad()) return;
            if (result.isSuccess() && result.getData() != null) {
                showLastMessages(result.getData());
            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unRegister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the page rereads the local counts and fetches the latest messages again.
        refreshNotices();
    }

    @Override
    protected void onPullRefresh() {
        super.onPullRefresh();
        refreshNotices();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPushMsgUnreadNumEvent(RefreshPushMsgUnreadNumEvent event) {
        // Runs on the main thread because it writes to views; clearUnread posts this event, so
        // clearing a count also refreshes the rows.
        refreshNotices();
    }

    private void refreshNotices() {
        // Local counts first, so the badges change at once; the server call finishes later and
        // showLastMessages shows the counts again, now with the server's interaction count.
        showUnreadCounts();
        getViewModel().getLastSysMsg();
    }

    // ----------------------------------- notices -----------------------------------

    @Override
    protected View getFixedHeadBarView() {
        TopTitleView titleView = new TopTitleView(getContext());
        titleView.setTextTitle("消息");
        if (isMainTabArg()) {
            titleView.getImgBack().setVisibility(View.GONE);
        }
        return titleView;
    }

    private boolean isMainTabArg() {
        // A missing arguments bundle or a missing key both mean main tab, which hides the back
        // button.
        return getArguments() == null || getArguments().getBoolean(KEY_IS_MAIN_TAB, true);
    }

    @Override
    protected View getHeaderView() {
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Rows are added to the header in call order, so the header lists system, interaction,
        // mine, then project news.
        systemRow = createNoticeRow(inflater, header, "系统消息", "#FF9F2E");
        interactionRow = createNoticeRow(inflater, header, "互动消息", "#3E8BFF");
        mineRow = createNoticeRow(inflater, header, "我的消息", "#FF4A2E");
        projectRow = createNoticeRow(inflater, header, "楼盘动态", "#2EBF7A");
        // The project row keeps this fixed hint: showLastMessages and onLogout never write to it,
        // and showUnreadCounts gives it no badge because its count is added to the mine row.
        projectRow.textInfo.setText(R.string.msg_project_news_hint);

        systemRow.getRoot().setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Only the system group is cleared here; the other rows leave their counts to the page
            // they open.
            clearUnread(PushMsgGroupEnum.SYSTEM);
            SysMsgListActivity.start(getContext(), SysMsgListActivity.TYPE_SYSTEM);
        });
        interactionRow.getRoot().setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            Router.customer.other.startWeiBoNewsActivity(getContext());
        });
        mineRow.getRoot().setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // SysMsgListActivity reads the local counts, marks them read on the server and then
            // clears the counts.
            SysMsgListActivity.start(getContext(), SysMsgListActivity.TYPE_MINE);
        });
        projectRow.getRoot().setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            SysMsgListActivity.start(getContext(), SysMsgListActivity.TYPE_PROJECT);
        });
        // Shows the stored counts as soon as the rows exist, before any server answer.
        showUnreadCounts();
        return header;
    }

    private ItemConversationWithoutSwipeBinding createNoticeRow(LayoutInflater inflater, LinearLayout parent,
                                                                 String name, String color) {
        // Inflated without attaching so that addView below places it; each row starts with no
        // message, no time, and a hidden badge and red dot.
        ItemConversationWithoutSwipeBinding row = ItemConversationWithoutSwipeBinding.inflate(inflater, parent, false);
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(Color.parseColor(color));
        row.imgUserLogo.setImageDrawable(icon);
        row.textName.setText(name);
        row.textInfo.setText("暂无消息");
        row.textTime.setText("");
        row.textNewMsgNum.setVisibility(View.GONE);
        row.viewRed.setVisibility(View.GONE);
        parent.addView(row.getRoot());
        return row;
    }

    private void showLastMessages(MineLastSysModel model) {
        // Stores the server's interaction unread count under the WYLIFE key, so the
        // showUnreadCounts call at the end reads it for the interaction row; the total unread
        // count goes to the main screen through the router.
        SPUtils.putInt(PushMsgGroupEnum.WYLIFE.getGroupKey(), model.getWyNoReadCount());
        Router.customer.main.userUnReadCountRefresh(model.getNoReadCount());
        showLastMessage(systemRow, model.getLastSysMsg());
        showLastMessage(interactionRow, model.getLastWyLifeSysMsg());
        showLastMessage(mineRow, model.getLastMineSysMsg());
        showUnreadCounts();
    }

    private void showLastMessage(ItemConversationWithoutSwipeBinding row, SysMsgItemModel msg) {
        if (row == null) return;
        if (msg == null) {
            row.textInfo.setText("暂无消息");
            row.textTime.setText("");
            return;
        }
        // Title wins over content; for example, an empty title with content "x" shows "x", and an
        // empty title with empty content shows an empty line.
        String text = !TextUtils.isEmpty(msg.getTitle()) ? msg.getTitle() : msg.getContent();
        row.textInfo.setText(TextUtils.isEmpty(text) ? "" : text);
        row.textTime.setText(TextUtils.isEmpty(msg.getCreateTime()) ? "" : msg.getCreateTime());
    }

    private void showUnreadCounts() {
        showUnread(systemRow, unread(PushMsgGroupEnum.SYSTEM));
        showUnread(interactionRow, unread(PushMsgGroupEnum.WYLIFE));
        // The mine row shows the user and project counts together; for example, 3 + 2 gives a
        // badge of 5.
        showUnread(mineRow, unread(PushMsgGroupEnum.USER) + unread(PushMsgGroupEnum.PROJECT));
    }

    private static int unread(PushMsgGroupEnum group) {
        // An absent key reads as 0, and negative stored values are shown as 0.
        return Math.max(SPUtils.getInt(group.getGroupKey(), 0), 0);
    }

    private static void clearUnread(PushMsgGroupEnum group) {
        // Writes and posts only when the count is not already 0, so clicking an already cleared
        // row sends no refresh event.
        if (SPUtils.getInt(group.getGroupKey(), 0) != 0) {
            SPUtils.putInt(group.getGroupKey(), 0);
            RefreshPushMsgUnreadNumEvent.post();
        }
    }

    private static void showUnread(ItemConversationWithoutSwipeBinding row, int count) {
        if (row == null) return;
        // A count of 0 hides the badge; larger counts are formatted by NumberUtil with 100 as the
        // limit.
        if (count > 0) {
            row.textNewMsgNum.setVisibility(View.VISIBLE);
            row.textNewMsgNum.setText(NumberUtil.formatLimitNum(count, 100));
        } else {
            row.textNewMsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getFooterView() {
        // The conversation list gets no footer.
        return null;
    }

    @Override
    protected View getEmptyView() {
        NoneDataView view = new NoneDataView(getContext());
        view.setNoneText("暂无会话消息");
        return view;
    }

    @Override
    protected void onLogin() {
        refreshNotices();
    }

    @Override
    protected void onLogout() {
        // Resets the three fetched rows to their empty text and rereads the local counts; the
        // project row keeps its hint.
        showLastMessage(systemRow, null);
        showLastMessage(interactionRow, null);
        showLastMessage(mineRow, null);
        showUnreadCounts();
    }

    // ----------------------------------- conversations -----------------------------------

    @Override
    public int getItemLayoutResId() {
        // The ids returned below must exist in this layout, because the base fragment binds icon,
        // title, last message, time and unread count into them.
        return R.layout.item_msg_session;
    }

    @Override
    public int getImageViewResIdForConversationIcon() {
        return R.id.img_user_logo;
    }

    @Override
    public int getTextViewResIdForConversationTitle() {
        return R.id.text_name;
    }

    @Override
    public int getTextViewResIdForConversationLastMsg() {
        return R.id.text_info;
    }

    @Override
    public int getTextViewResIdForConversationTime() {
        return R.id.text_time;
    }

    @Override
    public int getTextViewResIdForConversationUnread() {
        return R.id.text_new_msg_num;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, ConversationInfo conversationInfo, GetIMUserInfoModel model) {
        // Both views are looked up with getViewOrNull, so a layout without a red dot or delete
        // button is accepted; for conversations the red dot is always hidden.
        View redDot = holder.getViewOrNull(R.id.view_red);
        if (redDot != null) {
            redDot.setVisibility(View.GONE);
        }
        View delete = holder.getViewOrNull(R.id.tv_delete);
        if (delete != null) {
            // The listener captures this bind's conversationInfo and is replaced on the next bind,
            // so a recycled row deletes the conversation it currently shows.
            delete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                deleteConversation(conversationInfo);
            });
        }
    }
}
