/*
 * Lists IM conversations but keeps only those held with agents the user has chatted with. On each
 * resume and pull-refresh, the view model fetches page 1 of the user's chat list, up to 100
 * records, and publishes a loading state and then the result through one LiveData. The observer
 * stores the records in agentList and then calls loadConversation. allowedLoadConversation returns
 * false until agentList is set, and the adapter filter matches conversation ids against the agent
 * ids in that list. The remaining overrides supply the item layout, its view ids and the empty
 * view.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.UserChatList;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.im.BaseConversationFragment;
import com.example.yunjj.customer_business.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MyChatAgentFragment
        extends BaseConversationFragment {

    /**
     * Holds the one request this screen makes; the fragment observes getUserChatListData for both
     * the loading signal and the response.
     */
    public static final class MyChatAgentViewModel extends BaseViewModel<LifecycleOwner> {

        private final MutableLiveData<HttpResult<PageModel<UserChatList>>>
                userChatListData = new MutableLiveData<>();

        public MutableLiveData<HttpResult<PageModel<UserChatList>>> getUserChatListData() {
            return userChatListData;
        }

        @Override
        protected void initObserver() {
        }


        /**
         * Runs on HttpService.executeHttp. sendLoad goes first so observers see the loading state
         * before sendResult posts the response. Only page 1 with 100 records is requested, so
         * agents beyond the first 100 records never pass the conversation filter.
         */
        public void getUserChatList(){
            HttpService.executeHttp(new Runnable() {
                @Override
                public void run() {
                    sendLoad(getUserChatListData());

                    PageParam param = new PageParam();
                    param.setPageNumber(1);
                    param.setPageSize(100);

                    Call call =
                            HttpService.getRetrofitService().getUserChatList(param);

                    HttpUtil.sendResult(getUserChatListData(), call);
                }
            });
        }
    }


    @Override
    public MyChatAgentViewModel getViewModel() {
        return (MyChatAgentViewModel) createViewModel(MyChatAgentViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Registered here, against the view lifecycle, so results that arrive after this view is
        // gone are not delivered to it.
        initObserver();

        // 只展示 与 经纪人的会话
        getAdapter().setConversationInfoFilter(conversations -> {
            // Before the first successful chat-list response, agentList is null and the filter
            // yields null rather than an empty list.
            if (conversations == null || agentList == null){
                return null;
            }

            List<ConversationInfo> list = new ArrayList<>();

            // A conversation is added once for each record carrying its id, so repeated agent ids
            // in agentList repeat the conversation. Cost grows with conversations times records.
            for (ConversationInfo info : conversations) {
                for (UserChatList chatList : agentList) {
                    if (TextUtils.equals(info.getId(), chatList.getAgentId())) {
                        list.add(info);
                    }
                }
            }

            return list;
        });
    }

    /**
     * Every resume fetches the agent list again; the observer then reloads the conversations with
     * the fresh filter data.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 发起会话列表的请求
        getViewModel().getUserChatList();
    }

    @Override
    protected boolean allowedLoadConversation() {
        // Stays false until a successful response sets agentList. Failed responses leave it null,
        // and conversations are not loaded.
        return agentList != null;
    }

    @Override
    protected View getEmptyView() {
        // Built anew on each call; its text tells the user that no agent has been contacted yet.
        NoneDataView view = new NoneDataView(getContext());
        view.setNoneText("暂无沟通过经纪人");
        return view;
    }

    @Override
    protected void onLogin() {
    }

    @Override
    protected void onLogout() {
    }

    /**
     * ----------------------------------- UI --------------------------------------------------
     */

    @Override
    public int getItemLayoutResId() {
        // The getters below return ids of views inside this item layout, for the icon, title, last
        // message, time and unread count.
        return R.layout.item_my_chat_agent;
    }

    @Override
    public int getImageViewResIdForConversationIcon() {
        return R.id.iv_avatar;
    }

    @Override
    public int getTextViewResIdForConversationTitle() {
        return R.id.tv_userName;
    }

    @Override
    public int getTextViewResIdForConversationLastMsg() {
        return R.id.tv_last_msg;
    }

    @Override
    public int getTextViewResIdForConversationTime() {
        return R.id.tv_time;
    }

    @Override
    public int getTextViewResIdForConversationUnread() {
        return R.id.tv_msg_count;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, ConversationInfo conversationInfo, GetIMUserInfoModel model) {

    }

    @Override
    protected View getFixedHeadBarView() {
        return null;
    }

    @Override
    protected void onPullRefresh() {
        super.onPullRefresh();
        // Besides the base refresh, the agent list is fetched again so newly contacted agents pass
        // the filter.
        getViewModel().getUserChatList();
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
    protected void onVisible() {
        // Calls the base class's onPullRefresh directly, not this class's override, so becoming
        // visible does not fetch the agent list again.
        super.onPullRefresh();
    }

    /**
     * ----------------------------------- OBSERVER --------------------------------------------------
     */

    private List<UserChatList> agentList;

    private void initObserver(){

        getViewModel().getUserChatListData().observe(getViewLifecycleOwner(), new Observer<HttpResult<PageModel<UserChatList>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<UserChatList>> result) {

                // Runs for every value, loading states included, before the early return below.
                handleDefaultLoad(result);

                if (result.isLoad()){
                    return;
                }

                // A failed result keeps the previous agentList. A success with null records
                // becomes an empty list, which allows loading but lets no conversation through the
                // filter.
                if (result.isSuccess() && result.getData() != null){

                    agentList = result.getData().getRecords();

                    if (agentList == null){
                        agentList = new ArrayList<>();
                    }

                    // Called only after agentList is set, so allowedLoadConversation now returns
                    // true for this load.
                    loadConversation();
                }
            }
        });

    }
}
