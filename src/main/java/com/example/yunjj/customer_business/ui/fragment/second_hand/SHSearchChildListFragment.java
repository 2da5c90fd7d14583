/*
 * Shows second-hand housing search results for a keyword, with region, price, house type, sort and
 * more-filter dropdowns feeding every request. A keyword from the activity-scoped view model, a
 * dropdown change or a pull-to-refresh each start a page-1 search through the fragment-scoped view
 * model, and the observers replace or append rows in one adapter. When a search finishes with no
 * rows, the fragment loads a recommended list into the same adapter, under a header saying nothing
 * was found. The isRecommend flag, set by whichever list last finished loading, decides which
 * request load-more sends.
 */
package com.example.yunjj.customer_business.ui.fragment.second_hand;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectExtraModel;
import cn.calmeto.http.param.AppShIndexShProjectParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectHouseType;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectMore;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPrice;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.FragmentShSearchChildListBinding;
import com.example.yunjj.customer_business.databinding.HeadShSearchResultNoneBinding;
import com.example.yunjj.customer_business.view.SecondHandRoomItemView;
import com.example.yunjj.customer_business.viewModel.second_hand.SHMainViewModel;
import com.example.yunjj.customer_business.viewModel.second_hand.SHSearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Acts as both the pull-to-refresh and load-more listener of the refresh layout, so both gestures
 * are routed through onRefresh and onLoadMore below.
 */
public class SHSearchChildListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private FragmentShSearchChildListBinding binding;
    private SHListAdapter shListAdapter;
    private SHSearchViewModel activityViewModel;
    /**
     * Fragment-scoped, so paging state for searched and recommended lists survives configuration
     * changes but is not shared with sibling fragments.
     */
    private SHSearchChildViewModel viewModel;

    private DropdownMenuSelectRegion dropdownMenuSelectRegion;
    private DropdownMenuSelectPrice dropdownMenuSelectPrice;
    private DropdownMenuSelectHouseType dropdownMenuSelectHouseType;
    private DropdownMenuSelectMore dropdownMenuSelectMore;

    /**
     * Inflated once and reused as the adapter header for every recommended load, which is why the
     * recommended observer checks its parent before adding it.
     */
    private HeadShSearchResultNoneBinding headNoneBinding;
    /**
     * Only installed as the adapter's empty view by the recommended observer, not by the search
     * observer.
     */
    private NoneDataView noneDataView;


    public static Fragment newInstance() {
        return new SHSearchChildListFragment();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShSearchChildListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shListAdapter = new SHListAdapter();
        // Lets the adapter show a header and the empty view at the same time, so the no-result
        // header and the empty view can both be present in recommended mode.
        shListAdapter.setHeaderWithEmptyEnable(true);
        // Shared with the hosting activity, which supplies the search keyword and the clear signal
        // observed below.
        activityViewModel = getActivityScopeViewModel(SHSearchViewModel.class);
        viewModel = getFragmentScopeViewModel(SHSearchChildViewModel.class);
    }

    @Override
    public void initView(@NonNull View rootView) {

        headNoneBinding = HeadShSearchResultNoneBinding.inflate(getLayoutInflater());
        headNoneBinding.tvNoneTips.setText("没有找到相关房源，换一个搜索条件试试！");
        headNoneBinding.tvListTitle.setText("推荐房源");
        headNoneBinding.tvListTitle.setTypeface(Typeface.DEFAULT_BOLD);

        noneDataView = new NoneDataView(baseActivity);
        noneDataView.setNoneText("暂无搜索结果");
        noneDataView.setNoneImageResource(R.mipmap.customer_project_none_img);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerview.setAdapter(shListAdapter);
        initObserve();
        initDropDownMenuView();
    }

    private void initObserve() {
        // Each new keyword is stored for later pages and restarts the search at page 1.
        activityViewModel.searchKey.observe(getViewLifecycleOwner(), text -> {
            viewModel.text = text;
            viewModel.getData(createParam(true));
        });

        viewModel.shProjectListWithSearch.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // A null value comes from the clearData observer below and empties the list without
            // touching paging state.
            if (result == null) {
                shListAdapter.setList(null);
                return;
            }

            // Stops both spinners and switches load-more back to search mode, even if the search
            // then turns out to have failed.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                viewModel.isRecommend = false;
            }

            if (!result.isSuccess() || result.getData() == null) return;

            PageModel<ShProjectDetailModel> data = result.getData();

            // Saved so that createParam(false) can request the next page, current + 1.
            viewModel.current = data.getCurrent();
            viewModel.pages = data.getPages();

            List<ShProjectDetailModel> dataList = data.getRecords();

            // Page 1 (or a nonpositive page) replaces the list; later pages append, and an empty
            // later page leaves the list as it is.
            if (data.getCurrent() <= 1) {
                shListAdapter.setList(dataList);
            } else {
                if (dataList == null || dataList.isEmpty()) {
                } else {
                    shListAdapter.addData(dataList);
                }
            }
            // For example, current 2 of 3 pages keeps load-more on, while current 3 of 3 turns it
            // off.
            viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            // no search results: fall back to the recommended list
            if (shListAdapter.getData().isEmpty()) {
                // Requests the first recommended page; its result flips isRecommend to true so
                // load-more then pages recommendations.
                viewModel.appShIndexShProject(1);
            } else {
                // The search found rows, so any no-result header left from an earlier fallback is
                // removed.
                if (shListAdapter.hasHeaderLayout()) {
                    shListAdapter.removeAllHeaderView();
                }
            }
        });

        viewModel.shProjectListWithRecommend.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // From now on onLoadMore pages through recommendations instead of the search.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                viewModel.isRecommend = true;
            }

            if (!result.isSuccess() || result.getData() == null) return;

            PageModelWithExtra<ShProjectDetailModel, ShProjectExtraModel> data = result.getData();

            viewModel.currentWithRecommend = data.getCurrent();
            viewModel.pagesWithRecommend = data.getPages();

            List<ShProjectDetailModel> dataList = data.getRecords();
            // Same replace-or-append rule as the search list, keyed on the recommended page
            // number.
            if (data.getCurrent() <= 1)
                shListAdapter.setList(dataList);
            else {
                if (dataList == null || dataList.isEmpty()) {
                } else {
                    shListAdapter.addData(dataList);
                }
            }
            viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            // The header view is added only while it is not yet attached, because it is the same
            // inflated instance reused on every recommended load of this view.
            if (headNoneBinding.getRoot().getParent() == null) {
                // Clears any other header first so the no-result header is the only one.
                shListAdapter.removeAllHeaderView();
                shListAdapter.addHeaderView(headNoneBinding.getRoot());
            }
            // If recommendations are empty too, the header is hidden and only the empty view
            // remains visible.
            if (shListAdapter.getData().size() == 0) {
                headNoneBinding.getRoot().setVisibility(View.GONE);
            } else {
                headNoneBinding.getRoot().setVisibility(View.VISIBLE);
            }
            if (!shListAdapter.hasEmptyView()) {
                shListAdapter.setEmptyView(noneDataView);
            }
        });

        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), aBoolean -> {
            // A null value is treated as false.
            binding.refreshLayout.setEnableLoadMore(aBoolean != null && aBoolean);
        });
        activityViewModel.clearData.observe(getViewLifecycleOwner(), aBoolean -> {
            // Dropping the keyword makes later createParam calls send a null key, and posting null
            // drives the search observer's branch that empties the list.
            if (aBoolean) {
                viewModel.text = null;
                viewModel.shProjectListWithSearch.setValue(null);
            }
        });

    }

    private void initDropDownMenuView() {
        // Any region change re-queries from page 1 with all current filters.
        dropdownMenuSelectRegion = new DropdownMenuSelectRegion(getContext(), (cityPos, areaPos) -> {
            viewModel.getData(createParam(true));
        });
        // Seeds the region dropdown with the user's city.
        dropdownMenuSelectRegion.setCityCode(AppUserUtil.getInstance().getCityCode(), true);
        binding.vMenuView.addSelectItem("区域", dropdownMenuSelectRegion);

        ArrayList<MoreSelectBean> sumPriceList = new ArrayList<>();
        // Each outer key of priceSource becomes a group title, and its inner map becomes options
        // built by pairing the j-th key with the j-th value, which relies on the map's keySet and
        // values iterating in the same order.
        for (int i = 0; i < SHMainViewModel.priceSource.size(); i++) {
            MoreSelectBean bean = new MoreSelectBean();
            String key = Arrays.asList(SHMainViewModel.priceSource.keySet().toArray(new String[0])).get(i);
            bean.setTitle(key);
            Map<String, String> selectMap = SHMainViewModel.priceSource.get(key);
            if (selectMap != null) {
                List<MoreSelectBean.SelectBean> beans = new ArrayList<>();
                List<String> keySet = Arrays.asList(selectMap.keySet().toArray(new String[0]));
                List<String> valueList = Arrays.asList(selectMap.values().toArray(new String[0]));
                for (int j = 0; j < keySet.size(); j++) {
                    beans.add(new MoreSelectBean.SelectBean(keySet.get(j), valueList.get(j)));
                }
                bean.setSelectBeans(beans);
            }
            sumPriceList.add(bean);
        }
        dropdownMenuSelectPrice = new DropdownMenuSelectPrice(getContext(), (unitSelect, sumSelect) -> {
            viewModel.getData(createParam(true));
        }, sumPriceList, true);
        binding.vMenuView.addSelectItem("价格", dropdownMenuSelectPrice);

        MoreSelectBean houseType = new MoreSelectBean();
        // Only the first key of houseTypeSource is used, giving a single house-type group.
        String key = Arrays.asList(SHMainViewModel.houseTypeSource.keySet().toArray(new String[0])).get(0);
        houseType.setTitle(key);
        Map<String, String> selectMap = SHMainViewModel.houseTypeSource.get(key);
        if (selectMap != null) {
            List<MoreSelectBean.SelectBean> beans = new ArrayList<>();
            List<String> keySet = Arrays.asList(selectMap.keySet().toArray(new String[0]));
            List<String> valueList = Arrays.asList(selectMap.values().toArray(new String[0]));
            for (int j = 0; j < keySet.size(); j++) {
                beans.add(new MoreSelectBean.SelectBean(keySet.get(j), valueList.get(j)));
            }
            houseType.setSelectBeans(beans);
        }
        dropdownMenuSelectHouseType = new DropdownMenuSelectHouseType(getContext(), () -> {
            viewModel.current = 1;
            viewModel.getData(createParam(true));
        }, houseType);
        binding.vMenuView.addSelectItem("户型", dropdownMenuSelectHouseType);

        binding.vMenuView.addSelectItem("排序", new DropdownMenuSelectStrings(getContext(),
                "默认排序", true, (strings, value, position) -> {
            // Converts the zero-based option index to the sort code listed in createParam, so
            // "单价由低至高" at position 3 sends sort 4.
            viewModel.sort = position + 1;
            viewModel.getData(createParam(true));
        }, "默认排序", "总价由低至高", "总价由高至低", "单价由低至高",
                "单价由高至低").setShowLine(false).setBoxHeight(48));

        ArrayList<MoreSelectBean> moreList = new ArrayList<>();
        // Builds the more-filter groups the same way as prices; createParam later reads each
        // group's selected values back by title string.
        for (int i = 0; i < SHMainViewModel.titleSource.size(); i++) {
            MoreSelectBean bean = new MoreSelectBean();
            String key2 = Arrays.asList(SHMainViewModel.titleSource.keySet().toArray(new String[0])).get(i);
            bean.setTitle(key2);
            Map<String, String> selectMap2 = SHMainViewModel.titleSource.get(key2);
            if (selectMap2 != null) {
                List<MoreSelectBean.SelectBean> beans = new ArrayList<>();
                List<String> keySet = Arrays.asList(selectMap2.keySet().toArray(new String[0]));
                List<String> valueList = Arrays.asList(selectMap2.values().toArray(new String[0]));
                for (int j = 0; j < keySet.size(); j++) {
                    beans.add(new MoreSelectBean.SelectBean(keySet.get(j), valueList.get(j)));
                }
                bean.setSelectBeans(beans);
            }
            moreList.add(bean);
        }
        dropdownMenuSelectMore = new DropdownMenuSelectMore(getContext(), () -> {
            viewModel.getData(createParam(true));
        }, moreList);
        binding.vMenuView.addSelectItem("更多", dropdownMenuSelectMore);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (viewModel.isRecommend) {
            // Clamps to at least 1 before adding one, so with currentWithRecommend still 0 or at 1
            // it requests page 2.
            int page = Math.max(viewModel.currentWithRecommend, 1);
            viewModel.appShIndexShProject(page + 1);
        } else {
            // Search mode asks for current + 1 with the same filters via createParam(false).
            viewModel.getData(createParam(false));
        }
    }

    /**
     * Gathers the keyword, paging and every dropdown's current selection into one request; isFrist
     * forces page 1, otherwise current + 1 floored at 1, so after page 2 it asks for page 3.
     */
    private AppShIndexShProjectParam createParam(boolean isFrist) {
        AppShIndexShProjectParam param = new AppShIndexShProjectParam();
        param.setKey(viewModel.text);
        param.setPageNumber(isFrist ? 1 : Math.max(viewModel.current + 1, 1));
        param.setPageSize(viewModel.pageSize);
        param.setListType(1);

        // A code of -1 means the dropdown has no city chosen, so the user's city is sent; an unset
        // area (-1) is sent as 0.
        param.setCityId(dropdownMenuSelectRegion.getCityCode() == -1 ?
                AppUserUtil.getInstance().getCityCode() : dropdownMenuSelectRegion.getCityCode());
        param.setAreaId(dropdownMenuSelectRegion.getAreaCode() == -1 ? 0 :
                dropdownMenuSelectRegion.getAreaCode());  // 区域id

        // Both price ranges come from the single price dropdown, one list for total price and one
        // for unit price.
        param.setSumPrices(dropdownMenuSelectPrice.getSumList());  // 总价范围
        param.setUnitPrices(dropdownMenuSelectPrice.getUnitList());  // 单价范围
        param.setSort(viewModel.sort); // 排序 1 默认排序 2 总价由低至高 3 总价由高至低 4 单价由低至高 5 单价由高至低

        // Area and age ranges are sent as strings, while the remaining more-filters are converted
        // to integer lists by NumberUtil.
        param.setBuildAreas(dropdownMenuSelectMore.getValueList("建筑面积"));
        param.setRoomAges(dropdownMenuSelectMore.getValueList("房龄"));
        param.setFloor(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("楼层")));
        param.setHasLift(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("电梯")));
        param.setAspect(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("朝向")));
        param.setDecoration(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("装修")));
        param.setHouseFeature(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("房源特色")));

        // Room counts come from the house-type dropdown's adapter, converted to integers.
        param.setRoomCount(NumberUtil.transIntegerList(dropdownMenuSelectHouseType.getAdapter().getValueList()));
        return param;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts the search at page 1, even in recommended mode; an empty result
        // then triggers the recommended fallback again.
        viewModel.getData(createParam(true));
    }

    // viewModel ------------------------------------------
    public static final class SHSearchChildViewModel extends ViewModel {
        /**
         * Search keyword sent by createParam; set to null when the activity signals clearData.
         */
        public String text;
        /**
         * Last loaded search page, used by createParam(false) to compute the next page.
         */
        public int current = 1;
        public int pages;
        /**
         * Page size for both searched and recommended requests.
         */
        public int pageSize = 20;
        /**
         * Stays 0 until a sort option is chosen; after that it is 1 to 5 as set by the sort
         * dropdown.
         */
        public int sort;
        public int cityId;

        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<PageModel<ShProjectDetailModel>>> shProjectListWithSearch =
                new MutableLiveData<>();

        /**
         * Last loaded recommended page; 0 until the first recommended result arrives.
         */
        public int currentWithRecommend;
        public int pagesWithRecommend;

        public final MutableLiveData<HttpResult<PageModelWithExtra<ShProjectDetailModel, ShProjectExtraModel>>>
                shProjectListWithRecommend = new MutableLiveData<>();
        /**
         * Set by the observers when a list finishes loading; read by onLoadMore to choose the
         * request.
         */
        public boolean isRecommend = false;

        /**
         * Runs on HttpService's executor and posts a load state followed by the call's result to
         * shProjectListWithSearch, so the search observer sees both.
         */
        public void getData(AppShIndexShProjectParam param) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(shProjectListWithSearch);
                Call<Model<PageModel<ShProjectDetailModel>>> call =
                        HttpService.getRetrofitService().searchShProjectPageList(param);
                HttpUtil.sendResult(shProjectListWithSearch, call);
            });
        }

        /**
         * Sends only page, size, list type and sort 1, so recommendations ignore the keyword and
         * every dropdown; unlike getData it posts no load state first.
         */
        public void appShIndexShProject(int pageNumber) {
            HttpService.executeHttp(() -> {
                AppShIndexShProjectParam param = new AppShIndexShProjectParam();
                param.setPageNumber(pageNumber);
                param.setPageSize(pageSize);
                param.setListType(1);
                param.setSort(1);
                Call<Model<PageModelWithExtra<ShProjectDetailModel, ShProjectExtraModel>>> call =
                        HttpService.getRetrofitService().appShIndexShProject(param);
                HttpUtil.sendResult(shProjectListWithRecommend, call);
            });
        }
    }

    public static class SHListAdapter extends BaseQuickAdapter<ShProjectDetailModel, BaseViewHolder> {

        public SHListAdapter() {
            super(R.layout.item_search_second_hand);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ShProjectDetailModel item) {
            // Each row delegates binding to SecondHandRoomItemView.
            SecondHandRoomItemView shView = helper.getView(R.id.second_hand);
            shView.setData(item);
            // Hides the divider on the last data row: with one header, five items and no footer,
            // getItemCount is 6 and the last row's position 5 equals 6 - 0 - 1.
            shView.setShowBottomLine(helper.getBindingAdapterPosition() != getItemCount() - getFooterLayoutCount() - 1);
        }
    }

}
