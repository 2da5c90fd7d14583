/*
 * Loads second-hand housing price details for one area and shows them on a collapsing-header
 * screen: a summary card with the average price and its month-over-month and year-over-year
 * changes, a price trend line chart, and a ranked list of areas. start() puts the area id in the
 * Intent, beforeInitView() reads it, and initView() builds the views, asks MyViewModel to request
 * the data and then observes its LiveData. Each result goes through processHttpResult into
 * processPriceDetailsModel, which fills the chart, then the summary card, then the ranking.
 * trendDateList is shared by the chart's x-axis label formatter and the entry data, so it must be
 * filled before setData runs.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AppShPriceDetailsModel;
import cn.calmeto.http.model.bean.ChartVOBean;
import cn.calmeto.http.param.AreaIdParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.ColorUtil;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityShCityPriceDetailsBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * @description: 查看二手房城市均价详情
 */
public class SHCityPriceDetailsActivity extends DefActivity {
    /**
     * A null context is ignored so callers need no guard; the area id is the only extra passed to
     * the screen.
     */
    public static void start(Context context, int areaId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SHCityPriceDetailsActivity.class);
        intent.putExtra(KEY_AREA_ID, areaId);
        context.startActivity(intent);
    }

    /**
     * Intent extra key, written by start() and read back by beforeInitView().
     */
    private static final String KEY_AREA_ID = "KEY_AREA_ID";

    private MyViewModel myViewModel;

    private ActivityShCityPriceDetailsBinding binding;

    /**
     * Created in initRecyclerViewRank(); processPriceRank() replaces its whole list on each
     * successful result.
     */
    private BaseQuickAdapter<AppShPriceDetailsModel.AreaPriceListBean, BaseViewHolder> rankAdapter;

    /**
     * Date labels for the trend chart, one per x index; the x-axis value formatter and the Entry
     * data both read this list, and processChartVOBean clears and refills it on each result.
     */
    private final List<String> trendDateList = new ArrayList<>();

    // ============================================ 基类方法 ============================================

    @Override
    public ViewBinding createViewBinding() {
        // Keeps the binding in a field; the process* methods and the highlight runnable check it
        // for null before touching views.
        binding = ActivityShCityPriceDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // This runs after field initialisation, so it overwrites the -1 below; when the extra is
        // missing, a fixed default id is used instead.
        areaId = getIntent().getIntExtra(KEY_AREA_ID, 306);
    }


    /**
     * Set in beforeInitView() and read once in initView() for the request.
     */
    private int areaId = -1;

    @Override
    public void initView() {
        super.initView();
        // The model is obtained through the base class's activity-scoped lookup rather than
        // created here.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        initGroupRanking();
        initRecyclerViewRank();
        configAppBarLayout();

        // 请求数据
        myViewModel.getAppShPriceDetails(areaId);

        // The observer is registered after the request starts; LiveData keeps its latest value, so
        // a result posted before this line still reaches processHttpResult once the activity is
        // active.
        initObserver();
    }


    private void initGroupRanking() {
        SpanUtils.with(binding.tvRankTitlePrice)
                .append("平均单价").setFontSize(13, true)
                .append("(元/m²)").setFontSize(10, true)
                .create();
        // INVISIBLE rather than GONE keeps the ranking block's space until processPriceRank
        // decides between VISIBLE and GONE.
        binding.groupRanking.setVisibility(View.INVISIBLE);
    }

    private void initRecyclerViewRank() {
        // Each row shows a medal image or a rank number, the area name, the comma-grouped price
        // and the two signed percentage changes.
        rankAdapter = new BaseQuickAdapter<AppShPriceDetailsModel.AreaPriceListBean, BaseViewHolder>(R.layout.item_sh_city_price_details_rank) {
            @Override
            protected void convert(BaseViewHolder holder, AppShPriceDetailsModel.AreaPriceListBean item) {
                ImageView ivRank = holder.getView(R.id.ivRank);
                TextView tvRank = holder.getView(R.id.tvRank);

                // Rank comes from the item's position in the adapter list, so the list must
                // already be sorted (processPriceRank sorts before setList); position 4 shows "5".
                int position = rankAdapter.getItemPosition(item);
                tvRank.setText(String.valueOf(position + 1));

                int top = 0;
                // Only the first three positions get an image; every other row shows the numeric
                // text, and the image set in the else branch below stays hidden for them.
                if (position == 0 || position == 1 || position == 2) {
                    top = 1;
                }

                // Image and number are mutually exclusive, using INVISIBLE so both keep the row's
                // layout stable.
                ivRank.setVisibility(top != 0 ? View.VISIBLE : View.INVISIBLE);
                tvRank.setVisibility(top == 0 ? View.VISIBLE : View.INVISIBLE);

                if (position == 0) {
                    ivRank.setImageResource(R.mipmap.ic_sh_city_price_details_rank_1);
                } else if (position == 1) {
                    ivRank.setImageResource(R.mipmap.ic_sh_city_price_details_rank_2);
                } else {
                    ivRank.setImageResource(R.mipmap.ic_sh_city_price_details_rank_3);
                }

                TextView tvArea = holder.getView(R.id.tvArea);
                TextView tvPrice = holder.getView(R.id.tvPrice);
                TextView tvRatioMonth = holder.getView(R.id.tvRatioMonth);
                TextView tvRatioYear = holder.getView(R.id.tvRatioYear);

                CustomerTextUtils.setText(tvArea, item.areaName);

                // A price of zero is treated as missing and the text is cleared, e.g. 12345 is
                // shown through NumberUtil.addComma while 0 leaves the field blank.
                if (item.getPrice() != 0) {
                    CustomerTextUtils.setText(tvPrice, NumberUtil.addComma(item.getPrice()));
                } else {
                    CustomerTextUtils.setText(tvPrice, null);
                }

                configRankPercent(tvRatioMonth, item.momPercent);
                configRankPercent(tvRatioYear, item.yoyPercent);

                // Hides the bottom divider only on the last data row: with 5 items, position 4
                // equals getDefItemCount() - 1, so setGone gets true.
                holder.setGone(R.id.dividerBottom, !(position != getDefItemCount() - 1));
            }

            // 配置排名 - 环比/同比
            private void configRankPercent(TextView tv, Number percent) {
                // The sign is rebuilt by hand from the absolute value: 2.5 becomes "+2.5%" in
                // #FF4A2E and -1.2 becomes "-1.2%" in #0F7723; zero counts as non-negative and
                // gets "+". A null percent resets the colour to #333333 and clears the text.
                if (percent != null) {
                    float percentFloat = percent.floatValue();
                    String percentStr = NumberUtil.formatFloatToString(Math.abs(percentFloat));
                    String text = "+" + percentStr + "%";
                    int textColor = Color.parseColor("#FF4A2E");

                    if (percentFloat < 0) {
                        text = "-" + percentStr + "%";
                        textColor = Color.parseColor("#0F7723");
                    }

                    tv.setTextColor(textColor);
                    CustomerTextUtils.setText(tv, text);
                } else {
                    tv.setTextColor(Color.parseColor("#333333"));
                    CustomerTextUtils.setText(tv, null);
                }
            }
        };

        // Plain vertical list; the rank rows take their order from the adapter data.
        binding.recyclerViewRank.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewRank.setAdapter(rankAdapter);
    }


    private void configAppBarLayout() {
        // Both the toolbar and the custom title are pushed down by the status bar height, because
        // the header draws under the status bar.
        StatusHeightUtil.setMargin(this, binding.toolbar);
        StatusHeightUtil.setMargin(this, binding.tvTitle);
        StatusBarUtil.setDarkMode(this);
        if (binding.toolbar.getNavigationIcon() != null) {
            // mutate() gives this toolbar its own drawable copy, so the tint does not change other
            // users of the same icon resource.
            binding.toolbar.getNavigationIcon().mutate().setTint(Color.WHITE);
        }
        // Menu icons are tinted transparent, so the items stay in the toolbar but their icons are
        // not drawn.
        toolbarSetMenuIconColor(binding.toolbar, Color.TRANSPARENT);
        binding.toolbar.setNavigationOnClickListener(v -> {
            // Taps that DebouncedHelper rejects are dropped, so a fast double tap cannot call
            // finish() twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

        // Strips the long-press tooltip and the ripple background from the action menu items.
        toolbarCancelToastAndClickRipple(binding.toolbar);

        // Drives the header look from how far the app bar has collapsed: fully styled below 20%, a
        // fade and colour blend up to 80%, then the collapsed style with a light status bar.
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private static final int PERCENTAGE_TO_CHANGE_TOOLBAR = 20;
            private static final int COLOR_START = 0xFFFFFFFF;
            private final int COLOR_END = Color.parseColor("#333333");
            // Last absolute offset, used to tell collapsing (offset growing) from expanding
            // (offset shrinking).
            private int previousVerticalOffset = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A zero scroll range happens when nothing can collapse, for example after
                // processCityPriceBean collapses the bar with the title disabled.
                int maxScroll = appBarLayout.getTotalScrollRange();
                if (maxScroll == 0) {
                    // 避免除以0的异常
                    return;
                }

                verticalOffset = Math.abs(verticalOffset);

                // Integer percentage of collapse, e.g. offset -100 with range 400 gives 25, which
                // falls in the middle band.
                int percentage = (verticalOffset) * 100 / maxScroll;

                // Below 20%, everything is reset to the expanded look, so any partial fade from
                // the middle band is undone.
                if (percentage < PERCENTAGE_TO_CHANGE_TOOLBAR) {
                    binding.tvTitle.setAlpha(1.0f);
                    binding.tvTitle.setTextColor(COLOR_START);

                    binding.bgTop.setAlpha(1.0f);
                    StatusBarUtil.setDarkMode(getActivity());
                    if (binding.toolbar.getNavigationIcon() != null) {
                        binding.toolbar.getNavigationIcon().mutate().setTint(COLOR_START);
                    }
                } else if (percentage <= 80) {
                    // 设置颜色变化
                    if (binding.collapsingToolbarLayout.isTitleEnabled()) {
                        // At 25%, the title and the top background get alpha 0.75; the title only
                        // fades while the collapsing title is enabled.
                        binding.tvTitle.setAlpha((100 - percentage) / 100.0f);
                    }

                    binding.bgTop.setAlpha((100 - percentage) / 100.0f);
                    int newColor = ColorUtil.getColorChanges(COLOR_START, COLOR_END, percentage);
                    // When expanding, the blend runs from the end colour back toward the start
                    // colour with 100 - percentage, so at 25% it uses 75 in the reversed
                    // direction.
                    if (previousVerticalOffset > verticalOffset) {
                        newColor = ColorUtil.getColorChanges(COLOR_END, COLOR_START, 100 - percentage);
                    }
                    if (binding.toolbar.getNavigationIcon() != null) {
                        binding.toolbar.getNavigationIcon().mutate().setTint(newColor);
                    }
                    binding.tvTitle.setTextColor(newColor);
                } else {
                    // Above 80%, the collapsed state is set outright, so a fast fling that skips
                    // the middle band still ends with the right colours.
                    if (binding.collapsingToolbarLayout.isTitleEnabled()) {
                        binding.tvTitle.setAlpha(0.0f);
                    }
                    binding.tvTitle.setTextColor(COLOR_END);
                    binding.bgTop.setAlpha(0);
                    // The status bar icons switch to light mode here and back to dark mode in the
                    // first branch, matching the header behind them.
                    StatusBarUtil.setLightMode(getActivity());
                    if (binding.toolbar.getNavigationIcon() != null) {
                        binding.toolbar.getNavigationIcon().mutate().setTint(COLOR_END);
                    }
                }

                // Saved after the branches so the next callback compares against this frame's
                // offset.
                previousVerticalOffset = verticalOffset;
            }
        });
    }

    /**
     * Does nothing for a null toolbar.
     */
    private void toolbarCancelToastAndClickRipple(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Only ActionMenuView children hold the menu item views; the title and navigation
            // views are skipped.
            if (!(toolbar.getChildAt(i) instanceof ActionMenuView)) {
                continue;
            }
            ActionMenuView view = (ActionMenuView) toolbar.getChildAt(i);
            for (int j = 0; j < view.getChildCount(); j++) {
                view.getChildAt(j).setOnLongClickListener(null);
                view.getChildAt(j).setBackground(null);
            }
            // Stops after the first ActionMenuView, so any later one is left unchanged.
            break;
        }
    }

    /**
     * Tints every menu item icon; items without an icon are skipped, and a null toolbar or menu
     * ends the call early.
     */
    private void toolbarSetMenuIconColor(Toolbar toolbar, int color) {
        if (toolbar == null) {
            return;
        }
        Menu menu = toolbar.getMenu();
        if (menu == null) {
            return;
        }

        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.getIcon() != null) {
                // mutate() keeps the tint from reaching other uses of the same icon drawable.
                menuItem.getIcon().mutate().setTint(color);
            }
        }
    }

    // ============================================ LineChart配置 相关 ============================================

    private void initChart(SHCityPriceDetailsLineChart chart) {
        // Called on every chart result, including when chartVO is null, so the chart is visible
        // and shows the no-data text in that case.
        if (chart == null) {
            return;
        }

        chart.setVisibility(View.VISIBLE);
        chart.setNoDataTextColor(getAppColor(R.color.color_999999));
        chart.setNoDataText("暂无数据");
        // The x-axis reveal animation starts here, before setData supplies entries.
        chart.animateX(500);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);

        chart.setTouchEnabled(true);// 是否可以点击
        chart.setDrawGridBackground(false);// 不绘制网格背景
        chart.setDragEnabled(true);// 是否可以拖拽
        chart.setScaleEnabled(false);// 是否可缩放
        chart.setPinchZoom(false);// 设置x轴和y轴能否同时缩放，默认为false
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setExtraBottomOffset(12);
        chart.setExtraLeftOffset(14);

        CityPriceDetailsMarkerView mv = new CityPriceDetailsMarkerView(SHCityPriceDetailsActivity.this, R.layout.view_city_price_details_marker_view);
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setDrawMarkers(true);
        // The marker set above is the CityPriceDetailsMarkerView that processPriceDetailsModel
        // later finds through getMarker() to set the area name.
        chart.setMinOffset(17);
        // 高亮显示3秒后自动取消
        chart.setOnDrawHighlightListener(() -> {
            // Each new highlight cancels the pending dismissal and schedules a fresh one, so the
            // highlight stays for 3000 ms after the most recent highlight.
            getHandler().removeCallbacks(dismissHighlightRunnable);
            getHandler().postDelayed(dismissHighlightRunnable, 3000);
        });
        // 在图表上滑动时禁止外层滚动，解决滑动冲突
        chart.setOnMyTouchEventListener(ev -> {
            // The outer scroll view is disabled during MOVE events and enabled again on DOWN, UP,
            // CANCEL or any other action, so chart drags do not scroll the page.
            binding.nestedScrollView.setScrollingEnabled((ev.getAction() & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_MOVE);
        });


        // ============================================ xAxis ============================================
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的显示位置
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        // 不绘制X轴网格线
        xAxis.setDrawGridLines(false);
        // 是否绘制坐标轴的线，即含有坐标的那条线，默认为true
        xAxis.setDrawAxisLine(false);
        // 粒度去控制间隔,最小间隔单位，解决帧数相同 x轴会绘制相同的 x轴坐标值。
        xAxis.setGranularity(1f);
        xAxis.setYOffset(20);// x轴标签向下偏移

        // Labels at the chart edges may be clipped rather than moved inward, so evenly spaced
        // labels stay under their points.
        xAxis.setAvoidFirstLastClipping(false);

        // 是否绘制标签  这里设置为true就是显示自定义的标签
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(11);


        // ============================================ yAxes ============================================
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis shows values; the right axis is turned off completely.
        rightAxis.setEnabled(false);
        leftAxis.disableAxisLineDashedLine();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#F2F2F2"));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextColor(Color.parseColor("#666666"));
        leftAxis.setTextSize(11);
        // Labels sit outside the plot area; setExtraLeftOffset above reserves room for them.
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }

    /**
     * Builds one LineDataSet per y series, with x set to the value's index and the matching date
     * label stored as the entry's data for the marker.
     */
    private void setData(LineChart chart, ChartVOBean chartVOBean) {
        // Expects a non-null yList; processChartVOBean has already returned early when it is null
        // or empty.
        if (chart == null || chartVOBean == null || chartVOBean.yList.isEmpty()) {
            return;
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        for (ChartVOBean.YListBean yListBean : chartVOBean.yList) {
            ArrayList<Entry> values = new ArrayList<>();

            for (int i = 0; i < yListBean.yValue.size(); i++) {
                Object val = yListBean.yValue.get(i);
                try {
                    // Values arrive as Object, so each one is parsed through its string form;
                    // unparsable values are skipped, which leaves a gap at that index.
                    BigDecimal bigDecimal = new BigDecimal(val.toString());
                    // x stays the original index i even after skipped values, so points keep
                    // lining up with trendDateList; the modulo wraps the label when a series has
                    // more values than dates.
                    values.add(new Entry(i, bigDecimal.floatValue(), trendDateList.get(i % trendDateList.size())));
                } catch (NumberFormatException e) {
                    // 跳过无法解析的值
                }
            }

            LineDataSet set1;
            // The series name comes from the data; all series share the same styling because it is
            // set identically in each pass of the loop.
            set1 = new LineDataSet(values, yListBean.itemName);
            set1.setDrawValues(false);
            set1.setColor(Color.parseColor("#FFADA1"));
            set1.setCircleColor(Color.parseColor("#FFF4F2"));
            set1.setCircleColorHole(Color.parseColor("#FF552E"));
            set1.setLineWidth(1.5f);
            set1.setCircleRadius(5.75f);
            set1.setCircleHoleRadius(4f);
            set1.setDrawCircleHole(true);
            set1.setDrawVerticalHighlightIndicator(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setHighLightColor(Color.parseColor("#FFADA1"));
            set1.setHighlightLineWidth(1);
            dataSets.add(set1);
        }

        // Replaces any earlier chart data, then invalidate() redraws it.
        LineData data = new LineData(dataSets);
        chart.setData(data);
        chart.invalidate();
    }

    // ============================================ 业务方法 ============================================


    private void processChartVOBean(ChartVOBean chartVOBean) {
        // Results can arrive after the views are gone, so every step below needs the binding.
        if (binding == null) {
            return;
        }

        // The trend group is shown even without series, so the user sees the chart's no-data text.
        binding.groupTrend.setVisibility(View.VISIBLE);

        initChart(binding.chartTrend);

        if (chartVOBean == null || chartVOBean.yList == null || chartVOBean.yList.isEmpty()) {
            return;
        }

        // The chart caption is built from the first series' name only.
        binding.tvContentChart.setText(String.format("%s均价(万/m²)", chartVOBean.yList.get(0).itemName));
        trendDateList.clear();
        // trendDateList must be refilled before setData, because the formatter and the entries
        // both read it by index.
        trendDateList.addAll(chartVOBean.xValue);
        XAxis xAxis = binding.chartTrend.getXAxis();
        // Axis values are cast to int before the lookup, so the label for x=2.0 is the third date.
        xAxis.setValueFormatter((value, axis) -> trendDateList.get((int) value % trendDateList.size()));
        xAxis.setAxisMinimum(0f);
        // With forced label count equal to the number of dates, there is one label per index, e.g.
        // 6 dates give labels at 0 through 5.
        xAxis.setLabelCount(trendDateList.size(), true);

        // Scans every parsable value in every series to fix the y-axis range, so the line spans
        // the full plot height.
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;

        for (ChartVOBean.YListBean yListBean : chartVOBean.yList) {
            for (int i = 0; i < yListBean.yValue.size(); i++) {
                Object val = yListBean.yValue.get(i);
                try {
                    BigDecimal bigDecimal = new BigDecimal(val.toString());
                    max = Math.max(bigDecimal.floatValue(), max);
                    min = Math.min(bigDecimal.floatValue(), min);
                } catch (NumberFormatException e) {
                    // 跳过无法解析的值
                }
            }
        }

        YAxis yAxis = binding.chartTrend.getAxisLeft();
        // Maximum and minimum are the raw extremes with no padding, so the highest and lowest
        // points sit on the plot edges.
        yAxis.setAxisMaximum(max);
        yAxis.setAxisMinimum(min);
        yAxis.setLabelCount(5, true);
        // Values above 10000 are divided by 10000 and suffixed "万" (12500 gives 1.25), values
        // above 1000 use "K" (2500 gives 2.5), and exactly 10000 falls into the K branch as 10.
        yAxis.setValueFormatter((value, axis) -> {
                    if (value > 10000) {
                        return NumberUtil.formatFloatToString(value / 10000) + "万";
                    } else if (value > 1000) {
                        return NumberUtil.formatFloatToString(value / 1000) + "K";
                    } else {
                        return NumberUtil.formatFloatToString(value);
                    }
                }
        );

        // Runs last, after the axes and the date list are set up.
        setData(binding.chartTrend, chartVOBean);
    }

    /**
     * Fills the summary card and the toolbar title, or collapses the header for good when there is
     * no city price.
     */
    private void processCityPriceBean(AppShPriceDetailsModel.CityPriceBean priceBean) {
        if (binding == null) {
            return;
        }

        if (priceBean == null) {
            // Without summary data, the scroll view's overlap with the app bar is removed so
            // content does not slide under an empty header.
            if (binding.nestedScrollView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.nestedScrollView.getLayoutParams();
                if (params.getBehavior() instanceof AppBarLayout.ScrollingViewBehavior) {
                    ((AppBarLayout.ScrollingViewBehavior) params.getBehavior()).setOverlayTop(0);
                }
            }
            // Collapses without animation and disables the collapsing title, which is the case the
            // offset listener's isTitleEnabled checks guard.
            binding.appbarLayout.setExpanded(false, false);
            binding.collapsingToolbarLayout.setTitleEnabled(false);

            binding.dividerHorizontal.setVisibility(View.GONE);
            binding.shadowLayout.setVisibility(View.GONE);
            return;
        }
        // Shown again here because an earlier null result may have hidden them.
        binding.dividerHorizontal.setVisibility(View.VISIBLE);
        binding.shadowLayout.setVisibility(View.VISIBLE);


        // An unparsable or missing price date falls back to today, so the title always has a
        // month.
        Date dateLine = TimeUtil.string2Date(priceBean.priceTime, "yyyy-MM-dd");
        if (dateLine == null) {
            dateLine = new Date();
        }
        int year, month;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateLine);
        year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, hence +1; March gives 3, shown as "03" in the title.
        month = calendar.get(Calendar.MONTH) + 1;

        String areaName = "中山";
        if (priceBean.areaName != null) {
            // Strips every "市" character from the area name; without a name, a fixed fallback name
            // is used.
            areaName = priceBean.areaName.replace("市", "");
        }
        String titleStr = String.format(Locale.getDefault(), "%s · %02d月市场行情", areaName, month);
        binding.toolbar.setTitle(titleStr);

        // The bundled font is used for the numbers when it loads; otherwise DEFAULT_BOLD is used.
        Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.din_bold);
        if (typeface == null) {
            typeface = android.graphics.Typeface.DEFAULT_BOLD;
        }

        // The price is shown as given with no comma grouping, followed by a smaller unit and a 5
        // dp gap before the grey label.
        if (priceBean.price != null) {
            SpanUtils spanUtils = SpanUtils.with(this.binding.tvContentPrice);
            spanUtils.append(String.valueOf(priceBean.price))
                    .setTypeface(typeface)
                    .setFontSize(20, true)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#FF4A2E"));
            spanUtils.append("元/㎡")
                    .setFontSize(10, true)
                    .setForegroundColor(Color.parseColor("#FF4A2E"));
            // DensityUtil converts 5 dp to pixels for the gap width.
            spanUtils.appendSpace(DensityUtil.dp2px(5f));
            spanUtils.append("均价").setFontSize(10, true).setForegroundColor(Color.parseColor("#999999"));
            spanUtils.create();
        } else {
            CustomerTextUtils.setText(binding.tvContentPrice, null);
        }

        // The up or down icon follows the sign; zero gets the up icon. The number itself is shown
        // as an absolute value, so -3.2 shows the down icon with "3.2%".
        if (priceBean.momPercent != null) {
            float percent = priceBean.momPercent.floatValue();
            int iconRes = R.drawable.ic_sh_price_up;
            if (percent < 0) {
                iconRes = R.drawable.ic_sh_price_down;
            }
            // Setting the icon on every update replaces the one from a previous result.
            binding.tvContentRatioMonth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    iconRes,
                    0, 0, 0);
            percent = Math.abs(percent);
            SpanUtils spanUtils = SpanUtils.with(binding.tvContentRatioMonth);
            spanUtils.append(NumberUtil.formatFloatToString(percent))
                    .setTypeface(typeface)
                    .setFontSize(20, true)
                    .setForegroundColor(Color.parseColor("#333333"));
            spanUtils.append("%")
                    .setTypeface(typeface)
                    .setFontSize(10, true)
                    .setForegroundColor(Color.parseColor("#333333"));
            spanUtils.create();
        } else {
            CustomerTextUtils.setText(binding.tvContentRatioMonth, null);
        }

        // Same layout as the month-over-month block, applied to the year-over-year change.
        if (priceBean.yoyPercent != null) {
            float percent = priceBean.yoyPercent.floatValue();
            int iconRes = R.drawable.ic_sh_price_up;
            if (percent < 0) {
                iconRes = R.drawable.ic_sh_price_down;
            }
            binding.tvContentRatioYear.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    iconRes,
                    0, 0, 0);
            percent = Math.abs(percent);
            SpanUtils spanUtils = SpanUtils.with(binding.tvContentRatioYear);
            spanUtils.append(NumberUtil.formatFloatToString(percent))
                    .setTypeface(typeface)
                    .setFontSize(20, true)
                    .setForegroundColor(Color.parseColor("#333333"));
            spanUtils.append("%")
                    .setTypeface(typeface)
                    .setFontSize(10, true)
                    .setForegroundColor(Color.parseColor("#333333"));
            spanUtils.create();
        } else {
            CustomerTextUtils.setText(binding.tvContentRatioYear, null);
        }

        // Setting the ranking caption here lets processPriceRank skip its own fallback from the
        // list's city name.
        binding.tvRankDesc.setText(String.format(Locale.getDefault(), "%s市县房价排名 (住宅)", areaName));
    }

    /**
     * Shows the ranking block only when there are rows; an empty or null list hides it completely.
     */
    private void processPriceRank(List<AppShPriceDetailsModel.AreaPriceListBean> areaPriceList) {
        if (binding == null) {
            return;
        }

        if (areaPriceList == null || areaPriceList.isEmpty()) {
            binding.groupRanking.setVisibility(View.GONE);
            return;
        }

        binding.groupRanking.setVisibility(View.VISIBLE);

        // The caption is empty only when processCityPriceBean did not set it, so the first row's
        // city name is used instead.
        if (TextUtils.isEmpty(binding.tvRankDesc.getText())) {
            String areaName = areaPriceList.get(0).cityName.replace("市", "");
            binding.tvRankDesc.setText(String.format(Locale.getDefault(), "%s市县房价排名 (住宅)", areaName));
        }

        // The empty view is created once and then reused on later results.
        if (!rankAdapter.hasEmptyView()) {
            TextView emptyView = new TextView(getActivity());
            emptyView.setText("暂无数据");
            emptyView.setTextSize(12);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60)));
            emptyView.setGravity(Gravity.CENTER);
            rankAdapter.setEmptyView(emptyView);
        }

        // Sorts the given list in place by the bean's own ordering; ranks in convert() depend on
        // this order.
        Collections.sort(areaPriceList);
        rankAdapter.setList(areaPriceList);
    }

    private void processPriceDetailsModel(AppShPriceDetailsModel priceDetailsModel) {
        if (priceDetailsModel == null || binding == null) {
            return;
        }

        // The chart is processed first because initChart installs the marker that the lookup at
        // the end of this method needs.
        processChartVOBean(priceDetailsModel.chartVO);
        processCityPriceBean(priceDetailsModel.cityPrice);
        processPriceRank(priceDetailsModel.areaPriceList);

        String areaName = "中山";
        if (priceDetailsModel.cityPrice != null && priceDetailsModel.cityPrice.areaName != null) {
            areaName = priceDetailsModel.cityPrice.areaName.replace("市", "");
        }

        // The marker gets the same cleaned area name as the title, or the fixed fallback when
        // cityPrice or its name is null.
        if (binding.chartTrend.getMarker() instanceof CityPriceDetailsMarkerView) {
            ((CityPriceDetailsMarkerView) binding.chartTrend.getMarker()).setAreaName(areaName);
        }
    }

    /**
     * Receives every value posted to the LiveData, including loading states.
     */
    private void processHttpResult(HttpResult<AppShPriceDetailsModel> result) {
        if (result == null) {
            return;
        }
        // handleDefaultLoad receives every result, not only the successful ones.
        handleDefaultLoad(result);

        // Only a successful result with a body updates the screen; failures leave the previous
        // content as it was.
        if (result.isSuccess() && result.getData() != null) {
            processPriceDetailsModel(result.getData());
        }
    }

    private void initObserver() {
        // Bound to this activity's lifecycle, so updates stop when it is destroyed.
        myViewModel.priceDetailsModelData.observe(this, this::processHttpResult);
    }

    /**
     * Clears the chart highlight, which also hides the marker; the 3-second timer in initChart
     * schedules it.
     */
    private final Runnable dismissHighlightRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                // The binding check guards against a run after the views are released.
                binding.chartTrend.highlightValue(null);
            }
        }
    };

    // ============================================ 内部类 ============================================

    public static final class MyViewModel extends ViewModel {
        /**
         * Private, yet the activity reads it directly because Java lets an outer class reach a
         * nested class's private members.
         */
        private final MutableLiveData<HttpResult<AppShPriceDetailsModel>> priceDetailsModelData = new MutableLiveData<>();

        /**
         * Runs the request through HttpService.executeHttp, and the result arrives through
         * priceDetailsModelData rather than a return value.
         */
        public void getAppShPriceDetails(int areaId) {
            HttpService.executeHttp(() -> {
                // sendLoad is called on the LiveData before the request is built, then sendResult
                // is given the same LiveData and the Retrofit call.
                HttpUtil.sendLoad(priceDetailsModelData);
                AreaIdParam requestParams = new AreaIdParam(areaId);
                // The area id travels in an AreaIdParam body built for each request.
                Call<Model<AppShPriceDetailsModel>> call = HttpService.getRetrofitService().getAppShPriceDetails(requestParams);
                HttpUtil.sendResult(priceDetailsModelData, call);
            });
        }
    }
}
