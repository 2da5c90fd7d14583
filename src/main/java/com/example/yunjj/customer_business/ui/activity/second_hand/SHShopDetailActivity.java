/*
 * Shows one shop's detail page as a paged listing list whose header holds the shop info, agents, a
 * community switcher and sale/rent tabs. onCreate puts the intent's shop id into the view model,
 * builds the list and header, wires listeners and observers, then asks for the detail, the first
 * page and the community list. Observers on the view model's LiveData render the detail, the list
 * pages, the loading state and the communities. Taps on communities or tabs and pull-to-refresh or
 * load-more write into the view model and request the list again. Scrolling moves the title bar
 * through three styles, using thresholds re-measured once the detail is shown.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.SHShopDetail;
import cn.calmeto.http.model.ShCommunityListModel;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.CenterLayoutManager;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.TitleSmallLineView;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.SHCommunityNameAdapter;
import com.example.yunjj.customer_business.adapter.SHExcellentAgentAdapter;
import com.example.yunjj.customer_business.adapter.SHShopListProjectAdapter;
import com.example.yunjj.customer_business.databinding.ActivityShshopDetailBinding;
import com.example.yunjj.customer_business.databinding.HeadShShopDetailBinding;
import com.example.yunjj.customer_business.dialog.SHCommunityBottomSheet;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.viewModel.second_hand.SHShopDetailViewModel;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.span.QMUIMarginImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.ActivityUtils;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 机构门店主页
 */
public class SHShopDetailActivity extends DefActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    private static final String TAG = "SHShopDetailActivity";

    /**
     * Intent extra for the int shop id; onCreate reads it with 0 as the default when absent.
     */
    private static final String KEY_ID = "key_id"; // int 门店id

    /**
     * Title-bar styles chosen in onScrolled by comparing the scroll offset with minHeightLimit and
     * maxHeightLimit; the state field keeps the last one so one-time style changes run only on a
     * transition.
     */
    private static final int STATE_MIN = 0; //默认UI
    private static final int STATE_MID = 1;
    private static final int STATE_MAX = 2; //顶部悬浮 置顶UI

    private ActivityShshopDetailBinding binding;
    private SHShopListProjectAdapter shopListProjectAdapter;

    private HeadShShopDetailBinding headBinding;

    private SHShopDetailViewModel viewModel;

    private SHExcellentAgentAdapter agentAdapter;

    private SHCommunityNameAdapter communityNameAdapter;

    /**
     * Starts at 90dp in onCreate and is replaced in display() by a value measured from the header
     * layout.
     */
    private int maxHeightLimit;     //滑动最大限值 （超过这个值显示悬浮表头）
    private int minHeightLimit;     //下拉最大限值 （小于这个值显示普通表头标题）

    /**
     * Starts as STATE_MIN, matching the hidden title and dark status bar set up in onCreate and
     * bindListener.
     */
    private int state = 0;

    @Override
    public ViewBinding createViewBinding() {
        // The field is set only here and onCreate reads it right after super.onCreate, so this
        // must have run by then.
        this.binding = ActivityShshopDetailBinding.inflate(getLayoutInflater());
        return this.binding;
    }

    /**
     * When the context has no Activity behind it, NEW_TASK is added, as Android requires for
     * starting an activity from a non-activity context.
     */
    public static void start(Context context, int id) {
        Activity activity = ActivityUtils.getActivityByContext(context);
        Intent intent = new Intent(context, SHShopDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        if (activity == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusHeightUtil.setPaddingSmart(this, binding.clTitleLayout);

        StatusBarUtil.setDarkMode(this);

        viewModel = getActivityScopeViewModel(SHShopDetailViewModel.class);
        // A missing extra yields id 0, which is then used for every request.
        viewModel.id = getIntent().getIntExtra(KEY_ID, 0);

        // Initial thresholds: below 15dp of scroll the bar is transparent; above 90dp it is solid
        // until display() re-measures the upper limit.
        maxHeightLimit = DensityUtil.dp2px(this, 90);
        minHeightLimit = DensityUtil.dp2px(this, 15);

        // initRecyclerView must run first: it creates headBinding and the adapters that
        // changeSelectTypeStyle, bindListener and bindObserve dereference.
        initRecyclerView();
        changeSelectTypeStyle(headBinding.tslvSh);
        bindListener();
        bindObserve();

        // The first list load passes false as its first argument, while refresh and community
        // changes pass true.
        viewModel.getShopDetail(true);
        viewModel.getList(false, true);
        viewModel.getCommunityList();
    }

    /**
     * 初始化房源列表 recyclerView
     */
    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        shopListProjectAdapter = new SHShopListProjectAdapter();

        //空视图
        NoneDataView emptyView = new NoneDataView(this);
        // Fixed 250dp height so the empty view fills space below the header rather than the whole
        // list.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(250));
        emptyView.setLayoutParams(layoutParams);
        shopListProjectAdapter.setEmptyView(emptyView);

        // Keeps the header visible while the empty view is shown, so shop info and tabs stay on
        // screen when there are no listings.
        shopListProjectAdapter.setHeaderWithEmptyEnable(true);

        //添加头布局
        headBinding = HeadShShopDetailBinding.inflate(getLayoutInflater());
        // Ensures exactly one header; on this freshly created adapter there is nothing to remove.
        if (shopListProjectAdapter.hasHeaderLayout()) {
            shopListProjectAdapter.removeAllHeaderView();
        }
        shopListProjectAdapter.addHeaderView(headBinding.getRoot());

        //初始化优秀经纪人
        headBinding.rvExcellent.setLayoutManager(new LinearLayoutManager(this));
        int itemSpace = DensityUtil.dp2px(this, 10);
        headBinding.rvExcellent.addItemDecoration(new VerticalSpacingItemDecoration(itemSpace, false, false));
        agentAdapter = new SHExcellentAgentAdapter(this);
        headBinding.rvExcellent.setAdapter(agentAdapter);

        //初始化小区名称切换
        headBinding.rvCommunity.setLayoutManager(new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
        int spacing = DensityUtil.dp2px(this, 15);
        // Adds 15dp on the right of every community chip, the last one included.
        headBinding.rvCommunity.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = spacing;
            }
        });
        communityNameAdapter = new SHCommunityNameAdapter(this);
        headBinding.rvCommunity.setAdapter(communityNameAdapter);

        binding.recyclerview.setAdapter(shopListProjectAdapter);
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.toolbarTitle.setVisibility(View.GONE);

        // 监听滚动，状态变化时，变更透明度，沉浸式
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Offset of the whole list, header included, so the thresholds compare against how
                // far the header has moved.
                int scrollY = recyclerView.computeVerticalScrollOffset();

                // Worked example at density 3 before display() runs: min 45px and max 270px;
                // scrollY 158 falls in the middle band, giving (158-45)/225 ≈ 0.50 and alpha 128.
                if (scrollY < minHeightLimit) {
                    //普通样式
                    if (state != STATE_MIN) {
                        // Returning to the default style: white back arrow, fully transparent bar,
                        // rounded top drawable on the service block.
                        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));
                        binding.clTitleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.toolbarTitle.setVisibility(View.GONE);
                        StatusBarUtil.setDarkMode(SHShopDetailActivity.this);

                        headBinding.viewShopServeTop.setBackgroundResource(R.drawable.bg_top_10corner_ffffff);
                    }

                    state = STATE_MIN;
                } else if (scrollY <= maxHeightLimit) {

                    //部分滑动的样式
                    float estimateHeight = maxHeightLimit - minHeightLimit;
                    float nowOffset = scrollY - minHeightLimit;
                    float calcu = (nowOffset * 1.0F / estimateHeight);
                    // Unlike the other styles, the alpha is recomputed on every scroll event in
                    // this band, so the bar fades smoothly; the back-arrow tint is left as the
                    // previous state set it.
                    binding.clTitleLayout.setBackgroundColor(Color.argb((int) (calcu * 255), 255, 255, 255));
                    if (state != STATE_MID) {
                        binding.toolbarTitle.setVisibility(View.VISIBLE);
                        StatusBarUtil.setDarkMode(SHShopDetailActivity.this);
                        headBinding.viewShopServeTop.setBackgroundResource(R.drawable.bg_top_10corner_ffffff);
                    }

                    state = STATE_MID;
                } else {
                    //置顶样式
                    if (state != STATE_MAX) {
                        // Pinned style: dark back arrow, opaque white bar, light status bar mode,
                        // and the service block's top becomes plain white instead of the rounded
                        // drawable.
                        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(getResources().getColor(R.color.color_333333)));
                        binding.clTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        binding.toolbarTitle.setVisibility(View.VISIBLE);
                        StatusBarUtil.setLightMode(SHShopDetailActivity.this);

                        headBinding.viewShopServeTop.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                    state = STATE_MAX;
                }
            }
        });

        headBinding.ivShopNavigation.setOnClickListener(this);
        headBinding.tvAddress.setOnClickListener(this);
        headBinding.flMoreCommunity.setOnClickListener(this);

        //优秀经纪人子控件的点击事件
        agentAdapter.addChildClickViewIds(R.id.iv_call, R.id.iv_message);
        agentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            SHShopDetail.AgentListDTO item = agentAdapter.getItem(position);
            if (id == R.id.iv_call) {
                AppCallPhoneHelper.call(this, item.userId, "109");
            } else if (id == R.id.iv_message) {
                ChatActivity.start(this, item.userId);
            }
        });

        // 跳转到经纪人主页
        agentAdapter.setOnItemClickListener((adapter, view, position) -> BrokerDetailActivity.start(this, agentAdapter.getItem(position).userId));

        // 列表中小区名的切换 点击后，马上切换到小区上，并且重新请求列表
        communityNameAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A chip tap selects it, scrolls it into view, stores its communityId as the list
            // filter and reloads the list.
            ShCommunityListModel item = communityNameAdapter.getItem(position);
            communityNameAdapter.setSelected(position);
            headBinding.rvCommunity.smoothScrollToPosition(position);

            viewModel.getCurPageData().communityId = item.communityId;
            viewModel.getList(true, true);
        });

        // 点击切换 出租 和 在售
        headBinding.tslvSh.setOnClickListener(this);
        headBinding.tslvRent.setOnClickListener(this);
    }

    private void bindObserve() {
        //门店详情返回
        viewModel.shopDetailHttpResult.observe(this, shopDetailResult -> {
            // Runs before the success check, so failed results reach the default load handling
            // too.
            handleDefaultLoad(shopDetailResult);

            if (!shopDetailResult.isSuccess()) {
                return;
            }

            SHShopDetail shopDetail = shopDetailResult.getData();
            if (shopDetail == null) {
                return;
            }

            display(shopDetail);
        });

        // 分页列表回调
        viewModel.pageDataChange.observe(this, shListPageData -> {
            // A page number of 1 or less replaces the list with the full list; later pages append
            // only currentPageList.
            if (shListPageData.current <= 1) {
                // 第一页
                shopListProjectAdapter.setList(shListPageData.list);
            } else {
                // 后续一页
                int itemCount = shopListProjectAdapter.getData().size();
                shopListProjectAdapter.addData(shListPageData.currentPageList);


                // itemCount plus the header count minus one is the adapter position of the row
                // that was last before the append, e.g. 10 rows and 1 header give position 10;
                // that row is redrawn.
                shopListProjectAdapter.notifyItemChanged(itemCount + shopListProjectAdapter.getHeaderLayoutCount() - 1);
            }

            // communityId -1 is the "all communities" entry added by the community observer; the
            // switcher hides only when that mode returns no listings, so a filtered empty result
            // still lets the user switch back.
            if (shopListProjectAdapter.getData().isEmpty() && shListPageData.communityId == -1) {
                // 列表空了，所有小区模式下，隐藏小区数据
                headBinding.groupCommunity.setVisibility(View.GONE);
            } else {
                headBinding.groupCommunity.setVisibility(View.VISIBLE);
            }

            // Load-more stays enabled only while the current page is below the page count.
            binding.refreshLayout.setEnableLoadMore(shListPageData.current < shListPageData.pages);
        });

        // 回调loading动画
        viewModel.showLoadingLiveData.observe(this, aBoolean -> {
            // Null and false both mean loading ended, which also stops both the refresh and
            // load-more animations.
            if (aBoolean != null && aBoolean) {
                LoadingUtil.show(this);
            } else {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                LoadingUtil.hide();
            }
        });

        // 回调小区数据
        viewModel.communityListLiveData.observe(this, shCommunityListModels -> {
            // Prepends a synthetic "all" entry with id -1 unless the first item already has it, so
            // the same list delivered again gets no second entry; the list is changed in place,
            // and null or empty lists go to the adapter as they are.
            if (shCommunityListModels != null
                    && !shCommunityListModels.isEmpty()
                    && shCommunityListModels.get(0).communityId != -1) {

                ShCommunityListModel allShCommunity = new ShCommunityListModel();
                allShCommunity.communityId = -1;
                allShCommunity.communityName = "全部小区";

                shCommunityListModels.add(0, allShCommunity);
            }
            // 显示小区数据
            communityNameAdapter.setList(shCommunityListModels);

        });
    }


    /**
     * 页面数据显示
     *
     * @param shopDetail 详情信息
     */
    @SuppressLint("SetTextI18n")
    private void display(SHShopDetail shopDetail) {
        // 门店基本信息
        headBinding.tvName.setText(shopDetail.deptName);
        headBinding.tvShopAge.setText(String.format(Locale.CHINA, "%d年", shopDetail.operationYears));
        // A null level is shown as "S级".
        headBinding.tvLabelLevel.setText(String.format(Locale.CHINA, "%s级", shopDetail.level == null ? "S" : shopDetail.level));

        // partnershipType 2 shows the brand label and the first background; any other value hides
        // the label and uses the channel background.
        if (shopDetail.partnershipType == 2) {
            headBinding.ivLabelBrand.setVisibility(View.VISIBLE);
            binding.ivCover.setImageResource(R.mipmap.img_shop_background);
        } else {
            headBinding.ivLabelBrand.setVisibility(View.GONE);
            binding.ivCover.setImageResource(R.mipmap.img_shop_background_channel);
        }

        String address = shopDetail.address;
        if (TextUtils.isEmpty(address)) {
            headBinding.tvAddress.setText("暂无位置信息");
        } else {
            // The "[icon]" placeholder is six characters, and the span from address.length() to
            // address.length()+6 covers exactly it, so the arrow image replaces the placeholder
            // text.
            SpannableString spannableString = new SpannableString(address + "[icon]");
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_sh_white_right_arrow, getTheme());
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            spannableString.setSpan(new QMUIMarginImageSpan(drawable, -100, QMUIDisplayHelper.dp2px(this, 3), 0)
                    , address.length(), address.length() + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            headBinding.tvAddress.setText(spannableString);
        }

        // The navigation icon hides only when both coordinates are 0; the click handler below
        // instead toasts when either one is 0.
        if (shopDetail.latitude == 0 && shopDetail.longitude == 0) {
            headBinding.ivShopNavigation.setVisibility(View.GONE);
        } else {
            headBinding.ivShopNavigation.setVisibility(View.VISIBLE);
        }

        // 门店中基本的服务说明
        headBinding.tvServeNumber.setText(String.valueOf(shopDetail.number));
        // Zero counts show a text message at size 18 instead of the number at 25.
        if (shopDetail.saleNum == 0) {
            headBinding.tvSellNumber.setText("暂无在售");
            headBinding.tvSellNumber.setTextSize(18);
        } else {
            headBinding.tvSellNumber.setText(String.valueOf(shopDetail.saleNum));
            headBinding.tvSellNumber.setTextSize(25);
        }
        if (shopDetail.rentalSaleNum == 0) {
            headBinding.tvRentalNumber.setText("暂无在租");
            headBinding.tvRentalNumber.setTextSize(18);
        } else {
            headBinding.tvRentalNumber.setText(String.valueOf(shopDetail.rentalSaleNum));
            headBinding.tvRentalNumber.setTextSize(25);
        }

        //优秀经纪人
        if (shopDetail.agentList == null || shopDetail.agentList.isEmpty()) {
            headBinding.groupExcellent.setVisibility(View.GONE);
        } else {
            headBinding.groupExcellent.setVisibility(View.VISIBLE);

            agentAdapter.setList(shopDetail.agentList);
        }

        // 重新计算滑动最大限值，因为可能原本没有优秀经纪人的，在这种情况下，就该重新计算
        headBinding.tvAddress.postDelayed(() -> {
            int[] location = new int[2];
            headBinding.viewShopServeTop.getLocationOnScreen(location);
            maxHeightLimit = location[1] - binding.clTitleLayout.getHeight() - DensityUtil.dp2px(10);
        }, 100);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps rejected by the debounce helper are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {
            if (!isFinishing()) {
                finish();
            }
        } else if (id == R.id.fl_more_community) {
            //点击弹出更多小区选择
            int listHeight = DensityUtil.dp2px(this, 44);

            List<ShCommunityListModel> data = communityNameAdapter.getData();
            // The sheet gets a copy of the chip data, so its own changes to the list do not touch
            // the adapter's list.
            SHCommunityBottomSheet newInstance = SHCommunityBottomSheet.newInstance(listHeight, new ArrayList<>(data));

            newInstance.setCommunitySelected(shCommunityListModel -> {
                // A null selection is ignored and nothing is reloaded.
                if (shCommunityListModel == null) return;

                viewModel.getCurPageData().communityId = shCommunityListModel.communityId;
                viewModel.getList(true, true);

                List<ShCommunityListModel> listModels = communityNameAdapter.getData();
                int size = listModels.size();
                // Finds the first chip with the chosen communityId to mark and scroll to; with no
                // match the chip selection stays as it was. The scroll is posted so it runs after
                // the adapter's pending update.
                for (int i = 0; i < size; i++) {
                    if (listModels.get(i).communityId == shCommunityListModel.communityId) {
                        communityNameAdapter.setSelected(i);
                        int finalI = i;
                        headBinding.rvCommunity.post(() -> headBinding.rvCommunity.scrollToPosition(finalI));
                        break;
                    }
                }
            });

            newInstance.show(getSupportFragmentManager(), "SHCommunityBottomSheet");

        } else if (id == R.id.iv_shop_navigation || id == R.id.tv_address) {
            // 跳转到地图APP
            HttpResult<SHShopDetail> value = viewModel.shopDetailHttpResult.getValue();
            if (value == null || value.getData() == null) {
                return;
            }

            SHShopDetail shopDetail = value.getData();
            if (shopDetail.latitude != 0 && shopDetail.longitude != 0) {
                MapCheckApkExist.startNav(this, shopDetail.latitude, shopDetail.longitude);
            } else {
                AppToastUtil.toast("没有发现坐标信息");
            }
        } else if (id == R.id.tslvSh) {
            // Type 0 matches the "在售房源" tab and 1 matches "在租房源".
            viewModel.setCurrentType(0);
            changeSelectTypeStyle(headBinding.tslvSh);
        } else if (id == R.id.tslvRent) {
            viewModel.setCurrentType(1);
            changeSelectTypeStyle(headBinding.tslvRent);
        }
    }

    private void changeSelectTypeStyle(TitleSmallLineView check) {
        // The selected tab gets text size 18, colour #333333 and 24 for setFixWidthTitle; the
        // other gets 15, #666666 and 0.
        int selectTextColor = Color.parseColor("#333333");
        int unselectTextColor = Color.parseColor("#666666");
        int selectTextSize = 24;
        int unselectTextSize = 0;

        headBinding.tslvSh.setFixWidthTitle("在售房源", check == headBinding.tslvSh ? selectTextSize : unselectTextSize);
        headBinding.tslvRent.setFixWidthTitle("在租房源", check == headBinding.tslvRent ? selectTextSize : unselectTextSize);

        headBinding.tslvSh.setSelectAndSizeAndColor(check == headBinding.tslvSh, 18, 15, selectTextColor, unselectTextColor);
        headBinding.tslvRent.setSelectAndSizeAndColor(check == headBinding.tslvRent, 18, 15, selectTextColor, unselectTextColor);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more passes false for both arguments, unlike refresh and community changes.
        viewModel.getList(false, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh asks for the detail again only when none exists or the last request finished
        // unsuccessfully; the community list is fetched only while the page data has none; the
        // list is always reloaded.
        HttpResult<SHShopDetail> value = viewModel.shopDetailHttpResult.getValue();
        // 刷新时，只在数据没数据或请求失败的情况就再请求
        if (value == null || (value.isLoadFinish() && !value.isSuccess())) {
            viewModel.getShopDetail(true);
        }

        if (viewModel.getCurPageData().communityList == null) {
            viewModel.getCommunityList();
        }
        viewModel.getList(true, true);
    }
}
