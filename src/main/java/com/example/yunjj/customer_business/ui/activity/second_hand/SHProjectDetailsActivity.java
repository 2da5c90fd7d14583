/*
 * Shows the detail page for one second-hand listing. initView reads the listing id and an optional
 * agent string from the Intent, closes the screen when the id is not positive, registers observers
 * on the nested MyViewModel and asks it to load the detail. When the detail LiveData holds a
 * successful result with data, processProjectDetailsHttpResult passes the model through a fixed
 * sequence of config methods; each fills or hides one section, and the last builds the shortcut
 * bar from the sections that ended up visible. Click handlers mostly re-read the latest model
 * through getShProjectDetailModel, which falls back to an empty model. App-bar offset and scroll
 * listeners fade the banner, title and shortcut bar, recolour the toolbar icons, and slide the
 * quick-question button aside while the page moves.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AppShDynamicListBean;
import cn.calmeto.http.model.CommunityBean;
import cn.calmeto.http.model.ConsultAgentBean;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.HousesVideoItemBean;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ProjectMomentVOBean;
import cn.calmeto.http.model.ProjectPeripheryBean;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectPageBean;
import cn.calmeto.http.model.ShopListModel;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.model.VrListBean;
import cn.calmeto.http.model.bean.ChartVOBean;
import cn.calmeto.http.model.bean.CityPriceVOBean;
import cn.calmeto.http.model.bean.RadarScoreVOBean;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.IdParam;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.CustomerShare;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.ui.fragment.FragmentPagerBannerItem;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.ColorUtil;
import com.example.yunjj.business.util.CustomerTagsUtils;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.UnreadNum;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.example.yunjj.business.view.ObservableScrollView;
import com.example.yunjj.business.view.im.SecondHouseMsgController;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.LabelBean;
import com.example.yunjj.customer_business.databinding.ActivityShProjectDetailsBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemQuickQuestBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsAnswerQuestionsBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsHouseDynamicBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsHouseOverviewBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsNearCommunityBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsNearProjectBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsOwnerInfoBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsPriceTrendBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsProjectsInCommunityBinding;
import com.example.yunjj.customer_business.databinding.ItemShProjectDetailsShortcutBinding;
import com.example.yunjj.customer_business.databinding.MenuNewsItemBinding;
import com.example.yunjj.customer_business.dialog.poster.PosterCustomerQRCodeInfo;
import com.example.yunjj.customer_business.dialog.poster.PosterCustomerSecondHandRoom;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.MessageListActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.ui.activity.ReportFalseHouseActivity;
import com.example.yunjj.customer_business.ui.activity.SecondHandMomentActivity;
import com.example.yunjj.customer_business.ui.activity.ShComparisonDetailActivity;
import com.example.yunjj.customer_business.view.SecondHandRoomItemView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.OsThumbUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Implements View.OnClickListener so the fixed views registered in initClick share one dispatcher
 * in onClick, which tells them apart by view id.
 */
public class SHProjectDetailsActivity extends DefActivity implements View.OnClickListener{
    /**
     * Intent extra keys written by the start overloads and read back in initView; the id is stored
     * as an int and the agent as a String.
     */
    private static final String KEY_SECOND_HANG_ID = "KEY_SECOND_HANG_ID";
    private static final String KEY_SECOND_SPECIFY_AGENT = "KEY_SECOND_SPECIFY_AGENT";
    /**
     * Duration in milliseconds of the banner fade on app-bar collapse and of the title and
     * shortcut-bar cross-fade on scroll.
     */
    private static final long ALPHA_DURATION = 500;
    private ActivityShProjectDetailsBinding binding;

    /**
     * Listing id read from the Intent; it is -1 when the extra is absent, and any value of 0 or
     * below makes initView finish the activity.
     */
    private int secondHandId;
    /**
     * Optional agent string passed unchanged to the detail request; when it is non-empty, the
     * overview leaves out the community row and similar-project clicks use the
     * ProjectDetailActivity overload that takes it.
     */
    private String specifyAgent;
    /**
     * Share dialog currently held; the dialog's own dismiss callback sets this back to null, so
     * tryGeneratePoster can tell whether one is still open.
     */
    private SimpleShareDialog shareDialog;
    /**
     * Holds the detail, collect and QR-code results plus the owner-info tab index; the activity
     * reads its state through these LiveData values.
     */
    private MyViewModel myViewModel;
    /**
     * True while a finger is down on the quick-question button or its background, and for 200 ms
     * after it lifts; the app-bar offset listener returns early while it is set, so touching the
     * button does not slide it away.
     */
    private boolean isQuickQuestTouch;
    /**
     * Whether the quick-question list is expanded; the button click flips it and setQuickQuestOpen
     * forces it back to false.
     */
    private boolean quickQuestOpen = false;

    /**
     * Opens the page for a listing without an agent string, so specifyAgent is null in initView.
     */
    public static void start(Context context, int secondHandId) {
        Intent intent = new Intent(context, SHProjectDetailsActivity.class);
        intent.putExtra(KEY_SECOND_HANG_ID, secondHandId);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument overload but also passes an agent string, which reaches the detail
     * request and changes how configHouseOverView and configNearProject behave.
     */
    public static void start(Context context, int secondHandId, String specifyAgent) {
        Intent intent = new Intent(context, SHProjectDetailsActivity.class);
        intent.putExtra(KEY_SECOND_HANG_ID, secondHandId);
        intent.putExtra(KEY_SECOND_SPECIFY_AGENT, specifyAgent);
        context.startActivity(intent);
    }

    /**
     * Keeps the inflated binding in the field that every other method reads views through, and
     * returns the same object to the base class.
     */
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShProjectDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Forwards the resume to the map view and refreshes the unread badge, so the count reflects
     * messages read or received while the page was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.mapEnvScore.onResume();
        }

        // INVISIBLE rather than GONE keeps the badge's layout space when the unread total is 0.
        long sumUnreadNum = UnreadNum.getSumUnreadNum();
        newsItemBinding.tvNewsNumber.setVisibility(sumUnreadNum == 0 ? View.INVISIBLE : View.VISIBLE);
        newsItemBinding.tvNewsNumber.setText(String.valueOf(sumUnreadNum));
    }

    /**
     * Pauses the map view together with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            binding.mapEnvScore.onPause();
        }
    }

    /**
     * Releases the map view before the base class tears down the activity.
     */
    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.mapEnvScore.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Setup order: read the extras and validate the id, get the view model, configure the toolbar
     * and app bar, attach scroll listeners, register observers, start the detail request, install
     * the news badge, then register click handlers.
     */
    @Override
    public void initView() {
        super.initView();
        // A missing extra yields -1, which the check below rejects like any other non-positive id.
        secondHandId = getIntent().getIntExtra(KEY_SECOND_HANG_ID, -1);
        specifyAgent = getIntent().getStringExtra(KEY_SECOND_SPECIFY_AGENT);
        // finish() does not end this method, so the return is what stops the rest of setup from
        // running without a valid id.
        if (secondHandId <= 0) {
            finish();
            toast("抱歉，二手房楼盘不存在或已被删除！");
            return;
        }
        // Each later step reads or writes state through this view model, so it is obtained before
        // the listeners and observers that use it.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        configAppBarLayout();

        nestScrollChangeListener();

        initObserver();

        // The result is delivered asynchronously to shProjectDetailModelData, whose observer was
        // registered just above.
        myViewModel.getShProjectDetail(secondHandId, specifyAgent);
        setUnReadNum();

        initClick();
    }

    /**
     * Binds the fixed agent-card icons, report link, owner-info tab labels and mortgage calculator
     * to onClick, and wires the quick-question button and its dimmed background.
     */
    private void initClick() {
        binding.vRecommendAgent.ivAgentAvatar.setOnClickListener(this);
        binding.vRecommendAgent.ivAgentPhone.setOnClickListener(this);
        binding.vRecommendAgent.ivAgentIM.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvRecommendAgentLabel.setOnClickListener(this);
        binding.tvCoreValueLabel.setOnClickListener(this);
        binding.tvOwnerInfoLabel.setOnClickListener(this);
        binding.llMortgageCalculator.setOnClickListener(this);

        // Tapping the dimmed background collapses the list through setQuickQuestOpen.
        binding.vQuickQuestBg.setOnClickListener(v -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            setQuickQuestOpen();
        });
        // Returning false lets the normal click still fire; the flag only suppresses the app-bar
        // listener. The reset is delayed 200 ms so offsets reported just after the finger lifts
        // are still ignored.
        binding.vQuickQuestBg.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isQuickQuestTouch = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                AppExecutors.postToMainThreadDelay(() -> isQuickQuestTouch = false, 200L);
            }
            return false;
        });
        // Same touch tracking as for the background, applied to the button itself.
        binding.slQuickQuest.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isQuickQuestTouch = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                AppExecutors.postToMainThreadDelay(() -> isQuickQuestTouch = false, 200L);
            }
            return false;
        });
        // Toggles the quick-question list between collapsed and expanded.
        binding.slQuickQuest.setOnClickListener(v -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // quickQuestAdapter is only created by configAnswerQuestions when the listing has
            // questions, so before the detail loads, or when there are none, the tap does nothing.
            if (quickQuestAdapter == null) {
                return;
            }

            // The question list is read from the live model, which is an empty model until a
            // successful load.
            if (getShProjectDetailModel().getQuestionList() == null) {
                return;
            }

            // Collapsing hides the background and list and sets button mode 1, matching
            // setQuickQuestOpen; expanding shows them and sets mode 0.
            if (quickQuestOpen) {
                binding.vQuickQuestBg.setVisibility(View.GONE);
                binding.rvQuickQuest.setVisibility(View.GONE);
                binding.tvQuickQuest.setMode(1);
            } else {
                binding.vQuickQuestBg.setVisibility(View.VISIBLE);
                binding.rvQuickQuest.setVisibility(View.VISIBLE);
                binding.tvQuickQuest.setMode(0);

                // A fresh layout manager and layout animation are set on each expansion before the
                // adapter is attached.
                binding.rvQuickQuest.setLayoutManager(new LinearLayoutManager(this));
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                        this,
                        R.anim.layout_animation_shake_bottom_in);
                binding.rvQuickQuest.setLayoutAnimation(controller);

                // 快捷提问限制显示条数
                List<String> subList = new ArrayList<>(getShProjectDetailModel().getQuestionList()
                        .subList(0, Math.min(getShProjectDetailModel().getQuestionList().size(), 4)));
                // 将集合打乱顺序
                Collections.shuffle(subList);
                // 并且加上 其他问题
                subList.add("其他问题");
                // Example: with 6 questions the first 4 are copied, shuffled and followed by
                // '其他问题', giving 5 rows. The copy into a new ArrayList matters because subList is
                // a view, and shuffling it directly would reorder the model's own question list.
                quickQuestAdapter.setList(subList);
                binding.rvQuickQuest.setAdapter(quickQuestAdapter);
            }

            // Flipped after either branch so the flag records the state just applied.
            quickQuestOpen = !quickQuestOpen;
        });
    }

    /**
     * Collapses the quick-question list: hides the background and list, sets button mode 1 and
     * clears quickQuestOpen.
     */
    private void setQuickQuestOpen() {
        binding.vQuickQuestBg.setVisibility(View.GONE);
        binding.rvQuickQuest.setVisibility(View.GONE);
        binding.tvQuickQuest.setMode(1);
        quickQuestOpen = false;
    }

    /**
     * Puts a freshly inflated badge view, showing the current unread total, on the news menu item;
     * it returns early when the binding, menu or news item is missing.
     */
    private void setUnReadNum() {
        if (binding == null) {
            return;
        }
        long sumUnreadNum = UnreadNum.getSumUnreadNum();

        Menu menu = binding.toolbar.getMenu();
        if (menu == null) {
            return;
        }

        MenuItem menuItem = menu.findItem(R.id.news);

        if (menuItem == null) {
            return;
        }

        // A new badge binding is inflated on each call and replaces any earlier one held in
        // newsItemBinding.
        initNewsItemBinding();

        newsItemBinding.tvNewsNumber.setVisibility(sumUnreadNum == 0 ? View.INVISIBLE : View.VISIBLE);
        newsItemBinding.tvNewsNumber.setText(String.valueOf(sumUnreadNum));

        menuItem.setActionView(newsItemBinding.getRoot());
    }

    /**
     * Applies the starting toolbar look (status-bar margin, white back arrow, no menu hints or
     * ripples, menu click handling), then attaches the listener that fades the banner and
     * recolours the toolbar as the app bar collapses.
     */
    private void configAppBarLayout() {
        //设置填充
        StatusHeightUtil.setMargin(this, binding.toolbar);
        //设置状态栏颜色模式
        StatusBarUtil.setDarkMode(this);
        //初始化toolbar
        if (binding.toolbar.getNavigationIcon() != null) {
            // mutate() gives the drawable its own state, so tinting it does not change other users
            // of the same resource.
            binding.toolbar.getNavigationIcon().mutate().setTint(Color.WHITE);
        }

        // Back navigation is debounced and simply finishes the activity.
        binding.toolbar.setNavigationOnClickListener(v -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            finish();
        });

        //取消菜单长按提示与点击水波纹
        toolbarCancelToastAndClickRipple(binding.toolbar);
        //设置点击事件
        toolbarSetMenuItemClick(binding.toolbar);

        // Converts the collapse offset into a percentage and drives both the banner fade and the
        // toolbar colour from it.
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Toolbar icon colours at the two ends of the collapse: white while expanded, #333333
            // once collapsed.
            private static final int COLOR_START = 0xffffffff;
            private final int COLOR_END = Color.parseColor("#333333");

            //设置背景变化为白底。
            private static final int PERCENTAGE_TO_CHANGE_TOOLBAR = 10;
            // Absolute offset from the previous callback, compared with the current one to tell
            // scroll direction.
            private int previousVerticalOffset = 0;
            //配置banner透明度变化
            private boolean isBannerViewHidden = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total range is 0 when nothing can collapse; returning here also avoids
                // dividing by zero below.
                int maxScroll = appBarLayout.getTotalScrollRange();
                if (maxScroll == 0) {
                    return;
                }

                // Offsets arrive as zero or negative values while collapsing, so the absolute
                // value is used.
                int positiveVerticalOffset = Math.abs(verticalOffset);

                // Integer arithmetic: an offset of -450 on a 500 px range gives 90, which is not
                // above 90, so the banner stays; -460 gives 92 and starts the fade-out.
                int percentage = (positiveVerticalOffset * 100) / maxScroll;
                if (percentage > 90) {
                    // The hidden flag makes each fade start once per crossing of the 90% mark
                    // rather than on every callback.
                    if (!isBannerViewHidden) {
                        isBannerViewHidden = true;
                        ViewCompat.animate(binding.bannerView)
                                .alpha(0f)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                } else {
                    if (isBannerViewHidden) {
                        isBannerViewHidden = false;
                        ViewCompat.animate(binding.bannerView)
                                .alpha(1.0f)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                }

                // colorAppBarLayout caches the last applied tint, so the icons are only retinted
                // when the colour actually changes.
                if (percentage < PERCENTAGE_TO_CHANGE_TOOLBAR) {
                    if (colorAppBarLayout != COLOR_START) {
                        // The status-bar mode is switched together with the icon colour:
                        // setDarkMode goes with the white icons, setLightMode with the dark ones.
                        StatusBarUtil.setDarkMode(getActivity());
                        if (binding.toolbar.getNavigationIcon() != null) {
                            binding.toolbar.getNavigationIcon().mutate().setTint(COLOR_START);
                        }
                        toolbarSetMenuIconColor(binding.toolbar, COLOR_START);
                        // Called after each retint because toolbarSetMenuIconColor sets a new
                        // action view on the news item, and the new menu views need their
                        // long-press hint and background cleared again.
                        toolbarCancelToastAndClickRipple(binding.toolbar);
                        colorAppBarLayout = COLOR_START;
                    }

                } else {
                    if (percentage > 90) {
                        if (colorAppBarLayout != COLOR_END) {
                            StatusBarUtil.setLightMode(getActivity());
                            if (binding.toolbar.getNavigationIcon() != null) {
                                binding.toolbar.getNavigationIcon().mutate().setTint(COLOR_END);
                            }
                            toolbarSetMenuIconColor(binding.toolbar, COLOR_END);
                            toolbarCancelToastAndClickRipple(binding.toolbar);
                            colorAppBarLayout = COLOR_END;
                        }
                    } else {

                        // Example: at 30% while scrolling down the call is (START, END, 30); at
                        // 30% while scrolling back up it becomes (END, START, 70).
                        int mColor = ColorUtil.getColorChanges(COLOR_START, COLOR_END, percentage);
                        // When the offset shrinks compared with the previous callback (scrolling
                        // back toward the banner), the start and end colours are swapped and the
                        // percentage complemented, so the same position gives the same colour.
                        if (previousVerticalOffset > positiveVerticalOffset) {
                            mColor = ColorUtil.getColorChanges(COLOR_END, COLOR_START, 100 - percentage);
                        }
                        if (colorAppBarLayout != mColor) {
                            if (binding.toolbar.getNavigationIcon() != null) {
                                binding.toolbar.getNavigationIcon().mutate().setTint(mColor);
                            }
                            toolbarSetMenuIconColor(binding.toolbar, mColor);
                            toolbarCancelToastAndClickRipple(binding.toolbar);
                            colorAppBarLayout = mColor;
                        }
                    }
                }
                // Stored on every callback, including those in the snap ranges, so direction is
                // correct when the user moves back into the middle range.
                previousVerticalOffset = positiveVerticalOffset;
            }
        });
    }

    /**
     * 取消Toolbar长按时的提示.
     */
    private void toolbarCancelToastAndClickRipple(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        // Only the first ActionMenuView child is processed; the break ends the search after it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                ActionMenuView actionMenuView = (ActionMenuView) toolbar.getChildAt(i);
                for (int j = 0; j < actionMenuView.getChildCount(); j++) {
                    actionMenuView.getChildAt(j).setOnLongClickListener(null);
                    //修改actionMenuView子菜单view背景。
                    actionMenuView.getChildAt(j).setBackground(null);
                }
                break;
            }
        }
    }

    /**
     * 给Toolbar设置Menu项的点击监听
     */
    private void toolbarSetMenuItemClick(Toolbar toolbar) {

        // With no toolbar there is nothing to attach the listener to.
        if (toolbar == null) {
            return;
        }

        // Every branch returns true, so the toolbar treats any item, including ids not matched
        // here, as handled.
        toolbar.setOnMenuItemClickListener(
                menuItem -> {
                    int itemId = menuItem.getItemId();
                    if (itemId == R.id.share) {
                        // When toLoginPage returns true the share is abandoned; otherwise
                        // checkLoginAndRun gates the actual work.
                        if (DefActivity.toLoginPage(this)) {
                            return true;
                        }
                        checkLoginAndRun(getActivity(), () -> {
                            // buffer holds the QR data from an earlier createQrCode call. When it
                            // is empty a new code is requested and getCreateQrCodeSuccess opens
                            // the dialog once the result arrives; otherwise the dialog opens
                            // straight away.
                            if (TextUtils.isEmpty(myViewModel.buffer)) {
                                CreateQrCodeParam createQrCodeParam = new CreateQrCodeParam();
                                createQrCodeParam.setType(2);
                                createQrCodeParam.setId(secondHandId);
                                createQrCodeParam.setLiveType(1);
                                myViewModel.createQrCode(createQrCodeParam);
                            } else {
                                doShare();
                            }
                        });

                    } else if (itemId == R.id.bi) {
                        // Compare opens the comparison screen with a one-element id list holding
                        // this listing, after storing the consult agent's user id (null when there
                        // is no agent) in chatHousesData.
                        if (!DefActivity.toLoginPage(this)) {
                            ArrayList<Integer> ids = new ArrayList<>();
                            ids.add(secondHandId);

                            ConsultAgentBean consultAgent = getShProjectDetailModel().getConsultAgent();
                            String userId = consultAgent == null ? null : consultAgent.getUserId();

                            chatHousesData.setUserId(userId);

                            ShComparisonDetailActivity.start(this, ids, chatHousesData);
                        }
                    } else if (itemId == R.id.collection) {
                        // The collected flag and icon only change when the server reply arrives in
                        // processCollectHouseHttpResult.
                        myViewModel.collectHouse(secondHandId);
                    }
                    return true;
                }
        );
    }

    /**
     * Builds the poster into the open share dialog; it needs that dialog to still exist and a
     * loaded listing, and treats an id of 0 as no listing and shows a failure toast.
     */
    private void tryGeneratePoster() {
        if (shareDialog == null) {
            return;
        }
        ShProjectDetailModel projectDetailBean = getShProjectDetailModel();
        if (projectDetailBean.getId() == 0) {
            toast("生成海报失败");
            return;
        }
        // The poster combines the QR and agent info from getQRCodeInfo with the current listing
        // model.
        PosterCustomerSecondHandRoom manager = new PosterCustomerSecondHandRoom(getActivity(),
                getQRCodeInfo(), projectDetailBean);
        shareDialog.showPosterView(manager);
    }

    /**
     * Any earlier dialog is dismissed and dropped before a new one is created, so only one share
     * dialog is held at a time.
     */
    private void doShare() {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        shareDialog = SimpleShareDialog.create();
        shareDialog.setOnDismissEvent(dialog -> shareDialog = null);

        // Read once here; every action handler below uses this snapshot for the title and cover.
        ShProjectDetailModel projectDetailBean = getShProjectDetailModel();

        // The dialog first shows only two actions; the three image actions appear after
        // poster_generate replaces the list.
        shareDialog.showAction(
                        SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                        SimpleShareDialog.ShowActionAttr.poster_generate
                )
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_mini_program, (dialog, info) -> {

                    // The last CustomerShare argument differs per action: 1 for the mini program,
                    // 2, 3 and 5 for the three image actions below.
                    CustomerShare struct = new CustomerShare("5",
                            projectDetailBean.getShTitle(), secondHandId + "", "1");
                    AppStatisticsManage.getInstance().event(struct);

                    ShareWxMiniStart.shareWxMini(
                            SHProjectDetailsActivity.this,
                            "/pages/common/seHouseDetails/seHouseDetails",
                            projectDetailBean.getShTitle(),
                            new HashMap<String, Object>() {{
                                put("id", secondHandId);
                            }},
                            projectDetailBean.getCoverUrl()
                    );
                    dialog.dismiss();
                    return true;
                })
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_pic, (dialog, info) -> {

                    CustomerShare struct = new CustomerShare("5",
                            projectDetailBean.getShTitle(), secondHandId + "", "2");
                    AppStatisticsManage.getInstance().event(struct);

                    return false;
                })
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic, (dialog, info) -> {

                    CustomerShare struct = new CustomerShare("5",
                            projectDetailBean.getShTitle(), secondHandId + "", "3");
                    AppStatisticsManage.getInstance().event(struct);

                    return false;
                })
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.save_pic, (dialog, info) -> {

                    CustomerShare struct = new CustomerShare("5",
                            projectDetailBean.getShTitle(), secondHandId + "", "5");
                    AppStatisticsManage.getInstance().event(struct);

                    return false;
                })
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.poster_generate, (dialog, info) -> {
                    // 点击清除，恢复至默认列表
                    dialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.poster_generate, null)
                            .removeAllShowAction()
                            .addShowAction(
                                    SimpleShareDialog.ShowActionAttr.wechat_pic,
                                    SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                                    SimpleShareDialog.ShowActionAttr.save_pic
                            );
                    // The poster_generate interceptor has been cleared and the visible actions
                    // swapped for the image actions before the poster is attached to the same
                    // dialog.
                    tryGeneratePoster();

                    // Consumes the click so the dialog stays open to show the poster.
                    return true;
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Combines the stored QR buffer with the signed-in user's avatar, name and phone; when the
     * real name is empty it uses the placeholder name and a masked phone, because the phone check
     * also tests the real name.
     */
    private PosterCustomerQRCodeInfo getQRCodeInfo() {
        UserInfoModel userBean = AppUserUtil.getInstance().getUser().getUser();
        return PosterCustomerQRCodeInfo.create()
                .qrCodeUrl(myViewModel.buffer)
                .agentAvatar(userBean.getAvatarUrl())
                .agentName(TextUtils.isEmpty(userBean.getRealName()) ? "未认证经纪人" : userBean.getRealName())
                .agentPhone(TextUtils.isEmpty(userBean.getRealName()) ? "***********" : userBean.getPhone());
    }

    /**
     * 设置Menu项图标颜色
     */
    private void toolbarSetMenuIconColor(Toolbar toolbar, int toolbarColor) {

        // Nothing to tint without a toolbar or menu.
        if (toolbar == null) {
            return;
        }

        Menu mMenu = toolbar.getMenu();
        if (mMenu == null) {
            return;
        }
        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem menu = mMenu.getItem(i);
            // Items excluded by toolbarIsSkipMenuIconTint keep the colours of their own icon.
            if (!toolbarIsSkipMenuIconTint(menu)) {
                if (menu.getIcon() != null) {
                    menu.getIcon().mutate().setTint(toolbarColor);
                }
                // The news item shows a custom action view, so its tint goes through the indicator
                // image's tint list, and the badge count is refreshed at the same time.
                if (menu.getItemId() == R.id.news) {
                    // The badge binding may not exist yet if this runs before setUnReadNum.
                    if (newsItemBinding == null) {
                        initNewsItemBinding();
                    }

                    long sumUnreadNum = UnreadNum.getSumUnreadNum();

                    newsItemBinding.tvNewsNumber.setVisibility(sumUnreadNum == 0 ? View.INVISIBLE : View.VISIBLE);
                    newsItemBinding.tvNewsNumber.setText(String.valueOf(sumUnreadNum));

                    ImageViewCompat.setImageTintList(newsItemBinding.indicator, ColorStateList.valueOf(toolbarColor));

                    // 设置角标
                    menu.setActionView(newsItemBinding.getRoot());
                }
            }
        }
    }

    /**
     * Badge view used as the news menu item's action view; replaced each time setUnReadNum or
     * toolbarSetMenuIconColor inflates a new one.
     */
    private MenuNewsItemBinding newsItemBinding;

    /**
     * Inflates a new badge layout whose indicator, when tapped (debounced), opens the message
     * list.
     */
    private void initNewsItemBinding() {
        newsItemBinding = MenuNewsItemBinding.inflate(getLayoutInflater());
        newsItemBinding.indicator.setOnClickListener(v -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            MessageListActivity.start(this);
        });
    }

    /**
     * 有些图标不需要修改颜色，所以用此函数。如：已收藏时的收藏图标
     */
    private boolean toolbarIsSkipMenuIconTint(MenuItem item) {
        // Reads the live model, so the skip follows the collected flag after
        // processCollectHouseHttpResult flips it.
        if (item.getItemId() == R.id.collection) {
            return getShProjectDetailModel().isIsCollect();
        }
        return false;
    }
    /**
     * 设置Menu项图标
     */
    private void toolbarSetMenuIcon(Toolbar toolbar, int iconId, int toolbarIconId) {

        // Without a toolbar or menu the icon cannot be set.
        if (toolbar == null) {
            return;
        }
        Menu mMenu = toolbar.getMenu();
        if (mMenu == null) {
            return;
        }
        MenuItem item = mMenu.findItem(iconId);
        if (item != null) {
            item.setIcon(toolbarIconId);
        }
        // Re-applies the current toolbar colour so the new icon matches the app bar's scroll state
        // instead of the colour in its resource.
        toolbarSetMenuIconColor(toolbar, colorAppBarLayout);
    }

    /**
     * Last colour applied to the toolbar icons; it starts at 0, which differs from both
     * COLOR_START and COLOR_END, so the first callback in either snap range applies its tint.
     */
    private int colorAppBarLayout;

    /**
     * True from the first app-bar offset until the handler's message arrives 200 ms after the last
     * one, so the slide-out is started once per burst.
     */
    public boolean isScrolling = false;

    /**
     * Slides the quick-question button horizontally from wherever it is now: signage 0 returns it
     * to 0, any other value moves it 60 dp right. Starting from getTranslationX lets a new
     * animation take over mid-way without a jump.
     */
    private void ivReportAnimation(int signage) {
        int dp2px = DensityUtil.dp2px(60);
        float translationX = binding.slQuickQuest.getTranslationX();

        ObjectAnimator animator;
        if (signage == 0) {
            animator = ObjectAnimator.ofFloat(binding.slQuickQuest, "translationX", translationX, 0f);
        } else {
            animator = ObjectAnimator.ofFloat(binding.slQuickQuest, "translationX", translationX, dp2px);
        }
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Hooks three sources of movement: scroll start and stop of the nested scroll view, app-bar
     * offsets, and scroll position changes that drive the title fade and shortcut selection.
     */
    private void nestScrollChangeListener() {
        binding.nestedScrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {

            // The button slides aside as soon as scrolling starts.
            @Override
            public void onScrollStart() {
                ivReportAnimation(1);
            }

            // The button slides back when scrolling stops.
            @Override
            public void onScrollStop() {
                ivReportAnimation(0);
            }
        });

        // App-bar offsets also count as scrolling: the first offset of a burst slides the button
        // out, and each offset reschedules message 1 so it slides back 200 ms after the last one.
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appbarLayout, int verticalOffset) {
                // Offsets caused while the user touches the button are ignored.
                if (isQuickQuestTouch) {
                    return;
                }
                if (!isScrolling) {
                    ivReportAnimation(1);
                }
                isScrolling = true;
                // Clearing pending messages first means only the final offset of a burst leads to
                // the return animation.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(1, 200);
            }
        });

        // Every scroll change re-checks the title fade and the shortcut selection against the new
        // scrollY.
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Records which fade was last started, so each crossing of the title's top starts only
            // one animation.
            private boolean isTvTitleHidden = false;

            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Both checks only read scrollY, so they are independent of each other.
                checkTvTitle(scrollY);
                checkShortcut(scrollY);
            }

            // Once scrollY reaches the big title's top the title fades out; during either fade the
            // toolbar title and shortcut bar get the complementary alpha (1 minus the title's
            // alpha), so one replaces the other.
            private void checkTvTitle(int scrollY) {
                // 展开标题栏代码
                if (scrollY < binding.tvTitle.getTop()) {
                    if (isTvTitleHidden) {
                        isTvTitleHidden = false;
                        ViewPropertyAnimatorCompat animate = ViewCompat.animate(binding.tvTitle);
                        animate.setUpdateListener(view -> {
                            // The toolbar title is looked up by reflection on each frame and may
                            // be null, in which case only the shortcut bar changes.
                            TextView toolbarTitle = getToolbarTitleView(binding.toolbar);
                            if (toolbarTitle != null) {
                                toolbarTitle.setAlpha(1 - view.getAlpha());
                            }
                            binding.recyclerViewShortcut.setAlpha(1 - view.getAlpha());
                        });
                        animate.alpha(1.0f)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                } else {
                    if (!isTvTitleHidden) {
                        isTvTitleHidden = true;
                        ViewPropertyAnimatorCompat animate = ViewCompat.animate(binding.tvTitle);
                        animate.setUpdateListener(view -> {
                            TextView toolbarTitle = getToolbarTitleView(binding.toolbar);
                            if (toolbarTitle != null) {
                                toolbarTitle.setAlpha(1 - view.getAlpha());
                            }
                            binding.recyclerViewShortcut.setAlpha(1 - view.getAlpha());
                        });
                        animate.alpha(0f)
                                .setDuration(ALPHA_DURATION)
                                .start();
                    }
                }
            }

            // Chooses which shortcut to highlight from the scroll position.
            private void checkShortcut(int scrollY) {
                // The scroll position plus the bar's height is the content offset just below the
                // shortcut bar.
                int heightShortcut = scrollY + binding.recyclerViewShortcut.getHeight();

                // 倒序判断，找到最靠下且已滚动到的 Shortcut，未选中时才需要切换
                int selectedIndex = -1;
                // Example: entries 房源, 小区, 推荐 with tops 300, 1200 and 2500 and a value of 1500:
                // scanning from the end, 推荐 fails (1500 < 2500), 小区 passes, so index 1 is chosen
                // unless it is already selected.
                for (int i = shortcutEntries.size()-1; i >= 0; i--) {
                    ShortcutEntry entry = shortcutEntries.get(i);
                    if (entry.viewJump == null) {
                        continue;
                    }

                    if (heightShortcut >= entry.viewJump.getTop()) {
                        // If the deepest reached entry is already selected, selectedIndex stays -1
                        // and nothing is redrawn, so ordinary scrolling does not refresh the
                        // adapter.
                        if (!entry.selected) {
                            selectedIndex = i;
                        }
                        break;
                    }
                }

                // 判断 mRecyclerView 是否应该改变选中
                if (selectedIndex >= 0) {
                    // Exactly one entry ends up selected.
                    for (int i = shortcutEntries.size()-1; i >= 0; i--) {
                        shortcutEntries.get(i).selected = i == selectedIndex;
                    }
                    // The adapter only exists after configShortcut has run.
                    if (binding.recyclerViewShortcut.getAdapter() != null) {
                        binding.recyclerViewShortcut.getAdapter().notifyDataSetChanged();
                        binding.recyclerViewShortcut.smoothScrollToPosition(selectedIndex);
                    }
                }
            }
        });
    }

    /**
     * Message 1 ends a scroll burst: it slides the button back (only while the binding exists) and
     * clears isScrolling.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (binding != null) {
                    ivReportAnimation(0);
                }
                isScrolling = false;
            }
            return false;
        }
    });

    /**
     * 给定Toolbar获取里面的标题mTitleTextView TextView
     */
    @Nullable
    public static TextView getToolbarTitleView(Toolbar toolbar) {
        // Reads Toolbar's private mTitleTextView field by reflection; any exception leaves the
        // result null.
        TextView mTitleTextView = null;
        try {
            // getDeclaredField searches only the runtime class itself, so on a Toolbar subclass
            // the lookup throws and null is returned.
            Field mTitleTextField = toolbar.getClass().getDeclaredField("mTitleTextView");
            mTitleTextField.setAccessible(true);
            Object obj = mTitleTextField.get(toolbar);
            if (obj != null) {
                mTitleTextView = (TextView) obj;
            }
        } catch (Exception ignored) {

        }
        return mTitleTextView;
    }

    /** 下面是具体的呈现内容 */

    private void configBannerView(ShProjectDetailModel secondHandRoomBean) {
        if (secondHandRoomBean == null) {
            return;
        }
        if (binding == null) {
            return;
        }

        // banner 的数据。
        ArrayList<String> images = new ArrayList<>();
        // Three banner inputs are gathered here: image URLs, video items, and a single VR cover
        // and link.
        ArrayList<HousesVideoItemBean> houseVideos = new ArrayList<>();
        VrListBean vr = new VrListBean();

        // Moment groups are sorted by type: type 1 supplies the VR cover and link from its first
        // item, type 2 adds every item as a video, and type 3 adds every item as an image.
        ArrayList<ProjectMomentVOBean> projectMomentVOList = secondHandRoomBean.getProjectMomentVOList();
        if (projectMomentVOList != null) {
            for (int i = 0; i < projectMomentVOList.size(); i++) {
                ProjectMomentVOBean projectMomentVOBean = projectMomentVOList.get(i);
                if (projectMomentVOBean.getType() == 1) {
                    List<ProjectMomentVOBean.MomentListBean> momentList = projectMomentVOBean.getMomentList();
                    if (momentList != null && momentList.size() > 0) {
                        vr.setVrPic(momentList.get(0).getImagesUrl());
                        vr.setVrUrl(momentList.get(0).getMediaUrl());
                    }
                } else if (projectMomentVOBean.getType() == 2) {
                    List<ProjectMomentVOBean.MomentListBean> momentList = projectMomentVOBean.getMomentList();
                    for (int j = 0; j < momentList.size(); j++) {
                        HousesVideoItemBean videoItemBean = new HousesVideoItemBean();
                        ProjectMomentVOBean.MomentListBean momentListBean = momentList.get(j);

                        videoItemBean.setFirstImgUrl(momentListBean.getImagesUrl());
                        videoItemBean.setVideoUrl(momentListBean.getMediaUrl());
                        houseVideos.add(videoItemBean);
                    }
                } else if (projectMomentVOBean.getType() == 3) {
                    List<ProjectMomentVOBean.MomentListBean> momentList = projectMomentVOBean.getMomentList();
                    for (int j = 0; j < momentList.size(); j++) {
                        ProjectMomentVOBean.MomentListBean momentListBean = momentList.get(j);
                        // The watermarked URL is written back into the model item, so later
                        // readers of getProjectMomentVOList, such as the moment screen opened from
                        // clickImg, get the rewritten URL.
                        momentListBean.setImagesUrl(OsThumbUtil.watermark(momentListBean.getImagesUrl()));
                        images.add(momentListBean.getImagesUrl());
                    }
                }
            }
        }
        // Banner taps open the moment gallery, the VR viewer or the video player.
        binding.bannerView.setClickListPlayListener(new FragmentPagerBannerItem.BannerItemPagerListener() {
            @Override
            public void clickImg(String url, View view) {
                // With no moment groups at all, an image tap does nothing.
                if (secondHandRoomBean.getProjectMomentVOList() == null || secondHandRoomBean.getProjectMomentVOList().isEmpty()) {
                    return;
                }
                // The gallery receives the live model's moment list, the tapped URL and the
                // consult agent's id (null when there is no agent).
                ShProjectDetailModel projectDetailBean = getShProjectDetailModel();
                ConsultAgentBean consultAgent = projectDetailBean.getConsultAgent();
                String userId = consultAgent == null ? null : consultAgent.getUserId();
                SecondHandMomentActivity.start(view.getContext(),
                        true,
                        projectDetailBean.getProjectMomentVOList(),
                        url,
                        secondHandId,
                        userId,
                        "房源瞬间"
                );
            }

            @Override
            public void clickVR(String url, View view) {
                ShProjectDetailModel projectDetailBean = getShProjectDetailModel();
                ConsultAgentBean consultAgent = projectDetailBean.getConsultAgent();
                String userId = consultAgent == null ? null : consultAgent.getUserId();
                // An empty VR link shows a toast instead of opening the viewer.
                if (!TextUtils.isEmpty(url)) {
                    VrActivity.startWithWatching(SHProjectDetailsActivity.this, secondHandId, 4, url, userId);
                } else {
                    AppToastUtil.toast("VR链接异常");
                }
            }

            @Override
            public void clickPlay(String videoUrl, View view) {
                super.clickPlay(videoUrl, view);
                VideoPlayActivity.start(view.getContext(), videoUrl);
            }
        });
        // The VR object is passed even when no type-1 group filled it; the cover URL is passed
        // separately.
        binding.bannerView.initData(
                SHProjectDetailsActivity.this,
                vr,
                images,
                houseVideos,
                secondHandRoomBean.getCoverUrl()
        );
        binding.bannerView.setVisibility(View.VISIBLE);
    }

    /** 标签选择器。 */
    private void configTagFlowLayout(ShProjectDetailModel secondHandRoomBean) {
        // Like the other config methods, it returns without changes when the model or binding is
        // null.
        if (secondHandRoomBean == null) {
            return;
        }
        if (binding == null) {
            return;
        }

        // 设置 TagFlowLayout
        ArrayList<LabelBean> tags = new ArrayList<>();
        /*
         * 标签顺序: 优选 > 认证 > 带看 > 房龄 > 7日上新；
         */
        if (secondHandRoomBean.isRealHouse()) {
            // Tags are added in the fixed order given above; each has its own background and text
            // colour.
            tags.add(new LabelBean("无忧优选", R.drawable.bg_2corner_stroke_ff5a41, R.color.color_ff5a41));
        }

        if (secondHandRoomBean.isIsHasCheck()) {
            tags.add(new LabelBean("业主认证", R.color.customer_tags_bg_color2, R.color.customer_tags_text_color2));
        }

        // The view-time and house-age helpers are each called twice, once to test for text and
        // once for the label; an empty result means no tag.
        if (!TextUtils.isEmpty(ShProjectPageBean.getViewTimeStr(secondHandRoomBean.getViewTime()))) {
            tags.add(new LabelBean(ShProjectPageBean.getViewTimeStr(secondHandRoomBean.getViewTime()), R.drawable.bg_2corner_f1f9fe, R.color.color_0da9fe));
        }
        if (!TextUtils.isEmpty(ShProjectPageBean.getHouseAgeStr(secondHandRoomBean.getHouseAge()))) {
            tags.add(new LabelBean(ShProjectPageBean.getHouseAgeStr(secondHandRoomBean.getHouseAge()), R.drawable.bg_2corner_fff4f2, R.color.theme_color));
        }
        if (secondHandRoomBean.isSevenNewSet()) {
            tags.add(new LabelBean("7日上新", R.drawable.bg_2corner_fdf9f0, R.color.color_ff7113));
        }

        // A new LabelAdapter replaces any earlier tag set.
        binding.tagFlowLayout.setAdapter(new SecondHandRoomItemView.LabelAdapter(tags));
    }

    /** 标题与售价 */
    private void configTitleAndPrice(ShProjectDetailModel secondHandRoomBean) {
        // Skips the section when the model or binding is null.
        if (secondHandRoomBean == null) {
            return;
        }
        if (binding == null) {
            return;
        }

        // The title and price group is only shown once a model has arrived.
        binding.groupTitleAndPrice.setVisibility(View.VISIBLE);

        binding.tvTitle.setText(secondHandRoomBean.getShTitle());

        // 总价
        String sumPrice;
        // A sum price of 0 shows '暂无'; otherwise it is divided by 10000 and suffixed 万, so 1850000
        // becomes formatLast0(185.0) + '万'.
        if (secondHandRoomBean.getSumPrice() == 0) {
            sumPrice = "暂无";
        } else {
            sumPrice = NumberUtil.formatLast0(secondHandRoomBean.getSumPrice() / 10000D) + "万";
        }
        setPriceText(binding.tvSumPrice, sumPrice, "售价");

        // 户型
        String houseStruct = secondHandRoomBean.getRoom() + "室" + secondHandRoomBean.getParlour() + "厅" + secondHandRoomBean.getBathroom() + "卫";
        // Example: room 3, parlour 2, bathroom 1 gives '3室2厅1卫'.
        setPriceText(binding.tvHouseStruct, houseStruct, "户型");

        // 建筑面积
        String houseArea = NumberUtil.formatLast0(secondHandRoomBean.getArea()) + "m²";
        setPriceText(binding.tvHouseArea, houseArea, "建筑面积");
    }

    // 将字体转为大或小。
    private void setPriceText(TextView textView, String content, String tips) {
        // Renders two lines in one TextView: the value large, medium weight and red-orange, then
        // the label smaller and grey below it.
        if (textView == null) {
            return;
        }
        SpanUtils spanUtils = SpanUtils.with(textView);
        spanUtils.append(content)
                .setFontSize(18, true)
                .setMedium()
                .setForegroundColor(Color.parseColor("#FF4A2E"));
        // The line break separates the value from its label.
        spanUtils.appendLine();
        spanUtils.append(tips)
                .setFontSize(13, true)
                .setForegroundColor(Color.parseColor("#AAAAAA"));
        spanUtils.create();
    }

    /** 房屋概览 */
    private void configHouseOverView(ShProjectDetailModel secondHandRoomBean) {
        // Builds the overview rows; each row holds one or two title and value pairs, and rows with
        // a Runnable react to taps.
        if (secondHandRoomBean == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        // Row order here is the display order.
        List<HouseOverviewEntry> list = new ArrayList<>();

        // The unit price is truncated to an int, so 23456.7 shows as '23456元/m²'; 0 or below
        // becomes '' and then '暂无' through getOverviewString.
        String unitPriceStr = secondHandRoomBean.getUnitPrice() > 0 ? (int)secondHandRoomBean.getUnitPrice() + "元/m²" : "";
        HouseOverviewEntry entry0 = new HouseOverviewEntry();
        entry0.title1 = "单价:";
        entry0.content1 = getOverviewString(unitPriceStr);
        entry0.title2 = "挂牌:";
        // The shelving time is reformatted from the default format into a day-only format.
        entry0.content2 = getOverviewString(TimeUtil.formatTime(
                secondHandRoomBean.getShelvesTime(),
                TimeUtil.getDefaultFormat(),
                TimeUtil.getFormatOfTimeDay()
        ));
        list.add(entry0);

        HouseOverviewEntry entry1 = new HouseOverviewEntry();
        entry1.title1 = "朝向:";
        entry1.content1 = getOverviewString(secondHandRoomBean.getAspect());
        entry1.title2 = "装修:";
        entry1.content2 = getOverviewString(secondHandRoomBean.getDecorationStr());
        list.add(entry1);

        HouseOverviewEntry entry2 = new HouseOverviewEntry();
        entry2.title1 = "电梯:";
        // The elevator value is always filled, so it never shows '暂无'.
        entry2.content1 = secondHandRoomBean.isIsHasElevator() ? "有" : "无";
        entry2.title2 = "类型:";
        entry2.content2 = getOverviewString(secondHandRoomBean.getHouseTypeStr());
        list.add(entry2);

        HouseOverviewEntry entry3 = new HouseOverviewEntry();
        entry3.title1 = "梯户比:";
        // Both counts must be positive: 2 and 4 give '2梯4户', while 0 elevators gives '暂无'.
        if (secondHandRoomBean.getElevatorNum() <= 0 || secondHandRoomBean.getElevatorHousehold() <= 0) {
            entry3.content1 = "暂无";
        } else {
            entry3.content1 = secondHandRoomBean.getElevatorNum() + "梯" + secondHandRoomBean.getElevatorHousehold() + "户";
        }
        entry3.title2 = "年代:";
        String buildTimeStr = secondHandRoomBean.getShBuildTime() + "年";
        entry3.content2 = getOverviewString(secondHandRoomBean.getShBuildTime() <= 0 ?  "暂无": buildTimeStr);
        list.add(entry3);

        HouseOverviewEntry entry4 = new HouseOverviewEntry();
        entry4.title1 = "产权:";
        // Years of 0 or below show '暂无'; this row has no second pair, so it spans the full width.
        String rightYearStr = secondHandRoomBean.getRightYear() + "年";
        entry4.content1 = getOverviewString(secondHandRoomBean.getRightYear() <= 0 ? "暂无" : rightYearStr);
        list.add(entry4);

        // The community row is only added when no agent string was given.
        if (TextUtils.isEmpty(specifyAgent)) {
            HouseOverviewEntry entry5 = new HouseOverviewEntry();
            entry5.title1 = "小区:";
            entry5.content1 = getOverviewString(secondHandRoomBean.getCommunityName());
            entry5.showRightArrow = true;
            // Opens the community details with the live model's community id and the consult
            // agent's user id.
            entry5.clickRun = () -> {
                ConsultAgentBean consultAgent = secondHandRoomBean.getConsultAgent();
                String userId = consultAgent == null ? null : consultAgent.getUserId();
                SHCommunityDetailsActivity.start(getActivity(), getShProjectDetailModel().getCommunityId(), userId);
            };
            list.add(entry5);
        }

        HouseOverviewEntry entry6 = new HouseOverviewEntry();
        entry6.title1 = "预算:";
        entry6.content1 = "咨询首付情况";
        entry6.showRightArrow = true;
        // Opens a chat with the listing card and a canned down-payment question; with no consult
        // agent it returns without opening anything.
        entry6.clickRun = () -> {

            ChatActivity.SendList sendList = ChatActivity.SendList.create()
                    .putCustomer(SecondHouseMsgController.fromHouseData(chatHousesData));
            sendList.putText("房子的首付是多少？");

            ShProjectDetailModel projectDetailBean = getShProjectDetailModel();
            if (projectDetailBean.getConsultAgent() == null) {
                return;
            }
            // The agent id is stored in the shared chatHousesData before the chat starts and reads
            // it back.
            chatHousesData.setUserId(projectDetailBean.getConsultAgent().getUserId());
            ChatActivity.start(this, chatHousesData.getUserId(), sendList);
        };
        list.add(entry6);

        HouseOverviewEntry entry7 = new HouseOverviewEntry();
        entry7.title1 = "楼层:";
        // Floor shows the floor label over the total, like '中/共18层', with whatever the model
        // provides.
        entry7.content1 = secondHandRoomBean.getFloorAliasStr() + "/共" + secondHandRoomBean.getTotalFloor() + "层";
        list.add(entry7);

        BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShProjectDetailsHouseOverviewBinding> adapter =
                new BaseVBindingQuickAdapter<HouseOverviewEntry, ItemShProjectDetailsHouseOverviewBinding>() {
                    @Override
                    protected void convert(HouseOverviewEntry item, ItemShProjectDetailsHouseOverviewBinding binding, BaseViewHolder holder) {
                        // Each value view follows its title's emptiness, so a row without title2
                        // shows a single column.
                        setGone(binding.tvTitle1, TextUtils.isEmpty(item.title1));
                        setGone(binding.tvContent1, TextUtils.isEmpty(item.title1));
                        setGone(binding.tvTitle2, TextUtils.isEmpty(item.title2));
                        setGone(binding.tvContent2, TextUtils.isEmpty(item.title2));
                        // The guideline splits the row: at 0 when the first pair is absent, at 1
                        // (full width) when only the first pair exists, and at 0.52 otherwise.
                        if (TextUtils.isEmpty(item.title1)) {
                            binding.guideline.setGuidelinePercent(0f);
                        } else if (TextUtils.isEmpty(item.title2)){
                            binding.guideline.setGuidelinePercent(1f);
                        } else {
                            binding.guideline.setGuidelinePercent(0.52f);
                        }

                        binding.tvTitle1.setText(item.title1);
                        binding.tvContent1.setText(item.content1);
                        binding.tvTitle2.setText(item.title2);
                        binding.tvContent2.setText(item.content2);

                        // Rows with a click action show a small right arrow at the end of the
                        // first value.
                        if (item.showRightArrow) {
                            binding.tvContent1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,0,R.mipmap.ic_arrow_small_right_999, 0
                            );
                        }
                    }

                    private void setGone(View view, boolean gone) {
                        if (view == null) {
                            return;
                        }
                        view.setVisibility(gone ? View.GONE : View.VISIBLE);
                    }
                };

        // Taps run the row's Runnable; rows without one ignore the tap.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Object item = adapter1.getItem(position);
            if (item instanceof HouseOverviewEntry) {
                Runnable entryRun = ((HouseOverviewEntry) item).clickRun;
                if (entryRun != null) {
                    entryRun.run();
                }
            }
        });
        // setList hands the rows to the adapter before it is attached.
        adapter.setList(list);

        binding.recyclerViewHouseOverview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewHouseOverview.setAdapter(adapter);
        binding.recyclerViewHouseOverview.setVisibility(View.VISIBLE);

        // Adds 12 dp above every row except the first.
        binding.recyclerViewHouseOverview.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int topMargin = DensityUtil.dp2px(12);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                int childLayoutPosition = parent.getChildLayoutPosition(view);
                if (childLayoutPosition > 0) {
                    outRect.top = topMargin;
                }
            }
        });
    }

    /**
     * Maps null or empty text to '暂无'.
     */
    private String getOverviewString(String content) {
        if (TextUtils.isEmpty(content)) {
            return "暂无";
        }
        return content;
    }

    /** 业主信息 */

    private void configOwnerInfo(ShProjectDetailModel secondHandRoomBean) {
        // Sets up up to three tabs: agent recommendation (0), core selling points (1) and owner's
        // words (2). The whole group hides when all three texts are empty; each empty tab loses
        // its label, and the initial tab is the first non-empty one in that order.
        if (secondHandRoomBean == null) {
            return;
        }
        if (binding == null) {
            return;
        }

        // Shown first, then hidden again below if there is nothing to show.
        binding.groupOwnerInfo.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(secondHandRoomBean.getSellingText()) && TextUtils.isEmpty(secondHandRoomBean.getOwnerText()) && TextUtils.isEmpty(secondHandRoomBean.getAgentText())) {
            binding.groupOwnerInfo.setVisibility(View.GONE);
            return;
        }

        // All three texts are set even when some are empty; the tab observer decides which view is
        // visible.
        binding.vRecommendAgent.tvContent.setText(secondHandRoomBean.getAgentText());
        binding.tvCoreValue.setText(secondHandRoomBean.getSellingText());
        binding.tvOwnerInfo.setText(secondHandRoomBean.getOwnerText());

        // The agent card parts start hidden and are only shown when there is agent text and a
        // consult agent.
        binding.vRecommendAgent.groupAgent.setVisibility(View.GONE);
        binding.vRecommendAgent.spaceAgent2.setVisibility(View.GONE);

        // 经纪人。
        if (TextUtils.isEmpty(secondHandRoomBean.getAgentText())) {
            // Without agent text the first tab label is removed.
            binding.tvRecommendAgentLabel.setVisibility(View.GONE);
            // With the first label gone, the core-value label takes an 11 dp left margin so it
            // starts where the first label did.
            if (binding.tvCoreValueLabel.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams)binding.tvCoreValueLabel.getLayoutParams()).leftMargin = DensityUtil.dp2px(11);
            }
        } else {
            // The card is only filled when a consult agent exists; the tab itself is still
            // selected.
            ConsultAgentBean consultAgent = secondHandRoomBean.getConsultAgent();
            if (consultAgent != null) {
                binding.vRecommendAgent.groupAgent.setVisibility(View.VISIBLE);
                binding.vRecommendAgent.spaceAgent2.setVisibility(View.VISIBLE);
                configConsultAgentInOwnerInfo(secondHandRoomBean, consultAgent);
            }
            // Agent text present, so tab 0 is the initial selection.
            myViewModel.ownerInfoSelectedPosition.setValue(0);
        }

        // 核心看点。
        if (TextUtils.isEmpty(secondHandRoomBean.getSellingText())) {
            // Without selling text its label is removed; when the agent label is also gone, the
            // owner label becomes first and takes the 11 dp start margin.
            binding.tvCoreValueLabel.setVisibility(View.GONE);
            if (TextUtils.isEmpty(secondHandRoomBean.getAgentText()) && binding.tvOwnerInfoLabel.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams)binding.tvOwnerInfoLabel.getLayoutParams()).setMarginStart(DensityUtil.dp2px(11));
            }
        } else {
            // Tab 1 is initial only when there was no agent text.
            if (TextUtils.isEmpty(secondHandRoomBean.getAgentText())) {
                myViewModel.ownerInfoSelectedPosition.setValue(1);
            }
        }

        // 业主有话说。
        if (TextUtils.isEmpty(secondHandRoomBean.getOwnerText())) {
            binding.tvOwnerInfoLabel.setVisibility(View.GONE);
        } else {
            // Tab 2 is initial only when both earlier texts were empty.
            if (TextUtils.isEmpty(secondHandRoomBean.getSellingText()) && TextUtils.isEmpty(secondHandRoomBean.getAgentText())) {
                myViewModel.ownerInfoSelectedPosition.setValue(2);
            }
        }
    }

    /**
     * Fills the agent card: avatar with 4 px rounded corners and a default image as placeholder
     * and on error, the name (falling back to user name when the real name is empty), the service
     * count, and the listing's agent tags as chips.
     */
    private void configConsultAgentInOwnerInfo(ShProjectDetailModel secondHandRoomBean, ConsultAgentBean consultAgent) {
        if (secondHandRoomBean == null) {
            return;
        }

        if (consultAgent == null) {
            return;
        }

        // centerCrop plus the round transform gives square-cropped, rounded avatars; dontAnimate
        // shows them without a fade.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_def_no_man)
                .error(R.drawable.ic_def_no_man)
                .transform(new GlideRoundTransform(4))//圆角
                .dontAnimate(); //不要显示过渡动画

        // 加载 头像
        AppImageUtil.loadHead(binding.vRecommendAgent.ivAgentAvatar, consultAgent.getHeadImage(), requestOptions);

        // 姓名和服务人数
        binding.vRecommendAgent.tvAgentName.setText(TextUtils.isEmpty(consultAgent.getRealName()) ?
                consultAgent.getUserName() : consultAgent.getRealName());
        // The service count line is the grey label, a 3 dp gap, then the number in orange.
        SpanUtils.with(binding.vRecommendAgent.tvAgentServerNumber)
                .append("服务人数")
                .setForegroundColor(Color.parseColor("#666666"))
                .appendSpace(DensityUtil.dp2px(3))
                .append(String.valueOf(consultAgent.getNumber()))
                .setForegroundColor(Color.parseColor("#FF552E"))
                .create();

        // Tags come from the listing model, not from the agent object.
        if (secondHandRoomBean.getAgentTagList() != null && !secondHandRoomBean.getAgentTagList().isEmpty()) {
            binding.vRecommendAgent.tagFlowLayoutAgent.setAdapter(new TagAdapter<String>(
                    secondHandRoomBean.getAgentTagList()
            ) {
                private final int textHeight = DensityUtil.dp2px(17);
                private final int marginEnd = DensityUtil.dp2px(8);
                private final int paddingStartEnd = DensityUtil.dp2px(6);
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each chip is built in code: 10 sp text, 17 dp high, 6 dp side padding and 8
                    // dp end margin, on a two-colour top-to-bottom gradient with 2 dp corners.
                    TextView textView = new TextView(parent.getContext());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    textView.setGravity(Gravity.CENTER);

                    int[] bg = {Color.parseColor("#FFD5A0"), Color.parseColor("#FFDAAB")};
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setColors(bg);
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    gradientDrawable.setCornerRadius(DensityUtil.dp2px(2));
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    textView.setBackground(gradientDrawable);

                    textView.setTextColor(Color.parseColor("#574444"));
                    textView.setText(s);
                    textView.setPadding(paddingStartEnd, 0 ,paddingStartEnd, 0);

                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
                    layoutParams.setMargins(0,0,marginEnd,0);
                    textView.setLayoutParams(layoutParams);
                    return textView;
                }
            });
        }
    }

    /** 有问必答 */

    private BaseQuickAdapter<String, BindingViewHolder<CustomerRecycleItemQuickQuestBinding>> quickQuestAdapter;
    /**
     * Drives two views from the question list: the quick-question adapter used by the floating
     * button, and a horizontal list that pairs questions two per column. With no questions both
     * are hidden and quickQuestAdapter stays null.
     */
    private void configAnswerQuestions(ShProjectDetailModel secondHandRoomBean) {
        if (secondHandRoomBean == null) {
            return;
        }
        if (binding == null) {
            return;
        }

        // 用来快捷问的
        if (secondHandRoomBean.getQuestionList() == null || secondHandRoomBean.getQuestionList().isEmpty()) {
            // Hiding the floating button here keeps it from opening an empty list.
            binding.groupAnswerQuestions.setVisibility(View.GONE);
            binding.slQuickQuest.setVisibility(View.GONE);
            return;
        }

        // The layout id is 0 because onCreateDefViewHolder inflates the item binding itself.
        quickQuestAdapter = new BaseQuickAdapter<String, BindingViewHolder<CustomerRecycleItemQuickQuestBinding>>(0) {

            @Override
            protected BindingViewHolder<CustomerRecycleItemQuickQuestBinding> onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
                return new BindingViewHolder<>(CustomerRecycleItemQuickQuestBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            protected void convert(BindingViewHolder<CustomerRecycleItemQuickQuestBinding> holder, String item) {
                holder.binding.tvQuest.setText(item);
            }
        };
        // Tapping a quick question opens chat with the listing card and the question text.
        quickQuestAdapter.setOnItemClickListener((adapter, view, position) -> {
            String item = quickQuestAdapter.getItem(position);

            ChatActivity.SendList sendList = ChatActivity.SendList.create()
                    .putCustomer(SecondHouseMsgController.fromHouseData(chatHousesData));

            // The '其他问题' row adds no text, so the chat opens with only the listing card.
            if (!TextUtils.equals(item, "其他问题")) {
                sendList.putText(item);
            }
            ShProjectDetailModel projectDetailBean = getShProjectDetailModel();
            chatHousesData.setUserId(projectDetailBean.getConsultAgent().getUserId());
            ChatActivity.start(this, chatHousesData.getUserId(), sendList);
        });

        // 有问必答 列表
        binding.groupAnswerQuestions.setVisibility(View.VISIBLE);

        // The title count is the full question list size, even if empty pairs are dropped below.
        binding.tvTitleAnswerQuestions.setText(String.format(Locale.getDefault(), "有问必答(%d)", secondHandRoomBean.getQuestionList().size()));

        // Each entry is one column of up to two questions.
        List<AnswerQuestionsEntry> list = new ArrayList<>();

        // 每两个问题为一列
        for (int i = 0; i < secondHandRoomBean.getQuestionList().size(); ) {

            // i is advanced inside the body, two questions per step; with 5 questions the columns
            // are (q0, q1), (q2, q3) and (q4, '').
            String content1 = secondHandRoomBean.getQuestionList().get(i++);
            String content2 = i < secondHandRoomBean.getQuestionList().size()
                    ? secondHandRoomBean.getQuestionList().get(i++) : "";

            // Columns whose two strings are both empty are dropped, so there can be fewer columns
            // than half the list size.
            if (TextUtils.isEmpty(content1) && TextUtils.isEmpty(content2)) {
                continue;
            }

            // Both strings are trimmed before display and length comparison.
            AnswerQuestionsEntry entry = new AnswerQuestionsEntry();
            entry.content1 = content1.trim();
            entry.content2 = content2.trim();
            list.add(entry);
        }

        BaseVBindingQuickAdapter<AnswerQuestionsEntry, ItemShProjectDetailsAnswerQuestionsBinding> adapter =
                new BaseVBindingQuickAdapter<AnswerQuestionsEntry, ItemShProjectDetailsAnswerQuestionsBinding>() {

                    @Override
                    protected void convert(AnswerQuestionsEntry item, ItemShProjectDetailsAnswerQuestionsBinding binding, BaseViewHolder holder) {

                        binding.tvContent1.setText(item.content1);
                        binding.tvContent2.setText(item.content2);

                        // Lengths of the trimmed strings decide which bubble is longer.
                        int length1 = item.content1.length();
                        int length2 = item.content2.length();
                        // Constraints are reset to the parent first because holders are reused for
                        // other columns with different lengths.
                        resetEndToEnd(binding.tvContent1);
                        resetEndToEnd(binding.tvContent2);

                        // When the lengths differ, the shorter bubble's end is constrained to the
                        // longer bubble's end; equal lengths keep both on the parent.
                        if (length1 != length2) {
                            View viewLong = binding.tvContent1;
                            View viewShort = binding.tvContent2;

                            if (length1 < length2) {
                                viewLong = binding.tvContent2;
                                viewShort = binding.tvContent1;
                            }

                            if (viewShort.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                                ((ConstraintLayout.LayoutParams) viewShort.getLayoutParams()).endToEnd = viewLong.getId();
                            }
                        }

                        // With one side empty only the first bubble shows, carrying whichever text
                        // exists.
                        if (TextUtils.isEmpty(item.content1) || TextUtils.isEmpty(item.content2)) {
                            binding.tvContent2.setVisibility(View.GONE);
                            binding.bgContent2.setVisibility(View.GONE);
                            binding.icon2.setVisibility(View.GONE);

                            String content = TextUtils.isEmpty(item.content1) ? item.content2 : item.content1;
                            binding.tvContent1.setText(content);
                        } else {
                            binding.tvContent2.setVisibility(View.VISIBLE);
                            binding.bgContent2.setVisibility(View.VISIBLE);
                            binding.icon2.setVisibility(View.VISIBLE);
                        }
                    }

                    private void resetEndToEnd(View view) {
                        if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                            ((ConstraintLayout.LayoutParams) view.getLayoutParams()).endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        }
                    }
                };

        adapter.setList(list);
        // Only the two text bubbles report child clicks.
        adapter.addChildClickViewIds(R.id.tvContent1, R.id.tvContent2);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            AnswerQuestionsEntry item = adapter.getItem(position);
            String content = "";
            int id = view.getId();
            if (id == R.id.tvContent1) {
                content = item.content1;
            } else if (id ==R.id.tvContent2) {
                content = item.content2;
            }
            // Needs non-empty text and a consult agent; it then records a consultation event and
            // opens chat with the listing card and the tapped question.
            if (!TextUtils.isEmpty(content) && getShProjectDetailModel().getConsultAgent() != null) {

                ShProjectDetailModel projectDetailBean = getShProjectDetailModel();
                chatHousesData.setUserId(projectDetailBean.getConsultAgent().getUserId());
                AppStatisticsManage.getInstance().event(
                        new UserOnlineConsultation("110",projectDetailBean.getConsultAgent().getUserId(), String.valueOf(chatHousesData.getProjectId())));

                ChatActivity.start(getActivity(), chatHousesData.getUserId(),
                        ChatActivity.SendList.create()
                                .putCustomer(SecondHouseMsgController.fromHouseData(chatHousesData))
                                .putText(content)
                );
            }
        });

        // Horizontal so the columns scroll sideways.
        binding.recyclerViewAnswerQuestions.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewAnswerQuestions.setAdapter(adapter);
    }

    /** 房源动态 */
    private void configHouseDynamic(ShProjectDetailModel secondHandRoomBean) {
        // Skips the section when the model or binding is null.
        if (secondHandRoomBean == null) {
            return;
        }
        if (binding == null) {
            return;
        }

        // An empty or null dynamic list hides the whole section.
        if (secondHandRoomBean.getAppShDynamicList() == null || secondHandRoomBean.getAppShDynamicList().isEmpty()){
            binding.groupHouseDynamic.setVisibility(View.GONE);
            return;
        }

        binding.groupHouseDynamic.setVisibility(View.VISIBLE);

        // The title count comes from getDynamicNum, not from the list size, while at most three
        // entries are listed below.
        binding.tvTitleHouseDynamic.setText(String.format(Locale.getDefault(), "房源动态(%d)", secondHandRoomBean.getDynamicNum()));

        // 'More' opens the full dynamic list for this listing id.
        binding.tvMoreHouseDynamic.setOnClickListener(v -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            Router.customer.secondHand.startSecondHandHouseSecondHandDynamicActivity(SHProjectDetailsActivity.this, secondHandId);
        });

        BaseVBindingQuickAdapter<AppShDynamicListBean, ItemShProjectDetailsHouseDynamicBinding> adapter =
                new BaseVBindingQuickAdapter<AppShDynamicListBean, ItemShProjectDetailsHouseDynamicBinding>() {

                    @Override
                    protected void convert(AppShDynamicListBean item, ItemShProjectDetailsHouseDynamicBinding binding, BaseViewHolder holder) {
                        binding.tvContent.setText(item.getContent());

                        String formatTime = TimeUtil.formatTime(
                                item.getCreateTime(),
                                TimeUtil.getDefaultFormat(),
                                TimeUtil.getFormatOfTimeDay()
                        );
                        binding.tvDate.setText(formatTime);
                    }
                };
        // subList(0, min(3, size)) keeps the first three entries; 7 entries give 3 rows, 2 entries
        // give 2.
        adapter.setList(secondHandRoomBean.getAppShDynamicList()
                .subList(0, Math.min(3, secondHandRoomBean.getAppShDynamicList().size())));
        binding.recyclerViewHouseDynamic.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewHouseDynamic.setAdapter(adapter);

        // Adds 20 dp above every row but the first.
        binding.recyclerViewHouseDynamic.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int topMargin = DensityUtil.dp2px(20);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int childLayoutPosition = parent.getChildLayoutPosition(view);
                if (childLayoutPosition > 0) {
                    outRect.top = topMargin;
                }
            }
        });
    }

    /** 小区信息 */
    private void configCommunityInfo(ShProjectDetailModel secondHandRoomBean) {
        // Skips the section when the model or binding is null.
        if (secondHandRoomBean == null) {
            return;
        }
        if (binding == null) {
            return;
        }

        // A null community hides the section.
        CommunityBean community = secondHandRoomBean.getCommunity();
        if (community == null) {
            binding.groupCommunityInfo.setVisibility(View.GONE);
            return;
        }
        binding.groupCommunityInfo.setVisibility(View.VISIBLE);

        binding.tvCommunityName.setText(community.getCommunityName());
        // 'More' opens the community's area detail with the community id and the consult agent's
        // id, or null when there is no agent.
        binding.tvMoreCommunityInfo.setOnClickListener(v -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            ConsultAgentBean consultAgent = secondHandRoomBean.getConsultAgent();
            String userId = consultAgent == null ? null : consultAgent.getUserId();
            Router.customer.secondHand.startSmallAreaDetailActivity(SHProjectDetailsActivity.this,
                    community.getId(), userId);
        });

        int width = DensityUtil.dp2px(121);
        int height = DensityUtil.dp2px(96);
        // The cover is loaded at 121 by 96 dp with radius 4 on every corner and a default image.
        AppImageUtil.loadCorner(binding.ivCommunityCover,
                community.getCoverUrl(),
                R.drawable.ic_default,
                width, height,
                4, 4,4, 4);

        List<Pair<String, String>> pairList1 = new ArrayList<>();

        // intValue drops the fraction, so an average of 18500.8 shows as formatLast0(18500) +
        // '元/m²'; null shows '暂无数据'.
        String avgPriceStr = community.getAveragePrice() != null ? NumberUtil.formatLast0(community.getAveragePrice().intValue()) + "元/m²" : "暂无数据";
        pairList1.add(Pair.create(community.getAreaName()+"均价:", avgPriceStr));
        pairList1.add(Pair.create("物业费:", community.getPropertyFee()));

        // The total area is formatted as a float with 'm²', or '暂无数据' when missing.
        String areaStr = community.getAllArea() != null ? NumberUtil.formatFloatToString(community.getAllArea().floatValue()) + "m²" : "暂无数据";
        pairList1.add(Pair.create("建筑面积:", areaStr));
        // An empty build time falls back to '暂无数据'.
        pairList1.add(Pair.create("建成时间:", !TextUtils.isEmpty(community.getBuildTime()) ? community.getBuildTime() : "暂无数据"));

        BaseQuickAdapter<Pair<String, String>, BaseViewHolder> adapter =
                new BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_sh_project_details_community_info) {
            @Override
            protected void convert(BaseViewHolder holder, Pair<String, String> item) {
                holder.setText(R.id.tvTitle, item.first);
                holder.setText(R.id.tvContent, item.second);
                TextView textView = holder.getView(R.id.tvTitle);
                // Row 0, whose title includes the area name, wraps its title; the other titles use
                // a fixed 75 dp width so their values line up.
                int itemPosition = getItemPosition(item);
                if (itemPosition == 0) {
                    textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    textView.getLayoutParams().width = DensityUtil.dp2px(75);
                }
            }
        };
        adapter.setList(pairList1);
        binding.recyclerViewCommunityInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewCommunityInfo.setAdapter(adapter);

        // Adds 6.5 dp above every row but the first.
        binding.recyclerViewCommunityInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int topMargin = DensityUtil.dp2px(6.5f);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childLayoutPosition = parent.getChildLayoutPosition(view);
                if (childLayoutPosition > 0) {
                    outRect.top = topMargin;
                }
            }
        });
    }

    /** 楼盘价格走势 */

    private final List<String> priceTrendDateList = new ArrayList<>();
    /**
     * Clears the chart highlight, and with it the marker; initChartPriceTrend posts it 3 s after
     * each highlight.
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
     * Two sub-views: area price rows from the city price list, and a line chart from the chart
     * object.
     */
    private void configPriceTrend(ShProjectDetailModel secondHandRoomBean) {
        if (secondHandRoomBean == null) {
            return;
        }
        if (binding == null) {
            return;
        }

        // 是否没数据
        List<CityPriceVOBean> cityPriceVOList = secondHandRoomBean.getCityPriceList();
        ChartVOBean cityChartVO = secondHandRoomBean.getCityChartVO();
        // The section hides only when both sources are missing; each sub-view is then shown or
        // hidden on its own.
        boolean isNoCityPrice = cityPriceVOList == null || cityPriceVOList.isEmpty();
        boolean isNoData = isNoCityPrice && cityChartVO == null;

        binding.groupPriceTrend.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        if (isNoCityPrice) {
            binding.recyclerViewPriceTrend.setVisibility(View.GONE);
        } else {
            binding.recyclerViewPriceTrend.setVisibility(View.VISIBLE);
            configPriceTrendRecyclerView(cityPriceVOList);
        }

        binding.chartPriceTrend.setVisibility(View.GONE);
        // A chart object whose yList is empty still keeps the section visible, but the chart,
        // legend and unit title are hidden.
        if (cityChartVO != null && !cityChartVO.yList.isEmpty()) {
            binding.chartPriceTrend.setVisibility(View.VISIBLE);
            binding.tvChartPriceTrendLegend.setVisibility(View.VISIBLE);
            binding.tvChartPriceTrendTitleUnit.setVisibility(View.VISIBLE);
            configChartPriceTrend(cityChartVO);
        } else {
            binding.chartPriceTrend.setVisibility(View.GONE);
            binding.tvChartPriceTrendLegend.setVisibility(View.GONE);
            binding.tvChartPriceTrendTitleUnit.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the legend, date axis, value range and data for the price line chart.
     */
    private void configChartPriceTrend(ChartVOBean cityChartVO) {
        if (cityChartVO == null || cityChartVO.yList.isEmpty()) {
            return;
        }
        if (binding == null) {
            return;
        }

        // 配置图例
        final int iconSize = DensityUtil.dp2px(5.5f);
        // Series colours alternate between these two, by index in the legend (i % 2) and by index
        // modulo length in the data sets, so both match.
        final int[] colors = {Color.parseColor("#F2BC64"), Color.parseColor("#CCCCCC")};
        SpanUtils spanUtils = SpanUtils.with(binding.tvChartPriceTrendLegend);
        // The legend is drawn as text: for each series an oval dot, a 4.5 dp gap, the series name
        // and a 13 dp gap.
        for (int i = 0; i < cityChartVO.yList.size(); i++) {
            final GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(colors[i % 2]);
            gradientDrawable.setSize(iconSize, iconSize);
            spanUtils.appendImage(gradientDrawable, 2)
                    .appendSpace(DensityUtil.dp2px(4.5f))
                    .append(cityChartVO.yList.get(i).itemName)
                    .appendSpace(DensityUtil.dp2px(13));
        }
        spanUtils.create();

        // 日期
        priceTrendDateList.clear();
        // Dates are kept in a field because the axis formatter and the data-set builder read them
        // later.
        priceTrendDateList.addAll(cityChartVO.xValue);

        // 配置折线图
        initChartPriceTrend(binding.chartPriceTrend);
        XAxis xAxis = binding.chartPriceTrend.getXAxis();
        // Maps an x value to a date by index modulo the list size: with 7 dates, 8 maps to index
        // 1; an empty list gives ''.
        xAxis.setValueFormatter((value, axis) -> {
            if (priceTrendDateList.isEmpty()) {
                return  "";
            }
            return priceTrendDateList.get(((int) value) % priceTrendDateList.size());
        });
        xAxis.setAxisMinimum(0);
        // One label per date, forced, so each point has its date under it.
        xAxis.setLabelCount(priceTrendDateList.size(), true);
        // Float.MIN_VALUE is the smallest positive float, so the running maximum starts just above
        // 0 and the minimum at the largest float.
        float maxAxis = Float.MIN_VALUE;
        float minAxis = Float.MAX_VALUE;
        for (ChartVOBean.YListBean yListBean : cityChartVO.yList) {
            for (int i = 0; i < yListBean.yValue.size(); i++) {
                Object yValueObj = yListBean.yValue.get(i);
                // Values whose text cannot be parsed as a number are skipped.
                try {
                    BigDecimal yValue = new BigDecimal(yValueObj.toString());
                    maxAxis = Math.max(yValue.floatValue(), maxAxis);
                    minAxis = Math.min(yValue.floatValue(), minAxis);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        YAxis axisLeft = binding.chartPriceTrend.getAxisLeft();
        // The axis range is padded 8% each way: values 30000 to 42000 give an axis from 27600 to
        // 45360.
        axisLeft.setAxisMaximum(maxAxis * 1.08f);
        axisLeft.setAxisMinimum(minAxis * 0.92f);
        axisLeft.setLabelCount(5, true);
        // Labels are shown in units of ten thousand, so 36000 becomes formatFloatToString(3.6);
        // the lowest label, the first computed entry, is blanked.
        axisLeft.setValueFormatter((value, axis) -> {
            float[] mEntries = axis.mEntries;
            if (mEntries != null && mEntries.length > 0 && mEntries[0] == value) {
                return "";
            }
            return NumberUtil.formatFloatToString(value / 10000f);
        });
        setPriceTrendData(binding.chartPriceTrend, cityChartVO, colors);
    }
    /**
     * Applies the fixed chart style: no description or legend, dragging and highlighting on,
     * scaling off, a marker view, automatic highlight removal and scroll locking while dragging.
     */
    private void initChartPriceTrend(SHCommunityDetailsLineChart mLineChart) {
        if (mLineChart == null) {
            return;
        }
        //设置自身参数Visibility为VISIBLE
        mLineChart.setVisibility(View.VISIBLE);
        //图表上没有数据时显示文字
        mLineChart.setNoDataTextColor(getAppColor(R.color.color_999999));
        mLineChart.setNoDataText("暂无数据");

        mLineChart.getDescription().setEnabled(false);
        mLineChart.getLegend().setEnabled(false);
        //背景颜色
        mLineChart.setBackgroundColor(Color.WHITE);
        //设置能够触摸
        mLineChart.setTouchEnabled(true);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDragEnabled(true);
        //设置 不能缩放
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(true);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setHighlightPerTapEnabled(true);

        mLineChart.setExtraBottomOffset(5f);
        mLineChart.setExtraLeftOffset(20f);

        // The marker is told which chart it belongs to and then installed on it.
        CommunityMarkerView mv = new CommunityMarkerView(this, R.layout.view_community_details_marker_view);
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart
        //标记参数Visibility为VISIBLE
        mLineChart.setDrawMarkers(true);
        //高亮 3 秒后自动取消
        mLineChart.setOnDrawHighlightListener(() -> {
            // Removing before posting restarts the 3 s countdown on each new highlight.
            getHandler().removeCallbacks(dismissPriceTrendHighlightRunnable);
            getHandler().postDelayed(dismissPriceTrendHighlightRunnable, 3000);
        });

        //监听图表触摸事件
        mLineChart.setOnMyTouchEventListener(event -> {
            //拖动图表时禁止外层滚动
            int actionCode = event.getAction() & MotionEvent.ACTION_MASK;
            // Any non-move action, including down, up and cancel, re-enables outer scrolling, so
            // only an active drag locks the page.
            if (actionCode == MotionEvent.ACTION_MOVE) {
                binding.nestedScrollView.setScrollingEnabled(false);
            } else {
                binding.nestedScrollView.setScrollingEnabled(true);
            }
        });

        //图表自身X详细属性参数
        final XAxis xAxis = mLineChart.getXAxis();
        //设置状态样式
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // vertical grid lines（垂直虚线配置）
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        //设置网格
        xAxis.setDrawGridLines(false);
        //不绘制网轴
        xAxis.setDrawAxisLine(false);
        //设置标签间隔大小
        xAxis.setGranularity(1f);
        xAxis.setYOffset(6.5f);

        //设置字体大小
        xAxis.setTextSize(11f);
        //开头与结束标签允许被剪切
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(10);


        //左Y轴
        YAxis axisLeft = mLineChart.getAxisLeft();
        //右侧Y轴关闭
        mLineChart.getAxisRight().setEnabled(false);
        axisLeft.disableAxisLineDashedLine();
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#EEEEEE"));
        axisLeft.setGridLineWidth(.5f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextColor(Color.parseColor("#999999"));
        axisLeft.setTextSize(12f);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }

    /**
     * Replaces the chart's data with freshly built sets and redraws.
     */
    private void setPriceTrendData(LineChart mLineChart, ChartVOBean chartVOBean, int[] colors) {
        if (mLineChart == null) {
            return;
        }
        List<ILineDataSet> dataSets = getPriceTrendLineDataSet(chartVOBean, colors);
        LineData data = new LineData(dataSets);
        mLineChart.setData(data);
        mLineChart.invalidate();
    }
    /**
     * Builds one LineDataSet per series: x is the index in yValue, y the parsed value, and each
     * entry carries a marker holder with its date, series name and colour.
     */
    private List<ILineDataSet> getPriceTrendLineDataSet(ChartVOBean chartVOBean, int[] colors) {
        List<ILineDataSet> dataSets = new ArrayList<>();

        // An empty list is returned when there is no series, which gives the chart empty data.
        if (chartVOBean == null || chartVOBean.yList.isEmpty())
            return dataSets;

        // Counts series so each takes its colour by position.
        int indexForColor = 0;
        for (ChartVOBean.YListBean yListBean : chartVOBean.yList) {
            // This default applies when no colour array is given.
            int mColor = Color.parseColor("#F2BC64");
            if (colors != null && colors.length > 0) {
                mColor = colors[indexForColor % colors.length];
            }
            ArrayList<Entry> values = new ArrayList<>();
            // x equals the index in yValue, so it lines up with the same index in
            // priceTrendDateList.
            for (int i = 0; i < yListBean.yValue.size(); i++) {
                Object yValueObj = yListBean.yValue.get(i);
                try {
                    BigDecimal yValue = new BigDecimal(yValueObj.toString());
                    String dateStr = "";
                    // Date lookup uses the same modulo mapping as the axis formatter.
                    if (!priceTrendDateList.isEmpty()) {
                        dateStr = priceTrendDateList.get(i % priceTrendDateList.size());
                    }
                    String name = yListBean.itemName;
                    // An entry whose value fails to parse is skipped below, leaving a gap in x
                    // because i still advances.
                    Entry entry = new Entry(i, yValue.floatValue(), new CommunityMarkerView.Holder(dateStr, name, mColor));
                    values.add(entry);
                } catch (NumberFormatException ignored) {
                }
            }

            // The set's label is the series name; styling follows.
            LineDataSet d = new LineDataSet(values, yListBean.itemName);
            //不绘制数值
            d.setDrawValues(false);
            //==== 折线设置
            //线色
            d.setColor(mColor);
            d.setCircleColor(mColor);
            //点内部颜色
            d.setCircleColorHole(Color.parseColor("#FFFFFF"));
            //线宽、点半径、点内心半径
            d.setLineWidth(1.5f);
            d.setCircleRadius(4f);
            d.setCircleHoleRadius(2f);
            //点内心是否为空心正圆。
            d.setDrawCircleHole(true);
            /** 这里的设置实际上涉及Highlight的draw条件 */

            //POP是否可见
            d.setDrawVerticalHighlightIndicator(true);
            d.setDrawHorizontalHighlightIndicator(false);
            //POP高亮线颜色。
            d.setHighLightColor(Color.parseColor("#F2BC64"));
            d.setHighlightLineWidth(1f);
            dataSets.add(d);

            indexForColor ++;
        }

        return dataSets;
    }

    /* 楼盘内相关价格 */
    private void configPriceTrendRecyclerView(List<CityPriceVOBean> cityPriceVOList) {
        // Returns early for an empty list or missing binding.
        if (cityPriceVOList == null || cityPriceVOList.isEmpty()) {
            return;
        }
        if (binding == null) {
            return;
        }

        // Each row shows three blocks: the area average, month-on-month and year-on-year change.
        BaseVBindingQuickAdapter<CityPriceVOBean, ItemShProjectDetailsPriceTrendBinding> adapter =
                new BaseVBindingQuickAdapter<CityPriceVOBean, ItemShProjectDetailsPriceTrendBinding>() {
                    // Renders a block as a small grey title, a line break, an optional arrow
                    // image, a large dark value and a small grey suffix.
                    private void setText(TextView textView, PriceTrendEntry entry) {
                        if (textView == null) {
                            return;
                        }
                        SpanUtils utils = SpanUtils.with(textView);
                        utils.append(entry.title)
                                .setMedium()
                                .setFontSize(11, true)
                                .setForegroundColor(Color.parseColor("#999999"));
                        utils.appendLine();

                        // Only a positive drawable id adds the arrow image; 0 means no icon.
                        if (entry.contentDrawableStartRes > 0) {
                            utils.appendImage(entry.contentDrawableStartRes, 2)
                                    .appendSpace(DensityUtil.dp2px(2.5f));
                        }

                        utils.append(entry.content)
                                .setMedium()
                                .setFontSize(23, true)
                                .setForegroundColor(Color.parseColor("#333333"))
                                .appendSpace(DensityUtil.dp2px(1));
                        utils.append(entry.contentSuffix)
                                .setMedium()
                                .setFontSize(11, true)
                                .setForegroundColor(Color.parseColor("#999999"));
                        utils.create();
                    }

                    @Override
                    protected void convert(CityPriceVOBean item, ItemShProjectDetailsPriceTrendBinding binding, BaseViewHolder holder) {

                        // Entries are built per row from the bean's area name, price and the two
                        // percentages.
                        PriceTrendEntry avgPriceEntry = createPriceTrendEntryForAverage(item.getAreaName(), item.getPrice());
                        PriceTrendEntry ratioMomEntry = createPriceTrendEntryForRatio("环比上月", item.getMomPercent());
                        PriceTrendEntry ratioYoyEntry = createPriceTrendEntryForRatio("同比去年", item.getYoyPercent());

                        setText(binding.tvPrice, avgPriceEntry);
                        setText(binding.tvRatioMonth, ratioMomEntry);
                        setText(binding.tvRatioYear, ratioYoyEntry);
                    }
                };
        adapter.setList(cityPriceVOList);
        binding.recyclerViewPriceTrend.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewPriceTrend.setAdapter(adapter);
        // Adds 15 dp above every row and also 15 dp below the last one.
        binding.recyclerViewPriceTrend.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int MARGIN = DensityUtil.dp2px(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // The top margin applies to every row, including the first.
                outRect.top = MARGIN;
                if (parent.getAdapter() instanceof BaseQuickAdapter) {
                    List<?> data = ((BaseQuickAdapter<?, ?>) parent.getAdapter()).getData();
                    if (childAdapterPosition == data.size() - 1) {
                        outRect.bottom = MARGIN;
                    }
                }
            }
        });
    }
    /**
     * A null price gives '暂无数据' with no suffix; otherwise the price as text with '元/m²', and the
     * title is the area name followed by 均价.
     */
    private PriceTrendEntry createPriceTrendEntryForAverage(String title, Integer price) {
        PriceTrendEntry priceTrendEntry = new PriceTrendEntry();
        priceTrendEntry.title = title + "均价";
        if (price == null) {
            priceTrendEntry.content = "暂无数据";
        } else {
            priceTrendEntry.content = String.valueOf(price);
            priceTrendEntry.contentSuffix = "元/m²";
        }
        return priceTrendEntry;
    }
    /**
     * The sign is shown by the icon and the text holds the magnitude: -2.35 gives the down icon,
     * formatFloatToString(2.35) and '%'; 0 and positive values use the up icon; null gives '暂无数据'
     * with no icon.
     */
    private PriceTrendEntry createPriceTrendEntryForRatio(String title, Number ratio) {
        PriceTrendEntry priceTrendEntry = new PriceTrendEntry();
        priceTrendEntry.title = title;
        if (ratio == null) {
            priceTrendEntry.content = "暂无数据";
        } else {
            priceTrendEntry.content = NumberUtil.formatFloatToString(Math.abs(ratio.floatValue()));
            priceTrendEntry.contentSuffix = "%";
            priceTrendEntry.contentDrawableStartRes = R.drawable.ic_sh_price_up;
            if (ratio.floatValue() < 0) {
                priceTrendEntry.contentDrawableStartRes = R.drawable.ic_sh_price_down;
            }
        }
        return priceTrendEntry;
    }
    /**
     * One stat block's text parts and optional start icon.
     */
    private static final class PriceTrendEntry {
        String title;
        String content;
        String contentSuffix;
        /**
         * 0 means no icon, as checked in the block renderer.
         */
        int contentDrawableStartRes = 0;
    }

    /** 周边配套 */

    private final List<String> envScoreDimensionList = new ArrayList<>();
    /**
     * Sets up the radar chart of dimension scores and the surrounding-facility map, which are
     * linked: choosing a radar dimension selects the map tab with that name, and choosing a map
     * tab selects the radar dimension with a matching name.
     */
    private void configEnvSore(ShProjectDetailModel secondHandRoomBean) {
        if (secondHandRoomBean == null) {
            return;
        }
        if (binding == null) {
            return;
        }

        List<ProjectPeripheryBean> projectPeripheryBeanLis = secondHandRoomBean.getProjectPeripheryList();
        RadarScoreVOBean envScoreVO = secondHandRoomBean.getProjectEnvScoreVO();
        // The section hides only when both the scores and the facility list are missing.
        boolean isNoEnvScore = envScoreVO == null || !envScoreVO.hasDimension();
        boolean isNoPeriphery = projectPeripheryBeanLis == null || projectPeripheryBeanLis.isEmpty();
        binding.groupEnvScore.setVisibility(
                (isNoPeriphery && isNoEnvScore) ? View.GONE : View.VISIBLE
        );

        if (isNoEnvScore) {
            binding.chartEnvScore.setVisibility(View.GONE);
        } else {
            binding.chartEnvScore.setVisibility(View.VISIBLE);
            configRadarEnvSore(envScoreVO);
            // The listener is set after configRadarEnvSore has filled envScoreDimensionList, which
            // it reads.
            binding.chartEnvScore.setOnSelectedIndexListener((dimensionIndex, selectFromUser) -> {
                // Selections not marked as coming from the user are ignored, as are indexes
                // outside the dimension list.
                if (selectFromUser && dimensionIndex >= 0 && dimensionIndex < envScoreDimensionList.size()) {
                    String typeName = envScoreDimensionList.get(dimensionIndex);
                    binding.mapEnvScore.setSelectPosition(typeName);
                }
            });
        }

        if (isNoPeriphery) {
            binding.mapEnvScore.setVisibility(View.GONE);
        } else {
            // The map receives the facility list and the listing's coordinates, then its name and
            // address.
            binding.mapEnvScore.setVisibility(View.VISIBLE);
            binding.mapEnvScore.setData(
                    projectPeripheryBeanLis,
                    secondHandRoomBean.getLatitude(),
                    secondHandRoomBean.getLongitude()
            );
            binding.mapEnvScore.setProjectNameAndAddress(
                    secondHandRoomBean.getCommunityName(),
                    secondHandRoomBean.getAddress()
            );
            // The map starts on tab 0 and the radar is synced to the first facility type.
            binding.mapEnvScore.setSelectPosition(0);
            refreshCharEnvScoreDimensionNameByProjectPeripheryBean(projectPeripheryBeanLis.get(0));
            // Each map tab change re-syncs the radar selection.
            binding.mapEnvScore.setOnTabItemClick((bean, position, selectFromUser) ->
                    refreshCharEnvScoreDimensionNameByProjectPeripheryBean(bean));
        }
    }
    /**
     * Finds the radar dimension whose name matches the facility type, ignoring case, and selects
     * it; no match leaves the radar selection unchanged.
     */
    private void refreshCharEnvScoreDimensionNameByProjectPeripheryBean(ProjectPeripheryBean bean) {
        if (bean == null) {
            return;
        }
        for (int i = 0; i < envScoreDimensionList.size(); i++) {
            String treeName = envScoreDimensionList.get(i);
            // The first match wins.
            if (bean.getTypeName().equalsIgnoreCase(treeName)) {
                binding.chartEnvScore.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Fills the average score, the dimension names, the axis ranges and the radar data.
     */
    private void configRadarEnvSore(RadarScoreVOBean envScoreVO) {
        if (envScoreVO == null || !envScoreVO.hasDimension()) {
            return;
        }
        if (binding == null) {
            return;
        }
        // Without an average score the text view keeps its previous text.
        if (envScoreVO.avgScore != null) {
            binding.tvContentEnvScore.setText(String.valueOf(envScoreVO.avgScore.floatValue()));
        }
        // Cleared before refilling so reloads don't append duplicate names.
        envScoreDimensionList.clear();
        // The Y maximum defaults to the highest dimension score found; a server-supplied maxScore
        // overrides it below.
        float maxScore = Float.MIN_VALUE;
        // Dimensions with null scores are skipped both here and in setEnvScoreRadarData, so radar
        // index i and envScoreDimensionList index i refer to the same dimension.
        for (RadarScoreVOBean.DimensionBean dimensionBean : envScoreVO.envDimensionList) {
            if (dimensionBean.score == null) {
                continue;
            }
            maxScore = Math.max(maxScore, dimensionBean.score.floatValue());
            envScoreDimensionList.add(dimensionBean.name);
        }

        if (envScoreVO.maxScore != null) {
            maxScore = envScoreVO.maxScore.floatValue();
        }

        initRadarEnvSore(binding.chartEnvScore);
        // XAxis
        XAxis xAxis = binding.chartEnvScore.getXAxis();
        // Maps a radar x value to a dimension name by index modulo the list size; an empty list
        // gives ''.
        xAxis.setValueFormatter((value, axis) -> {
            if (envScoreDimensionList.isEmpty()) {
                return  "";
            }
            return envScoreDimensionList.get(((int) value) % envScoreDimensionList.size());
        });
        xAxis.setAxisMinimum(0);
        xAxis.setLabelCount(envScoreDimensionList.size(), true);
        // YAxis
        YAxis yAxis = binding.chartEnvScore.getYAxis();
        // Scores are drawn from 0 up to the chosen maximum.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(maxScore);
        yAxis.setLabelCount(envScoreDimensionList.size(), true);

        setEnvScoreRadarData(binding.chartEnvScore, envScoreVO);
    }

    /**
     * Fixed radar style: rotation off so dimension positions stay put, no description or legend, a
     * faint web colour, and a 1.4 s ease-in-out entry animation on both axes.
     */
    private void initRadarEnvSore(SHCommunityDetailsRadarChart radarChart) {
        if (radarChart == null) {
            return;
        }
        //图表上没有数据时显示文字
        radarChart.setNoDataTextColor(getAppColor(R.color.color_999999));
        radarChart.setNoDataText("暂无数据");

        radarChart.setTouchEnabled(true);
        radarChart.setRotationEnabled(false);

        radarChart.setBackgroundColor(Color.WHITE);
        radarChart.getDescription().setEnabled(false);
        Legend legend = radarChart.getLegend();
        legend.setEnabled(false);

        radarChart.setWebColor(Color.parseColor("#0A959595"));

        // The animation starts here, before data is set by the caller.
        radarChart.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(14f);
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);

        YAxis yAxis = radarChart.getYAxis();
        yAxis.setTextSize(9f);
        yAxis.setDrawLabels(false);
    }

    /**
     * Builds one filled data set from the non-null dimension scores, in the same order as the name
     * list.
     */
    private void setEnvScoreRadarData(SHCommunityDetailsRadarChart mRadarChart, RadarScoreVOBean envScoreVO) {
        if (!envScoreVO.hasDimension()) {
            return;
        }

        // Null scores are skipped exactly as in configRadarEnvSore so entries and names stay
        // aligned.
        ArrayList<RadarEntry> entries = new ArrayList<>();
        for (RadarScoreVOBean.DimensionBean dimensionBean : envScoreVO.envDimensionList) {
            if (dimensionBean.score == null) {
                continue;
            }

            entries.add(new RadarEntry(dimensionBean.score.floatValue()));
        }

        // A single data set with a drawable fill.
        RadarDataSet set1 = new RadarDataSet(entries, "配套评分");
        set1.setDrawFilled(true);

        // The fill comes from a drawable resource rather than a flat colour.
        Drawable historyGradientTextBg = ContextCompat.getDrawable(getActivity(), R.drawable.drawable_sh_community_details_radar);
        set1.setFillDrawable(historyGradientTextBg);

        // Fill alpha 255 draws the fill drawable fully opaque.
        set1.setFillAlpha(255);

        // 选择后的样式
        set1.setHighlightEnabled(false);
        {
            set1.setDrawHighlightIndicators(false);
            set1.setDrawHighlightCircleEnabled(true);
            // 内心半径
            set1.setHighlightCircleInnerRadius(0f);
            // 外心半径
            set1.setHighlightCircleOuterRadius(3f);
            // 外心线宽
            set1.setHighlightCircleStrokeWidth(3f);
            // 外心填充色
            set1.setHighlightCircleFillColor(Color.parseColor("#F27558"));
            // 外心线色
            set1.setHighlightCircleStrokeColor(Color.WHITE);
        }

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setDrawValues(false);
        mRadarChart.setData(data);
        mRadarChart.invalidate();
    }

    /** 推荐门店 */
    private void configRecommendedStore(ShProjectDetailModel secondHandRoomBean) {
        // Returns early when the binding or model is null.
        if (binding == null || secondHandRoomBean == null) {
            return;
        }

        // No store object hides the section.
        ShopListModel departmentBean = secondHandRoomBean.getShDeptVO();
        if (departmentBean == null) {
            binding.groupRecommendedStore.setVisibility(View.GONE);
            return;
        }
        binding.groupRecommendedStore.setVisibility(View.VISIBLE);
        // Tapping the card opens the shop page for the store's department id.
        binding.bgRecommendedStore.setOnClickListener(v -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            SHShopDetailActivity.start(getActivity(), departmentBean.departmentId);
        });

        binding.tvRecommendedStoreName.setText(departmentBean.deptName);
        binding.tvRecommendedStoreAddress.setText(departmentBean.address);
        // The count line shows the service number, then on-sale plus for-rent listings.
        SpanUtils spanUtils = SpanUtils.with(binding.tvRecommendedStoreNumber);
        spanUtils.append("服务人数").setFontSize(11, true).setForegroundColor(Color.parseColor("#999999"));
        spanUtils.appendSpace(DensityUtil.dp2px(8));
        spanUtils.append(String.valueOf(departmentBean.number)).setMedium().setFontSize(18, true).setForegroundColor(Color.parseColor("#333333"));
        spanUtils.appendSpace(DensityUtil.dp2px(50));
        spanUtils.append("在售/在租").setFontSize(11, true).setForegroundColor(Color.parseColor("#999999"));
        spanUtils.appendSpace(DensityUtil.dp2px(8));
        // The second number is saleNum + rentalSaleNum, so 12 on sale and 5 for rent show '17'.
        spanUtils.append(String.valueOf(departmentBean.saleNum + departmentBean.rentalSaleNum)).setMedium().setFontSize(18, true).setForegroundColor(Color.parseColor("#333333"));
        spanUtils.create();
    }

    /** 小区内的楼盘 */
    private void configProjectsInCommunity(ShProjectDetailModel secondHandRoomBean) {
        // Returns early when the binding or model is null.
        if (binding == null || secondHandRoomBean == null) {
            return;
        }

        // Other listings in the same community; an empty or null list hides the section.
        List<ShProjectDetailModel> sameCommunityShProject = secondHandRoomBean.getSameCommunityShProject();
        if (sameCommunityShProject == null || sameCommunityShProject.isEmpty()) {
            binding.groupProjectsInCommunity.setVisibility(View.GONE);
            return;
        }

        binding.groupProjectsInCommunity.setVisibility(View.VISIBLE);

        // 'More' opens the full same-community list with this listing's id, the community's id and
        // name, and the value 5.
        binding.tvMoreProjectsInCommunity.setOnClickListener(v -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            SHSameCommunityProjectActivity.start(
                    SHProjectDetailsActivity.this,
                    secondHandRoomBean.getId(),
                    secondHandRoomBean.getCommunity().getId(),
                    secondHandRoomBean.getCommunity().getCommunityName(),
                    5
            );
        });

        // Cards show a 165 by 130 dp cover with radius 2, the title, rooms and area, and total and
        // unit price.
        BaseVBindingQuickAdapter<ShProjectDetailModel, ItemShProjectDetailsProjectsInCommunityBinding> adapter =
                new BaseVBindingQuickAdapter<ShProjectDetailModel, ItemShProjectDetailsProjectsInCommunityBinding>() {
                    private final int IMG_WIDTH = DensityUtil.dp2px(165);
                    private final int IMG_HEIGHT = DensityUtil.dp2px(130);

                    @Override
                    protected void convert(ShProjectDetailModel item, ItemShProjectDetailsProjectsInCommunityBinding binding, BaseViewHolder holder) {
                        AppImageUtil.loadCorner(
                                binding.ivCover,
                                item.getCoverUrl(),
                                R.drawable.ic_default,
                                IMG_WIDTH, IMG_HEIGHT,
                                2, 2, 2, 2
                        );

                        binding.tvTitle.setText(item.getShTitle());

                        String roomStr = item.getRoom() + "室" + item.getParlour() + "厅";
                        String areaStr = NumberUtil.formatLast0(item.getArea()) + "m²";
                        binding.tvHouseStruct.setText(roomStr + "|" + areaStr);

                        // A zero total or unit price shows empty text rather than '暂无'.
                        String sumPriceStr = item.getSumPrice() != 0 ? NumberUtil.formatLast0(item.getSumPrice() / 10000D) + "万元" : "";
                        binding.tvPriceSum.setText(sumPriceStr);

                        // The unit price goes through formatLast0 with '元/m²'.
                        String unitPriceStr = item.getUnitPrice() != 0 ? NumberUtil.formatLast0(item.getUnitPrice()) + "元/m²" : "";
                        binding.tvPriceUnit.setText(unitPriceStr);

                    }
                };
        // Tapping a card opens another instance of this activity for that listing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Object item = adapter1.getItem(position);
            if (item instanceof ShProjectDetailModel) {
                int projectId = ((ShProjectDetailModel) item).getId();
                SHProjectDetailsActivity.start(SHProjectDetailsActivity.this, projectId);
            }
        });

        adapter.setList(sameCommunityShProject);

        binding.recyclerViewProjectsInCommunity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewProjectsInCommunity.setAdapter(adapter);

        // Adds 8 dp to the right of every card.
        binding.recyclerViewProjectsInCommunity.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int MARGIN = DensityUtil.dp2px(8.0f);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.right = MARGIN;
            }
        });
    }

    /** 附近小区 */
    private void configNearCommunity(ShProjectDetailModel secondHandRoomBean) {
        // Returns early when the binding or model is null.
        if (binding == null || secondHandRoomBean == null) {
            return;
        }

        List<CommunityBean> nearCommunityList = secondHandRoomBean.getNearCommunityList();
        if (nearCommunityList == null || nearCommunityList.isEmpty()) {
            binding.groupNearCommunity.setVisibility(View.GONE);
            return;
        }

        binding.groupNearCommunity.setVisibility(View.VISIBLE);

        // Each row is a community item view; the bottom line is hidden on the last row.
        BaseVBindingQuickAdapter<CommunityBean, ItemShProjectDetailsNearCommunityBinding> adapter = new BaseVBindingQuickAdapter<CommunityBean, ItemShProjectDetailsNearCommunityBinding>() {

            @Override
            protected void convert(CommunityBean item, ItemShProjectDetailsNearCommunityBinding binding, BaseViewHolder holder) {
                binding.shCommunityItemView.setData(item);
                // getItemPosition finds the row by item, which is compared to the last index.
                int itemPosition = getItemPosition(item);
                binding.shCommunityItemView.setShowBottomLine(itemPosition != getData().size() - 1);
            }
        };
        adapter.setList(nearCommunityList);

        binding.recyclerViewNearCommunity.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewNearCommunity.setAdapter(adapter);
    }

    /** 相似楼盘推荐 */
    private void configNearProject(ShProjectDetailModel secondHandRoomBean) {
        // Returns early when the binding or model is null.
        if (binding == null || secondHandRoomBean == null) {
            return;
        }

        List<ProjectBean> nearProjectList = secondHandRoomBean.getNearProjectList();
        if (nearProjectList == null || nearProjectList.isEmpty()) {
            binding.groupNearProject.setVisibility(View.GONE);
            return;
        }

        binding.groupNearProject.setVisibility(View.VISIBLE);

        // Rows show a 121 by 95 dp cover, the name with an optional discount icon, VR and
        // special-room badges, a rooms and area summary, tags and price.
        BaseVBindingQuickAdapter<ProjectBean, ItemShProjectDetailsNearProjectBinding> adapter =
                new BaseVBindingQuickAdapter<ProjectBean, ItemShProjectDetailsNearProjectBinding>() {
                    private final int IMG_WIDTH = DensityUtil.dp2px(121);
                    private final int IMG_HEIGHT = DensityUtil.dp2px(95);
                    // Rebuilds a row's tag chips from the comma-separated tag string, or makes the
                    // tag row invisible when there are none.
                    private void configTags(TagFlowLayout mTagFlowLayout, ProjectBean item) {
                        if (mTagFlowLayout == null || item == null) {
                            return;
                        }
                        // An empty tag string makes the tag row INVISIBLE rather than GONE, which
                        // keeps its space.
                        final String tags = item.getTags();
                        if (!TextUtils.isEmpty(tags)) {
                            mTagFlowLayout.setVisibility(View.VISIBLE);
                            //先移除所有View。
                            mTagFlowLayout.removeAllViews();
                            // split(',') drops trailing empty strings.
                            String[] strTags = tags.split(",");
                            final List<String> tagList = new ArrayList<>();
                            // The array is empty only when the string consists of commas alone;
                            // then the raw string becomes the single tag.
                            if (strTags.length == 0) {
                                tagList.add(tags);
                            } else {
                                tagList.addAll(Arrays.asList(strTags));
                            }
                            mTagFlowLayout.setAdapter(new TagAdapter<String>(tagList) {
                                @Override
                                public View getView(FlowLayout parent, int position, String label) {
                                    LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    if (mInflater != null) {
                                        TextView tv = (TextView) mInflater.inflate(com.example.yunjj.business.R.layout.tv_tag_layout, mTagFlowLayout, false);
                                        tv.setText(label);
                                        // Tags of items that are isFromMine and not isSellValid
                                        // are drawn grey; otherwise the first tag uses colour set
                                        // 1 and the rest colour set 2.
                                        if (item.isFromMine() && !item.isSellValid()) {
                                            return CustomerTagsUtils.insertTagView(tv, label,
                                                    SHProjectDetailsActivity.this.getColor(R.color.color_cccccc),
                                                    SHProjectDetailsActivity.this.getColor(R.color.color_f5f5f5));
                                        }
                                        if (position < 1) {
                                            return CustomerTagsUtils.insertTagView(tv, label,
                                                    SHProjectDetailsActivity.this.getColor(R.color.customer_tags_text_color1),
                                                    SHProjectDetailsActivity.this.getColor(R.color.customer_tags_bg_color1));
                                        } else {
                                            return CustomerTagsUtils.insertTagView(tv, label,
                                                    SHProjectDetailsActivity.this.getColor(R.color.customer_tags_text_color2),
                                                    SHProjectDetailsActivity.this.getColor(R.color.customer_tags_bg_color2));
                                        }
                                    }

                                    // Reached only when no inflater is available.
                                    return null;
                                }
                            });

                        } else {
                            mTagFlowLayout.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    protected void convert(ProjectBean item, ItemShProjectDetailsNearProjectBinding binding, BaseViewHolder holder) {
                        AppImageUtil.loadCorner(
                                binding.ivCover,
                                item.getCoverUrl(),
                                R.drawable.ic_default,
                                IMG_WIDTH, IMG_HEIGHT,
                                4, 4, 4, 4
                        );

                        binding.tvTitle.setText(item.getProjectName());
                        // The discount icon is set or explicitly cleared, because holders are
                        // reused.
                        if (item.hasDiscount()) {
                            binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.mipmap.icon_hot_project_item_discount, 0, 0, 0
                            );
                        } else {
                            binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0, 0, 0, 0
                            );
                        }

                        // The VR badge needs both a picture and a link.
                        boolean isNoVr = TextUtils.isEmpty(item.getVRPic()) || TextUtils.isEmpty(item.getVRUrl());
                        binding.lottieVR.setVisibility(isNoVr ? View.GONE : View.VISIBLE);

                        // The special-room badge follows hasSpecialRoom.
                        boolean hasSpecialRoom = item.hasSpecialRoom();
                        binding.ivSpecialRoom.setVisibility(hasSpecialRoom ? View.VISIBLE : View.GONE);

                        // Ranges collapse to one number when min equals max: rooms 2 to 2 give
                        // '2', areas 89 to 120 give '89-120'.
                        String roomSum = item.getMinRoomNo() + "-" + item.getMaxRoomNo();
                        String roomStr = item.getMinRoomNo() == item.getMaxRoomNo() ? String.valueOf(item.getMinRoomNo()) : roomSum;
                        String areaSum = NumberUtil.formatLast0(item.getMinArea()) + "-" + NumberUtil.formatLast0(item.getMaxArea());
                        String areaStr = item.getMinArea() == item.getMaxArea() ? NumberUtil.formatLast0(item.getMinArea()) : areaSum;
                        String roomAndArea = roomStr + "室 | " + areaStr + "m² | " + item.getAreaName();
                        // When all four min and max values are 0, the raw rooms string with the
                        // area name is used instead.
                        String rooms = item.getMinRoomNo() == 0 && item.getMaxRoomNo() == 0 && item.getMinArea() == 0 && item.getMaxArea() == 0 ?
                                item.getRooms() + " | " + item.getAreaName(): roomAndArea;
                        binding.tvRooms.setText(rooms);

                        configTags(binding.tagFlowLayout, item);

                        binding.tvPriceUnit.setText(item.getPrice());

                        // The divider is hidden on the last data row; footer views are subtracted
                        // from the item count.
                        if (holder.getBindingAdapterPosition() == getItemCount() - getFooterLayoutCount() - 1) {
                            binding.dividerBottom.setVisibility(View.GONE);
                        } else {
                            binding.dividerBottom.setVisibility(View.VISIBLE);
                        }
                    }
                };
        // Tapping opens the project detail page, forwarding the agent string when one was given.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Object item = adapter1.getItem(position);
            if (item instanceof ProjectBean) {
                ProjectBean projectBean = (ProjectBean) item;
                // Without an agent string the shorter overload is used.
                if (TextUtils.isEmpty(specifyAgent)) {
                    ProjectDetailActivity.start(SHProjectDetailsActivity.this, projectBean.getProjectId());
                } else {
                    ProjectDetailActivity.start(SHProjectDetailsActivity.this, projectBean.getProjectId(), specifyAgent, null);
                }
            }
        });

        adapter.setList(nearProjectList);

        binding.recyclerViewNearProject.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewNearProject.setAdapter(adapter);
    }

    /** 经纪人 */
    private void configAgentBottomView(ShProjectDetailModel secondHandRoomBean) {
        // Returns early when the binding or model is null.
        if (binding == null || secondHandRoomBean == null) {
            return;
        }

        // With no consult agent the bottom bar and quick-question button are hidden and the bottom
        // spacer shrinks to 35 dp; chatHousesData is then never filled.
        ConsultAgentBean consultAgentBean = secondHandRoomBean.getConsultAgent();
        if (consultAgentBean == null) {
            binding.agentBottomView.setVisibility(View.GONE);
            // The spacer height is changed directly on its layout params.
            binding.spaceBottom.getLayoutParams().height = DensityUtil.dp2px(35);
            binding.slQuickQuest.setVisibility(View.GONE);
            return;
        }

        // The bar is shown flat: no top divider, no shadow and no corner radius.
        binding.agentBottomView.dividerTop.setVisibility(View.GONE);
        binding.agentBottomView.shadowLayout.setShadowHidden(true);
        binding.agentBottomView.shadowLayout.setCornerRadius(0);
        binding.agentBottomView.setVisibility(View.VISIBLE);

        // 经纪人
        CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentName,
                TextUtils.isEmpty(consultAgentBean.getRealName()) ?
                        consultAgentBean.getUserName() : consultAgentBean.getRealName());
        CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentCompany,
                consultAgentBean.getDepartmentName());
        AppImageUtil.loadHead(binding.agentBottomView.ivConsultAgentHead, consultAgentBean.getHeadImage());
        // All four bar views share one debounced handler that tells them apart by identity.
        binding.agentBottomView.ivConsultAgentHead.setOnClickListener(this::onClickForConsultAgent);
        binding.agentBottomView.llConsultAgentHead.setOnClickListener(this::onClickForConsultAgent);
        binding.agentBottomView.rlOnlineConsult.setOnClickListener(this::onClickForConsultAgent);
        binding.agentBottomView.rlCallHot.setOnClickListener(this::onClickForConsultAgent);

        // 初始化聊天用的房源信息。
        initChatHousesData(secondHandRoomBean);
    }

    /**
     * Listing card shared by every chat entry point; its userId is set to the agent being
     * contacted just before each chat starts.
     */
    private final HousesData chatHousesData = new HousesData();

    /**
     * Copies the listing's price, cover, id, structure, area, community name and sale status into
     * the chat card and works out a VR link.
     */
    private void initChatHousesData(ShProjectDetailModel secondHandRoomBean) {

        // A sum price above 0 shows in 万元; otherwise '暂无'.
        String sumPriceStr = secondHandRoomBean.getSumPrice() > 0 ?
                NumberUtil.formatLast0(secondHandRoomBean.getSumPrice() / 10000D) + "万元" : "暂无";
        // The card's type is 4; this value is passed as is.
        chatHousesData.setType(4);
        chatHousesData.setPrice(sumPriceStr);
        chatHousesData.setCoverUrl(secondHandRoomBean.getCoverUrl());
        chatHousesData.setProjectId(secondHandRoomBean.getId());

        String structName = secondHandRoomBean.getRoom() + "室" + secondHandRoomBean.getParlour() + "厅" + secondHandRoomBean.getBathroom() + "卫";
        chatHousesData.setStructName(structName);
        chatHousesData.setArea(secondHandRoomBean.getArea());
        chatHousesData.setVillageName(secondHandRoomBean.getCommunityName());
        // shTitle is set to the community name, the same value as villageName.
        chatHousesData.setShTitle(secondHandRoomBean.getCommunityName());
        chatHousesData.setStatus(secondHandRoomBean.getSaleStatus());

        // 加载vr
        String vrUrl = null;
        // The VR link is taken from the first VR list entry's URL.
        if (secondHandRoomBean.getVrList() != null && !secondHandRoomBean.getVrList().isEmpty()) {
            vrUrl = secondHandRoomBean.getVrList().get(0).getVrUrl();
        }
        // If that is empty, it falls back to the media URL of the first item in the first type-1
        // moment group that has items; it may stay null.
        if (TextUtils.isEmpty(vrUrl)) {
            ArrayList<ProjectMomentVOBean> projectMomentVOList = secondHandRoomBean.getProjectMomentVOList();
            if (projectMomentVOList != null) {
                for (int i = 0; i < projectMomentVOList.size(); i++) {
                    ProjectMomentVOBean projectMomentVOBean = projectMomentVOList.get(i);
                    if (projectMomentVOBean.getType() == 1) {
                        List<ProjectMomentVOBean.MomentListBean> momentList = projectMomentVOBean.getMomentList();
                        if (momentList != null && momentList.size() > 0) {
                            vrUrl = momentList.get(0).getMediaUrl();
                            break;
                        }
                    }
                }
            }
        }
        // Null or empty links are stored as they are.
        chatHousesData.setVrLink(vrUrl);
    }

    /**
     * Shared handler for the bottom agent bar: the avatar and its container open broker details,
     * online consult records analytics and opens chat, and call runs behind the login check.
     */
    private void onClickForConsultAgent(View view) {
        // 防抖代码
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // The debounce check runs before the null checks.
        if (binding == null || view == null) {
            return;
        }

        // Uses the live model's consult agent; with none, the click is ignored.
        ConsultAgentBean mConsultAgentBean = getShProjectDetailModel().getConsultAgent();
        if (mConsultAgentBean == null) {
            return;
        }

        // Views are matched by identity, not by id.
        if (view == binding.agentBottomView.ivConsultAgentHead || view == binding.agentBottomView.llConsultAgentHead) {
            BrokerDetailActivity.start(SHProjectDetailsActivity.this, mConsultAgentBean.getUserId());
        } else if (view == binding.agentBottomView.rlOnlineConsult) {
            // The agent id is stored before the chat start reads it back from chatHousesData.
            chatHousesData.setUserId(mConsultAgentBean.getUserId());
            MobclickConstant.videoToAgentChat(SHProjectDetailsActivity.this,
                    mConsultAgentBean.getUserId(),
                    9,
                    secondHandId);
            // Two analytics calls are made before the chat opens: one agent_chat event and one
            // UserOnlineConsultation event.
            CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "二手房底部经纪人").create());

            AppStatisticsManage.getInstance().event(
                    new UserOnlineConsultation("109", mConsultAgentBean.getUserId(), String.valueOf(chatHousesData.getProjectId())));

            // 联系经纪人
            ChatActivity.start(SHProjectDetailsActivity.this, chatHousesData.getUserId(), chatHousesData);
        } else if (view == binding.agentBottomView.rlCallHot) {
            // The call is only placed after the login check succeeds.
            checkLoginAndRun(getActivity(), () -> {
                CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "二手房底部经纪人").create());
                // 联系经纪人
                AppCallPhoneHelper.call(SHProjectDetailsActivity.this, mConsultAgentBean.getUserId(), "110");
            });
        }
    }

    /**
     * One shortcut tab: its label, the section view it scrolls to, and whether it is highlighted.
     */
    private static final class ShortcutEntry {
        String aliasName;
        View viewJump;
        boolean selected;
    }
    /**
     * One overview row: a required first pair, an optional second pair (empty title2 gives a
     * single column), an optional arrow and an optional tap action.
     */
    private static final class HouseOverviewEntry {
        String title1;
        String content1;
        boolean showRightArrow;
        String title2;
        String content2;
        Runnable clickRun;
    }
    /**
     * One column of the question list, with the second question possibly empty.
     */
    private static final class AnswerQuestionsEntry {
        String content1;
        String content2;
    }

    /**
     * Entries shown in the shortcut bar; the adapter and checkShortcut work on the same entry
     * objects, so selection flags set in either place appear in both.
     */
    private final List<ShortcutEntry> shortcutEntries = new ArrayList<>();
    /**
     * Runs after the section configs because 小区 and 推荐 are only added when their backgrounds are
     * visible at this moment; 房源 is always first and starts selected.
     */
    private void configShortcut() {
        // Cleared so a reload does not duplicate entries.
        shortcutEntries.clear();

        {
            // 房源
            ShortcutEntry entry = new ShortcutEntry();
            entry.aliasName = "房源";
            entry.viewJump = binding.tvSumPrice;
            // Starts selected to match the top-of-page position.
            entry.selected = true;
            shortcutEntries.add(entry);
        }
        // The community entry depends on the community section's background visibility set
        // earlier.
        if (binding.bgCommunityInfo.getVisibility() == View.VISIBLE) {
            // 小区
            ShortcutEntry entry = new ShortcutEntry();
            entry.aliasName = "小区";
            entry.viewJump = binding.bgCommunityInfo;
            shortcutEntries.add(entry);
        }
        if (binding.bgRecommendedStore.getVisibility() == View.VISIBLE) {
            // 推荐
            ShortcutEntry entry = new ShortcutEntry();
            entry.aliasName = "推荐";
            entry.viewJump = binding.bgRecommendedStore;
            shortcutEntries.add(entry);
        }

        // 设置。
        BaseVBindingQuickAdapter<ShortcutEntry, ItemShProjectDetailsShortcutBinding> adapter =
                new BaseVBindingQuickAdapter<ShortcutEntry, ItemShProjectDetailsShortcutBinding>() {

                    @Override
                    protected void convert(ShortcutEntry item, ItemShProjectDetailsShortcutBinding binding, BaseViewHolder holder) {
                        SpanUtils spanUtils = SpanUtils.with(binding.text);
                        // The selected entry is bold, dark and shows its indicator; the others are
                        // grey without an indicator.
                        if (item.selected) {
                            spanUtils.append(item.aliasName)
                                    .setBold()
                                    .setForegroundColor(Color.parseColor("#333333"));
                            binding.indicator.setVisibility(View.VISIBLE);
                        } else {
                            spanUtils.append(item.aliasName)
                                    .setForegroundColor(Color.parseColor("#999999"));
                            binding.indicator.setVisibility(View.INVISIBLE);
                        }
                        spanUtils.create();
                    }
                };
        // Tapping selects that entry and scrolls so its section's top sits just below the bar.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Object item = adapter1.getItem(position);
            if (!(item instanceof ShortcutEntry)){
                return;
            }

            ShortcutEntry entry = (ShortcutEntry) item;
            if (entry.viewJump == null) {
                return;
            }

            // Exactly the tapped entry ends up selected.
            for (Object o : adapter1.getData()) {
                if (o instanceof ShortcutEntry) {
                    ShortcutEntry e = (ShortcutEntry) o;
                    e.selected = entry == o;
                }
            }
            adapter1.notifyDataSetChanged();
            // Example: a section top of 1200 and a bar height of 120 scroll the page to 1080.
            binding.nestedScrollView.scrollTo(0,entry.viewJump.getTop() - binding.recyclerViewShortcut.getHeight());
        });

        // The adapter receives the same entry objects that checkShortcut updates.
        adapter.setList(shortcutEntries);
        binding.recyclerViewShortcut.setAdapter(adapter);
        binding.recyclerViewShortcut.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Adds 50 dp to the right of every tab.
        binding.recyclerViewShortcut.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int MARGIN = DensityUtil.dp2px(50);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = MARGIN;
            }
        });

        // The bar gets the status-bar margin, then its top margin grows by the toolbar's current
        // height so it sits under the toolbar.
        StatusHeightUtil.setMargin(this, binding.recyclerViewShortcut);
        if (binding.recyclerViewShortcut.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)binding.recyclerViewShortcut.getLayoutParams()).topMargin += binding.toolbar.getHeight();
        }
    }

    /** 一些处理 */
    private void processProjectDetailsHttpResult(HttpResult<ShProjectDetailModel> result) {

        // The default load handling runs for every result, including failures, before the early
        // return below.
        handleDefaultLoad(result);
        // Only a successful result carrying data configures the page.
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return;
        }

        ShProjectDetailModel secondHandRoomBean = result.getData();

        // 更新是否收藏。
        toggleCollectionIcon(secondHandRoomBean.isIsCollect());

        // 1. 配置banner
        configBannerView(secondHandRoomBean);
        // 2. 标签选择器。
        configTagFlowLayout(secondHandRoomBean);
        // 3. 标题与售价。
        configTitleAndPrice(secondHandRoomBean);
        // 4. 房屋概览
        configHouseOverView(secondHandRoomBean);
        // 5. 业主信息
        configOwnerInfo(secondHandRoomBean);
        // 6. 其它经纪人推荐
        configAgentList(secondHandRoomBean);
        // 7. 有问必答
        configAnswerQuestions(secondHandRoomBean);
        // 8. 房源动态
        configHouseDynamic(secondHandRoomBean);
        // 9. 小区信息
        configCommunityInfo(secondHandRoomBean);
        // 10. 楼盘价格走势
        configPriceTrend(secondHandRoomBean);
        // 11. 周边配套
        configEnvSore(secondHandRoomBean);
        // 12. 推荐门店
        configRecommendedStore(secondHandRoomBean);
        // 13. 小区内的楼盘
        configProjectsInCommunity(secondHandRoomBean);
        // 14. 附近小区
        configNearCommunity(secondHandRoomBean);
        // 15. 相似楼盘推荐
        configNearProject(secondHandRoomBean);
        // 16. 经纪人。
        configAgentBottomView(secondHandRoomBean);
        // 17. 锚点内容
        configShortcut();

        // The disclaimer and sell-my-house button are only shown after a successful load.
        if (binding != null) {
            binding.tvDisclaimerTitle.setVisibility(View.VISIBLE);
            binding.tvDisclaimerContent.setVisibility(View.VISIBLE);

            binding.ivSellMyHouse.setVisibility(View.VISIBLE);
            // The sell button opens the property-entrust web page, debounced.
            binding.ivSellMyHouse.setOnClickListener(v -> {
                // 防抖代码
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                WebStart.toRoomSourceEntrust(SHProjectDetailsActivity.this);
            });
        }
    }

    /**
     * Inflates one card per other agent as child views of rVAgentList, clearing earlier children
     * first; every card except the last gets 15 dp bottom padding.
     */
    private void configAgentList(ShProjectDetailModel secondHandRoomBean) {
        // A null model or empty agent list hides the group.
        if (secondHandRoomBean == null || secondHandRoomBean.otherAgentList == null || secondHandRoomBean.otherAgentList.isEmpty()) {
            binding.groupAgentList.setVisibility(View.GONE);
            return;
        }

        binding.groupAgentList.setVisibility(View.VISIBLE);
        // Removing old children keeps a reload from stacking duplicate cards.
        binding.rVAgentList.removeAllViews();

        int count = 0;
        for (ConsultAgentBean bean : secondHandRoomBean.otherAgentList) {
            // This local binding shadows the field, which is why the add below uses this.binding.
            ItemShProjectDetailsOwnerInfoBinding binding = ItemShProjectDetailsOwnerInfoBinding.inflate(getLayoutInflater());


            setAgentInfo(binding, bean);

            // Example: 3 agents give padding on cards 0 and 1 only.
            if (count < secondHandRoomBean.otherAgentList.size() - 1) {
                binding.getRoot().setPadding(0, 0, 0, DensityUtil.dp2px(15));
            }

            // Adds the card to the activity's layout, not to the item binding.
            this.binding.rVAgentList.addView(binding.getRoot());

            count++;
        }
    }

    /**
     * Reuses the owner-info card layout for a plain agent card: it hides the text and the second
     * spacer, shows the agent group and removes the card's left margin.
     */
    private void setAgentInfo(ItemShProjectDetailsOwnerInfoBinding itemBinding, ConsultAgentBean agentBean) {
        itemBinding.spaceAgent2.setVisibility(View.GONE);
        itemBinding.tvContent.setVisibility(View.GONE);
        itemBinding.groupAgent.setVisibility(View.VISIBLE);
        // The margin is changed only when the params are ConstraintLayout params, then reapplied.
        ViewGroup.LayoutParams layoutParams = itemBinding.bgAgent.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).leftMargin = 0;
            itemBinding.bgAgent.setLayoutParams(layoutParams);
        }

        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_def_no_man)
                .error(R.drawable.ic_def_no_man)
                .transform(new GlideRoundTransform(4))//圆角
                .dontAnimate(); //不要显示过渡动画

        // 加载 头像
        AppImageUtil.loadHead(itemBinding.ivAgentAvatar, agentBean.getHeadImage(), requestOptions);

        // Avatar taps open this agent's broker page.
        itemBinding.ivAgentAvatar.setOnClickListener(v -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            BrokerDetailActivity.start(SHProjectDetailsActivity.this, agentBean.getUserId());
        });
        // Chat opens with this agent's id and the shared listing card; chatHousesData's own userId
        // is left unchanged.
        itemBinding.ivAgentIM.setOnClickListener(v -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            ChatActivity.start(SHProjectDetailsActivity.this, agentBean.getUserId(), chatHousesData);
        });
        // Calls run behind the login check and record an agent_phone event first.
        itemBinding.ivAgentPhone.setOnClickListener(view -> {
            // 防抖代码
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }

            checkLoginAndRun(getActivity(), () -> {
                CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "二手房底部经纪人").create());

                // 联系经纪人
                AppCallPhoneHelper.call(SHProjectDetailsActivity.this, agentBean.getUserId());
            });
        });

        // 姓名和服务人数
        itemBinding.tvAgentName.setText(TextUtils.isEmpty(agentBean.getRealName()) ?
                agentBean.getUserName() : agentBean.getRealName());
        SpanUtils.with(itemBinding.tvAgentServerNumber)
                .append("服务人数")
                .setForegroundColor(Color.parseColor("#666666"))
                .appendSpace(DensityUtil.dp2px(3))
                .append(String.valueOf(agentBean.getNumber()))
                .setForegroundColor(Color.parseColor("#FF552E"))
                .create();

        // Tags come from the agent object here, unlike the listing-level tags in the main agent
        // card.
        if (agentBean.agentTagList != null && !agentBean.agentTagList.isEmpty()) {
            itemBinding.tagFlowLayoutAgent.setAdapter(new TagAdapter<String>(
                    agentBean.agentTagList
            ) {
                private final int textHeight = DensityUtil.dp2px(17);
                private final int marginEnd = DensityUtil.dp2px(8);
                private final int paddingStartEnd = DensityUtil.dp2px(6);
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = new TextView(parent.getContext());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    textView.setGravity(Gravity.CENTER);

                    int[] bg = {Color.parseColor("#FFD5A0"), Color.parseColor("#FFDAAB")};
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setColors(bg);
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    gradientDrawable.setCornerRadius(DensityUtil.dp2px(2));
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    textView.setBackground(gradientDrawable);

                    textView.setTextColor(Color.parseColor("#574444"));
                    textView.setText(s);
                    textView.setPadding(paddingStartEnd, 0 ,paddingStartEnd, 0);

                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
                    layoutParams.setMargins(0,0,marginEnd,0);
                    textView.setLayoutParams(layoutParams);
                    return textView;
                }
            });
        }
    }

    /**
     * Handles the collect toggle reply: true means it succeeded, false shows the server message or
     * a default failure text.
     */
    private void processCollectHouseHttpResult(HttpResult<Boolean> result) {
        if (result == null) {
            return;
        }
        // A null result ends handling before the default load handling.
        handleDefaultLoad(result);

        // Only a successful reply with a Boolean is acted on.
        if (result.isSuccess() && result.getData() != null) {
            if (result.getData()) {
                ShProjectDetailModel homeVillageDetailBean = getShProjectDetailModel();

                // The flag is inverted locally instead of reloading; it sticks because
                // getShProjectDetailModel returns the stored model when a successful detail result
                // is held.
                homeVillageDetailBean.setIsCollect(!homeVillageDetailBean.isIsCollect());

                toggleCollectionIcon(homeVillageDetailBean.isIsCollect());
                // Resetting to null re-enters this observer, which returns at the null check, and
                // keeps the same success from being applied again if the value is delivered to a
                // new observer.
                myViewModel.collectHouse.setValue(null);
            } else {
                // An empty server message falls back to '操作失败，请重试'.
                AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "操作失败，请重试" : result.getMsg());
            }
        }
    }

    /**
     * Picks the filled collected icon or the white outline one, then lets toolbarSetMenuIcon apply
     * the current toolbar tint; the filled icon skips tinting through toolbarIsSkipMenuIconTint.
     */
    private void toggleCollectionIcon(boolean isCollected) {
        if (binding == null) {
            return;
        }
        // The uncollected icon is the default.
        int toolbarIconId = R.mipmap.icon_customer_project_white_no_collected;
        if (isCollected) {
            toolbarIconId = R.mipmap.icon_customer_project_collected;
        }
        toolbarSetMenuIcon(binding.toolbar, R.id.collection, toolbarIconId);
    }

    /**
     * Connects each view-model LiveData to its handler, with the activity as lifecycle owner.
     */
    private void initObserver() {
        // Detail results drive the whole page.
        myViewModel.shProjectDetailModelData.observe(this, this::processProjectDetailsHttpResult);

        myViewModel.collectHouse.observe(this, this::processCollectHouseHttpResult);

        // A successful QR result stores the buffer and opens the share dialog.
        myViewModel.getCreateQrCodeData.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                CreateQrCodeModel data = httpResult.getData();
                getCreateQrCodeSuccess(data);
            }
        });

        // Applies the owner-info tab: null or 0 shows the agent card, 1 the core value text, and 2
        // the owner text; the selected label is 17, bold and #333333, the others 15, normal and
        // #999999.
        myViewModel.ownerInfoSelectedPosition.observe(this, position -> {
            // A null value is treated like tab 0.
            if (position == null || position == 0) {
                binding.vRecommendAgent.getRoot().setVisibility(View.VISIBLE);
                binding.tvCoreValue.setVisibility(View.GONE);
                binding.tvOwnerInfo.setVisibility(View.GONE);

                binding.tvRecommendAgentLabel.setTextColor(getColor(R.color.color_333333));
                binding.tvRecommendAgentLabel.setTextSize(17);
                binding.tvRecommendAgentLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvCoreValueLabel.setTextColor(getColor(R.color.color_999999));
                binding.tvCoreValueLabel.setTextSize(15);
                binding.tvCoreValueLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvOwnerInfoLabel.setTextColor(getColor(R.color.color_999999));
                binding.tvOwnerInfoLabel.setTextSize(15);
                binding.tvOwnerInfoLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (position == 1) {
                binding.vRecommendAgent.getRoot().setVisibility(View.GONE);
                binding.tvCoreValue.setVisibility(View.VISIBLE);
                binding.tvOwnerInfo.setVisibility(View.GONE);

                binding.tvRecommendAgentLabel.setTextColor(getColor(R.color.color_999999));
                binding.tvRecommendAgentLabel.setTextSize(15);
                binding.tvRecommendAgentLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvCoreValueLabel.setTextColor(getColor(R.color.color_333333));
                binding.tvCoreValueLabel.setTextSize(17);
                binding.tvCoreValueLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvOwnerInfoLabel.setTextColor(getColor(R.color.color_999999));
                binding.tvOwnerInfoLabel.setTextSize(15);
                binding.tvOwnerInfoLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (position == 2){
                binding.vRecommendAgent.getRoot().setVisibility(View.GONE);
                binding.tvCoreValue.setVisibility(View.GONE);
                binding.tvOwnerInfo.setVisibility(View.VISIBLE);

                binding.tvRecommendAgentLabel.setTextColor(getColor(R.color.color_999999));
                binding.tvRecommendAgentLabel.setTextSize(15);
                binding.tvRecommendAgentLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvCoreValueLabel.setTextColor(getColor(R.color.color_999999));
                binding.tvCoreValueLabel.setTextSize(15);
                binding.tvCoreValueLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvOwnerInfoLabel.setTextColor(getColor(R.color.color_333333));
                binding.tvOwnerInfoLabel.setTextSize(17);
                binding.tvOwnerInfoLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });
    }

    /**
     * Stores the QR buffer; the dialog only opens when it is non-empty, so an empty buffer makes
     * the next share tap request a new code.
     */
    private void getCreateQrCodeSuccess(CreateQrCodeModel model) {
        if (model != null) {
            this.myViewModel.buffer = model.getBuffer();
            // Reads back the value just stored in the view model.
            if (!TextUtils.isEmpty(myViewModel.buffer)) {
                doShare();
            }
        }
    }

    /**
     * Never returns null: whenever the current detail value is missing, unsuccessful or has no
     * data, a new empty model is created on each call, so changes made to it are not kept.
     */
    private ShProjectDetailModel getShProjectDetailModel() {
        HttpResult<ShProjectDetailModel> value = myViewModel.shProjectDetailModelData.getValue();
        if (value != null && value.isSuccess() && value.getData() != null) {
            return value.getData();
        }
        // Each fallback call yields a separate instance.
        return new ShProjectDetailModel();
    }

    /**
     * Dispatches the views registered in initClick by id, after the debounce check.
     */
    @Override
    public void onClick(View view) {
        // 防抖代码
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        int id = view.getId();
        // Read once per click and shared by the branches below, including the call lambda.
        ShProjectDetailModel shProjectDetailModel = getShProjectDetailModel();
        if (id == R.id.tvReport) {
            // Reporting needs a non-zero id, and it stops when toLoginPage returns true.
            if (secondHandId == 0 || toLoginPage(getActivity())) {
                return;
            }
            ReportFalseHouseActivity.start(getActivity(), secondHandId);
        } else if (id == R.id.ivAgentAvatar) {
            BrokerDetailActivity.start(this, shProjectDetailModel.getConsultAgent().getUserId());
        } else if (id == R.id.ivAgentPhone) {
            checkLoginAndRun(getActivity(), () -> {
                CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "二手房底部经纪人").create());
                AppCallPhoneHelper.call(this, shProjectDetailModel.getConsultAgent().getUserId(), "110");
            });
        } else if (id == R.id.ivAgentIM) {
            // Sets the agent id on the listing card before the analytics calls and the chat start,
            // which read it back.
            chatHousesData.setUserId(shProjectDetailModel.getConsultAgent().getUserId());
            MobclickConstant.videoToAgentChat(this,
                    shProjectDetailModel.getConsultAgent().getUserId(),
                    9,
                    secondHandId);
            CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "二手房底部经纪人").create());
            AppStatisticsManage.getInstance().event(
                    new UserOnlineConsultation("109",
                            shProjectDetailModel.getConsultAgent().getUserId(),
                            String.valueOf(chatHousesData.getProjectId())));
            ChatActivity.start(this, chatHousesData.getUserId(), chatHousesData);
        } else if (id == R.id.tvRecommendAgentLabel) {
            // The tab labels only change the selected index; the observer in initObserver updates
            // the views.
            myViewModel.ownerInfoSelectedPosition.setValue(0);
        } else if (id == R.id.tvCoreValueLabel) {
            myViewModel.ownerInfoSelectedPosition.setValue(1);
        } else if (id == R.id.tvOwnerInfoLabel) {
            myViewModel.ownerInfoSelectedPosition.setValue(2);
        } else if (id == R.id.llMortgageCalculator) {
            // The sum price is passed in units of 万 as text: 1850000 becomes '185.0'.
            WebStart.toMortgageCalculator(this, String.valueOf(shProjectDetailModel.getSumPrice() / 10000D));
        }
    }


    /**
     * Holds one LiveData per request plus the owner-info tab index; buffer caches the QR data
     * between share taps.
     */
    public static final class MyViewModel extends ViewModel {

        /**
         * Detail result observed by processProjectDetailsHttpResult and read back by
         * getShProjectDetailModel.
         */
        public final MutableLiveData<HttpResult<ShProjectDetailModel>> shProjectDetailModelData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> collectHouse = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<CreateQrCodeModel>> getCreateQrCodeData = new MutableLiveData<>();
        /**
         * Owner-info tab index: 0 agent, 1 core value, 2 owner text.
         */
        public final MutableLiveData<Integer> ownerInfoSelectedPosition = new MutableLiveData<>();
        /**
         * QR data from the last successful createQrCode; empty or null means a new code must be
         * requested.
         */
        public String buffer;

        /**
         * Each request runs inside HttpService.executeHttp, first posting a loading value and then
         * the result to the same LiveData.
         */
        public void getShProjectDetail(int mSecondHandId, String specifyAgent) {
            HttpService.executeHttp(() -> {
                // The loading value replaces the previous detail result, so
                // getShProjectDetailModel returns an empty model until the result arrives.
                HttpUtil.sendLoad(shProjectDetailModelData);
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", mSecondHandId);
                map.put("specifyAgent", specifyAgent);
                Call<Model<ShProjectDetailModel>> call = HttpService.getRetrofitService().getShProjectDetail(map);
                HttpUtil.sendResult(shProjectDetailModelData, call);
            });
        }
        /**
         * Sends the collect toggle for this listing id; the reply Boolean reports success.
         */
        public void collectHouse(int secondHandId) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(collectHouse);
                Call<Model<Boolean>> call = HttpService.getRetrofitService().shCollectHouse(new IdParam(secondHandId));
                HttpUtil.sendResult(collectHouse, call);
            });
        }

        /**
         * Requests a QR code with the given parameters; the result is consumed by the observer in
         * initObserver.
         */
        public void createQrCode(CreateQrCodeParam createQrCodeParam) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getCreateQrCodeData);
                Call<Model<CreateQrCodeModel>> call1 = HttpService.getRetrofitService().createQrCode(createQrCodeParam);
                HttpUtil.sendResult(getCreateQrCodeData, call1);
            });
        }
    }
}
