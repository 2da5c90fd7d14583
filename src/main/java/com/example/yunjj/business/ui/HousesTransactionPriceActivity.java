/*
 * Shows a paged list of projects with deal-price data in one of two modes picked by the IS_SEARCH
 * extra: a browse mode with dropdown filters and a city picker, and a search mode with a text box.
 * Filter choices are written into the activity-scoped HousesDealViewModel, plus proxyProjectNames
 * here. createParam turns that state and the search text into a request, for page 1 unless more
 * rows are being loaded. Results come back through the getDealPriceProjectListData observer into
 * refresh, which fills the adapter and sets enableLoadMore and isEmptyPage for other observers to
 * apply. Moving between modes starts a new instance and finishes the current one.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.DealPriceProjectListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.DealPriceProjectListParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.HousesTransactionPriceAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.SearchPrice;
import com.example.yunjj.business.constants.SelectConstant;
import com.example.yunjj.business.databinding.ActivityHousesTransactionPriceBinding;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.viewModel.HousesDealViewModel;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectAreaAndNearby;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectMultiStrings;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPriceBroker;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交价楼盘列表页，也用作搜索页
 */
public class HousesTransactionPriceActivity extends DefActivity implements View.OnClickListener {

    private static final String IS_SEARCH = "isSearch";
    /**
     * Read from the intent in onCreate; it decides which views are shown, whether the dropdown
     * menus are built, and what back navigation does.
     */
    private boolean isSearch; //是否是搜索页面

    private static final String TAG = "HousesTransaction";

    private ActivityHousesTransactionPriceBinding binding;

    private HousesDealViewModel viewModel;

    private HousesTransactionPriceAdapter adapter;

    /**
     * The dropdown menus are built only in browse mode, so in search mode they stay null and the
     * city observer checks for that.
     */
    private DropdownMenuSelectMultiStrings dropdownMenuSelectUseSelect;

    private DropdownMenuSelectAreaAndNearby menuSelectAreaAndNearby;
    private DropdownMenuSelectPriceBroker dropdownMenuSelectPrice;

    private DropdownMenuSelectMultiStrings dropdownMenuSelectCategorySelect;
    private DropdownMenuSelectStrings dropdownMenuSelectSort;
    /**
     * Stays null until the category menu is first confirmed, and createParam skips the
     * proxy-project field while it is null.
     */
    private List<String> proxyProjectNames; // 类别菜单中的合作楼盘选择


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityHousesTransactionPriceBinding.inflate(getLayoutInflater());
        return binding;
    }

    LinearLayoutManager linearLayoutManager;

    private static final String KEY_CITY_NAME = "key_city_name";
    private static final String KEY_CITY_ID = "key_city_id";

    /**
     * Opens a new instance in search mode and hands over the city, so the search uses the city
     * chosen on the browse screen.
     */
    public static void startForSearch(Context context, Pair<Integer, String> cityNamePairWithId) {
        Intent intent = new Intent(context, HousesTransactionPriceActivity.class);
        intent.putExtra(IS_SEARCH, true);
        intent.putExtra(KEY_CITY_ID, cityNamePairWithId.first);
        intent.putExtra(KEY_CITY_NAME, cityNamePairWithId.second);
        context.startActivity(intent);
    }

    /**
     * Builds the five filter menus. Each callback writes its choice into the view model and asks
     * for page 1 again, because any filter change makes the loaded pages out of date.
     */
    private void initDropdownMenuSelectRegion() {
        // 区域，离我最近
        menuSelectAreaAndNearby = new DropdownMenuSelectAreaAndNearby(getActivity(), new DropdownMenuSelectAreaAndNearby.ISelectListener() {
            @Override
            public void select(int areaId, int distance, BaiduLocationModel baiduLocationModel) {
                // The location is copied only when the menu passes one, so with a null location
                // the last latitude and longitude are still sent.
                viewModel.areaId = areaId;
                viewModel.distance = distance;
                if (baiduLocationModel != null) {
                    viewModel.latitude = baiduLocationModel.getLatitude();
                    viewModel.longitude = baiduLocationModel.getLongitude();
                }
                viewModel.getDealPriceProjectList(createParam(1));
            }
        });
        // Gives the area menu its first city. Later city changes reach it through the city
        // observer.
        menuSelectAreaAndNearby.setCity(viewModel.getCityId());
        binding.dropdownMenuView.addSelectItem("区域", menuSelectAreaAndNearby);


        dropdownMenuSelectPrice = new DropdownMenuSelectPriceBroker(this, (broker, totalPriceList, minT, maxT, singlePriceList, minS, maxS) -> {
            // Turns the chosen total-price and unit-price options into request strings for the
            // current city, using the preset list together with the min and max bounds.
            List<String> totalPrice = SearchPrice.getReqParamStringList(viewModel.getCityId(), true, totalPriceList, minT, maxT);
            List<String> unitPrice = SearchPrice.getReqParamStringList(viewModel.getCityId(), false, singlePriceList, minS, maxS);
            viewModel.priceTotal.setValue(totalPrice);
            viewModel.priceUnit.setValue(unitPrice);
            viewModel.getDealPriceProjectList(createParam(1));
        });
        binding.dropdownMenuView.addSelectItem("价格", dropdownMenuSelectPrice);

        // 用途，类型，
        List<DropdownMenuSelectMultiStrings.DataHolder> stringsUse = new ArrayList<>();

        // Each DataHolder becomes one titled group in the same menu, so one callback gets the
        // names picked across both groups.
        DropdownMenuSelectMultiStrings.DataHolder stringsType = new DropdownMenuSelectMultiStrings.DataHolder("物业类型", SelectConstant.getPropertyTypeList());
        DropdownMenuSelectMultiStrings.DataHolder stringsHouseUse = new DropdownMenuSelectMultiStrings.DataHolder("户型", SelectConstant.getHouseTypeList());

        stringsUse.add(stringsType);
        stringsUse.add(stringsHouseUse);
        dropdownMenuSelectUseSelect = new DropdownMenuSelectMultiStrings(this, stringsUse, (strings, nameList) -> {
            LogUtil.i(TAG, "用途:" + nameList);
            List<Integer> houseList = new ArrayList<>();
            List<Integer> propertyList = new ArrayList<>();

            // The callback only passes display names, so each name is checked against both lists
            // to learn its group before it is mapped to its request value. A name found in both
            // lists is added to both.
            List<String> tempPropertyList = SelectConstant.getPropertyTypeList();
            List<String> tempHouseList = SelectConstant.getHouseTypeList();
            for (String item : nameList) {
                if (tempPropertyList.contains(item)) {
                    propertyList.add(SelectConstant.getPropertyTypeValue(item));
                }
                if (tempHouseList.contains(item)) {
                    houseList.add(SelectConstant.getHouseTypeValue(item));
                }
            }
            viewModel.propertyList.setValue(propertyList);
            viewModel.houseList.setValue(houseList);
            viewModel.getDealPriceProjectList(createParam(1));
        });
        binding.dropdownMenuView.addSelectItem("用途", dropdownMenuSelectUseSelect);

        List<DropdownMenuSelectMultiStrings.DataHolder> categorySelectStrings = new ArrayList<>();

        DropdownMenuSelectMultiStrings.DataHolder categoryStrings = new DropdownMenuSelectMultiStrings.DataHolder("特色标签", SelectConstant.getTagList());

        // This group is built with an extra true flag, which the other groups do not get.
        DropdownMenuSelectMultiStrings.DataHolder proxyProjectStrings = new DropdownMenuSelectMultiStrings.DataHolder("是否合作楼盘",
                SelectConstant.getProxyProjectList(), true);

        categorySelectStrings.add(categoryStrings);
        categorySelectStrings.add(proxyProjectStrings);
        dropdownMenuSelectCategorySelect = new DropdownMenuSelectMultiStrings(this, categorySelectStrings, (strings, nameList) -> {
            viewModel.isNew = SelectConstant.tagIsNew(nameList) ? 1 : 0; // 1是 0否
            viewModel.isMatCommission = SelectConstant.tagIsMatCommission(nameList);
            viewModel.isQuickCommission = SelectConstant.tagIsQuickCommission(nameList);
            viewModel.isHighCommission = SelectConstant.tagIsHighCommission(nameList);
            viewModel.isHaveDiscount = SelectConstant.tagIsHaveDiscount(nameList);
            viewModel.isHaveTicket = SelectConstant.tagIsHaveTicket(nameList);
            viewModel.isExclusive = SelectConstant.tagIsExclusive(nameList);
            viewModel.isVr = SelectConstant.tagIsVR(nameList);
            // The proxy-project choice is kept in this activity, so createParam also sends it on
            // refresh, load-more and other filter requests.
            proxyProjectNames = nameList;
            viewModel.getDealPriceProjectList(createParam(1));
        });
        binding.dropdownMenuView.addSelectItem("类别", dropdownMenuSelectCategorySelect);

        // The sort menu starts on the default sort entry, and the chosen name is mapped back to a
        // sort value for the request.
        dropdownMenuSelectSort = new DropdownMenuSelectStrings(this, SelectConstant.getDefCommSortType(), false, (strings, name, position) -> {
            viewModel.sort.setValue(SelectConstant.getSortValue(name));
            viewModel.getDealPriceProjectList(createParam(1));
        }, SelectConstant.getSortTypeList());
        binding.dropdownMenuView.addSelectItem("排序", dropdownMenuSelectSort);
    }

    /**
     * Must run after viewModel is set. In browse mode it also runs after the menus exist, so the
     * first city update sent on observe reaches them.
     */
    private void initObserver() {
        // 城市列表加载结果
        viewModel.getGetCityListData().observe(this, result -> {
            // The city list is stored even when its data is null. A list request follows only when
            // data is present.
            if (result != null && result.isSuccess()) {
                AppUserUtil.getInstance().setCityList(result.getData());
                if (result.getData() == null) {
                    return;
                }
                viewModel.getDealPriceProjectList(createParam(1));
            }
        });

        // Every response goes to handleDefaultLoad first. Once loading is finished both the
        // refresh and load-more indicators are stopped, because either one may have started the
        // request.
        viewModel.getDealPriceProjectListData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            if (result.isSuccess() && result.getData() != null) {
                refresh(result.getData());
            }
        });

        // A null value counts as false, so load-more stays off until refresh has worked out the
        // page count.
        viewModel.enableLoadMore.observe(this, enable -> {
            binding.refreshLayout.setEnableLoadMore(enable != null && enable);
        });

        // Swaps the list for the empty view. In search mode this is also what first makes the list
        // visible, since onCreate hides it.
        viewModel.isEmptyPage.observe(this, isEmpty -> {
                    if (isEmpty) {
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                    }
                }
        );

        viewModel.city.observe(this, new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(Pair<Integer, String> integerStringPair) {
                // A null city is passed to both menus as -1, and the city label then shows an
                // empty string.
                if (menuSelectAreaAndNearby != null) {
                    menuSelectAreaAndNearby.setCity(integerStringPair == null ? -1 : integerStringPair.first);
                }
                if (dropdownMenuSelectPrice != null) {
                    dropdownMenuSelectPrice.setDataByCityId(integerStringPair != null ? integerStringPair.first : -1);
                }

                binding.tvCity.setText(integerStringPair == null ? "" : integerStringPair.second);

            }
        });

    }

    /**
     * Always asks for page 1, so each new search replaces the current list.
     */
    private void searchTransactionPrice() {
        viewModel.getDealPriceProjectList(createParam(1));
    }

    private void initListener() {
        binding.tvSearch.setOnClickListener(this::toSearch);
        binding.imgBack.setOnClickListener(this::toBackAction);
        binding.layoutSearch.setOnClickListener(this::toSearchAction);
        binding.etSearch.setOnClickListener(this::toSearchAction);
    }

    private void toSearch(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        searchTransactionPrice();
    }

    private void toBackAction(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Leaving search mode starts a new browse instance rather than going back, so the browse
        // screen loads again with the user's default city.
        if (isSearch) {
            HousesTransactionPriceActivity.start(this);
            finish();
        } else {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is activity-scoped, so the menus, observers and createParam all read and
        // write the same filter state.
        viewModel = getActivityScopeViewModel(HousesDealViewModel.class);
        initListener();


        binding.etSearch.setSearchDrawable(null);
        isSearch = getIntent().getBooleanExtra(IS_SEARCH, false);

        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        binding.emptyView.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);

        // The adapter gets the typed text in search mode and an empty string in browse mode.
        adapter = new HousesTransactionPriceAdapter() {
            @Override
            protected String getSearchKey() {
                if (isSearch) {
                    return TextViewUtils.getTextString(binding.etSearch);
                }
                return "";
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the price list for the tapped project by its id and name.
                DealPriceProjectListModel priceListModel = HousesTransactionPriceActivity.this.adapter.getItem(position);
                HousesTransactionPriceListActivity.start(HousesTransactionPriceActivity.this, priceListModel.getProjectId(), priceListModel.getProjectName());
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getDealPriceProjectList(createParam(1));
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after viewModel.current, which refresh sets from the last
                // response. For example, after page 2 has loaded, load-more requests page 3.
                viewModel.getDealPriceProjectList(createParam(viewModel.current + 1));
            }
        });

        // Search mode sends no first request. The list stays hidden until the user searches, by
        // tapping tvSearch or pressing the keyboard search key.
        if (isSearch) {
            int cityId = getIntent().getIntExtra(KEY_CITY_ID, -1);
            String cityName = getIntent().getStringExtra(KEY_CITY_NAME);
            // The passed city is used only when both the id and the name are valid, so a missing
            // extra leaves the view model's city as it was.
            if (cityId != -1 && !TextUtils.isEmpty(cityName)) {
                viewModel.city.setValue(Pair.create(cityId, cityName));
            }

            // Lets the search box take focus so it can be typed into, and tvSearch is shown as the
            // search trigger.
            binding.layoutSearch.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            binding.tvSearch.setVisibility(View.VISIBLE);

            binding.dropdownMenuView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);

            binding.tvCity.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);


            binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchTransactionPrice();
                        // Returning true consumes the search key press. Other editor actions
                        // return false and fall through to default handling.
                        return true;
                    }
                    return false;
                }
            });

        } else {
            binding.tvSearch.setVisibility(View.GONE);

            binding.dropdownMenuView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.tvCity.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);

            // Browse mode starts from the user's stored city. It is set before the menus are built
            // so createParam and the menus can read the city id.
            Pair<Integer, String> pairCode = Pair.create(AppUserUtil.getInstance().getCityCode(), AppUserUtil.getInstance().getCity());
            viewModel.city.setValue(pairCode);

            initDropdownMenuSelectRegion();
            // Browse mode loads page 1 at once with no filters chosen yet.
            viewModel.getDealPriceProjectList(createParam(1));
        }
        initObserver();

    }



    public static void start(Context context) {
        context.startActivity(new Intent(context, HousesTransactionPriceActivity.class));
    }


    /**
     * Only browse mode reacts. It opens a search-mode instance with the current city and closes
     * itself, while in search mode the box is typed into directly.
     */
    private void toSearchAction(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (!isSearch) {
            HousesTransactionPriceActivity.startForSearch(this, viewModel.city.getValue());
            finish();
        }
    }


    /**
     * Must run only after the adapter exists. It saves the page position for load-more, then
     * replaces the list for page 1 or appends for later pages.
     */
    public void refresh(PageModel<DealPriceProjectListModel> data) {
        viewModel.current = data.getCurrent();
        viewModel.pages = data.getPages();

        List<DealPriceProjectListModel> records = data.getRecords();
        // When records are null the adapter is left alone, but current, pages and the flags below
        // are still updated.
        if (records != null) {
            if (data.getCurrent() <= 1) {
                adapter.setList(records);
                AppToastUtil.toast("共找到" + data.getTotal() + "个楼盘");
            } else {
                adapter.addData(records);
            }
        }

        // For example, current 2 of 3 pages enables load-more, while current 3 of 3 disables it.
        viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
        // Reads the adapter after the update, so a later page with no records still leaves earlier
        // rows showing.
        viewModel.isEmptyPage.setValue(adapter.getData().isEmpty());
    }

    /**
     * Builds every list request from the view model's filters, the search text and the
     * proxy-project choice, with 20 rows per page.
     */
    private DealPriceProjectListParam createParam(int current) {
        DealPriceProjectListParam param = new DealPriceProjectListParam();
        param.setKey(TextViewUtils.getTextString(binding.etSearch));
        param.setListType(2);
        param.setCityId(viewModel.getCityId());
        param.setAreaId(viewModel.areaId);
        param.setDistance(viewModel.distance);
        param.setPageNumber(current);
        param.setPageSize(20);

        param.setLatitude(viewModel.latitude);
        param.setLongitude(viewModel.longitude);

        param.setOpenTime(-1);  // 均不传
        param.setPriceShort(viewModel.priceUnit.getValue()); //均价
        param.setTotalPriceList(viewModel.priceTotal.getValue()); //总价
        param.setRoom(viewModel.houseList.getValue());
        param.setType(viewModel.propertyList.getValue());

        param.setIsNew(viewModel.isNew);
        param.setMatCommission(viewModel.isMatCommission);
        param.setQuickCommission(viewModel.isQuickCommission);
        param.setHighCommission(viewModel.isHighCommission);
        param.setHaveDiscount(viewModel.isHaveDiscount);
        param.setHaveTicket(viewModel.isHaveTicket);
        param.setExclusive(viewModel.isExclusive);
        param.setVr(viewModel.isVr);
        if (proxyProjectNames != null) {
            param.setProxyProject(SelectConstant.getProxyProjectValue(proxyProjectNames));
        }
        // Falls back to the default sort value when no sort has been picked yet.
        param.setSort(viewModel.sort.getValue() == null ? SelectConstant.getDefCommSortValue() : viewModel.sort.getValue());
        return param;
    }

    /**
     * Same as the back button: search mode goes to a new browse instance, and browse mode closes
     * normally.
     */
    @Override
    public void onBackPressed() {
        if (isSearch) {
            HousesTransactionPriceActivity.start(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Passed when opening SelectLocationActivity from the city label, and checked here so that
     * only its result changes the city.
     */
    private static final int REQUEST_CODE_SELECT_CITY = 200;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks and missing data. A city id that is missing from
        // the result becomes -1.
        if (requestCode == REQUEST_CODE_SELECT_CITY && resultCode == RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            int cityCode = data.getIntExtra("city_id", -1);
            Pair<Integer, String> integerStringPair = Pair.create(cityCode, city);
            // Setting the city updates the label and the menus through the observer. The area is
            // cleared before page 1 is requested, because an area id belongs to the previous city.
            viewModel.city.setValue(integerStringPair);
            viewModel.areaId = -1;
            viewModel.getDealPriceProjectList(createParam(1));

        }
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Tapping the empty view retries page 1 with the current filters.
        if (v.getId() == R.id.empty_view) {
            viewModel.getDealPriceProjectList(createParam(1));
        } else if (v.getId() == R.id.tv_city) {
            SelectLocationActivity.startForResult(this, false, REQUEST_CODE_SELECT_CITY);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the shared LocationManager before the activity is torn down.
        LocationManager.get().stop();
        super.onDestroy();
    }
}
