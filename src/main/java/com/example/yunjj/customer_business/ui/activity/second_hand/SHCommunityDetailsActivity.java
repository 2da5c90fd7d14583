/*
 * Shows the details page for one second-hand housing community. The two start methods put a
 * community id, and optionally an agent id, into the launch intent. initView reads them, builds
 * the adapters, listeners and observers, and then asks MyViewModel to load the detail. Each result
 * the LiveData emits goes to processCommunityDetailsHttpResult, which fills every section in turn:
 * banner, prices, overview, price chart, environment radar and map, agents, on-sale and rental
 * lists, departments, and nearby communities and projects. Click handlers, axis formatters and the
 * rental-tab observer later read the same stored result and shared lists. AppBar and scroll
 * offsets drive the toolbar colours and title fades.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.CommunityBean;
import cn.calmeto.http.model.ConsultAgentBean;
import cn.calmeto.http.model.HousesVideoItemBean;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ProjectMomentVOBean;
import cn.calmeto.http.model.ProjectPeripheryBean;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.ShCommunityDetailModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShopListModel;
import cn.calmeto.http.model.VrListBean;
import cn.calmeto.http.model.bean.ChartVOBean;
import cn.calmeto.http.model.bean.CityPriceVOBean;
import cn.calmeto.http.model.bean.RadarScoreVOBean;
import cn.calmeto.http.param.ProjectHousesDetailParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.fragment.FragmentPagerBannerItem;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.ColorUtil;
import com.example.yunjj.business.util.CustomerTagsUtils;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.PeripheryMapView;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.RHListAdapter;
import com.example.yunjj.customer_business.databinding.ActivityShCommunityDetailsBinding;
import com.example.yunjj.customer_business.databinding.ItemShCommunityDetailsAgentsInCommunityBinding;
import com.example.yunjj.customer_business.databinding.ItemShCommunityDetailsDepartmentBinding;
import com.example.yunjj.customer_business.databinding.ItemShCommunityDetailsHouseOverviewBinding;
import com.example.yunjj.customer_business.databinding.ItemShCommunityDetailsProjectsOnSaleBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsNearCommunityBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsNearProjectBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsPriceTrendBinding;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.ui.activity.SecondHandMomentActivity;
import com.example.yunjj.customer_business.ui.activity.rent_house.RhSameActivityCommunityActivity;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.OsThumbUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * The activity is its own click listener for the header counters, the rental tabs and the "view
 * all" links registered in bindListener. onClick sends each id to its action.
 */
public class SHCommunityDetailsActivity extends DefActivity implements View.OnClickListener {

    /**
     * Intent extra keys. Both start overloads write them and initView reads them back, so the
     * names must stay in step on both sides.
     */
    private static final String KEY_COMMUNITY_ID = "KEY_COMMUNITY_ID";// 小区id
    private static final String KEY_AGENT_ID = "KEY_AGENT_ID";// 经纪人id

    /**
     * alpha 变化时间
     */
    private static final long ALPHA_DURATION = 500L;
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static void start(Context context, int communityId) {
        // A null context makes the call a silent no-op, and no screen is started.
        if (context == null) return;
        Intent intent = new Intent(context, SHCommunityDetailsActivity.class);
        intent.putExtra(KEY_COMMUNITY_ID, communityId);
        context.startActivity(intent);
    }

    /**
     * Same as the single-id overload, but also stores an agent id. initView forwards it to the
     * detail request as the specified agent.
     */
    public static void start(Context context, int communityId, String agentId) {
        if (context == null) return;
        Intent intent = new Intent(context, SHCommunityDetailsActivity.class);
        intent.putExtra(KEY_COMMUNITY_ID, communityId);
        intent.putExtra(KEY_AGENT_ID, agentId);
        context.startActivity(intent);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    // 小区id
    private int communityId;

    // 指定经纪人
    private String specifyAgent;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private ActivityShCommunityDetailsBinding binding;
    /**
     * Activity-scoped view model obtained in initView. It stays unset if initView finishes early
     * because of an invalid id.
     */
    private MyViewModel myViewModel;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 正在销售
     */
    private BaseVBindingQuickAdapter<ShProjectDetailModel, ItemShCommunityDetailsProjectsOnSaleBinding> saleAdapter;

    /**
     * 整租房源
     */
    private RHListAdapter rhListAdapter;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 房源概述  数据(所有)
     */
    private final List<HouseOverviewEntry> allHouseOverviewEntries = new ArrayList<>();

    /**
     * X-axis date labels for the price chart. configChartPriceTrend refills this list before the
     * axis formatter and getPriceTrendLineDataSet read it by index.
     */
    private final List<String> priceTrendDateList = new ArrayList<>();

    /**
     * Clears the chart's highlighted value, which also removes the marker. initChartPriceTrend
     * reposts it three seconds after each highlight is drawn, and the binding check keeps it
     * harmless if it runs late.
     */
    private final Runnable dismissPriceTrendHighlightRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding != null) binding.chartPriceTrend.highlightValue(null);
        }
    };

    /**
     * Names of the radar dimensions that have a non-null score, in server order. Index i here
     * matches radar entry i, the x-axis label formatter reads it, and map tab names are matched
     * against it to select a radar point.
     */
    private final List<String> envScoreDimensionList = new ArrayList<>();

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in a field because every config method, listener and lifecycle
        // forward goes through it.
        binding = ActivityShCommunityDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The periphery map view needs the activity's resume and pause callbacks forwarded to it.
        if (binding != null) binding.mapEnvScore.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) binding.mapEnvScore.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the binding and its views are still
        // reachable.
        if (binding != null) binding.mapEnvScore.onDestroy();

        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra gives -1, which the check below treats as invalid.
        communityId = getIntent().getIntExtra(KEY_COMMUNITY_ID, -1);
        specifyAgent = getIntent().getStringExtra(KEY_AGENT_ID);

        // Ids of zero or below close the screen with a toast. The return skips every setup call,
        // so no request is ever made.
        if (communityId <= 0) {
            super.finish();
            toast("抱歉，小区不存在或已被删除！");
            return;
        }

        // Order matters here. Adapters must exist before observers can call setList on them, and
        // the observers must be registered before the request so the loading and result emissions
        // are received.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        configAppBarLayout();
        initRecyclerView();
        bindListener();
        initObserver();

        myViewModel.getShCommunityDetails(communityId, specifyAgent);
    }

    private void initRecyclerView() {
        // Adapter for the on-sale list. Each row hides its bottom line only when it is the last
        // item in the current data.
        saleAdapter = new BaseVBindingQuickAdapter<ShProjectDetailModel, ItemShCommunityDetailsProjectsOnSaleBinding>() {
            @Override
            protected void convert(ShProjectDetailModel item, ItemShCommunityDetailsProjectsOnSaleBinding binding, BaseViewHolder holder) {
                binding.shRoomItemView.setData(item);

                // The position is looked up from the item because convert is not given one. A list
                // of three items shows lines under rows 0 and 1 only.
                int position = getItemPosition(item);
                binding.shRoomItemView.setShowBottomLine(position != getData().size() - 1);
            }
        };
        binding.recyclerViewProjectsOnSale.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewProjectsOnSale.setAdapter(saleAdapter);

        rhListAdapter = new RHListAdapter();
        binding.rvRentalRoom.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRentalRoom.setAdapter(rhListAdapter);
        // Every rental row gets 15dp above and below. The divider decoration below uses the same
        // value as its top margin, so the line sits inside that gap.
        int aboveBelowSpace = DensityUtil.dp2px(15F);
        binding.rvRentalRoom.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = aboveBelowSpace;
                outRect.bottom = aboveBelowSpace;
            }
        });

        // 添加分隔线
        binding.rvRentalRoom.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lineStrokeWidth(DensityUtil.dp2px(0.5F))
                .lineColor(Color.parseColor("#EEEEEE"))
                .lineMarginTop(aboveBelowSpace)
                .skimEmpty(true)
                .space(DensityUtil.dp2px(SHCommunityDetailsActivity.this, 11F))));
        // 设置空布局
        rhListAdapter.setEmptyView(new NoneDataView(this));
    }

    /**
     * Smooth-scrolls the nested scroll view so the given section lands at the top, using the
     * offset computed relative to the scroll view.
     */
    private void scrollToTop(View v) {
        binding.nestedScrollView.smoothScrollTo(0, getScrollOffset(v));
    }

    /**
     * Adds each ancestor's getTop until it reaches the NestedScrollView or a null parent, which
     * gives the view's offset inside the scrolling content. For example, a section at top 200
     * inside a container at top 800 yields 1000.
     */
    private int getScrollOffset(View view) {
        if (view == null || view instanceof NestedScrollView) return 0;
        return view.getTop() + getScrollOffset((View) view.getParent());
    }

    /**
     * 配置 AppBarLayout 以及 toolbar，适配状态栏
     */
    private void configAppBarLayout() {
        // 设置状态栏高度
        StatusHeightUtil.setMargin(this, binding.toolbar);

        // The toolbar starts over the banner image, so the status bar starts in dark mode and the
        // navigation icon is tinted white. The offset listener later switches both as the header
        // collapses.
        StatusBarUtil.setDarkMode(this);
        // mutate() gives this toolbar its own drawable state, so the tint does not leak into other
        // users of the same icon resource.
        if (binding.toolbar.getNavigationIcon() != null) {
            binding.toolbar.getNavigationIcon().mutate().setTint(Color.WHITE);
        }
        // toolbar 返回按钮点击监听
        binding.toolbar.setNavigationOnClickListener(v -> {
            // Taps rejected by the debounce helper are ignored, so a quick double tap cannot call
            // finish twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });

        // 取消 toolbar 长按toast提示，以及取消 toolbar menu点击水波纹样式
        toolbarCancelToastAndClickRipple(binding.toolbar);

        // toolbar menu点击监听（分享）
        toolbarSetMenuItemClick(binding.toolbar);

        // 动态变化 toolbar
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Below this scroll percentage the icons keep their start colour. Between this value
            // and 90% they blend toward COLOR_END.
            private final static int PERCENTAGE_TO_CHANGE_TOOLBAR = 10;// 滑动达到10%后 toolbar 图标开始变色

            private final int COLOR_END = Color.parseColor("#333333");

            /**
             * 未开始改变toolbar颜色的起始颜色
             */
            @ColorInt
            private static final int COLOR_START = Color.WHITE;

            /**
             * 滑动超过90%后，金刚区背景图将在 ALPHA_DURATION 毫秒的时间内渐变隐藏
             */
            private boolean isBannerViewHidden = false;

            // Absolute offset from the previous callback, used only to tell the scroll direction
            // for the colour blend.
            private int previousVerticalOffset = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A zero scroll range happens before layout or when nothing can collapse.
                // Returning early avoids dividing by zero below.
                int maxScroll = appBarLayout.getTotalScrollRange();// AppBarLayout最大滑动高度
                if (maxScroll == 0) return;

                int verticalOffsetAbs = Math.abs(verticalOffset);
                // Integer percentage of the collapse. An offset of -450 with a range of 500 gives
                // 90, which is not above 90, so the banner stays visible at exactly that point.
                int percentage = verticalOffsetAbs * 100 / maxScroll;// 计算滑动百分比

                // The flag makes the fade animation start only once per crossing of the 90% line,
                // not on every offset callback.
                if (percentage > 90) {
                    if (!isBannerViewHidden) {
                        isBannerViewHidden = true;
                        ViewCompat.animate(binding.bannerView).alpha(0)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                } else {
                    if (isBannerViewHidden) {
                        isBannerViewHidden = false;
                        ViewCompat.animate(binding.bannerView).alpha(1)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                }

                // 计算 toolbar 颜色渐变事件
                if (percentage < PERCENTAGE_TO_CHANGE_TOOLBAR) {// 未到达起始滑动距离
                    StatusBarUtil.setDarkMode(getActivity());
                    if (binding.toolbar.getNavigationIcon() != null) {
                        binding.toolbar.getNavigationIcon().mutate().setTint(COLOR_START);
                    }
                    toolbarSetMenuIconColor(binding.toolbar, COLOR_START);
                } else {
                    // Nearly collapsed: icons switch to #333333 and the status bar to light mode,
                    // for contrast on a light toolbar.
                    if (percentage > 90) {// 滑动超过90%
                        StatusBarUtil.setLightMode(getActivity());
                        if (binding.toolbar.getNavigationIcon() != null) {
                            binding.toolbar.getNavigationIcon().mutate().setTint(COLOR_END);
                        }
                        toolbarSetMenuIconColor(binding.toolbar, COLOR_END);
                    } else {// 处于渐变范围内
                        // Inside the 10–90% band the tint is interpolated. Scrolling down at 40%
                        // calls getColorChanges(COLOR_START, COLOR_END, 40). Scrolling up at 40%
                        // calls getColorChanges(COLOR_END, COLOR_START, 60).
                        int percentageColor;
                        if (previousVerticalOffset > verticalOffsetAbs) {//向上滑动
                            percentageColor = ColorUtil.getColorChanges(COLOR_END, COLOR_START, 100 - percentage);
                        } else {//向下滑动
                            percentageColor = ColorUtil.getColorChanges(COLOR_START, COLOR_END, percentage);
                        }
                        if (binding.toolbar.getNavigationIcon() != null) {
                            binding.toolbar.getNavigationIcon().mutate().setTint(percentageColor);
                        }
                        toolbarSetMenuIconColor(binding.toolbar, percentageColor);
                    }
                }

                // Stored after all the work so the next callback can compare against this offset
                // to find the direction.
                previousVerticalOffset = verticalOffsetAbs;
            }
        });
    }

    /**
     * 取消 toolbar 长按toast提示，以及取消 toolbar menu点击水波纹样式
     *
     * @param toolbar toolbar
     */
    private void toolbarCancelToastAndClickRipple(Toolbar toolbar) {
        // Only the first ActionMenuView child is processed, then the loop breaks. Its current item
        // views lose their long-press handler and background. Item views created after this call
        // are not changed here.
        if (toolbar == null) return;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (!(toolbar.getChildAt(i) instanceof ActionMenuView)) continue;
            ActionMenuView actionMenuView = (ActionMenuView) toolbar.getChildAt(i);
            for (int j = 0; j < actionMenuView.getChildCount(); j++) {
                actionMenuView.getChildAt(j).setOnLongClickListener(null);
                actionMenuView.getChildAt(j).setBackground(null);
            }
            break;
        }
    }

    /**
     * toolbar menu点击监听
     *
     * @param toolbar toolbar
     */
    private void toolbarSetMenuItemClick(Toolbar toolbar) {
        if (toolbar == null) return;
        // Only the share item does anything, and it uses the latest loaded model. Before data
        // arrives getShCommunityDetailModel returns a fresh model, and an empty cover URL skips
        // sharing.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.share) {// 分享
                ShCommunityDetailModel model = getShCommunityDetailModel();
                if (!TextUtils.isEmpty(model.getCoverUrl())) {
                    ShareWxMiniStart.shareWxMini(
                            SHCommunityDetailsActivity.this,
                            "/pages/common/CommunityDetails/CommunityDetails",
                            model.getCommunityName(),
                            new HashMap<String, Object>() {
                                {
                                    // The mini-program page receives the community id under the
                                    // key "id".
                                    put("id", communityId);
                                }
                            },
                            model.getCoverUrl()
                    );
                }
            }
            // Returning true marks every menu click as handled, including ids other than share.
            return true;
        });
    }

    /**
     * Tints every menu icon that has one. mutate keeps the tint local to this toolbar. Items
     * without icons are skipped.
     */
    private void toolbarSetMenuIconColor(Toolbar toolbar, @ColorInt int iconColor) {
        if (toolbar == null) return;
        Menu menu = toolbar.getMenu();
        if (menu == null) return;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getIcon() != null) {
                item.getIcon().mutate().setTint(iconColor);
            }
        }
    }

    /**
     * These views all route to onClick, which tells them apart by view id.
     */
    private void bindListener() {
        binding.tvToCommunityProject.setOnClickListener(this);

        binding.tvSaleCount.setOnClickListener(this);
        binding.tvRentCount.setOnClickListener(this);

        binding.tvRentalRoomTab1.setOnClickListener(this);
        binding.tvRentalRoomTab2.setOnClickListener(this);
        binding.tvToRentalList.setOnClickListener(this);

        // nsv 滑动事件
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            /**
             * 控制 toolbar 中标题的显示
             */
            private final int[] positionTvTitle = new int[2];// tv_title 在屏幕中的坐标
            // Tracks which title is showing, so each fade runs once per crossing instead of on
            // every scroll event.
            private boolean isTvTitleHidden = false;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Writes the body title's window coordinates into the array. Index 1 is its y
                // value, which is compared with the scroll position.
                binding.tvTitle.getLocationInWindow(positionTvTitle);
                if (scrollY > positionTvTitle[1]) {
                    if (!isTvTitleHidden) {
                        isTvTitleHidden = true;
                        // The toolbar title text is set before the fade starts. The update
                        // listener gives the toolbar title the inverse alpha of the body title, so
                        // the two cross-fade.
                        binding.toolbar.setTitle(binding.tvTitle.getText());
                        ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(binding.tvTitle);
                        TextView toolbarTitleTextView = getToolbarTitleView(binding.toolbar);
                        if (toolbarTitleTextView != null) {
                            animatorCompat.setUpdateListener(animator -> toolbarTitleTextView.setAlpha(1 - animator.getAlpha()));
                        }
                        animatorCompat.alpha(0)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                } else {
                    if (isTvTitleHidden) {
                        isTvTitleHidden = false;
                        ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(binding.tvTitle);
                        TextView toolbarTitleTextView = getToolbarTitleView(binding.toolbar);
                        if (toolbarTitleTextView != null) {
                            animatorCompat.setUpdateListener(animator -> toolbarTitleTextView.setAlpha(1 - animator.getAlpha()));
                        } else {
                            // Without the toolbar's title view there is no cross-fade to hide it,
                            // so the text is cleared directly.
                            binding.toolbar.setTitle("");// 否则当toolbar未获取到标题view时无法隐藏标题
                        }
                        animatorCompat.alpha(1)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                }
            }
        });
    }

    /**
     * Reads the Toolbar's private mTitleTextView field by reflection. It returns null if the field
     * is missing, cannot be accessed, or has not been created yet, and callers fall back when it
     * does.
     */
    public static TextView getToolbarTitleView(Toolbar toolbar) {
        try {
            Field f = toolbar.getClass().getDeclaredField("mTitleTextView");
            f.setAccessible(true);
            Object obj = f.get(toolbar);
            if (obj != null) return (TextView) obj;
        } catch (Exception e) {
            // 反射失败时返回 null
        }
        return null;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void configBannerView(ShCommunityDetailModel data) {
        // Splits the moment groups by type into banner inputs. Type 1 supplies one VR cover and
        // link from its first moment, type 2 adds every video with its cover image, and type 3
        // adds every image. Other types are ignored.
        if (data == null || binding == null) return;

        ArrayList<String> photoList = new ArrayList<>();
        ArrayList<HousesVideoItemBean> videoList = new ArrayList<>();
        VrListBean vrListBean = new VrListBean();

        List<ProjectMomentVOBean> projectMomentVOList = data.getProjectMomentVOList();
        if (projectMomentVOList != null) {
            for (int i = 0; i < projectMomentVOList.size(); i++) {
                ProjectMomentVOBean item = projectMomentVOList.get(i);
                if (item.getType() == 1) {// 全景图
                    List<ProjectMomentVOBean.MomentListBean> list = item.getMomentList();
                    if (list != null && list.size() > 0) {// 取第一条
                        vrListBean.setVrPic(list.get(0).getImagesUrl());
                        vrListBean.setVrUrl(list.get(0).getMediaUrl());
                    }
                } else if (item.getType() == 2) {// 视频
                    List<ProjectMomentVOBean.MomentListBean> list = item.getMomentList();
                    if (list != null) {
                        for (int j = 0; j < list.size(); j++) {
                            HousesVideoItemBean videoItem = new HousesVideoItemBean();
                            ProjectMomentVOBean.MomentListBean moment = list.get(j);
                            videoItem.setFirstImgUrl(moment.getImagesUrl());
                            videoItem.setVideoUrl(moment.getMediaUrl());
                            videoList.add(videoItem);
                        }
                    }
                } else if (item.getType() == 3) {// 图片
                    List<ProjectMomentVOBean.MomentListBean> list = item.getMomentList();
                    if (list != null) {
                        for (int j = 0; j < list.size(); j++) {
                            ProjectMomentVOBean.MomentListBean bean = list.get(j);

                            // 这里给图片加个水印
                            bean.setImagesUrl(OsThumbUtil.watermark(bean.getImagesUrl()));

                            photoList.add(bean.getImagesUrl());
                        }
                    }
                }
            }
        }
        binding.bannerView.setClickListPlayListener(new FragmentPagerBannerItem.BannerItemPagerListener() {

            @Override
            public void clickImg(String url, View view) {
                // Reads the model at click time, not the one captured when the banner was built. A
                // missing consult agent is passed on as a null id.
                ShCommunityDetailModel model = getShCommunityDetailModel();
                ConsultAgentBean consultAgentBean = model.getConsultAgent();
                String consultAgentId = consultAgentBean == null ? null : consultAgentBean.getUserId();
                SecondHandMomentActivity.start(getActivity(), true, new ArrayList<>(model.getProjectMomentVOList()), url, communityId, consultAgentId, "小区瞬间");
            }

            @Override
            public void clickPlay(String url, View view) {
                super.clickPlay(url, view);
                VideoPlayActivity.start(view.getContext(), url);
            }

            @Override
            public void clickVR(String url, View view) {
            }
        });
        // The banner is filled and then made visible, so it stays hidden until a successful result
        // arrives.
        binding.bannerView.initData(this, vrListBean, photoList, videoList);
        binding.bannerView.setVisibility(View.VISIBLE);
    }

    private void configTitleAndPrice(ShCommunityDetailModel data) {
        if (data == null || binding == null) return;

        binding.groupTitleAndPrice.setVisibility(View.VISIBLE);

        // 标题
        binding.tvTitle.setText(data.getCommunityName());

        // 地址
        binding.tvAddress.setText(data.getAddress());

        // Coordinates are read from the latest model when the icon is tapped, then handed to the
        // map navigation helper.
        binding.ivAddressNavigation.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            ShCommunityDetailModel model = getShCommunityDetailModel();
            MapCheckApkExist.startNav(getActivity(),
                    model.getLatitude(),
                    model.getLongitude());
        });

        // 参考均价
        String referAveragePrice = (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月参考均价";

        String tvAveragePriceContent, tvAveragePriceSuffix;
        // A null price shows a placeholder with an empty suffix, which setPriceText draws in its
        // plain small style. Otherwise the price is truncated by intValue, so 23456.78 shows as
        // 23456.
        if (data.getAveragePrice() == null) {
            tvAveragePriceContent = "暂无数据";
            tvAveragePriceSuffix = "";
        } else {
            tvAveragePriceContent = String.valueOf(data.getAveragePrice().intValue());
            tvAveragePriceSuffix = "元/m²";
        }
        setPriceText(binding.tvAveragePrice, referAveragePrice, tvAveragePriceContent, tvAveragePriceSuffix);

        // 在售数量
        String labelSaleCount = "在售房源";
        // A count of zero shows a placeholder with no suffix, which switches setPriceText to its
        // plain style. Otherwise the number gets the "套" suffix.
        String valueSaleCount = data.getSaleCount() == 0 ? "暂无在售" : String.valueOf(data.getSaleCount());
        String valueSaleCountSuffix = data.getSaleCount() == 0 ? "" : "套";
        setPriceText(binding.tvSaleCount, labelSaleCount, valueSaleCount, valueSaleCountSuffix);

        // 在租房
        String labelRentCount = "在租房源";
        String valueRentCount = data.getRentCount() == 0 ? "暂无在租" : String.valueOf(data.getRentCount());
        String valueRentCountSuffix = data.getRentCount() == 0 ? "" : "套";
        setPriceText(binding.tvRentCount, labelRentCount, valueRentCount, valueRentCountSuffix);
    }

    /**
     * Builds a two-line span: a value line, then a grey 11sp label. If a suffix is present, the
     * value is a 21sp bold number followed by a 12sp suffix. If not, the value is 13sp dark text
     * with a fixed 26dp line height.
     */
    private void setPriceText(TextView textView, String label, String content, String suffix) {
        if (textView == null) return;
        Typeface din_bold = ResourcesCompat.getFont(getActivity(), R.font.din_bold);
        Typeface din_regular = ResourcesCompat.getFont(getActivity(), R.font.din_regular);
        SpanUtils spanUtils = SpanUtils.with(textView);
        if (!TextUtils.isEmpty(suffix)) {
            // The average-price view is recognised by identity and gets the red value colour. The
            // sale and rent counters get #333333.
            int colorContent = Color.parseColor(textView == binding.tvAveragePrice ? "#FF4A2E" : "#333333");

            spanUtils.append(content)
                    .setFontSize(21, true)
                    .setTypeface(din_bold)
                    .setForegroundColor(colorContent);

            spanUtils.append(suffix)
                    .setFontSize(12, true)
                    .setTypeface(din_regular)
                    .setVerticalOffset(3, colorContent);
        } else {
            spanUtils.append(content)
                    .setLineHeight(DensityUtil.dp2px(26))// 固定行高
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#333333"));
        }
        spanUtils.appendLine();

        spanUtils.append(label)
                .setFontSize(11, true)
                .setForegroundColor(Color.parseColor("#666666"));

        spanUtils.create();
    }

    /**
     * 房源概述  单行数据
     */
    private static final class HouseOverviewEntry {
        String title1;
        String content1;
        String title2;
        String content2;

        int title2Width = DensityUtil.dp2px(67F);

    }

    /**
     * 房源概述
     */
    private void configHouseOverView(ShCommunityDetailModel data) {
        if (data == null || binding == null) return;

        // The list is cleared first, so a repeated result replaces the rows instead of appending
        // ten more.
        allHouseOverviewEntries.clear();

        HouseOverviewEntry entry1 = new HouseOverviewEntry();
        entry1.title1 = "物业费:";
        entry1.content1 = getOverviewString(data.getPropertyFee());
        entry1.title2 = "年代:";
        entry1.content2 = getOverviewString(data.getBuildTime());
        // The first three rows have short second titles and narrow that column to 52dp. Row four
        // keeps the 67dp default for its longer title.
        entry1.title2Width = DensityUtil.dp2px(52F);
        allHouseOverviewEntries.add(entry1);


        HouseOverviewEntry entry2 = new HouseOverviewEntry();
        entry2.title1 = "总栋数:";
        // The building count is concatenated as is and never gets the placeholder, so 0 shows as
        // "0栋".
        entry2.content1 = data.getBuildingCount() + "栋";
        entry2.title2 = "绿化率:";
        // A null ratio becomes an empty string, which getOverviewString turns into "暂无". A value
        // of 35.6 shows as "35%".
        entry2.content2 = getOverviewString(data.getGreenRation() == null ? "" : data.getGreenRation().intValue() + "%");
        entry2.title2Width = DensityUtil.dp2px(52F);
        allHouseOverviewEntries.add(entry2);


        HouseOverviewEntry entry3 = new HouseOverviewEntry();
        entry3.title1 = "容积率:";
        entry3.content1 = getOverviewString(data.getPlotRation() != null ? data.getPlotRation().intValue() + "%" : "");
        entry3.title2 = "户数:";
        // String.valueOf always gives non-empty text, so this row never shows the placeholder.
        entry3.content2 = getOverviewString(String.valueOf(data.getHouseholdCount()));
        entry3.title2Width = DensityUtil.dp2px(52F);
        allHouseOverviewEntries.add(entry3);


        HouseOverviewEntry entry4 = new HouseOverviewEntry();
        entry4.title1 = "用电类型:";
        entry4.content1 = getOverviewString(data.getElectricityTypeStr());
        entry4.title2 = "用水类型:";
        entry4.content2 = getOverviewString(data.getWaterTypeStr());
        allHouseOverviewEntries.add(entry4);


        HouseOverviewEntry entry5 = new HouseOverviewEntry();
        entry5.title1 = "物业类型:";
        // A comma-separated list of codes. Each code is mapped through getPropertyTypeFormat, and
        // the results are joined with "、". For example, "a,b" becomes format(a)、format(b).
        String propertyType = data.getPropertyType();
        StringBuilder propertyTypeBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(propertyType)) {
            final String SPLIT = "、";
            String[] strings = propertyType.split(",");
            for (int i = 0; i < strings.length; i++) {
                if (i > 0) propertyTypeBuilder.append(SPLIT);
                propertyTypeBuilder.append(ShCommunityDetailModel.getPropertyTypeFormat(strings[i]));
            }
        }
        entry5.content1 = getOverviewString(propertyTypeBuilder.toString());
        allHouseOverviewEntries.add(entry5);


        HouseOverviewEntry entry6 = new HouseOverviewEntry();
        entry6.title1 = "建筑类型:";
        // Same split, map and join as the property type, but each code is mapped through
        // getBuildingTypeStr.
        String buildingType = data.getBuildingType();
        StringBuilder buildingTypeBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(buildingType)) {
            final String SPLIT = "、";
            String[] strings = buildingType.split(",");
            for (int i = 0; i < strings.length; i++) {
                if (i > 0) buildingTypeBuilder.append(SPLIT);
                buildingTypeBuilder.append(ShCommunityDetailModel.getBuildingTypeStr(strings[i]));
            }
        }
        entry6.content1 = getOverviewString(buildingTypeBuilder.toString());
        allHouseOverviewEntries.add(entry6);


        HouseOverviewEntry entry7 = new HouseOverviewEntry();
        entry7.title1 = "车位数:";
        entry7.content1 = getOverviewString(data.getParkCount());
        allHouseOverviewEntries.add(entry7);


        HouseOverviewEntry entry8 = new HouseOverviewEntry();
        entry8.title1 = "地址:";
        entry8.content1 = getOverviewString(data.getAddress());
        allHouseOverviewEntries.add(entry8);


        HouseOverviewEntry entry9 = new HouseOverviewEntry();
        entry9.title1 = "物业公司:";
        entry9.content1 = getOverviewString(data.getPropertyCompany());
        allHouseOverviewEntries.add(entry9);


        HouseOverviewEntry entry10 = new HouseOverviewEntry();
        entry10.title1 = "开发商:";
        entry10.content1 = getOverviewString(data.getDeveloper());
        allHouseOverviewEntries.add(entry10);

        // A new adapter is built on each call. The footer keeps a reference to it in its tag so
        // clicks can change the adapter's list.
        BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding> houseOverviewAdapter = new BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding>() {

            private void setGone(View view, boolean isGone) {
                if (view == null) return;
                view.setVisibility(isGone ? View.GONE : View.VISIBLE);
            }

            @Override
            protected void convert(HouseOverviewEntry item, ItemShCommunityDetailsHouseOverviewBinding binding, BaseViewHolder holder) {

                // 首尾不显示的情况
                setGone(binding.tvTitle1, TextUtils.isEmpty(item.title1));
                // Each pair's visibility follows its title, not its content. The guideline gives
                // the whole width to the visible pair: 0 when the first pair is empty, 1 when the
                // second is empty, and half otherwise.
                setGone(binding.tvContent1, TextUtils.isEmpty(item.title1));
                setGone(binding.tvTitle2, TextUtils.isEmpty(item.title2));
                setGone(binding.tvContent2, TextUtils.isEmpty(item.title2));
                if (TextUtils.isEmpty(item.title1)) {
                    binding.guideline.setGuidelinePercent(0F);
                } else if (TextUtils.isEmpty(item.title2)) {
                    binding.guideline.setGuidelinePercent(1F);
                } else {
                    // 默认
                    binding.guideline.setGuidelinePercent(0.5F);
                }

                binding.tvTitle1.setText(item.title1);
                binding.tvContent1.setText(item.content1);
                binding.tvTitle2.setText(item.title2);
                binding.tvContent2.setText(item.content2);
                // The width is written straight into the existing layout params on each bind. This
                // relies on the item layout defining params for this view.
                binding.tvTitle2.getLayoutParams().width = item.title2Width;
            }
        };
        List<HouseOverviewEntry> list = new ArrayList<>();
        // The initial collapsed view shows at most the first three rows. With the ten rows built
        // above, the footer then offers to expand.
        for (int i = 0; i < 3 && i < allHouseOverviewEntries.size(); i++) {
            list.add(allHouseOverviewEntries.get(i));
        }
        overviewSetAdapterList(houseOverviewAdapter, list);
        binding.recyclerViewHouseOverview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewHouseOverview.setAdapter(houseOverviewAdapter);
        binding.recyclerViewHouseOverview.setVisibility(View.VISIBLE);
        // Adds a 12dp gap above every row except the first.
        binding.recyclerViewHouseOverview.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int topMargin = DensityUtil.dp2px(12F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) > 0) {
                    outRect.top = topMargin;
                }
            }
        });
    }

    /**
     * Rebuilds the overview for a given row list. A list the same size as all entries counts as
     * expanded and gets the expanded background; any other size gets the collapsed one.
     */
    private void overviewSetAdapterList(
            BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding> houseOverviewAdapter,
            List<HouseOverviewEntry> list) {
        if (list == null) return;

        // 改变背景图
        if (list.size() == allHouseOverviewEntries.size()) {
            binding.bgNestedScrollView.setBackgroundResource(R.drawable.bg_gradient_drawable_sh_community_details_expand);
        } else {
            binding.bgNestedScrollView.setBackgroundResource(R.drawable.bg_gradient_drawable_sh_community_details_collapse);
        }

        // setList must come before the footer is rebuilt, because overviewFooterView picks its
        // text and arrow from the adapter's current data size.
        houseOverviewAdapter.setList(list);
        houseOverviewAdapter.removeAllFooterView();
        houseOverviewAdapter.addFooterView(overviewFooterView(houseOverviewAdapter));
        // 设置底部居中显示
        if (houseOverviewAdapter.getFooterLayout() != null) {
            // The footer layout only exists after a footer is added, hence the null check before
            // centring it.
            houseOverviewAdapter.getFooterLayout().setGravity(Gravity.CENTER);
        }
    }

    private View overviewFooterView(
            BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding> houseOverviewAdapter) {
        TextView textViewFooter = new TextView(getActivity());
        textViewFooter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textViewFooter.setGravity(Gravity.CENTER);
        textViewFooter.setTextColor(Color.parseColor("#999999"));
        textViewFooter.setTextSize(13F);
        textViewFooter.setCompoundDrawablePadding(DensityUtil.dp2px(5.5F));
        // The adapter is stored in the tag so the click handler below can find it without
        // capturing a field.
        textViewFooter.setTag(houseOverviewAdapter);
        if (houseOverviewAdapter.getData().size() == allHouseOverviewEntries.size()) {
            textViewFooter.setText("点击收起");
            textViewFooter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_expand_up, 0);
        } else {
            textViewFooter.setText("点击展开");
            textViewFooter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_expand_down, 0);
        }
        textViewFooter.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (v.getTag() instanceof BaseVBindingQuickAdapter) {
                BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding> tag = (BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding>) v.getTag();
                // With ten entries, a collapsed list of three taps open to all ten. An expanded
                // list taps back to the first three, and the footer is rebuilt each time.
                if (tag.getData().size() == allHouseOverviewEntries.size()) {// 点击收起
                    List<HouseOverviewEntry> list = new ArrayList<>();
                    for (int i = 0; i < 3 && i < allHouseOverviewEntries.size(); i++) {
                        list.add(allHouseOverviewEntries.get(i));
                    }
                    overviewSetAdapterList(tag, list);
                } else {// 点击展开
                    overviewSetAdapterList(tag, allHouseOverviewEntries);
                }
            }
        });
        return textViewFooter;
    }

    /**
     * Null or empty values become the placeholder "暂无"; anything else is returned unchanged.
     */
    private String getOverviewString(String value) {
        return TextUtils.isEmpty(value) ? "暂无" : value;
    }

    /**
     * 价格趋势
     */
    private void configPriceTrend(ShCommunityDetailModel data) {
        // The section hides only when both the city price list and the chart data are missing.
        // Each part is then shown or hidden on its own.
        if (data == null || binding == null) return;

        List<CityPriceVOBean> cityPriceList = data.getCityPriceList();
        ChartVOBean cityChartVO = data.getCityChartVO();

        boolean isTrueVOid = cityPriceList == null || cityPriceList.isEmpty();
        boolean isTrueCVOid = cityChartVO == null;

        binding.groupPriceTrend.setVisibility(isTrueVOid && isTrueCVOid ? View.GONE : View.VISIBLE);

        if (isTrueVOid) {
            binding.recyclerViewPriceTrend.setVisibility(View.GONE);
        } else {
            // 显示并设置recyclerView
            binding.recyclerViewPriceTrend.setVisibility(View.VISIBLE);
            configPriceTrendRecyclerView(cityPriceList);
        }

        // 隐藏图表
        binding.chartPriceTrend.setVisibility(View.GONE);
        // The chart, legend and unit label show only when there is at least one y series. When
        // cityChartVO is present, its yList is used without a null check.
        if (cityChartVO == null || cityChartVO.yList.isEmpty()) {
            binding.chartPriceTrend.setVisibility(View.GONE);
            binding.tvChartPriceTrendLegend.setVisibility(View.GONE);
            binding.tvChartPriceTrendTitleUnit.setVisibility(View.GONE);
        } else {
            binding.chartPriceTrend.setVisibility(View.VISIBLE);
            binding.tvChartPriceTrendLegend.setVisibility(View.VISIBLE);
            binding.tvChartPriceTrendTitleUnit.setVisibility(View.VISIBLE);
            configChartPriceTrend(cityChartVO);
        }
    }

    /**
     * 配置折线图
     */
    private void configChartPriceTrend(ChartVOBean chartVO) {
        // Builds the legend, refreshes the shared date labels, configures the chart, sets axis
        // ranges and formatters, and finally loads the line data.
        if (chartVO == null || chartVO.yList.isEmpty()) return;// 没有数据

        if (binding == null) return;

        int colorDp = DensityUtil.dp2px(5.5F);
        // The series colours alternate between these two, by index modulo 2. The same colours are
        // passed to the data sets so legend and lines match.
        int[] colors = new int[]{
                Color.parseColor("#F2BC64"),
                Color.parseColor("#CCCCCC"),
        };

        // 图例
        SpanUtils spanUtils = SpanUtils.with(binding.tvChartPriceTrendLegend);
        for (int i = 0; i < chartVO.yList.size(); i++) {

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(colors[i % 2]);
            drawable.setSize(colorDp, colorDp);

            // Each legend item is a 5.5dp dot, a small gap, the series name, and a wide gap before
            // the next item.
            spanUtils.appendImage(drawable, 2).appendSpace(DensityUtil.dp2px(4.5F))
                    .append(chartVO.yList.get(i).itemName).appendSpace(DensityUtil.dp2px(46F));
        }
        spanUtils.create();

        // Dates are refreshed here because the axis formatter and getPriceTrendLineDataSet both
        // read them by index later.
        priceTrendDateList.clear();
        priceTrendDateList.addAll(chartVO.xValue);

        initChartPriceTrend(binding.chartPriceTrend);

        // x轴
        XAxis xAxis;
        {
            xAxis = binding.chartPriceTrend.getXAxis();
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (priceTrendDateList.isEmpty()) return "";
                    // The label is picked by index modulo the date count. With six dates, a value
                    // of 7 shows the label at index 1.
                    return priceTrendDateList.get(((int) value) % priceTrendDateList.size());
                }
            });
            xAxis.setAxisMinimum(0F);
            // Forcing the label count to the number of dates aims at one label per point.
            xAxis.setLabelCount(priceTrendDateList.size(), true);
        }

        // left y轴
        {
            // Scans every series for the highest and lowest numeric value and skips entries that
            // do not parse. The maximum starts at Float.MIN_VALUE, which is the smallest positive
            // float, not a negative number.
            float maxValue = Float.MIN_VALUE;
            float minValue = Float.MAX_VALUE;
            for (ChartVOBean.YListBean yListBean : chartVO.yList) {
                for (int i = 0; i < yListBean.yValue.size(); i++) {
                    Object o = yListBean.yValue.get(i);

                    try {
                        BigDecimal bigDecimal = new BigDecimal(o.toString());
                        maxValue = Math.max(bigDecimal.floatValue(), maxValue);
                        minValue = Math.min(bigDecimal.floatValue(), minValue);
                    } catch (NumberFormatException ignore) {
                    }
                }
            }
            YAxis leftAxis = binding.chartPriceTrend.getAxisLeft();
            // An 8% margin above and below the data keeps points off the chart edges. Values from
            // 20000 to 30000 give an axis from 18400 to 32400.
            leftAxis.setAxisMaximum(maxValue * 1.08F);// 设置最大值
            leftAxis.setAxisMinimum(minValue * 0.92F);// 设置最小值
            leftAxis.setLabelCount(5, true);// 标签个数
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The lowest axis label is left blank. Other labels are divided by 10000
                    // before formatting, so 25000 is passed as 2.5.
                    if (axis.mEntries != null && axis.mEntries.length > 0 && axis.mEntries[0] == value) {
                        return "";
                    }
                    return NumberUtil.formatFloatToString(value / 10000F);
                }
            });
        }

        setPriceTrendData(binding.chartPriceTrend, chartVO, colors);
    }

    /**
     * One-time style setup: marker, highlight timer, touch handling and axis appearance.
     * configChartPriceTrend calls it before setting ranges and data.
     */
    private void initChartPriceTrend(SHCommunityDetailsLineChart chart) {
        if (chart == null) return;

        chart.setVisibility(View.VISIBLE);

        // 无数据时文字显示
        chart.setNoDataTextColor(getAppColor(R.color.color_999999));
        chart.setNoDataText("暂无数据");

        // 隐藏描述
        chart.getDescription().setEnabled(false);

        // 底部说明
        chart.getLegend().setEnabled(false);

        chart.setBackgroundColor(Color.WHITE);// 设置背景颜色

        chart.setTouchEnabled(true);// 设置是否触摸

        // 是否缩放
        chart.setDrawGridBackground(false);// 是否绘制背景色
        chart.setDragEnabled(true);// 是否拖拽
        chart.setScaleEnabled(false);// 是否缩放
        chart.setPinchZoom(true);// 是否可以二指缩放

        chart.setHighlightPerDragEnabled(true);// 设置是否可以是否拖动高亮线
        chart.setHighlightPerTapEnabled(true);// 设置是否可以通过点击highlight来突出了价值

        chart.setExtraBottomOffset(5F);//设置图表额外偏移上下左右，假如xAxis长度太长，也可以设置bottom偏移
        chart.setExtraLeftOffset(20F);

        // 初始化 MarkerView
        CommunityMarkerView mv = new CommunityMarkerView(this, R.layout.view_community_details_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        chart.setDrawMarkers(true);

        final SHCommunityDetailsLineChart finalChart = chart;
        // Each highlight drawn cancels the pending dismissal and schedules a new one, so the
        // marker disappears three seconds after the last highlight.
        finalChart.setOnDrawHighlightListener(() -> {
            SHCommunityDetailsActivity.this.getHandler().removeCallbacks(dismissPriceTrendHighlightRunnable);
            SHCommunityDetailsActivity.this.getHandler().postDelayed(dismissPriceTrendHighlightRunnable, 3000L);
        });
        // ACTION_MASK strips the pointer-index bits. While a finger moves on the chart, page
        // scrolling is paused so the drag moves the highlight. Any other action turns scrolling
        // back on.
        finalChart.setOnMyTouchEventListener(event -> {
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
                binding.nestedScrollView.setScrollingEnabled(false);
            } else {
                binding.nestedScrollView.setScrollingEnabled(true);
            }
        });

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// x轴
        xAxis.enableGridDashedLine(10F, 10F, 0F);// 警戒线表格
        xAxis.setDrawGridLines(false);// 是否绘制X轴上的对应值（每个值一条横线）
        xAxis.setDrawAxisLine(false);// 是否绘制X轴线
        xAxis.setGranularity(1F);
        xAxis.setYOffset(6.5F);
        xAxis.setTextSize(11f);
        xAxis.setAvoidFirstLastClipping(false);// 是否避免第一个和最后一个坐标轴上的标签被剪掉
        xAxis.setDrawLabels(true);//是否显示文字
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(10f);

        YAxis leftAxis = chart.getAxisLeft();// y轴
        YAxis rightAxis = chart.getAxisRight();// y轴
        // Only the left axis carries labels and grid lines; the right axis is turned off.
        rightAxis.setEnabled(false);

        leftAxis.disableAxisLineDashedLine();// 禁用轴线的虚线
        leftAxis.setDrawGridLines(true);//是否显示网格线(空白处横线)
        leftAxis.setGridColor(Color.parseColor("#EEEEEE"));
        leftAxis.setGridLineWidth(0.5F);

        leftAxis.setDrawAxisLine(false);//是否显示y轴
        leftAxis.setDrawLabels(true);//是否显示文字
        leftAxis.setTextColor(Color.parseColor("#999999"));
        leftAxis.setTextSize(12f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }

    /**
     * Wraps the data sets in LineData, sets it on the chart, and calls invalidate so the chart
     * redraws.
     */
    private void setPriceTrendData(LineChart lineChart, ChartVOBean chartVO, int[] colors) {
        if (lineChart == null) return;

        LineData data = new LineData(getPriceTrendLineDataSet(chartVO, colors));

        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * Makes one line per y series. Point x is the value index and y is the parsed value. Each
     * entry carries a marker holder with its date, series name and colour. Values that do not
     * parse are skipped, but x stays the index, so gaps keep points aligned with the dates.
     */
    @NonNull
    private List<ILineDataSet> getPriceTrendLineDataSet(ChartVOBean chartVO, int[] colors) {
        List<ILineDataSet> iLineDataSets = new ArrayList<>();

        if (chartVO == null || chartVO.yList.isEmpty()) return iLineDataSets;// 没有数据

        int index = 0;

        for (ChartVOBean.YListBean yList : chartVO.yList) {

            ArrayList<Entry> entries = new ArrayList<>();

            // The gold colour is the fallback when no colours are passed. Otherwise series n uses
            // colors[n % length].
            int color = Color.parseColor("#F2BC64");
            if (colors != null && colors.length > 0) {
                color = colors[index % colors.length];
            }

            for (int i = 0; i < yList.yValue.size(); i++) {
                Object o = yList.yValue.get(i);

                try {
                    BigDecimal bigDecimal = new BigDecimal(o.toString());
                    // Dates use the same modulo rule as the axis labels, so the marker shows the
                    // label drawn under the point.
                    String dateString = priceTrendDateList.isEmpty() ? "" : priceTrendDateList.get(i % priceTrendDateList.size());
                    entries.add(new Entry(i, bigDecimal.floatValue(), new CommunityMarkerView.Holder(dateString, yList.itemName, color)));
                } catch (NumberFormatException ignore) {
                }
            }

            // 每一条线的样式
            LineDataSet lineDataSet = new LineDataSet(entries, yList.itemName);

            lineDataSet.setDrawValues(false);// 禁用绘制值
            lineDataSet.setColor(color);
            lineDataSet.setCircleColor(color); //小圆点的颜色
            lineDataSet.setCircleColorHole(Color.parseColor("#FFFFFF")); //小空心圆的颜色
            lineDataSet.setLineWidth(1.5F);///设置线条宽度
            lineDataSet.setCircleRadius(4F);//设置小圆的半径
            lineDataSet.setCircleHoleRadius(2F);
            lineDataSet.setDrawCircleHole(true);//设置绘制小圆中间的空心
            lineDataSet.setDrawVerticalHighlightIndicator(true);// 启用绘制竖线高亮指示符（默认为true）
            lineDataSet.setDrawHorizontalHighlightIndicator(false);// 禁用绘制水平高亮指示
            lineDataSet.setHighLightColor(Color.parseColor("#F2BC64"));// 高亮指示线的颜色
            lineDataSet.setHighlightLineWidth(1F);// 高亮指示的线的宽度

            iLineDataSets.add(lineDataSet);

            index++;
        }

        return iLineDataSets;
    }

    /**
     * Display data for one price cell. A drawable id of 0 means no arrow icon, and contentSuffix
     * stays null for placeholder content.
     */
    private static final class PriceTrendEntry {
        @DrawableRes
        int contentDrawableStartRes = 0;
        String title;
        String content;
        String contentSuffix;
    }

    /**
     * 创建 价格数据 -> 均价
     *
     * @param areaName 区域名称
     * @param price    均价
     */
    private PriceTrendEntry createPriceTrendEntryForAverage(String areaName, Integer price) {
        PriceTrendEntry entry = new PriceTrendEntry();
        entry.title = areaName + "均价";

        if (price == null) {
            entry.content = "暂无数据";
        } else {
            entry.content = String.valueOf(price);
            entry.contentSuffix = "元/m²";
        }

        return entry;
    }

    /**
     * 创建 价格数据 -> 环比\同比
     *
     * @param title 标题(XX环比/同比)
     * @param per   环比/同比数值
     */
    private PriceTrendEntry createPriceTrendEntryForRatio(String title, Number per) {
        PriceTrendEntry entry = new PriceTrendEntry();

        entry.title = title;

        if (per == null) {
            entry.content = "暂无数据";
        } else {
            entry.content = NumberUtil.formatFloatToString(Math.abs(per.floatValue()));// 取绝对值
            entry.contentSuffix = "%";

            entry.contentDrawableStartRes = R.drawable.ic_sh_price_up;
            if (per.floatValue() < 0F) entry.contentDrawableStartRes = R.drawable.ic_sh_price_down;
        }

        return entry;
    }

    /**
     * 配置 价格趋势 recycler view
     *
     * @param cityPriceList {@link ShCommunityDetailModel#getCityPriceList()}
     */
    private void configPriceTrendRecyclerView(List<CityPriceVOBean> cityPriceList) {
        // Builds one row per city price item, each with three spanned cells for average price,
        // month-on-month change and year-on-year change.
        if (cityPriceList == null || cityPriceList.isEmpty() || binding == null) return;

        BaseVBindingQuickAdapter<CityPriceVOBean, ItemShProjectDetailsPriceTrendBinding> priceTrendAdapter = new BaseVBindingQuickAdapter<CityPriceVOBean, ItemShProjectDetailsPriceTrendBinding>() {

            private void setText(TextView textView, PriceTrendEntry entry) {
                if (textView == null) return;
                SpanUtils spanUtils = SpanUtils.with(textView);
                spanUtils.append(entry.title)
                        .setMedium()
                        .setFontSize(11, true)
                        .setForegroundColor(Color.parseColor("#999999"));
                spanUtils.appendLine();

                // Default entries have 0, so the arrow image and its 2.5dp gap are added only for
                // ratio cells with a value.
                if (entry.contentDrawableStartRes > 0) {
                    spanUtils.appendImage(entry.contentDrawableStartRes, ImageSpan.ALIGN_CENTER)
                            .appendSpace(DensityUtil.dp2px(2.5F));
                }

                spanUtils.append(entry.content)
                        .setMedium()
                        .setFontSize(23, true)
                        .setForegroundColor(Color.parseColor("#333333"))
                        .appendSpace(DensityUtil.dp2px(1));
                spanUtils.append(entry.contentSuffix)
                        .setMedium()
                        .setFontSize(11, true)
                        .setForegroundColor(Color.parseColor("#999999"));

                spanUtils.create();
            }

            @Override
            protected void convert(CityPriceVOBean item, ItemShProjectDetailsPriceTrendBinding binding, BaseViewHolder holder) {
                PriceTrendEntry price = createPriceTrendEntryForAverage(item.getAreaName(), item.getPrice());
                PriceTrendEntry ringRatio = createPriceTrendEntryForRatio("环比上月", item.getMomPercent());
                PriceTrendEntry contrastRatio = createPriceTrendEntryForRatio("同比去年", item.getYoyPercent());

                setText(binding.tvPrice, price);
                setText(binding.tvRatioMonth, ringRatio);
                setText(binding.tvRatioYear, contrastRatio);
            }
        };
        priceTrendAdapter.setList(cityPriceList);
        binding.recyclerViewPriceTrend.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewPriceTrend.setAdapter(priceTrendAdapter);
        binding.recyclerViewPriceTrend.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int MARGIN = DensityUtil.dp2px(15F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every row gets 15dp on top. The last data row also gets 15dp below, which closes
                // the list's bottom edge.
                int position = parent.getChildAdapterPosition(view);

                outRect.top = MARGIN;
                if (parent.getAdapter() instanceof BaseQuickAdapter) {
                    if (position == ((BaseQuickAdapter<?, ?>) parent.getAdapter()).getData().size() - 1) {// 最后一项
                        outRect.bottom = MARGIN;
                    }
                }
            }
        });
    }

    /**
     * 环境评分
     */
    private void configEnvSore(ShCommunityDetailModel data) {
        if (data == null || binding == null) return;

        List<ProjectPeripheryBean> peripheryBeanList = data.getCommunityPeripheryList();
        RadarScoreVOBean radarScoreVOBean = data.getProjectEnvScoreVO();

        boolean isTrueRSVOid = radarScoreVOBean == null || !radarScoreVOBean.hasDimension();
        boolean isTruePBLid = peripheryBeanList == null || peripheryBeanList.isEmpty();

        binding.groupEnvScore.setVisibility(isTrueRSVOid && isTruePBLid ? View.GONE : View.VISIBLE);

        if (isTrueRSVOid) {
            binding.chartEnvScore.setVisibility(View.GONE);
        } else {
            binding.chartEnvScore.setVisibility(View.VISIBLE);
            configRadarEnvSore(radarScoreVOBean);
            // Selecting a radar point selects the map tab with the matching dimension name.
            // Out-of-range indexes and deselection are ignored.
            binding.chartEnvScore.setOnSelectedIndexListener(new SHCommunityDetailsRadarChart.OnSelectedIndexListener() {
                @Override
                public void onSelectedIndexListener(int index, boolean isSelected) {
                    if (isSelected && index >= 0 && index < envScoreDimensionList.size()) {
                        String name = envScoreDimensionList.get(index);
                        binding.mapEnvScore.setSelectPosition(name);
                    }
                }
            });
        }

        if (isTruePBLid) {
            binding.mapEnvScore.setVisibility(View.GONE);
        } else {
            binding.mapEnvScore.setVisibility(View.VISIBLE);
            // The map gets the periphery data, the community position, name and address, and
            // starts on tab 0. The radar is then set to match that first periphery type.
            binding.mapEnvScore.setData(peripheryBeanList, data.getLatitude(), data.getLongitude());
            binding.mapEnvScore.setProjectNameAndAddress(data.getCommunityName(), data.getAddress());
            binding.mapEnvScore.setSelectPosition(0);

            refreshCharEnvScoreDimensionNameByProjectPeripheryBean(peripheryBeanList.get(0));

            // Switching map tabs moves the radar selection, so the two views stay in step both
            // ways.
            binding.mapEnvScore.setOnTabItemClick(new PeripheryMapView.OnClickTabItem() {
                @Override
                public void onClickTabItem(ProjectPeripheryBean bean, int position, boolean isCallback) {
                    refreshCharEnvScoreDimensionNameByProjectPeripheryBean(bean);
                }
            });
        }
    }

    /**
     * Looks for the first dimension whose name matches the periphery type name, ignoring case, and
     * selects it on the radar. With no match, the current radar selection is left as it is.
     */
    private void refreshCharEnvScoreDimensionNameByProjectPeripheryBean(ProjectPeripheryBean bean) {
        if (bean == null) return;

        for (int i = 0; i < envScoreDimensionList.size(); i++) {
            if (bean.getTypeName().equalsIgnoreCase(envScoreDimensionList.get(i))) {
                binding.chartEnvScore.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Fills the score text, rebuilds the dimension names, configures the chart, and loads the
     * data. Dimensions with a null score are dropped here and in setEnvScoreRadarData alike, so
     * names and radar points keep the same indexes.
     */
    private void configRadarEnvSore(RadarScoreVOBean envScore) {
        if (envScore == null || !envScore.hasDimension() || binding == null) return;

        if (envScore.avgScore != null) {
            binding.tvContentEnvScore.setText(String.valueOf(envScore.avgScore.floatValue()));
        }
        envScoreDimensionList.clear();

        float maxScore = Float.MIN_VALUE;
        for (RadarScoreVOBean.DimensionBean env : envScore.envDimensionList) {
            if (env.score == null) continue;
            maxScore = Math.max(maxScore, env.score.floatValue());

            envScoreDimensionList.add(env.name);
        }

        // The server's maxScore takes priority. Otherwise the largest dimension score is used:
        // scores 4.5, 3 and null with no maxScore give an axis maximum of 4.5 and two dimensions.
        maxScore = envScore.maxScore != null ? envScore.maxScore.floatValue() : maxScore;

        initRadarEnvSore(binding.chartEnvScore);

        // x轴
        XAxis xAxis;
        {
            xAxis = binding.chartEnvScore.getXAxis();
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (envScoreDimensionList.isEmpty()) return "";
                    // The modulo keeps the label lookup inside the list for any axis value. Index
                    // n maps to the nth dimension with a score.
                    return envScoreDimensionList.get(((int) value) % envScoreDimensionList.size());
                }
            });
            xAxis.setAxisMinimum(0F);
            xAxis.setLabelCount(envScoreDimensionList.size(), true);
        }

        // y轴
        YAxis yAxis;
        {
            yAxis = binding.chartEnvScore.getYAxis();
            yAxis.setAxisMinimum(0F);// 设置最小值
            yAxis.setAxisMaximum(maxScore);// 设置最大值
            yAxis.setLabelCount(envScoreDimensionList.size(), true);
        }

        setEnvScoreRadarData(binding.chartEnvScore, envScore);
    }

    /**
     * Visual setup for the radar: no rotation, description or legend, plus a 1400ms ease-in-out
     * entry animation on both axes.
     */
    private void initRadarEnvSore(SHCommunityDetailsRadarChart radarChart) {
        if (radarChart == null) return;

        // 无数据时文字显示
        radarChart.setNoDataTextColor(getAppColor(R.color.color_999999));
        radarChart.setNoDataText("暂无数据");

        radarChart.setTouchEnabled(true);
        radarChart.setRotationEnabled(false);
        radarChart.setBackgroundColor(Color.WHITE);// 设置背景颜色
        radarChart.getDescription().setEnabled(false);// 隐藏描述
        radarChart.getLegend().setEnabled(false);// 底部说明
        radarChart.setWebColor(Color.parseColor("#0A959595"));
        radarChart.animateXY(
                1400, 1400,
                Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

        XAxis xAxis = radarChart.getXAxis();// x轴
        xAxis.setTextSize(14F);
        xAxis.setTextColor(Color.parseColor("#333333"));

        // 用于在坐标轴label垂直偏移
        xAxis.setYOffset(0F);
        // 用于在坐标轴label水平偏移
        xAxis.setXOffset(0F);


        YAxis yAxis = radarChart.getYAxis();
        yAxis.setTextSize(9F);
        yAxis.setDrawLabels(false);// 不显示刻度文字
    }

    /**
     * Only called from configRadarEnvSore after its null and dimension checks. Entries follow the
     * dimension order and skip null scores, matching envScoreDimensionList.
     */
    private void setEnvScoreRadarData(SHCommunityDetailsRadarChart radarChart, RadarScoreVOBean env) {
        if (!env.hasDimension()) return;

        ArrayList<RadarEntry> radarEntries = new ArrayList<>();

        for (RadarScoreVOBean.DimensionBean temp : env.envDimensionList) {

            if (temp.score == null) continue;

            radarEntries.add(new RadarEntry(temp.score.floatValue()));
        }

        RadarDataSet radarDataSet = new RadarDataSet(radarEntries, "配套评分");

        // 折线背景
        radarDataSet.setDrawFilled(true);//设置是否包含填充颜色
        // The fill uses a gradient drawable resource at full alpha, so the drawable's own
        // transparency decides how the fill looks.
        radarDataSet.setFillDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.drawable_sh_community_details_radar));//设置填充渐变颜色
        radarDataSet.setFillAlpha(255);//设置渐变颜色的透明度

        // Highlighting is turned off for the data set. Point selection is driven through the
        // chart's setSelectedIndex and OnSelectedIndexListener instead.
        radarDataSet.setHighlightEnabled(false);//设置是否需要高亮显示
        radarDataSet.setDrawHighlightIndicators(false);//设置是否需要十字线
        radarDataSet.setDrawHighlightCircleEnabled(true);//设置是否需要高亮圈
        radarDataSet.setHighlightCircleInnerRadius(0F);//设置高亮圈的内圈半径
        radarDataSet.setHighlightCircleOuterRadius(3F);//设置高亮圈的外圈半径
        radarDataSet.setHighlightCircleStrokeWidth(3F); //设置高亮圈的圈的宽度
        radarDataSet.setHighlightCircleFillColor(Color.parseColor("#F27558")); //设置高亮圈的填充色
        radarDataSet.setHighlightCircleStrokeColor(Color.WHITE);

        List<IRadarDataSet> iRadarDataSets = new ArrayList<>();
        iRadarDataSets.add(radarDataSet);

        RadarData radarData = new RadarData(iRadarDataSets);
        radarData.setDrawValues(false);

        radarChart.setData(radarData);
        radarChart.invalidate();// 刷新
    }

    /**
     * 小区经纪人
     */
    private void configAgentsInCommunity(ShCommunityDetailModel data) {
        if (data == null || binding == null) return;

        List<AgentListBean> agentList = data.getAgentList();

        if (agentList == null || agentList.isEmpty()) {
            binding.groupAgentsInCommunity.setVisibility(View.GONE);
            return;
        }

        binding.groupAgentsInCommunity.setVisibility(View.VISIBLE);

        BaseVBindingQuickAdapter<AgentListBean, ItemShCommunityDetailsAgentsInCommunityBinding> agentAdapter = new BaseVBindingQuickAdapter<AgentListBean, ItemShCommunityDetailsAgentsInCommunityBinding>() {

            private final int HEAD_SIZE = DensityUtil.dp2px(54.5F);

            @Override
            protected void convert(AgentListBean item, ItemShCommunityDetailsAgentsInCommunityBinding binding, BaseViewHolder holder) {
                AppImageUtil.loadCorner(
                        binding.ivAgentAvatar,
                        item.getHeadImage(),
                        R.drawable.ic_default,
                        HEAD_SIZE, HEAD_SIZE,
                        4,
                        4,
                        4,
                        4);
                binding.tvAgentName.setText(item.getUserName());

                SpanUtils.with(binding.tvAgentServerNumber)
                        .append("服务人数").setForegroundColor(Color.parseColor("#666666"))
                        .appendSpace(DensityUtil.dp2px(3))
                        .append(String.valueOf(item.getNumber())).setForegroundColor(Color.parseColor("#FF552E"))
                        .create();

            }
        };
        // Only these three child ids raise item-child clicks. The handler below tells them apart
        // by view id and ignores items that are not AgentListBean.
        agentAdapter.addChildClickViewIds(R.id.ivAgentAvatar, R.id.ivAgentPhone, R.id.ivAgentIM);
        agentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (!(item instanceof AgentListBean)) return;
            AgentListBean bean = (AgentListBean) item;
            int vId = view.getId();
            if (vId == R.id.ivAgentAvatar) {
                BrokerDetailActivity.start(getActivity(), bean.getUserId());
            } else if (vId == R.id.ivAgentIM) {// 在线联系TA
                // Logs analytics with code 10 and the community id, then records the "agent_chat"
                // event before opening the chat.
                MobclickConstant.videoToAgentChat(getActivity(), bean.getUserId(), 10, communityId);
                CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "小区经纪人列表").create());
                ChatActivity.start(getActivity(), bean.getUserId());
            } else if (vId == R.id.ivAgentPhone) {// 电话联系TA
                // The phone call and its analytics event run only through checkLoginAndRun. The
                // bottom agent bar uses the same call code.
                checkLoginAndRun(getActivity(), () -> {
                    CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "小区经纪人列表").create());
                    AppCallPhoneHelper.call(this, bean.getUserId(), "115");
                });
            }
        });
        agentAdapter.setList(agentList);
        binding.recyclerViewAgentsInCommunity.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewAgentsInCommunity.setAdapter(agentAdapter);
        binding.recyclerViewAgentsInCommunity.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Agent rows after the first are spaced 10dp apart.
            private final int topMargin = DensityUtil.dp2px(10F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getChildLayoutPosition(view) > 0) {
                    outRect.top = topMargin;
                }
            }
        });
    }

    /**
     * 正在销售
     */
    private void configProjectsOnSale(ShCommunityDetailModel data) {
        if (data == null || binding == null) return;
        List<ShProjectDetailModel> opShProjects = data.getOpShProjects();
        if (opShProjects == null || opShProjects.isEmpty()) {
            binding.projectsOnSale.setVisibility(View.GONE);
            return;
        }
        binding.projectsOnSale.setVisibility(View.VISIBLE);

        if (data.getSaleCount() > 3) {
            binding.tvToCommunityProject.setVisibility(View.VISIBLE);
            binding.tvToCommunityProject.setText(String.format(Locale.CHINA, "查看全部%d套在售房源", data.getSaleCount()));
            saleAdapter.setList(opShProjects.subList(0, Math.min(3, opShProjects.size())));
        } else {
            saleAdapter.setList(opShProjects);
            binding.tvToCommunityProject.setVisibility(View.GONE);
        }
    }

    private void configDepartment(ShCommunityDetailModel data) {
        if (data == null || binding == null) return;

        List<ShopListModel> deptList = data.getDeptList();

        if (deptList == null || deptList.isEmpty()) {
            binding.groupDepartment.setVisibility(View.GONE);
            return;
        }

        binding.groupDepartment.setVisibility(View.VISIBLE);

        BaseVBindingQuickAdapter<ShopListModel, ItemShCommunityDetailsDepartmentBinding> departmentAdapter =
                new BaseVBindingQuickAdapter<ShopListModel, ItemShCommunityDetailsDepartmentBinding>() {
                    @Override
                    protected void convert(ShopListModel item, ItemShCommunityDetailsDepartmentBinding binding, BaseViewHolder holder) {
                        binding.tvAddress.setText(item.address);
                        binding.tvName.setText(item.deptName);

                        // The number shown is sale plus rental, so 3 and 2 display as " 5".
                        SpanUtils.with(binding.tvSellNumber)
                                .append("在售/在租")
                                .append(" " + (item.saleNum + item.rentalSaleNum))
                                .setForegroundColor(Color.parseColor("#FF38B7FC"))
                                .create();

                        int position = getItemPosition(item);
                        binding.dividerBottom.setVisibility(position != getData().size() - 1 ? View.VISIBLE : View.GONE);
                    }
                };
        // A tap opens the shop detail page for that row's department id.
        departmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (item instanceof ShopListModel) {
                ShopListModel bean = (ShopListModel) item;

                SHShopDetailActivity.start(getActivity(), bean.departmentId);
            }
        });
        departmentAdapter.setList(deptList);
        binding.recyclerViewDepartment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewDepartment.setAdapter(departmentAdapter);
    }

    /**
     * 附近小区
     */
    private void configNearCommunity(ShCommunityDetailModel data) {
        // Hides the nearby-community group when the list is null or empty. Otherwise each row is
        // bound through its item view, with the bottom line hidden on the last row.
        if (binding == null || data == null) return;

        List<CommunityBean> nearCommunityList = data.getNearCommunityList();

        if (nearCommunityList == null || nearCommunityList.isEmpty()) {
            binding.groupNearCommunity.setVisibility(View.GONE);
            return;
        }

        binding.groupNearCommunity.setVisibility(View.VISIBLE);

        BaseVBindingQuickAdapter<CommunityBean, ItemShProjectDetailsNearCommunityBinding> nearCommunityAdapter = new BaseVBindingQuickAdapter<CommunityBean, ItemShProjectDetailsNearCommunityBinding>() {
            @Override
            protected void convert(CommunityBean item, ItemShProjectDetailsNearCommunityBinding binding, BaseViewHolder holder) {
                binding.shCommunityItemView.setData(item);

                int position = getItemPosition(item);
                binding.shCommunityItemView.setShowBottomLine(position != getData().size() - 1);
            }
        };
        nearCommunityAdapter.setList(nearCommunityList);
        binding.recyclerViewNearCommunity.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewNearCommunity.setAdapter(nearCommunityAdapter);
    }

    /**
     * 附近楼盘 (小区)
     */
    private void configNearProject(ShCommunityDetailModel data) {
        // Hides the nearby-project group when the list is null or empty. Otherwise each row gets a
        // cover, title badges, room and area summary, tags, price and divider, and a tap opens the
        // project detail.
        if (binding == null || data == null) return;

        List<ProjectBean> nearProjectList = data.getNearProjectList();

        if (nearProjectList == null || nearProjectList.isEmpty()) {
            binding.groupNearProject.setVisibility(View.GONE);
            return;
        }

        binding.groupNearProject.setVisibility(View.VISIBLE);

        BaseVBindingQuickAdapter<ProjectBean, ItemShProjectDetailsNearProjectBinding> nearProjectAdapter = new BaseVBindingQuickAdapter<ProjectBean, ItemShProjectDetailsNearProjectBinding>() {

            private final int IMG_WIDTH = DensityUtil.dp2px(121F);
            private final int IMG_HEIGHT = DensityUtil.dp2px(95F);

            // Splits the tags on commas. split returns an empty array only for text made only of
            // commas, such as ",,,"; in that case the raw string becomes the single tag.
            private void configTags(TagFlowLayout llTags, ProjectBean item) {
                if (llTags == null || item == null) return;
                String tags = item.getTags();
                if (!TextUtils.isEmpty(tags)) {
                    llTags.setVisibility(View.VISIBLE);
                    llTags.removeAllViews();
                    String[] tagsArray = tags.split(",");
                    List<String> tagList = new ArrayList<>();
                    if (tagsArray.length == 0) {
                        tagList.add(tags);
                    } else {
                        tagList.addAll(Arrays.asList(tagsArray));
                    }

                    llTags.setAdapter(new TagAdapter<String>(tagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            //设置布局
                            LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            if (mInflater != null) {
                                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tag_layout, llTags, false);
                                //赋值内容
                                tv.setText(o);

                                // Projects marked as mine but not sell-valid get grey tags.
                                // Otherwise the first tag uses style 1 and the rest use style 2.
                                if (item.isFromMine() && !item.isSellValid()) {
                                    //自定义字体和背景
                                    return CustomerTagsUtils.insertTagView(tv, o,
                                            llTags.getContext().getResources().getColor(R.color.color_cccccc),
                                            llTags.getContext().getResources().getColor(R.color.color_f5f5f5));
                                }

                                //因为修改了自定义样式，所以这里需要重新修改一遍字体和背景
                                if (position < 1) {
                                    // 第一个
                                    return CustomerTagsUtils.insertTagView(tv, o,
                                            llTags.getContext().getResources().getColor(R.color.customer_tags_text_color1),
                                            llTags.getContext().getResources().getColor(R.color.customer_tags_bg_color1));
                                } else {
                                    return CustomerTagsUtils.insertTagView(tv, o,
                                            llTags.getContext().getResources().getColor(R.color.customer_tags_text_color2),
                                            llTags.getContext().getResources().getColor(R.color.customer_tags_bg_color2));
                                }
                            }
                            // Without a LayoutInflater no tag view can be built, and null is
                            // returned for that position.
                            return null;
                        }
                    });
                } else {
                    llTags.setVisibility(View.GONE);
                }
            }

            @Override
            protected void convert(ProjectBean item, ItemShProjectDetailsNearProjectBinding binding, BaseViewHolder holder) {
                AppImageUtil.loadCorner(
                        binding.ivCover,
                        item.getCoverUrl(),
                        R.drawable.ic_default,
                        IMG_WIDTH, IMG_HEIGHT,
                        4,
                        4,
                        4,
                        4);
                binding.tvTitle.setText(item.getProjectName());

                if (item.hasDiscount()) {
                    binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_hot_project_item_discount, 0, 0, 0);
                } else {
                    binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }

                if (!TextUtils.isEmpty(item.getVRPic()) && !TextUtils.isEmpty(item.getVRUrl())) {
                    binding.lottieVR.setVisibility(View.VISIBLE);
                } else {
                    binding.lottieVR.setVisibility(View.GONE);
                }

                if (item.hasSpecialRoom()) {
                    binding.ivSpecialRoom.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSpecialRoom.setVisibility(View.GONE);
                }

                // Equal minimum and maximum collapse to a single value, so 2 and 2 show "2" while
                // 2 and 3 show "2-3". Area uses the same rule, with each bound passed through
                // formatLast0.
                String roomsContent1 = item.getMinRoomNo() + "-" + item.getMaxRoomNo();
                String roomsContent = item.getMinRoomNo() == item.getMaxRoomNo() ? String.valueOf(item.getMinRoomNo()) : roomsContent1;

                String areaContent1 = NumberUtil.formatLast0(item.getMinArea()) + "-" + NumberUtil.formatLast0(item.getMaxArea());
                String areaContent = item.getMinArea() == item.getMaxArea() ? NumberUtil.formatLast0(item.getMinArea()) : areaContent1;

                String roomsAreaContent = roomsContent + "室" + " | " + areaContent + "m²" + " | " + item.getAreaName();
                // When all room and area bounds are zero, the text falls back to the raw rooms
                // string plus the area name.
                String roomsArea = item.getMinRoomNo() == 0 && item.getMaxRoomNo() == 0 && item.getMinArea() == 0F && item.getMaxArea() == 0F
                        ? item.getRooms() + " | " + item.getAreaName() : roomsAreaContent;
                binding.tvRooms.setText(roomsArea);

                configTags(binding.tagFlowLayout, item);

                binding.tvPriceUnit.setText(item.getPrice());

                int position = getItemPosition(item);
                // The divider hides under the last row only.
                binding.dividerBottom.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
            }
        };
        nearProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (item instanceof ProjectBean) {
                ProjectBean bean = (ProjectBean) item;
                ProjectDetailActivity.start(getActivity(), bean.getProjectId());
            }
        });
        nearProjectAdapter.setList(nearProjectList);
        binding.recyclerViewNearProject.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewNearProject.setAdapter(nearProjectAdapter);
    }

    /**
     * 配置 经纪人 底部 view
     */
    private void configAgentBottomView(ShCommunityDetailModel data) {
        if (binding == null || data == null) return;

        ConsultAgentBean agent = data.getConsultAgent();


        if (agent == null) {// 无经纪人
            binding.agentBottomView.setVisibility(View.GONE);
            binding.spaceBottom.getLayoutParams().height = DensityUtil.dp2px(35F);
            return;
        }

        // 顶部边沿线隐藏
        binding.agentBottomView.dividerTop.setVisibility(View.GONE);
        // 隐藏阴影  取消边角的 圆角
        binding.agentBottomView.shadowLayout.setShadowHidden(true);
        binding.agentBottomView.shadowLayout.setCornerRadius(0);


        binding.agentBottomView.setVisibility(View.VISIBLE);
        CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentName, TextUtils.isEmpty(agent.getRealName()) ? agent.getUserName() : agent.getRealName());
        CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentCompany, agent.getDepartmentName());
        AppImageUtil.loadHead(binding.agentBottomView.ivConsultAgentHead, agent.getHeadImage());

        binding.agentBottomView.ivConsultAgentHead.setOnClickListener(this::onClickForConsultAgent);
        binding.agentBottomView.llConsultAgentHead.setOnClickListener(this::onClickForConsultAgent);
        binding.agentBottomView.rlOnlineConsult.setOnClickListener(this::onClickForConsultAgent);
        binding.agentBottomView.rlCallHot.setOnClickListener(this::onClickForConsultAgent);
    }

    /**
     * Reads the agent from the current model at click time and dispatches by view identity. Head
     * and header open the broker page; online consult logs code 11 and opens chat; the call button
     * goes through the login check.
     */
    private void onClickForConsultAgent(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        if (binding == null || view == null) return;

        ConsultAgentBean agent = getShCommunityDetailModel().getConsultAgent();

        if (agent == null) return;

        if (view == binding.agentBottomView.ivConsultAgentHead || view == binding.agentBottomView.llConsultAgentHead) {
            BrokerDetailActivity.start(this, agent.getUserId());
        } else if (view == binding.agentBottomView.rlOnlineConsult) {
            MobclickConstant.videoToAgentChat(getActivity(), agent.getUserId(), 11, communityId);
            CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "小区底部经纪人").create());
            ChatActivity.start(this, agent.getUserId());
        } else if (view == binding.agentBottomView.rlCallHot) {
            checkLoginAndRun(getActivity(), () -> {
                CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "小区底部经纪人").create());
                AppCallPhoneHelper.call(SHCommunityDetailsActivity.this, agent.getUserId(), "115");
            });
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 处理小区详情请求结果
     *
     * @param httpResult {@link MyViewModel#shCommunityDetailModelData}
     */
    private void processCommunityDetailsHttpResult(HttpResult<ShCommunityDetailModel> httpResult) {
        handleDefaultLoad(httpResult);

        if (httpResult == null || !httpResult.isSuccess() || httpResult.getData() == null) return;

        ShCommunityDetailModel data = httpResult.getData();

        configBannerView(data);
        configTitleAndPrice(data);
        configHouseOverView(data);
        configPriceTrend(data);
        configEnvSore(data);
        configAgentsInCommunity(data);
        configProjectsOnSale(data);

        // 整租/合租房源
        configRentalRoom(data);

        configDepartment(data);
        configNearCommunity(data);
        configNearProject(data);
        configAgentBottomView(data);

        if (binding != null) {
            binding.tvDisclaimerTitle.setVisibility(View.VISIBLE);
            binding.tvDisclaimerContent.setVisibility(View.VISIBLE);

            // The disclaimer and the entrust entry appear only after a successful load. The entry
            // opens the room-entrust web page.
            binding.groupHelpMeSellRoom.setVisibility(View.VISIBLE);
            binding.vHelpMeSellRoom.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                WebStart.toRoomSourceEntrust(getActivity());
            });
        }
    }

    /**
     * 配置租房源
     */
    private void configRentalRoom(ShCommunityDetailModel data) {
        // Hides the block when both rental groups are null. A group's total counts only when its
        // list has items. Whole-rent total 5 with three items and an empty share list gives the
        // tabs "整租(5套)" and "合租(0套)".
        if (data == null) return;

        if (data.rentalAloneList == null && data.rentalShareList == null) {
            // 整租/合租数据全为空，隐藏区块
            binding.projectsOnRental.setVisibility(View.GONE);
            return;
        }

        // 整租
        int rentalAlone = (data.rentalAloneList != null && data.rentalAloneList.list != null && !data.rentalAloneList.list.isEmpty()) ? data.rentalAloneList.total : 0;
        // 合租
        int shareAlone = (data.rentalShareList != null && data.rentalShareList.list != null && !data.rentalShareList.list.isEmpty()) ? data.rentalShareList.total : 0;

        // 整租/合租  数据全为空，隐藏区块
        if (rentalAlone == 0 && shareAlone == 0) {
            binding.projectsOnRental.setVisibility(View.GONE);
            return;
        }

        binding.projectsOnRental.setVisibility(View.VISIBLE);

        binding.tvRentalRoomTab1.setText("整租" + "(" + rentalAlone + "套" + ")");
        binding.tvRentalRoomTab2.setText("合租" + "(" + shareAlone + "套" + ")");

        // 默认选中整租
        myViewModel.rentalRoomTabSelected.setValue(0);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private ShCommunityDetailModel getShCommunityDetailModel() {
        HttpResult<ShCommunityDetailModel> value = myViewModel.shCommunityDetailModelData.getValue();
        if (value != null && value.isSuccess() && value.getData() != null)
            return value.getData();
        else
            return new ShCommunityDetailModel();
    }

    /**
     * Both observers are tied to this activity's lifecycle. The tab observer also runs once at
     * registration, because the tab LiveData starts at 0.
     */
    private void initObserver() {
        myViewModel.shCommunityDetailModelData.observe(this, this::processCommunityDetailsHttpResult);

        // 出租房切换
        myViewModel.rentalRoomTabSelected.observe(this, selected -> {
            // The detail may still be null here, during loading or after a failure. The list then
            // stays null and the adapter shows its empty view.
            ShCommunityDetailModel rentalData = myViewModel.getDetailModel();

            List<RHListModel> list = null;
            if (rentalData != null) {
                if (selected == 0) {// 整租
                    List<RHListModel> value = rentalData.rentalAloneList == null ? null : rentalData.rentalAloneList.list;
                    list = value;
                } else {// 合租
                    List<RHListModel> value = rentalData.rentalShareList == null ? null : rentalData.rentalShareList.list;
                    list = value;
                }
                if (list != null) {
                    // At most the first three records are shown. subList returns a view backed by
                    // the model's list, not a copy.
                    if (list.size() > 3) list = list.subList(0, 3);// 取前三条记录
                }
            }
            rhListAdapter.setList(list);

            // 切换 tab 样式，以及整租/合租 查看全部入口(仅展示三套)
            if (selected == 0) {// 整租
                binding.tvRentalRoomTab1.setTextColor(ContextCompat.getColor(App.getApp(), R.color.color_333333));
                binding.tvRentalRoomTab1.setMedium(true);
                binding.tvRentalRoomTab2.setTextColor(ContextCompat.getColor(App.getApp(), R.color.color_666666));
                binding.tvRentalRoomTab2.setMedium(false);
                // 整租
                if (rentalData != null && rentalData.rentalAloneList != null && rentalData.rentalAloneList.total > 3) {
                    binding.tvToRentalList.setVisibility(View.VISIBLE);
                    binding.tvToRentalList.setText(new StringBuffer().append("查看全部").append(rentalData.rentalAloneList.total).append("套整租房源"));
                } else {
                    binding.tvToRentalList.setVisibility(View.GONE);
                }
            } else {// 合租
                binding.tvRentalRoomTab2.setTextColor(ContextCompat.getColor(App.getApp(), R.color.color_333333));
                binding.tvRentalRoomTab2.setMedium(true);
                binding.tvRentalRoomTab1.setTextColor(ContextCompat.getColor(App.getApp(), R.color.color_666666));
                binding.tvRentalRoomTab1.setMedium(false);
                // 合租
                if (rentalData != null && rentalData.rentalShareList != null && rentalData.rentalShareList.total > 3) {
                    binding.tvToRentalList.setVisibility(View.VISIBLE);
                    binding.tvToRentalList.setText(new StringBuffer().append("查看全部").append(rentalData.rentalShareList.total).append("套合租房源"));
                } else {
                    binding.tvToRentalList.setVisibility(View.GONE);
                }
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 配置 页面数据
     */
    public static final class MyViewModel extends ViewModel {

        /**
         * 详情
         */
        public final MutableLiveData<HttpResult<ShCommunityDetailModel>> shCommunityDetailModelData = new MutableLiveData<>();

        /**
         * 整租 / 合租 tab选中 0:选中第一个对应的 {@link ShCommunityDetailModel#rentalAloneList}(整租房源)
         * 1:选中第二个对应的 {@link ShCommunityDetailModel#rentalShareList}(合租)
         */
        public final MutableLiveData<Integer> rentalRoomTabSelected = new MutableLiveData<>(0);

        /**
         * Returns the data from a successful result, which can itself be null. Loading states,
         * failures and a missing value all give null.
         */
        public ShCommunityDetailModel getDetailModel() {
            HttpResult<ShCommunityDetailModel> result = shCommunityDetailModelData.getValue();
            if (result != null && result.isSuccess()) {
                return result.getData();
            }
            return null;
        }

        /**
         * A loading state is published to the LiveData before the request is built. The observer
         * therefore sees loading first, then the result published by sendResult from the call.
         * specifyAgent is null when the screen was started without an agent id.
         */
        public void getShCommunityDetails(int communityId, String specifyAgent) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(shCommunityDetailModelData);

                ProjectHousesDetailParam param = new ProjectHousesDetailParam(communityId);
                param.setSpecifyAgent(specifyAgent);

                Call<Model<ShCommunityDetailModel>> call = HttpService.getRetrofitService().getShCommunityDetail(param);
                HttpUtil.sendResult(shCommunityDetailModelData, call);
            });
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onClick(View v) {
        // Debounced dispatch by view id. Jumps to other screens or sections happen only when a
        // successful detail exists, and scrolls also need the target section to be visible.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        int id = v.getId();
        if (id == R.id.tvToCommunityProject) {// 跳转小区在售房源列表
            ShCommunityDetailModel model = myViewModel.getDetailModel();
            if (model != null) {
                SHSameCommunityProjectActivity.start(this, 0, model.getCommunityId(), model.getCommunityName(), 1);
            }
        } else if (id == R.id.tvSaleCount) {// 在售房源跳转
            if (myViewModel.getDetailModel() != null && binding.projectsOnSale.getVisibility() == View.VISIBLE) {
                // The app bar collapses before the scroll, so the target section is measured and
                // scrolled with the header already out of the way.
                binding.appbarLayout.setExpanded(false);
                scrollToTop(binding.projectsOnSale);
            }
        } else if (id == R.id.tvRentCount) {// 在租房源跳转
            if (myViewModel.getDetailModel() != null && binding.projectsOnRental.getVisibility() == View.VISIBLE) {
                binding.appbarLayout.setExpanded(false);
                scrollToTop(binding.projectsOnRental);
            }
        } else if (id == R.id.tvRentalRoomTab1) {// 出租房切换 整租
            myViewModel.rentalRoomTabSelected.setValue(0);
        } else if (id == R.id.tvRentalRoomTab2) {// 出租房切换 合租
            myViewModel.rentalRoomTabSelected.setValue(1);
        } else if (id == R.id.tvToRentalList) {// 查看全部租房
            ShCommunityDetailModel model = myViewModel.getDetailModel();
            if (model == null) return;

            // A missing tab value is treated as 0. Tab 0 (whole rent) passes 1 to the list screen,
            // and tab 1 (shared) passes 0.
            Integer select = myViewModel.rentalRoomTabSelected.getValue();
            int type = select == null ? 0 : select;

            // 跳转 全部租房源列表
            RhSameActivityCommunityActivity.start(SHCommunityDetailsActivity.this, model.getCommunityId(), model.getCommunityName(), type == 0 ? 1 : 0);
        }
    }
}
