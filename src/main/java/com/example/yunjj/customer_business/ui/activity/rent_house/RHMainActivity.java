/*
 * Shows the rental-housing home screen: a header with a banner, a five-icon shortcut grid,
 * promotional tiles and tag chips, then a filter menu bar above a paged listing. Two view-model
 * requests drive it: appRhIndex fills the header sections and appRentalPageList fills the listing,
 * and initObserve observes both and fires the first calls. Filter changes from the region, price,
 * mode, sort and 'more' menus, tag chips or shortcuts reset the page to 1 and rebuild the request
 * through createParam, which reads every dropdown's current state. On the first page, dataInsert
 * merges promoted and platform-recommended listings from the response extra into the ordinary
 * results, drops duplicate roomIds and places promoted rows at their sort position. An app-bar
 * offset listener gives pull-to-refresh to the outer layout near the top and load-more to the
 * inner list once the header has scrolled.
 */
package com.example.yunjj.customer_business.ui.activity.rent_house;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AppShIndexModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.param.AppRentalPageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.adapter.banner.BannerBlendAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.router.customer.ISecondHand;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.BannerOnClickListenerUtil;
import com.example.yunjj.business.util.CenterLayoutManager;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.UnreadNum;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectMore;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPrice;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.RHListAdapter;
import com.example.yunjj.customer_business.bean.TagBean;
import com.example.yunjj.customer_business.databinding.ActivityRhmainBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemSecondHandBlockBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemSecondHandOperateBinding;
import com.example.yunjj.customer_business.ui.activity.AgentListActivity;
import com.example.yunjj.customer_business.ui.activity.CustomerMapFindRoomActivity;
import com.example.yunjj.customer_business.ui.activity.SmallAreaSearchActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.FindShopActivity;
import com.example.yunjj.customer_business.viewModel.rent_house.RHMainViewModel;
import com.google.android.material.appbar.AppBarLayout;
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

import kotlin.Pair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("SetTextI18n")
public class RHMainActivity extends DefActivity {

    /**
     * Created in createViewBinding; the banner page listener, the login event handler and the
     * unread badge check it for null before use.
     */
    private ActivityRhmainBinding binding;
    private RHMainViewModel viewModel;
    /**
     * Listing adapter; dataInsert writes into it directly on every page, and its footer marks the
     * end of results.
     */
    private RHListAdapter mAdapter;
    private static final String SECOND_HAND_ROOM_SEARCH_ACTIVITY_BEAN = "second_hand_room_search_activity_bean";
    private static final String SECOND_HAND_ROOM_SEARCH_ACTIVITY_TYPE = "second_hand_room_search_activity_type";
    private int mSearchType;
    /**
     * Optional filter passed in the launch Intent; when its filter type is SUM_PRICE, the matching
     * price option starts selected.
     */
    private ISecondHand.SecondHandRoom mSecondHandRoom;
    /**
     * The dropdowns are created in initDropdownMenuSelectRegion and read by createParam on every
     * request, so createParam must not run before that setup.
     */
    private DropdownMenuSelectRegion dropdownMenuSelectRegion;
    private DropdownMenuSelectPrice dropdownMenuSelectPrice;
    private DropdownMenuSelectStrings dropdownMenuSelectSort;
    private DropdownMenuSelectMore dropdownMenuSelectHouseType;
    private DropdownMenuSelectMore dropdownMenuSelectMore;   // 更多
    /**
     * Also used as vMenuView's background, so initViewStyle must build it before
     * initDropdownMenuSelectRegion runs.
     */
    private GradientDrawable llToppingExpandedDrawable;  // 展开状态置顶选择栏的背景
    private BannerBlendAdapter bannerBlendAdapter; // banner
    private BaseQuickAdapter<AppShIndexModel.AdListBean, BindingViewHolder<CustomerRecycleItemSecondHandOperateBinding>> operateAdapter;
    private BaseQuickAdapter<TagBean, SingleViewHolder<TextView>> tagAdapter;

    /**
     * onActivityResult updates the city only for results carrying this request code.
     */
    private static final int REQUEST_CODE = 10088; // 选择城市
    /**
     * Promoted listings from the first page's extra; they are kept across later pages so their
     * rooms are filtered out of every later page and can be placed again.
     */
    private List<RHListModel> adShProjectList = new ArrayList<>();   // 广告项目
    /**
     * Platform-recommended listings from the first page's extra, minus any room that is also
     * promoted; they are placed at the top of the listing.
     */
    private List<RHListModel> platformShProjectList = new ArrayList<>(); // 平台项目
    /**
     * Largest sort position seen among promoted listings; later pages place promoted rows again
     * only while the adapter holds fewer rows than this.
     */
    private int maxSort = 0;

    // banner滑动时同步指示器
    private final OnPageChangeListener onBannerPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Moves the dot indicator to the newly selected banner page, skipping the call when no
            // binding exists yet.
            if (binding != null) {
                binding.vIndicator.select(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    /**
     * Plain launch with no extras, so mSearchType falls back to 1 and no price preset applies.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RHMainActivity.class));
    }

    @Override
    public ViewBinding createViewBinding() {
        // Stores the binding in the field as it returns it, so every later method reads the same
        // instance.
        return binding = ActivityRhmainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Order matters: the view model and Intent extras come first because dropdown setup reads
     * viewModel.cityId and mSecondHandRoom. initViewStyle builds llToppingExpandedDrawable and
     * tagAdapter, which the dropdown setup and its 'more' callback use. initObserve runs last
     * because its first list request calls createParam, which reads every dropdown.
     */
    @Override
    public void initView() {
        initViewModel();
        initViewStyle();
        initDropdownMenuSelectRegion();
        initListener();
        setUnReadNum();
        initObserve();
    }

    /**
     * A login event repeats the pull-to-refresh path: autoRefresh fires the refresh listener,
     * which reloads the header and page 1 of the listing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Registers observers for the header and listing results, then fires both requests using the
     * page number currently held in the view model.
     */
    private void initObserve() {
        // 页头接口
        viewModel.appRhIndex.observe(this, result -> {
            // The refresh spinner is stopped before the null check, so a failed or empty header
            // load still ends the refresh animation.
            handleDefaultLoad(result);
            binding.refreshLayout.finishRefresh();

            if (result == null || result.getData() == null) {
                return;
            }
            AppShIndexModel data = result.getData();
            setBannerData(data.bannerList);  // banner
            setOperateData(data.adList);  // 运营位
            setConversionToolsData(data.estateList, data.findRoomCardVO,data.cityPrice); // 转化工具
        });

        // 列表数据
        viewModel.appRhIndexList.observe(this, result -> {
            handleDefaultLoad(result);
            // Load-more is finished before the null check, so the footer spinner stops on failure
            // too.
            binding.rvRefreshLayout.finishLoadMore();

            if (result == null || result.getData() == null) {
                return;
            }
            PageModelWithExtra<RHListModel, RHListExtraModel> data = result.getData();
            // The page number comes from the server's current page, not a local increment; the
            // load-more listener asks for mPageNumber + 1 and relies on this line to advance it.
            viewModel.mPageNumber = data.getCurrent();
            // Example: current 3 of pages 3 gives noMore true, which disables load-more and adds
            // the end footer; the toast is skipped when the last page is page 1.
            boolean noMore = viewModel.mPageNumber == data.getPages();
            viewModel.noMore = noMore;
            binding.rvRefreshLayout.setEnableLoadMore(!noMore);

            // Footers are cleared on every result, so at most one end footer exists, and a filter
            // change that brings more pages removes the old one.
            mAdapter.removeAllFooterView();
            if (noMore) {
                addFooterView();
            }

            if (noMore && viewModel.mPageNumber != 1) {
                AppToastUtil.toast("没有更多了");
            }

            List<RHListModel> list = data.getRecords();
            // 数据插入
            list = dataInsert(list, data.getExtra());

            // 如果列表是空，设置空布局 平台特荐中无数据，运营位有数据，列表会不显示,,所以如果列表是空，先设置空视图,空视图占一屏
            if (viewModel.mPageNumber == 1 && (list == null || list.isEmpty())) {
                NoneDataView noneDataView = new NoneDataView(getActivity());
                // The empty view fills what is left under the header: screen height minus menu
                // bar, top box and status bar, e.g. 2340 − 132 − 300 − 80 = 1828px.
                int imagHead = DensityUtil.getScreenHeight(this) - binding.vMenuView.getHeight() - binding.rlTopBox.getHeight() - binding.statusBarView.getHeight();
                LinearLayout.LayoutParams images = new LinearLayout.LayoutParams(-1, imagHead);
                noneDataView.setLayoutParams(images);
                mAdapter.setEmptyView(noneDataView);
            }
        });

        viewModel.appRhIndex();
        viewModel.appRentalPageList(createParam());  // 列表加载
    }

    /**
     * 添加"暂无更多内容"的底部视图
     */
    public void addFooterView() {
        // Builds a 60dp grey row with two weighted divider lines around a 42dp-high text, so the
        // text stays centred and the two lines split the remaining width equally.
        LinearLayout linearLayout = new LinearLayout(this);
        ViewGroup.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60));
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        int color1 = Color.parseColor("#F5F5F5");
        linearLayout.setBackgroundColor(color1);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL); // 居中

        // Margins are in dp and mirror each other, so each line sits 8dp from the text and 22dp
        // from the screen edge.
        View line1 = createNullLine(this, 22, 8);
        View line2 = createNullLine(this, 8, 22);

        // 中间文字
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER); // 居中
        textView.setText("暂无更多内容~");
        textView.setTextSize(14);
        int color = ResourcesCompat.getColor(getResources(), R.color.color_999999, null);
        textView.setTextColor(color);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(42));
        textView.setLayoutParams(textParams);

        linearLayout.addView(line1);
        linearLayout.addView(textView);
        linearLayout.addView(line2);

        // 将LinearLayout添加到RecyclerView的FooterView中
        mAdapter.addFooterView(linearLayout);
    }


    /**
     * Returns a 1dp-high line with width 0 and weight 1, so inside a horizontal LinearLayout it
     * takes a share of the leftover space; the margins are given in dp and converted.
     */
    private View createNullLine(Context context, int leftPx, int rightPx) {
        View buildingLine = new View(context);
        LinearLayout.LayoutParams buildingLineParams =
                new LinearLayout.LayoutParams(0, DensityUtil.dp2px(1), 1);
        int colorLine = Color.parseColor("#EBEBEB");
        buildingLine.setBackgroundColor(colorLine);
        buildingLineParams.leftMargin = DensityUtil.dp2px(leftPx);
        buildingLineParams.rightMargin = DensityUtil.dp2px(rightPx);
        buildingLine.setLayoutParams(buildingLineParams);
        return buildingLine;
    }


    /**
     * 数据插入
     */
    private List<RHListModel> dataInsert(List<RHListModel> list, RHListExtraModel extra) {
        if (viewModel.mPageNumber == 1) {
            // 清除数据
            adShProjectList.clear();
            platformShProjectList.clear();

            // 广告项目
            if (extra != null) {
                List<RHListModel> sourceAd = extra.recommendRentList;
                // The field now refers to the extra's own list, so the sort and removals below act
                // on that list.
                adShProjectList = sourceAd;
                if (sourceAd != null && !sourceAd.isEmpty()) {
                    // Sorted in RHListModel's natural order, which sets the order in which the
                    // insertion loop below places the promoted rows.
                    Collections.sort(adShProjectList);
                }

                // 平台特荐：条件：排除已经在广告项目中的该项目
                List<RHListModel> sourcePlatform = extra.platformRentList;
                platformShProjectList = sourcePlatform;

                // A platform room that is also promoted is removed here so it appears once, at its
                // promoted position. Example: promoted roomIds {5, 9} and platform {3, 5, 7} leave
                // platform {3, 7}.
                if (adShProjectList != null && !adShProjectList.isEmpty()) {  // 如果广告项目有数据，则需要特殊处理平台特荐
                    if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
                        Iterator<RHListModel> iterator = platformShProjectList.iterator();
                        while (iterator.hasNext()) {  // 外层循环遍历 sourcePlatform
                            RHListModel platformProject = iterator.next();
                            for (RHListModel adProject : adShProjectList) {  // 内层循环  遍历 广告项目
                                if (adProject.roomId == platformProject.roomId) { // 如果相等,删除该数据
                                    iterator.remove(); // 使用迭代器安全地移除元素
                                    break; // 找到匹配项后跳出内层循环
                                }
                            }
                        }
                    }
                }
            }
        }

        // 针对普通项目处理
        Iterator<RHListModel> normalIterator = list.iterator();  // 所有普通项目，与广告项目和平台特荐重复的删除
        // On every page, ordinary rows whose roomId matches any promoted or platform room are
        // dropped, using the lists kept from page 1. Example: page 2 rows {3, 11} with platform
        // {3, 7} leave {11}.
        ArrayList<RHListModel> filtered = new ArrayList<>();
        if (adShProjectList != null && !adShProjectList.isEmpty()) {
            filtered.addAll(adShProjectList);   // 广告项目
        }
        if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
            filtered.addAll(platformShProjectList); // 平台特荐
        }

        while (normalIterator.hasNext()) {  // 外层循环遍历 sourceNormal
            RHListModel normalProject = normalIterator.next();

            for (RHListModel project : filtered) {  // 内层循环  遍历 sourceAD、 Platform
                if (project.roomId == normalProject.roomId) { // 如果相等
                    normalIterator.remove();  // 这里是排出 广告项目和平台特荐，得到普通项目的数据
                    break; // 找到匹配项后跳出内层循环
                }
            }
        }

        // Page 1 puts platform rows at the top, then inserts each promoted row at index sort − 1
        // of the growing list. Example: 20 ordinary and 2 platform rows make 22; promoted sorts 3
        // and 7 land at index 2, then at index 6. A sort of 0, or one above size + 1 (such as 30
        // into 23 rows), takes the else branch and is appended.
        if (viewModel.mPageNumber == 1) {
            // 平台特荐插入
            if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
                list.addAll(0, platformShProjectList);
            }
            // 广告项目插入，按 sort 指定的位置
            if (adShProjectList != null && !adShProjectList.isEmpty()) {
                for (RHListModel pro : adShProjectList) {
                    // maxSort keeps the largest sort ever seen here, and later pages compare the
                    // adapter size against it.
                    if (pro.sort > maxSort) {  // 记录最大的插入位置
                        maxSort = pro.sort;
                    }
                    if (pro.sort - 1 >= 0 && pro.sort - 1 <= list.size()) {
                        list.add(pro.sort - 1, pro);
                    } else {
                        list.add(pro);
                    }
                }
            }
            // setList replaces all adapter data, which drops the rows left over from any earlier
            // filter.
            mAdapter.setList(list);  // 先设置 list
        } else {
            // On a later page, while the adapter holds fewer than maxSort rows, the special rows
            // and any of this page's rows already shown are removed from the adapter by object.
            // Platform rows go back to the top, and promoted rows are placed again after the
            // append below if the total is still short.
            if (mAdapter.getData().size() < maxSort) { // 判断条件：总条数不足，需要插入广告项目
                // 删除广告项目, 以及insert
                ArrayList<RHListModel> preCheck = new ArrayList<>();
                if (adShProjectList != null && !adShProjectList.isEmpty()) {
                    preCheck.addAll(adShProjectList);   // 广告项目
                }
                if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
                    preCheck.addAll(platformShProjectList); // 平台特荐
                }
                if (!list.isEmpty()) {
                    preCheck.addAll(list);
                }
                for (RHListModel pro : preCheck) {
                    mAdapter.remove(pro);
                }
                if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
                    mAdapter.addData(0, platformShProjectList);
                }
            }

            // This page's ordinary rows, already stripped of special rooms, go after the existing
            // data.
            mAdapter.addData(list);
            // 广告项目插入
            if (adShProjectList != null && !adShProjectList.isEmpty()) {
                if (mAdapter.getData().size() < maxSort) { // 判断条件：总条数不足，需要插入广告项目
                    for (RHListModel pro : adShProjectList) {
                        // Same placement rule as page 1, but measured against the adapter's live
                        // size; an out-of-range sort appends the row.
                        if (pro.sort - 1 >= 0 && pro.sort - 1 <= mAdapter.getData().size()) {
                            mAdapter.addData(pro.sort - 1, pro);
                        } else {
                            mAdapter.addData(pro);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * 租房列表请求参数
     */
    private AppRentalPageParam createParam() {
        return createParam(viewModel.mPageNumber);
    }

    /**
     * Reads every dropdown's current state into a request for a page of 20 rows.
     */
    private AppRentalPageParam createParam(int pageNumber) {
        AppRentalPageParam param = new AppRentalPageParam();
        param.setPageNumber(pageNumber);
        param.setPageSize(20);
        // -1 from the region menu means nothing is chosen, so the city falls back to the user's
        // saved city and the area to 0.
        param.setCityId(dropdownMenuSelectRegion.getCityCode() == -1 ? AppUserUtil.getInstance().getCityCode() : dropdownMenuSelectRegion.getCityCode());
        param.areaId = dropdownMenuSelectRegion.getAreaCode() == -1 ? 0 : dropdownMenuSelectRegion.getAreaCode();

        // 价格列表处理
        ArrayList<String> sumList = dropdownMenuSelectPrice.getSumList();  // 获取集合LIst
        // Removes the first empty-string entry from the price list before it is sent.
        sumList.remove("");
        param.unitPrices = sumList;

        // viewModel.sort is 1-based; the sort menu sets it to position + 1.
        param.sort = viewModel.sort;
        // Each 'more' group is looked up by its title, and its selected values are converted to
        // integers.
        param.floor = NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("楼层"));
        param.rentalPeriod = NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("租期"));
        param.hasLift = NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("电梯"));
        param.aspect = NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("朝向"));
        param.decoration = NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("装修"));
        param.houseFeature = NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("房源特色"));

        // Groups 1 and 0 of the mode menu are read as shared and whole rental; the group indexes
        // follow modeSource's key order, as built in initDropdownMenuSelectRegion.
        ArrayList<String> jointlyRoom = dropdownMenuSelectHouseType.getAdapter().getData().get(1).getMoreItemAdapter().getValueList(); // 合租
        ArrayList<String> wholeRoom = dropdownMenuSelectHouseType.getAdapter().getData().get(0).getMoreItemAdapter().getValueList();// 整租
        param.jointlyRoomCount = NumberUtil.transIntegerList(jointlyRoom);
        param.wholeRoomCount = NumberUtil.transIntegerList(wholeRoom);

        // A '-1' (unlimited) choice in one rental kind empties that kind's list and sends [-1] for
        // the other kind if it has no choice. Example: shared ["-1"] with whole [] gives shared []
        // and whole [-1]; shared ["-1"] with whole ["2"] gives shared [] and whole [2].
        if (jointlyRoom.contains("-1")) {
            param.jointlyRoomCount = new ArrayList<>();
            if (wholeRoom.isEmpty()) {
                param.wholeRoomCount = new ArrayList<Integer>() {{
                    add(-1);
                }};
            }
        }
        if (wholeRoom.contains("-1")) {
            param.wholeRoomCount = new ArrayList<>();
            if (jointlyRoom.isEmpty()) {
                param.jointlyRoomCount = new ArrayList<Integer>() {{
                    add(-1);
                }};
            }
        }

        // These checks use the raw string lists, so a kind with nothing selected is sent as [-1]
        // unless the rule below clears both.
        if (jointlyRoom.isEmpty()) {  // 如果合租全部为空,默认为-1
            param.jointlyRoomCount = new ArrayList<Integer>() {{
                add(-1);
            }};
        }
        if (wholeRoom.isEmpty()) {  //如果整租全部为空,默认为-1
            param.wholeRoomCount = new ArrayList<Integer>() {{
                add(-1);
            }};
        }

        // 如果整租合租都选择"不限"或者都未选择，就都传空参数
        if ((jointlyRoom.contains("-1") && wholeRoom.contains("-1")) || (jointlyRoom.isEmpty() && wholeRoom.isEmpty())) {
            // Both kinds unlimited, or both unselected, overrides everything above, and both lists
            // are sent empty.
            param.jointlyRoomCount = new ArrayList<>();
            param.wholeRoomCount = new ArrayList<>();
        }

        return param;
    }

    /**
     * 运营位
     */
    private void setOperateData(List<AppShIndexModel.AdListBean> adList) {
        if (adList == null || adList.isEmpty() || adList.size() < 2) {
            operateAdapter.setList(new ArrayList<>());
            return;
        }

        if (adList.size() == 2) {
            binding.rvOperate.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            binding.rvOperate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }

        operateAdapter.setList(adList);

    }

    /**
     * 首页banner
     */
    private void setBannerData(List<GetBannerModel> bannerList) {
        if (bannerList == null || bannerList.isEmpty()) {
            binding.banner.setVisibility(View.GONE);
            binding.vIndicator.setVisibility(View.GONE);
            return;
        }

        binding.banner.setVisibility(View.VISIBLE);
        binding.vIndicator.setVisibility(View.VISIBLE);

        // banner
        binding.banner.setDatas(bannerList);

        // indicator
        if (bannerList.size() > 1) {
            binding.vIndicator.initView(bannerList.size());
            binding.vIndicator.select(0);
            binding.banner.setUserInputEnabled(true);
        } else {
            binding.vIndicator.setVisibility(View.GONE);
            binding.banner.setUserInputEnabled(false);
        }
    }

    /**
     * Fills the view model with the user's saved city, then reads the optional search type and
     * filter from the launch Intent.
     */
    private void initViewModel() {
        viewModel = getActivityScopeViewModel(RHMainViewModel.class);

        // 城市
        viewModel.cityName = AppUserUtil.getInstance().getCity();
        viewModel.cityId = AppUserUtil.getInstance().getCityCode();
        // 搜索类型
        mSearchType = getIntent().getIntExtra(SECOND_HAND_ROOM_SEARCH_ACTIVITY_TYPE, 1);
        Serializable value = getIntent().getSerializableExtra(SECOND_HAND_ROOM_SEARCH_ACTIVITY_BEAN);//选择的参数
        if (null != value) {
            // The extra is cast without a type check, so a caller must pass an
            // ISecondHand.SecondHandRoom under this key.
            mSecondHandRoom = (ISecondHand.SecondHandRoom) value;
        }
    }

    /**
     * Builds the header and listing views and their adapters; it must run before
     * initDropdownMenuSelectRegion, which uses llToppingExpandedDrawable and whose 'more' callback
     * updates tagAdapter.
     */
    private void initViewStyle() {
        // 设置状态栏高度
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        int radius_4dp = DensityUtil.dp2px(4);
        int padding_5dp = DensityUtil.dp2px(5);
        int padding_8dp = DensityUtil.dp2px(8);
        int padding_9dp = DensityUtil.dp2px(9);
        int padding_11dp = DensityUtil.dp2px(11);
        int padding_20dp = DensityUtil.dp2px(20);

        int color_999999 = ResourcesCompat.getColor(getResources(), R.color.color_999999, null);
        int color_FF7113 = Color.parseColor("#FF7113");

        // The outer layout only refreshes and the inner one only loads more; the app-bar listener
        // switches them as the header scrolls.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.rvRefreshLayout.setEnableRefresh(false);   // 下拉加载
        binding.rvRefreshLayout.setEnableAutoLoadMore(false);  //完全到底才能滑

        // 展开状态置顶选择栏的背景
        llToppingExpandedDrawable = new GradientDrawable();
        llToppingExpandedDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        // Radius pairs run top-left, top-right, bottom-right, bottom-left, so only the two top
        // corners are rounded, by 4dp.
        llToppingExpandedDrawable.setCornerRadii(new float[]{radius_4dp, radius_4dp, radius_4dp, radius_4dp, 0, 0, 0, 0}); // 上方圆角
        // 折叠状态置顶选择栏的背景
        GradientDrawable llToppingCollapsedDrawable = new GradientDrawable();
        llToppingCollapsedDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        binding.llTopping.setBackground(llToppingExpandedDrawable);


        // banner
        binding.vIndicator.initView(0);
        final int dp17 = DensityUtil.dp2px(17);
        bannerBlendAdapter = new BannerBlendAdapter(new ArrayList<>(), 6) {
            @Override
            public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Each banner page is a full-size, center-cropped image inset 17dp on both sides.
                ImageView imageView = new ImageView(parent.getContext());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.leftMargin = dp17;
                lp.rightMargin = dp17;
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new BannerImageHolder(imageView);
            }
        };
        binding.banner.setAdapter(bannerBlendAdapter);
        binding.banner.addBannerLifecycleObserver(this);
        // banner点击事件
        binding.banner.setOnBannerListener((Object data, int position) -> {
            // Only GetBannerModel items are handled; a click on any other data type does nothing.
            if (data instanceof GetBannerModel) {
                BannerOnClickListenerUtil.onClick((GetBannerModel) data, getActivity());
            }
        });
        // banner滑动
        binding.banner.addOnPageChangeListener(onBannerPageChangeListener);

        // 数据1x5 blocks
        ArrayList<Pair<String, Integer>> blocks = new ArrayList<Pair<String, Integer>>() {{
            // The titles are also the keys of the click switch below, so renaming one changes
            // which branch it reaches.
            add(new Pair<>("整租", R.mipmap.icon_rh_home_1));
            add(new Pair<>("合租", R.mipmap.icon_rh_home_2));
            add(new Pair<>("月租", R.mipmap.icon_rh_home_3));
            add(new Pair<>("地图找房", R.mipmap.icon_rh_home_5));
            add(new Pair<>("上新房源", R.mipmap.icon_rh_home_4));
        }};
        // 数据1x5 配置view
        binding.rvBlock.setLayoutManager(new GridLayoutManager(this, 5));
        // The layout id is 0 because the view holders come from the binding inflated in
        // onCreateDefViewHolder.
        BaseQuickAdapter<Pair<String, Integer>, BindingViewHolder<CustomerRecycleItemSecondHandBlockBinding>> blockAdapter = new BaseQuickAdapter<Pair<String, Integer>, BindingViewHolder<CustomerRecycleItemSecondHandBlockBinding>>(0, blocks) {
            @NonNull
            @Override
            protected BindingViewHolder<CustomerRecycleItemSecondHandBlockBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BindingViewHolder<>(CustomerRecycleItemSecondHandBlockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            protected void convert(@NonNull BindingViewHolder<CustomerRecycleItemSecondHandBlockBinding> holder, Pair<String, Integer> item) {
                holder.binding.text.setText(item.getFirst());
                // Positions after 4 would sit on a second row of the 5-column grid and get no top
                // padding; first-row text gets 7dp.
                if (holder.getLayoutPosition() > 4) {
                    holder.binding.text.setPadding(0, 0, 0, 0);
                } else {
                    holder.binding.text.setPadding(0, DensityUtil.dp2px(7), 0, 0);
                }
                holder.binding.image.setImageResource(item.getSecond());
            }
        };
        binding.rvBlock.setAdapter(blockAdapter);
        // Routes by block title. Rental-mode and feature shortcuts collapse the header, clear all
        // filters and apply one preset, and the preset reloads page 1; the other titles open a web
        // page or another screen.
        blockAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Pair<String, Integer> block = blockAdapter.getItem(position);
            switch (block.getFirst()) {
                case "整租":
                    binding.flexibleAppbar.setExpanded(false, true);  // 页面导航
                    restAllSelect();
                    // Selects the '不限' option inside the 整租 or 合租 group of the mode menu.
                    selectModeSource("不限", block.getFirst());
                    break;
                case "合租":
                    binding.flexibleAppbar.setExpanded(false, true);  // 页面导航
                    restAllSelect();
                    selectModeSource("不限", block.getFirst());
                    break;
                case "月租":
                    binding.flexibleAppbar.setExpanded(false, true);  // 页面导航
                    restAllSelect();
                    // Selects the 月租 option in the 租期 group of the 'more' menu.
                    selectMoreSource(block.getFirst(), "租期");
                    break;
                case "随时看房":

                    binding.flexibleAppbar.setExpanded(false, true);  // 页面导航
                    // Marks the tag whose title matches the block as selected and applies it, then
                    // refreshes the tag row.
                    List<TagBean> data = tagAdapter.getData();
                    blockSelectMenu(data, block.getFirst());
                    binding.rvTag.smoothScrollToPosition(4);
                    tagAdapter.setList(data);
                    break;
                case "上新房源":
                    binding.flexibleAppbar.setExpanded(false, true);  // 页面导航
                    restAllSelect();
                    selectMoreSource("上新房源", "房源特色");
                    break;
                case "帮我找房":
                    WebStart.toFindHouseForMe(this);
                    break;  // 跳转网页
                case "帮我卖房":
                    WebStart.toRoomSourceEntrust(this);
                    break;  // 跳转网页
                case "地图找房":
                    CustomerMapFindRoomActivity.start(view.getContext(), 3);
                    break;
                case "品牌门店":
                    FindShopActivity.start(this);
                    break;
                case "找小区":
                    SmallAreaSearchActivity.start(this);
                    break;
                case "找经纪人":
                    AgentListActivity.start(this);
                    break;
                default:
                    break;
            }
        });

        // The count check keeps repeated setup from stacking a second set of offsets; rvOperate
        // and rvTag use the same guard.
        if (binding.rvBlock.getItemDecorationCount() == 0) {
            binding.rvBlock.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // Second-row items get an 11dp top gap.
                    if (parent.getChildAdapterPosition(view) > 4) {
                        outRect.top = padding_11dp;
                    }
                }
            });
        }

        // 运营位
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
                // With two tiles each one fills its grid cell (width -1 is MATCH_PARENT);
                // otherwise a fixed 120dp width suits horizontal scrolling.
                if (getData().size() == 2) {
                    holder.binding.getRoot().getLayoutParams().width = -1;
                } else {
                    holder.binding.getRoot().getLayoutParams().width = DensityUtil.dp2px(120);
                }
                holder.binding.subTitle.setText(item.subTitle);
                AppImageUtil.load(holder.binding.image, item.picUrl);
            }
        };
        operateAdapter.setOnItemClickListener((adapter1, view, position) -> {
            AppShIndexModel.AdListBean item = operateAdapter.getItem(position); // 如果有url就跳转
            // A tile without a link does nothing when clicked.
            if (!TextUtils.isEmpty(item.links)) {
                WebActivity.start(view.getContext(), item.links);
            }
        });
        binding.rvOperate.setAdapter(operateAdapter);

        if (binding.rvOperate.getItemDecorationCount() == 0) {
            binding.rvOperate.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every tile gets 11dp on its right; the first also gets 8dp on the left, and
                    // the last gets 8dp instead of 11dp on the right. A single tile is position 0,
                    // so it keeps 11dp on the right.
                    outRect.right = padding_11dp;
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = padding_8dp;
                    } else if (parent.getChildAdapterPosition(view) == operateAdapter.getItemCount() - 1) {
                        outRect.right = padding_8dp;
                    }
                }
            });
        }


        // 标签
        ArrayList<TagBean> tagList = new ArrayList<TagBean>() {
        };
        // Tag chips start with no items and are styled by TagBean.select: orange text on a pale
        // background when selected, grey on light grey otherwise.
        tagAdapter = new BaseQuickAdapter<TagBean, SingleViewHolder<TextView>>(0, tagList) {

            @NonNull
            @Override
            protected SingleViewHolder<TextView> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                textView.setPadding(padding_8dp, padding_5dp, padding_8dp, padding_5dp);
                textView.setTextSize(12);
                return new SingleViewHolder<>(textView);
            }

            @Override
            protected void convert(@NonNull SingleViewHolder<TextView> holder, TagBean item) {
                holder.view.setText(item.title);
                holder.view.setTextColor(item.select ? color_FF7113 : color_999999);
                GradientDrawable drawable = new GradientDrawable();
                if (item.select) {
                    drawable.setColor(Color.parseColor("#FFF7F2"));
                } else {
                    drawable.setColor(ResourcesCompat.getColor(getResources(), R.color.color_f7f7f7, null));
                }
                // radius_4dp >> 1 halves the 4dp radius, e.g. 12px at 3x density becomes 6px.
                drawable.setCornerRadius(radius_4dp >> 1);
                holder.view.setBackground(drawable);
            }
        };
        tagAdapter.setOnItemClickListener(((adapter1, view, position) -> {
            TagBean item1 = tagAdapter.getItem(position);
            // The select flag is flipped before dispatch, so the handler below applies the new
            // state: the first tap adds the filter and a second tap removes it.
            item1.select = !item1.select;
            adapter1.notifyItemChanged(position);
            binding.rvTag.smoothScrollToPosition(position);  // 先跳转，在收起
            binding.flexibleAppbar.setExpanded(false, true);  // 页面导航
            // 选择回调，  更新数据
            switch (tagAdapter.getItem(position).id) {
                case 1:
                    selectMoreSource(tagAdapter.getItem(position), "房源特色");
                    break;
                case 2:
                    selectMoreSource(tagAdapter.getItem(position), "房源特色");
                    break;
                case 3:
                    selectMoreSource(tagAdapter.getItem(position), "房源特色");
                    break;
                case 4:
                    selectMoreSource(tagAdapter.getItem(position), "房源特色");
                    break;
                case 5:
                    selectMoreSource(tagAdapter.getItem(position), "房源特色");
                    break;
                case 6:
                    selectMoreSource(tagAdapter.getItem(position), "朝向");
                    break;

                default:
                    break;
            }
        }));
        if (binding.rvTag.getItemDecorationCount() == 0) {
            binding.rvTag.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Same edge rule as the tiles: 20dp after each chip, 9dp before the first and
                    // after the last.
                    outRect.right = padding_20dp;
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = padding_9dp;
                    } else if (parent.getChildAdapterPosition(view) == tagAdapter.getItemCount() - 1) {
                        outRect.right = padding_9dp;
                    }
                }
            });
        }
        binding.rvTag.setLayoutManager(new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvTag.setAdapter(tagAdapter);

        // 列表
        List<RHListModel> shProjectList = new ArrayList<>();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Default empty view; an empty page 1 replaces it with a full-height NoneDataView in the
        // list observer.
        mAdapter = new RHListAdapter();
        NoneDataAgentView noneDataView = new NoneDataAgentView(getActivity());
        noneDataView.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_SECOND_HAND_ROOM);
        noneDataView.setAgentInfo(null);
        mAdapter.setEmptyView(noneDataView);
        mAdapter.setList(shProjectList);
        // With no item animator, the removes and inserts made in dataInsert apply without
        // animation.
        binding.rvList.setItemAnimator(null);
        binding.rvList.setAdapter(mAdapter);

        int margin_15dp = DensityUtil.dp2px(15);
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row but the first gets 15dp above it and every row gets 15dp below; the
                // end footer, when present, gets no gaps.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = margin_15dp;
                }
                outRect.bottom = margin_15dp;
                // 最后一条的Item
                if (mAdapter.getFooterLayoutCount() > 0 && parent.getChildAdapterPosition(view) == mAdapter.getItemCount() - 1) {
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });

        // 列表item分割线
        binding.rvList.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lastLineShow(false) // 是否需要显示最后一条线
                .lineStrokeWidth(DensityUtil.dp2px(0.5f)) // 线宽
                .lineColor(Color.parseColor("#ffeeeeee")) // 线的颜色
                .lineMarginTop(margin_15dp) // 上边距
                .space(DensityUtil.dp2px(this, 11)) // 右边距
                .excludeFooterSize(mAdapter.getFooterLayoutCount()) // 去除footer的个数
        ));
    }

    /**
     * Clears every filter but keeps the chosen city: the region menu keeps its city code, gets
     * area -1 and loses its title. It does not reload; callers follow it with a selection that
     * does.
     */
    private void restAllSelect() {
        dropdownMenuSelectRegion.setCityCode(dropdownMenuSelectRegion.getCityCode(), -1, dropdownMenuSelectRegion.singleCity);
        dropdownMenuSelectRegion.iDropDownMenusInstance.setTitle(null, null);
        dropdownMenuSelectPrice.reset();
        dropdownMenuSelectHouseType.reset();
        dropdownMenuSelectSort.reset();
        dropdownMenuSelectMore.reset();
    }

    /**
     * 1x5模块模拟方法 赋值 rvTag  TagBean
     */
    private void blockSelectMenu(List<TagBean> data, String blockTitle) {
        // Marks the first tag whose title equals the block title and applies it to 房源特色; with no
        // match nothing changes and nothing reloads.
        TagBean target = null;
        for (TagBean item : data) {
            if (TextUtils.equals(blockTitle, item.title)) {
                item.select = true;
                target = item;
                break;
            }
        }
        if (target != null) {
            selectMoreSource(target, "房源特色");
        }
    }

    /**
     * Finds the group index of from and the item index of the tag's title by walking titleSource's
     * key order, the same order used to build the 'more' menu, so the indexes match its adapter.
     * Example: if 朝向 is the fourth key, positionGroup is 3. The option takes the tag's current
     * select state, so deselecting a chip clears it, and page 1 is reloaded.
     */
    private void selectMoreSource(TagBean target, String from) {
        int positionGroup = 0;
        int positionItem = 0;
        for (String item : RHMainViewModel.titleSource.keySet()) {
            if (TextUtils.equals(item, from)) {
                break;
            }
            positionGroup = positionGroup + 1;
        }
        Map<String, String> houseFeatureList = RHMainViewModel.titleSource.get(from);
        for (String item : houseFeatureList.keySet()) {
            if (TextUtils.equals(item, target.title)) {
                break;
            }
            positionItem = positionItem + 1;
        }
        dropdownMenuSelectMore.getAdapter().getData().get(positionGroup).getMoreItemAdapter().setPositionSelect(positionItem, target.select);
        dropdownMenuSelectMore.titleShowHeight();
        viewModel.mPageNumber = 1;
        viewModel.appRentalPageList(createParam());
    }

    /**
     * Same lookup as the TagBean version, but it always selects the option; the shortcut blocks
     * use it to switch a filter on.
     */
    private void selectMoreSource(String target, String from) {
        int positionGroup = 0;
        int positionItem = 0;
        for (String item : RHMainViewModel.titleSource.keySet()) {
            if (TextUtils.equals(item, from)) {
                break;
            }
            positionGroup = positionGroup + 1;
        }
        Map<String, String> houseFeatureList = RHMainViewModel.titleSource.get(from);
        for (String item : houseFeatureList.keySet()) {
            if (TextUtils.equals(item, target)) {
                break;
            }
            positionItem = positionItem + 1;
        }
        dropdownMenuSelectMore.getAdapter().getData().get(positionGroup).getMoreItemAdapter().setPositionSelect(positionItem, true);
        dropdownMenuSelectMore.titleShowHeight();
        viewModel.mPageNumber = 1;
        viewModel.appRentalPageList(createParam());
    }

    /**
     * Same index walk over modeSource, selecting the option in the rental mode menu rather than
     * the 'more' menu, then reloading page 1.
     */
    private void selectModeSource(String target, String from) {
        int positionGroup = 0;
        int positionItem = 0;
        for (String item : RHMainViewModel.modeSource.keySet()) {
            if (TextUtils.equals(item, from)) {
                break;
            }
            positionGroup = positionGroup + 1;
        }
        Map<String, String> houseFeatureList = RHMainViewModel.modeSource.get(from);
        for (String item : houseFeatureList.keySet()) {
            if (TextUtils.equals(item, target)) {
                break;
            }
            positionItem = positionItem + 1;
        }
        dropdownMenuSelectHouseType.getAdapter().getData().get(positionGroup).getMoreItemAdapter().setPositionSelect(positionItem, true);
        dropdownMenuSelectHouseType.titleShowHeight();
        viewModel.mPageNumber = 1;
        viewModel.appRentalPageList(createParam());

    }

    /**
     * 初始化下拉选择 区域    价格    方式     排序       更多
     */
    private void initDropdownMenuSelectRegion() {
        // 城市区域
        binding.vMenuView.setBackground(llToppingExpandedDrawable);
        // 区域
        dropdownMenuSelectRegion = new DropdownMenuSelectRegion(this, (integer, integer2) -> {
            viewModel.mPageNumber = 1;
            viewModel.appRentalPageList(createParam());
        });
        // Starts on the city copied into the view model by initViewModel.
        dropdownMenuSelectRegion.setCityCode(viewModel.cityId, true);
        binding.vMenuView.addSelectItem("区域", dropdownMenuSelectRegion);

        // 价格 租赁价格
        ArrayList<MoreSelectBean> moreSelectBeans = new ArrayList<>();
        // Each priceSource group becomes a MoreSelectBean; keys and values come out of the same
        // map as parallel arrays, so the j-th label pairs with the j-th value.
        for (int i = 0; i < RHMainViewModel.priceSource.size(); i++) {
            MoreSelectBean bean = new MoreSelectBean();
            String item = Arrays.asList(RHMainViewModel.priceSource.keySet().toArray(new String[0])).get(i);
            bean.setTitle(item);
            Map<String, String> mpString = RHMainViewModel.priceSource.get(item);
            if (mpString != null) {
                ArrayList<MoreSelectBean.SelectBean> elementlist = new ArrayList<>(); // 每个元素列表
                List<String> listKey = Arrays.asList(mpString.keySet().toArray(new String[0])); // key
                List<String> listValue = Arrays.asList(mpString.values().toArray(new String[0]));// value
                for (int j = 0; j < listKey.size(); j++) {
                    // With a SUM_PRICE preset, the option whose key equals the preset content
                    // starts selected.
                    if (mSecondHandRoom != null && mSecondHandRoom.getFilterType() == ISecondHand.SecondHandRoom.SUM_PRICE) {
                        elementlist.add(new MoreSelectBean.SelectBean(listKey.get(j), listValue.get(j), mSecondHandRoom.getFilterTypeContent().equals(listKey.get(j))));
                    } else {
                        elementlist.add(new MoreSelectBean.SelectBean(listKey.get(j), listValue.get(j)));
                    }
                }
                bean.setSelectBeans(elementlist);
            }

            moreSelectBeans.add(bean);
        }
        dropdownMenuSelectPrice = new DropdownMenuSelectPrice(this, (integer, integer2) -> {
            viewModel.mPageNumber = 1;
            viewModel.appRentalPageList(createParam());
        }, moreSelectBeans);
        dropdownMenuSelectPrice.isUnlimited = true;
        binding.vMenuView.addSelectItem("价格", dropdownMenuSelectPrice);

        // 方式
        ArrayList<MoreSelectBean> moreSelectBeansMode = new ArrayList<>();
        for (int i = 0; i < RHMainViewModel.modeSource.size(); i++) {
            MoreSelectBean bean = new MoreSelectBean();
            String item = Arrays.asList(RHMainViewModel.modeSource.keySet().toArray(new String[0])).get(i);
            bean.setTitle(item);
            Map<String, String> mpString = RHMainViewModel.modeSource.get(item);
            if (mpString != null) {
                ArrayList<MoreSelectBean.SelectBean> elementlist = new ArrayList<>(); // 每个元素列表
                List<String> listKey = Arrays.asList(mpString.keySet().toArray(new String[0])); // key
                List<String> listValue = Arrays.asList(mpString.values().toArray(new String[0]));// value
                for (int j = 0; j < listKey.size(); j++) {
                    elementlist.add(new MoreSelectBean.SelectBean(listKey.get(j), listValue.get(j)));
                }
                bean.setSelectBeans(elementlist);
            }

            moreSelectBeansMode.add(bean);
        }
        // Mode menu; createParam and selectModeSource read its groups by index.
        dropdownMenuSelectHouseType = new DropdownMenuSelectMore(this, () -> {
            viewModel.mPageNumber = 1;
            viewModel.appRentalPageList(createParam());
        }, moreSelectBeansMode);
        dropdownMenuSelectHouseType.isUnlimited = true;
        binding.vMenuView.addSelectItem("方式", dropdownMenuSelectHouseType);


        // 排序
        dropdownMenuSelectSort = new DropdownMenuSelectStrings(this, "默认排序", true, (strings, text, position) -> {
            // Position 0, the default order, is sent as 1; e.g. '价格由高至低' at position 2 is sent as
            // 3.
            viewModel.sort = position + 1;
            viewModel.mPageNumber = 1;
            viewModel.appRentalPageList(createParam());
        }, new String[]{"默认排序", "价格由低至高", "价格由高至低", "面积由小至大", "面积由大至小",});
        dropdownMenuSelectSort.setShowLine(false).setBoxHeight(48);
        binding.vMenuView.addSelectItem("排序", dropdownMenuSelectSort);

        // 更多
        ArrayList<MoreSelectBean> moreSelectBeans2 = new ArrayList<>();
        // Groups follow titleSource's key order, which selectMoreSource relies on to find
        // positions.
        for (int i = 0; i < RHMainViewModel.titleSource.size(); i++) {
            MoreSelectBean bean = new MoreSelectBean();
            String item = Arrays.asList(RHMainViewModel.titleSource.keySet().toArray(new String[0])).get(i);
            bean.setTitle(item);
            Map<String, String> mpString = RHMainViewModel.titleSource.get(item);
            if (mpString != null) {
                ArrayList<MoreSelectBean.SelectBean> elementlist = new ArrayList<>(); // 每个元素列表
                List<String> listKey = Arrays.asList(mpString.keySet().toArray(new String[0])); // key
                List<String> listValue = Arrays.asList(mpString.values().toArray(new String[0]));// value
                for (int j = 0; j < listKey.size(); j++) {
                    elementlist.add(new MoreSelectBean.SelectBean(listKey.get(j), listValue.get(j)));
                }
                bean.setSelectBeans(elementlist);
            }

            moreSelectBeans2.add(bean);
        }
        dropdownMenuSelectMore = new DropdownMenuSelectMore(this, () -> {
            // Syncs the chips from the menu: a chip is selected only if its title is among the
            // chosen 房源特色 or 朝向 texts, then page 1 reloads.
            ArrayList<String> featureSelectList = dropdownMenuSelectMore.getTextList("房源特色");
            ArrayList<String> disposition = dropdownMenuSelectMore.getTextList("朝向"); // 选择的元素集合
            // 合并选择的元素
            ArrayList<String> mergedList = new ArrayList<>();
            mergedList.addAll(featureSelectList);
            mergedList.addAll(disposition);

            // 同步标签的选中状态
            List<TagBean> data = tagAdapter.getData();
            for (TagBean item : data) {
                item.select = false;
                for (String select : mergedList) {
                    if (TextUtils.equals(select, item.title)) {
                        item.select = true;
                        break;
                    }
                }
            }
            tagAdapter.setList(data);

            viewModel.mPageNumber = 1;
            viewModel.appRentalPageList(createParam());
        }, moreSelectBeans2);
        binding.vMenuView.addSelectItem("更多", dropdownMenuSelectMore);

        // 动画延迟
        binding.vMenuView.animDelay = 350;
        // 点击事件
        binding.vMenuView.setOnItemBeforeClickListener(isShowSelectTitle -> {
            // The header is collapsed only when the menu reports that a title is being shown.
            if (isShowSelectTitle) {
                binding.flexibleAppbar.setExpanded(false, true);
            }
        });
    }

    private void setUnReadNum() {
        if (binding == null) {
            return;
        }
        // The badge shows the total unread count and is hidden at 0.
        long unReadNum = UnreadNum.getSumUnreadNum();
        binding.ivUnReadNum.setVisibility(unReadNum == 0 ? View.GONE : View.VISIBLE);
        binding.ivUnReadNum.setText(String.valueOf(unReadNum));
    }

    private void initListener() {
        // 点下拉刷新刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads the header and restarts the listing from page 1.
            viewModel.appRhIndex(); //请求 转化工具.../运营位.../ AppShIndexModel
            viewModel.mPageNumber = 1;
            viewModel.appRentalPageList(createParam());  // AppRentalPageParam
        });

        // 顶部“置顶”按钮
        binding.ivTopping.setOnClickListener(v -> {
            // Debounced; expands the header and scrolls the list back to its first row.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.flexibleAppbar.setExpanded(true, true);
            binding.rvList.smoothScrollToPosition(0);
        });

        // 列表上拉加载更多
        binding.rvRefreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.appRentalPageList(createParam(viewModel.mPageNumber + 1)));

        // 退出按钮
        binding.ivBack.setOnClickListener(v -> {
            // Debounced close of the screen.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

        // 输入框
        binding.etSearch.setOnClickListener(v -> {
            // Debounced; the search field only opens RHSearchActivity and takes no input here.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            RHSearchActivity.start(this);
        });

        // 消息按钮
        binding.ivNews.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                // Opens the message list only when toLoginPage returns false.
                if (!toLoginPage(v.getContext())) {
                    Router.customer.chat.startMessageListActivity(v.getContext());
                }
            }
        });

        int dp2px8 = DensityUtil.dp2px(8);
        // 滑动状态
        binding.flexibleAppbar.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State lastState, State state, int verticalOffset) {
                // Acts only on state changes, not on every offset. Collapsed gives a white bar, no
                // side margins and a shorter menu delay; any other state gives a grey bar, 8dp
                // margins and the longer delay.
                if (lastState != state) {
                    if (state == State.COLLAPSED) { //导航栏折叠,
                        binding.llTopping.setBackgroundColor(Color.WHITE);
                        binding.vMenuView.animDelay = 200; // 动画设置可快些
                        //去除左右边距
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.vMenuView.getLayoutParams();
                        lp.setMarginStart(0);
                        lp.setMarginEnd(0);
                        binding.vMenuView.setLayoutParams(lp);
                        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) binding.rvTag.getLayoutParams();
                        lp2.setMarginStart(0);
                        lp2.setMarginEnd(0);
                        binding.rvTag.setLayoutParams(lp2);
                    } else {
                        binding.llTopping.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.vMenuView.getLayoutParams();
                        lp.setMarginStart(dp2px8);
                        lp.setMarginEnd(dp2px8);
                        binding.vMenuView.setLayoutParams(lp);
                        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) binding.rvTag.getLayoutParams();
                        lp2.setMarginStart(dp2px8);
                        lp2.setMarginEnd(dp2px8);
                        binding.rvTag.setLayoutParams(lp2);
                        binding.vMenuView.animDelay = 350; // 导航栏展开 动画设置慢一些
                    }

                    // 根据偏移切换页面刷新与列表加载更多
                    if (Math.abs(verticalOffset) > 10) {
                        // Scrolled more than 10px: outer refresh and load-more are turned off, and
                        // the inner list may load more unless the last page was reached. Near the
                        // top the inner list is idle and only the outer pull-to-refresh works.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only an OK result for REQUEST_CODE with data; city_id defaults to 0 when the
        // extra is absent.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            String cityName = data.getStringExtra("city");
            viewModel.cityId = data.getIntExtra("city_id", 0);
            viewModel.cityName = cityName;

            // Restores the expanded-header state the scroll listener would set, then autoRefresh
            // runs the pull-to-refresh reload.
            binding.flexibleAppbar.setExpanded(true, false);
            binding.rvRefreshLayout.setEnableLoadMore(false);
            binding.rvRefreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.autoRefresh();
        }
    }

    private void setConversionToolsData(List<AppShIndexModel.EstateListBean> estateList, AppShIndexModel.ShFindRoomVOBean shFindRoomVO, AppShIndexModel.CityPriceBean cityPrice) {
    }

}
