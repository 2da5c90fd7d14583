/*
 * Shows the second-hand listings of one community in a paged, pull-to-refresh list, with price,
 * room-count, sort and "more" dropdown filters. The launching intent's IDs, name and list type are
 * copied into a ViewModel, which runs each request through HttpService.executeHttp and publishes
 * loading and result states through one LiveData. The observer of that LiveData replaces the list
 * on page 1, appends later pages, and toggles load-more from the page counts. The first load uses
 * getList without filters. Refresh, load-more and every filter change rebuild the request through
 * createParam, which reads the dropdowns' current selections.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.param.ShProjectPageListParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.router.customer.ISecondHand;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectHouseType;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectMore;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPrice;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.SHListSampleAdapter;
import com.example.yunjj.customer_business.databinding.ActivityShsameCommunityProjectBinding;
import com.example.yunjj.customer_business.viewModel.second_hand.SHMainViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SHSameCommunityProjectActivity extends DefActivity{

    /**
     * Extra keys written by start and read back in onCreate, so both sides must use the same
     * constants.
     */
    private static final String KEY_SH_ID = "key_sh_id";
    private static final String KEY_COMMUNITY_ID = "key_community_id";
    private static final String KEY_COMMUNITY_NAME = "key_community_name";
    private static final String KEY_COMMUNITY_LIST_TYPE = "key_community_list_type";

    /**
     * Packs the four values as extras and launches from the given context. onCreate falls back to
     * 0 for the IDs and to 1 for listType when an extra is absent.
     */
    public static void start(Context from, int shId, int communityId, String communityName, int listType){
        Intent intent = new Intent(from, SHSameCommunityProjectActivity.class);
        intent.putExtra(KEY_SH_ID, shId);
        intent.putExtra(KEY_COMMUNITY_ID, communityId);
        intent.putExtra(KEY_COMMUNITY_NAME, communityName);
        intent.putExtra(KEY_COMMUNITY_LIST_TYPE, listType);

        from.startActivity(intent);
    }

    private ActivityShsameCommunityProjectBinding binding;
    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field because onCreate, the observers and getEmptyView's callers reach the
        // views through it after this returns.
        binding = ActivityShsameCommunityProjectBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Holds the request state. The identifiers come from the intent, current and pages mirror the
     * last successful server page, and sort is the 1-based index picked in the sort dropdown.
     */
    public static class SameCommunityProViewModel extends ViewModel {
        public int shId;
        public int communityId;
        public String communityName;
        public int listType;

        /**
         * current starts at 1 and is overwritten from each successful response, so load-more asks
         * for current + 1.
         */
        public int current = 1;
        public int pages;
        public int sort = 1;
        public int pageSize = 20;

        /**
         * The activity treats a null value here as false, which disables load-more.
         */
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

        /**
         * Single channel for both request methods. The activity reads this private field directly,
         * which Java permits from the enclosing class.
         */
        private MutableLiveData<HttpResult<PageModelWithExtra<ShProjectDetailModel, AgentListBean>>> getShProjectPageList =
                new MutableLiveData<>();

        /**
         * Sends the already-built param. When showDialog is true a loading state is posted first,
         * then the call's outcome is posted to the same LiveData.
         */
        public void appShIndexShProject(boolean showDialog, ShProjectPageListParam param) {
            HttpService.executeHttp(() -> {
                if (showDialog) {
                    HttpUtil.sendLoad(getShProjectPageList);
                }
                Call<Model<PageModelWithExtra<ShProjectDetailModel, AgentListBean>>> call =
                        HttpService.getRetrofitService().getShProjectPageList(param);

                HttpUtil.sendResult(getShProjectPageList, call);
            });
        }

        /**
         * Builds its request with sort 1, the shProjectId, and no dropdown filters.
         * Only the first load goes through here, while pull-to-refresh, load-more and the
         * dropdown callbacks use createParam instead.
         */
        public void getList(boolean showDialog, int pageNumber) {
            HttpService.executeHttp(() -> {
                ShProjectPageListParam param = new ShProjectPageListParam();
                param.setPageNumber(pageNumber);
                param.setPageSize(pageSize);
                param.setCommunityId(communityId);
                param.setShProjectId(shId);
                param.setListType(listType);
                // The city is read from AppUserUtil at request time, not from the intent. areaId
                // is fixed at 0 here and in createParam.
                param.setCityId(AppUserUtil.getInstance().getCityCode());
                param.setAreaId(0);
                param.setSort(1);
                if (showDialog) {
                    HttpUtil.sendLoad(getShProjectPageList);
                }
                Call<Model<PageModelWithExtra<ShProjectDetailModel, AgentListBean>>> call =
                        HttpService.getRetrofitService().getShProjectPageList(param);

                HttpUtil.sendResult(getShProjectPageList, call);
            });
        }
    }

    private SameCommunityProViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent values are reassigned on every onCreate, overwriting whatever the ViewModel
        // held.
        viewModel = getActivityScopeViewModel(SameCommunityProViewModel.class);
        Intent intent = getIntent();
        viewModel.shId = intent.getIntExtra(KEY_SH_ID, 0);
        viewModel.communityId = intent.getIntExtra(KEY_COMMUNITY_ID, 0);
        viewModel.communityName = intent.getStringExtra(KEY_COMMUNITY_NAME);
        // listType defaults to 1 when the extra is missing. communityName may be null and goes to
        // the title as-is.
        viewModel.listType = intent.getIntExtra(KEY_COMMUNITY_LIST_TYPE, 1);

        binding.titleView.setTextTitle(viewModel.communityName);

        // 下拉刷新 / 上拉加载
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one the server confirmed. Because current only
                // advances in the observer on success, a failed load-more requests the same page
                // again next time.
                viewModel.appShIndexShProject(false, createParam(viewModel.current + 1));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refetches page 1 with the current dropdown selections. The observer's page-1
                // branch then replaces the whole list.
                viewModel.appShIndexShProject(false, createParam(1));
            }
        });

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        sampleAdapter = new SHListSampleAdapter();
        binding.recyclerview.setAdapter(sampleAdapter);
        // 分割线. 间隔17dp
        ItemDecorationLine decorationLine = new ItemDecorationLine(
                new ItemDecorationLine.OnLineConfigs()
                        .lastLineShow(false)
                        .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                        .lineColor(Color.parseColor("#ffeeeeee"))
                        .space(DensityUtil.dp2px(this, 17f))
        );
        binding.recyclerview.addItemDecoration(decorationLine);

        // The observer is attached before the first request below is issued.
        bindObserve();

        // 请求数据
        viewModel.getList(true, 1);

        // The dropdown fields are assigned only inside this call. The refresh listener registered
        // above reaches createParam only when a gesture fires it.
        initDropdownMenuSelectRegion();
    }

    private SHListSampleAdapter sampleAdapter;
    /**
     * Read only to preselect price and room-count options. While it is null, every option starts
     * unselected.
     */
    private ISecondHand.SecondHandRoom mSecondHandRoom;
    private void initDropdownMenuSelectRegion() {
        // 1. 价格
        ArrayList<MoreSelectBean> priceSelectBeanList = new ArrayList<>();
        // Rebuilds the key array on every pass and takes the i-th key, so the groups follow the
        // map's iteration order.
        for (int i = 0; i < SHMainViewModel.priceSource.size(); i++) {
            MoreSelectBean priceBean = new MoreSelectBean();
            List<String> titleList = Arrays.asList(SHMainViewModel.priceSource.keySet().toArray(new String[0]));
            String title = titleList.get(i);
            priceBean.setTitle(title);
            Map<String, String> contentList = SHMainViewModel.priceSource.get(title);
            if (contentList != null) {
                List<MoreSelectBean.SelectBean> contents = new ArrayList<>();
                List<String> keyList = Arrays.asList(contentList.keySet().toArray(new String[0]));
                // Keys and values are paired by index, relying on keySet and values of the same
                // map iterating in the same order.
                List<String> contentStrList = Arrays.asList(contentList.values().toArray(new String[0]));
                for (int j = 0; j < keyList.size(); j++) {
                    // Preselection applies only when the filter type is SUM_PRICE. An option is
                    // marked when its key equals the filter content.
                    if(mSecondHandRoom != null && mSecondHandRoom.getFilterType() == ISecondHand.SecondHandRoom.SUM_PRICE ){
                        contents.add(new MoreSelectBean.SelectBean(keyList.get(j), contentStrList.get(j),
                                mSecondHandRoom.getFilterTypeContent().equals(keyList.get(j))));
                    }else{
                        contents.add(new MoreSelectBean.SelectBean(keyList.get(j), contentStrList.get(j)));
                    }
                }
                priceBean.setSelectBeans(contents);
            }
            priceSelectBeanList.add(priceBean);
        }
        // The callback ignores the lists it receives, because createParam reads the same
        // selections back from dropdownMenuSelectPrice. current is reset to 1 so that
        // createParam() requests the first page.
        dropdownMenuSelectPrice = new DropdownMenuSelectPrice(this, (sumList, unitList) -> {
            viewModel.current = 1;
            viewModel.appShIndexShProject(true, createParam());
        }, priceSelectBeanList);
        binding.vMenuView.addSelectItem("价格", dropdownMenuSelectPrice);

        // 2. 户型
        MoreSelectBean houseTypeBean = new MoreSelectBean();
        List<String> houseTypeTitleList = Arrays.asList(SHMainViewModel.houseTypeSource.keySet().toArray(new String[0]));
        // Only the first house-type group is used. An empty houseTypeSource would make get(0)
        // throw.
        String htTitle = houseTypeTitleList.get(0);
        houseTypeBean.setTitle(htTitle);
        Map<String, String> houseTypeContentList = SHMainViewModel.houseTypeSource.get(htTitle);
        if (houseTypeContentList != null) {
            List<MoreSelectBean.SelectBean> contents = new ArrayList<>();
            List<String> keyList = Arrays.asList(houseTypeContentList.keySet().toArray(new String[0]));
            List<String> contentStrList = Arrays.asList(houseTypeContentList.values().toArray(new String[0]));
            for (int j = 0; j < keyList.size(); j++) {
                String key = keyList.get(j);
                // Same preselection rule as price, keyed on ROOM_NUM instead.
                if(mSecondHandRoom != null &&  mSecondHandRoom.getFilterType() == ISecondHand.SecondHandRoom.ROOM_NUM){
                    //进来页面需要选中对应的按钮
                    contents.add(new MoreSelectBean.SelectBean(key, contentStrList.get(j),
                            mSecondHandRoom.getFilterTypeContent().equals(key)));
                }else{
                    contents.add(new MoreSelectBean.SelectBean(key, contentStrList.get(j)));
                }

            }
            houseTypeBean.setSelectBeans(contents);
        }
        dropdownMenuSelectHouseType = new DropdownMenuSelectHouseType(this, () -> {
            viewModel.current = 1;
            viewModel.appShIndexShProject(true, createParam());
        }, houseTypeBean);
        binding.vMenuView.addSelectItem("户型", dropdownMenuSelectHouseType);

        // 3. 排序
        DropdownMenuSelectStrings dropdownMenuSelectStrings =
                new DropdownMenuSelectStrings(this, "默认排序", true,
                        (strings, text, position) -> {
                            // Position 0 is the default label and maps to sort 1, which matches
                            // the ViewModel's initial sort. For example, the third label at
                            // position 2 sends sort 3.
                            viewModel.sort = position + 1;
                            viewModel.current = 1;
                            viewModel.appShIndexShProject(true, createParam());
                        },
                        "默认排序", "总价由低至高", "总价由高至低", "单价由低至高", "单价由高至低");
        dropdownMenuSelectStrings.setShowLine(false).setBoxHeight(48);
        binding.vMenuView.addSelectItem("排序", dropdownMenuSelectStrings);

        // 4. 更多
        ArrayList<MoreSelectBean> moreSelectBeanList = new ArrayList<>();
        // Unlike price and room count, these groups never get a preselected option.
        for (int i = 0; i < SHMainViewModel.titleSource.size(); i++) {
            MoreSelectBean moreSelectBean = new MoreSelectBean();
            List<String> titleList = Arrays.asList(SHMainViewModel.titleSource.keySet().toArray(new String[0]));
            String title = titleList.get(i);
            moreSelectBean.setTitle(title);
            Map<String, String> contentList = SHMainViewModel.titleSource.get(title);
            if (contentList != null) {
                List<MoreSelectBean.SelectBean> contents = new ArrayList<>();
                List<String> keyList = Arrays.asList(contentList.keySet().toArray(new String[0]));
                List<String> contentStrList = Arrays.asList(contentList.values().toArray(new String[0]));
                for (int j = 0; j < keyList.size(); j++) {
                    contents.add(new MoreSelectBean.SelectBean(keyList.get(j), contentStrList.get(j)));
                }
                moreSelectBean.setSelectBeans(contents);
            }
            moreSelectBeanList.add(moreSelectBean);
        }
        // Like the other filters, this callback resets to page 1 and refetches with a loading
        // state.
        dropdownMenuSelectMore = new DropdownMenuSelectMore(this, () -> {
            dropdownMenuSelectMore.getTextList("房源特色");
            dropdownMenuSelectMore.getTextList("朝向");
            viewModel.current = 1;
            viewModel.appShIndexShProject(true, createParam());
        }, moreSelectBeanList);
        binding.vMenuView.addSelectItem("更多", dropdownMenuSelectMore);
        binding.vMenuView.animDelay = 350;
    }

    /**
     * Assigned in initDropdownMenuSelectRegion and read by createParam for every filtered request.
     */
    private DropdownMenuSelectPrice dropdownMenuSelectPrice;
    private DropdownMenuSelectHouseType dropdownMenuSelectHouseType;
    private DropdownMenuSelectMore dropdownMenuSelectMore;

    private void bindObserve() {
        viewModel.getShProjectPageList.observe(this, response -> {
            // Runs before the null and loading checks, so it receives every state, including the
            // loading one posted when showDialog is true.
            handleDefaultLoad(response);

            if (response == null || response.isLoad()) {
                return;
            }

            // Both indicators are stopped because refresh and load-more share this LiveData and
            // the observer cannot tell which one started the request.
            if (response.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            // Created once, on the first non-loading response, and reused afterwards.
            if(!sampleAdapter.hasEmptyView()){
                sampleAdapter.setEmptyView(getEmptyView());
            }

            if (response.isSuccess() && response.getData() != null) {
                // Assigning a PageModelWithExtra to a PageModel means only the page fields are
                // read here, and the extra payload is not used.
                PageModel<ShProjectDetailModel> pageModel = response.getData();
                // current and pages follow the page the server returned, not the page that was
                // requested.
                viewModel.current = pageModel.getCurrent();
                viewModel.pages = pageModel.getPages();

                List<ShProjectDetailModel> effectiveSecondHandModelList = pageModel.getRecords();

                // 第 1 页替换列表，其余页追加
                if (pageModel.getCurrent() <= 1) {
                    // Page 1 replaces everything, even when records are empty or null. A later
                    // empty page leaves the list unchanged.
                    sampleAdapter.setList(effectiveSecondHandModelList);
                } else {
                    if (effectiveSecondHandModelList != null && !effectiveSecondHandModelList.isEmpty()) {
                        sampleAdapter.addData(effectiveSecondHandModelList);
                    }
                }

                // For example, current 2 of 3 pages keeps load-more on, while current 3 of 3 turns
                // it off.
                boolean loadMore = pageModel.getCurrent() < pageModel.getPages();
                binding.refreshLayout.setEnableLoadMore(loadMore);
            }
        });

        // 上拉加载更多
        viewModel.enableLoadMore.observe(this, isEnable -> {
            // A null value counts as false.
            binding.refreshLayout.setEnableLoadMore(isEnable != null && isEnable);
        });
    }

    /**
     * Placeholder that the adapter shows when the list has no items.
     */
    private View getEmptyView() {
        NoneDataView view = new NoneDataView(this);
        view.setNoneImageResource(R.mipmap.sh_property_blank);
        view.setNoneText("暂无内容");
        view.setNoneTextColor(getResources().getColor(R.color.color_333333));
        return view;
    }

    /**
     * The dropdown callbacks set current to 1 just before calling this, so those requests fetch
     * page 1.
     */
    private ShProjectPageListParam createParam(){
        return createParam(viewModel.current);
    }

    /**
     * Reads every dropdown, so it may only run after initDropdownMenuSelectRegion has assigned
     * them. In the shown code it is called from dropdown, refresh and load-more callbacks. The page size is fixed at
     * 20 here instead of read from the ViewModel.
     */
    private ShProjectPageListParam createParam(int current){

        ShProjectPageListParam param = new ShProjectPageListParam();
        param.setPageNumber(current);
        param.setPageSize(20);
        param.setCommunityId(viewModel.communityId);
        param.setShProjectId(viewModel.shId);
        param.setListType(viewModel.listType);
        param.setCityId(AppUserUtil.getInstance().getCityCode());
        param.setAreaId(0);
        // Total and unit price ranges come separately from the price dropdown's current
        // selections.
        param.setSumPrices(dropdownMenuSelectPrice.getSumList());
        param.setUnitPrices(dropdownMenuSelectPrice.getUnitList());
        param.setSort(viewModel.sort);
        // The more-menu groups are requested by their title strings.
        param.setBuildAreas(dropdownMenuSelectMore.getValueList("建筑面积"));
        param.setRoomAges(dropdownMenuSelectMore.getValueList("房龄"));
        // Floor, lift, decoration, feature and room-count values go through
        // NumberUtil.transIntegerList. Areas, ages and aspect are sent as string lists, and aspect
        // is written straight to its field.
        param.setFloor(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("楼层")));
        param.setHasLift(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("电梯")));

        param.aspect = dropdownMenuSelectMore.getValueList("朝向");
        param.setDecoration(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("装修")));

        param.setHouseFeature(NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("房源特色")));
        // Room counts come from the house-type dropdown's adapter, not from the more menu.
        param.setRoomCount(NumberUtil.transIntegerList(dropdownMenuSelectHouseType.getAdapter().getValueList()));

        return param;
    }

}
