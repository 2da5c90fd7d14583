/*
 * Shows a paged list of new-home projects with deal prices under a fading title bar, filtered by a
 * selection panel. Each fetch builds a fresh request from the panel's current picks plus pageNo
 * and pageSize and passes it to CheckPriceViewModel. The public refresh and reqError methods take
 * the response or the failure and update the view model's shared datas list, which the adapter
 * draws. Pull-to-refresh, filter changes and load-more move pageNo, and pageTotal from the last
 * response caps load-more. A running scroll offset fades the title bar in over the first 400
 * pixels, and the filter tabs open the panel placed under the banner's search box.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.DealPriceProjectListExtraBean;
import cn.calmeto.http.model.DealPriceProjectListModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.param.DealPriceProjectListParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.listener.SelectBrokerSellTypeListener;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.view.SelectSellRoomContentView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.CheckPriceTabAdapter;
import com.example.yunjj.customer_business.bean.CheckLowPriceTabData;
import com.example.yunjj.customer_business.databinding.FragmentCheckLowPriceBinding;
import com.example.yunjj.customer_business.ui.activity.CheckPriceSearchActivity;
import com.example.yunjj.customer_business.viewModel.CheckPriceViewModel;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ShapeTools;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckLowPriceFragment extends BaseFragment {

    public static final String TAG = "CheckLowPriceFragment";

    /**
     * Keeps its own reference so the index listener can re-enable scrolling and getSelectTopSize
     * can ask for the visible item range.
     */
    private ScrollLinearLayoutManager linearLayoutManager;

    private static final String IS_SHOW_BACK_ICON = "isShowBackIcon";

    private FragmentCheckLowPriceBinding binding;
    private Context context;
    /**
     * Deal-price count from the last response's extra block; shown in the toast on a first-page
     * load and kept from the previous response when extra is null.
     */
    private Integer priceNum = 0;//总成交量
    /**
     * Running vertical scroll distance in pixels, built by adding each dy; it drives the title bar
     * fade in onScrolled.
     */
    private int offset;
    /**
     * Page count reported by the last response; onLoadMore only asks for another page while pageNo
     * is below it.
     */
    private Integer pageTotal = 1;
    /**
     * Set after a response or after the banner is measured, so the next scroll event replaces the
     * summed offset with the RecyclerView's own computed offset; it is then cleared.
     */
    private boolean isTop;
    /**
     * True for pull-to-refresh and false for load-more; reqError reads it to decide whether to
     * step pageNo back.
     */
    private boolean isRefresh = true;
    private Integer pageSize = 20;
    private Integer pageNo = 1;
    private CheckPriceTabAdapter adapter;

    /**
     * One shared placeholder row for the empty state, so refresh can remove it and add it again
     * without creating duplicates.
     */
    private CheckLowPriceTabData noneItem = new CheckLowPriceTabData(CheckLowPriceTabData.ITEM_NONE);

    private boolean isShowBackIcon;
    private boolean isSearch;

    /**
     * Syncs the selected tab between the sticky tab bar and the banner's tabs in the adapter. An
     * index of -1 means nothing is selected, and vertical scrolling of the list is turned back on.
     */
    private SelectSellRoomContentView.SelectIndexListener selectIndexListener = new SelectSellRoomContentView.SelectIndexListener() {
        @Override
        public void selectIndex(int index) {
            binding.selectSellTypeView.changeSelectIndex(index);
            adapter.setSelectTypeIndex(index);
            adapter.notifyDataSetChanged();

            if(index == -1){

                linearLayoutManager.setCanVerticalScroll(true);
            }
        }
    };

    /**
     * Any filter change starts from the first page again. Because refresh sees current page 1, it
     * clears the list and rebuilds it.
     */
    private SelectSellRoomContentView.SelectChangeListener selectChangeListener = new SelectSellRoomContentView.SelectChangeListener() {
        @Override
        public void selectChange() {
            pageNo = 1;
            getViewModel().getDealPriceProjectList(createParam());
        }
    };

    /**
     * Shared by the sticky tab bar and the adapter's banner tabs. Each tab first tells the panel
     * where its top should be, then opens the matching section.
     */
    private SelectBrokerSellTypeListener selectBrokerSellTypeListener = new SelectBrokerSellTypeListener() {
        @Override
        public void selectLocation() {
            binding.selectContentView.setTopSize(getSelectTopSize());
            binding.selectContentView.selectLocation();
        }

        @Override
        public void selectPrice() {
            binding.selectContentView.setTopSize(getSelectTopSize());
            binding.selectContentView.selectPrice();
        }

        @Override
        public void selectRoomType() {
            binding.selectContentView.setTopSize(getSelectTopSize());
            binding.selectContentView.selectRoomType();
        }

        @Override
        public void selectCategory() {
            binding.selectContentView.setTopSize(getSelectTopSize());
            binding.selectContentView.selectCategory();
        }

        @Override
        public void selectSort() {
            binding.selectContentView.setTopSize(getSelectTopSize());
            binding.selectContentView.selectSort();
        }
    };

    @Override
    public CheckPriceViewModel getViewModel() {
        return createViewModel(CheckPriceViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCheckLowPriceBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        initListener();

        // Context is cached here because gotoSearch starts the search screen with it later.
        context = getContext();
        ShapeTools.setBackgroundOfVersion(binding.layoutToSearch,
                ShapeTools.createRectangle(context, Color.parseColor("#F9F9F9"),
                        Color.parseColor("#F9F9F9"), 1, DensityUtil.dp2px(context, 22)));
        Bundle bundle = getArguments();
        // With no arguments the back icons are always shown. With arguments they are shown only
        // when the flag is true, which is also the default if the key is absent; when false they
        // keep the layout's own visibility.
        if (bundle != null) {
            isShowBackIcon = bundle.getBoolean(IS_SHOW_BACK_ICON, true);
            if (isShowBackIcon) {
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivWhiteBack.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.ivWhiteBack.setVisibility(View.VISIBLE);
        }
        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1 and marks the request as a refresh, so a
                // failure leaves pageNo alone.
                pageNo = 1;
                isRefresh = true;
                getViewModel().getDealPriceProjectList(createParam());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: with pageTotal 3 and pageNo 3, no request is sent; the footer is closed
                // and a "all data loaded" toast is shown.
                if(pageNo < pageTotal){
                    pageNo++;
                    getViewModel().getDealPriceProjectList(createParam());
                }else {
                    binding.refreshLayout.finishLoadMore();
                    AppToastUtil.toast("数据加载完毕");
                }
            }
        });
        // The adapter draws the view model's datas list directly, so refresh edits that list in
        // place and then notifies the adapter. The send text for the menu comes from the current
        // filter picks.
        adapter = new CheckPriceTabAdapter(getViewModel().datas) {
            @Override
            public String getSendText() {
                return getMenuSendText();
            }
        };

        binding.selectSellTypeView.setListener(selectBrokerSellTypeListener);
        linearLayoutManager = new ScrollLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setSelectSpecialTypeListener(selectBrokerSellTypeListener);
        // Fades the title bar in step with the scroll position. Below 10 pixels the header image
        // shows fully, above 400 the bar is solid white with light status icons, and between them
        // it blends.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is added before the isTop check, so right after a reload the sum is thrown
                // away in favour of computeVerticalScrollOffset, which starts the count again from
                // the real position.
                CheckLowPriceFragment.this.offset += dy;
                if (isTop) {
                    offset = recyclerView.computeVerticalScrollOffset();
                }
                isTop = false;
                int itemCount = recyclerView.getAdapter().getItemCount();
                int height = recyclerView.getHeight();
                Log.e("onScrolled", "offset: " + offset +
                        "  dx: " + dx +
                        "  dy: " + dy +
                        "  itemCount: " + itemCount +
                        "  height: " + height +
                        "  computeVerticalScrollOffset: " + recyclerView.computeVerticalScrollOffset());
                // Past 400 pixels the sticky tab bar and search box appear, so getSelectTopSize
                // will return 0 and the panel opens at the top.
                if (offset > 400) {//展现白色导航栏
                    binding.flTitle.setBackgroundColor(Color.WHITE);
                    binding.flTitle.getBackground().mutate().setAlpha(255);
                    binding.flTitle.setVisibility(View.VISIBLE);
                    binding.statusBarView.setBackgroundColor(Color.WHITE);
                    binding.statusBarView.setAlpha(1);
                    binding.statusBarView.setVisibility(View.VISIBLE);
                    binding.selectSellTypeView.setVisibility(View.VISIBLE);
                    binding.layoutToSearch.setVisibility(View.VISIBLE);
                    if (getActivity() != null) {
                        StatusBarUtil.setLightMode(getActivity());
                    }
                } else if (offset < 10) {//完全展现图片
                    // Near the top the sticky tabs and search box hide, since the banner row shows
                    // its own copies.
                    binding.statusBarView.setAlpha(0f);
                    binding.selectSellTypeView.setVisibility(View.GONE);
                    binding.layoutToSearch.setVisibility(View.GONE);
                    binding.flTitle.getBackground().mutate().setAlpha(0);
                    binding.ivShareWhite.setAlpha(1f);
                    binding.ivShareWhite.setVisibility(View.VISIBLE);
                    binding.ivWhiteBack.setAlpha(1f);
                    binding.ivWhiteBack.setVisibility(View.VISIBLE);
                    if (getActivity() != null) {
                        StatusBarUtil.setDarkMode(getActivity());
                    }
                } else {//半透明导航栏
                    // Blend zone. Example: offset 200 gives bar alpha (int)(200*255/400)=127,
                    // white icon alpha (400-200)/400=0.5 and status bar alpha 0.5.
                    binding.flTitle.setBackgroundColor(Color.WHITE);
                    binding.flTitle.getBackground().mutate().setAlpha((int) (offset * 255f / 400));
                    binding.flTitle.setVisibility(View.VISIBLE);
                    binding.ivShareWhite.setAlpha((400 - offset * 1f) / 400);
                    binding.ivWhiteBack.setAlpha((400 - offset * 1f) / 400);
                    binding.statusBarView.setBackgroundColor(Color.WHITE);
                    binding.statusBarView.setAlpha(offset * 1f / 400);
                    binding.statusBarView.setVisibility(View.VISIBLE);
                    binding.selectSellTypeView.setVisibility(View.GONE);
                    binding.layoutToSearch.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        binding.selectContentView.setFromHouse(true);
        binding.selectContentView.setChangeListener(selectChangeListener);
        binding.selectContentView.setSelectIndexListener(selectIndexListener);
        // -1 starts with no tab selected, the same value the index listener uses to mean "closed".
        binding.selectSellTypeView.changeSelectIndex(-1);
        createParam().setPageSize(getViewModel().pageSize);
        getViewModel().getCityList();
        binding.selectSellTypeView.setListener(selectBrokerSellTypeListener);
        // The panel starts on the user's stored city, so the first createParam call sends that
        // city id.
        binding.selectContentView.setCityId(AppUserUtil.getInstance().getCityCode());
        getViewModel().getDealPriceProjectList(createParam());
        if (getActivity() != null) {
            StatusBarUtil.setDarkMode(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an event with the position label for this list each time the screen comes back to
        // the front.
        CustomerEventBuild.put("discount_project", new CustomerEventBuild().map("pos","新房折扣下方楼盘").create());
    }

    private void initListener() {
        binding.ivShare.setOnClickListener(this::toShare);
        binding.ivShareWhite.setOnClickListener(this::toShare);
        binding.ivBack.setOnClickListener(this::onBack);
        binding.ivWhiteBack.setOnClickListener(this::onBack);
        binding.layoutToSearch.setOnClickListener(this::gotoSearch);
    }

    private void toShare(View view) {
        // The debounce check drops repeat taps. When DefActivity.toLoginPage returns true, sharing
        // stops there; otherwise a logged-in user shares and a guest is sent to one-key login.
        if (!DebouncedHelper.isDeBounceTrack(view))
            return;
        if (DefActivity.toLoginPage(getActivity())) {
            return;
        }
        if (getActivity() != null) {
            if (AppUserUtil.isLogin()) {
                ShareWxMiniStart.shareCheckPrice(getActivity(), R.mipmap.icon_customer_check_price_share);
            } else {
                UserOneKeyLoginActivity.start(getActivity(), false);
            }
        }
    }

    private void onBack(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view))
            return;
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Debounced like the other buttons; it sends two analytics events before opening the search
     * screen.
     */
    private void gotoSearch(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view))
            return;
        CustomerEventBuild.send("search_project");
        CustomerEventBuild.put("discount_project", new CustomerEventBuild().map("pos","完成搜索楼盘").create());
        CheckPriceSearchActivity.start(context);
    }

    /**
     * True only when at least one ITEM_ROOM row exists. Banner and placeholder rows do not count,
     * so a list holding just the banner is treated as empty.
     */
    private boolean hasData() {
        if (getViewModel().datas == null || getViewModel().datas.isEmpty()) {
            return false;
        }
        int i = 0;
        for (CheckLowPriceTabData data : getViewModel().datas) {
            if (data.getType() == CheckLowPriceTabData.ITEM_ROOM) {
                i++;
            }
        }
        return i > 0;
    }

    /**
     * Closes both loading indicators, stores paging state in this fragment and in the view model,
     * then updates the shared list. A first page clears the list and puts the banner back on top;
     * later pages append. The placeholder is always removed and added back at the end only if no
     * project row is left.
     */
    public void refresh(PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean> response) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // Makes the next scroll event resync offset from the RecyclerView, because the list
        // content has just changed.
        isTop = true;
        pageTotal = response.getPages();
        if (response.getExtra() != null) {
            priceNum = response.getExtra().getPriceCount();
            adapter.mAgentListBean = response.getExtra().getAgent();
        }
        getViewModel().currentPage = response.getCurrent();
        getViewModel().totalPage = response.getPages();

        List<DealPriceProjectListModel> list = response.getRecords();

        // Example: a response with current 1 and total 12 clears old rows, adds the banner and
        // toasts that 12 projects were found along with the stored deal-price count.
        if(getViewModel().currentPage == 1){
            getViewModel().datas.clear();
            getViewModel().datas.add(new CheckLowPriceTabData(CheckLowPriceTabData.ITEM_BANNER));
            AppToastUtil.toast("共找到" + response.getTotal() + "个楼盘\n" + priceNum + "条成交价");
        }

        if (list != null && !list.isEmpty()) {
            for (DealPriceProjectListModel model : list) {
                CheckLowPriceTabData data = new CheckLowPriceTabData(CheckLowPriceTabData.ITEM_ROOM, model);
                getViewModel().datas.add(data);
            }
            // The placeholder is removed before the check and re-added afterwards, so it always
            // ends up last, below any rows appended.
            getViewModel().datas.remove(noneItem);
            if (!hasData()) {
                getViewModel().datas.add(noneItem);
            }
            adapter.notifyDataSetChanged();
        } else {
            getViewModel().datas.remove(noneItem);
            if (!hasData()) {
                getViewModel().datas.add(noneItem);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure, the loading indicators are stopped and a failed load-more steps pageNo back to
     * its previous page. The existing rows are left as they were.
     */
    public void reqError() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isRefresh && pageNo > 1) {
            pageNo--;
        }
    }

    /**
     * The flag is stored under the back-icon key that initView reads to decide whether the back
     * buttons show.
     */
    public static CheckLowPriceFragment newInstance(boolean isDefaultIcon) {
        CheckLowPriceFragment fragment = new CheckLowPriceFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_SHOW_BACK_ICON, isDefaultIcon);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the screen Y at which the filter panel should start. It is 0 when the sticky tab bar
     * is showing or when no items are laid out. Otherwise it is the on-screen top of the banner's
     * search box plus 20dp.
     */
    private int getSelectTopSize() {
        if (binding.selectSellTypeView.getVisibility() == View.VISIBLE) return 0;
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) return 0;

        // num is the number of visible rows minus one, so the loop below runs over each visible
        // position once, both ends included.
        int num = lastVisibleItemPosition - firstVisibleItemPosition;
        int[] location = new int[2];
        binding.recyclerView.getLocationOnScreen(location);

        int top = 0;

        for (int i = 0; i <= num; i++) {
            int p = firstVisibleItemPosition + i;
            // Only the banner row holds the search box. If its holder is not bound, top stays 0.
            if (getViewModel().datas.get(p).getType() == CheckLowPriceTabData.ITEM_BANNER) {
                BaseHolder holder = (BaseHolder) binding.recyclerView.findViewHolderForAdapterPosition(p);
                if (holder != null) {
                    View v = holder.getView(R.id.layout_to_search);
                    int[] location2 = new int[2];
                    v.getLocationOnScreen(location2);
                    // The list may be scrolled while the panel opens, so the next scroll event
                    // resyncs offset.
                    isTop = true;
                    top = location2[1] + DensityUtil.dp2px(getContext(), 20);
                }
            }
        }

        return top;
    }

    /**
     * Builds a Chinese consult message from the panel's picks: place, then price, room type,
     * property type, sale status, decoration and features, then a closing phrase.
     */
    private String getMenuSendText() {
        StringBuffer sb = new StringBuffer();
        int areaId = binding.selectContentView.getAreaId();
        sb.append("您好，我正在找");
        // An area id of 0 or -1 means no district is chosen, so the city name is used instead.
        if( areaId == 0 || areaId == -1 ){
            sb.append( binding.selectContentView.selectLocationView.getCityName());
        }else {
            sb.append(binding.selectContentView.selectLocationView.getAreaName());
        }
        sb.append("、");
        // Keys are the price range ids the panel returns. Example: "10000-15000" becomes the label
        // "1W-1.5W".
        HashMap<String, String> priceMap = new HashMap<String, String>();
        priceMap.put("0-10000", "1W以下");
        priceMap.put("10000-15000", "1W-1.5W");
        priceMap.put("15000-20000", "1.5W-2W");
        priceMap.put("20000-25000", "2W-2.5W");
        priceMap.put("25000-30000", "2.5W-3W");
        priceMap.put("30000-", "3W以上");

        List<String> priceList = binding.selectContentView.getSelectHousePrice();
        List<String> priceList1 = new ArrayList<>();
        for (String priceId : priceList) {
            String priceName = priceMap.get(priceId);
            priceList1.add(priceName);
        }
        CustomerTextUtils.appendList(sb, priceList1);

        List<Integer> roomTypeList = binding.selectContentView.getSelectType();
        List<String> roomTypeList1 = new ArrayList<>();
        // Room type values are used as indexes into this array, so they must lie between 0 and 5.
        // Example: 2 gives "2室".
        String[] roomList = new String[]{"不限", "1室", "2室", "3室", "4室", "5室以上"};
        for (Integer roomType : roomTypeList) {
            String name = roomList[roomType];
            roomTypeList1.add(name);
        }
        CustomerTextUtils.appendList(sb, roomTypeList1);

        List<Integer> category = binding.selectContentView.getSelectCategory();
        // Property type ids map to labels; ids 5 and 6 have no entry in this map.
        HashMap<Integer, String> houseCategoryMap = new HashMap();
        houseCategoryMap.put(1, "普通住宅");
        houseCategoryMap.put(2, "商铺");
        houseCategoryMap.put(3, "别墅");
        houseCategoryMap.put(4, "公寓");
        houseCategoryMap.put(7, "写字楼");
        houseCategoryMap.put(8, "商住");
        List<String> houseCategory = new ArrayList<>();
        for (int categoryId : category) {
            String cateName = houseCategoryMap.get(categoryId);
            houseCategory.add(cateName);
        }
        CustomerTextUtils.appendList(sb, houseCategory);

        List<Integer> state = binding.selectContentView.getStateSelectCategory();
        HashMap<Integer, String> stateMap = new HashMap<>();
        stateMap.put(1, "在售");
        stateMap.put(2, "待售");
        stateMap.put(3, "停售");
        stateMap.put(4, "售罄");
        List<String> state1 = new ArrayList<>();
        for (int categoryId : state) {
            String cateName = stateMap.get(categoryId);
            state1.add(cateName);
        }
        CustomerTextUtils.appendList(sb, state1);

        HashMap<Integer, String> renovationMap = new HashMap<>();
        renovationMap.put(1, "毛坯");
        renovationMap.put(2, "带装修");
        List<Integer> renovationSelectCategory = binding.selectContentView.getRenovationSelectCategory();
        List<String> renovationList = new ArrayList<>();
        for (int renovation : renovationSelectCategory) {
            String renovationName = renovationMap.get(renovation);
            renovationList.add(renovationName);
        }
        CustomerTextUtils.appendList(sb, renovationList);

        HashMap<Integer, String> charaMap = new HashMap<>();
        charaMap.put(1, "高绿化率");
        charaMap.put(2, "有特价房");
        charaMap.put(3, "现房");
        charaMap.put(4, "VR看房");
        List<Integer> charaSelectCategory = binding.selectContentView.getCharaSCategory();
        List<String> charaList = new ArrayList<>();
        for (int charaId : charaSelectCategory) {
            String charaName = charaMap.get(charaId);
            charaList.add(charaName);
        }
        CustomerTextUtils.appendList(sb, charaList);

        // The trailing separator left by the appendList calls is trimmed before the closing phrase
        // is added.
        CustomerTextUtils.removeEndChars(sb);

        sb.append("的相关新房楼盘，想咨询一下");
        return sb.toString();
    }

    /**
     * Builds a new request on every call from the current panel state, pageNo and pageSize.
     * Callers must set pageNo before calling, because the value is read here.
     */
    private DealPriceProjectListParam createParam() {
        DealPriceProjectListParam param = new DealPriceProjectListParam();
        //楼盘名称
        param.setKey("");
        // List type 2 is sent on every request from this screen.
        param.setListType(2);
        int cityId = binding.selectContentView.getCityId();
        int areaId = binding.selectContentView.getAreaId();
        param.setCityId(cityId);
        param.setAreaId(areaId);
        param.setPageNumber(pageNo);
        param.setPageSize(pageSize);
        // Latitude and longitude are sent only when a stored location exists; otherwise those
        // fields stay unset.
        BaiduLocationModel mLocationModel = AppUserUtil.getInstance().getLocationModel();
        if (mLocationModel != null) {
            param.setLatitude(mLocationModel.getLatitude());
            param.setLongitude(mLocationModel.getLongitude());
        }
        //价格
        param.setPrice(binding.selectContentView.getSelectPrice());
        //价格区间
        param.setPriceShort(binding.selectContentView.getSelectHousePrice());
        //户型
        param.setRoom(binding.selectContentView.getSelectType());
        //物业类型
        param.setType(binding.selectContentView.getSelectCategory());
        //楼盘状态
        param.setStatus(binding.selectContentView.getStateSelectCategory());
        //排序
        param.setSort(binding.selectContentView.getSelectSort());
        //装修
        param.setDecoration(binding.selectContentView.getRenovationSelectCategory());
        //特色
        param.setFeatures(binding.selectContentView.getCharaSCategory());
        return param;
    }

    /**
     * A LinearLayoutManager whose vertical scrolling can be turned off with a flag. When the flag
     * is false, canScrollVertically returns false and the list will not scroll.
     */
    public static class ScrollLinearLayoutManager extends LinearLayoutManager {

        private boolean mCanVerticalScroll = true;


        public ScrollLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            // When the flag is true, the answer comes from the parent class, so the orientation
            // still decides.
            if (!mCanVerticalScroll) {
                return false;
            } else {
                return super.canScrollVertically();
            }
        }

        /**
         * 设置竖方向是否可以滚动
         *
         * @param canVerticalScroll true可以 false 禁止
         */
        public void setCanVerticalScroll(boolean canVerticalScroll) {
            mCanVerticalScroll = canVerticalScroll;
        }
    }
}
