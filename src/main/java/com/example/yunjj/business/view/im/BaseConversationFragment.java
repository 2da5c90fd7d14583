/*
 * Abstract base for a fragment that shows the IM conversation list and fills each row with user
 * details fetched over HTTP. Subclasses supply the empty view, the fixed top bar, the header, the
 * footer and the reactions to login and logout. initViewBefore installs the adapter. initViewAfter
 * adds the optional views, observes the UserInfoViewModel LiveData and registers the IM refresh
 * and login listeners, which onDestroyView removes. Conversations load when the page becomes
 * visible, on pull-to-refresh and after login. A successful load gives the provider to the adapter
 * and requests user info for the distinct conversation ids, and the observer merges each result
 * into the adapter and redraws it.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.param.GetIMUserInfoListParam;

import com.example.yunjj.business.databinding.FragmentConversationBaseBinding;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.V2AppIMManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表基类
 */
public abstract class BaseConversationFragment extends BaseFragment implements IConversationItem {

    public final static String TAG = "BaseConversationFragment";

    /**
     * Set in createViewBinding; every other method assumes it is already set.
     */
    protected FragmentConversationBaseBinding viewBinding;

    /**
     * Fragment-scoped and assigned in initViewBefore; getUserInfoViewModel returns null before
     * that.
     */
    private UserInfoViewModel userInfoViewModel;

    /**
     * True from the start of a load until either callback runs. Only onVisible checks it;
     * pull-to-refresh and login call loadConversation regardless.
     */
    private boolean isLoadingConversation = false; // 是否正在加载会话

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        this.viewBinding = FragmentConversationBaseBinding.inflate(inflater, container, false);
        return viewBinding;
    }

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        userInfoViewModel = getFragmentScopeViewModel(UserInfoViewModel.class);

        initRefreshLayout();

        // 连接会话和用户信息
        ConversationAdapter adapter = new ConversationAdapter(this, this) {
            @Override
            public void onItemRemoved(List<GetIMUserInfoModel> allUserInfoModelList) {
                BaseConversationFragment.this.onLoadUserInfoList(allUserInfoModelList);
            }
        };
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setItemAnimator(null);

    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initViewAfter(View view) {

        // Depends on initViewBefore having installed the adapter. Otherwise getAdapter hands back
        // a new detached adapter, and the header, footer and listeners below would go to it.
        ConversationAdapter adapter = getAdapter();

        // 添加header（依赖于ConversationAdapter）
        View fixedHeadBarView = getFixedHeadBarView();
        // The fixed bar goes into its own container, not into the adapter as the header and footer
        // do.
        if (fixedHeadBarView != null) {

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewBinding.containerFixedHeadBar.addView(fixedHeadBarView, params);
        }

        View headerView = getHeaderView();
        if (headerView != null) {
            adapter.addHeaderView(headerView);
        }

        View footerView = getFooterView();
        if (footerView != null) {
            adapter.addFooterView(footerView);
        }

        View emptyView = getEmptyView();
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        }

        // 控制显示adapter的header、footer和emptyView
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setFooterWithEmptyEnable(true);

        // 用户信息数据监听
        initUserInfoObserver();
        addListenerForOnRefreshConversation();

        // item点击监听
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Only conversation items start a chat; any other object at the clicked position is
            // ignored.
            Object object = adapter1.getItem(position);
            if (object instanceof ConversationInfo) {
                final ConversationInfo conversationInfo = (ConversationInfo) object;
                startChat(conversationInfo);
            }
        });

        // Defaults to null, so a divider is added only when a subclass overrides
        // getItemDecoration.
        if(getItemDecoration() != null) {
            viewBinding.recyclerView.addItemDecoration(getItemDecoration());
        }

        // 添加登录监听
        V2AppIMManager.getInstance().addLoginStatusChangeListener(iIMLoginStatusChangeListener);
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the two listeners added in initViewAfter so that neither calls into this
        // destroyed view, then releases the kit's conversation data.
        V2AppIMManager.getInstance().removeLoginStatusChangeListener(iIMLoginStatusChangeListener);
        removeListenerForOnRefreshConversation();
        ConversationManagerKit.getInstance().destroyConversation();
    }

    @Override
    public ConversationAdapter getAdapter() {
        // A new adapter is built on each call while the list has no ConversationAdapter. It is not
        // attached, so data added to it is not shown.
        if (this.viewBinding.recyclerView.getAdapter() instanceof ConversationAdapter) {
            return (ConversationAdapter) this.viewBinding.recyclerView.getAdapter();
        }
        ConversationAdapter adapter = new ConversationAdapter(this, null) {
            @Override
            public void onItemRemoved(List<GetIMUserInfoModel> allUserInfoModelList) {

            }
        };
        return adapter;
    }

    @Override
    protected void onVisible() {

        // Login is requested each time the page shows. A completed login reaches loadConversation
        // through the login listener.
        V2AppIMManager.getInstance().login();

        // 列表一打开就查询此人的用户信息
        String id = chattingId;
        if (!TextUtils.isEmpty(id)) {
            getUserInfoViewModel().loadUserList(Collections.singletonList(id));
            chattingId = "";
        }

        getAdapter().providerAttachAdapter();

        // Skipped while a load is running, so quick visibility changes do not start overlapping
        // loads.
        if (!isLoadingConversation) {
            loadConversation();
        }
    }

    /**
     * Null until startChat runs; TextUtils.isEmpty treats null and "" alike.
     */
    private String chattingId; // 当前正在聊天的人

    public UserInfoViewModel getUserInfoViewModel() {
        return userInfoViewModel;
    }

    /**
     * 开始聊天
     */
    protected void startChat(ConversationInfo conversationInfo) {

        if (conversationInfo == null) {
            return;
        }

        // 检查用户是否支持IM
        List<GetIMUserInfoModel> myUserData = getAdapter().getAllUserInfoModelList();
        // Stops at the first user whose uid matches the conversation id. A user flagged as non-IM
        // blocks the chat, while a conversation with no matching user still opens.
        for (GetIMUserInfoModel model : myUserData) {

            if (!TextUtils.equals(model.getUid(), conversationInfo.getId())) {
                continue;
            }

            if (!model.isImUser()) {
                AppToastUtil.toast("该用户不支持IM");
                return;
            }

            break;
        }

        chattingId = conversationInfo.getId();
        ChatActivity.start(getContext(), conversationInfo.getId());
    }

    /**
     * 删除会话
     *
     * @param conversationInfo 会话信息
     */
    protected void deleteConversation(ConversationInfo conversationInfo) {
        if (conversationInfo == null) {
            return;
        }
        // Only asks the IM manager to delete by id; the list itself is not touched here.
        V2AppIMManager.getInstance().deleteConversation(conversationInfo.getId());
    }

    /**
     * 获取空布局
     */
    protected abstract View getEmptyView();

    /**
     * 顶部固定布局
     */
    protected abstract View getFixedHeadBarView();

    /**
     * 获取头布局
     */
    protected abstract View getHeaderView();

    /**
     * 获取底部布局
     */
    protected abstract View getFooterView();

    private void initUserInfoObserver() {

        // 查询用户列表数据
        getUserInfoViewModel().getUserInfoListData().observe(getViewLifecycleOwner(), result -> {

            // The refresh indicator ends for any finished result, success or failure, and also for
            // null.
            if (result == null || !result.isLoad()) {
                // 结束下拉刷新
                viewBinding.refreshLayout.finishRefresh();
            }

            if (result == null || !result.isSuccess() || result.getData() == null) {
                return;
            }

            // 缓存用户的推送消息标题
            for (GetIMUserInfoModel model : result.getData()) {
                if (!TextUtils.isEmpty(model.getPushTitle())) {
                    V2AppIMManager.getInstance().putOfflinePushTitle(model.getUid(), model.getPushTitle());
                }
            }

            // 保存用户数据
            ConversationAdapter adapter = getAdapter();
            // Merging comes before the callback, so subclasses get the full list of known users,
            // not just this batch.
            adapter.addUserInfoList(result.getData());
            onLoadUserInfoList(adapter.getAllUserInfoModelList());
            adapter.notifyDataSourceChanged();
        });
    }

    protected void onLoadUserInfoList(List<GetIMUserInfoModel> allUserInfoModelList) {

    }

    private void initRefreshLayout() {

        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Load-more is off, so only pull-down refresh exists. The pull reloads conversations,
        // calls the subclass hook and schedules the indicator to end after 3000 ms; the observer
        // can end it sooner.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadConversation();
            onPullRefresh();
            viewBinding.refreshLayout.finishRefresh(3000);
        });
    }

    protected void onPullRefresh() {

    }

    /**
     * 允许加载会话
     */
    protected boolean allowedLoadConversation() {
        return true;
    }

    /**
     * 加载会话列表
     */
    protected void loadConversation() {
        boolean allowed = allowedLoadConversation();
        // Without login or permission nothing loads and the indicator ends. isLoadingConversation
        // is not set in this case.
        if (!V2AppIMManager.getInstance().isLogin() || !allowed) {
            LogUtil.i(TAG, "当前不允许加载会话，登录状态：" + V2AppIMManager.getInstance().isLogin() + "," + "子类判断:" + allowed);
            viewBinding.refreshLayout.finishRefresh();
            return;
        }

        isLoadingConversation = true;

        V2AppIMManager.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

                // Data that is not a provider is ignored, but the loading flag is still cleared
                // below.
                if (data instanceof IConversationProvider) {

                    // 加载成功后设置数据
                    IConversationAdapter adapter = getAdapter();
                    IConversationProvider provider = (IConversationProvider) data;
                    if (provider.getAttachAdapter() != adapter) { // 已关联当前adapter的provider不再重复设置
                        adapter.setDataProvider(provider);
                    }

                    // 根据会话加载用户信息
                    loadUserInfo(provider);
                }

                isLoadingConversation = false;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                AppToastUtil.toast(getString(R.string.load_msg_error));
                viewBinding.refreshLayout.finishRefresh();
                isLoadingConversation = false;
            }
        });
    }

    /**
     * 监听腾讯IM会话刷新
     */
    private final IMEventListener imEventListener = new IMEventListener() {
        @Override
        public void onRefreshConversation(List<V2TIMConversation> conversations) {
            loadUserInfo(conversations);
        }
    };

    private void addListenerForOnRefreshConversation() {
        TUIKitImpl.addIMEventListener(imEventListener);
    }

    private void removeListenerForOnRefreshConversation() {
        TUIKitImpl.removeIMEventListener(imEventListener);
    }

    /**
     * 根据会话加载用户信息
     */
    private void loadUserInfo(IConversationProvider provider) {
        if (provider == null) {
            return;
        }

        List<ConversationInfo> list = provider.getDataSource();
        if (list == null || list.isEmpty()) {
            viewBinding.refreshLayout.finishRefresh();
            onLoadUserInfoList(new ArrayList<>());
            getAdapter().clearUserInfoList();
            getAdapter().notifyDataSourceChanged();
            return;
        }

        final List<String> queryIds = new ArrayList<>();
        for (ConversationInfo info : list) {
            String id = info.getId();
            if (!queryIds.contains(id)) {
                queryIds.add(id);
            }
        }

        getUserInfoViewModel().loadUserList(queryIds);
    }

    /**
     * 根据会话加载用户信息
     *
     * @param conversations 会话
     */
    private void loadUserInfo(List<V2TIMConversation> conversations) {

        if (conversations == null || conversations.isEmpty()) {
            return;
        }

        final List<String> queryIds = new ArrayList<>();
        for (V2TIMConversation conversation : conversations) {
            String id = conversation.getUserID();
            if (!queryIds.contains(id)) {
                queryIds.add(id);
            }
        }
        getUserInfoViewModel().loadUserList(queryIds);
    }

    /**
     * 登录状态监听
     */
    private final V2AppIMManager.IIMLoginStatusChangeListener iIMLoginStatusChangeListener = (login) -> {
        if (login) {
            LogUtil.i("消息列表页：登录后重新拉取消息列表");
            loadConversation();
            onLogin();
        } else {
            onLogout();
            // 释放无用的资源
            ConversationManagerKit.getInstance().destroyConversation();
        }
    };

    /**
     * 登录
     */
    protected abstract void onLogin();

    /**
     * 登出
     */
    protected abstract void onLogout();

    /**
     * Holds one LiveData shared by full-list loads and single-user loads; each HTTP result is set
     * on it as it arrives.
     */
    public static final class UserInfoViewModel extends ViewModel {
        private final MutableLiveData<HttpResult<List<GetIMUserInfoModel>>> userInfoListData = new MutableLiveData<>();

        public MutableLiveData<HttpResult<List<GetIMUserInfoModel>>> getUserInfoListData() {
            return userInfoListData;
        }

        /**
         * Each result is set on the same LiveData, so the observer handles full reloads and
         * single-id requests the same way. Set one by one on the main thread, not posted: postValue
         * keeps only the last value posted before the main thread runs, and the observer adds each
         * result to the users it knows, so of two loads ending together (the list's, and a new
         * conversation's) one would be lost and its row would never get the user's name.
         */
        public void loadUserList(final List<String> userIdList) {
            HttpService.executeHttp(() -> {
                // One request carries all the given ids; an empty list is sent as is.
                GetIMUserInfoListParam param = new GetIMUserInfoListParam();
                param.setTargetIdList(userIdList);
                HttpResult<List<GetIMUserInfoModel>> result = HttpUtil.excuteHttp(HttpService.getRetrofitService().getIMUserInfoList(param));
                AppExecutors.postToMainThread(() -> userInfoListData.setValue(result));
            });
        }
    }
}
