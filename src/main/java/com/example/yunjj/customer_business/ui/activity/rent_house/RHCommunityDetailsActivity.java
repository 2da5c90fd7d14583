package com.example.yunjj.customer_business.ui.activity.rent_house;

import android.annotation.SuppressLint;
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
import cn.calmeto.http.model.RhCommunityDetailModel;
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
import com.example.yunjj.customer_business.databinding.ActivityRhCommunityDetailsBinding;
import com.example.yunjj.customer_business.databinding.ItemRhProjectDetailsNearCommunityBinding;
import com.example.yunjj.customer_business.databinding.ItemShCommunityDetailsAgentsInCommunityBinding;
import com.example.yunjj.customer_business.databinding.ItemShCommunityDetailsDepartmentBinding;
import com.example.yunjj.customer_business.databinding.ItemShCommunityDetailsHouseOverviewBinding;
import com.example.yunjj.customer_business.databinding.ItemShCommunityDetailsProjectsOnSaleBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsNearProjectBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsPriceTrendBinding;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.ui.activity.SecondHandMomentActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.CommunityMarkerView;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsLineChart;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsRadarChart;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHShopDetailActivity;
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
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * description: 出租房，小区详情页
 */
public class RHCommunityDetailsActivity extends DefActivity {

    /**
     * Intent extra keys: the community id is read as an int with -1 as the missing value, and the
     * agent id as a String that may be null.
     */
    private static final String KEY_COMMUNITY_ID = "KEY_COMMUNITY_ID";
    private static final String KEY_AGENT_ID = "KEY_AGENT_ID";
    /**
     * Fade length in milliseconds, shared by the banner fade on app-bar collapse and the title
     * cross-fade on scroll.
     */
    private static final long ALPHA_DURATION = 500;

    /**
     * Launches the page without an agent, so initView reads a null agent id, which is then sent as
     * the specified agent and placed in the share parameters as null. A null context is ignored
     * silently.
     */
    public static void start(Context context, int communityId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RHCommunityDetailsActivity.class);
        intent.putExtra(KEY_COMMUNITY_ID, communityId);
        context.startActivity(intent);
    }
    /**
     * Same launch, but it also carries the agent id that is forwarded to the detail request and to
     * the share page parameters.
     */
    public static void start(Context context, int communityId, String agentId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RHCommunityDetailsActivity.class);
        intent.putExtra(KEY_COMMUNITY_ID, communityId);
        intent.putExtra(KEY_AGENT_ID, agentId);
        context.startActivity(intent);
    }

    /**
     * Assigned only in createViewBinding; the lifecycle overrides and the config methods check it
     * for null before touching views.
     */
    private ActivityRhCommunityDetailsBinding binding;
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRhCommunityDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Set in initView only after the community id passes validation; when the id is rejected the
     * ViewModel is never obtained.
     */
    private MyViewModel myViewModel;
    private int communityId;
    /**
     * Agent id from the intent, possibly null; used for the detail request and the share
     * parameters.
     */
    private String specifyAgent;


    /**
     * The map view needs the host's lifecycle passed on by hand; resume, pause and destroy each
     * pass through these overrides.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.mapEnvScore.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            binding.mapEnvScore.onPause();
        }
    }

    /**
     * The map is torn down before the base class's onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.mapEnvScore.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();

        // A missing extra yields -1, which falls into the same rejection branch as a zero or
        // negative id.
        communityId = getIntent().getIntExtra(KEY_COMMUNITY_ID, -1);
        specifyAgent = getIntent().getStringExtra(KEY_AGENT_ID);
        // An invalid id closes the page with a toast and returns before the ViewModel, the
        // listeners or the request are set up, so nothing else in this method runs.
        if (communityId <= 0) {
            finish();
            toast("抱歉，小区不存在或已被删除！");
            return;
        }

        // Obtained through the base class helper; its LiveData is the single source that the
        // observer and all click handlers read.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        configAppBarLayout();
        nestScrollChangeListener();

        // The observer is attached before the request starts, so the loading state posted first by
        // the ViewModel reaches handleDefaultLoad and the later result reaches the config methods.
        initObserver();
        myViewModel.getRhCommunityDetail(communityId, specifyAgent);

        // Tapping the whole-rent summary collapses the app bar with animation, scrolls the content
        // to the rent-list title and selects tab 0, the 整租 tab built in configRentListOnLine.
        binding.flAveragePrice.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.appbarLayout.setExpanded(false, true);
            binding.nestedScrollView.scrollTo(0, binding.tvTitleHelpMeSellRoom.getTop());
            binding.pttHelpMeSellRoom.setCurrentItem(0);
        });
        // The shared-rent summary does the same but selects tab 1, the 合租 tab.
        binding.flSaleCount.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.appbarLayout.setExpanded(false, true);
            binding.nestedScrollView.scrollTo(0, binding.tvTitleHelpMeSellRoom.getTop());
            binding.pttHelpMeSellRoom.setCurrentItem(1);
        });

    }

    /**
     * Styles the toolbar as a transparent header over the banner and ties icon colours, status-bar
     * mode and banner visibility to how far the app bar has collapsed.
     */
    private void configAppBarLayout() {
        // 设置toolbar的状态栏边距
        StatusHeightUtil.setMargin(this, binding.toolbar);

        // 设置状态栏字体为白色
        StatusBarUtil.setDarkMode(this);

        // 设置返回键的颜色为白色
        if (binding.toolbar.getNavigationIcon() != null) {
            // mutate gives this toolbar its own drawable state, so tinting the back arrow does not
            // recolour other views that share the same drawable resource.
            binding.toolbar.getNavigationIcon().mutate().setTint(Color.WHITE);
        }
        binding.toolbar.setNavigationOnClickListener(v -> {
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            finish();
        });

        // Removes the long-press hints and ripples from the menu items, then installs the share
        // handler.
        toolbarCancelToastAndClickRipple(binding.toolbar);
        toolbarSetMenuItemClick(binding.toolbar);

        // 添加滑动回调，让toolbar图标颜色渐变、banner渐隐
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Percentages below 10 keep the expanded colours, percentages above 90 switch to the
            // collapsed colours, and the band in between blends the two.
            private static final int PERCENTAGE_TO_CHANGE_TOOLBAR = 10;
            private static final int COLOR_START = Color.WHITE;
            private final int COLOR_END = Color.parseColor("#333333");

            // Absolute offset from the previous callback, used only to tell collapsing from
            // expanding.
            private int previousVerticalOffset = 0;
            // Tracks whether the banner fade-out has started, so each threshold crossing starts
            // one animation instead of one per offset callback.
            private boolean isBannerViewHidden = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A zero scroll range means the bar cannot collapse; returning here also avoids a
                // division by zero below.
                final int appBarTotalScrollRange = appBarLayout.getTotalScrollRange();
                if (appBarTotalScrollRange == 0) {
                    return;
                }

                int absVerticalOffset = Math.abs(verticalOffset);
                // Integer division truncates: with a 400 px range, an offset of -363 gives 90 and
                // stays in the blend band, while -364 gives 91 and triggers the collapsed state.
                int percentage = (absVerticalOffset * 100) / appBarTotalScrollRange;

                // 滑动超过90%时隐藏banner，否则显示
                if (percentage > PERCENTAGE_TO_CHANGE_TOOLBAR * 9) {
                    // Only the first callback past 90% starts the fade-out; later callbacks in the
                    // same band do nothing.
                    if (!isBannerViewHidden) {
                        isBannerViewHidden = true;
                        ViewCompat.animate(binding.bannerView)
                                .alpha(0)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                } else {
                    // Mirror case: dropping back to 90% or below fades the banner in once.
                    if (isBannerViewHidden) {
                        isBannerViewHidden = false;
                        ViewCompat.animate(binding.bannerView)
                                .alpha(1)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                }

                // Near full expansion the status bar returns to the white-text mode and every icon
                // is tinted white.
                if (percentage < PERCENTAGE_TO_CHANGE_TOOLBAR) {
                    StatusBarUtil.setDarkMode(getActivity());
                    if (binding.toolbar.getNavigationIcon() != null) {
                        binding.toolbar.getNavigationIcon().mutate().setTint(COLOR_START);
                    }
                    toolbarSetMenuIconColor(binding.toolbar, COLOR_START);

                } else if (percentage <= PERCENTAGE_TO_CHANGE_TOOLBAR * 9) {
                    // In the blend band the tint comes from ColorUtil with the current percentage,
                    // for example 50 for an offset halfway through the range.
                    int newColor = ColorUtil.getColorChanges(COLOR_START, COLOR_END, percentage);

                    // A smaller offset than last time means the bar is expanding. The gradient
                    // runs from COLOR_END back toward COLOR_START over the remaining percentage,
                    // so each offset gets the same color in both directions.
                    if (previousVerticalOffset > absVerticalOffset) {
                        newColor = ColorUtil.getColorChanges(COLOR_END, COLOR_START, 100 - percentage);
                    }
                    if (binding.toolbar.getNavigationIcon() != null) {
                        binding.toolbar.getNavigationIcon().mutate().setTint(newColor);
                    }
                    toolbarSetMenuIconColor(binding.toolbar, newColor);

                } else {
                    // Past 90% the status bar switches with setLightMode and the icons take the
                    // dark grey end colour.
                    StatusBarUtil.setLightMode(getActivity());
                    if (binding.toolbar.getNavigationIcon() != null) {
                        binding.toolbar.getNavigationIcon().mutate().setTint(COLOR_END);
                    }
                    toolbarSetMenuIconColor(binding.toolbar, COLOR_END);
                }

                // Saved after every branch so the next callback can compare against it.
                previousVerticalOffset = absVerticalOffset;
            }
        });
    }

    /**
     * 取消toolbar菜单item点击时的涟漪和长按时的toast
     */
    @SuppressLint("RestrictedApi")
    private void toolbarCancelToastAndClickRipple(Toolbar toolbar) {
        // Only the first ActionMenuView child is touched. Each of its item views present at call
        // time loses its long-click listener, which removes the title toast, and its background,
        // which removes the ripple.
        if (toolbar == null) {
            return;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                ActionMenuView amv = (ActionMenuView) toolbar.getChildAt(i);
                for (int j = 0; j < amv.getChildCount(); j++) {
                    amv.getChildAt(j).setOnLongClickListener(null);
                    amv.getChildAt(j).setBackground(null);
                }
                break;
            }
        }
    }

    /**
     * toolbar设置menuItem点击回调
     */
    private void toolbarSetMenuItemClick(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        // Every menu click is consumed by returning true, but only the share item acts.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.share) {
                // The model is read at click time; before a successful load it is the empty
                // fallback. Sharing happens only when the cover URL is non-empty, because that URL
                // is also the share image.
                RhCommunityDetailModel model = getRhCommunityDetailModel();
                if (!TextUtils.isEmpty(model.coverUrl)) {
                    ShareWxMiniStart.shareWxMini(this,
                            "/pages/common/renCommunity/renCommunity",
                            model.communityName,
                            new HashMap<String, Object>() {{
                                // The mini-program page receives the community id and the launch
                                // agent id, which may be null.
                                put("id", communityId);
                                put("agentId", specifyAgent);
                            }},
                            model.coverUrl);
                }
            }
            return true;
        });
    }

    @SuppressLint("RestrictedApi")
    private void toolbarSetMenuIconColor(Toolbar toolbar, int color) {
        if (toolbar == null) {
            return;
        }
        Menu menu = toolbar.getMenu();
        if (menu == null) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getIcon() != null) {
                item.getIcon().mutate().setTint(color);
            }
        }
    }

    /**
     * 设置标题的渐变显示
     */
    private void nestScrollChangeListener() {
        // Cross-fades the page's large title with the toolbar title once the content has scrolled
        // past it.
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Reused for every scroll event to receive the title's window coordinates.
            private final int[] positionTvTitle = new int[2];
            // Stops the fade from restarting while scrolling stays on one side of the threshold.
            private boolean isTvTitleHidden = false;
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Compares the scroll distance with the title's current y position in the window,
                // read fresh on each event.
                binding.tvTitle.getLocationInWindow(positionTvTitle);
                // 当scroll已经超过tv位置时，标题和toolbar的标题隐藏/显示
                if (scrollY > positionTvTitle[1]) {
                    if (!isTvTitleHidden) {
                        isTvTitleHidden = true;

                        // The toolbar title is set before the fade so there is text to fade in.
                        binding.toolbar.setTitle(binding.tvTitle.getText());

                        ViewPropertyAnimatorCompat propertyAnimatorCompat = ViewCompat.animate(binding.tvTitle);
                        TextView textView = getToolbarTitleView(binding.toolbar);
                        if (textView != null) {
                            // Each animation frame sets the toolbar title to the complement of the
                            // large title's alpha, for example 0.3 on the large title gives 0.7 on
                            // the toolbar.
                            propertyAnimatorCompat.setUpdateListener(view -> textView.setAlpha(1 - view.getAlpha()));
                        }
                        propertyAnimatorCompat
                                .alpha(0)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                } else {
                    if (isTvTitleHidden) {
                        isTvTitleHidden = false;

                        ViewPropertyAnimatorCompat propertyAnimatorCompat = ViewCompat.animate(binding.tvTitle);
                        TextView textView = getToolbarTitleView(binding.toolbar);
                        if (textView != null) {
                            propertyAnimatorCompat.setUpdateListener(view -> textView.setAlpha(1 - view.getAlpha()));
                        } else {
                            binding.toolbar.setTitle("");
                        }
                        propertyAnimatorCompat
                                .alpha(1)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                }
            }
        });
    }


    /**
     * 反射获取toolbar的title的TextView控件
     */
    public static TextView getToolbarTitleView(Toolbar toolbar) {
        // Reads the private title view by reflection on the toolbar's runtime class;
        // getDeclaredField searches only that exact class. Any exception, or a field that is still
        // null, yields null, and callers then skip the cross-fade.
        try {
            Field mTitleTextView = toolbar.getClass().getDeclaredField("mTitleTextView");
            mTitleTextView.setAccessible(true);
            Object o = mTitleTextView.get(toolbar);
            if (o != null) {
                return (TextView) o;
            }
        } catch (Exception e) {
            //ignore
        }
        return null;
    }

    /**
     * Splits the moment groups by type into one VR entry, a video list and a photo list, wires the
     * banner clicks and shows the banner.
     */
    private void configBannerView(RhCommunityDetailModel model) {
        if (model == null || binding == null) {
            return;
        }
        ArrayList<String> photoBeans = new ArrayList<>();
        ArrayList<HousesVideoItemBean> housesVideoItemBeans = new ArrayList<>();
        VrListBean vrListBean = new VrListBean();

        List<ProjectMomentVOBean> momentList = model.projectMomentVOList;
        // A null group list leaves all three collections empty, and the banner is still
        // initialised and shown.
        if (momentList != null) {
            for (int i = 0; i < momentList.size(); i++) {
                ProjectMomentVOBean projectMomentVO = momentList.get(i);

                // 类型 1: 3D，2: 视频，3: 图片
                if (projectMomentVO.getType() == 1) {
                    List<ProjectMomentVOBean.MomentListBean> moment3DList = projectMomentVO.getMomentList();
                    // Only the first 3D moment is used; an empty or null list leaves the VR entry
                    // unset.
                    if (moment3DList != null && moment3DList.size() > 0) {
                        vrListBean.setVrPic(moment3DList.get(0).getImagesUrl());
                        vrListBean.setVrUrl(moment3DList.get(0).getMediaUrl());
                    }

                } else if (projectMomentVO.getType() == 2) {
                    // Each video moment becomes one item with its cover image and media URL, in
                    // list order.
                    List<ProjectMomentVOBean.MomentListBean> momentVideoList = projectMomentVO.getMomentList();
                    for (int j = 0; j < momentVideoList.size(); j++) {
                        HousesVideoItemBean videoItemBean = new HousesVideoItemBean();
                        ProjectMomentVOBean.MomentListBean momentListBean = momentVideoList.get(j);
                        videoItemBean.setFirstImgUrl(momentListBean.getImagesUrl());
                        videoItemBean.setVideoUrl(momentListBean.getMediaUrl());
                        housesVideoItemBeans.add(videoItemBean);
                    }
                } else if (projectMomentVO.getType() == 3) {
                    List<ProjectMomentVOBean.MomentListBean> momentPhotoList = projectMomentVO.getMomentList();
                    for (int j = 0; j < momentPhotoList.size(); j++) {
                        ProjectMomentVOBean.MomentListBean momentListBean = momentPhotoList.get(j);
                        // The watermarked URL is written back into the moment bean itself, so the
                        // model's projectMomentVOList that clickImg passes on later also carries
                        // the rewritten URL.
                        momentListBean.setImagesUrl(OsThumbUtil.watermark(momentListBean.getImagesUrl()));
                        photoBeans.add(momentListBean.getImagesUrl());
                    }
                }
            }
        }

        binding.bannerView.setClickListPlayListener(new FragmentPagerBannerItem.BannerItemPagerListener() {
            @Override
            public void clickVR(String url, View v) {

            }

            @Override
            public void clickImg(String image, View view) {
                // The model and the agent are re-read at click time; when there is no consulting
                // agent, a null agent id is passed.
                RhCommunityDetailModel model = getRhCommunityDetailModel();
                ConsultAgentBean consultAgentBean = model.projectAgent;
                String consultAgentId = consultAgentBean == null ? null : consultAgentBean.getUserId();
                // The viewer gets a copy of the full moment list, the tapped image and the title
                // text to show.
                SecondHandMomentActivity.start(
                        getActivity(),
                        true,
                        new ArrayList<>(model.projectMomentVOList),
                        image,
                        communityId,
                        consultAgentId,
                        "小区瞬间"
                );
            }

            @Override
            public void clickPlay(String url, View v) {
                super.clickPlay(url, v);
                // A video tap opens the full-screen player with the tapped URL after the base
                // callback runs.
                VideoPlayActivity.start(v.getContext(), url);
            }
        });
        // The data is handed over only after the click listener is set.
        binding.bannerView.initData(this, vrListBean, photoBeans, housesVideoItemBeans);
        binding.bannerView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the header block with the community name, the address, the navigation button and the
     * two rent summaries.
     */
    private void configTitleAndPrice(RhCommunityDetailModel model) {
        if (model == null || binding == null) {
            return;
        }
        {
            binding.groupTitleAndPrice.setVisibility(View.VISIBLE);

            binding.tvTitle.setText(model.communityName);
            binding.tvAddress.setText(model.address);
            binding.ivAddressNavigation.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Coordinates are read from the latest model at tap time rather than captured from
                // this call's model.
                RhCommunityDetailModel modelInner = getRhCommunityDetailModel();
                MapCheckApkExist.startNav(
                        getActivity(),
                        modelInner.latitude,
                        modelInner.longitude);
            });
        }
        {
            // tvSaleCount receives the 合租 summary and tvAveragePrice the 整租 summary; in initView
            // their panels select tab 1 and tab 0 to match.
            setPriceText(binding.tvSaleCount, "合租", model.shareLowestPrice, model.shareCount);
            setPriceText(binding.tvAveragePrice, "整租", model.aloneLowestPrice, model.aloneCount);
        }
    }

    /**
     * Builds a three-line span: the rent type, then either the starting price with its unit or the
     * 暂无在租 text, then the listing count with its unit.
     */
    private void setPriceText(TextView textView, String type, Number price, long count) {
        if (textView == null) {
            return;
        }
        // A font that fails to load falls back to the default bold or regular face, so the spans
        // always have a typeface.
        Typeface typefaceType = ResourcesCompat.getFont(getActivity(), R.font.din_bold);
        Typeface typefaceCount = ResourcesCompat.getFont(getActivity(), R.font.din_regular);
        if (typefaceType == null) {
            typefaceType = Typeface.DEFAULT_BOLD;
        }
        if (typefaceCount == null) {
            typefaceCount = Typeface.DEFAULT;
        }

        SpanUtils utils = SpanUtils.with(textView);

        // 类型
        utils.append(type)
                .setFontSize(19, true)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setForegroundColor(Color.parseColor("#333333"));

        // 换行
        utils.appendLine();

        // The price line appears only when there is at least one listing; a count of 0 shows 暂无在租
        // even if a price exists. The price is truncated with intValue, so 2350.8 shows as 2350,
        // and a null price shows 0.
        if (count > 0) {
            // 价格数字
            utils.append(price == null ? "0" : String.valueOf(price.intValue()))
                    .setFontSize(21, true)
                    .setTypeface(typefaceType)
                    .setForegroundColor(Color.parseColor("#FF4A2E"));
            // 价格单位
            utils.append("元/月起")
                    .setFontSize(12, true)
                    .setTypeface(Typeface.DEFAULT)
                    .setForegroundColor(Color.parseColor("#FF4A2E"));
        } else {
            // 无在租
            utils.append("暂无在租")
                    .setFontSize(19, true)
                    .setTypeface(Typeface.DEFAULT)
                    .setForegroundColor(Color.parseColor("#FF4A2E"));
        }

        // 换行
        utils.appendLine();

        // 套数
        utils.append(String.valueOf(count))
                .setFontSize(21, true)
                .setTypeface(typefaceCount)
                .setForegroundColor(Color.parseColor("#333333"));
        // 单位
        utils.append("套/在租")
                .setFontSize(12, true)
                .setTypeface(Typeface.DEFAULT)
                .setForegroundColor(Color.parseColor("#333333"));

        utils.create();
    }

    /**
     * One overview row, holding a left label/value pair and an optional right pair. title2Width is
     * the width of the right label: 67dp by default, narrowed to 52dp for the three rows with
     * short right labels.
     */
    private static final class HouseOverviewEntry {
        String title1;
        String content1;
        String title2;
        String content2;
        int title2Width = DensityUtil.dp2px(67);
    }

    /**
     * Full list of overview rows. The adapter shows either the first three entries or all of them,
     * and the expanded state is detected by comparing its size with this list.
     */
    private final List<HouseOverviewEntry> allHouseOverviewEntries = new ArrayList<>();
    /**
     * Rebuilds the ten overview rows from the model and shows them collapsed to three, with a
     * footer that toggles expansion.
     */
    private void configHouseOverView(RhCommunityDetailModel model) {
        if (model == null || binding == null) {
            return;
        }
        // 初始化当前的所有节点数据
        {
            // Cleared first, so a repeated result replaces the rows rather than appending to them.
            allHouseOverviewEntries.clear();

            HouseOverviewEntry entry1 = new HouseOverviewEntry();
            entry1.title1 = "物业费:";
            entry1.content1 = getOverviewString(model.propertyFee);
            entry1.title2 = "年代:";
            entry1.content2 = getOverviewString(model.buildTime);
            entry1.title2Width = DensityUtil.dp2px(52);
            allHouseOverviewEntries.add(entry1);

            HouseOverviewEntry entry2 = new HouseOverviewEntry();
            entry2.title1 = "总栋数:";
            // The building count is concatenated directly without the 暂无 fallback, so the value is
            // always shown as given, followed by 栋.
            entry2.content1 = model.buildingCount + "栋";
            entry2.title2 = "绿化率:";
            // The green ratio is truncated to a whole percent, for example 35.6 shows as 35%; a
            // null value becomes empty and then 暂无.
            entry2.content2 = getOverviewString(model.greenRation == null ? "" : model.greenRation.intValue() + "%");
            entry2.title2Width = DensityUtil.dp2px(52);
            allHouseOverviewEntries.add(entry2);

            HouseOverviewEntry entry3 = new HouseOverviewEntry();
            entry3.title1 = "容积率:";
            // A null plot ratio becomes empty and then 暂无; any other value goes through
            // NumberUtil.formatLast0.
            entry3.content1 = getOverviewString(model.plotRation != null ? NumberUtil.formatLast0(model.plotRation.floatValue()) : "");
            entry3.title2 = "户数:";
            entry3.content2 = getOverviewString(String.valueOf(model.householdCount));
            entry3.title2Width = DensityUtil.dp2px(52);
            allHouseOverviewEntries.add(entry3);

            HouseOverviewEntry entry4 = new HouseOverviewEntry();
            entry4.title1 = "用电类型:";
            entry4.content1 = getOverviewString(model.getElectricityTypeStr());
            entry4.title2 = "用水类型:";
            entry4.content2 = getOverviewString(model.getWaterTypeStr());
            // This row keeps the default 67dp right-label width and is the last row with a right
            // pair.
            allHouseOverviewEntries.add(entry4);

            // From here on rows have only a left pair, so convert hides the right side and moves
            // the guideline to the far edge.
            HouseOverviewEntry entry5 = new HouseOverviewEntry();
            entry5.title1 = "物业类型:";
            String propertyType = model.propertyType;
            StringBuilder propertyTypeStr = new StringBuilder();
            // The stored value is a comma-separated list of codes. Each code is mapped through the
            // model's formatter and the results are joined with 、, so two codes give two names
            // with one separator between them. An empty value ends up as 暂无.
            if (!TextUtils.isEmpty(propertyType)) {
                String[] propertyTypeSplits = propertyType.split(",");
                for (int i = 0; i < propertyTypeSplits.length; i++) {
                    if (i > 0) {
                        propertyTypeStr.append("、");
                    }
                    propertyTypeStr.append(RhCommunityDetailModel.getPropertyTypeFormat(propertyTypeSplits[i]));
                }
            }
            entry5.content1 = getOverviewString(propertyTypeStr.toString());
            allHouseOverviewEntries.add(entry5);

            HouseOverviewEntry entry6 = new HouseOverviewEntry();
            entry6.title1 = "建筑类型:";
            String buildingType = model.buildingType;
            StringBuilder buildingTypeStr = new StringBuilder();
            if (!TextUtils.isEmpty(buildingType)) {
                // Same split, map and join as for property types, using the building-type mapper.
                String[] buildingTypeSplits = buildingType.split(",");
                for (int i = 0; i < buildingTypeSplits.length; i++) {
                    if (i > 0) {
                        buildingTypeStr.append("、");
                    }
                    buildingTypeStr.append(RhCommunityDetailModel.getBuildingTypeStr(buildingTypeSplits[i]));
                }
            }
            entry6.content1 = getOverviewString(buildingTypeStr.toString());
            allHouseOverviewEntries.add(entry6);

            HouseOverviewEntry entry7 = new HouseOverviewEntry();
            entry7.title1 = "车位数:";
            entry7.content1 = getOverviewString(model.parkCount);
            allHouseOverviewEntries.add(entry7);

            HouseOverviewEntry entry8 = new HouseOverviewEntry();
            entry8.title1 = "地址:";
            entry8.content1 = getOverviewString(model.address);
            allHouseOverviewEntries.add(entry8);

            HouseOverviewEntry entry9 = new HouseOverviewEntry();
            entry9.title1 = "物业公司:";
            entry9.content1 = getOverviewString(model.propertyCompany);
            allHouseOverviewEntries.add(entry9);

            HouseOverviewEntry entry10 = new HouseOverviewEntry();
            entry10.title1 = "开发商:";
            entry10.content1 = getOverviewString(model.developer);
            allHouseOverviewEntries.add(entry10);
        }

        BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding>
                houseOverviewAdapter = new BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding>() {
            @Override
            protected void convert(HouseOverviewEntry item, ItemShCommunityDetailsHouseOverviewBinding binding, BaseViewHolder holder) {
                // Visibility follows the titles only: an empty title hides both its label and its
                // value, even if the value is non-empty.
                setGone(binding.tvTitle1, TextUtils.isEmpty(item.title1));
                setGone(binding.tvContent1, TextUtils.isEmpty(item.title1));
                setGone(binding.tvTitle2, TextUtils.isEmpty(item.title2));
                setGone(binding.tvContent2, TextUtils.isEmpty(item.title2));

                // The guideline splits the row: 0 gives all the width to the right pair, 1 gives
                // it to the left pair, 0.5 splits it evenly.
                if (TextUtils.isEmpty(item.title1)) {
                    // 全显示右边
                    binding.guideline.setGuidelinePercent(0);
                } else if (TextUtils.isEmpty(item.title2)) {
                    // 全显示左边
                    binding.guideline.setGuidelinePercent(1);
                } else {
                    binding.guideline.setGuidelinePercent(0.5f);
                }

                binding.tvTitle1.setText(item.title1);
                binding.tvContent1.setText(item.content1);
                binding.tvTitle2.setText(item.title2);
                binding.tvContent2.setText(item.content2);

                // Set on every bind, because a recycled row view may still carry the other width
                // from a previous row.
                binding.tvTitle2.getLayoutParams().width = item.title2Width;
            }

            private void setGone(View view, boolean gone) {
                if (view == null) {
                    return;
                }
                view.setVisibility(gone ? View.GONE : View.VISIBLE);
            }
        };

        // Starts collapsed with at most three rows; with fewer entries, all are shown.
        List<HouseOverviewEntry> show = new ArrayList<>();
        for (int i = 0; i < 3 && i < allHouseOverviewEntries.size(); i++) {
            show.add(allHouseOverviewEntries.get(i));
        }
        overviewSetAdapterList(houseOverviewAdapter, show);

        binding.recyclerViewHouseOverview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewHouseOverview.setAdapter(houseOverviewAdapter);
        binding.recyclerViewHouseOverview.setVisibility(View.VISIBLE);
        // Adds 12dp above every row except the first, which keeps the list flush with its
        // container.
        binding.recyclerViewHouseOverview.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int topMargin = DensityUtil.dp2px(12);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) > 0) {
                    outRect.top = topMargin;
                }
            }
        });
    }

    /**
     * Shows the given rows, switches the scroll background between its expanded and collapsed
     * drawables, and rebuilds the footer.
     */
    private void overviewSetAdapterList(
            BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding> adapter,
            List<HouseOverviewEntry> entries
    ) {
        if (entries == null) {
            return;
        }
        // Equal sizes mean every row is visible, which is the expanded state.
        if (entries.size() == allHouseOverviewEntries.size()) {
            binding.bgNestedScrollView.setBackgroundResource(R.drawable.bg_gradient_drawable_sh_community_details_expand);

        } else {
            binding.bgNestedScrollView.setBackgroundResource(R.drawable.bg_gradient_drawable_sh_community_details_collapse);
        }
        // The list is set before the footer is built, because overviewFooterView reads the
        // adapter's current size to choose its text and arrow.
        adapter.setList(entries);
        // The old footer is removed, so only one toggle footer exists at a time.
        adapter.removeAllFooterView();
        adapter.addFooterView(overviewFooterView(adapter));
        if (adapter.getFooterLayout() != null) {
            adapter.getFooterLayout().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Creates the toggle footer and keeps the adapter in the view tag, so the click listener
     * reaches it through the clicked view.
     */
    private View overviewFooterView(final BaseVBindingQuickAdapter<?, ?> adapter) {
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(13);
        textView.setCompoundDrawablePadding(DensityUtil.dp2px(5.5f));

        textView.setTag(adapter);
        // With all ten rows shown, the footer offers to collapse with an up arrow; otherwise it
        // offers to expand with a down arrow.
        if (adapter.getData().size() == allHouseOverviewEntries.size()) {
            textView.setText("点击收起");
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_expand_up, 0);
        } else {
            textView.setText("点击展开");
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_expand_down, 0);
        }
        textView.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (v.getTag() instanceof BaseVBindingQuickAdapter) {
                BaseVBindingQuickAdapter<?, ?> adapterInner = (BaseVBindingQuickAdapter<?, ?>) v.getTag();
                // Expanded goes back to the first three rows, collapsed expands to the full list.
                // Each branch re-enters overviewSetAdapterList, which replaces this footer.
                if (adapterInner.getData().size() == allHouseOverviewEntries.size()) {
                    List<HouseOverviewEntry> show = new ArrayList<>();
                    for (int i = 0; i < 3 && i < allHouseOverviewEntries.size(); i++) {
                        show.add(allHouseOverviewEntries.get(i));
                    }
                    overviewSetAdapterList((BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding>) adapterInner, show);

                } else {
                    overviewSetAdapterList((BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShCommunityDetailsHouseOverviewBinding>) adapterInner, allHouseOverviewEntries);
                }
            }
        });
        return textView;
    }

    /**
     * Replaces null or empty values with 暂无, so every overview cell shows text.
     */
    private String getOverviewString(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "暂无";
        }
        return s;
    }

    /**
     * Text parts for one price-trend cell; a contentDrawableStartRes of 0 means no leading arrow
     * icon.
     */
    private static final class PriceTrendEntry {
        int contentDrawableStartRes = 0;
        String title;
        String content;
        String contentSuffix;
    }

    /**
     * Date labels for the x axis of the trend chart, shared by the axis formatter and by the
     * marker data built for each point.
     */
    private final List<String> priceTrendDateList = new ArrayList<>();
    /**
     * Builds the legend, axes and line data for the price-trend chart; a null trend, or one
     * without series, leaves the chart untouched.
     */
    private void configChartPriceTrend(ChartVOBean dataTrend) {
        if (dataTrend == null || dataTrend.yList.isEmpty()) {
            return;
        }
        if (binding == null) {
            return;
        }
        // Series colours alternate by index between gold and grey, so three series get gold, grey,
        // gold; the legend dots and the lines match.
        int[] colors = new int[]{Color.parseColor("#F2BC64"), Color.parseColor("#CCCCCC")};
        {
            // 构建折线图标签头
            int iconWidth = DensityUtil.dp2px(5.5f);
            SpanUtils spanLegend = SpanUtils.with(binding.tvChartPriceTrendLegend);

            // Each series adds a coloured dot, a 4.5dp gap, its name and a 46dp gap to a single
            // legend line.
            for (int i = 0; i < dataTrend.yList.size(); i++) {
                // 小圆点
                GradientDrawable itemDrawable = new GradientDrawable();
                itemDrawable.setShape(GradientDrawable.OVAL);
                itemDrawable.setColor(colors[i % 2]);
                itemDrawable.setSize(iconWidth, iconWidth);

                spanLegend.appendImage(itemDrawable, ImageSpan.ALIGN_CENTER)
                        .appendSpace(DensityUtil.dp2px(4.5f))
                        .append(dataTrend.yList.get(i).itemName)
                        .appendSpace(DensityUtil.dp2px(46));
            }
            spanLegend.create();
        }
        {
            // The dates must be in place before the formatter runs and before
            // getPriceTrendLineDataSet reads them for the marker holders.
            priceTrendDateList.clear();
            priceTrendDateList.addAll(dataTrend.xValue);
            // 初始化折线图默认值
            initChartPriceTrend(binding.chartPriceTrend);

            XAxis xAxis = binding.chartPriceTrend.getXAxis();
            // The x value is truncated and wrapped by the date count, so with 5 dates the value
            // 6.0 maps to index 1; an empty date list gives blank labels.
            xAxis.setValueFormatter((value, axis) -> {
                if (priceTrendDateList.isEmpty()) {
                    return "";
                }
                return priceTrendDateList.get(
                        ((int) (value)) % priceTrendDateList.size()
                );
            });
            xAxis.setAxisMinimum(0);
            // Forces exactly one label per date.
            xAxis.setLabelCount(priceTrendDateList.size(), true);

            // Scans every value of every series to find the range; a value whose text is not a
            // number is skipped.
            float maxValue = Float.MIN_VALUE;
            float minValue = Float.MAX_VALUE;
            for (ChartVOBean.YListBean yData : dataTrend.yList) {
                for (int i = 0; i < yData.yValue.size(); i++) {
                    Object value = yData.yValue.get(i);
                    try {
                        BigDecimal bigDecimal = new BigDecimal(value.toString());
                        maxValue = Math.max(bigDecimal.floatValue(), maxValue);
                        minValue = Math.min(bigDecimal.floatValue(), minValue);
                    } catch (NumberFormatException e) {
                        //ignore
                    }
                }
            }

            YAxis yAxisLeft = binding.chartPriceTrend.getAxisLeft();
            // Pads the range by 8% on each side, so values from 40000 to 52000 give an axis from
            // 36800 to 56160.
            yAxisLeft.setAxisMaximum(maxValue * 1.08f);
            yAxisLeft.setAxisMinimum(minValue * 0.92f);
            yAxisLeft.setLabelCount(5, true);
            yAxisLeft.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The label equal to the first computed axis entry is left blank; each other
                    // label is shown divided by 10000, so 48000 is formatted from 4.8.
                    if (axis.mEntries != null && axis.mEntries.length > 0 && axis.mEntries[0] == value) {
                        return "";
                    }
                    return NumberUtil.formatFloatToString(value / 10000f);
                }
            });

            setPriceTrendData(binding.chartPriceTrend, dataTrend, colors);
        }
    }

    /**
     * Applies fixed styling and touch behaviour to the trend chart and makes it visible.
     */
    private void initChartPriceTrend(SHCommunityDetailsLineChart chart) {
        if (chart == null) {
            return;
        }
        chart.setVisibility(View.VISIBLE);

        // 无数据样式
        chart.setNoDataTextColor(getAppColor(R.color.color_999999));
        chart.setNoDataText("暂无数据");

        // 禁用图例和描述
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);

        // 设置背景色
        chart.setBackgroundColor(Color.WHITE);
        // 开启触摸
        chart.setTouchEnabled(true);
        // 不绘制网格背景
        chart.setDrawGridBackground(false);
        // 可以左右拖动
        chart.setDragEnabled(true);
        // 禁止缩放
        chart.setScaleEnabled(false);
        // 缩放时，是否同时缩放 x 和 y 轴
        chart.setPinchZoom(true);
        // 高亮随拖动变化
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.setExtraBottomOffset(5);
        chart.setExtraLeftOffset(20);

        // 设置显示点的详情信息
        CommunityMarkerView mv = new CommunityMarkerView(this, R.layout.view_community_details_marker_view);
        // 此方法控制按压折线时弹出日期view的位置
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setDrawMarkers(true);
        // Each drawn highlight cancels any pending dismissal and schedules a new one 3 seconds
        // later, so only the timer of the last highlight fires.
        chart.setOnDrawHighlightListener(() -> {
            getHandler().removeCallbacks(dismissPriceTrendHighlightRunnable);
            getHandler().postDelayed(dismissPriceTrendHighlightRunnable, 3000);
        });
        // While the finger moves on the chart, the outer scroll view stops scrolling so horizontal
        // drags reach the chart; any other action turns scrolling back on.
        chart.setOnMyTouchEventListener(event -> {
            // 触摸图表时，禁用滚动布局的滚动
            int action = (event.getAction() & MotionEvent.ACTION_MASK);
            binding.nestedScrollView.setScrollingEnabled(action != MotionEvent.ACTION_MOVE);
        });

        /* ---------------X轴设置---------------*/
        XAxis xAxis = chart.getXAxis();
        // 设置X轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 网格
        xAxis.enableGridDashedLine(10, 10, 0);
        xAxis.setDrawGridLines(false);
        // 边线
        xAxis.setDrawAxisLine(false);
        // 间隔粒度
        xAxis.setGranularity(1f);
        // 与图表的间隔距离
        xAxis.setYOffset(6.5f);
        xAxis.setTextSize(11);
        // 是否避免第一个和最后一个标签发生截断
        xAxis.setAvoidFirstLastClipping(false);

        // 显示标签
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(10);


        /* ---------------Y轴设置---------------*/
        YAxis axisLeft = chart.getAxisLeft();
        YAxis axisRight = chart.getAxisRight();
        // 隐藏右侧Y轴
        axisRight.setEnabled(false);

        axisLeft.disableAxisLineDashedLine();
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#EEEEEE"));
        axisLeft.setGridLineWidth(0.5f);
        // 边线
        axisLeft.setDrawAxisLine(false);
        // 显示标签
        axisLeft.setDrawLabels(true);
        axisLeft.setTextColor(Color.parseColor("#999999"));
        axisLeft.setTextSize(12);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }

    /**
     * Clears the chart highlight, which hides the marker; the binding check covers a run after the
     * binding is gone.
     */
    private final Runnable dismissPriceTrendHighlightRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                binding.chartPriceTrend.highlightValue(null);
            }
        }
    };

    /**
     * Wraps all series in one LineData and redraws the chart.
     */
    private void setPriceTrendData(LineChart chart, ChartVOBean data, int[] lineColors) {
        if (chart == null) {
            return;
        }
        LineData lineData = new LineData(getPriceTrendLineDataSet(data, lineColors));
        chart.setData(lineData);
        chart.invalidate();
    }

    /**
     * Builds one styled line set per series, using each value's position in its series as its x
     * value.
     */
    private List<ILineDataSet> getPriceTrendLineDataSet(ChartVOBean data, int[] lineColors) {
        List<ILineDataSet> list = new ArrayList<>();
        if (data == null || data.yList.isEmpty()) {
            return list;
        }

        int index = 0;
        for (ChartVOBean.YListBean yListBean : data.yList) {
            int color = Color.parseColor("#F2BC64");
            // Without a usable colour array every line falls back to gold; otherwise the colours
            // cycle through the array.
            if (lineColors != null && lineColors.length > 0) {
                color = lineColors[index % lineColors.length];
            }
            index++;

            ArrayList<Entry> values = new ArrayList<>();

            // A value that fails to parse is skipped, but later values keep their own index, so
            // the line shows a gap instead of shifting left.
            for (int i = 0; i < yListBean.yValue.size(); i++) {
                Object value = yListBean.yValue.get(i);
                try {
                    BigDecimal bigDecimal = new BigDecimal(value.toString());

                    // The marker date wraps by the date count when a series has more values than
                    // dates, so index 7 with 6 dates uses the second date.
                    String date = priceTrendDateList.isEmpty() ? "" : priceTrendDateList.get(i % priceTrendDateList.size());
                    String itemName = yListBean.itemName;
                    values.add(new Entry(i, bigDecimal.floatValue(),
                            new CommunityMarkerView.Holder(date, itemName, color)));
                } catch (NumberFormatException e) {
                    //ignore
                }
            }

            // Styles the line with hollow dots and a gold, vertical-only highlight line.
            LineDataSet dataSet = new LineDataSet(values, yListBean.itemName);
            // 不显示数据
            dataSet.setDrawValues(false);

            // 设置线条颜色
            dataSet.setColor(color);
            dataSet.setCircleColor(color);
            dataSet.setCircleColorHole(Color.parseColor("#FFFFFF"));
            // 折线宽度
            dataSet.setLineWidth(1.5f);
            // 圆的半径
            dataSet.setCircleRadius(4f);
            // 中空圆的半径
            dataSet.setCircleHoleRadius(2f);

            // 显示中空圆
            dataSet.setDrawCircleHole(true);

            // 高亮显示
            dataSet.setDrawVerticalHighlightIndicator(true);
            dataSet.setDrawHorizontalHighlightIndicator(false);
            // 设置高亮线的颜色
            dataSet.setHighLightColor(Color.parseColor("#F2BC64"));
            dataSet.setHighlightLineWidth(1f);

            list.add(dataSet);
        }

        return list;
    }

    /**
     * Lists one price row per area with the average price and the monthly and yearly ratios; a
     * null or empty list leaves the section untouched.
     */
    private void configPriceTrendRecyclerView(List<CityPriceVOBean> cityPriceList) {
        if (cityPriceList == null || cityPriceList.isEmpty()) {
            return;
        }
        if (binding == null) {
            return;
        }

        BaseVBindingQuickAdapter<CityPriceVOBean, ItemShProjectDetailsPriceTrendBinding> adapter = new BaseVBindingQuickAdapter<CityPriceVOBean, ItemShProjectDetailsPriceTrendBinding>() {

            @Override
            protected void convert(CityPriceVOBean item, ItemShProjectDetailsPriceTrendBinding binding, BaseViewHolder holder) {
                // The three cell texts are rebuilt from the bound item on every bind.
                PriceTrendEntry priceEntry = createPriceTrendEntryForAverage(item.getAreaName(), item.getPrice());
                PriceTrendEntry ratioMonthEntry = createPriceTrendEntryForRatio("环比上月", item.getMomPercent());
                PriceTrendEntry ratioYearEntry = createPriceTrendEntryForRatio("同比去年", item.getYoyPercent());

                setText(binding.tvPrice, priceEntry);
                setText(binding.tvRatioMonth, ratioMonthEntry);
                setText(binding.tvRatioYear, ratioYearEntry);
            }

            // Writes a two-line span: a grey title, then an optional arrow icon, the large value
            // and a small suffix.
            private void setText(TextView textView, PriceTrendEntry entry) {
                if (textView == null) {
                    return;
                }
                SpanUtils utils = SpanUtils.with(textView);
                // 标题
                utils.append(entry.title)
                        .setMedium()
                        .setFontSize(11, true)
                        .setForegroundColor(Color.parseColor("#999999"));

                // 换行
                utils.appendLine();
                // The arrow is drawn only for entries that set a drawable; average-price entries
                // never do.
                if (entry.contentDrawableStartRes > 0) {
                    utils.appendImage(entry.contentDrawableStartRes, ImageSpan.ALIGN_CENTER)
                            .appendSpace(DensityUtil.dp2px(2.5f));
                }


                // 内容
                utils.append(entry.content)
                        .setMedium()
                        .setFontSize(23, true)
                        .setForegroundColor(Color.parseColor("#333333"))
                        .appendSpace(DensityUtil.dp2px(1f));

                // 内容后缀
                utils.append(entry.contentSuffix)
                        .setMedium()
                        .setFontSize(11, true)
                        .setForegroundColor(Color.parseColor("#999999"));

                utils.create();
            }
        };
        adapter.setList(cityPriceList);

        binding.recyclerViewPriceTrend.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewPriceTrend.setAdapter(adapter);
        // Gives every row 15dp above it, and the last data row 15dp below as well.
        binding.recyclerViewPriceTrend.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int MARGIN = DensityUtil.dp2px(15f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                outRect.top = MARGIN;
                if (parent.getAdapter() instanceof BaseQuickAdapter
                        && itemPosition == ((BaseQuickAdapter<?, ?>) parent.getAdapter()).getData().size() - 1) {
                    outRect.bottom = MARGIN;
                }
            }
        });
    }

    /**
     * A null price shows 暂无数据 with no unit; any other price shows as a whole number followed by
     * the per-square-metre unit.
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
     * The sign chooses the arrow and the absolute value is shown, so -2.35 shows as 2.35 with the
     * down arrow; zero and positive values get the up arrow.
     */
    private PriceTrendEntry createPriceTrendEntryForRatio(String title, Number content1) {
        PriceTrendEntry entry = new PriceTrendEntry();
        entry.title = title;
        if (content1 == null) {
            entry.content = "暂无数据";
        } else {
            entry.content = NumberUtil.formatFloatToString(Math.abs((content1.floatValue())));
            entry.contentSuffix = "%";
            entry.contentDrawableStartRes = R.drawable.ic_sh_price_up;
            if (content1.floatValue() < 0) {
                entry.contentDrawableStartRes = R.drawable.ic_sh_price_down;
            }
        }
        return entry;
    }

    /**
     * Names of the radar dimensions in chart order. Index i here matches radar entry i, because
     * both lists skip the same null scores in the same order; the map and the radar are linked
     * through these names.
     */
    private final List<String> envScoreDimensionList = new ArrayList<>();
    /**
     * Shows the environment block with the radar and the periphery map. Each is hidden on its own
     * when its data is missing, and the whole group is hidden only when both are.
     */
    private void configEnvSore(RhCommunityDetailModel model) {
        if (model == null || binding == null) {
            return;
        }
        List<ProjectPeripheryBean> projectPeripheryBeans = model.peripheryList;
        RadarScoreVOBean radarScoreVO = model.projectEnvScoreVO;

        boolean isRadarParamsEmpty = radarScoreVO == null
                || !radarScoreVO.hasDimension();

        boolean isPeripheryEmpty = projectPeripheryBeans == null || projectPeripheryBeans.isEmpty();
        binding.groupEnvScore.setVisibility(isRadarParamsEmpty && isPeripheryEmpty ? View.GONE : View.VISIBLE);

        if (isRadarParamsEmpty) {
            binding.chartEnvScore.setVisibility(View.GONE);
        } else {
            binding.chartEnvScore.setVisibility(View.VISIBLE);
            // 配置雷达
            configRadarEnvSore(radarScoreVO);

            // 关联地图
            binding.chartEnvScore.setOnSelectedIndexListener((position, isSelected) -> {
                if (isSelected && position >= 0 && position < envScoreDimensionList.size()) {
                    String typeName = envScoreDimensionList.get(position);
                    binding.mapEnvScore.setSelectPosition(typeName);
                }
            });
        }

        if (isPeripheryEmpty) {
            binding.mapEnvScore.setVisibility(View.GONE);
        } else {
            binding.mapEnvScore.setVisibility(View.VISIBLE);
            // 配置地图环境评分
            binding.mapEnvScore.setData(projectPeripheryBeans, model.latitude, model.longitude);
            binding.mapEnvScore.setProjectNameAndAddress(model.communityName, model.address);
            // The map starts on its first tab, and the radar is synced to that tab's type.
            binding.mapEnvScore.setSelectPosition(0);
            // 同步雷达选中项
            refreshCharEnvScoreDimensionNameByProjectPeripheryBean(projectPeripheryBeans.get(0));

            // 关联雷达
            binding.mapEnvScore.setOnTabItemClick(new PeripheryMapView.OnClickTabItem() {
                @Override
                public void onClickTabItem(ProjectPeripheryBean projectPeripheryBean, int position, boolean clickCurrent) {
                    refreshCharEnvScoreDimensionNameByProjectPeripheryBean(projectPeripheryBean);
                }
            });
        }
    }

    /**
     * Finds the dimension whose name matches the periphery type, ignoring case; with no match, the
     * radar selection stays as it was.
     */
    private void refreshCharEnvScoreDimensionNameByProjectPeripheryBean(ProjectPeripheryBean projectPeripheryBean) {
        if (projectPeripheryBean == null) {
            return;
        }
        int findPosition = -1;
        for (int i = 0; i < envScoreDimensionList.size(); i++) {
            if (projectPeripheryBean.getTypeName().equalsIgnoreCase(envScoreDimensionList.get(i))) {
                findPosition = i;
                break;
            }
        }

        if (findPosition != -1) {
            binding.chartEnvScore.setSelectedIndex(findPosition);
        }
    }

    /**
     * Fills the radar's average score text, the dimension names, the axes and the data.
     */
    private void configRadarEnvSore(RadarScoreVOBean dataEnvRadarChart) {
        if (dataEnvRadarChart == null || !dataEnvRadarChart.hasDimension()) {
            return;
        }

        if (binding == null) {
            return;
        }

        {
            if (dataEnvRadarChart.avgScore != null) {
                // The average is shown through floatValue, so an integer score of 4 reads 4.0.
                binding.tvContentEnvScore.setText(String.valueOf(dataEnvRadarChart.avgScore.floatValue()));
            }
            envScoreDimensionList.clear();
            // Takes the largest dimension score as the radial maximum unless the model supplies
            // maxScore, which overrides it; scores of 3.5 and 4.2 with no maxScore give an axis up
            // to 4.2.
            float chartMaxScore = Float.MIN_VALUE;
            for (RadarScoreVOBean.DimensionBean dimensionBean : dataEnvRadarChart.envDimensionList) {
                if (dimensionBean.score == null) {
                    continue;
                }
                chartMaxScore = Math.max(chartMaxScore, dimensionBean.score.floatValue());
                envScoreDimensionList.add(dimensionBean.name);
            }
            if (dataEnvRadarChart.maxScore != null) {
                chartMaxScore = dataEnvRadarChart.maxScore.floatValue();
            }

            // The base styling is applied first; the axis bounds, label counts and formatter below
            // come after it.
            initRadarEnvSore(binding.chartEnvScore);

            XAxis xAxis = binding.chartEnvScore.getXAxis();
            // Labels map the angular index to dimension names with the same truncate-and-wrap rule
            // as the trend chart.
            xAxis.setValueFormatter((value, axis) -> {
                if (envScoreDimensionList.isEmpty()) {
                    return "";
                }
                return envScoreDimensionList.get(
                        ((int) (value)) % envScoreDimensionList.size()
                );
            });
            xAxis.setAxisMinimum(0);
            xAxis.setLabelCount(envScoreDimensionList.size(), true);

            YAxis axisLeft = binding.chartEnvScore.getYAxis();
            // The radial axis runs from 0 to the chosen maximum, with one label step per
            // dimension.
            axisLeft.setAxisMinimum(0);
            axisLeft.setAxisMaximum(chartMaxScore);
            axisLeft.setLabelCount(envScoreDimensionList.size(), true);

            setEnvScoreRadarData(binding.chartEnvScore, dataEnvRadarChart);
        }
    }

    /**
     * Styles the radar with no rotation, no legend or description, a faint web and a 1.4 s eased
     * animation on both axes.
     */
    private void initRadarEnvSore(SHCommunityDetailsRadarChart chart) {
        if (chart == null) {
            return;
        }
        // 无数据样式
        chart.setNoDataTextColor(getAppColor(R.color.color_999999));
        chart.setNoDataText("暂无数据");

        // 开启触摸操作
        chart.setTouchEnabled(true);
        // 禁止旋转
        chart.setRotationEnabled(false);
        chart.setBackgroundColor(Color.WHITE);

        // 去掉描述和图例
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);

        // 网格颜色
        chart.setWebColor(Color.parseColor("#0A959595"));

        // 显示动画
        chart.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

        // 配置x轴
        final XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(14f);
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setYOffset(0);
        xAxis.setXOffset(0);

        // 配置y轴
        final YAxis yAxis = chart.getYAxis();
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
    }

    /**
     * Builds one filled data set from the non-null scores, in the same order as
     * envScoreDimensionList, and draws it without value labels.
     */
    private void setEnvScoreRadarData(SHCommunityDetailsRadarChart chart, RadarScoreVOBean dataEnvRadarChart) {
        if (!dataEnvRadarChart.hasDimension()) {
            return;
        }

        ArrayList<RadarEntry> radarEntries = new ArrayList<>();
        for (RadarScoreVOBean.DimensionBean dimensionBean : dataEnvRadarChart.envDimensionList) {
            if (dimensionBean.score == null) {
                continue;
            }
            radarEntries.add(new RadarEntry(dimensionBean.score.floatValue()));
        }

        RadarDataSet radarDataSet = new RadarDataSet(radarEntries, "配套评分");
        radarDataSet.setDrawFilled(true);
        // The fill uses a drawable at full alpha instead of a flat colour.
        radarDataSet.setFillDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.drawable_sh_community_details_radar));
        radarDataSet.setFillAlpha(255);

        // 点击高亮样式
        radarDataSet.setHighlightEnabled(false);
        radarDataSet.setDrawHighlightIndicators(false);
        radarDataSet.setDrawHighlightCircleEnabled(true);
        radarDataSet.setHighlightCircleInnerRadius(0f);
        radarDataSet.setHighlightCircleOuterRadius(3f);
        radarDataSet.setHighlightCircleStrokeWidth(3f);
        radarDataSet.setHighlightCircleFillColor(Color.parseColor("#F27558"));
        radarDataSet.setHighlightCircleStrokeColor(Color.WHITE);


        List<IRadarDataSet> iRadarDataSets = new ArrayList<>();
        iRadarDataSets.add(radarDataSet);

        RadarData radarData = new RadarData(iRadarDataSets);
        // 不显示数值
        radarData.setDrawValues(false);

        chart.setData(radarData);
        chart.invalidate();
    }

    private void configAgentsInCommunity(RhCommunityDetailModel model) {
        if (model == null || binding == null) {
            return;
        }

        List<AgentListBean> agentListBeans = new ArrayList<>();
        if (agentListBeans.isEmpty()) {
            binding.groupAgentsInCommunity.setVisibility(View.GONE);
            return;
        }
        {
            binding.groupAgentsInCommunity.setVisibility(View.VISIBLE);
            // Each row shows a 54.5dp avatar with rounded corners, the name and the service count.
            BaseVBindingQuickAdapter<AgentListBean, ItemShCommunityDetailsAgentsInCommunityBinding> adapter = new BaseVBindingQuickAdapter<AgentListBean, ItemShCommunityDetailsAgentsInCommunityBinding>() {
                private final int HEAD_SIZE = DensityUtil.dp2px(54.5f);

                @Override
                protected void convert(AgentListBean item, ItemShCommunityDetailsAgentsInCommunityBinding binding, BaseViewHolder holder) {
                    // 设置头像
                    AppImageUtil.loadCorner(binding.ivAgentAvatar, item.getHeadImage(), R.drawable.ic_default,
                            HEAD_SIZE, HEAD_SIZE,
                            4, 4, 4, 4);
                    // 设置名字
                    binding.tvAgentName.setText(item.getUserName());
                    // 设置服务人数
                    SpanUtils.with(binding.tvAgentServerNumber)
                            .append("服务人数")
                            .setForegroundColor(Color.parseColor("#666666"))
                            .appendSpace(DensityUtil.dp2px(3))
                            .append(String.valueOf(item.getNumber()))
                            .setForegroundColor(Color.parseColor("#FF552E"))
                            .create();

                }
            };
            // Only these three child views report clicks; the listener below tells them apart by
            // id.
            adapter.addChildClickViewIds(R.id.ivAgentAvatar, R.id.ivAgentPhone, R.id.ivAgentIM);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                Object itemObject = adapter1.getItem(position);
                // The generic adapter returns Object, so each item is type-checked before use.
                if (!(itemObject instanceof AgentListBean)) {
                    return;
                }
                AgentListBean item = (AgentListBean) itemObject;
                int viewId = view.getId();
                if (viewId == R.id.ivAgentAvatar) {
                    BrokerDetailActivity.start(getActivity(), item.getUserId());
                } else if (viewId == R.id.ivAgentIM) {
                    // The chat is recorded in two analytics calls before the chat opens; the 10
                    // passed here differs from the 11 that the bottom agent bar uses.
                    MobclickConstant.videoToAgentChat(getActivity(), item.getUserId(), 10, communityId);
                    CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "小区经纪人列表").create());
                    ChatActivity.start(getActivity(), item.getUserId());
                } else if (viewId == R.id.ivAgentPhone) {
                    // Calling requires a logged-in user; the event and the call run only inside
                    // the checkLoginAndRun callback.
                    checkLoginAndRun(getActivity(), () -> {
                        CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "小区经纪人列表").create());
                        AppCallPhoneHelper.call(this, item.getUserId(), "115");
                    });
                }
            });
            adapter.setList(agentListBeans);

            binding.recyclerViewAgentsInCommunity.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerViewAgentsInCommunity.setAdapter(adapter);
            binding.recyclerViewAgentsInCommunity.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int topMargin = DensityUtil.dp2px(10);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int itemPosition = parent.getChildLayoutPosition(view);
                    if (itemPosition > 0) {
                        outRect.top = topMargin;
                    }
                }
            });
        }
    }
    private void configProjectsOnSale(RhCommunityDetailModel model) {
        if (model == null || binding == null) {
            return;
        }

        List<ShProjectDetailModel> list = new ArrayList<>();
        if (list.isEmpty()) {
            binding.groupProjectsOnSale.setVisibility(View.GONE);
            return;
        }
        {
            binding.groupProjectsOnSale.setVisibility(View.VISIBLE);

            // Each row delegates to the shared room item view and hides the bottom line on the
            // last row.
            BaseVBindingQuickAdapter<ShProjectDetailModel, ItemShCommunityDetailsProjectsOnSaleBinding> adapter = new BaseVBindingQuickAdapter<ShProjectDetailModel, ItemShCommunityDetailsProjectsOnSaleBinding>() {

                @Override
                protected void convert(ShProjectDetailModel item, ItemShCommunityDetailsProjectsOnSaleBinding binding, BaseViewHolder holder) {
                    binding.shRoomItemView.setData(item);

                    // getItemPosition looks the item up in the data, so the last-row test uses the
                    // bound item's current position.
                    int position = getItemPosition(item);
                    binding.shRoomItemView.setShowBottomLine(position != getData().size() - 1);
                }
            };

            adapter.setList(list);
            binding.recyclerViewProjectsOnSale.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerViewProjectsOnSale.setAdapter(adapter);
        }
    }

    private void configDepartment(RhCommunityDetailModel model) {
        if (model == null || binding == null) {
            return;
        }

        List<ShopListModel> list = new ArrayList<>();
        if (list.isEmpty()) {
            binding.groupDepartment.setVisibility(View.GONE);
            return;
        }
        {
            binding.groupDepartment.setVisibility(View.VISIBLE);
            // Each row shows the address and the branch name, followed by the sum of its sale and
            // rental counts, so counts of 4 and 6 show as 10; the divider is hidden on the last
            // row.
            BaseVBindingQuickAdapter<ShopListModel, ItemShCommunityDetailsDepartmentBinding> adapter = new BaseVBindingQuickAdapter<ShopListModel, ItemShCommunityDetailsDepartmentBinding>() {
                @Override
                protected void convert(ShopListModel item, ItemShCommunityDetailsDepartmentBinding binding, BaseViewHolder holder) {
                    // 设置地址
                    binding.tvAddress.setText(item.address);

                    // 设置名字和套数
                    SpanUtils.with(binding.tvName)
                            .append(item.deptName)
                            .setBold()
                            .setFontSize(16, true)
                            .appendSpace(DensityUtil.dp2px(11))
                            .append("在售/在租")
                            .setFontSize(12, true)
                            .append(" " + (item.saleNum + item.rentalSaleNum))
                            .setFontSize(12, true)
                            .setForegroundColor(Color.parseColor("#FF38B7FC"))
                            .create();

                    // 分割线配置
                    int position = getItemPosition(item);
                    binding.dividerBottom.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
                }
            };
            // A row tap opens the branch page by department id.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Object itemObj = adapter1.getItem(position);
                if (itemObj instanceof ShopListModel) {
                    ShopListModel shopListModel = (ShopListModel) itemObj;
                    SHShopDetailActivity.start(getActivity(), shopListModel.departmentId);
                }
            });
            adapter.setList(list);

            binding.recyclerViewDepartment.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerViewDepartment.setAdapter(adapter);
        }
    }
    /**
     * Lists nearby communities from the model and hides the section when the list is null or
     * empty.
     */
    private void configNearCommunity(RhCommunityDetailModel model) {
        if (binding == null || model == null) {
            return;
        }
        List<CommunityBean> list = model.nearCommunityList;
        if (list == null || list.isEmpty()) {
            binding.groupNearCommunity.setVisibility(View.GONE);
            return;
        }

        {
            binding.groupNearCommunity.setVisibility(View.VISIBLE);
            BaseVBindingQuickAdapter<CommunityBean, ItemRhProjectDetailsNearCommunityBinding> adapter = new BaseVBindingQuickAdapter<CommunityBean, ItemRhProjectDetailsNearCommunityBinding>() {

                @Override
                protected void convert(CommunityBean item, ItemRhProjectDetailsNearCommunityBinding binding, BaseViewHolder holder) {
                    // The item view renders the community; the bottom line is hidden on the last
                    // row only.
                    binding.shCommunityItemView.setData(item);
                    int position = getItemPosition(item);
                    binding.shCommunityItemView.setShowBottomLine(position != getData().size() - 1);
                }
            };
            adapter.setList(list);
            binding.recyclerViewNearCommunity.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerViewNearCommunity.setAdapter(adapter);
        }
    }
    private void configNearProject(RhCommunityDetailModel model) {
        if (binding == null || model == null) {
            return;
        }
        List<ProjectBean> list = new ArrayList<>();
        if (list.isEmpty()) {
            binding.groupNearProject.setVisibility(View.GONE);
            return;
        }

        {
            binding.groupNearProject.setVisibility(View.VISIBLE);
            BaseVBindingQuickAdapter<ProjectBean, ItemShProjectDetailsNearProjectBinding> adapter = new BaseVBindingQuickAdapter<ProjectBean, ItemShProjectDetailsNearProjectBinding>() {
                private final int IMG_WIDTH = DensityUtil.dp2px(121);
                private final int IMG_HEIGHT = DensityUtil.dp2px(95);

                private void configTags(TagFlowLayout llTags, ProjectBean item) {
                    if (llTags == null || item == null) {
                        return;
                    }
                    // Tags are comma separated; when splitting yields no parts, as for a string of
                    // commas only such as ",,", the raw string becomes a single tag.
                    String tags = item.getTags();
                    if (!TextUtils.isEmpty(tags)) {
                        llTags.setVisibility(View.VISIBLE);
                        llTags.removeAllViews();
                        // 用英文逗号隔开
                        String[] split = tags.split(",");
                        List<String> stringList = new ArrayList<>();
                        if (split.length == 0) {
                            stringList.add(tags);
                        } else {
                            stringList.addAll(Arrays.asList(split));
                        }

                        llTags.setAdapter(new TagAdapter<String>(stringList) {
                            @Override
                            public View getView(FlowLayout parent, int position, String value) {
                                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                if (inflater != null) {
                                    TextView textView = (TextView) inflater.inflate(com.example.yunjj.business.R.layout.tv_tag_layout, llTags, false);
                                    textView.setText(value);
                                    // An inactive listing from the user's own list gets grey tags
                                    // at every position; otherwise the first tag uses style 1 and
                                    // the rest use style 2.
                                    if (item.isFromMine() && !item.isSellValid()) {
                                        return CustomerTagsUtils.insertTagView(
                                                textView,
                                                value,
                                                llTags.getContext().getResources().getColor(com.example.yunjj.business.R.color.color_cccccc),
                                                llTags.getContext().getResources().getColor(com.example.yunjj.business.R.color.color_f5f5f5));
                                    }
                                    if (position < 1) {
                                        return CustomerTagsUtils.insertTagView(
                                                textView,
                                                value,
                                                llTags.getContext().getResources().getColor(com.example.yunjj.business.R.color.customer_tags_text_color1),
                                                llTags.getContext().getResources().getColor(com.example.yunjj.business.R.color.customer_tags_bg_color1));
                                    } else {
                                        return CustomerTagsUtils.insertTagView(
                                                textView,
                                                value,
                                                llTags.getContext().getResources().getColor(com.example.yunjj.business.R.color.customer_tags_text_color2),
                                                llTags.getContext().getResources().getColor(com.example.yunjj.business.R.color.customer_tags_bg_color2));
                                    }
                                }
                                // A missing inflater yields no tag view.
                                return null;
                            }
                        });
                    } else {
                        llTags.setVisibility(View.GONE);
                    }
                }

                @Override
                protected void convert(ProjectBean item, ItemShProjectDetailsNearProjectBinding binding, BaseViewHolder holder) {
                    // 加载图片
                    AppImageUtil.loadCorner(binding.ivCover, item.getCoverUrl(), R.drawable.ic_default,
                            IMG_WIDTH, IMG_HEIGHT,
                            4f, 4f, 4f, 4f);
                    // 设置标题
                    binding.tvTitle.setText(item.getProjectName());

                    // 如果是折扣房源，则添加折扣图标
                    if (item.hasDiscount()) {
                        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_hot_project_item_discount, 0, 0, 0);
                    } else {
                        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                    }
                    // 如果有VR，则显示VR图标
                    if (TextUtils.isEmpty(item.getVRPic()) || TextUtils.isEmpty(item.getVRUrl())) {
                        binding.lottieVR.setVisibility(View.GONE);
                    } else {
                        binding.lottieVR.setVisibility(View.VISIBLE);
                    }
                    // 特殊房源
                    if (item.hasSpecialRoom()) {
                        binding.ivSpecialRoom.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivSpecialRoom.setVisibility(View.GONE);
                    }

                    // Room and area ranges collapse to a single number when the minimum equals the
                    // maximum, so rooms 2 and 3 give 2-3 while 3 and 3 give 3.
                    String formatRooms = item.getMinRoomNo() + "-" + item.getMaxRoomNo();
                    String formatRoomsTag = item.getMinRoomNo() == item.getMaxRoomNo() ? String.valueOf(item.getMinRoomNo()) : formatRooms;

                    String formatArea = NumberUtil.formatLast0(item.getMinArea()) + "-" + NumberUtil.formatLast0(item.getMaxArea());
                    String formatAreaTag = item.getMinArea() == item.getMaxArea() ? NumberUtil.formatLast0(item.getMinArea()) : formatArea;

                    String formatRoomsAndArea = String.format("%s室 | %sm² | %s", formatRoomsTag, formatAreaTag, item.getAreaName());
                    // When the rooms and areas are all zero, the raw rooms text and the area name
                    // are shown instead of the formatted ranges.
                    String finalRoomsAndArea = item.getMinRoomNo() == 0 && item.getMaxRoomNo() == 0
                            && item.getMinArea() == 0 && item.getMaxArea() == 0
                            ? item.getRooms() + " | " + item.getAreaName()
                            : formatRoomsAndArea;
                    // 设置户型信息
                    binding.tvRooms.setText(finalRoomsAndArea);
                    // 设置标签
                    configTags(binding.tagFlowLayout, item);
                    // 设置价格
                    binding.tvPriceUnit.setText(item.getPrice());

                    int position = getItemPosition(item);
                    binding.dividerBottom.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
                }
            };

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Object itemObj = adapter1.getItem(position);
                if (itemObj instanceof ProjectBean) {
                    ProjectBean project = (ProjectBean) itemObj;
                    ProjectDetailActivity.start(getActivity(), project.getProjectId());
                }
            });
            adapter.setList(list);

            binding.recyclerViewNearProject.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerViewNearProject.setAdapter(adapter);
        }
    }
    /**
     * Shows the bottom consult bar for the model's agent. When there is no agent it hides the bar
     * and shrinks the bottom spacer to 35dp.
     */
    private void configAgentBottomView(RhCommunityDetailModel model) {
        if (binding == null || model == null) {
            return;
        }
        ConsultAgentBean consultAgentBean = model.projectAgent;
        if (consultAgentBean == null) {
            binding.agentBottomView.setVisibility(View.GONE);
            binding.spaceBottom.getLayoutParams().height = DensityUtil.dp2px(35);
            return;
        }
        {
            binding.agentBottomView.dividerTop.setVisibility(View.GONE);

            // The bar is flattened: top divider hidden, shadow off, square corners.
            binding.agentBottomView.shadowLayout.setShadowHidden(true);
            binding.agentBottomView.shadowLayout.setCornerRadius(0);
            binding.agentBottomView.setVisibility(View.VISIBLE);

            // The real name is preferred; the user name is used when the real name is empty.
            CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentName,
                    TextUtils.isEmpty(consultAgentBean.getRealName()) ? consultAgentBean.getUserName() : consultAgentBean.getRealName());

            CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentCompany,
                    consultAgentBean.getDepartmentName());

            AppImageUtil.loadHead(binding.agentBottomView.ivConsultAgentHead, consultAgentBean.getHeadImage());

            // All four targets share one handler, which tells them apart by view identity.
            binding.agentBottomView.ivConsultAgentHead.setOnClickListener(this::onClickForConsultAgent);
            binding.agentBottomView.llConsultAgentHead.setOnClickListener(this::onClickForConsultAgent);
            binding.agentBottomView.rlOnlineConsult.setOnClickListener(this::onClickForConsultAgent);
            binding.agentBottomView.rlCallHot.setOnClickListener(this::onClickForConsultAgent);
        }
    }

    /**
     * Debounced handler for the bottom bar. The agent is re-read from the latest model, so a click
     * with no agent in that model does nothing.
     */
    private void onClickForConsultAgent(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (binding == null || v == null) {
            return;
        }
        ConsultAgentBean consultAgentBean = getRhCommunityDetailModel().projectAgent;
        if (consultAgentBean == null) {
            return;
        }
        // The avatar and its container open the agent's detail page; online consult records
        // analytics and opens the chat; the hotline runs behind a login check.
        if (v == binding.agentBottomView.ivConsultAgentHead
                || v == binding.agentBottomView.llConsultAgentHead) {
            // 点击经纪人头像
            BrokerDetailActivity.start(this, consultAgentBean.getUserId());

        } else if (v == binding.agentBottomView.rlOnlineConsult) {
            // 点击在线咨询
            MobclickConstant.videoToAgentChat(getActivity(), consultAgentBean.getUserId(),
                    11, communityId);
            CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "小区底部经纪人").create());
            ChatActivity.start(this, consultAgentBean.getUserId());

        } else if (v == binding.agentBottomView.rlCallHot) {
            // 点击热线
            checkLoginAndRun(getActivity(), () -> {
                CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "小区底部经纪人").create());
                AppCallPhoneHelper.call(this, consultAgentBean.getUserId(), "115");
            });
        }
    }

    private void configPriceTrend(RhCommunityDetailModel model) {
    }

    /**
     * Fills the two-tab rent list: tab 0 holds whole-rent listings and tab 1 shared ones, with
     * counts in the tab titles and a view-all link below.
     */
    private void configRentListOnLine(RhCommunityDetailModel model) {
        List<RHListModel> aloneRentList = model.aloneRentList;
        List<RHListModel> shareRentList = model.shareRentList;

        // Null or empty lists are replaced by new empty lists, so tab switches always give the
        // adapter a non-null list and the empty view can show.
        List<RHListModel> finalAloneRental = (aloneRentList == null || aloneRentList.size() == 0)
                ? (new ArrayList<>())
                : aloneRentList;
        List<RHListModel> finalShareRental = (shareRentList == null || shareRentList.size() == 0)
                ? (new ArrayList<>())
                : shareRentList;

        binding.groupHelpMeSellRoom.setVisibility(View.VISIBLE);
        binding.pttHelpMeSellRoom.setSelectTextSize(14);
        binding.pttHelpMeSellRoom.setNoSelectTextSize(14);
        ArrayList<String> tabTitles = new ArrayList<>();
        // Each call stores a new adapter in the field; the spacing decoration reads that field
        // when it measures the last row.
        rhListAdapter = new RHListAdapter();
        tabTitles.add("整租(" + model.aloneCount + "套)");
        rhListAdapter.setList(finalAloneRental);

        binding.tvHelpMeSellRoom.setText(new StringBuffer()
                .append("查看全部").append(model.aloneCount).append("套整租房源"));
        tabTitles.add("合租(" + model.shareCount + "套)");
        // The titles carry the counts from the model, for example 整租(12套), however many listings
        // the lists actually hold.
        binding.pttHelpMeSellRoom.setStringData(tabTitles, 0);

        // Switching tabs swaps the list and shows the view-all link only when that type's count is
        // above 3, so a count of 5 shows it and a count of 3 hides it.
        binding.pttHelpMeSellRoom.addOnItemClick(position -> {
            if (position == 1) {
                rhListAdapter.setList(finalShareRental);
                if (model.shareCount <= 3) {
                    binding.tvHelpMeSellRoom.setVisibility(View.GONE);
                } else {
                    binding.tvHelpMeSellRoom.setVisibility(View.VISIBLE);
                    binding.tvHelpMeSellRoom.setText(new StringBuffer()
                            .append("查看全部").append(model.shareCount).append("套合租房源"));
                }
            } else {
                rhListAdapter.setList(finalAloneRental);
                if (model.aloneCount <= 3) {
                    binding.tvHelpMeSellRoom.setVisibility(View.GONE);
                } else {
                    binding.tvHelpMeSellRoom.setVisibility(View.VISIBLE);
                    binding.tvHelpMeSellRoom.setText(new StringBuffer()
                            .append("查看全部").append(model.aloneCount).append("套整租房源"));
                }
            }
        });
        binding.rvHelpMeSellRoom.setAdapter(rhListAdapter);

        // 设置item装饰类
        int margin = DensityUtil.dp2px(15);
        binding.rvHelpMeSellRoom.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Rows get 15dp above except the first and 15dp below except the last; three rows
                // get 0/15, 15/15 and 15/0 as top/bottom.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = margin;
                }
                outRect.bottom = margin;
                // 最后一条取消底部间距
                if (parent.getChildAdapterPosition(view) == rhListAdapter.getItemCount() - 1) {
                    outRect.bottom = 0;
                }
            }
        });
        // Draws a thin divider between rows, offset by the same 15dp margin.
        binding.rvHelpMeSellRoom.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                .lineColor(Color.parseColor("#EEEEEE"))
                .lineMarginTop(margin)
                .space(DensityUtil.dp2px(this, 11))
        ));

        rhListAdapter.setEmptyView(new NoneDataView(this));

        binding.tvHelpMeSellRoom.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The rent type comes from the text of the selected tab's title: a title containing 整租
            // opens the whole-rent list.
            int currentTabTitleIndex = binding.pttHelpMeSellRoom.selectPosition;
            boolean isAlone = tabTitles.get(currentTabTitleIndex).contains("整租");
            // 1: 整租，0: 合租
            int rentType = isAlone ? 1 : 0;
            RhSameActivityCommunityActivity.start(v.getContext(), model.communityId, model.communityName, rentType);
        });

        // Tab 0 is selected again after the current message is handled, once the tab data above
        // has been set.
        binding.tvHelpMeSellRoom.post(new Runnable() {
            @Override
            public void run() {
                binding.pttHelpMeSellRoom.setCurrentItem(0);
            }
        });
    }


    /**
     * Never returns null: without a successful non-null result it returns a new empty model, so
     * click handlers can read its fields directly.
     */
    private RhCommunityDetailModel getRhCommunityDetailModel() {
        HttpResult<RhCommunityDetailModel> value = myViewModel.getRhCommunityDetail.getValue();
        if (value != null && value.isSuccess() && value.getData() != null) {
            return value.getData();
        }
        return new RhCommunityDetailModel();
    }

    /**
     * Runs for every posted value: handleDefaultLoad handles the load state first, and the
     * sections are filled only for a successful result that has data.
     */
    private void processCommunityDetailsHttpResult(HttpResult<RhCommunityDetailModel> result) {
        handleDefaultLoad(result);
        if (result != null && result.isSuccess() && result.getData() != null) {
            RhCommunityDetailModel model = result.getData();
            // Sections are filled in page order; the rent list comes last, and the group it shows
            // is made visible again together with the disclaimer texts.
            configBannerView(model);
            configTitleAndPrice(model);
            configHouseOverView(model);
            configPriceTrend(model);
            configEnvSore(model);
            configAgentsInCommunity(model);
            configProjectsOnSale(model);
            configDepartment(model);
            configNearCommunity(model);
            configNearProject(model);
            configAgentBottomView(model);
            configRentListOnLine(model);

            if (binding != null) {
                binding.tvDisclaimerTitle.setVisibility(View.VISIBLE);
                binding.tvDisclaimerContent.setVisibility(View.VISIBLE);
                binding.groupHelpMeSellRoom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adapter of the rent list, replaced by each call to configRentListOnLine.
     */
    private RHListAdapter rhListAdapter ;

    private void initObserver() {
        // Bound to the activity's lifecycle, so a result that arrives while the activity is
        // stopped is delivered on its next start.
        myViewModel.getRhCommunityDetail.observe(this, this::processCommunityDetailsHttpResult);
    }

    /**
     * Holds the detail result; the LiveData field and the request method share the name
     * getRhCommunityDetail.
     */
    public static final class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<RhCommunityDetailModel>> getRhCommunityDetail = new MutableLiveData<>();
        public void getRhCommunityDetail(int communityId,String specifyAgent) {
            // Posts the loading state first. It then builds the request with the community id and
            // the agent id, which may be null, and posts the call's result to the same LiveData.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getRhCommunityDetail);

                ProjectHousesDetailParam param = new ProjectHousesDetailParam(communityId);
                param.setSpecifyAgent(specifyAgent);
                Call<Model<RhCommunityDetailModel>> call = HttpService.getRetrofitService().getRhCommunityDetail(param);
                HttpUtil.sendResult(getRhCommunityDetail, call);
            });
        }
    }
}
