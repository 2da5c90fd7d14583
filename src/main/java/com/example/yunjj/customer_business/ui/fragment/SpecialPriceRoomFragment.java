/*
 * Shows the special-price room listing as one RecyclerView whose adapter holds header items, a
 * filter menu and the paged room list, under a top bar that fades in as the list scrolls. Four
 * dropdown menus (region, price, room count, sort) hold the filter state that createParam turns
 * into each list request, and changing any of them reloads page one through the view model.
 * Results are handed in through public methods: refreshList, featuredSpecialRoom and
 * getSpecialPageListModel each rebind one adapter item found by its type. After header data
 * arrives, resetHeight measures the first item and the menu item, and the scroll listener uses
 * those values with the summed scroll offset to move the filter menu between the list and a sticky
 * container. A city chosen elsewhere arrives as an EventBus event and reloads the list the next
 * time the fragment is shown.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.FeaturedSpecialRoomModel;
import cn.calmeto.http.model.SpecTypeListModel;
import cn.calmeto.http.model.UserSpecialPageListModel;
import cn.calmeto.http.param.UserSpecialPageListParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.CustomerShare;
import com.example.yunjj.business.event.SelectCityEvent;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectHouseType;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.SpecialPriceRoomTabAdapter;
import com.example.yunjj.customer_business.databinding.FragmentSpecialPriceRoomBinding;
import com.example.yunjj.customer_business.ui.activity.CustomerHouseTypeDetailActivity;
import com.example.yunjj.customer_business.ui.activity.SearchSpecialRoomActivity;
import com.example.yunjj.customer_business.viewModel.SpecialPriceRoomViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PairPrimary;
import com.solvitor.commonlib.util.ShapeTools;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *    desc   : 特价房源
 */
public class SpecialPriceRoomFragment extends BaseFragment {
    /**
     * When true, the filter menu starts as an item inside the list and returns to it when scrolled
     * back up; when false, it is placed in the sticky container at setup and changeSelectMenuState
     * never moves it back into the list.
     */
    public boolean needChangeSelectMenuWithScroll = true;
    private static final String IS_SHOW_BACK_ICON = "isShowBackIcon";
    private FragmentSpecialPriceRoomBinding binding;
    private String tag = getClass().getName();
    private int count = 0;
    /**
     * City id sent with each request; 0 makes createParam fall back to the user's saved city code.
     */
    private int mCityId;
    /**
     * Area id sent with each request; -1 is the no-area value, restored on every city change
     * event.
     */
    private int mAreaId = -1;
    private boolean update = false;//切换城市后是否需要刷新列表
    /**
     * Set whenever the back icon is shown; resetHeight then subtracts 93dp instead of 144dp from
     * the screen height when sizing the room list's minimum height.
     */
    private boolean isSecondaryPage = false;
    private boolean isShowBackIcon;

    public SpecialPriceRoomFragment() {
    }

    /**
     * The binding is kept in a field because every other method reaches its views through it.
     */
    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentSpecialPriceRoomBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * The flag travels in the argument bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static SpecialPriceRoomFragment newInstance(boolean isShowBackIcon) {
        SpecialPriceRoomFragment fragment = new SpecialPriceRoomFragment();

        Bundle bundle = new Bundle();

        bundle.putBoolean(IS_SHOW_BACK_ICON, isShowBackIcon);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public SpecialPriceRoomViewModel getViewModel() {
        return super.createViewModel(SpecialPriceRoomViewModel.class);
    }

    /**
     * Acts only when a city change is pending. It first scrolls the list back by the summed offset
     * so it sits at the top. After 300 ms it clears recyclerViewMenuTop, which stops
     * changeSelectMenuState from moving the menu until resetHeight measures again, and triggers a
     * refresh that reloads everything from page one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && update) {
            binding.recyclerView.scrollBy(0, -(int) offsetY);
            AppExecutors.postToMainThreadDelay(() -> {
                recyclerViewMenuTop = 0;
                binding.refreshLayout.autoRefresh();
                update = false;
            }, 300);
        }
    }

    /**
     * Runs on the main thread because it touches the region menu. The new city is stored and the
     * area reset to -1, but the list is not reloaded here; the update flag defers that to
     * onHiddenChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCityEvent(SelectCityEvent event) {
        mCityId = event.getCityId();
        mAreaId = -1;
        dropdownMenuSelectRegion.setCityCode(event.getCityId(), true);
        update = true;
    }
    private SpecialPriceRoomTabAdapter mAdapter;
    private DropdownMenuSelectRegion dropdownMenuSelectRegion;
    private DropdownMenuSelectHouseType dropdownMenuSelectPrice;
    private DropdownMenuSelectHouseType dropdownMenuSelectHouseType;
    private DropdownMenuSelectStrings dropdownMenuSelectStrings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppStatisticsManage.getInstance().reportFragmentViewScreen(this);
    }

    /**
     * Order matters here. The adapter must exist before initSelectCity, which adds the menu view
     * to it. The menus built there must exist before refreshData, since createParam reads their
     * selections. The EventBus registration made here is undone in onDestroyView.
     */
    @Override
    public void initView(View root) {
        initListener();
        EventBusUtil.register(this);
        ShapeTools.setBackgroundOfVersion(binding.layoutToSearch, ShapeTools.createRectangle(getContext(), Color.parseColor("#F9F9F9"), Color.parseColor("#F9F9F9"), 1, DensityUtil.dp2px(getContext(), 22)));

        StatusHeightUtil.changeStatusHeight(root, R.id.status_bar_view);

        // Missing arguments behave like a request for the back icon. A bundle without the key does
        // too, since the default is true.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isShowBackIcon = arguments.getBoolean(IS_SHOW_BACK_ICON, true);
            if (isShowBackIcon) {
                binding.ivBack.setVisibility(View.VISIBLE);
                isSecondaryPage = true;
            }
        } else {
            binding.ivBack.setVisibility(View.VISIBLE);
            isSecondaryPage = true;
        }

        // More rooms load only on an explicit pull, not automatically when the list nears its end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // A pull to refresh clears the end-of-list flag. It then reloads page one of the
            // rooms, plus the spec-type list and the featured rooms.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                noMore = false;
                // 下拉刷新
                getViewModel().currentPage = 1;
                UserSpecialPageListParam param = createParam();
                param.setPageSize(getViewModel().pageSize);
                getViewModel().getSpecialPageList(param);
                getViewModel().getSpecialList();
                getViewModel().featuredSpecialRoom();

            }

            // When the last page is already loaded, this only shows a toast and ends the load
            // animation. Otherwise the page counter is advanced and the request made; if that
            // request fails, reqError steps the counter back.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载
                if (noMore) {
                    AppToastUtil.toast("没有更多了");
                    refreshLayout.finishLoadMore();
                } else {
                    UserSpecialPageListParam param = createParam();
                    getViewModel().currentPage++;
                    param.setPageNumber(getViewModel().currentPage);
                    getViewModel().getSpecialPageList(param);
                }
            }
        });

        // Kept in a field because changeSelectMenuState and resetHeight look up visible positions
        // and item views through it.
        linearLayoutManager = new LinearLayoutManager(getContext());
        // Debounced, so rapid taps open the search screen only once.
        binding.flToSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                CustomerEventBuild.send("search_project");
                SearchSpecialRoomActivity.start(getContext());
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // offsetY is a running total of dy and stands for the list's distance from its top.
            // maxScroll is the first item's height less 44dp and the top bar. Below 10px the bar
            // is transparent with white icons. Up to maxScroll, the bar and icons blend toward
            // white and black by offsetY/maxScroll; for example, 200 of 400 gives 50 on the 0–100
            // scale. Past maxScroll the bar is white and the search box shows. Before the first
            // item is measured, maxScroll is negative, so any offset of 10 or more lands in the
            // last case.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                offsetY += dy;
                double maxScroll = recyclerView0Height - DensityUtil.dp2px(44f) - binding.llTopBar.getHeight();
                if (offsetY < 10) {
                    binding.llTopBar.setBackgroundColor(Color.TRANSPARENT);
                    binding.flToSearch.setVisibility(View.GONE);
                    binding.ivShareWhite.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP));
                    binding.ivBack.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP));
                } else if (offsetY < maxScroll) {
                    //透明度进行变换
                    double alpha = offsetY / maxScroll;
                    binding.llTopBar.setBackgroundColor(CustomerHouseTypeDetailActivity.getColorAlpha(Color.WHITE, (float) alpha * 100f));
                    binding.ivShareWhite.setColorFilter(new PorterDuffColorFilter(CustomerHouseTypeDetailActivity.getColorChanges(Color.WHITE, Color.BLACK, (float) alpha * 100f), PorterDuff.Mode.SRC_ATOP));
                    binding.ivBack.setColorFilter(new PorterDuffColorFilter(CustomerHouseTypeDetailActivity.getColorChanges(Color.WHITE, Color.BLACK, (float) alpha * 100f), PorterDuff.Mode.SRC_ATOP));
                    binding.flToSearch.setVisibility(View.GONE);
                } else {
                    binding.llTopBar.setBackgroundColor(Color.WHITE);
                    binding.flToSearch.setVisibility(View.VISIBLE);
                    binding.ivShareWhite.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP));
                    binding.ivBack.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP));
                }
                // Called on every scroll step, so the menu changes container as soon as its
                // threshold is crossed.
                changeSelectMenuState();
            }
        });
        // The adapter shares the view model's data list. The override supplies the consult message
        // built from the current menu selections.
        mAdapter = new SpecialPriceRoomTabAdapter(getViewModel().data) {
            @Override
            public String getSendText() {
                return getMenuSendText();
            }
        };

        initSelectCity();

        refreshData();

        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * The pending layout listener is removed here so it cannot fire against the destroyed view.
     */
    @Override
    public void onDestroyView() {
        EventBusUtil.unRegister(this);
        if (heightLayoutListener != null) {
            binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(heightLayoutListener);
            heightLayoutListener = null;
        }
        super.onDestroyView();
    }

    /**
     * Builds a consultation sentence from the menu state. It starts with the greeting, then the
     * area name when an area is chosen, or the city name when the area code is -1 or 0. Each
     * selected price label and room label follows, each with a "、" separator. The buffer's end
     * goes through CustomerTextUtils.removeEndChars before the closing phrase is appended.
     */
    private String getMenuSendText() {
        StringBuffer stringBuffer = new StringBuffer();

        int areaCode = dropdownMenuSelectRegion.getAreaCode();
        stringBuffer.append("您好，我正在找");
        if (areaCode == -1 || areaCode == 0) {
            stringBuffer.append(dropdownMenuSelectRegion.getCityName());
        } else {
            stringBuffer.append(dropdownMenuSelectRegion.getAreaName());
        }
        stringBuffer.append("、");


        List<String> priceList = dropdownMenuSelectPrice.getAdapter().getTextList();
        for (String s : priceList) {
            stringBuffer.append(s).append("、");
        }

        List<String> houseTypeList = dropdownMenuSelectHouseType.getAdapter().getTextList();
        for (String s : houseTypeList) {
            stringBuffer.append(s).append("、");
        }

        CustomerTextUtils.removeEndChars(stringBuffer);

        stringBuffer.append("的相关特价房源，想咨询一下");


        return stringBuffer.toString();
    }

    /**
     * The user's saved city is the default. The launching intent may carry "selections" pairs, and
     * a positive cityCode or areaCode there overrides mCityId or mAreaId.
     */
    private void initSelectCity() {

        mCityId = AppUserUtil.getInstance().getCityCode();

        // 最后一次从入参中解析到的城市和区域，未传入时为0
        int c = 0;
        // c and a keep the last parsed values, even when they are not positive, and are handed to
        // SelectUIHelper. The menu fields are assigned before SelectUIHelper is built, because its
        // constructor adds each of them to the menu view.
        int a = 0;
        ArrayList<PairPrimary> selections = baseActivity.getIntent().getParcelableArrayListExtra("selections");
        if (selections != null && !selections.isEmpty()) {
            for (PairPrimary item : selections) {
                if ("cityCode".equals(item.first)) {
                    c = NumberUtil.stringToInt(item.second);
                    if (c > 0) {
                        mCityId = c;
                    }
                } else if ("areaCode".equals(item.first)) {
                    a = NumberUtil.stringToInt(item.second);
                    if (a > 0) {
                        mAreaId = a;
                    }
                }

            }
        }

        dropdownMenuSelectRegion = getAreaAndNearbyMenu(getContext(), mCityId);
        dropdownMenuSelectPrice = getPriceMenu(getContext());
        dropdownMenuSelectHouseType = getPurposeMenu(getContext());
        dropdownMenuSelectStrings = getSortMenu(getContext());
        selectUIHelper = new SelectUIHelper(c, a);

        if (needChangeSelectMenuWithScroll) {
            mAdapter.addSelectMenuView(selectUIHelper.flMenuViewRoot);
        } else {
            binding.flStickMenuView.addView(selectUIHelper.flMenuViewRoot);
        }
        selectUIHelper.menuView.setOnItemBeforeClickListener(new DropDownMenuView.OnItemBeforeClickListener() {
            // Before a menu item opens or closes, the list scrolls so the menu's top lines up
            // under the top bar and the 44dp strip. With the menu at 1200px, 300px already
            // scrolled, 44dp at 132px and a 200px bar, it scrolls 568px.
            @Override
            public void click(boolean isOpeningOrClosing) {
                binding.recyclerView.scrollBy(0, (int) (recyclerViewMenuTop - offsetY - DensityUtil.dp2px(44f) - binding.llTopBar.getHeight()));
            }
        });
    }

    /**
     * Sends the same requests as a pull to refresh, once at setup. noMore needs no reset here
     * because it starts false.
     */
    private void refreshData() {
        getViewModel().currentPage = 1;
        UserSpecialPageListParam param = createParam();
        param.setPageSize(getViewModel().pageSize);
        getViewModel().getSpecialPageList(param);
        getViewModel().getSpecialList();
        getViewModel().featuredSpecialRoom();
    }

    LinearLayoutManager linearLayoutManager;

    /**
     * Does nothing until items are on screen and resetHeight has recorded the menu's position.
     * Once the scroll reaches the menu's top less the top bar and search bar heights, the menu
     * leaves the list for the sticky container. It is detached from the adapter first, and the
     * child count check stops it being added twice, since a view can have only one parent.
     */
    public void changeSelectMenuState() {
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) {
            return;
        }
        FrameLayout flMenuViewRoot = selectUIHelper.flMenuViewRoot;
        if (recyclerViewMenuTop <= 0) {
            return;
        }
        if (offsetY >= recyclerViewMenuTop - binding.llTopBar.getHeight() - binding.flToSearch.getHeight()) {
            mAdapter.removeSelectMenuView();
            if (binding.flStickMenuView.getChildCount() == 0) {
                LogUtil.e("MenuView flRootSelectMenuContainer.addView");
                binding.flStickMenuView.addView(flMenuViewRoot);
            }
        } else {
            // Scrolling back above the threshold returns the menu to the list. This happens only
            // in scroll-switching mode, and only while the menu sits in the sticky container.
            if (needChangeSelectMenuWithScroll && binding.flStickMenuView.getChildCount() > 0) {
                LogUtil.e("MenuView flRootSelectMenuContainer.removeView");
                binding.flStickMenuView.removeView(flMenuViewRoot);
                mAdapter.addSelectMenuView(flMenuViewRoot);
            }
        }
    }

    /**
     * Sum of every dy seen by the scroll listener, used as the list's scroll distance from its
     * top.
     */
    private double offsetY;
    /**
     * Height of the item at position 0, set by resetHeight; it is 0 until then.
     */
    private double recyclerView0Height;
    /**
     * Menu item's top in list coordinates (its view top plus offsetY when measured). A value of 0
     * means unmeasured and turns off menu switching.
     */
    private double recyclerViewMenuTop;
    /**
     * Kept so that resetHeight can replace a pending listener and onDestroyView can remove it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener heightLayoutListener;

    /**
     * If no city list is cached, the view model is asked to load one. Choosing a region stores the
     * city and area, then requests page one with the other menus' current selections.
     */
    private DropdownMenuSelectRegion getAreaAndNearbyMenu(Context context, int cityCode) {
        List<CityListModel> cityList = AppUserUtil.getInstance().getCityList();
        if (cityList == null || cityList.isEmpty()) {
            getViewModel().getCityList();
        }
        DropdownMenuSelectRegion temp = new DropdownMenuSelectRegion(context, (cityId, areaCode) -> {
            mCityId = cityId;
            mAreaId = areaCode;
            getViewModel().currentPage = 1;
            getViewModel().getSpecialPageList(createParam());
        });
        temp.setCityCode(cityCode, true);
        return temp;
    }

    /**
     * True once the loaded room count equals the last page's reported total. While true, load-more
     * sends no request.
     */
    private boolean noMore;
    SelectUIHelper selectUIHelper;

    private void initListener() {
        binding.ivShareWhite.setOnClickListener(this::toShare);
    }

    /**
     * Debounced. It stops when DefActivity.toLoginPage returns true. Otherwise it reports a share
     * statistics event, then starts the share with a fixed cover drawable.
     */
    private void toShare(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (DefActivity.toLoginPage(getActivity())) return;

        CustomerShare shareEvent = new CustomerShare(
                "4",
                "无忧找房给你推荐好房",
                "",
                "1"
        );
        AppStatisticsManage.getInstance().event(shareEvent);
        ShareWxMiniStart.shareSpecialRoom(getActivity(), R.drawable.iv_temp_share_cover);
    }

    /**
     * The passed list is not read; the region menu is re-applied with the current city.
     */
    public void setCityList(List<CityListModel> dataList) {
        dropdownMenuSelectRegion.setCityCode(mCityId, true);
    }

    /**
     * A LinkedHashMap keeps insertion order, so the entries appear in the menu as listed. "不限"
     * maps to an empty value that createParam skips, so choosing only it sends an empty room list.
     */
    private static final LinkedHashMap<String, String> houseSource = new LinkedHashMap<String, String>() {{
        put("不限", "");
        put("1室", "1");
        put("2室", "2");
        put("3室", "3");
        put("4室", "4");
        put("5室及以上", "5");
    }};
    /**
     * Price bands keyed by label; the values 1 to 6 are the band codes sent in the price list.
     */
    private static final LinkedHashMap<String, String> priceSource = new LinkedHashMap<String, String>() {{
        put("50万以下", "1");
        put("50-100万", "2");
        put("100-200万", "3");
        put("200-300万", "4");
        put("300-500万", "5");
        put("500万以上", "6");
    }};

    /**
     * The map has one entry with an empty title, so titles.get(0) picks it. Names and ids are
     * paired by index, which holds because a LinkedHashMap's keys and values iterate in the same
     * order. Any selection reloads page one with isShowLoad cleared.
     */
    private DropdownMenuSelectHouseType getPriceMenu(Context context) {
        MoreSelectBean moreSelectBean = new MoreSelectBean();
        List<String> titles = Arrays.asList(priceSourceMap.keySet().toArray(new String[0]));
        String title = titles.get(0);
        moreSelectBean.setTitle(title);
        Map<String, String> maps = priceSourceMap.get(title);
        ArrayList<MoreSelectBean.SelectBean> selectBeans;
        if (maps != null) {
            selectBeans = new ArrayList<>();
            List<String> houseNames = Arrays.asList(maps.keySet().toArray(new String[0]));
            List<String> houseIds = Arrays.asList(maps.values().toArray(new String[0]));

            for (int i = 0; i < houseNames.size(); i++) {
                MoreSelectBean.SelectBean selectBean = new MoreSelectBean.SelectBean(houseNames.get(i), houseIds.get(i));
                selectBeans.add(selectBean);
            }
            moreSelectBean.setSelectBeans(selectBeans);
        }
        DropdownMenuSelectHouseType temp = new DropdownMenuSelectHouseType(context, () -> {
            getViewModel().currentPage = 1;
            UserSpecialPageListParam param = createParam();
            param.isShowLoad = false;
            getViewModel().getSpecialPageList(param);
        }, moreSelectBean);
        temp.conflictEnable = false;
        return temp;
    }

    /**
     * Wraps priceSource under an empty title, the shape getPriceMenu reads.
     */
    private static final LinkedHashMap<String, LinkedHashMap<String, String>> priceSourceMap = new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
        put("", priceSource);
    }};

    /**
     * Builds a request from the current filter state for every list load, so the price and room
     * menus must already exist. A city of 0 falls back to the saved city. Rooms "2室" and "3室" give
     * [2, 3]. Discount is always 1 and the page size comes from the view model; the page number is
     * not set here.
     */
    private UserSpecialPageListParam createParam() {
        UserSpecialPageListParam param = new UserSpecialPageListParam();
        param.setAreaId(mAreaId);

        int cityCode = mCityId == 0 ? AppUserUtil.getInstance().getCityCode() : mCityId;
        param.setCityId(cityCode);

        ArrayList<String> priceList = dropdownMenuSelectPrice.getAdapter().getValueList();
        ArrayList<Integer> tempList = new ArrayList<>();
        for (String s : priceList) {
            tempList.add(NumberUtil.toInt(s));
        }
        param.setPrice(tempList);

        ArrayList<String> houseTypeList = dropdownMenuSelectHouseType.getAdapter().getValueList();
        tempList = new ArrayList<>();
        for (String s : houseTypeList) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            tempList.add(NumberUtil.toInt(s));
        }
        param.setRoom(tempList);

        param.setSort(sort);
        param.setDiscount(1);
        param.setPageSize(getViewModel().pageSize);

        return param;
    }

    /**
     * Wraps houseSource under an empty title, the shape getPurposeMenu reads.
     */
    private static final LinkedHashMap<String, LinkedHashMap<String, String>> houseTypeSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
        put("", houseSource);
    }};

    /**
     * Built like the price menu, from houseTypeSource. Any change reloads page one with isShowLoad
     * cleared.
     */
    private DropdownMenuSelectHouseType getPurposeMenu(Context context) {
        MoreSelectBean moreSelectBean = new MoreSelectBean();
        List<String> titles = Arrays.asList(houseTypeSource.keySet().toArray(new String[0]));
        String title = titles.get(0);
        moreSelectBean.setTitle(title);
        Map<String, String> maps = houseTypeSource.get(title);
        ArrayList<MoreSelectBean.SelectBean> selectBeans;
        if (maps != null) {
            selectBeans = new ArrayList<>();
            List<String> houseNames = Arrays.asList(maps.keySet().toArray(new String[0]));
            List<String> houseIds = Arrays.asList(maps.values().toArray(new String[0]));

            for (int i = 0; i < houseNames.size(); i++) {
                MoreSelectBean.SelectBean selectBean = new MoreSelectBean.SelectBean(houseNames.get(i), houseIds.get(i));
                selectBeans.add(selectBean);
            }
            moreSelectBean.setSelectBeans(selectBeans);
        }
        return new DropdownMenuSelectHouseType(context, () -> {
            getViewModel().currentPage = 1;
            UserSpecialPageListParam param = createParam();
            param.isShowLoad = false;
            getViewModel().getSpecialPageList(param);
        }, moreSelectBean);
    }

    /**
     * Sort code sent with each request. It is set to the default label's code when the sort menu
     * is built, which happens before the first request.
     */
    private int sort = 0;

    /**
     * Labels show in list order and map to sort codes through sortSource, which has an entry for
     * every label. The first label is the default, so sort starts at 6. Picking a label stores its
     * code and reloads page one.
     */
    private DropdownMenuSelectStrings getSortMenu(Context context) {
        List<String> sortList = new ArrayList<>();
        sortList.add("最新上架");
        sortList.add("优惠最高");
        sortList.add("人气最高");
        sortList.add("总价由低到高");
        sortList.add("总价由高到低");
        final Map<String, Integer> sortSource = new HashMap<>();
        sortSource.put("最新上架", 6);
        sortSource.put("优惠最高", 1);
        sortSource.put("人气最高", 5);
        sortSource.put("总价由低到高", 3);
        sortSource.put("总价由高到低", 4);
        String defaultSelectText = sortList.get(0);
        sort = sortSource.get(defaultSelectText);
        return new DropdownMenuSelectStrings(context, defaultSelectText, true, (strings, selectText, index) -> {
            sort = sortSource.get(selectText);
            getViewModel().currentPage = 1;
            UserSpecialPageListParam param = createParam();
            param.isShowLoad = false;
            getViewModel().getSpecialPageList(param);
        }, sortList).setShowLine(false).setBoxHeight(48);
    }

    /**
     * Holds the filter menu's root view, which moves as one unit between the adapter and the
     * sticky container.
     */
    private class SelectUIHelper {
        Context context;
        DropDownMenuView menuView;
        FrameLayout flMenuViewRoot;

        /**
         * Needs the four menu fields already set. The layout's own children are cleared, so the
         * menu holds only the items added here, in this order.
         */
        public SelectUIHelper(int cityCode, int areaCode) {
            context = getContext();
            flMenuViewRoot = (FrameLayout) View.inflate(context, R.layout.layout_menu_select_menu_with_bottom_line, null);
            menuView = flMenuViewRoot.findViewById(R.id.ddmv_with_bottom_line);
            menuView.removeAllViews();

            menuView.addSelectItem("区域", dropdownMenuSelectRegion);
            // The region menu was set to mCityId when created; a city or area from the intent
            // re-applies it with both codes.
            if (cityCode > 0 || areaCode > 0) {
                dropdownMenuSelectRegion.setCityCode(cityCode, areaCode, true);
            }
            menuView.addSelectItem("价格", dropdownMenuSelectPrice);
            menuView.addSelectItem("户型", dropdownMenuSelectHouseType);
            menuView.addSelectItem("排序", dropdownMenuSelectStrings);
            menuView.setTitleMaxEms(3);
        }
    }

    /**
     * Any earlier listener is dropped so that only one measures at a time. The new one runs on
     * each layout pass until the item at position 4 is laid out. It records the first item's
     * height for the fade range, sizes the room list's minimum height from the real screen height,
     * and records the menu top, then removes itself.
     */
    private void resetHeight() {
        if (heightLayoutListener != null) {
            binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(heightLayoutListener);
        }
        heightLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Example: a 2340px screen, a 250px top bar and 93dp at 279px give a minimum height of
            // 1811px on a secondary page.
            @Override
            public void onGlobalLayout() {
                View view0 = linearLayoutManager.findViewByPosition(0);
                if (view0 != null) {
                    recyclerView0Height = view0.getHeight();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    if (getActivity() != null) {
                        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                        float screenHeigh = displayMetrics.heightPixels;
                        double minHeight;
                        if (isSecondaryPage) {
                            minHeight = screenHeigh - (DensityUtil.dp2px(93f) + binding.llTopBar.getHeight());
                        } else {
                            minHeight = screenHeigh - (DensityUtil.dp2px(144f) + binding.llTopBar.getHeight());
                        }
                        // Rebinding the list lays the page out again, so only a changed height
                        // rebinds it; otherwise each layout would start the next one.
                        if (minHeight != mAdapter.specialPriceRoomMinHeight) {
                            mAdapter.specialPriceRoomMinHeight = minHeight;
                            mAdapter.notifyItemChanged(findPositionByType(6));
                        }
                    }
                }
                // The top of the item at position 4 plus the current offset gives its distance
                // from the list's top, so the stored value stays valid as the list scrolls.
                View view4 = linearLayoutManager.findViewByPosition(4);
                if (view4 != null) {
                    recyclerViewMenuTop = view4.getTop() + offsetY;
                    binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    heightLayoutListener = null;
                }
            }
        };
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(heightLayoutListener);
    }

    /**
     * Ends both the refresh and load-more animations before anything else, even when model is
     * null. Page 1 replaces the room list with the returned records, and later pages append to it.
     * The room item, type 6, is then rebound.
     */
    public void refreshList(UserSpecialPageListModel model) {
        //刷新
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (model == null) {
            return;
        }

        mAdapter.agentBean = model.getExtra();
        if (getViewModel().currentPage == 1) {
            mAdapter.userSpecialPageList = (model.getRecords());
        } else {
            mAdapter.userSpecialPageList.addAll(model.getRecords());
        }
        // The end of the list is reached only when the loaded count exactly equals the total. It is
        // recomputed on every page, so a reload from page one clears it again.
        noMore = mAdapter.userSpecialPageList.size() == model.getTotal();
        mAdapter.setNoMore(noMore);
        mAdapter.notifyItemChanged(findPositionByType(6));
    }

    /**
     * Only stops the animations; the page counter is corrected so the next load-more asks for the
     * same page again.
     */
    public void reqError() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Only a load-more asks for a page above 1, so a failed one steps back to its previous page.
        if (getViewModel().currentPage > 1) {
            getViewModel().currentPage--;
        }
    }

    /**
     * The featured item (type 3) changes the layout above the menu, so positions are measured
     * again.
     */
    public void featuredSpecialRoom(FeaturedSpecialRoomModel featuredSpecialRoomModel) {
        mAdapter.featuredSpecialRoomModel = (featuredSpecialRoomModel);
        mAdapter.notifyItemChanged(findPositionByType(3));
        resetHeight();
    }

    /**
     * Rebinds the spec-type item (type 2), then measures positions again, since that item also
     * sits above the menu.
     */
    public void getSpecialPageListModel(List<SpecTypeListModel> mSpecTypeListModel) {
        mAdapter.mSpecTypeListModel = (mSpecTypeListModel);
        mAdapter.notifyItemChanged(findPositionByType(2));
        resetHeight();
    }

    /**
     * Scans the whole data list and returns the last index with that type, or -1 when none
     * matches.
     */
    private int findPositionByType(int type) {
        int position = -1;
        for (int i = 0; i < getViewModel().data.size(); i++) {
            if (getViewModel().data.get(i).type == type) {
                position = i;
            }
        }
        return position;
    }
}
