/*
 * Drives a second-hand housing home screen with two parts: a collapsible header and a filterable,
 * paged listing list. The header holds banners, a shortcut grid, rotating news cards, promo cards
 * and switchable tool tabs. initView sets up the view model, the fixed views, the five dropdown
 * filter menus, the listeners and the LiveData observers in that order, and the observers push
 * each server response into the views. Every filter change, tag tap and pull-to-refresh sets the
 * view model's page number back to 1 and requests the list again through createParam, which reads
 * the current state of all dropdown menus. dataInsert merges ad and store items sent with the
 * first page into the plain records. The view model's mPageNumber and noMore fields decide whether
 * more pages can load.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AppShIndexModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.HomeHeadDataModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectExtraModel;
import cn.calmeto.http.param.AppShIndexShProjectParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.adapter.banner.BannerBlendAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.router.customer.ISecondHand;
import com.example.yunjj.business.ui.RealTimeInfoActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.BannerOnClickListenerUtil;
import com.example.yunjj.business.util.CenterLayoutManager;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.UnreadNum;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.view.TitleSmallLineView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectHouseType;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectMore;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPrice;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.HomeRealTimeInfoVerticalScrollCardAdapter;
import com.example.yunjj.customer_business.adapter.SHListAdapter;
import com.example.yunjj.customer_business.bean.TagBean;
import com.example.yunjj.customer_business.databinding.ActivityShmainBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemSecondHandBlockBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemSecondHandOperateBinding;
import com.example.yunjj.customer_business.ui.activity.AgentListActivity;
import com.example.yunjj.customer_business.ui.activity.SmallAreaSearchActivity;
import com.example.yunjj.customer_business.ui.fragment.second_hand.SecondHandHomeRoomFindFragment;
import com.example.yunjj.customer_business.ui.fragment.second_hand.SecondHandHomeRoomManageFragment;
import com.example.yunjj.customer_business.ui.fragment.second_hand.SecondHandHomeRoomPriceFragment;
import com.example.yunjj.customer_business.viewModel.second_hand.SHMainViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SHMainActivity extends DefActivity {

    /**
     * Intent extra keys read in initViewModel: the list type sent to the server, and an optional
     * preset filter that preselects a price or room-count option.
     */
    private static final String SECOND_HAND_ROOM_SEARCH_ACTIVITY_TYPE = "second_hand_room_search_activity_type";
    private static final String SECOND_HAND_ROOM_SEARCH_ACTIVITY_BEAN = "second_hand_room_search_activity_bean";
    /**
     * List type sent as listType in every list request; it defaults to 1 when the intent carries
     * none.
     */
    private int mSearchType;
    private ActivityShmainBinding binding;
    private SHMainViewModel viewModel;
    /**
     * When true, the next onResume reloads the header data and clears the flag. It starts true so
     * the first resume loads the header, and the tool-tab fragments set it again when their
     * buttons are tapped, so the header refreshes when the user comes back.
     */
    private boolean needResumeShIndex = true;
    /**
     * White background with only the top two corners rounded by 4dp, shared by the topping bar and
     * the dropdown menu view. initViewStyle must build it before initDropdownMenuSelectRegion
     * reads it.
     */
    private GradientDrawable llToppingExpandedDrawable;
    /**
     * Request code matched in onActivityResult for a city-selection result.
     */
    private static final int REQUEST_CODE = 10088;
    private BannerBlendAdapter bannerBlendAdapter;
    private HomeRealTimeInfoVerticalScrollCardAdapter scrollCardAdapter;
    private BaseQuickAdapter<AppShIndexModel.AdListBean, BindingViewHolder<CustomerRecycleItemSecondHandOperateBinding>> operateAdapter;
    /**
     * Selected tool tab index, where -1 means none chosen yet and setConversionToolsData falls
     * back to its default tab. The tab adapter highlights the item at this position, and the pager
     * page follows it.
     */
    private int conversionToolsIndex = -1;
    private BaseQuickAdapter<Pair<String, Integer>, SingleViewHolder<TitleSmallLineView>> conversionToolsAdapter;
    private BaseQuickAdapter<TagBean, SingleViewHolder<TextView>> tagAdapter;

    private SHListAdapter adapter;

    private DropdownMenuSelectRegion dropdownMenuSelectRegion;
    private DropdownMenuSelectPrice dropdownMenuSelectPrice;
    private DropdownMenuSelectHouseType dropdownMenuSelectHouseType;
    private DropdownMenuSelectMore dropdownMenuSelectMore;
    private ISecondHand.SecondHandRoom mSecondHandRoom;
    /**
     * Ad items from the first page's extra data. They are kept across later pages so new records
     * can be deduplicated against them and the ads re-inserted at their sort slots.
     */
    private List<ShProjectDetailModel> adShProjectList = new ArrayList<>();//广告列表
    /**
     * Store items from the first page's extra data. They are placed at the head of the list on
     * page 1 and again whenever the ad positions are rebuilt.
     */
    private List<ShProjectDetailModel> platformShProjectList = new ArrayList<>(); //门店列表

    /**
     * Highest ad sort value seen so far. While the shown list is shorter than this, each later
     * page rebuilds the ad positions.
     */
    private int maxSort = 0;//广告列表最大排序值
    /**
     * Starts this screen with no extras, so the list type defaults to 1 and no preset filter
     * applies.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SHMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShmainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header is fetched here rather than in initView so that it also reloads after a
        // tool-tab action has set the flag.
        if (needResumeShIndex) {
            viewModel.appShIndex();
            needResumeShIndex = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initView() {
        // Order matters. The view model must exist before anything reads it, and initViewStyle
        // builds the shared drawable and the list adapter that later steps use. The dropdown menus
        // must exist before initObserve calls createParam for the first page.
        initViewModel();
        initViewStyle();
        initDropdownMenuSelectRegion();
        initListener();
        setUnReadNum();
        initObserve();
    }

    /**
     * On a LoginEvent delivered on the main thread, starts the outer refresh, whose listener
     * reloads the header and page 1. The null check covers an event arriving before
     * createViewBinding has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private void initObserve() {
        // Header response. It ends the outer refresh spinner and fills the banner, news cards,
        // promo cards and tool tabs. A null result or null data leaves those views as they were.
        viewModel.appShIndex.observe(this, result -> {
            handleDefaultLoad(result);
            binding.refreshLayout.finishRefresh();
            if (result != null && result.getData() != null) {
                AppShIndexModel model = result.getData();
                setBannerData(model.bannerList);
                //实时信息
                setVerticalCardData(model.scrollConsultList);
                //总运营
                setOperateData(model.adList);
                //切换工具
                setConversionToolsData(model.estateList, model.findRoomCardVO, model.cityPrice);
            }
        });
        // List-page response. The page number is taken from the server's current page rather than
        // from the request, so a load-more advances it only when its page arrives.
        viewModel.appShIndexShProject.observe(this, result -> {
            handleDefaultLoad(result);
            binding.rvRefreshLayout.finishLoadMore();
            if (result != null && result.getData() != null) {
                PageModelWithExtra<ShProjectDetailModel, ShProjectExtraModel> shProjectModel = result.getData();

                viewModel.mPageNumber = shProjectModel.getCurrent();
                // Example: current 3 of 3 pages sets noMore, turns load-more off and adds the end
                // footer; current 1 of 4 keeps load-more on.
                viewModel.noMore = viewModel.mPageNumber == shProjectModel.getPages();
                binding.rvRefreshLayout.setEnableLoadMore(!viewModel.noMore);
                // The line decoration added in initViewStyle sits at index 0. It is replaced here
                // because the footer count it excludes changes when the end footer is added or
                // removed.
                binding.rvList.removeItemDecoration(binding.rvList.getItemDecorationAt(0));
                // The footer is removed first so that at most one end footer exists, then added
                // back only on the last page.
                adapter.removeAllFooterView();
                if (viewModel.noMore) {
                    addFooterView();
                }
                binding.rvList.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                        .lastLineShow(false)
                        .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                        .lineColor(Color.parseColor("#ffeeeeee"))
                        .space(DensityUtil.dp2px(this, 11))
                        .excludeFooterSize(adapter.getFooterLayoutCount())));

                // The toast is skipped when the last page is page 1, so a short first page does
                // not announce the end.
                if (viewModel.noMore && viewModel.mPageNumber != 1) {
                    AppToastUtil.toast("没有更多了");
                }
                // dataInsert fills the adapter itself; its return value is used here only to
                // detect an empty first page.
                List<ShProjectDetailModel> distinctList = dataInsert(shProjectModel.getRecords(), shProjectModel.getExtra());
                // Empty first page: the empty view is replaced by one that carries the agent info
                // from the extra data and a send text built from the active filters.
                if (viewModel.mPageNumber == 1 && (distinctList == null || distinctList.isEmpty())) {
                    NoneDataAgentView noneDataAgentView = new NoneDataAgentView(getActivity());
                    noneDataAgentView.setInfoListener(new NoneDataAgentView.InfoListener() {
                        @Override
                        public String getSendText() {
                            return noneDataAgentView.assembleSearchSendText(getFilterText());
                        }
                    });
                    noneDataAgentView.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_SECOND_HAND_ROOM);
                    if (shProjectModel.getExtra() != null) {
                        noneDataAgentView.setAgentInfo(shProjectModel.getExtra().projectAgentVO);
                    } else {
                        noneDataAgentView.setAgentInfo(null);
                    }
                    adapter.setEmptyView(noneDataAgentView);
                }
            }
        });
        // First list request, issued after both observers are registered, for the page currently
        // held by the view model.
        viewModel.appShIndexShProject(createParam());
    }

    /**
     * Joins the selected filter labels in the order region, total price, unit price, room type and
     * "more" with "、", then drops the trailing separator. Example: region "A" plus one price label
     * "B" builds "A、B、", which is returned as "A、B". With nothing selected it returns an empty
     * string.
     */
    private String getFilterText() {
        StringBuilder str = new StringBuilder();
        String regionText = dropdownMenuSelectRegion.getSelectName();
        if (!TextUtils.isEmpty(regionText)) {
            str.append(regionText).append("、");
        }
        //总价
        List<String> totalPriceTextList = dropdownMenuSelectPrice.getSumTextList();
        for (String priceText : totalPriceTextList) {
            str.append(priceText).append("、");
        }
        //单价
        List<String> priceTextList = dropdownMenuSelectPrice.getUnitTextList();
        for (String priceText : priceTextList) {
            str.append(priceText).append("、");
        }
        //户型
        List<String> roomTypeTextList = dropdownMenuSelectHouseType.getAdapter().getTextList();
        for (String roomTypeText : roomTypeTextList) {
            str.append(roomTypeText).append("、");
        }
        //更多
        List<String> moreRoomTypeTextList = dropdownMenuSelectMore.getAdapter().getTextList();
        for (String moreRoomTypeText : moreRoomTypeTextList) {
            str.append(moreRoomTypeText).append("、");
        }
        String filter = str.toString();
        return filter.endsWith("、") ? filter.substring(0, str.lastIndexOf("、")) : filter;
    }

    /**
     * Appends two footer views to the list adapter. The first is a 4dp white strip with rounded
     * bottom corners that closes off the last card. The second is a 60dp row with a centered
     * end-of-list text between two flexible divider lines.
     */
    public void addFooterView() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        //还原统一的底部
        View view = new View(this);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.WHITE);
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the bottom corners are rounded.
        float[] f2 = {DensityUtil.dp2px(0.0f), DensityUtil.dp2px(0.0f), DensityUtil.dp2px(0.0f), DensityUtil.dp2px(0.0f), DensityUtil.dp2px(4.0f), DensityUtil.dp2px(4.0f), DensityUtil.dp2px(4.0f), DensityUtil.dp2px(4.0f)};
        gd.setCornerRadii(f2);//设置4个角的弧度
        view.setBackground(gd);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(4.0f));
        view.setLayoutParams(layoutParams);
        relativeLayout.addView(view);
        adapter.addFooterView(relativeLayout);

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60.0f));
        linearLayout.setLayoutParams(layoutParams2);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        //还原统一背景色
        linearLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        // Left line gets 22dp outside and 8dp next to the text, mirrored on the right.
        View left = createNullLine(this, 22, 8);
        View right = createNullLine(this, 8, 22);

        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无更多内容~");
        textView.setTextSize(14);
        textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(42.0f));
        textView.setLayoutParams(layoutParams3);
        linearLayout.addView(left);
        linearLayout.addView(textView);
        linearLayout.addView(right);
        adapter.addFooterView(linearLayout);
    }

    /**
     * Builds a 1dp grey line with weight 1, so the two lines share the row width left over by the
     * text. Margins are given in dp and converted here.
     */
    private View createNullLine(Context context, int leftMargin, int rightMargin) {
        View left = new View(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(1.0f), 1.0f);
        left.setBackgroundColor(Color.parseColor("#EBEBEB"));
        layoutParams1.leftMargin = DensityUtil.dp2px(leftMargin);
        layoutParams1.rightMargin = DensityUtil.dp2px(rightMargin);
        left.setLayoutParams(layoutParams1);
        return left;
    }


    /**
     * Merges the server's ad and store items into the plain paged records. Ads carry a 1-based
     * sort value that is their target position in the whole list. Null records count as an empty
     * page.
     */
    private List<ShProjectDetailModel> dataInsert(List<ShProjectDetailModel> records, ShProjectExtraModel extra) {
        //第一次加载广告列表 门店列表
        if (viewModel.mPageNumber == 1) {
            // On page 1 the ad and store lists are replaced from the extra data. With null extra
            // they stay cleared, and later pages keep using whatever page 1 stored.
            if (adShProjectList != null) {
                adShProjectList.clear();
            }
            if (platformShProjectList != null) {
                platformShProjectList.clear();
            }
            if (extra != null) {
                adShProjectList = extra.adShProjectList;//广告列表
                if (adShProjectList != null && !adShProjectList.isEmpty()) {
                    // Sorted with the items' own natural ordering; the insert loops below visit
                    // the ads in this order.
                    Collections.sort(adShProjectList);
                    // Debug log of each ad's total price divided by 1000 and its sort value; the
                    // next two logs use the same format.
                    StringBuilder tempStr = new StringBuilder("广告列表：");
                    for (ShProjectDetailModel adShProjectModel : adShProjectList) {
                        tempStr.append("(").append(adShProjectModel.getSumPrice() / 1000.0).append(",").append(adShProjectModel.sort).append("),");
                    }
                    LogUtil.d("dataInsert", tempStr.toString());
                }
                platformShProjectList = extra.platformShProjectList;//门店列表
                if (platformShProjectList != null) {
                    StringBuilder tempStr = new StringBuilder("门店列表：");
                    for (ShProjectDetailModel adShProjectModel : platformShProjectList) {
                        tempStr.append("(").append(adShProjectModel.getSumPrice() / 1000.0).append(",").append(adShProjectModel.sort).append("),");
                    }
                    LogUtil.d("dataInsert", tempStr.toString());
                }
            }
        }

        // Null records become an empty list, so the dedup and insert steps below need no null
        // checks.
        if (records != null) {
            StringBuilder tempStr = new StringBuilder("普通分页列表：");
            for (ShProjectDetailModel adShProjectModel : records) {
                tempStr.append("(").append(adShProjectModel.getSumPrice() / 1000.0).append(",").append(adShProjectModel.sort).append("),");
            }
            LogUtil.d("dataInsert", tempStr.toString());
        } else {
            records = new ArrayList<>();
        }

        //过滤重复的
        Iterator<ShProjectDetailModel> iterator = records.iterator();
        ArrayList<ShProjectDetailModel> tempList = new ArrayList<>();
        if (adShProjectList != null && !adShProjectList.isEmpty()) {
            tempList.addAll(adShProjectList);
        }
        if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
            tempList.addAll(platformShProjectList);
        }
        while (iterator.hasNext()) {
            ShProjectDetailModel sameBean = iterator.next();
            for (ShProjectDetailModel bean : tempList) {
                if (bean.getId() == sameBean.getId()) {
                    iterator.remove();
                    break;
                }
            }
        }

        // Page 1 example: stores [S1,S2] and records [R1,R2,R3] give [S1,S2,R1,R2,R3], and an ad
        // with sort 3 then goes to index 2, giving [S1,S2,A,R1,R2,R3]. An ad whose sort is below
        // 1, or more than one past the current end, is appended instead.
        if (viewModel.mPageNumber == 1) {
            if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
                //将门店数据全部插到头部
                records.addAll(0, platformShProjectList);
            }

            // 按照排序值插入到对应位置
            if (adShProjectList != null && !adShProjectList.isEmpty()) {
                for (ShProjectDetailModel item : adShProjectList) {
                    //记录最大值
                    if (item.sort > maxSort) {
                        // maxSort is only raised, and only here on page 1.
                        maxSort = item.sort;
                    }
                    if (item.sort - 1 >= 0 && item.sort - 1 <= records.size()) {
                        records.add(item.sort - 1, item);
                    } else {
                        records.add(item);
                    }
                }
            }
            // setList replaces the adapter's whole content, so records now holds the full merged
            // first page.
            adapter.setList(records);
        } else {
            //查看是否对排序最大值进行修正
            boolean reinsert = adapter.getData().size() < maxSort;
            if (reinsert) {
                // Later page while some ad's slot still lies past the list end. Every ad, store
                // item and newly fetched record is removed from the adapter (by equality), and the
                // store items go back to the head. The new page is then appended and the ads are
                // inserted again below. Example: with maxSort 25 and 22 shown items, an ad with
                // sort 25 that was appended at the end is moved to index 24 once the list is long
                // enough.
                ArrayList<ShProjectDetailModel> tempRemoveList = new ArrayList<>();
                if (adShProjectList != null && !adShProjectList.isEmpty()) {
                    tempRemoveList.addAll(adShProjectList);
                }
                if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
                    tempRemoveList.addAll(platformShProjectList);
                }
                if (!records.isEmpty()) tempRemoveList.addAll(records);
                for (ShProjectDetailModel bean : tempRemoveList) {//全部移除再加载
                    adapter.remove(bean);
                }
                if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
                    // Store items go back to the head before the new page and the ads are added.
                    adapter.addData(0, platformShProjectList);
                }
            }
            //直接在尾部添加数据
            adapter.addData(records);

            //将广告数据插入
            if (adShProjectList != null && !adShProjectList.isEmpty() && reinsert) {
                // Runs only when the ads were removed above; ads whose slot is still past the end
                // are appended.
                for (ShProjectDetailModel item : adShProjectList) {
                    if (item.sort - 1 >= 0 && item.sort - 1 <= adapter.getData().size()) {
                        adapter.addData(item.sort - 1, item);
                    } else {
                        adapter.addData(item);
                    }
                }
            }
        }
        // Logs the adapter's final order after the merge.
        StringBuilder tempStr = new StringBuilder("排序结果列表：");
        for (ShProjectDetailModel adShProjectModel : adapter.getData()) {
            tempStr.append("(").append(adShProjectModel.getSumPrice() / 1000.0).append(",").append(adShProjectModel.sort).append("),");
        }
        LogUtil.d("dataInsert", tempStr.toString());
        // Returns the merged list for page 1; for later pages, only the deduplicated new records
        // without ads.
        return records;
    }

    /**
     * Builds the request for the page the view model currently holds; load-more uses the overload
     * with the next page instead.
     */
    private AppShIndexShProjectParam createParam() {
        return createParam(viewModel.mPageNumber);
    }

    /**
     * Collects every active filter into one request for 20 items per page. The "more" groups are
     * read by their title keys, and every group except building area and room age is converted to
     * an integer list.
     */
    private AppShIndexShProjectParam createParam(int pageNumber) {
        AppShIndexShProjectParam param = new AppShIndexShProjectParam();
        param.setPageNumber(pageNumber);
        param.setPageSize(20);
        param.setListType(mSearchType);
        // A region code of -1 means no region is chosen: the city falls back to the user's city
        // and the area is sent as 0.
        int cityCode = dropdownMenuSelectRegion.getCityCode() == -1 ? AppUserUtil.getInstance().getCityCode() : dropdownMenuSelectRegion.getCityCode();
        param.setCityId(cityCode);
        int areaCode = dropdownMenuSelectRegion.getAreaCode();
        param.setAreaId(areaCode == -1 ? 0 : areaCode);
        param.setSumPrices(dropdownMenuSelectPrice.getSumList());
        param.setUnitPrices(dropdownMenuSelectPrice.getUnitList());
        // viewModel.sort is set by the sort menu to its option position plus 1.
        param.setSort(viewModel.sort);

        //更多
        param.setBuildAreas(dropdownMenuSelectMore.getValueList("建筑面积"));
        param.setRoomAges(dropdownMenuSelectMore.getValueList("房龄"));
        param.setFloor(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("楼层")));
        param.setHasLift(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("电梯")));
        param.setAspect(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("朝向")));
        param.setDecoration(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("装修")));
        param.setHouseFeature(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("房源特色")));

        //户型
        param.setRoomCount(NumberUtil.transIntegerList(dropdownMenuSelectHouseType.getAdapter().getValueList()));
        return param;
    }

    /**
     * Rebuilds the tool tabs and their pager pages from the header data. The tabs are "房产管理", then
     * "城市房价" only when price is non-null, then "找房服务". Titles and fragments are added in step, so
     * each tab index matches its pager page. A new pager adapter is set on every call.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setConversionToolsData(List<AppShIndexModel.EstateListBean> manage,
                                        AppShIndexModel.ShFindRoomVOBean find,
                                        AppShIndexModel.CityPriceBean price) {
        List<Fragment> fragments = new ArrayList<>();

        List<Pair<String, Integer>> data = new ArrayList<>();

        data.add(new Pair<>("房产管理", R.drawable.customer_menu_icon_7));
        fragments.add(SecondHandHomeRoomManageFragment.newInstance(manage).setOnClickListener(new SecondHandHomeRoomManageFragment.IOnClickListener() {
            @Override
            public void roomSourceButton() {
                // Marks the header for reload on the next resume.
                needResumeShIndex = true;
            }
        }));


        // zeroItem is the default tab when none is chosen: 1 (city price) when price exists,
        // otherwise 0.
        int zeroItem;
        if (price != null) {
            data.add(new Pair<>("城市房价", R.drawable.customer_menu_icon_6));
            fragments.add(SecondHandHomeRoomPriceFragment.newInstance(price));
            zeroItem = 1;
        } else {
            // Without the price tab every later tab moves down by one, so a stored index of 2
            // becomes 1 while index 0 stays.
            if (conversionToolsIndex > 0) {
                --conversionToolsIndex;
            }
            zeroItem = 0;
        }
        data.add(new Pair<>("找房服务", R.drawable.customer_menu_icon_6));
        fragments.add(SecondHandHomeRoomFindFragment.newInstance(find).setOnClickListener(new SecondHandHomeRoomFindFragment.IOnClickListener() {
            @Override
            public void detailButton() {
                needResumeShIndex = true;
            }
        }));

        // Swiping is off; pages change only through taps on the tab row.
        binding.vpConversionTools.setUserInputEnabled(false);
        binding.vpConversionTools.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });
        // Example: on the first call with price present and the index at -1, page 1 is shown and 1
        // is stored. After onActivityResult sets the index to 0, page 0 is shown.
        binding.vpConversionTools.setCurrentItem(conversionToolsIndex == -1 ? zeroItem : conversionToolsIndex, false);
        int index = conversionToolsIndex == -1 ? zeroItem : conversionToolsIndex;
        conversionToolsIndex = index;

        // Setting the titles rebinds the tab row, which highlights the item at
        // conversionToolsIndex.
        conversionToolsAdapter.setList(data);
    }

    /**
     * Promo cards show only when there are two or more items. Exactly two use a 2-column grid and
     * fill their cells (see the adapter's convert); three or more scroll horizontally at 120dp
     * each.
     */
    private void setOperateData(List<AppShIndexModel.AdListBean> data) {
        if (data == null || data.isEmpty() || data.size() < 2) {
            binding.rvOperate.setVisibility(View.GONE);
        } else {
            binding.rvOperate.setVisibility(View.VISIBLE);
            if (data.size() == 2) {
                binding.rvOperate.setLayoutManager(new GridLayoutManager(this, 2));
            } else {
                binding.rvOperate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            }
            operateAdapter.setList(data);
        }
    }

    /**
     * An empty list hides the banner and its indicator. The indicator and swiping are enabled only
     * for more than one banner, and the indicator is reset to the first dot on each load.
     */
    private void setBannerData(List<GetBannerModel> list) {
        if (list == null || list.isEmpty()) {
            binding.banner.setVisibility(View.GONE);
            binding.vIndicator.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            binding.vIndicator.setVisibility(View.VISIBLE);
            binding.banner.setDatas(list);
            if (list.size() > 1) {
                binding.vIndicator.initView(list.size());
                binding.vIndicator.select(0);
                binding.banner.setUserInputEnabled(true);
            } else {
                binding.vIndicator.setVisibility(View.GONE);
                binding.banner.setUserInputEnabled(false);
            }
        }
    }

    /**
     * Groups news items into pages of two for the vertical rotating card, with at most three
     * pages. An odd count above 2 gets the first item appended so that the last page is full.
     * Example: 5 items become 6 and are paged (1,2),(3,4),(5,1). 7 items become 8 and are cut to
     * 6, dropping the last two. 1 item gives one page with a single entry.
     */
    private void setVerticalCardData(List<HomeHeadDataModel.ScrollConsultBean> list) {
        if (list == null || list.isEmpty()) {
            binding.realTimeBox.setVisibility(View.GONE);
        } else {
            binding.realTimeBox.setVisibility(View.VISIBLE);
            // The copy lets the append and the subList calls work without touching the response
            // list.
            List<HomeHeadDataModel.ScrollConsultBean> listSource = new ArrayList<>(list);
            if (listSource.size() > 2 && (listSource.size() % 2) != 0) {
                HomeHeadDataModel.ScrollConsultBean first = listSource.get(0);
                listSource.add(first);
            }
            if (listSource.size() > 6) {
                listSource = listSource.subList(0, 6);
            }

            List<List<HomeHeadDataModel.ScrollConsultBean>> dataList = new ArrayList<>(listSource.size() / 2);
            for (int i = 0; i < listSource.size(); i += 2) {
                int end = Math.min(listSource.size(), i + 2);
                List<HomeHeadDataModel.ScrollConsultBean> data = listSource.subList(i, end);
                dataList.add(data);
            }
            scrollCardAdapter.setDatas(dataList);
            scrollCardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run first. It fetches the activity-scoped view model, seeds its city from the current
     * user and reads the intent extras. The preset filter is applied later, when the price and
     * room-type menus are built.
     */
    private void initViewModel() {
        viewModel = getActivityScopeViewModel(SHMainViewModel.class);
        viewModel.cityName = AppUserUtil.getInstance().getCity();
        viewModel.cityId = AppUserUtil.getInstance().getCityCode();
        mSearchType = getIntent().getIntExtra(SECOND_HAND_ROOM_SEARCH_ACTIVITY_TYPE, 1);
        Serializable secondHandRoom = getIntent().getSerializableExtra(SECOND_HAND_ROOM_SEARCH_ACTIVITY_BEAN);
        if (secondHandRoom != null) {
            mSecondHandRoom = (ISecondHand.SecondHandRoom) secondHandRoom;
        }
    }

    /**
     * Keeps the page indicator on the selected banner; only the selection callback does any work.
     */
    private final OnPageChangeListener onBannerPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (binding != null) {
                binding.vIndicator.select(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Builds the fixed parts of the screen: refresh behaviour, banner, shortcut grid, news cards,
     * promo cards, tool tabs, tag row and the listing list. Sizes are converted from dp once and
     * captured by the adapters and decorations below.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initViewStyle() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        int spacing4 = DensityUtil.dp2px(4.0f);
        int spacing5 = DensityUtil.dp2px(5.0f);
        int spacing8 = DensityUtil.dp2px(8.0f);
        int spacing9 = DensityUtil.dp2px(9.0f);
        int spacing11 = DensityUtil.dp2px(11.0f);
        int spacing20 = DensityUtil.dp2px(20.0f);
        int colorItem = ResourcesCompat.getColor(getResources(), R.color.color_999999, null);

        // The outer layout is used only for pull-to-refresh and the inner one only for loading
        // more, with auto load-more switched off. The app bar listener later toggles these by
        // scroll position.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.rvRefreshLayout.setEnableRefresh(false);
        binding.rvRefreshLayout.setEnableAutoLoadMore(false);

        llToppingExpandedDrawable = new GradientDrawable();
        llToppingExpandedDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        llToppingExpandedDrawable.setCornerRadii(new float[]{spacing4, spacing4,
                spacing4, spacing4,
                0, 0,
                0, 0});

        GradientDrawable d = new GradientDrawable();
        d.setColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        binding.llTopping.setBackground(llToppingExpandedDrawable);

        // The indicator starts with no dots until banner data arrives.
        binding.vIndicator.initView(0);

        @SuppressLint("InlinedApi")
        int dp17 = DensityUtil.dp2px(17);
        // Banner pages are full-size, center-cropped images inset by 17dp on each side. The 6 is
        // passed to the adapter's constructor as is.
        bannerBlendAdapter = new BannerBlendAdapter(new ArrayList<>(), 6) {
            @SuppressLint("ResourceType")
            @NonNull
            @Override
            public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.leftMargin = dp17;
                layoutParams.rightMargin = dp17;
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new BannerImageHolder(imageView);
            }
        };
        binding.banner.setAdapter(bannerBlendAdapter);
        binding.banner.addBannerLifecycleObserver(this);
        // Only GetBannerModel items are handled, and their clicks go to the shared banner click
        // helper.
        binding.banner.setOnBannerListener((data, position) -> {
            if (data instanceof GetBannerModel) {
                GetBannerModel model = (GetBannerModel) data;
                BannerOnClickListenerUtil.onClick(model, getActivity());
            }
        });
        binding.banner.addOnPageChangeListener(onBannerPageChangeListener);

        // Shortcut grid items as title and icon. The click handler switches on these exact titles,
        // so a renamed title needs its matching case changed too.
        ArrayList<Pair<String, Integer>> blockData = new ArrayList<Pair<String, Integer>>() {{
            add(new Pair<>("地图找房", R.mipmap.icon_sh_home_1));
            add(new Pair<>("找小区", R.mipmap.icon_sh_home_2));
            add(new Pair<>("找经纪人", R.mipmap.icon_sh_home_3));
            add(new Pair<>("找门店", R.mipmap.icon_sh_home_4));
            add(new Pair<>("帮我卖房", R.mipmap.icon_sh_home_5));
            add(new Pair<>("帮我找房", R.mipmap.icon_sh_home_6));
            add(new Pair<>("随时看房", R.mipmap.icon_sh_home_7));
            add(new Pair<>("新上房源", R.mipmap.icon_sh_home_8));
        }};
        binding.rvBlock.setLayoutManager(new GridLayoutManager(this, 4));
        BaseQuickAdapter<Pair<String, Integer>, BindingViewHolder<CustomerRecycleItemSecondHandBlockBinding>> rvBlockAdapter = new BaseQuickAdapter<Pair<String, Integer>, BindingViewHolder<CustomerRecycleItemSecondHandBlockBinding>>(0, blockData) {
            @NonNull
            @Override
            protected BindingViewHolder<CustomerRecycleItemSecondHandBlockBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BindingViewHolder<>(CustomerRecycleItemSecondHandBlockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            protected void convert(@NonNull BindingViewHolder<CustomerRecycleItemSecondHandBlockBinding> holder, Pair<String, Integer> item) {
                holder.binding.text.setText(item.getFirst());
                // Positions above 3 form the second row of the 4-column grid. They get no top
                // padding, and the decoration below adds an 11dp gap above them instead.
                if (holder.getLayoutPosition() > 3) {
                    //第二排去顶部
                    holder.binding.text.setPadding(0, 0, 0, 0);
                } else {
                    holder.binding.text.setPadding(0, DensityUtil.dp2px(7.0f), 0, 0);
                }
                holder.binding.image.setImageResource(item.getSecond());
            }
        };
        binding.rvBlock.setAdapter(rvBlockAdapter);
        rvBlockAdapter.setOnItemClickListener((adapter, view, position) -> {
            String text = rvBlockAdapter.getItem(position).getFirst();
            switch (text) {
                case "地图找房":
                    Router.customer.project.startCustomerMapFindRoomActivity(view.getContext(), 2);
                    break;
                case "找小区":
                    SmallAreaSearchActivity.start(this);
                    break;
                case "找经纪人":
                    AgentListActivity.start(this);
                    break;
                case "找门店":
                    FindShopActivity.start(this);
                    break;
                case "帮我卖房":
                    WebStart.toRoomSourceEntrust(this);
                    break;
                case "帮我找房":
                    WebStart.toFindHouseForMe(this);
                    break;
                // The last two shortcuts collapse the header, mark the matching tag selected and
                // apply it as a filter. They then scroll the tag row to that tag's index in
                // tagBeanList: 4 for "随时看房", 2 for "7日上新".
                case "随时看房": {
                    binding.flexibleAppbar.setExpanded(false, true);//收起顶部
                    List<TagBean> tagBeans = tagAdapter.getData();
                    blockSelectMenu(tagBeans, "随时看房");
                    binding.rvTag.smoothScrollToPosition(4);
                    // setList rebinds the tag row so the new selection colours show.
                    tagAdapter.setList(tagBeans);
                }
                break;
                case "新上房源": {
                    binding.flexibleAppbar.setExpanded(false, true);//收起顶部
                    List<TagBean> tagBeans = tagAdapter.getData();
                    blockSelectMenu(tagBeans, "7日上新");
                    binding.rvTag.smoothScrollToPosition(2);
                    tagAdapter.setList(tagBeans);
                }
                break;
                default:
                    break;

            }
        });
        // Decorations are added only when none exist, so repeated setup does not stack offsets.
        if (binding.rvBlock.getItemDecorationCount() == 0) {
            binding.rvBlock.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) > 3) {
                        outRect.top = spacing11;
                    }
                }
            });
        }

        scrollCardAdapter = new HomeRealTimeInfoVerticalScrollCardAdapter(new ArrayList<>());
        binding.verticalCard.setAdapter(scrollCardAdapter)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setLoopTime(5000)
                .setUserInputEnabled(false)
                .setOnBannerListener((data, position) -> RealTimeInfoActivity.start(binding.verticalCard.getContext()));
        binding.verticalCard.isAutoLoop(true);

        // Default layout only; setOperateData swaps it according to the item count.
        binding.rvOperate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        operateAdapter = new BaseQuickAdapter<AppShIndexModel.AdListBean, BindingViewHolder<CustomerRecycleItemSecondHandOperateBinding>>(0, new ArrayList<>()) {
            @NonNull
            @Override
            protected BindingViewHolder<CustomerRecycleItemSecondHandOperateBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BindingViewHolder<>(CustomerRecycleItemSecondHandOperateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            protected void convert(@NonNull BindingViewHolder<CustomerRecycleItemSecondHandOperateBinding> holder, AppShIndexModel.AdListBean item) {
                holder.binding.title.setText(item.title);
                // With two cards each fills its grid cell; otherwise each card is 120dp wide in
                // the horizontal row.
                if (getData().size() == 2) {
                    holder.binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    holder.binding.getRoot().getLayoutParams().width = DensityUtil.dp2px(120.0f);
                }
                holder.binding.subTitle.setText(item.subTitle);
                AppImageUtil.load(holder.binding.image, item.picUrl);
            }
        };
        operateAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppShIndexModel.AdListBean item = operateAdapter.getItem(position);
            // Cards without a link do nothing when tapped.
            if (!TextUtils.isEmpty(item.links)) {
                WebActivity.start(view.getContext(), item.links);
            }
        });
        binding.rvOperate.setAdapter(operateAdapter);
        if (binding.rvOperate.getItemDecorationCount() == 0) {
            // 11dp after each card, with 8dp at both outer edges: the first card gets 8dp on the
            // left and the last card 8dp on the right.
            binding.rvOperate.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = spacing11;
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = spacing8;
                    } else if (parent.getChildAdapterPosition(view) == operateAdapter.getItemCount() - 1) {
                        outRect.right = spacing8;
                    }
                }
            });
        }


        binding.rvConversionTools.setLayoutManager(new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvConversionTools.setItemAnimator(null);
        (conversionToolsAdapter = new BaseQuickAdapter<Pair<String, Integer>, SingleViewHolder<TitleSmallLineView>>(0, new ArrayList<>()) {
            @SuppressLint("ResourceType")
            @NonNull
            @Override
            protected SingleViewHolder<TitleSmallLineView> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                TitleSmallLineView itemView = new TitleSmallLineView(parent.getContext());
                itemView.setLayoutParams(layoutParams);
                return new SingleViewHolder<>(itemView);
            }

            @Override
            protected void convert(@NonNull SingleViewHolder<TitleSmallLineView> holder, Pair<String, Integer> item) {
                holder.view.setFixWidthTitle(item.getFirst(), 28);

                // Selected when this holder's position equals conversionToolsIndex, with sizes 17
                // and 15 and a dark or grey colour for selected and unselected.
                holder.view.setSelectAndSizeAndColor(holder.getLayoutPosition() == conversionToolsIndex, 17, 15,
                        ResourcesCompat.getColor(getResources(), R.color.color_333333, null),
                        ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // The old position is notified before the index changes, so it redraws unselected;
            // then the new position redraws selected and the pager moves to the tapped page.
            conversionToolsAdapter.notifyItemChanged(conversionToolsIndex);
            conversionToolsIndex = position;
            conversionToolsAdapter.notifyItemChanged(position);

            binding.rvConversionTools.smoothScrollToPosition(position);
            if (binding.vpConversionTools.getAdapter() != null && binding.vpConversionTools.getAdapter().getItemCount() >= position) {
                binding.vpConversionTools.setCurrentItem(position);
            }
        });
        binding.rvConversionTools.setAdapter(conversionToolsAdapter);
        if (binding.rvConversionTools.getItemDecorationCount() == 0) {
            // 33dp gap after each tab, with 11dp at the outer edges.
            binding.rvConversionTools.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = spacing11 * 3;
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = spacing11;
                    } else if (parent.getChildAdapterPosition(view) == conversionToolsAdapter.getItemCount() - 1) {
                        outRect.right = spacing11;
                    }
                }
            });
        }


        // Tag row items as title and id. The id decides which "more" group a tag toggles in the
        // click handler, and the list order sets the scroll indices used by the shortcut grid.
        ArrayList<TagBean> tagBeanList = new ArrayList<TagBean>() {{
            add(new TagBean("必看好房", 1));
            add(new TagBean("精选房源", 2));
            add(new TagBean("7日上新", 3));
            add(new TagBean("满五年", 4));
            add(new TagBean("随时看房", 5));
            add(new TagBean("南北通透", 6));
        }};

        (tagAdapter = new BaseQuickAdapter<TagBean, SingleViewHolder<TextView>>(0, tagBeanList) {
            @NonNull
            @Override
            protected SingleViewHolder<TextView> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                textView.setPadding(spacing8, spacing5, spacing8, spacing5);
                textView.setTextSize(12);
                return new SingleViewHolder<>(textView);
            }

            @Override
            protected void convert(@NonNull SingleViewHolder<TextView> holder, TagBean item) {
                holder.view.setText(item.title);
                // A selected tag gets orange text on a light orange fill; others get grey text on
                // a light grey fill.
                holder.view.setTextColor(item.select ? Color.parseColor("#FF7113") : colorItem);
                GradientDrawable d = new GradientDrawable();
                if (item.select) {
                    d.setColor(Color.parseColor("#FFF7F2"));
                } else {
                    d.setColor(ResourcesCompat.getColor(getResources(), R.color.color_f7f7f7, null));
                }
                // Half of the 4dp size, giving a 2dp corner radius.
                d.setCornerRadius(spacing4 >> 1);
                holder.view.setBackground(d);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Toggles the tag, then selectMoreSource mirrors the new state into the "more" menu
            // and reloads page 1.
            tagAdapter.getItem(position).select = !tagAdapter.getItem(position).select;
            adapter.notifyItemChanged(position);

            binding.rvTag.smoothScrollToPosition(position);

            binding.flexibleAppbar.setExpanded(false, true);//收起顶部

            // Ids 1–5 are options of the "房源特色" group and id 6 is an option of the "朝向" group; the
            // tag title must match an option key in that group.
            switch (tagAdapter.getItem(position).id) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    //多个房源特色，都是值一样选择的，只是选择多个value
                    selectMoreSource(tagAdapter.getItem(position), "房源特色");
                    break;
                case 6:
                    selectMoreSource(tagAdapter.getItem(position), "朝向");
                    break;
            }
        });
        if (binding.rvTag.getItemDecorationCount() == 0) {
            binding.rvTag.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = spacing20;
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = spacing9;
                    } else if (parent.getChildAdapterPosition(view) == tagAdapter.getItemCount() - 1) {
                        outRect.right = spacing9;
                    }
                }
            });
        }

        binding.rvTag.setLayoutManager(new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvTag.setAdapter(tagAdapter);

        // The list starts empty with a generic empty view that has no agent info; the observer
        // replaces it when the first page comes back empty.
        List<ShProjectDetailModel> list = new ArrayList<>();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SHListAdapter();
        NoneDataAgentView emptyView = new NoneDataAgentView(getActivity());
        emptyView.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_SECOND_HAND_ROOM);
        emptyView.setAgentInfo(null);
        adapter.setEmptyView(emptyView);
        adapter.setList(list);
        binding.rvList.setItemAnimator(null);
        binding.rvList.setAdapter(adapter);
        // This decoration must stay at index 0, because the list observer removes index 0 to
        // replace it.
        binding.rvList.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lastLineShow(false)
                .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                .lineColor(Color.parseColor("#ffeeeeee"))
                .space(DensityUtil.dp2px(this, 11))
                .excludeFooterSize(adapter.getFooterLayoutCount())));
    }

    /**
     * Marks the tag whose title equals str as selected (it never deselects) and applies it to the
     * "房源特色" group. If no tag matches, nothing happens.
     */
    private void blockSelectMenu(List<TagBean> tagBeans, String str) {
        TagBean selectBean = null;
        for (TagBean tagBean : tagBeans) {
            if (TextUtils.equals(str, tagBean.title)) {
                //选中
                tagBean.select = true;
                selectBean = tagBean;
                break;
            }
        }
        if (selectBean != null) {
            //其它选择，都是值一样选择的，只是选择多个value
            selectMoreSource(selectBean, "房源特色");
        }
    }

    /**
     * Selects or clears one option in the "more" menu. The group position is the index of menuName
     * among titleSource's keys, and the option position is the index of the tag title among that
     * group's keys. These match the menu only because initDropdownMenuSelectRegion built its
     * groups in the same key order. menuName must be a titleSource key.
     */
    private void selectMoreSource(TagBean bean, String menuName) {
        int positionTitle = 0;
        Set<String> title = SHMainViewModel.titleSource.keySet();
        for (String item : title) {
            if (TextUtils.equals(item, menuName)) {
                break;
            }
            positionTitle += 1;
        }

        int positionOption = 0;
        Set<String> option = SHMainViewModel.titleSource.get(menuName).keySet();
        for (String item : option) {
            if (TextUtils.equals(item, bean.title)) {
                break;
            }
            positionOption += 1;
        }

        // Sets or clears the option to match the tag's state, refreshes the menu title, then
        // requests the list from page 1.
        dropdownMenuSelectMore.getAdapter().getData().get(positionTitle).getMoreItemAdapter().setPositionSelect(positionOption, bean.select);

        // Refreshes the "more" menu's title display for the new selection.
        dropdownMenuSelectMore.titleShowHeight();
        viewModel.mPageNumber = 1;
        viewModel.appShIndexShProject(createParam());
    }

    //区域
    private void initDropdownMenuSelectRegion() {
        // Builds the five dropdown filters in display order: region, price, room type, sort and
        // more. Each one resets to page 1 and requests the list when its selection changes, and
        // the "more" menu also syncs the tag row.
        binding.vMenuView.setBackground(llToppingExpandedDrawable);

        dropdownMenuSelectRegion = new DropdownMenuSelectRegion(this, (cityCode, areaCode) -> {
            viewModel.mPageNumber = 1;
            viewModel.appShIndexShProject(createParam());
        });
        // The region menu starts on the user's city.
        dropdownMenuSelectRegion.setCityCode(viewModel.cityId, true);
        binding.vMenuView.addSelectItem("区域", dropdownMenuSelectRegion);

        // One price group per priceSource key. Options pair keySet and values by index, which
        // relies on both iterating in the same order. When the preset filter is a total price, the
        // option whose key equals its content starts selected, and this check runs for every price
        // group.
        ArrayList<MoreSelectBean> priceList = new ArrayList<>();
        for (int i = 0; i < SHMainViewModel.priceSource.size(); i++) {
            MoreSelectBean moreSelectBean = new MoreSelectBean();
            moreSelectBean.setTitle(Arrays.asList(SHMainViewModel.priceSource.keySet().toArray(new String[0])).get(i));

            Map<String, String> map = SHMainViewModel.priceSource.get(moreSelectBean.getTitle());
            if (map != null) {
                List<MoreSelectBean.SelectBean> selectBeans = new ArrayList<>();
                List<String> keys = Arrays.asList(map.keySet().toArray(new String[0]));
                List<String> values = Arrays.asList(map.values().toArray(new String[0]));
                for (int j = 0; j < keys.size(); j++) {
                    if (mSecondHandRoom != null && mSecondHandRoom.getFilterType() == ISecondHand.SecondHandRoom.SUM_PRICE) {
                        selectBeans.add(new MoreSelectBean.SelectBean(keys.get(j), values.get(j), mSecondHandRoom.getFilterTypeContent().equals(keys.get(j))));
                    } else {
                        selectBeans.add(new MoreSelectBean.SelectBean(keys.get(j), values.get(j)));
                    }
                }
                moreSelectBean.setSelectBeans(selectBeans);
            }
            priceList.add(moreSelectBean);
        }
        dropdownMenuSelectPrice = new DropdownMenuSelectPrice(this, (sum, unit) -> {
            viewModel.mPageNumber = 1;
            viewModel.appShIndexShProject(createParam());
        }, priceList, true);
        binding.vMenuView.addSelectItem("价格", dropdownMenuSelectPrice);

        MoreSelectBean houseTypeMoreSelectBean = new MoreSelectBean();
        // Room type uses only the first houseTypeSource group, preselected the same way when the
        // preset filter is a room count.
        houseTypeMoreSelectBean.setTitle(Arrays.asList(SHMainViewModel.houseTypeSource.keySet().toArray(new String[0])).get(0));
        Map<String, String> houseTypeValueMap = SHMainViewModel.houseTypeSource.get(houseTypeMoreSelectBean.getTitle());
        if (houseTypeValueMap != null) {
            List<MoreSelectBean.SelectBean> selectBeans = new ArrayList<>();
            List<String> keys = Arrays.asList(houseTypeValueMap.keySet().toArray(new String[0]));
            List<String> values = Arrays.asList(houseTypeValueMap.values().toArray(new String[0]));
            for (int j = 0; j < keys.size(); j++) {
                String key = keys.get(j);
                if (mSecondHandRoom != null && mSecondHandRoom.getFilterType() == ISecondHand.SecondHandRoom.ROOM_NUM) {
                    selectBeans.add(new MoreSelectBean.SelectBean(key, values.get(j), mSecondHandRoom.getFilterTypeContent().equals(key)));
                } else {
                    selectBeans.add(new MoreSelectBean.SelectBean(key, values.get(j)));
                }
            }
            houseTypeMoreSelectBean.setSelectBeans(selectBeans);
        }
        dropdownMenuSelectHouseType = new DropdownMenuSelectHouseType(this, () -> {
            viewModel.mPageNumber = 1;
            viewModel.appShIndexShProject(createParam());
        }, houseTypeMoreSelectBean);
        binding.vMenuView.addSelectItem("户型", dropdownMenuSelectHouseType);

        DropdownMenuSelectStrings selectSort = new DropdownMenuSelectStrings(this, "默认排序", true
                , (bean, content, position) -> {
            // Option positions 0–4 become sort values 1–5, where 1 is the default order.
            viewModel.sort = position+1;
            viewModel.mPageNumber = 1;
            viewModel.appShIndexShProject(createParam());
        }, new String[]{"默认排序", "总价由低至高", "总价由高至低", "单价由低至高", "单价由高至低"}).setShowLine(false).setBoxHeight(48);
        binding.vMenuView.addSelectItem("排序", selectSort);

        //更多
        ArrayList<MoreSelectBean> moreList = new ArrayList<>();
        // "More" groups are built in titleSource key order; selectMoreSource depends on this order
        // to find a group by index.
        for (int i = 0; i < SHMainViewModel.titleSource.size(); i++) {
            MoreSelectBean moreSelectBean = new MoreSelectBean();
            moreSelectBean.setTitle(Arrays.asList(SHMainViewModel.titleSource.keySet().toArray(new String[0])).get(i));

            Map<String, String> map = SHMainViewModel.titleSource.get(moreSelectBean.getTitle());
            if (map != null) {
                List<MoreSelectBean.SelectBean> selectBeans = new ArrayList<>();
                List<String> keys = Arrays.asList(map.keySet().toArray(new String[0]));
                List<String> values = Arrays.asList(map.values().toArray(new String[0]));
                for (int j = 0; j < keys.size(); j++) {
                    selectBeans.add(new MoreSelectBean.SelectBean(keys.get(j), values.get(j)));
                }
                moreSelectBean.setSelectBeans(selectBeans);
            }
            moreList.add(moreSelectBean);
        }
        // On confirming the "more" menu, each tag is marked selected exactly when its title is
        // among the chosen "房源特色" or "朝向" texts, so the tags and the menu stay in step before page
        // 1 reloads.
        dropdownMenuSelectMore = new DropdownMenuSelectMore(this, () -> {
            //更多按钮
            //选择状态同步到标签列表
            List<String> roomFeatureList = dropdownMenuSelectMore.getTextList("房源特色");
            List<String> faceList = dropdownMenuSelectMore.getTextList("朝向");

            List<String> selectList = new ArrayList<>();
            selectList.addAll(roomFeatureList);
            selectList.addAll(faceList);

            List<TagBean> tagBeans = tagAdapter.getData();
            for (TagBean tag : tagBeans) {
                tag.select = false;
                for (String selectTag : selectList) {
                    if (TextUtils.equals(selectTag, tag.title)) {
                        tag.select = true;
                        break;
                    }
                }
            }
            tagAdapter.setList(tagBeans);

            viewModel.mPageNumber = 1;
            viewModel.appShIndexShProject(createParam());
        }, moreList);
        binding.vMenuView.addSelectItem("更多", dropdownMenuSelectMore);
        // Initial menu animation delay; the app bar listener switches it to 350 when expanded and
        // 200 when collapsed.
        binding.vMenuView.animDelay = 350;
        // Opening a menu first collapses the header with animation.
        binding.vMenuView.setOnItemBeforeClickListener(isOpen -> {
            if (isOpen) {
                binding.flexibleAppbar.setExpanded(false, true);//收起顶部
            }
        });
    }

    /**
     * Shows the total unread count from UnreadNum on the badge and hides the badge at zero.
     */
    private void setUnReadNum() {
        if (binding == null) {
            return;
        }
        final long sumUnreadNum = UnreadNum.getSumUnreadNum();
        binding.ivUnReadNum.setVisibility(sumUnreadNum == 0 ? View.GONE : View.VISIBLE);
        binding.ivUnReadNum.setText(String.valueOf(sumUnreadNum));
    }

    private void initListener() {
        // Pull-to-refresh reloads the header and restarts the list at page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.appShIndex();
            viewModel.mPageNumber = 1;
            viewModel.appShIndexShProject(createParam());
        });

        // Expands the header and scrolls the list back to its top; the button is visible only once
        // the app bar has moved more than 10px.
        binding.ivTopping.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            binding.flexibleAppbar.setExpanded(true, true);
            binding.rvList.smoothScrollToPosition(0);
        });

        // Requests the next page without changing mPageNumber; the list observer sets it from the
        // response.
        binding.rvRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.appShIndexShProject(createParam(viewModel.mPageNumber + 1));
        });

        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });

        binding.etSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            SHSearchActivity.start(this);
        });

        binding.ivNews.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Opens the message list only when toLoginPage returns false.
            if (!toLoginPage(v.getContext())) {
                Router.customer.chat.startMessageListActivity(v.getContext());
            }
        });

        // Hands scrolling between the two refresh layouts. Near the top (offset up to 10px) only
        // the outer pull-to-refresh is on; further down only the list's load-more is on, and only
        // while more pages remain. Apart from the topping button's visibility, everything here
        // runs only when the app bar state changes.
        binding.flexibleAppbar.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State oldState, State newState, int verticalOffset) {
                binding.ivTopping.setVisibility(Math.abs(verticalOffset) > 10 ? View.VISIBLE : View.GONE);
                if (oldState != newState) {
                    if (newState == State.COLLAPSED) {
                        binding.llTopping.setBackgroundColor(Color.WHITE);
                        binding.vMenuView.animDelay = 200;
                    } else {
                        binding.llTopping.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        binding.vMenuView.animDelay = 350;
                    }

                    if (Math.abs(verticalOffset) > 10) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        binding.refreshLayout.setEnableRefresh(false);

                        if (!viewModel.noMore) {
                            binding.rvRefreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        binding.rvRefreshLayout.setEnableLoadMore(false);
                        binding.rvRefreshLayout.setEnableRefresh(false);

                        binding.refreshLayout.setEnableRefresh(true);
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a city pick. It stores the new city in the view model, resets the tool tab to 0,
        // expands the header and switches off the inner layout. It then starts the outer refresh,
        // whose listener reloads the header and the list. A null intent is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            conversionToolsIndex = 0;
            // Missing extras give a null city name and a city id of 0.
            String city = data.getStringExtra("city");
            int city_id = data.getIntExtra("city_id", 0);
            viewModel.cityId = city_id;
            viewModel.cityName = city;
            binding.flexibleAppbar.setExpanded(true, false);
            binding.rvRefreshLayout.setEnableLoadMore(false);//不加载
            binding.rvRefreshLayout.setEnableRefresh(false);//不刷新
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.autoRefresh();
        }
    }
}
