/*
 * Shows the deal-price list for one project: the intent's extras are copied into an
 * activity-scoped view model, observers are registered on its LiveData, and then four requests are
 * fired. Each observer pushes its result into the header, the list adapter, the query counter or
 * the bottom agent card. The agent comes from one of two responses, chosen by whether an agent id
 * was passed in, and its id is written back so chat, call and profile taps use it. A share-tips
 * popup is created lazily and dismissed when the view model says so or the screen is destroyed.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.DealPriceHouseListAndAgentModel;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.AddTransactionPriceActivity;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.view.im.ProjectMsgController;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.CheckPriceListAdapter;
import com.example.yunjj.customer_business.databinding.ActivityCheckPriceListBinding;
import com.example.yunjj.customer_business.databinding.CustomerPopupCheckPriceOneBinding;
import com.example.yunjj.customer_business.viewModel.CheckPriceListViewModel;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

public class CheckPriceListActivity extends DefActivity {

    private ActivityCheckPriceListBinding binding;
    private CheckPriceListViewModel viewModel;
    private CheckPriceListAdapter adapter;
    /**
     * Request code for the add-price screen; onActivityResult closes this list when that screen
     * returns RESULT_OK with this code.
     */
    private static final int ADD_TRANSACTION_CODE = 100;
    /**
     * Extra keys shared by start and initView; a missing project id reads back as 0 in initView.
     */
    private static final String CHECK_PRICE_PROJECT_ID = "check_price_project_id";
    private static final String CHECK_PRICE_PROJECT_NAME = "check_price_project_name";
    private static final String CHECK_PRICE_AGENTID = "check_price_agentid";

    /**
     * @param AgentId     中介id，如果不填，默认取第一个里面的关联经纪人
     */
    public static void start(Context context, int projectId, String projectName, String agentId) {
        // agentId may be null or empty; initView stores it as spareAgentId, and whether it is
        // empty decides which response supplies the bottom agent card.
        Intent intent = new Intent(context, CheckPriceListActivity.class);
        intent.putExtra(CHECK_PRICE_PROJECT_ID, projectId);
        intent.putExtra(CHECK_PRICE_PROJECT_NAME, projectName);
        intent.putExtra(CHECK_PRICE_AGENTID, agentId);
        context.startActivity(intent);
    }

    /**
     * Applies the house-list response; the server's project name replaces the one from the intent,
     * both in the title and in the view model field used later for chat text and the detail
     * screen.
     */
    public void refresh(DealPriceHouseListAndAgentModel data) {
        viewModel.projectName = data.getProjectName();
        binding.ttvTitle.setTextTitle(viewModel.projectName);

        // The project's own agent is used only when no agent id was passed in; otherwise the
        // houses-detail observer supplies the agent, so the two sources never both write
        // projectAgentBean.
        if (data.getProjectAgent() != null && TextUtils.isEmpty(viewModel.spareAgentId))
            viewModel.projectAgentBean.setValue(data.getProjectAgent());
        // A null or empty list clears the adapter and shows the empty view, which carries the text
        // and image set at the end of initView.
        if (data.getDealPriceHouse() != null && data.getDealPriceHouse().size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
            adapter.setList(data.getDealPriceHouse());
        } else {
            adapter.setList(null);
            binding.emptyView.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCheckPriceListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so the remaining-query count is refetched
        // whenever the user comes back to this screen; the viewCount observer then redraws it.
        viewModel.getViewCount();
    }

    @Override
    protected void onDestroy() {
        // The popup owns a window tied to this activity, so it is dismissed before super.onDestroy
        // to keep it from outliving the activity.
        if (tipsPopupWindow != null) {
            tipsPopupWindow.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void initView() {
        // Extras are stored in the view model before the requests at the end of this method are
        // fired.
        viewModel = getActivityScopeViewModel(CheckPriceListViewModel.class);
        Intent intent = getIntent();
        viewModel.projectId = intent.getIntExtra(CHECK_PRICE_PROJECT_ID, 0);
        viewModel.projectName = intent.getStringExtra(CHECK_PRICE_PROJECT_NAME);
        viewModel.spareAgentId = intent.getStringExtra(CHECK_PRICE_AGENTID);
        // 事件
        initListener();
        // Hidden until projectAgentBean delivers a non-null agent.
        binding.agentBottomView.flBottomAgentInfo.setVisibility(View.GONE);

        viewModel.showShareTips.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    // The popup is built only once; posting defers construction until the root
                    // view has handled pending work, so the title's right text can serve as the
                    // anchor. Once built, a later true value neither rebuilds nor reshows it.
                    if (tipsPopupWindow == null)
                        binding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                CustomerPopupCheckPriceOneBinding
                                        binding1 = CustomerPopupCheckPriceOneBinding.inflate(getLayoutInflater());
                                tipsPopupWindow = new PopupWindow(binding1.getRoot()
                                        , ViewGroup.LayoutParams.WRAP_CONTENT
                                        , ViewGroup.LayoutParams.WRAP_CONTENT, true);
                                tipsPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources()
                                        .getColor(R.color.translucent)));
                                binding1.ivClose.setOnClickListener((v -> {
                                    if (!DebouncedHelper.isDeBounceTrack(v))
                                        return;
                                    viewModel.setHideShareTips();
                                }));
                                // Any dismissal, whether from the close button or a tap outside
                                // the focusable popup, tells the view model to stop showing the
                                // tips.
                                tipsPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        viewModel.setHideShareTips();
                                    }
                                });
                                if (!tipsPopupWindow.isShowing()) {
                                    tipsPopupWindow.showAsDropDown(binding.ttvTitle.getTopTitleRightText());
                                }
                            }
                        });

                } else {
                    if (tipsPopupWindow != null) tipsPopupWindow.dismiss();
                }
            }
        });

        // Shows a count of 0 until the viewCount response arrives and setViewCount replaces it.
        binding.tvNumberQueries.setText(Html.fromHtml("剩余查询次数：<font color='#0DA9FE'>" + "0" + "</font>"));

        binding.ttvTitle.setTextTitle(viewModel.projectName);
        // Repeated taps are dropped by the debounce check, and the share is wrapped in
        // checkLoginAndRun before the mini-program share is launched.
        binding.ttvTitle.setRightTextOnClick(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;
            // 分享
            checkLoginAndRun(v.getContext(), () -> {
                // 调用分享方法，跳转小程序
                ShareWxMiniStart.shareCheckPriceHelp(v.getContext(), R.mipmap.icon_customer_check_price_list_share);
            });
        });

        viewModel.getDealPriceHouseListData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                refresh(result.getData());
            }
        });

        // This response fills the project header with the pre-sale licence, the average price and
        // the name, each with its label prefix.
        viewModel.getDealPriceHouseList.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                CustomerTextUtils.setText(binding.tvPermit, result.getData().preSaleLicense
                        , "预售许可证：", "");
                CustomerTextUtils.setText(binding.tvAveragePrice, result.getData().avgUnitPrice
                        , "平均成交价:", "");
                CustomerTextUtils.setText(binding.tvProjectName, result.getData().projectName);
            }
        });

        viewModel.projectAgentBean.observe(this, data -> {
            if (data != null) {
                binding.agentBottomView.flBottomAgentInfo.setVisibility(View.VISIBLE);

                // The chosen agent's id goes into the view model and, if it is already loaded,
                // into housesData, so chat, calling and the broker screen all address the same
                // agent.
                viewModel.agentId = data.getUserId();
                if (viewModel.housesData != null) {
                    viewModel.housesData.setUserId(viewModel.agentId);
                }
                CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentName, TextUtils
                        .isEmpty(data.getRealName()) ? data.getUserName() : data.getRealName());
                CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentCompany, data.getDepartmentName());
                AppImageUtil.loadHead(binding.agentBottomView.ivConsultAgentHead, data.getHeadImage());
            } else {
                binding.agentBottomView.flBottomAgentInfo.setVisibility(View.GONE);
            }
        });

        // The latest count is kept in viewModel.number because item taps pass it on to the detail
        // screen.
        viewModel.viewCount.observe(this, result -> {
            if (result.isSuccess() && result.getData() != null) {
                viewModel.number = result.getData();
                setViewCount(viewModel.number);
            }

        });

        viewModel.getUserHousesDetailData.observe(this, result -> {
            if (result.isSuccess() && result.getData() != null) {
                // 若有指定分配经纪人，指定的经纪人优先
                if (!TextUtils.isEmpty(viewModel.spareAgentId))
                    viewModel.projectAgentBean.setValue(result.getData().getConsultAgent());
                // Stored whether or not an agent id was given; housesData is attached to chat
                // messages and passed to the detail screen.
                viewModel.setHousesData(result.getData());
            }
        });

        adapter = new CheckPriceListAdapter(this);
        // The lambda's adapter parameter shadows the field, hence this.adapter for the item
        // lookup. The detail screen also gets the current agent (possibly null), the house data,
        // the project name and the remaining count.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CheckPriceDetailActivity.start(this, this.adapter.getItem(position)
                    , viewModel.projectAgentBean.getValue(), viewModel.housesData
                    , viewModel.projectName, viewModel.number);
        });
        binding.rvCheckPriceList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCheckPriceList.setAdapter(adapter);
        binding.ivAddHousesTransactionPrice.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;
            // A logged-out user is sent to one-key login instead of the add screen, which is
            // started for a result under ADD_TRANSACTION_CODE.
            if (!AppUserUtil.isLogin()) {
                UserOneKeyLoginActivity.start(this);
                return;
            }
            AddTransactionPriceActivity.start(this, viewModel.projectId, ADD_TRANSACTION_CODE);
        });
        // The requests are sent only after every observer above is registered.
        viewModel.getDealPriceProjectPreSaleLicense();
        viewModel.getDealPriceHouseList();
        viewModel.getUserHousesDetail();
        viewModel.checkShowShareTips();
        binding.emptyView.setNoneText("暂无成交折扣，正快速为您收罗~");
        binding.emptyView.setNoneImageResource(R.mipmap.icon_customer_no_deal_discount);
    }

    private void initListener() {
        binding.agentBottomView.rlOnlineConsult.setOnClickListener(this::onClick);
        binding.agentBottomView.rlCallHot.setOnClickListener(this::onClick);
        binding.agentBottomView.ivConsultAgentHead.setOnClickListener(this::onClick);
        binding.agentBottomView.llConsultAgentHead.setOnClickListener(this::onClick);

        binding.tvMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;
            Router.customer.project.startProjectDetail(this, viewModel.projectId,
                    new ProjectDetailViewToC(ProjectDetailViewToC.Source.ProjectDiscount));
        });
    }

    /**
     * Shared tap handler for the four agent-card views, dispatched by view id. Chat opens without
     * a login check, while calling goes through checkLoginAndRun.
     */
    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view))
            return;

        int id = view.getId();
        if (id == R.id.rl_online_consult) {
            //聊天
            String msg = "您好，我正在查看" + viewModel.projectName + "的成交价格，想咨询一下";
            AppStatisticsManage.getInstance().event(new UserOnlineConsultation(
                    "4", viewModel.agentId, String.valueOf(viewModel.projectId)));
            ChatActivity.start(this,
                    viewModel.agentId,
                    ChatActivity.SendList.create()
                            .putCustomer(ProjectMsgController.fromHouseData(viewModel.housesData))
                            .putText(msg));

        } else if (id == R.id.rl_call_hot) {
            checkLoginAndRun(this, () -> {
                AppCallPhoneHelper.call(this, viewModel.agentId, "115");
            });
        } else if (id == R.id.iv_consult_agent_head || id == R.id.ll_consult_agent_head) {
            BrokerDetailActivity.start(this, viewModel.agentId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A saved transaction price comes back as RESULT_OK, and this list then closes itself
        // instead of reloading.
        if (requestCode == ADD_TRANSACTION_CODE && resultCode == RESULT_OK) {
            onBackPressed();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private PopupWindow tipsPopupWindow;

    /**
     * Only the number sits inside the HTML font tag, so for 3 the label stays plain and a blue 3
     * follows it.
     */
    public void setViewCount(int number) {
        String countString = "剩余查询次数：<font color='#0DA9FE'>" + number + "</font>";
        binding.tvNumberQueries.setText(Html.fromHtml(countString));
    }
}
