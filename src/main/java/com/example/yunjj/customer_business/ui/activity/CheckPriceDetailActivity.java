/*
 * Shows the deal and listing price summary for one house layout, plus a list of individual deal
 * prices. start packs the house model, advisor, house data, project name and remaining query count
 * into the intent, and initView reads them back. initView then fills the header, shows or hides
 * the no-queries banner and the advisor bar, and binds an adapter to a shared list. It requests
 * the first page from the view model, keyed by houseId and sortType. Choosing a sort option
 * changes sortType and repeats the request, and refresh swaps in each non-empty result.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ConsultAgentBean;
import cn.calmeto.http.model.DealPriceHouseListModel;
import cn.calmeto.http.model.DealPriceListModel;
import cn.calmeto.http.param.DealPriceListParam;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.view.im.ProjectMsgController;
import com.example.yunjj.business.widget.pw.PopupWindowUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.CheckPriceDetailAdapter;
import com.example.yunjj.customer_business.databinding.ActivityCheckPriceDetailBinding;
import com.example.yunjj.customer_business.viewModel.CheckPriceDetailViewModel;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 查看价格
 */
public class CheckPriceDetailActivity extends DefActivity {

    /**
     * Extra keys written by start and read back in initView, so both sides must use the same
     * constants.
     */
    public static final String DEAL_PRICE_HOUSE_LIST = "dealPriceHouseList";
    public static final String DEAL_PRICE_PROJECT_NAME = "dealPriceProjectName";
    public static final String DEAL_PRICE_NUMBER_QUERIES = "dealPriceNumberQueries";
    public static final String RECOMMEND_AGENT_INFO = "recommendAgentInfo";
    public static final String HOUSES_DATA = "housesData";

    /**
     * The house model, advisor and house data go in as Serializable extras, because initView reads
     * them with getSerializableExtra. A numberQueries of 0 makes the screen show the no-queries
     * banner.
     */
    public static void start(Context mContext, DealPriceHouseListModel houselist, ConsultAgentBean infoList, HousesData data, String projectName, int numberQueries) {
        Intent intent = new Intent(mContext, CheckPriceDetailActivity.class);
        intent.putExtra(DEAL_PRICE_HOUSE_LIST, houselist);
        intent.putExtra(DEAL_PRICE_PROJECT_NAME, projectName);
        intent.putExtra(DEAL_PRICE_NUMBER_QUERIES, numberQueries);
        intent.putExtra(RECOMMEND_AGENT_INFO, infoList);
        intent.putExtra(HOUSES_DATA, data);
        mContext.startActivity(intent);
    }

    private ActivityCheckPriceDetailBinding binding;
    private DealPriceHouseListModel dealPriceHouseListModel;
    private CheckPriceDetailAdapter adapter;
    /**
     * Stays null when no house model extra arrives, and is then sent as-is in every list request.
     */
    private Integer houseId;
    private List<DealPriceListModel> dataList;
    /**
     * Sort code sent as the request type; starts at 1 and is replaced by the value picked in the
     * sort popup.
     */
    private Integer sortType = 1;


    private ConsultAgentBean projectAgentBean;

    /**
     * Overwritten in initView by the extra, which may be null, so every later use checks for null
     * first.
     */
    private HousesData housesData = new HousesData();

    @Override
    public CheckPriceDetailViewModel getViewModel() {
        return createViewModel(CheckPriceDetailViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCheckPriceDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();

        dealPriceHouseListModel = (DealPriceHouseListModel) this.getIntent().getSerializableExtra(DEAL_PRICE_HOUSE_LIST);
        projectAgentBean = (ConsultAgentBean) this.getIntent().getSerializableExtra(RECOMMEND_AGENT_INFO);
        housesData = (HousesData) this.getIntent().getSerializableExtra(HOUSES_DATA);
        String projectName = this.getIntent().getStringExtra(DEAL_PRICE_PROJECT_NAME);
        // Defaults to -1 when the extra is missing, so only an explicit 0 (or being logged out)
        // shows the banner.
        int numberQueries = this.getIntent().getIntExtra(DEAL_PRICE_NUMBER_QUERIES, -1);
        if (dealPriceHouseListModel != null) {
            houseId = dealPriceHouseListModel.getHouseId();

            // For example, room 3, parlour 2, bathroom 1 gives "3房2厅1卫".
            String houseType = dealPriceHouseListModel.getRoom() + "房" + dealPriceHouseListModel.getParlour() + "厅" +
                    dealPriceHouseListModel.getBathroom() + "卫";

            binding.tvHousesType.setText(houseType);
            binding.tvBestOffer.setText(NumberUtil.formatLast0(dealPriceHouseListModel.getHighestDiscount()));
            binding.tvArea.setText(NumberUtil.formatLast0(dealPriceHouseListModel.getArea()));

            // Builds a low–high range in HTML with small unit text, and a zero bound becomes "暂无".
            // For example, 120 and 150 give "120<small>万 - </small>150<small>万元</small>", while 0
            // and 150 give "暂无 - 150<small>万元</small>".
            String dealPrice = (dealPriceHouseListModel.getLowestDealPrice() != 0 ? NumberUtil.formatLast0(dealPriceHouseListModel.getLowestDealPrice()) + "<small>万 - </small>" : "暂无 - ") +
                    (dealPriceHouseListModel.getHighestDealPrice() != 0 ? NumberUtil.formatLast0(dealPriceHouseListModel.getHighestDealPrice()) + "<small>万元</small>" : "暂无");
            // Equal bounds collapse to one value, so 120 and 120 show "120万", and both zero show
            // just "暂无".
            if (dealPriceHouseListModel.getLowestDealPrice() == dealPriceHouseListModel.getHighestDealPrice()) {
                dealPrice = NumberUtil.formatLast0(dealPriceHouseListModel.getLowestDealPrice()) + "<small>万</small>";
                if (dealPriceHouseListModel.getLowestDealPrice() == 0) {
                    dealPrice = "暂无";
                }
            }
            binding.tvDealPrice.setText(Html.fromHtml(dealPrice));


            // Same range rules as the deal price, applied to the project's listed price.
            String housePrice = (dealPriceHouseListModel.getLowestProjectPrice() != 0 ? NumberUtil.formatLast0(dealPriceHouseListModel.getLowestProjectPrice()) + "<small>万 - </small>" : "暂无 - ") +
                    (dealPriceHouseListModel.getHighestProjectPrice() != 0 ? NumberUtil.formatLast0(dealPriceHouseListModel.getHighestProjectPrice()) + "<small>万元</small>" : "暂无");
            if (dealPriceHouseListModel.getLowestProjectPrice() == dealPriceHouseListModel.getHighestProjectPrice()) {
                housePrice = NumberUtil.formatLast0(dealPriceHouseListModel.getLowestProjectPrice()) + "<small>万</small>";
                if (dealPriceHouseListModel.getLowestProjectPrice() == 0) {
                    housePrice = "暂无";
                }
            }
            binding.tvHousePrice.setText(Html.fromHtml(housePrice));


            int ownerCount = dealPriceHouseListModel.getOwnerCount();

            binding.tvOwnerProvide.setText(ownerCount + "位业主提供");
            binding.ttvTitle.setTextTitle(projectName);
        }

        // The banner appears when no queries remain or the user is not logged in, and stays hidden
        // otherwise.
        if (numberQueries == 0 || !AppUserUtil.isLogin()) {
            binding.rlNoFrequency.setVisibility(View.VISIBLE);

            SpannableString ss = new SpannableString("好友助力一次，您和好友均可获取一次查看次数。");
            // Span 15 to 22 bolds the last seven characters of the 22-character message, so the
            // indexes must change with the text or setSpan can fail.
            ss.setSpan(new StyleSpan(Typeface.BOLD), 15, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvContentText.setText(ss);
        } else {
            binding.rlNoFrequency.setVisibility(View.GONE);
        }

        if (projectAgentBean != null) {

            // Falls back to the user name when the real name is empty.
            CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentName, TextUtils.isEmpty(projectAgentBean.getRealName()) ? projectAgentBean.getUserName() : projectAgentBean.getRealName());
            CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentCompany, projectAgentBean.getDepartmentName());
            AppImageUtil.loadHead(binding.agentBottomView.ivConsultAgentHead, projectAgentBean.getHeadImage());
            if (housesData != null) {
                // Copies the advisor id into the house data so the house card sent in chat carries
                // it.
                housesData.setUserId(projectAgentBean.getUserId());
            }
        } else {
            binding.agentBottomView.flBottomAgentInfo.setVisibility(View.GONE);
        }


        // The same list instance is handed to the adapter and later cleared and refilled by
        // refresh.
        dataList = new ArrayList<>();
        adapter = new CheckPriceDetailAdapter(dataList);
        binding.rvHousesDetailContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHousesDetailContent.setAdapter(adapter);

        // First request uses the default sortType of 1.
        getDealPriceListData();
    }


    private void initListener() {
        binding.tvSort.setOnClickListener(this::selectSort);
        binding.ivClose.setOnClickListener(this::closeAct);
        binding.tvShare.setOnClickListener(this::onShare);
        binding.agentBottomView.rlOnlineConsult.setOnClickListener(this::onClick);
        binding.agentBottomView.rlCallHot.setOnClickListener(this::onClick);
        binding.agentBottomView.ivConsultAgentHead.setOnClickListener(this::onClick);
        binding.agentBottomView.llConsultAgentHead.setOnClickListener(this::onClick);
    }

    private void selectSort(View view) {
        // Repeated taps inside the debounce window are ignored, here and in every other click
        // handler.
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        // The popup marks the current sortType; the callback stores the chosen type and reloads
        // the list with it.
        PopupWindowUtils.showDealPriceSortPopupWindow(this, binding.tvSort, sortType, type -> {
            sortType = type;
            this.getDealPriceListData();
        });
    }

    private void closeAct(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        finish();
    }

    private void onShare(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;

        // Sharing the help card runs only after the login check passes.
        checkLoginAndRun(getActivity(), () -> {
            ShareWxMiniStart.shareCheckPriceHelp(getActivity(), R.mipmap.icon_customer_check_price_list_share);
        });
    }

    public void onClick(View v) {
        //防抖处理
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int viewId = v.getId();
        if (viewId == R.id.rl_online_consult) {
            if (projectAgentBean != null) {
                // Prefers the project name from the house data and falls back to the intent extra.
                String projectName = housesData != null ? housesData.getProjectName() : getIntent().getStringExtra(DEAL_PRICE_PROJECT_NAME);
                String text = "您好，我正在查看" + projectName + "的成交价格，想咨询一下";
                AppStatisticsManage.getInstance().event(new UserOnlineConsultation("110", projectAgentBean.getUserId(), houseId + ""));
                ChatActivity.SendList sendList = ChatActivity.SendList.create();
                // A house card is added only when house data exists, and the greeting text is
                // always added after it.
                if (housesData != null) {
                    sendList.putCustomer(ProjectMsgController.fromHouseData(housesData));
                }
                sendList.putText(text);
                ChatActivity.start(this, projectAgentBean.getUserId(), sendList);
            } else {
                toast("暂无该楼盘顾问");
            }

        } else if (viewId == R.id.rl_call_hot) {
            if (projectAgentBean != null) {
                // Calling the advisor also requires login, while opening chat above does not check
                // login here.
                checkLoginAndRun(this, () -> AppCallPhoneHelper.call(CheckPriceDetailActivity.this,
                        projectAgentBean.getUserId(), "110"));
            } else {
                toast("暂无该楼盘顾问");
            }

        } else if (viewId == R.id.iv_consult_agent_head || viewId == R.id.ll_consult_agent_head) {
            // With no advisor, the detail page is opened with an empty id.
            BrokerDetailActivity.start(this, projectAgentBean == null ? "" : projectAgentBean.getUserId());

        }
    }

    public void refresh(List<DealPriceListModel> list) {
        // A null or empty result leaves the current rows untouched.
        if (list != null && list.size() > 0) {
            dataList.clear();

            // Appends an extra row with layout type 1 to the end of the caller's list, which
            // mutates that list, so it always shows after the deal rows.
            DealPriceListModel model = new DealPriceListModel();
            model.setLayoutType(1);
            list.add(model);

            dataList.addAll(list);
            // The adapter receives the same list it already holds, followed by a full redraw.
            adapter.setData(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds fresh parameters on each call, so the request always carries the latest houseId and
     * sortType.
     */
    public void getDealPriceListData() {
        DealPriceListParam param = new DealPriceListParam();
        param.setHouseId(houseId);
        param.setType(sortType);
        getViewModel().getDealPriceList(param);
    }


}
