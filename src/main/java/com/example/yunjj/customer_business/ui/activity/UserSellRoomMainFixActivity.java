/*
 * Shows a paged list of new-home projects with region, price, room-count, sort and "more" filter
 * menus, plus opening-time tabs for one entry type. The intent extra type picks the entry mode,
 * and that mode sets the list type, the default sort, a preselected feature and a tracking label.
 * Every filter change, pull-to-refresh or load-more builds a fresh UserProjectPageListParam in
 * createParam from the current state of all the menus and passes it to the view model. Results
 * come back through refreshProjectPageList, which rebuilds or extends the view model's dataList
 * that the adapter renders. createParam reads every dropdown menu, so initView builds the menus
 * before its first request.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.GetSpecialModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.example.yunjj.business.adapter.data.UserSellRoomMainData;
import com.example.yunjj.business.adapter.data.UserSpecialPriceRoomTabData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.view.SelectSellRoomContentView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectHouseType;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectMore;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPrice;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.UserSellRoomMainFixAdapter;
import com.example.yunjj.customer_business.databinding.ActivityUserSellRoomMainFixBinding;
import com.example.yunjj.customer_business.viewModel.UserSellRoomMainFixViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PairPrimary;
import com.solvitor.commonlib.util.ShapeTools;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserSellRoomMainFixActivity extends DefActivity {
    private ActivityUserSellRoomMainFixBinding binding;

    //入口：0热门楼盘，1全部楼盘，2精选房源，3离我最近，5现房，6高绿化，7VR，8购房补贴
    private int type = 0;

    private UserSellRoomMainFixAdapter adapter;

    /**
     * Second intent extra, 0 when absent. With entry type 7, a value of 1 switches the tracking
     * label to the home-page VR variant.
     */
    private int startPages;

    //更多筛选中默认选中的楼盘特色
    private String moreProjectDef = "";

    LinearLayoutManager linearLayoutManager;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityUserSellRoomMainFixBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public UserSellRoomMainFixViewModel getViewModel() {
        return createViewModel(UserSellRoomMainFixViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are assigned before super.onCreate, so the fields already hold them when the
        // superclass's onCreate runs.
        type = getIntent().getIntExtra("type", 0);
        startPages = getIntent().getIntExtra("startPages", 0);
        super.onCreate(savedInstanceState);
    }

    /**
     * Passes key/value selections that initDropdownMenuSelectRegion uses to preset filters. The
     * recognised keys are cityCode, areaCode, category, characteristicForC and status; the last
     * three carry JSON integer arrays.
     */
    public static void start(Context activity, int page, ArrayList<PairPrimary> selections) {
        Intent intent = new Intent(activity, UserSellRoomMainFixActivity.class);
        intent.putExtra("type", page);
        intent.putParcelableArrayListExtra("selections", selections);
        activity.startActivity(intent);
    }

    /**
     * Label-to-id table for the "more" menu. Values are parsed to integers in createParam and sent
     * as filter ids, and insertion order is the display order.
     */
    private static final LinkedHashMap<String, String> typeSource = new LinkedHashMap<String, String>() {{
        put("普通住宅", "1");
        put("商铺", "2");
        put("别墅", "3");
        put("公寓", "4");
        put("写字楼", "7");
        put("商住", "8");
    }};

    private static final LinkedHashMap<String, String> salesStatusSource = new LinkedHashMap<String, String>() {{
        put("在售", "1");
        put("待售", "2");
        put("停售", "3");
        put("售罄", "4");
    }};

    private static final LinkedHashMap<String, String> trimSource = new LinkedHashMap<String, String>() {{
        put("毛坯", "1");
        put("带装修", "2");
    }};

    private static final LinkedHashMap<String, String> specialSource = new LinkedHashMap<String, String>() {{
        put("高绿化", "1");
        put("有特价房", "2");
        put("现房", "3");
        put("VR看房", "4");
        put("购房补贴", "5");
    }};

    /**
     * Section titles of the "more" menu. createParam and getMenuSendText look sections up by these
     * exact titles, so renaming a key here breaks both lookups.
     */
    private static final LinkedHashMap<String, LinkedHashMap<String, String>> titleSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
        put("类型", typeSource);
        put("销售状态", salesStatusSource);
        put("装修", trimSource);
        put("楼盘特色", specialSource);
    }};

    /**
     * Total-price ranges given as "min-max" in yuan, while labels use units of 10,000 yuan; for
     * example "100-150万" maps to 1000000-1500000. An empty upper bound, as in "10000000-", marks
     * the open-ended top bracket.
     */
    private static final LinkedHashMap<String, String> sumShenZhenPriceSource = new LinkedHashMap<String, String>() {{
        put("100万以下", "0-1000000");
        put("100-150万", "1000000-1500000");
        put("150-200万", "1500000-2000000");
        put("200-300万", "2000000-3000000");
        put("300-500万", "3000000-5000000");
        put("500-1000万", "5000000-10000000");
        put("1000万以上", "10000000-");
    }};

    /**
     * Unit-price ranges per square metre in the same "min-max" form; for example "2-3万" maps to
     * 20000-30000, and "100000-" is open-ended.
     */
    private static final LinkedHashMap<String, String> unitShenZhenPriceSource = new LinkedHashMap<String, String>() {{
        put("2万以下", "0-20000");
        put("2-3万", "20000-30000");
        put("3-4万", "30000-40000");
        put("4-5万", "40000-50000");
        put("5-6万", "50000-60000");
        put("6-8万", "60000-80000");
        put("8-10万", "80000-100000");
        put("10万以上", "100000-");
    }};

    private static final LinkedHashMap<String, String> sumDongGuanPriceSource = new LinkedHashMap<String, String>() {{
        put("50万以下", "0-500000");
        put("50-80万", "500000-800000");
        put("80-100万", "800000-1000000");
        put("100-120万", "1000000-1200000");
        put("120-150万", "1200000-1500000");
        put("150-200万", "1500000-2000000");
        put("200-300万", "2000000-3000000");
        put("300万以上", "3000000-");
    }};

    private static final LinkedHashMap<String, String> unitDongGuanPriceSource = new LinkedHashMap<String, String>() {{
        put("1万以下", "0-10000");
        put("1-1.5万", "10000-15000");
        put("1.5-2万", "15000-20000");
        put("2-2.5万", "20000-25000");
        put("2.5-3万", "25000-30000");
        put("3万以上", "30000-");
    }};

    /**
     * Starts empty and is filled by resetPriceSource because its contents depend on mCityId. Being
     * static, it holds whichever tables were loaded last.
     */
    private static final LinkedHashMap<String, LinkedHashMap<String, String>> priceSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {
    };

    /**
     * City whose price tables are loaded. It starts as the user's city code and is replaced by a
     * positive cityCode selection or by a city change in the region menu.
     */
    private int mCityId;

    /**
     * Clears and refills priceSource: ids 289 and 291 load the ShenZhen tables, and any other id
     * loads the DongGuan tables. getPriceList reads priceSource, so call this first whenever
     * mCityId changes.
     */
    private void resetPriceSource() {
        priceSource.clear();
        if (mCityId == 289 || mCityId == 291) {
            priceSource.put("总价(万元/套)", sumShenZhenPriceSource);
            priceSource.put("单价(万元/m²)", unitShenZhenPriceSource);
        } else {
            priceSource.put("总价(万元/套)", sumDongGuanPriceSource);
            priceSource.put("单价(万元/m²)", unitDongGuanPriceSource);
        }
    }

    /**
     * "不限" maps to an empty value, meaning no room filter, and "5室及以上" maps to 5.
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
     * A single section with an empty title, so the room-count menu can reuse the MoreSelectBean
     * shape used by the other menus.
     */
    private static final LinkedHashMap<String, LinkedHashMap<String, String>> houseTypeSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
        put("", houseSource);
    }};

    private DropdownMenuSelectRegion dropdownMenuSelectRegion;

    /**
     * Preset selections from the intent; null when the activity is started without them.
     */
    private ArrayList<PairPrimary> selections;

    // 排序
    private DropdownMenuSelectStrings dropdownMenuSelectSortStrings;

    // 价格
    private DropdownMenuSelectPrice dropdownMenuSelectPrice;

    // 户型
    private DropdownMenuSelectHouseType dropdownMenuSelectHouseType;

    // 排序
    private String sortDefString = "智能排序";

    // 更多
    private DropdownMenuSelectMore dropdownMenuSelectMore;
    /**
     * Selected opening-time tab index from 1 to 3, or -1 for none. It is sent unchanged as
     * openTime.
     */
    private int openTime = -1;//开盘时间

    /**
     * One-based position in the sort menu's option array, so 1 is smart sort and 2 is nearest. The
     * sort callback stores position + 1.
     */
    private int sort = 1;

    /**
     * Tracking label passed to the adapter. initView picks it from type.
     */
    private String project_detail_pos;

    /**
     * Returns the index of value among the map's values in insertion order, or 0 when the value is
     * absent; if the value repeats, the last match wins. For example, houseSource with "3" gives
     * 3, and "" gives 0.
     */
    private int getMapPosition(LinkedHashMap<String, String> map, String value) {
        ArrayList<String> values = new ArrayList<>(map.values());
        int position = 0;
        for (int i = 0; i < map.size(); i++) {
            if (values.get(i).equals(value)) {
                LogUtil.e("选中", "室 值为::::: " + values.get(i) + "  位置::: " + i);
                position = i;
            }
        }
        return position;
    }

    @Override
    public void initView() {
        // Listeners are attached first; initListener branches on type, which onCreate has already
        // set.
        initListener();

        selections = getIntent().getParcelableArrayListExtra("selections");

        // Entry type 0 hides the filter bar, and every other type shows it.
        if (type != 0) {
            binding.ddmvSelect.setVisibility(View.VISIBLE);
        } else {
            binding.ddmvSelect.setVisibility(View.GONE);
        }
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        ShapeTools.setBackgroundOfVersion(findViewById(R.id.layout_search), ShapeTools.createRectangle(activity, Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2"), 1, 30));

        // The adapter renders the view model's dataList directly, so later changes to that list
        // appear after notifyDataSetChanged. getSendText is overridden to supply the current
        // filter summary from getMenuSendText.
        adapter = new UserSellRoomMainFixAdapter(getViewModel().dataList) {
            @Override
            public String getSendText() {
                return getMenuSendText();
            }
        };
        adapter.setPageType(type);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        binding.recyclerView.setLayoutAnimation(animation);
        binding.recyclerView.setAdapter(adapter);

        // Each entry type sets the tracking label. Type 2 also builds the opening-time tabs, and
        // type 3 defaults the sort to nearest (sort 2, the second option). Types 5 to 8 preselect
        // a feature in the "more" menu.
        if (type == 0) {
            project_detail_pos = "新房热门楼盘";
        } else if (type == 1) {
            project_detail_pos = "新房-全部楼盘";
        } else if (type == 2) {
            initNewSelectTab();
            project_detail_pos = "新房-精选房源";
        } else if (type == 3) {
            project_detail_pos = "新房-理我最近";
            sort = 2;
            sortDefString = "距离最近";
        } else if (type == 7) {
            project_detail_pos = "新房-vr";
            if (startPages == 1) {
                project_detail_pos = "首页-vr全景";
            }
            moreProjectDef = "VR看房";
        } else if (type == 6) {
            project_detail_pos = "新房-高绿化率";
            moreProjectDef = "高绿化";
        } else if (type == 5) {
            moreProjectDef = "现房";
        } else if (type == 8) {
            moreProjectDef = "购房补贴";
        }
        // Must run after the type branch, which sets the default sort text and preselected feature
        // this call reads, and before any createParam call.
        initDropdownMenuSelectRegion();
        adapter.setProjectDetailPos(project_detail_pos);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 without the loading indicator and also refetches
                // the banner and special lists.
                final UserProjectPageListParam param = createParam();
                param.setPageNumber(1);
                param.isShowLoad = false;
                getViewModel().getProjectPageList(param);

                getViewModel().getBanner();
                getViewModel().getSpecialList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                final UserProjectPageListParam param = createParam();
                // Requests the page after the one refreshProjectPageList last stored as
                // currentPage.
                param.setPageNumber(getViewModel().currentPage + 1);
                param.isShowLoad = false;
                getViewModel().getProjectPageList(param);

            }
        });
        getViewModel().getCityList();

        getViewModel().getBanner();
        getViewModel().getSpecialList();

        // The first load replaces the size of 20 that createParam sets with the view model's page
        // size, and it keeps the param's default loading flag.
        final UserProjectPageListParam param = createParam();
        param.setPageSize(getViewModel().pageSize);
        getViewModel().getProjectPageList(param);
    }

    //价格筛选数据
    private ArrayList<MoreSelectBean> getPriceList() {
        // Builds one MoreSelectBean per priceSource title, in insertion order, each holding
        // label/value pairs. Keys and values are read as separate arrays, but they line up because
        // both views of a LinkedHashMap iterate in insertion order.
        ArrayList<MoreSelectBean> list = new ArrayList<>();
        for (int i = 0; i < priceSource.size(); i++) {
            MoreSelectBean bean = new MoreSelectBean();
            String title = Arrays.asList(priceSource.keySet().toArray(new String[0])).get(i);
            bean.setTitle(title);
            Map<String, String> map = priceSource.get(title);
            if (map != null) {
                ArrayList<MoreSelectBean.SelectBean> selectBeans = new ArrayList<>();
                List<String> key = Arrays.asList(map.keySet().toArray(new String[0]));
                List<String> value = Arrays.asList(map.values().toArray(new String[0]));
                for (int j = 0; j < key.size(); j++) {
                    MoreSelectBean.SelectBean selectBean = new MoreSelectBean.SelectBean(
                            key.get(j),
                            value.get(j));
                    selectBeans.add(selectBean);
                }
                bean.setSelectBeans(selectBeans);
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * Handles taps on the opening-time tabs. It ignores debounced taps, updates openTime,
     * recolours every tab, then reloads the list.
     */
    private View.OnClickListener clickTimeTabListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            GradientDrawable normalDrawable = ShapeTools.createRectangle(activity, Color.parseColor("#f2f2f2"));
            GradientDrawable selectDrawable = ShapeTools.createRectangle(activity, Color.parseColor("#FF4A2E"));

            //筛选条件变化
            int tabIndex = (int) v.getTag(R.id.tag_index);
            // Tapping the already selected tab clears openTime to -1 and nulls v, so no tab
            // matches in the loop below. For example, tapping tab 2 twice moves openTime from 2 to
            // -1 and leaves all tabs grey.
            if (tabIndex == openTime) {
                openTime = -1;
                v = null;
            } else {
                openTime = tabIndex;
            }
            for (TextView textView : selectTimeTab) {
                if (v == textView) {
                    textView.setTextColor(Color.WHITE);
                    ShapeTools.setBackgroundOfVersion(textView, selectDrawable);
                } else {
                    textView.setTextColor(Color.parseColor("#333333"));
                    ShapeTools.setBackgroundOfVersion(textView, normalDrawable);
                }
            }
            // Unlike the dropdown callbacks, this reload shows the loading indicator.
            selectChangeListener.selectChange();
        }
    };

    /**
     * Rebuilds the three opening-time tabs and tags them with indexes 1 to 3; the tapped tab's
     * index becomes openTime. removeAllViews and clearing selectTimeTab keep a repeated call from
     * doubling the tabs.
     */
    private void initNewSelectTab() {
        LinearLayout layout_select_tab = findViewById(R.id.layout_select_tab);
        layout_select_tab.setVisibility(View.VISIBLE);
        layout_select_tab.removeAllViews();

        selectTimeTab.clear();

        String[] tabTexts = new String[]{"即将开盘", "本月开盘", "下月开盘"};
        int index = 1;
        for (String tabText : tabTexts) {
            TextView textView = (TextView) LayoutInflater.from(layout_select_tab.getContext()).inflate(R.layout.layout_select_tab, null);
            textView.setText(tabText);
            textView.setTextColor(Color.parseColor("#333333"));

            ShapeTools.setBackgroundOfVersion(textView, ShapeTools.createRectangle(activity, Color.parseColor("#f2f2f2")));

            textView.setTag(R.id.tag_index, index);
            selectTimeTab.add(textView);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(activity, 30));
            layoutParams.leftMargin = DensityUtil.dp2px(layout_select_tab.getContext(), 10);
            layout_select_tab.addView(textView, layoutParams);
            textView.setOnClickListener(clickTimeTabListener);
            index++;
        }
    }

    /**
     * Hands the banner data to the adapter and redraws the whole list.
     */
    public void getBannerResult(List<GetBannerModel> list) {
        adapter.setBannerData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands the special list to the adapter and redraws the whole list.
     */
    public void getSpecialList(List<GetSpecialModel> list) {
        adapter.setSpecialList(list);
        adapter.notifyDataSetChanged();
    }

    private List<TextView> selectTimeTab = new ArrayList<>();

    /**
     * Takes a snapshot of every filter as a new request for page 1 with size 20; callers then
     * override the page, size or loading flag. It dereferences all four filter menus, so it can
     * run only after initDropdownMenuSelectRegion.
     */
    private UserProjectPageListParam createParam() {
        UserProjectPageListParam param = new UserProjectPageListParam();
        //全部楼盘:2，精选房源: 3
        if (type == 0) {
            // Entry types 0, 1 and 2 map to list types 1, 2 and 3, and other entry types leave the
            // list type unset.
            param.setListType(1);
        } else if (type == 1) {
            param.setListType(2);
        } else if (type == 2) {
            param.setListType(3);
        } else if (type == 3) {
            BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
            if (locationModel != null) {
                param.setLatitude(locationModel.getLatitude());
                param.setLongitude(locationModel.getLongitude());
            }
        }
        int cityCode = -1;
        int areaCode = -1;
        // When a location is available, it is sent for every entry type, not only for the nearest
        // sort.
        BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
        if (locationModel != null) {
            param.setLatitude(locationModel.getLatitude());
            param.setLongitude(locationModel.getLongitude());
        }
        cityCode = dropdownMenuSelectRegion.getCityCode();
        areaCode = dropdownMenuSelectRegion.getAreaCode();
        // A city code of -1 from the region menu falls back to the user's saved city. The area
        // code is sent as it is, including -1.
        param.setCityId(cityCode == -1 ? AppUserUtil.getInstance().getCityCode() : cityCode);
        param.setAreaId(areaCode);

        param.setPageNumber(1);
        param.setPageSize(20);
        param.setOpenTime(this.openTime);

        param.setTotalPriceList(dropdownMenuSelectPrice.getSumList());
        param.setPriceShort(dropdownMenuSelectPrice.getUnitList());
        // Room counts come from the room menu's selected values and are converted to integers.
        param.setRoom(NumberUtil.transIntegerList(dropdownMenuSelectHouseType.getAdapter().getValueList()));
        // The section titles passed here must match the keys of titleSource.
        param.setType(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("类型")));
        param.setStatus(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("销售状态")));
        param.setDecoration(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("装修")));
        param.setFeatures(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("楼盘特色")));
        param.setSort(sort);
        return param;
    }

    /**
     * Wires up back, search and scroll-to-top. The scroll listener that toggles the top button is
     * added only for entry type 0.
     */
    private void initListener() {
        binding.imgBack.setOnClickListener(this::toBackAction);
        binding.layoutSearch.setOnClickListener(this::toSearchAction);
        binding.ivTopping.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.recyclerView.smoothScrollToPosition(0);
        });
        if (type == 0) {
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Shows the top button once the first visible child's top edge is more than 10
                    // pixels above the list's top, and hides it otherwise.
                    int positionFirst = recyclerView.getChildAt(0).getTop();
                    if (positionFirst < -10) {
                        binding.ivTopping.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivTopping.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Ignores taps that DebouncedHelper rejects, then closes the screen.
     */
    private void toBackAction(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        finish();
    }

    public int getType() {
        return type;
    }


    /**
     * Starts with the entry type only, so startPages defaults to 0 and no selections are passed.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, UserSellRoomMainFixActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Also passes startPages, which changes only the tracking label, and only for type 7.
     */
    public static void start(Context context, int type, int startPages) {
        Intent intent = new Intent(context, UserSellRoomMainFixActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("startPages", startPages);
        context.startActivity(intent);
    }


    /**
     * Creates the five filter menus in bar order (region, price, room type, sort, more) after
     * applying any intent selections. Each menu's callback reloads page 1 without the loading
     * indicator.
     */
    private void initDropdownMenuSelectRegion() {

        int cityId = 0;
        int areaId = -1;
        List<Integer> categoryList = null;
        List<Integer> characteristic = null;
        List<Integer> statusList = null;
        //初始化选择城市
        mCityId = AppUserUtil.getInstance().getCityCode();
        if (selections != null && !selections.isEmpty()) {
            for (int i = 0; i < selections.size(); i++) {
                PairPrimary entity = selections.get(i);
                //获取传入的id
                if ("cityCode".equals(entity.first)) {
                    cityId = NumberUtil.stringToInt(entity.second);
                    if (cityId > 0) {
                        mCityId = cityId;
                    }
                } else if ("areaCode".equals(entity.first)) {
                    areaId = NumberUtil.stringToInt(entity.second);
                } else if ("category".equals(entity.first)) {
                    categoryList = JsonUtil.jsonToList(Integer.class, entity.second);
                } else if ("characteristicForC".equals(entity.first)) {
                    characteristic = JsonUtil.jsonToList(Integer.class, entity.second);
                } else if ("status".equals(entity.first)) {
                    statusList = JsonUtil.jsonToList(Integer.class, entity.second);
                }
            }
        }
        // The price tables must match mCityId before the price menu's data is built below.
        resetPriceSource();
        // On a region change, the price menu's title text is reset. If the city differs, the price
        // tables and menu data are swapped. Page 1 is then reloaded. The callback uses
        // dropdownMenuSelectPrice, which is assigned further down.
        dropdownMenuSelectRegion = new DropdownMenuSelectRegion(this, (cityId1, areaId1) -> {
            dropdownMenuSelectPrice.resetTopTextView();
            if (mCityId != cityId1) {
                //城市变化,每次告知一下
                mCityId = cityId1;
                //重置集合源
                resetPriceSource();
                //重新初始化选择组件
                dropdownMenuSelectPrice.setData(getPriceList());
            }

            final UserProjectPageListParam param = createParam();
            param.isShowLoad = false;
            getViewModel().getProjectPageList(param);
        });
        dropdownMenuSelectRegion.setCityCode(mCityId, true);
        binding.ddmvSelect.addSelectItem("区域", dropdownMenuSelectRegion);
        // A positive preset city or area is applied after the menu is added; with only an area
        // preset, a city id of 0 is passed along with it.
        if (cityId > 0 || areaId > 0) {
            dropdownMenuSelectRegion.setCityCode(cityId, areaId, true);
        }
        // Built from priceSource after resetPriceSource, so the options match the preset city.
        ArrayList<MoreSelectBean> priceList = getPriceList();
        dropdownMenuSelectPrice = new DropdownMenuSelectPrice(this, (sumList, unitList) -> {
            final UserProjectPageListParam param = createParam();
            param.isShowLoad = false;
            getViewModel().getProjectPageList(param);
        }, priceList);
        binding.ddmvSelect.addSelectItem("价格", dropdownMenuSelectPrice);


        //初始化户型数据,与楼盘户型数据格式同等
        MoreSelectBean bean = new MoreSelectBean();
        // Takes the only key of houseTypeSource, the empty title, and turns its room options into
        // select beans.
        String title = Arrays.asList(houseTypeSource.keySet().toArray(new String[0])).get(0);
        bean.setTitle(title);
        Map<String, String> map = houseTypeSource.get(title);
        if (map != null) {
            ArrayList<MoreSelectBean.SelectBean> selectBeans = new ArrayList<>();
            List<String> key = Arrays.asList(map.keySet().toArray(new String[0]));
            List<String> value = Arrays.asList(map.values().toArray(new String[0]));
            for (int j = 0; j < key.size(); j++) {
                MoreSelectBean.SelectBean selectBean = new MoreSelectBean.SelectBean(
                        key.get(j),
                        value.get(j));
                selectBeans.add(selectBean);
            }
            bean.setSelectBeans(selectBeans);
        }
        dropdownMenuSelectHouseType = new DropdownMenuSelectHouseType(this, () -> {
            final UserProjectPageListParam param = createParam();
            param.isShowLoad = false;
            getViewModel().getProjectPageList(param);
        }, bean);
        binding.ddmvSelect.addSelectItem("户型", dropdownMenuSelectHouseType);

        // 排序筛选
        dropdownMenuSelectSortStrings = new DropdownMenuSelectStrings(this, sortDefString, true,
                (selectString, selectValue, position) -> {
                    // Menu positions are zero-based and sort is one-based; for example, picking
                    // "人气最高" at position 2 sends sort 3.
                    sort = position + 1;
                    final UserProjectPageListParam param = createParam();
                    param.isShowLoad = false;
                    getViewModel().getProjectPageList(param);
                }, new String[]{"智能排序", "距离最近", "人气最高", "价格由低到高", "价格由高到低"}
        ).setShowLine(false).setBoxHeight(48);
        binding.ddmvSelect.addSelectItem("排序", dropdownMenuSelectSortStrings);

        //初始化更多数据,与楼盘户型数据格式同等
        ArrayList<MoreSelectBean> moreList = new ArrayList<>();
        // Builds the "more" menu from titleSource and marks options preselected from the intent.
        // Type options are checked when their id is in categoryList, and status options when their
        // id is in statusList. Decoration options start unchecked.
        for (int i = 0; i < titleSource.size(); i++) {
            MoreSelectBean moreBean = new MoreSelectBean();
            String moreItemTitle = Arrays.asList(titleSource.keySet().toArray(new String[0])).get(i);
            moreBean.setTitle(moreItemTitle);
            Map<String, String> moreItemMap = titleSource.get(moreItemTitle);
            if (moreItemMap != null) {
                ArrayList<MoreSelectBean.SelectBean> selectBeans = new ArrayList<>();
                List<String> key = Arrays.asList(moreItemMap.keySet().toArray(new String[0]));
                List<String> value = Arrays.asList(moreItemMap.values().toArray(new String[0]));
                for (int j = 0; j < key.size(); j++) {
                    if (moreItemTitle.equals("楼盘特色")) {
                        // A feature is checked when its label equals moreProjectDef or its id is
                        // in characteristic. For example, entry type 7 sets moreProjectDef to
                        // "VR看房", so that option starts checked and id 4 goes into the first
                        // request's features.
                        boolean check = key.get(j).equals(moreProjectDef);
                        if (characteristic != null && !characteristic.isEmpty()) {
                            if (characteristic.contains(NumberUtil.stringToInt(value.get(j)))) {
                                check = true;
                            }
                        }
                        MoreSelectBean.SelectBean selectBean = new MoreSelectBean.SelectBean(
                                key.get(j),
                                value.get(j), check);
                        selectBeans.add(selectBean);

                    } else {
                        String value1 = value.get(j);
                        int valueNum = NumberUtil.stringToInt(value1);
                        boolean check = false;
                        if (moreItemTitle.equals("类型")) {
                            if (categoryList != null && !categoryList.isEmpty()) {
                                if (categoryList.contains(valueNum)) {
                                    check = true;
                                }
                            }
                        } else if (moreItemTitle.equals("销售状态")) {
                            if (statusList != null && !statusList.isEmpty()) {
                                if (statusList.contains(valueNum)) {
                                    check = true;
                                }
                            }
                        }

                        MoreSelectBean.SelectBean selectBean = new MoreSelectBean.SelectBean(
                                key.get(j),
                                value1, check);
                        selectBeans.add(selectBean);

                    }
                }
                moreBean.setSelectBeans(selectBeans);
            }
            moreList.add(moreBean);
        }
        dropdownMenuSelectMore = new DropdownMenuSelectMore(this, () -> {
            final UserProjectPageListParam param = createParam();
            param.isShowLoad = false;
            getViewModel().getProjectPageList(param);
        }, moreList);
        binding.ddmvSelect.addSelectItem("更多", dropdownMenuSelectMore);

    }

    /**
     * Reload used by the opening-time tabs, with the loading indicator shown.
     */
    private SelectSellRoomContentView.SelectChangeListener selectChangeListener = new SelectSellRoomContentView.SelectChangeListener() {
        @Override
        public void selectChange() {
            final UserProjectPageListParam param = createParam();
            param.isShowLoad = true;
            getViewModel().getProjectPageList(param);
        }
    };

    private UserSpecialPriceRoomTabData noneItem = new UserSpecialPriceRoomTabData(3);

    /**
     * Ignores debounced taps and logs the search event. Entry type 0 opens
     * UserFixSearchHousesActivity, and every other type opens CustomerProjectSearchActivity with
     * its type.
     */
    private void toSearchAction(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        CustomerEventBuild.send("search_project");
        if (type != 0) {
            CustomerProjectSearchActivity.start(activity, type);
        } else {
            UserFixSearchHousesActivity.start(activity, type);
        }
    }

    /**
     * Applies one page of results, first ending any refresh or load-more animation.
     */
    public void refreshProjectPageList(UserProjectPageListModel model) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // A null model on page 1 shows a toast and the empty item: the count toast for filtered
        // entries, or "没有数据" for type 0. A null model on a later page is ignored, so rows already
        // loaded stay in place.
        if (model == null && getViewModel().currentPage == 1) {
            if (type != 0) {
                AppToastUtil.toast("共找到0个楼盘");
            } else {
                toast("没有数据");
            }
            showNone();
            return;
        }
        if (model == null) {
            return;
        }

        //设置操盘机构信息
        adapter.agentBean = model.getExtra();


        // Current and total page come from the response, so the next load-more asks for the page
        // after this one.
        getViewModel().currentPage = model.getCurrent();
        getViewModel().totalPage = model.getPages();
        List<UserSpecialOrProjectRecordBean> list = model.getRecords();

        // Page 1 calls initDataList before any rows are added, so refreshes and filter changes
        // replace the list instead of appending to it.
        if (getViewModel().currentPage == 1) {
            getViewModel().initDataList();
        }

        // An empty page turns off load-more and shows the empty state; the zero-count toast
        // appears only on page 1.
        if (list == null || list.isEmpty()) {
            if (getViewModel().currentPage == 1) {
                if (type != 0) {
                    AppToastUtil.toast("共找到0个楼盘");
                } else {
                    toast("没有数据");
                }
            }
            showNone();
            //不显示没有更多数据
            binding.refreshLayout.setEnableLoadMore(false);
            adapter.notifyDataSetChanged();
        } else {
            // Page 1 wraps all records in a single type-5 item. Later pages append their records
            // to that item's list instead of adding new items.
            if (getViewModel().currentPage == 1) {
                // 5：楼盘列表项
                UserSellRoomMainData mainData = new UserSellRoomMainData(5, list);
                getViewModel().dataList.add(mainData);
                if (type != 0) {
                    AppToastUtil.toast("共找到" + model.getTotal() + "个楼盘");
                }
            } else {
                for (int i = 0; i < getViewModel().dataList.size(); i++) {
                    UserSellRoomMainData data = getViewModel().dataList.get(i);
                    if (data.getType() == 5) {
                        data.getDataRecords().addAll(list);
                    }
                }
            }
            // A full page keeps load-more on. A short page ends paging and adds one type-4 footer
            // unless the last item already is one. With a page size of 20, a page of 12 records
            // adds the footer and disables load-more.
            if (list.size() >= getViewModel().pageSize) {
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                // 4：列表底部项
                if (getViewModel().dataList.size() > 0 && getViewModel().dataList.get(getViewModel().dataList.size() - 1).getType() != 4) {
                    UserSellRoomMainData mainData = new UserSellRoomMainData(4);
                    getViewModel().dataList.add(mainData);
                }
                //不显示没有更多数据
                binding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
            showNone();
        }

    }

    /**
     * Stops both the refresh and the load-more animations so the list does not stay in a loading
     * state after a failed request.
     */
    public void reqError() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Counts the type-5 project items in dataList. With none, it appends a type-3 empty item and
     * redraws; otherwise it hides the empty-result layout.
     */
    private void showNone() {
        //显示为空状态
        int size = 0;
        for (int i = 0; i < getViewModel().dataList.size(); i++) {
            UserSellRoomMainData data = getViewModel().dataList.get(i);
            if (data.getType() == 5) {
                size++;
            }
        }
        if (size == 0) {
            // 3：空结果项
            UserSellRoomMainData mainData = new UserSellRoomMainData(3);
            getViewModel().dataList.add(mainData);
            adapter.notifyDataSetChanged();
        } else {
            binding.layoutNoneResult.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the consultation text the adapter sends: a greeting, the region, each filter's
     * selected labels, then the closing phrase. An area id of -1 or 0 means no area is chosen, so
     * the city name is used instead.
     */
    private String getMenuSendText() {
        int areaId = dropdownMenuSelectRegion.getAreaCode();
        String region = (areaId == -1 || areaId == 0) ? dropdownMenuSelectRegion.getCityName() : dropdownMenuSelectRegion.getAreaName();

        //预算价格数据
        List<String> sumTextList = dropdownMenuSelectPrice.getSumTextList();
        List<String> unioTextList = dropdownMenuSelectPrice.getUnitTextList();
        //户型数据
        List<String> houseTextList = dropdownMenuSelectHouseType.getAdapter().getTextList();
        //更多条件下的数据
        List<String> moreTextRoomList = dropdownMenuSelectMore.getTextList("类型");
        List<String> moreTextStatusList = dropdownMenuSelectMore.getTextList("销售状态");
        List<String> moreTextPriceList = dropdownMenuSelectMore.getTextList("装修");
        List<String> moreTextFeaturesList = dropdownMenuSelectMore.getTextList("楼盘特色");

        // Label lists are appended in a fixed order: total price, unit price, rooms, type, sales
        // status, decoration, features.
        StringBuffer sb = new StringBuffer();
        sb.append("您好，我正在找");
        sb.append(region);
        sb.append("、");
        CustomerTextUtils.appendList(sb, sumTextList);
        CustomerTextUtils.appendList(sb, unioTextList);
        CustomerTextUtils.appendList(sb, houseTextList);
        CustomerTextUtils.appendList(sb, moreTextRoomList);
        CustomerTextUtils.appendList(sb, moreTextStatusList);
        CustomerTextUtils.appendList(sb, moreTextPriceList);
        CustomerTextUtils.appendList(sb, moreTextFeaturesList);
        CustomerTextUtils.removeEndChars(sb);
        sb.append("的相关新房楼盘，想咨询一下");
        return sb.toString();
    }

}
