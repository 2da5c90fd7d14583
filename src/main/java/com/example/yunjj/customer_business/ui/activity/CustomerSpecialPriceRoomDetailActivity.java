/*
 * Shows the detail page of one special-price room for a customer and lets them open the project,
 * chat with or call an agent, ask preset questions and share a poster. The static start methods
 * put the room id, an optional agent id and an optional tracking event into the Intent. initView
 * reads these, starts the timed statistics event and asks the view model for the room detail.
 * getSpecialPriceRoomDetailData then fills the header, similar rooms, agents and questions, and
 * builds the shared HousesData and ShareData. Sharing first fetches a QR code buffer once;
 * getCreateQrCodeSuccess caches it and opens the dialog.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.ConsultAgentBean;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.GetSpecialPriceRoomDetailModel;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.bean.ProjectQABean;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.ShareData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.CustomerShare;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.dialog.SimpleShareDialog.ShowActionAttr;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.AppStatisticsManage.DuringEventStep;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.example.yunjj.business.view.HorizontalSpacingItemDecoration;
import com.example.yunjj.business.view.im.SpecialRoomMsgController;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.SpeciaDetailTagsAdapter;
import com.example.yunjj.customer_business.adapter.list.ProjectDetailBrokerAgentAdapter;
import com.example.yunjj.customer_business.databinding.ActivityCustomerSpecialPriceRoomDetailBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemSpecialDetailRqestionBinding;
import com.example.yunjj.customer_business.dialog.poster.PosterCustomerQRCodeInfo;
import com.example.yunjj.customer_business.dialog.poster.PosterCustomerSpecialRoom;
import com.example.yunjj.customer_business.ui.activity.special_room_detail.SpecialRoomDataHelper;
import com.example.yunjj.customer_business.ui.activity.special_room_detail.SpecialRoomSimilarManager;
import com.example.yunjj.customer_business.ui.activity.special_room_detail.SpecialRoomUIDetailHelper;
import com.example.yunjj.customer_business.viewModel.CustomerSpecialPriceRoomDetailViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomerSpecialPriceRoomDetailActivity extends DefActivity {


    public static final String SPECIAL_PRICE_ROOM_DETAIL_TRACKER = "special_price_room_detail_tracker";// 传值的event
    public static final String SPECIAL_PRICE_ROOM_DETAIL_ACTIVITY_ROOM_ID = "special_price_room_detail_activity_room_id";
    /**
     * The value stored under this key is read into agentId, then forwarded both to the detail
     * request and to the project detail page opened from "tvDetailMore".
     */
    public static final String SPECIAL_PRICE_ROOM_DETAIL_ACTIVITY_USER_ID = "special_price_room_detail_activity_user_id";
    public static final String SPECIAL_PRICE_ROOM_DETAIL_ACTIVITY_AGENT_ID = "special_price_room_detail_activity_agent_id";//经纪人id
    /**
     * @param context
     * @param roomId  房间 id
     */
    public static void start(Context context, int roomId) {
        // Passes an empty agent id, so the detail request and project page get "" rather than
        // null.
        start(context, roomId, "");
    }

    /**
     * @param context 活动页
     * @param roomId  房间 id
     * @param userId  楼盘顾问id
     */
    public static void start(Context context, int roomId, String userId) {
        // A null context makes the launch a silent no-op instead of a crash in the Intent
        // constructor.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CustomerSpecialPriceRoomDetailActivity.class);
        intent.putExtra(SPECIAL_PRICE_ROOM_DETAIL_ACTIVITY_ROOM_ID, roomId);
        intent.putExtra(SPECIAL_PRICE_ROOM_DETAIL_ACTIVITY_USER_ID, userId);
        // NEW_TASK lets the page be launched from a non-Activity context such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @param context 活动页
     * @param roomId  房间 id
     * @param upTrack 用于和上级页面有业务关系的埋点
     */
    public static void start(Context context, int roomId, SpecialPriceRoomDetailViewToC upTrack) {
        start(context, roomId, "", upTrack);
    }

    /**
     * @param context 活动页
     * @param roomId  房间 id
     * @param userId  楼盘顾问id
     * @param upTrack 用于和上级页面有业务关系的埋点
     */
    public static void start(Context context, int roomId, String userId, SpecialPriceRoomDetailViewToC upTrack) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CustomerSpecialPriceRoomDetailActivity.class);
        intent.putExtra(SPECIAL_PRICE_ROOM_DETAIL_ACTIVITY_ROOM_ID, roomId);
        intent.putExtra(SPECIAL_PRICE_ROOM_DETAIL_ACTIVITY_USER_ID, userId);
        // The tracker must be Parcelable because initView reads it back with getParcelableExtra.
        intent.putExtra(SPECIAL_PRICE_ROOM_DETAIL_TRACKER, upTrack);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private ActivityCustomerSpecialPriceRoomDetailBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        // The field is kept so that every later step reaches views through the same inflated
        // binding that becomes the content.
        return binding = ActivityCustomerSpecialPriceRoomDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public CustomerSpecialPriceRoomDetailViewModel getViewModel() {
        return createViewModel(CustomerSpecialPriceRoomDetailViewModel.class);
    }

    /**
     * 当前页的房间id
     */
    private int roomId = 0;
    /**
     * 当前房间描述的楼盘id
     */
    private int projectId;
    /**
     * Agent id of the room's own consultant from the latest detail model; it is only overwritten
     * when the model carries a consultant, and the question chat uses it to reset housesData.
     */
    private String mUserId;
    /**
     * getStringExtra yields null when the extra is absent, so after initView this can be null even
     * though it starts as "".
     */
    private String agentId="";
    /**
     * Timed statistics event opened in initView and stepped through RESUME, PAUSE and END by the
     * lifecycle methods; the detail data fills in its project fields.
     */
    private SpecialPriceRoomDetailViewToC event;

    /**
     * Reused by both scroll handlers for getLocationOnScreen so that no array is allocated on each
     * scroll event.
     */
    private int[] locationTemp = new int[2];//用于计算位置

    @Override
    public void initView() {
        // Listeners are wired first; they read fields such as roomId only when clicked, so setting
        // them before the extras are read is harmless.
        initListener();
        // A missing room id becomes -1, which is then sent as-is to the detail request and stored
        // in the tracker.
        roomId = getIntent().getIntExtra(SPECIAL_PRICE_ROOM_DETAIL_ACTIVITY_ROOM_ID, -1);
        agentId = getIntent().getStringExtra(SPECIAL_PRICE_ROOM_DETAIL_ACTIVITY_USER_ID);
        event = getIntent().getParcelableExtra(SPECIAL_PRICE_ROOM_DETAIL_TRACKER);

        if (event == null) {
            // Without a caller-supplied tracker, a default event with source "5" is used, so event
            // is never null after this point.
            event = new SpecialPriceRoomDetailViewToC("5");//未传入 tracker 时使用默认埋点
        }
        event.special_room_id = String.valueOf(roomId);
        // Starts the duration measurement; onResume, onPause and onDestroy send RESUME, PAUSE and
        // END for the same object.
        AppStatisticsManage.getInstance().duringEvent(DuringEventStep.START, event);
        getViewModel().getSpecialPriceRoomDetail(roomId,agentId);

        // Sizes the status bar placeholder so the immersive header starts below the system status
        // bar.
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        // =============================================
        // 以下代码控制 top 处高度滑动的逻辑
        // =============================================

        binding.nsvContent.setOnScrollChangeListener(new onScroll());

        // =============================================

        // =============================================
        // 特价房详情头部内容
        // =============================================
        binding.rvTags.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Seven dp of horizontal gap between tag chips.
        binding.rvTags.addItemDecoration(new HorizontalSpacingItemDecoration(DensityUtil.dp2px(this,7)));
        tagsAdapter = new SpeciaDetailTagsAdapter(this);
        binding.rvTags.setAdapter(tagsAdapter);
        // Keeps the horizontal tag list from taking part in the outer scroll view's nested
        // scrolling.
        binding.rvTags.setNestedScrollingEnabled(false);

        // =============================================
        // topView 逻辑
        // =============================================

        binding.topView.getBackground().mutate().setAlpha(0);

        // =============================================
    }

    /**
     * The two share and two back buttons are the dark and white icon pairs that processTopView
     * cross-fades, so each pair gets the same handler.
     */
    private void initListener() {
        binding.imgProjectDetailShare.setOnClickListener(this::onShare);
        binding.imgProjectDetailWhiteShare.setOnClickListener(this::onShare);

        binding.imgProjectDetailWhiteBack.setOnClickListener(this::onBack);
        binding.imgProjectDetailBack.setOnClickListener(this::onBack);

        binding.agentBottomView.rlOnlineConsult.setOnClickListener(this::onClick);
        binding.agentBottomView.rlCallHot.setOnClickListener(this::onClick);
        binding.agentBottomView.ivConsultAgentHead.setOnClickListener(this::onClick);
        binding.agentBottomView.llConsultAgentHead.setOnClickListener(this::onClick);
        binding.ivHelpMeFindRoom.setOnClickListener(v -> {
            // Each click handler first passes through DebouncedHelper, which ignores rapid
            // repeated taps on the same view.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            WebStart.toFindHouseForMe(getActivity());
        });

    }

    /**
     * Shares only for a logged-in user: when toLoginPage reports true the tap ends here.
     */
    private void onShare(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (toLoginPage(this)) {
            return;
        }


        // The QR buffer is fetched once per page; later taps reuse the cached value and go
        // straight to doShare.
        if (TextUtils.isEmpty(buffer)) {
            CreateQrCodeParam param = new CreateQrCodeParam();
            param.setType(4);//4-特价房详情
            param.setId(roomId);
            // liveType is 2 in landscape and 1 otherwise, taken from the current configuration.
            param.setLiveType(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1);

            // No dialog opens here; it opens when getCreateQrCodeSuccess receives a non-empty
            // buffer.
            getViewModel().createQrCode(param);
        } else {
            doShare();
        }
    }

    private void onBack(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        finish();
    }

    private void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int id = v.getId();
        // Both the avatar and its container open the consultant's broker page; without a
        // consultant an empty user id is passed.
        if (id == R.id.iv_consult_agent_head || id == R.id.ll_consult_agent_head) {
            BrokerDetailActivity.start(this, consultAgent == null ? "" : consultAgent.getUserId());

        } else if (id == R.id.rl_online_consult) {
            // Chat needs a HousesData whose user id is set, which happens only when the detail
            // model had a consultant (or an earlier mUserId).
            if (housesData == null || TextUtils.isEmpty(housesData.getUserId())) {
                toast("暂无该楼盘顾问");
                return;
            }
            // housesData is shared with the broker list and question chats, which may have put
            // another agent's id in it, so it is reset to the consultant before use.
            housesData.setUserId(consultAgent.getUserId());
            // Source 6 and event code "105" mark a chat started from the bottom consultant bar;
            // the broker list uses 5 and "104".
            MobclickConstant.videoToAgentChat(this, consultAgent.getUserId(), 6, roomId);
            CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "特价房底部经纪人").create());
            AppStatisticsManage.getInstance().event(new UserOnlineConsultation("105", housesData.getUserId(), String.valueOf(housesData.getProjectId())));
            ChatActivity.start(this, housesData.getUserId(), housesData);

        } else if (id == R.id.rl_call_hot) {
            // Calling needs a consultant; without one the tap does nothing.
            if (consultAgent == null) {
                return;
            }
            CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "特价房底部经纪人").create());
            // The call itself runs only after the login check passes, while the "agent_phone"
            // event is recorded before it.
            DefActivity.checkLoginAndRun(this,
                    () -> {
                        AppCallPhoneHelper.call(this, consultAgent.getUserId(), "105");
                    });
        }
    }


    /**
     * top 逻辑部分
     */
    private class onScroll implements View.OnScrollChangeListener {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Both steps run on every scroll change, so the title and header fade always match the
            // current scroll position.
            processTitleProjectName();

            processTopView(scrollY);
        }


        /**
         * 处理非沉浸页面的 标题楼盘名
         */
        private void processTitleProjectName() {
            boolean showTitleProjectName;

            binding.tvRoomName.getLocationOnScreen(locationTemp);
            // Shows the project name in the title bar once the bottom edge of the room name on
            // screen has moved up to or above the header's bottom edge. Example: header bottom 200
            // px, room name at y 150 with height 40 gives 190, not greater than 200, so the title
            // shows.
            if (locationTemp[1] + binding.tvRoomName.getHeight() > binding.topView.getBottom()) {
                // 未出现
                showTitleProjectName = false;

            } else {
                // 已出现
                showTitleProjectName = true;
            }

            binding.tvTitleProjectName.setVisibility(showTitleProjectName ? View.VISIBLE : View.GONE);

        }

        /**
         * 处理 top 处的渐变
         *
         * @param scrollY 纵向滚动距离
         */
        private void processTopView(int scrollY) {
            float progress;

            binding.containerTopSale.getLocationOnScreen(locationTemp);
            int containerTopSaleHeight = binding.containerTopSale.getHeight();
            int bannerHeight = binding.bannerView.getHeight();
            int saleBottomHeight = binding.flSaleBottom.getHeight();

            // The denominator is the scroll distance over which the header fades in. Example:
            // container 900, header bottom 200, banner 600, sale bottom 100 gives 1200; scrollY
            // 600 yields progress 0.5.
            progress = (1.0f * scrollY) / (containerTopSaleHeight - binding.topView.getBottom() + bannerHeight - saleBottomHeight);

            // Values under 0.1 snap to 0, so small scrolls keep the header fully transparent;
            // scrollY 60 in the example above gives 0.05, which becomes 0.
            if (progress < 0.1f) {
                progress = 0;
            }

            // Clamped to 1 so that alpha never exceeds 255; scrollY 1500 in the example gives
            // 1.25, which becomes 1.
            if (progress > 1) {
                progress = 1;
            }


            // At progress 0 the white icons are fully shown and the background is clear; at
            // progress 0.5 the background alpha is (int)(0.5*255) = 127 and both icon sets are at
            // half opacity.
            setTopImgForWhite(1.0f - progress);
            // mutate keeps this alpha change on this view's background drawable instead of on
            // other views that share the same drawable state.
            binding.topView.getBackground().mutate().setAlpha((int) (progress * 255));
        }


        private void setTopImgForWhite(float alpha) {
            // The dark icon gets the complement of the white icon's alpha, so exactly one set is
            // opaque at each end of the fade.
            binding.imgProjectDetailBack.setAlpha(1.0f - alpha);
            binding.imgProjectDetailWhiteBack.setAlpha(alpha);
            binding.imgProjectDetailShare.setAlpha(1.0f - alpha);
            binding.imgProjectDetailWhiteShare.setAlpha(alpha);
        }
    }

    /**
     * Created in initView and filled by processTopTag each time detail data arrives.
     */
    private SpeciaDetailTagsAdapter tagsAdapter;

    /**
     * Fills the whole page from one detail model; a null model leaves the page as it is. Every
     * section is rebuilt on each call, so repeated results replace earlier content.
     */
    public void getSpecialPriceRoomDetailData(GetSpecialPriceRoomDetailModel data) {
        if (data == null) {
            return;
        }

        this.projectId = data.getProjectId();
        if (event != null) {
            // Project fields are copied into the tracker so that the END event sent from onDestroy
            // carries them.
            this.event.project_id = data.getProjectId() + "";
            this.event.house_id = data.getHouseId() + "";
            this.event.project_name = data.getProjectName();

            // goodSumMoney is a string in units of ten thousand; "120.5" becomes 120.5 × 10000 =
            // 1,205,000 for the tracker.
            this.event.special_room_total_price = NumberUtil.toFloat(data.getGoodSumMoney()) * 10000f;
            this.event.special_room_sale_state = data.getStatus() + "";
            this.event.special_room_decoration = data.getDecoration() + "";
            // The model's integer flags count as true only when equal to 1.
            this.event.special_room_recommend = data.isRecommend == 1;
            this.event.special_room_featured = data.isFeatured == 1;
        }

        // =============================================
        // 沉浸头部
        // =============================================

        // 设置房间照片
        SpecialRoomUIDetailHelper.processBanner(binding, data, getActivity());

        // 设置标题
        SpecialRoomUIDetailHelper.processMoneyUI(binding, data, getActivity());

        // 设置信息
        SpecialRoomUIDetailHelper.processInfoContent(binding, data);

        // 设置查看楼盘
        binding.tvDetailMore.setOnClickListener(v -> {
            // The listener reads projectId and agentId when clicked, so it always opens the
            // project of the most recent detail model.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Source "5" marks the project detail visit as coming from this page, matching the
            // default tracker of this page.
            ProjectDetailViewToC projectDetailTracker = new ProjectDetailViewToC("5");
            projectDetailTracker.agent_id = agentId;

            ProjectDetailActivity.start(this, projectId,agentId, projectDetailTracker);
        });

        // 设置顶部标签
        SpecialRoomUIDetailHelper.processTopTag(binding, data, tagsAdapter);

        // 设置房间描述
        SpecialRoomUIDetailHelper.processDescription(binding, data);

        // 设置 周边配套
        SpecialRoomUIDetailHelper.displayPeripheryMap(binding, data);


        // =============================================
        // 相似房间
        // =============================================
        if (similarManager == null) {
            // Created once and reused, so further detail results only hand new data to the same
            // manager.
            similarManager = new SpecialRoomSimilarManager(getActivity(), binding);
        }
        similarManager.setData(data);


        // =============================================
        // 经纪人信息
        // =============================================

        consultAgent = data.getConsultAgent();
        if (consultAgent != null) {
            // Shows the real name when present, otherwise the user name.
            CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentName, TextUtils.isEmpty(consultAgent.getRealName()) ? consultAgent.getUserName() : consultAgent.getRealName());
            CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentCompany, consultAgent.getDepartmentName());

            AppImageUtil.loadHead(binding.agentBottomView.ivConsultAgentHead, consultAgent.getHeadImage());

            mUserId = consultAgent.getUserId();
        } else {
            // Without a consultant the whole bottom agent bar is hidden, which also hides the chat
            // and call buttons that depend on consultAgent.
            binding.agentBottomView.flBottomAgentInfo.setVisibility(View.GONE);
        }

        // =============================================
        // 分享数据
        // =============================================

        shareData = SpecialRoomDataHelper.createShareData(data);
        // buffer may still be null here; getCreateQrCodeSuccess sets it again on shareData once
        // the QR code arrives.
        shareData.setApplet(buffer);

        // =============================================
        // 聊天发送数据
        // =============================================
        housesData = SpecialRoomDataHelper.createHousesData(data);
        // The model's consultant wins when present; otherwise the id left from an earlier detail
        // result (null on the first) is kept.
        housesData.setUserId(mUserId);
        if (consultAgent != null) {
            housesData.setUserId(consultAgent.getUserId());
        }

        // =============================================
        // 楼盘详情优选经纪人列表和TA的问题区
        // =============================================
        processBroker(data);
    }

    /**
     * Shows the preferred agent list with chat and call actions and a button that cycles pages,
     * then builds the question list. An empty or null agent list hides the whole section and skips
     * the questions too.
     */
    private void processBroker(GetSpecialPriceRoomDetailModel data) {
        List<AgentListBean> agentList = data.getAgentList();
        if (agentList == null || agentList.isEmpty()) {
            binding.containerBroker.setVisibility(View.GONE);
            return;
        } else {
            binding.containerBroker.setVisibility(View.VISIBLE);
        }

        binding.rvBroker.setLayoutManager(new LinearLayoutManager(this));

        //不直接打开个人主页，而是判断是否有楼盘信息, 若有则开启私聊
        mProjectBrokerAdapter = new ProjectDetailBrokerAgentAdapter(agentList);
        mProjectBrokerAdapter.addOnItemClick(new ProjectDetailBrokerAgentAdapter.OnItemClick() {
            @Override
            public void onCall(String phone) {
                CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "特价房优选经纪人").create());
                // Dials the phone number the list hands over, with event code "104" for the
                // preferred agent list.
                AppCallPhoneHelper.call(CustomerSpecialPriceRoomDetailActivity.this, phone, "104");
            }

            @Override
            public void onChat(String uid) {
                // A broker chat still needs a HousesData whose user id is already set, which
                // depends on the room having a consultant.
                if (housesData == null || TextUtils.isEmpty(housesData.getUserId())) {
                    toast("楼盘信息异常");
                    return;
                }
                // The chosen broker replaces the consultant in the shared housesData, so later
                // chats reset it before use.
                housesData.setUserId(uid);
                MobclickConstant.videoToAgentChat(CustomerSpecialPriceRoomDetailActivity.this, uid, 5, roomId);
                CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "特价房优选经纪人").create());
                AppStatisticsManage.getInstance().event(new UserOnlineConsultation("104", housesData.getUserId(), String.valueOf(housesData.getProjectId())));
                ChatActivity.start(CustomerSpecialPriceRoomDetailActivity.this, uid, housesData);
            }
        });
        binding.rvBroker.setAdapter(mProjectBrokerAdapter);

        binding.tvBrokerTitleChange.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Agent pages cycle round: once mPageNumber reaches or passes mPages it wraps to 0 and
            // is then incremented to 1. With mPages 3, taps go 2, 3, 1, 2. Until the first result
            // arrives, mPages is 0, so the first tap asks for page 2.
            if (mPages > 0 && mPageNumber >= mPages) {
                mPageNumber = 0;
            }
            mPageNumber++;
            // The result comes back through getChangAgentsResult, which updates mPages for the
            // next wrap check.
            getViewModel().getChangAgents(projectId, mPageNumber);
        });

        processQuestions(data);

    }

    /**
     * Pairs the project's questions two per row and opens a chat that sends the room card and the
     * tapped question. It returns early when either the agent list or the question list is null or
     * empty.
     */
    private void processQuestions(GetSpecialPriceRoomDetailModel data) {
        List<AgentListBean> agentList = data.getAgentList();
        if (agentList == null || agentList.isEmpty()) {
            return;
        }
        if (data.projectQAList == null || data.projectQAList.isEmpty()) {
            return;
        }
        //fill data
        List<Pair<ProjectQABean, ProjectQABean>> dataList = new ArrayList<>();
        // Each pass takes item i and, when it exists, item i+1, then jumps i to i+1 so the loop's
        // own increment moves to the next pair. Five questions give (0,1), (2,3), (4,null).
        for (int i = 0; i < data.projectQAList.size(); i++) {
            ProjectQABean b1 = data.projectQAList.get(i);
            int index = i + 1;
            ProjectQABean b2 = null;
            if (data.projectQAList.size() - 1 >= index) {
                b2 = data.projectQAList.get(index);
                i = index;
            }
            dataList.add(new Pair<>(b1, b2));
        }
        //data => adapter
        BaseQuickAdapter<Pair<ProjectQABean, ProjectQABean>, BindingViewHolder<CustomerRecycleItemSpecialDetailRqestionBinding>>
                adapter = new BaseQuickAdapter<Pair<ProjectQABean, ProjectQABean>, BindingViewHolder<CustomerRecycleItemSpecialDetailRqestionBinding>>(0, dataList) {
            // Layout id 0 is passed to the adapter because rows are inflated here from the view
            // binding instead of from a layout resource.
            @Override
            protected BindingViewHolder<CustomerRecycleItemSpecialDetailRqestionBinding> onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
                return new BindingViewHolder<>(CustomerRecycleItemSpecialDetailRqestionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            protected void convert(BindingViewHolder<CustomerRecycleItemSpecialDetailRqestionBinding> holder, Pair<ProjectQABean, ProjectQABean> data) {
                // Each of the two text views is shown only when its question exists, so an odd
                // last row shows just one.
                if (data == null) {
                    holder.binding.tv1.setVisibility(View.GONE);
                    holder.binding.tv2.setVisibility(View.GONE);
                    return;
                }
                //first
                if (data.first != null) {
                    holder.binding.tv1.setVisibility(View.VISIBLE);
                    holder.binding.tv1.setText(data.first.question);
                } else {
                    holder.binding.tv1.setVisibility(View.GONE);
                }
                //second
                if (data.second != null) {
                    holder.binding.tv2.setVisibility(View.VISIBLE);
                    holder.binding.tv2.setText(data.second.question);
                } else {
                    holder.binding.tv2.setVisibility(View.GONE);
                }
            }
        };
        // Only the two text views report clicks; the listener tells them apart by view id.
        adapter.addChildClickViewIds(R.id.tv1, R.id.tv2);
        adapter.setOnItemChildClickListener((adapter1, view, i) -> {
            // Asking a question needs the room to have a consultant set in housesData.
            if (housesData == null || TextUtils.isEmpty(housesData.getUserId())) {
                toast("暂无该楼盘顾问");
                return;
            }
            int vid = view.getId();
            ProjectQABean project = null;
            if (vid == R.id.tv1) {
                project = adapter.getItem(i).first;
            } else if (vid == R.id.tv2) {
                project = adapter.getItem(i).second;
            }
            // A missing second question or an empty question text ends with a toast and no chat.
            if (project == null || TextUtils.isEmpty(project.question)) {
                toast("问题为空");
                return;
            }
            // Resets the recipient to the room's consultant, because a broker list chat may have
            // left another agent's id in housesData.
            housesData.setUserId(mUserId);
            AppStatisticsManage.getInstance().event(new UserOnlineConsultation("104", housesData.getUserId(), String.valueOf(housesData.getProjectId())));
            // The chat opens with two queued messages: the room card built from housesData, then
            // the question text.
            ChatActivity.start(CustomerSpecialPriceRoomDetailActivity.this, housesData.getUserId(), ChatActivity.SendList.create().putCustomer(SpecialRoomMsgController.fromHouseData(housesData)).putText(project.question));
        });

        //recycleview
        binding.rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQuestion.setAdapter(adapter);
        // This method runs on every detail result, so the spacing decoration is added only when
        // none exists yet, which keeps gaps from stacking.
        if (binding.rvQuestion.getItemDecorationCount() == 0) {
            int dp7 = DensityUtil.dp2px(7f);
            binding.rvQuestion.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each row gets seven dp of space above it.
                    outRect.top = dp7;
                }
            });
        }
    }

    private ProjectDetailBrokerAgentAdapter mProjectBrokerAdapter;
    /**
     * Total page count from the latest agent page result; it stays 0 until the first result
     * arrives.
     */
    private int mPages;
    /**
     * Page number of the agent page last requested by the change button.
     */
    private int mPageNumber = 1;

    /**
     * 查询楼盘优选经纪人列表
     */
    public void getChangAgentsResult(PageModel<AgentListBean> pageModel) {
        List<AgentListBean> mBrokerList = new ArrayList<>();
        mPages = pageModel.getPages();
        if (pageModel.getRecords() == null || pageModel.getRecords().isEmpty()) {
            toast("没有更多经纪人");
            return;
        }
        if (pageModel.getRecords() != null) {
            // Records are copied into a new list before handing it to the adapter.
            mBrokerList.addAll(pageModel.getRecords());
        }
        // Without an adapter (no agents in the detail data) the page is dropped after mPages is
        // updated.
        if (mProjectBrokerAdapter != null) {
            mProjectBrokerAdapter.setData(mBrokerList);
            mProjectBrokerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog currently on screen, or null; its dismiss event clears it, and doShare replaces
     * it.
     */
    private SimpleShareDialog shareDialog;
    private ShareData shareData;
    /**
     * Mini-program QR code buffer, null until the first createQrCode result; it feeds both
     * shareData and the poster.
     */
    private String buffer;
    /**
     * Consultant from the latest detail model; the bottom bar chat, call and avatar actions all
     * read it.
     */
    private ConsultAgentBean consultAgent;

    /**
     * Handles the QR code result of onShare. A null result or an empty buffer ends here without a
     * dialog. When detail data has not built shareData yet, the buffer is still cached, so the
     * next share tap opens the dialog directly.
     */
    public void getCreateQrCodeSuccess(CreateQrCodeModel data) {
        if (data == null) {
            return;
        }

        buffer = data.getBuffer();

        if (TextUtils.isEmpty(buffer)) {
            return;
        }

        if (shareData != null) {
            shareData.setApplet(buffer);
            doShare();
        }
    }

    private void doShare() {
        // Any open dialog is dismissed before a new one is made, so at most one share dialog is
        // tracked.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }

        shareDialog = SimpleShareDialog.create();
        // Clears the field when the user closes the dialog, so tryGeneratePoster and later calls
        // see no stale dialog.
        shareDialog.setOnDismissEvent(dialog -> {
            shareDialog = null;
        });


        shareDialog.housesDataForIMMsg(housesData)
                .showAction(ShowActionAttr.wechat_pic, ShowActionAttr.wechat_friend_circle_pic, ShowActionAttr.save_pic)
                .interceptActionClick(ShowActionAttr.wechat_pic, new SimpleShareDialog.InterceptClickListener() {

                    @Override
                    public boolean onClick(SimpleShareDialog dialog, ShowActionAttr attr) {
                        // Channel "2" is recorded for picture sharing to a WeChat chat; returning
                        // false is all this interceptor does besides recording.
                        reportShare("2");

                        return false;
                    }
                })
                .interceptActionClick(ShowActionAttr.wechat_friend_circle_pic, new SimpleShareDialog.InterceptClickListener() {
                    @Override
                    public boolean onClick(SimpleShareDialog dialog, ShowActionAttr attr) {

                        // Channel "3" is recorded for sharing the picture to WeChat Moments.
                        reportShare("3");
                        return false;
                    }
                })
                .interceptActionClick(ShowActionAttr.save_pic, new SimpleShareDialog.InterceptClickListener() {
                    @Override
                    public boolean onClick(SimpleShareDialog dialog, ShowActionAttr attr) {
                        // Channel "5" is recorded for saving the picture.
                        reportShare("5");
                        return false;
                    }
                })
                .show(getSupportFragmentManager());

        //海报
        tryGeneratePoster();
    }


    /**
     * Sends a share event of type "4" with the room name currently on screen, the project id and
     * the given channel.
     */
    private void reportShare(String channel) {
        CustomerShare share = new CustomerShare(
                "4",//4-特价房详情
                TextViewUtils.getTextString(binding.tvRoomName),
                projectId + "",
                channel);

        AppStatisticsManage.getInstance().event(share);
    }

    /**
     * @return 海报二维码信息
     */
    private PosterCustomerQRCodeInfo getQRCodeInfo() {
        // The person sharing (the logged-in user, as the second-hand poster has it). Without a real
        // name, both the name and the phone are replaced with placeholders.
        UserInfoModel userBean = AppUserUtil.getInstance().getUser().getUser();
        // The QR code image comes from the cached buffer, so the poster is built only after
        // getCreateQrCodeSuccess has stored one.
        return PosterCustomerQRCodeInfo.create()
                .qrCodeUrl(buffer)
                .agentAvatar(userBean.getAvatarUrl())
                .agentName(TextUtils.isEmpty(userBean.getRealName()) ? "未认证经纪人" : userBean.getRealName())
                .agentPhone(TextUtils.isEmpty(userBean.getRealName()) ? "***********" : userBean.getPhone());
    }

    private SpecialRoomSimilarManager similarManager;

    /**
     * 生成分享海报
     */
    private void tryGeneratePoster() {
        // A dialog dismissed before this point leaves nothing to draw the poster into.
        if (shareDialog == null) {
            return;
        }
        // Room data comes from the view model's stored detail result rather than from the fields
        // of this activity.
        PosterCustomerSpecialRoom specialRoom = new PosterCustomerSpecialRoom(getActivity(), getQRCodeInfo(), getPosterSpecialRoomInfo());
        shareDialog.showPosterView(specialRoom);
    }


    /**
     * Maps a decoration code to its display label: "1" raw, "2" fine finish, "3" both; any other
     * code gives the "no data" label.
     */
    public static String getDecorationStr(String status) {
        switch (status) {
            case "1":
                return "毛坯";
            case "2":
                return "精装修";
            case "3":
                return "毛坯+精装修";
            default:
                return "暂无数据";
        }
    }


    /**
     * @return 组装房间数据给海报模块
     */
    private PosterCustomerSpecialRoom.RoomInfo getPosterSpecialRoomInfo() {
        // Reads the last result held by the view model; an absent or unsuccessful result gives a
        // failure toast and null.
        HttpResult<GetSpecialPriceRoomDetailModel> specialPriceRoomDetailData = getViewModel().getSpecialPriceRoomDetailData().getValue();
        if (specialPriceRoomDetailData == null || !specialPriceRoomDetailData.isSuccess()) {
            toast("生成海报失败");
            return null;
        }
        GetSpecialPriceRoomDetailModel data = specialPriceRoomDetailData.getData();

        if (data == null) {
            toast("生成海报失败");
            return null;
        }

        PosterCustomerSpecialRoom.RoomInfo roomInfo = PosterCustomerSpecialRoom.RoomInfo.createRoomInfo()
                .coverUrl(data.getCoverUrl())
                .projectName(data.getProjectName())
                .projectAddress(data.getAddress())
                .building(data.getBuilding())
                .roomNo(data.getRoomNo())
                .roomStruct(data.getStructName())
                .area(data.getArea())
                .decorateState(getDecorationStr(data.getDecoration()))
                .unitPrice(String.valueOf(data.getGoodPrice()))
                .sumOriginPrice(data.getSumMoney() + "万")
                .goodSumMoney(data.getGoodSumMoney())
                .preferSumMoney(data.getPreferSumMoney())
                .aspect(data.getAspect())
                .expiredTime(data.getExpiredTime());
        return roomInfo;
    }


    private HousesData housesData;

    @Override
    protected void onResume() {
        super.onResume();

        if (binding != null) {
            // The periphery map view needs the activity lifecycle forwarded to it; onPause and
            // onDestroy below do the same.
            binding.projectPeripheryMapView.onResume();
        }
        if (event != null) {
            // Resumes the timed event that initView started; onPause pauses it and onDestroy ends
            // it.
            AppStatisticsManage.getInstance().duringEvent(DuringEventStep.RESUME, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (binding != null) {
            binding.projectPeripheryMapView.onPause();
        }
        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(DuringEventStep.PAUSE, event);
        }
    }

    @Override
    protected void onDestroy() {
        // The map and the END event are handled before super.onDestroy, while the binding's views
        // still exist.
        if (binding != null) {
            binding.projectPeripheryMapView.onDestroy();
        }
        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(DuringEventStep.END, event);
        }
        super.onDestroy();
    }
}
