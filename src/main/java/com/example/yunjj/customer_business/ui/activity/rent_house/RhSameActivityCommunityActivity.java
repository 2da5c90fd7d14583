/*
 * Shows a paged list of rental listings from one community, with dropdown menus for price, rental
 * mode, sort order and more attributes. Either start method puts the community and either a mode
 * preset or a set of room ids into the intent. initView reads them, builds the list and the four
 * menus, and sends the first request. Every menu change resets the view model's page to 1 and
 * calls createParam, which turns the current selection of all menus plus the view model's sort
 * value into one request. Results arrive through the appRhIndexList observer, which replaces the
 * list on page 1, appends on later pages and keeps the view model's page number and noMore flag
 * current for load-more.
 */
package com.example.yunjj.customer_business.ui.activity.rent_house;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.param.AppRentalPageParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectMore;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPrice;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.example.yunjj.customer_business.adapter.RHListAdapter;
import com.example.yunjj.customer_business.databinding.ActivityRhSameCommunityBinding;
import com.example.yunjj.customer_business.viewModel.rent_house.RHMainViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 *  相同小区的房源  全部房间  展示页面
 */
public class RhSameActivityCommunityActivity extends DefActivity {

    /**
     * Intent extra keys. SEARCH_TYPE is written only by the searchType starter, so a page opened
     * with room ids reads the default -1.
     */
    private static final String SEARCH_TYPE = "SEARCH_TYPE";
    private static final String SEARCH_COMMUNITY_ID = "SEARCH_COMMUNITY_ID";
    private static final String SEARCH_COMMUNITY_TITLE = "SEARCH_COMMUNITY_TITLE";

    // 全部房间序列号
    private static final String SEARCH_COMMUNITY_NEROOMIDS = "SEARCH_COMMUNITY_neRoomIds";

    private ActivityRhSameCommunityBinding binding;
    private RHListAdapter mAdapter;
    private RHMainViewModel viewModel;
    private DropdownMenuSelectPrice dropdownMenuSelectPrice;
    private DropdownMenuSelectStrings dropdownMenuSelectSort;
    private DropdownMenuSelectMore dropdownMenuSelectMore;
    private DropdownMenuSelectMore dropdownMenuSelectHouseType;
    /**
     * Mode preset from the intent: 0 preselects "不限" under 合租, 1 under 整租, and -1 (the default)
     * sends an unfiltered request. Any other value sends no first request at all.
     */
    private int searchType = -1;

    /**
     * Sent as the only entry of communityIds in every request built by createParam.
     */
    private int communityId = -1;
    private String communityTitle = "";
    // 全部房间序列号
    private ArrayList<Integer> neRoomIds;

    /**
     * Opens the page with a set of room ids that go out as neRoomIds on every request. No
     * SEARCH_TYPE extra is written, so searchType stays -1 and the first load uses no mode preset.
     */
    public static void start(Context context, int communityId, String communityTitle, ArrayList<Integer> neRoomIds) {
        Intent intent = new Intent(context, RhSameActivityCommunityActivity.class);
        intent.putExtra(SEARCH_COMMUNITY_ID, communityId);
        intent.putExtra(SEARCH_COMMUNITY_TITLE, communityTitle);
        intent.putIntegerArrayListExtra(SEARCH_COMMUNITY_NEROOMIDS, neRoomIds);
        context.startActivity(intent);
    }


    /**
     * @param searchType      0 合租方式    1 整租方式   -1  不限
     */
    public static void start(Context context, int communityId, String communityTitle, int searchType) {
        // The room-id extra is left unset here, so neRoomIds is null in every request from a page
        // opened this way.
        Intent intent = new Intent(context, RhSameActivityCommunityActivity.class);
        intent.putExtra(SEARCH_COMMUNITY_ID, communityId);
        intent.putExtra(SEARCH_COMMUNITY_TITLE, communityTitle);
        intent.putExtra(SEARCH_TYPE, searchType);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in a field because initView and the observer reach the views through
        // it.
        return binding = ActivityRhSameCommunityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        Intent intent = getIntent();

        if (intent != null) {
            searchType = intent.getIntExtra(SEARCH_TYPE, -1);
            communityId = intent.getIntExtra(SEARCH_COMMUNITY_ID, -1);
            communityTitle = intent.getStringExtra(SEARCH_COMMUNITY_TITLE);
            //  全部房间的 序列号
            neRoomIds = intent.getIntegerArrayListExtra(SEARCH_COMMUNITY_NEROOMIDS);

            // getStringExtra can return null; TextUtils.isEmpty covers null as well as "", so the
            // layout's own title stays in either case.
            if (!TextUtils.isEmpty(communityTitle)) {
                binding.topTitle.setTextTitle(communityTitle);
            }
        }


        // Order matters: createParam reads the view model and all four menus, and
        // initDropdownMenuSelectRegion sends the first request at its end, so the view model must
        // exist before the menus are built.
        initViewModel();
        initViewStyle();
        initDropdownMenuSelectRegion();
        initObserve();
    }

    /**
     * Preselects one entry of the 方式 menu and loads. Both lookups count positions in LinkedHashMap
     * insertion order, so if type is the second key of modeSource, typeIndex is 1. An unknown
     * title leaves titleIndex equal to the section's entry count.
     */
    private void selectModeSource(String title, String type) {
        LinkedHashMap<String, LinkedHashMap<String, String>> modeSource = RHMainViewModel.modeSource;
        Iterator<String> typeIterator = modeSource.keySet().iterator();
        int typeIndex = 0;
        while (typeIterator.hasNext()) {
            String key = typeIterator.next();
            if (TextUtils.equals(key, type)) {
                break;
            }
            typeIndex++;
        }

        // An unknown type returns here before the menu is touched, which also covers typeIndex
        // having run past the last key.
        LinkedHashMap<String, String> map = modeSource.get(type);
        if (map == null) return;
        Iterator<String> titleIterator = map.keySet().iterator();
        int titleIndex = 0;
        while (titleIterator.hasNext()) {
            String titleKey = titleIterator.next();
            if (TextUtils.equals(titleKey, title)) {
                break;
            }
            titleIndex++;
        }


        // typeIndex is the key's position in modeSource, which matches the section position only
        // because the house-type menu is built from modeSource in the same insertion order.
        MoreSelectBean moreSelectBean = dropdownMenuSelectHouseType.getAdapter().getData().get(typeIndex);
        moreSelectBean.getMoreItemAdapter().setPositionSelect(titleIndex, true);

        dropdownMenuSelectHouseType.titleShowHeight();
        // createParam() uses the current mPageNumber and does not reset it to 1 the way the menu
        // callbacks do.
        viewModel.appRentalPageList(createParam());
    }

    private void initViewModel() {
        // Activity-scoped, so the menus and this page share one view model; the city name and code
        // are copied from the logged-in user's settings.
        viewModel = getActivityScopeViewModel(RHMainViewModel.class);
        viewModel.cityName = AppUserUtil.getInstance().getCity();
        viewModel.cityId = AppUserUtil.getInstance().getCityCode();
    }


    private void initViewStyle() {
        // Only manual load-more is used. Each load-more asks for the page after the last one
        // received: after page 2 arrives, mPageNumber is 2 and this requests page 3.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.appRentalPageList(createParam(viewModel.mPageNumber + 1)));

        List<RHListModel> mDate = new ArrayList<>();

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RHListAdapter();
        //设置空布局
        NoneDataAgentView noneDataAgentView = new NoneDataAgentView(getActivity());
        noneDataAgentView.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_SECOND_HAND_ROOM);
        noneDataAgentView.setAgentInfo(null);
        mAdapter.setEmptyView(noneDataAgentView);

        mAdapter.setList(mDate);
        binding.rvList.setItemAnimator(null);
        binding.rvList.setAdapter(mAdapter);


        // A 15 dp gap. The first item gets no top offset and a 15 dp bottom, and every later item
        // gets 15 dp on both sides, so two neighbouring rows sit 30 dp apart.
        final int marginSize = DensityUtil.dp2px(15);
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = marginSize;
                }
                outRect.bottom = marginSize;
                // When a footer exists it occupies the last adapter position, and it gets no
                // spacing at all.
                if (mAdapter.getFooterLayoutCount() > 0 && parent.getChildAdapterPosition(view) == mAdapter.getItemCount() - 1) {
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        // Divider lines between rows. The footer count is read once here, while the adapter is
        // still new.
        binding.rvList.addItemDecoration(
                new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                        .lastLineShow(false)
                        .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                        .lineColor(Color.parseColor("#ffeeeeee"))
                        .lineMarginTop(marginSize)
                        .space(DensityUtil.dp2px(RhSameActivityCommunityActivity.this, 11))
                        .excludeFooterSize(mAdapter.getFooterLayoutCount())
                ));

    }


    private void initObserve() {


        viewModel.appRhIndexList.observe(this, new Observer<HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>> pageModelHttpResult) {
                handleDefaultLoad(pageModelHttpResult);

                // Load-more is finished before the null check, so the loading indicator also stops
                // when a response has no data.
                binding.refreshLayout.finishLoadMore();
                if (pageModelHttpResult == null || pageModelHttpResult.getData() == null) {
                    return;
                }
                PageModelWithExtra<RHListModel, RHListExtraModel> pageModel = pageModelHttpResult.getData();

                // The server's current page becomes the local page. For example, current 3 of 3
                // pages sets noMore and disables load-more, while current 2 of 3 leaves it
                // enabled.
                viewModel.mPageNumber = pageModel.getCurrent();
                if (viewModel.mPageNumber == pageModel.getPages()) {
                    viewModel.noMore = true;
                } else {
                    viewModel.noMore = false;
                }

                binding.refreshLayout.setEnableLoadMore(!viewModel.noMore);


                // Footers are cleared on every response.
                mAdapter.removeAllFooterView();
                // The toast shows only past page 1, so a result that fits on one page stays
                // silent.
                if (viewModel.noMore && viewModel.mPageNumber != 1) {
                    AppToastUtil.toast("没有更多了");
                }

                List<RHListModel> list = pageModel.getRecords();
                // Page 1 replaces the list. This covers every menu change, because each one sets
                // mPageNumber to 1 before loading.
                if (viewModel.mPageNumber == 1) {
                    mAdapter.setList(list);
                } else {
                    mAdapter.addData(list);
                }

                // Checked after the update. The new empty view carries the agent from the response
                // extra, or none when the extra is absent.
                if (mAdapter.getData().isEmpty()) {
                    //设置空布局
                    NoneDataAgentView noneDataAgentView = new NoneDataAgentView(getActivity());
                    noneDataAgentView.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_SECOND_HAND_ROOM);

                    mAdapter.setEmptyView(noneDataAgentView);
                    if (pageModel.getExtra() != null) {
                        noneDataAgentView.setAgentInfo(pageModel.getExtra().projectAgentVO);
                    } else {
                        noneDataAgentView.setAgentInfo(null);
                    }
                }
            }
        });

    }

    /**
     * Reuses the page currently held by the view model; callers reset it first when a fresh first
     * page is wanted.
     */
    private AppRentalPageParam createParam() {
        return createParam(viewModel.mPageNumber);
    }

    private AppRentalPageParam createParam(int pageNumber) {
        AppRentalPageParam param = new AppRentalPageParam();
        param.setPageNumber(pageNumber);
        // Fixed page size of 20, with the city taken from the user's current settings.
        param.setPageSize(20);
        param.setCityId(AppUserUtil.getInstance().getCityCode());
        // areaId is 0 and the community filter is a new one-element list holding communityId.
        param.areaId = (0);
        param.communityIds = (new ArrayList<Integer>() {{
            add(communityId);
        }});

        // ArrayList.remove(Object) drops only the first empty string from the price list.
        ArrayList<String> prices = dropdownMenuSelectPrice.getSumList();
        prices.remove("");
        param.unitPrices =(prices);
        // Sort code stored by the sort menu's callback.
        param.sort = (viewModel.sort);
        // Each filter is read by its section title in the 更多 menu, so these strings must match the
        // keys of titleSource.
        param.floor = (NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("楼层")));
        param.rentalPeriod = (NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("租期")));
        param.hasLift = (NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("电梯")));
        param.aspect = (NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("朝向")));
        param.decoration = (NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("装修")));
        param.houseFeature= (NumberUtil.transIntegerList(dropdownMenuSelectMore.getValueList("房源特色")));

        // Section 1 feeds jointlyRoomCount and section 0 feeds wholeRoomCount; positions follow
        // the key order of modeSource.
        ArrayList<String> joinRoom = dropdownMenuSelectHouseType.getAdapter().getData().get(1).getMoreItemAdapter().getValueList();
        ArrayList<String> wholeRoom = dropdownMenuSelectHouseType.getAdapter().getData().get(0).getMoreItemAdapter().getValueList();

        param.jointlyRoomCount = NumberUtil.transIntegerList(joinRoom);
        param.wholeRoomCount = NumberUtil.transIntegerList(wholeRoom);

        // Traced through the rules below: joint ["-1"] with whole empty gives jointly [] and whole
        // [-1]; joint with a pick such as "2" and whole empty gives jointly [2] and whole [-1];
        // joint ["-1"] with whole "3" gives jointly [] and whole [3]; picks on both sides without
        // "-1" pass through as parsed.
        if (joinRoom.contains("-1")) {
            param.jointlyRoomCount = new ArrayList<>();
            if (wholeRoom.isEmpty()) {
                param.wholeRoomCount = new ArrayList<Integer>() {{
                    add(-1);
                }};
            }
        }
        if (wholeRoom.contains("-1")) {
            param.wholeRoomCount = new ArrayList<>();
            if (joinRoom.isEmpty()) {
                param.jointlyRoomCount = new ArrayList<Integer>() {{
                    add(-1);
                }};
            }
        }
        // Whatever the earlier checks set, an empty side ends as [-1] here, unless the final check
        // clears both lists.
        if (joinRoom.isEmpty()) {

            param.jointlyRoomCount = new ArrayList<Integer>() {{
                add(-1);
            }};
        }
        if (wholeRoom.isEmpty()) {

            param.wholeRoomCount = new ArrayList<Integer>() {{
                add(-1);
            }};
        }


        // && binds tighter than ||: both sides holding "-1", or both sides empty, send two empty
        // lists.
        if (joinRoom.contains("-1") && wholeRoom.contains("-1") || joinRoom.isEmpty() && wholeRoom.isEmpty()) {
            param.jointlyRoomCount = new ArrayList<>();
            param.wholeRoomCount = new ArrayList<>();
        }

        //加入全部的房间序列号


        param.neRoomIds = neRoomIds;


        return param;
    }

    /**
     * Builds the four menus in the order 价格, 方式, 排序, 更多, then sends the first request.
     */
    private void initDropdownMenuSelectRegion() {


        ArrayList<MoreSelectBean> list1 = new ArrayList<>();
        // Each outer key of priceSource becomes a section title and its inner entries become
        // SelectBean(key, value) items. Keys and values are paired by index, which holds because
        // both arrays come from the same LinkedHashMap in insertion order.
        for (int i = 0; i < RHMainViewModel.priceSource.size(); i++) {
            MoreSelectBean moreSelectBean = new MoreSelectBean();
            String title = Arrays.asList(RHMainViewModel.priceSource.keySet().toArray(new String[]{})).get(i);
            moreSelectBean.setTitle(title);
            LinkedHashMap<String, String> map = RHMainViewModel.priceSource.get(title);
            if (map != null) {
                ArrayList<MoreSelectBean.SelectBean> moreSelectBeans = new ArrayList<>();
                List<String> keys = Arrays.asList(map.keySet().toArray(new String[]{}));
                List<String> values = Arrays.asList(map.values().toArray(new String[]{}));
                for (int j = 0; j < keys.size(); j++) {
                    moreSelectBeans.add(new MoreSelectBean.SelectBean(keys.get(j), values.get(j)));
                }
                moreSelectBean.setSelectBeans(moreSelectBeans);
            }
            list1.add(moreSelectBean);
        }


        // The callback ignores the bounds it receives and rebuilds the whole request from menu
        // state, starting again at page 1.
        dropdownMenuSelectPrice = new DropdownMenuSelectPrice(this, (left, right) -> {
            viewModel.mPageNumber = 1;
            viewModel.appRentalPageList(createParam());
        }, list1);
        dropdownMenuSelectPrice.isUnlimited = true;
        binding.vMenuView.addSelectItem("价格", dropdownMenuSelectPrice);

        ArrayList<MoreSelectBean> list2 = new ArrayList<>();
        // Same conversion for modeSource. Section positions equal key positions, which
        // selectModeSource and createParam rely on when they index the sections.
        for (int i = 0; i < RHMainViewModel.modeSource.size(); i++) {
            MoreSelectBean moreSelectBean = new MoreSelectBean();
            String title = Arrays.asList(RHMainViewModel.modeSource.keySet().toArray(new String[]{})).get(i);
            moreSelectBean.setTitle(title);
            LinkedHashMap<String, String> map = RHMainViewModel.modeSource.get(title);
            if (map != null) {
                ArrayList<MoreSelectBean.SelectBean> moreSelectBeans = new ArrayList<>();
                List<String> keys = Arrays.asList(map.keySet().toArray(new String[]{}));
                List<String> values = Arrays.asList(map.values().toArray(new String[]{}));
                for (int j = 0; j < keys.size(); j++) {
                    moreSelectBeans.add(new MoreSelectBean.SelectBean(keys.get(j), values.get(j)));
                }
                moreSelectBean.setSelectBeans(moreSelectBeans);
            }
            list2.add(moreSelectBean);
        }

        dropdownMenuSelectHouseType = new DropdownMenuSelectMore(this, () -> {
            viewModel.mPageNumber = 1;
            viewModel.appRentalPageList(createParam());
        }, list2);
        dropdownMenuSelectHouseType.isUnlimited = true;
        binding.vMenuView.addSelectItem("方式", dropdownMenuSelectHouseType);


        dropdownMenuSelectSort = new DropdownMenuSelectStrings(this, "默认排序", true, (adapter, view, position) -> {
            // The sort code is the position plus one: 默认排序 sends 1, and 面积由大至小 sends 5.
            viewModel.sort = (position + 1);
            viewModel.mPageNumber = 1;
            viewModel.appRentalPageList(createParam());
        }, new String[]{"默认排序", "价格由低至高", "价格由高至低", "面积由小至大", "面积由大至小"});

        dropdownMenuSelectSort.setShowLine(false).setBoxHeight(48);
        binding.vMenuView.addSelectItem("排序", dropdownMenuSelectSort);


        ArrayList<MoreSelectBean> list = new ArrayList<>();
        // Same conversion for titleSource. Its section titles are the names createParam passes to
        // getValueList.
        for (int i = 0; i < RHMainViewModel.titleSource.size(); i++) {
            MoreSelectBean moreSelectBean = new MoreSelectBean();
            String title = Arrays.asList(RHMainViewModel.titleSource.keySet().toArray(new String[]{})).get(i);
            moreSelectBean.setTitle(title);
            LinkedHashMap<String, String> map = RHMainViewModel.titleSource.get(title);
            if (map != null) {
                ArrayList<MoreSelectBean.SelectBean> moreSelectBeans = new ArrayList<>();
                List<String> keys = Arrays.asList(map.keySet().toArray(new String[]{}));
                List<String> values = Arrays.asList(map.values().toArray(new String[]{}));
                for (int j = 0; j < keys.size(); j++) {
                    moreSelectBeans.add(new MoreSelectBean.SelectBean(keys.get(j), values.get(j)));
                }
                moreSelectBean.setSelectBeans(moreSelectBeans);
            }
            list.add(moreSelectBean);
        }


        dropdownMenuSelectMore = new DropdownMenuSelectMore(this, () -> {
            viewModel.mPageNumber = 1;
            viewModel.appRentalPageList(createParam());
        }, list);
        binding.vMenuView.addSelectItem("更多", dropdownMenuSelectMore);


        // The first request is sent here, once every menu exists, because createParam reads all of
        // them.
        switch (searchType) {
            case -1:
                viewModel.appRentalPageList(createParam());
                break;
            case 0:
                selectModeSource("不限", "合租");
                break;
            case 1:
                selectModeSource("不限", "整租");
                break;
        }

    }

}
