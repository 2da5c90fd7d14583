/*
 * Shows a paged, filterable list of second-hand housing communities, with pull-to-refresh and
 * load-more. Four dropdown menus (region, price, property type and sort) keep the filter state.
 * Each change resets the page to 1 and asks the view model for a page, built by createParam from
 * the menus' current selections. A page result comes back through getShProjectPageList, which
 * closes the matching pull indicator and then either replaces or extends the view model's data
 * list before handing it to the adapter. reqError closes the indicators and rolls back a failed
 * load-more page. An unread-message badge is refreshed on resume and whenever a refresh event
 * arrives.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.CommunityBean;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.param.ShCommunityAppCommunityParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.event.RefreshPushMsgUnreadNumEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.UnreadNum;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPrice;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPropertyType;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.SmallAreaItemAdapter;
import com.example.yunjj.customer_business.databinding.ActivitySmallAreaSearchBinding;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHSearchActivity;
import com.example.yunjj.customer_business.viewModel.SmallAreaSearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   :二手房小区 模糊搜索页面
 */
public class SmallAreaSearchActivity extends DefActivity {

    private ActivitySmallAreaSearchBinding binding;

    /**
     * Each of these flags is set when its gesture starts. getShProjectPageList or reqError clears
     * it, so the right indicator is closed when the response arrives.
     */
    private boolean isRefreshing = false; // 设置刷新Tag
    private boolean isLoadMore = false;   // 设置加载更多Tag

    private SmallAreaItemAdapter mAdapter;
    private DropdownMenuSelectRegion dropdownMenuSelectRegion;
    private DropdownMenuSelectPrice dropdownMenuSelectPrice;
    private DropdownMenuSelectPropertyType dropdownMenuSelectHouseType;
    /**
     * The page number is 1-based. Every filter change and refresh resets it to 1, load-more adds
     * one, and a failed load-more subtracts one.
     */
    private int mPageNumber = 1; // 设置当前加载的页数
    /**
     * Sort is the menu position plus one, so "默认排序" gives 1 and "单价由高至低" gives 3.
     */
    private int sort = 1; // 当前排序方式
    private int editTextPosition;

    private void initListener() {
        binding.ivBack.setOnClickListener(this::onClick);
        binding.etSearch.setOnClickListener(this::onClick);
        binding.ivNews.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {

        // Repeated taps that fall inside the debounce window return here and do nothing.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int viewId = v.getId();
        Context context = v.getContext();

        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.et_search) {
            // Tapping the search field does not start editing here; it opens the separate search
            // page instead.
            SHSearchActivity.start(context, 1);
        } else if (viewId == R.id.iv_news) {
            Router.customer.chat.startMessageListActivity(context);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SmallAreaSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySmallAreaSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public SmallAreaSearchViewModel getViewModel() {
        SmallAreaSearchViewModel viewModel = (SmallAreaSearchViewModel) createViewModel(SmallAreaSearchViewModel.class);
        return viewModel;
    }

    @Override
    public void initView() {

        initListener();

        // Sets the height of the status bar placeholder view in the root layout.
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        binding.noneDataView.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_SMALL_AREA);
        // The empty-state view asks for its message only when it needs it, so the text always
        // reflects the filters chosen at that moment.
        binding.noneDataView.setInfoListener(new NoneDataAgentView.InfoListener() {
            @Override
            public String getSendText() {
                return getMenuSendText();
            }
        });
        // The menus must exist before the first createParam call two lines below, because
        // createParam reads all three menu fields.
        initDropdownMenuSelectRegion();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SmallAreaItemAdapter();
        binding.rvList.setAdapter(mAdapter);
        getViewModel().getCityList();
        // The first load runs with page 1 and neither flag set, so getShProjectPageList closes no
        // indicator for it.
        getViewModel().appShCommunityAppCommunityPage(createParam());

        binding.rlPull.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always asks for page 1 again, and the result replaces the current list
                // instead of being added to it.
                mPageNumber = 1;
                isRefreshing = true; // 正在刷新 设置TAG 在加载数据回来时统一关闭
                getViewModel().appShCommunityAppCommunityPage(createParam());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageNumber = mPageNumber + 1; // 设置当前页数 + 1
                isLoadMore = true; // 正在上拉加载更多 设置TAG 在加载数据回来时统一关闭
                getViewModel().appShCommunityAppCommunityPage(createParam()); // 加载更多
            }
        });

    }

    /**
     * Builds the consult message from the current filters. An area code of -1 or 0 counts as no
     * area chosen, so the city name is used instead. For example, with no area and the price label
     * "1万以下", the buffer holds "您好，我正在找<city>、1万以下、" before removeEndChars and the closing phrase
     * are applied.
     */
    private String getMenuSendText() {
        StringBuffer buffer = new StringBuffer();
        int areaCode = dropdownMenuSelectRegion.getAreaCode();
        buffer.append("您好，我正在找");
        buffer.append(areaCode == -1 || areaCode == 0 ? dropdownMenuSelectRegion.getCityName() : dropdownMenuSelectRegion.getAreaName());
        buffer.append("、");
        List<String> sumTextList = dropdownMenuSelectPrice.getSumTextList();
        for (int i = 0; i < sumTextList.size(); i++) {
            String s = sumTextList.get(i);
            buffer.append(s).append("、");
        }
        List<String> textList = dropdownMenuSelectHouseType.getAdapter().getTextList();
        for (int i = 0; i < textList.size(); i++) {
            String s = textList.get(i);
            buffer.append(s).append("、");
        }
        CustomerTextUtils.removeEndChars(buffer);
        buffer.append("的相关二手房小区，想咨询一下");
        return buffer.toString();
    }

    /**
     * This runs on the main thread because the handler changes the badge view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPushMsgUnreadNum(RefreshPushMsgUnreadNumEvent event) {
        setUnReadNum();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUnReadNum();
    }

    private void setUnReadNum() {

        // An event can arrive before the binding is inflated, so without this guard the badge
        // update would fail.
        if (binding == null) {
            return;
        }

        long sumUnreadNum = UnreadNum.getSumUnreadNum();
        // The badge is hidden at zero; otherwise it shows the raw count with no upper cap.
        binding.ivUnReadNum.setVisibility(sumUnreadNum == 0 ? View.GONE : View.VISIBLE);
        String num = String.valueOf(sumUnreadNum);
        binding.ivUnReadNum.setText(num);
    }

    /**
     * Builds a request with 15 rows per page. A city code of -1 falls back to the logged-in user's
     * city, an area code of -1 is sent as 0, and the property-type value strings such as "1" are
     * converted to integers.
     */
    private ShCommunityAppCommunityParam createParam() {
        ShCommunityAppCommunityParam param = new ShCommunityAppCommunityParam();
        param.setPageNumber(mPageNumber);
        param.setPageSize(15);
        param.setCityId(dropdownMenuSelectRegion.getCityCode() == -1 ? AppUserUtil.getInstance().getCityCode() : dropdownMenuSelectRegion.getCityCode());
        param.setAreaId(dropdownMenuSelectRegion.getAreaCode() == -1 ? 0 : dropdownMenuSelectRegion.getAreaCode());
        param.setPriceShort(dropdownMenuSelectPrice.getSumList());
        param.setSort(sort);
        List<String> houseTypeValueList = dropdownMenuSelectHouseType.getAdapter().getValueList();

        param.setPropertyType(NumberUtil.transIntegerList(houseTypeValueList));
        return param;
    }

    /**
     * Each label maps to a "min-max" range in yuan, and an empty max marks an open upper bound, as
     * in "5000000-".
     */
    private static final LinkedHashMap<String, String> sumPriceSource = new LinkedHashMap<String, String>() {
        {
            put("50万以下", "0-500000");
            put("50万-80万", "500000-800000");
            put("80-100万", "800000-1000000");
            put("100-150万", "1000000-1500000");
            put("150-200万", "1500000-2000000");
            put("200-300万", "2000000-3000000");
            put("300-500万", "3000000-5000000");
            put("500万以上", "5000000-");
        }
    };
    /**
     * These are unit-price ranges in yuan. For example, "1.5万-2万" maps to "15000-20000", and
     * "3万以上" has no upper bound.
     */
    private static final LinkedHashMap<String, String> unitPriceSource = new LinkedHashMap<String, String>() {
        {
            put("1万以下", "0-10000");
            put("1万-1.5万", "10000-15000");
            put("1.5万-2万", "15000-20000");
            put("2万-2.5万", "20000-25000");
            put("2.5万-3万", "25000-30000");
            put("3万以上", "30000-");
        }
    };
    // 价格
    private static final LinkedHashMap<String, LinkedHashMap<String, String>> priceSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {
        {
            // The empty key makes one untitled group, so the price menu gets exactly one
            // MoreSelectBean, whose options are the unit-price ranges.
            put("", unitPriceSource);
        }
    };
    /**
     * Maps each property-type label to the string code sent in the request; createParam turns
     * these codes into integers.
     */
    private static final LinkedHashMap<String, String> houseSource = new LinkedHashMap<String, String>() {
        {
            put("住宅", "1");
            put("商铺", "2");
            put("别墅", "3");
            put("公寓", "4");
            put("写字楼", "5");
            put("商住", "6");
        }
    };
    // 物业类型
    private static final LinkedHashMap<String, LinkedHashMap<String, String>> houseTypeSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {
        {
            // This is the single untitled group that initDropdownMenuSelectRegion reads as the
            // first key of this map.
            put("", houseSource);
        }
    };

    /**
     * 初始化Menu
     */
    private void initDropdownMenuSelectRegion() {
        // 区域
        dropdownMenuSelectRegion = new DropdownMenuSelectRegion(this, (cityCode, areaCode) -> {

            // The codes passed to the callback are not used here; createParam reads them back from
            // the menu.
            mPageNumber = 1;
            getViewModel().appShCommunityAppCommunityPage(createParam());
        });
        // The region menu starts on the logged-in user's city, which is also the fallback city
        // used by createParam.
        dropdownMenuSelectRegion.setCityCode(AppUserUtil.getInstance().getCityCode(), true);
        binding.ddmvShrs.addSelectItem("区域", dropdownMenuSelectRegion);

        // 价格
        ArrayList<MoreSelectBean> beanList = new ArrayList<>();
        // Each group becomes one MoreSelectBean. LinkedHashMap keeps insertion order, so the
        // groups and their options appear in the order they are declared above.
        for (int i = 0; i < priceSource.size(); i++) {
            MoreSelectBean bean = new MoreSelectBean();

            String[] strings = priceSource.keySet().toArray(new String[0]);
            String key = Arrays.asList(strings).get(i);
            bean.setTitle(key);

            Map<String, String> beanMap = priceSource.get(key);
            if (beanMap != null) {
                ArrayList<MoreSelectBean.SelectBean> selectList = new ArrayList<>();
                String[] strings2 = beanMap.keySet().toArray(new String[0]);
                List<String> beanStrings = Arrays.asList(strings2);

                String[] strings3 = beanMap.values().toArray(new String[0]);
                List<String> beanValues = Arrays.asList(strings3);

                // Labels and values are paired by index, which holds because keySet and values of
                // the same LinkedHashMap iterate in the same order.
                for (int j = 0; j < beanStrings.size(); j++) {
                    selectList.add(new MoreSelectBean.SelectBean(beanStrings.get(j), beanValues.get(j)));
                }
                bean.setSelectBeans(selectList);
            }

            beanList.add(bean);
        }
        dropdownMenuSelectPrice = new DropdownMenuSelectPrice(this, (sumArray, unitArray) -> {
            Log.e("arrayList", "sumArray:::::::" + sumArray.toString());
            Log.e("arrayList", "unitArray:::::::" + unitArray.toString());
            mPageNumber = 1;
            getViewModel().appShCommunityAppCommunityPage(createParam());
        }, beanList);
        binding.ddmvShrs.addSelectItem("价格", dropdownMenuSelectPrice);

        MoreSelectBean bean = new MoreSelectBean();
        // Takes the first group of houseTypeSource, which is also the only one.
        LinkedHashMap<String, String> beanMap = houseTypeSource.get(Arrays.asList(houseTypeSource.keySet().toArray(new String[0])).get(0));

        List<String> titleList = Arrays.asList(houseTypeSource.keySet().toArray(new String[0]));
        bean.setTitle(titleList.get(0));

        if (beanMap != null) {
            ArrayList<MoreSelectBean.SelectBean> selectList = new ArrayList<>();
            String[] strings2 = beanMap.keySet().toArray(new String[0]);
            List<String> beanStrings = Arrays.asList(strings2);

            String[] strings3 = beanMap.values().toArray(new String[0]);
            List<String> beanValues = Arrays.asList(strings3);

            for (int i = 0; i < beanStrings.size(); i++) {
                selectList.add(new MoreSelectBean.SelectBean(beanStrings.get(i), beanValues.get(i)));
            }
            bean.setSelectBeans(selectList);
        }

        // A property-type change resets paging and reloads; the selected values are read later by
        // createParam.
        dropdownMenuSelectHouseType = new DropdownMenuSelectPropertyType(this, () -> {
            mPageNumber = 1;
            getViewModel().appShCommunityAppCommunityPage(createParam());
        }, bean);
        binding.ddmvShrs.addSelectItem("物业类型", dropdownMenuSelectHouseType);

        // 排序
        String[] strings = new String[3];
        strings[0] = "默认排序";
        strings[1] = "单价由低至高";
        strings[2] = "单价由高至低";
        binding.ddmvShrs.addSelectItem("排序", new DropdownMenuSelectStrings(this, "默认排序", true, (titles, currTitle, position) -> {
            // Maps the 0-based menu position to the 1-based sort code sent in createParam.
            sort = position + 1;
            mPageNumber = 1;
            getViewModel().appShCommunityAppCommunityPage(createParam());
        }, strings).setShowLine(false).setBoxHeight(48));

        // Menu titles are limited to a maximum width of 4 ems.
        binding.ddmvShrs.setTitleMaxEms(4);
    }

    /**
     * 获取二手房列表数据
     */
    public void getShProjectPageList(PageModelWithExtra<CommunityBean, AgentListBean> list) {
        // Page 1 covers the first load, a refresh and a filter change. Each of these replaces the
        // list.
        if (mPageNumber == 1) { // 下拉刷新/首次初始化数据

            if (isRefreshing) {
                binding.rlPull.finishRefresh(); // 关闭下拉刷新
                isRefreshing = false;
            } else if (isLoadMore) {
                binding.rlPull.finishLoadMore(); // 关闭上拉加载过程
                isLoadMore = false;
            }

            // When the result is null, the indicator has already closed, and both the old data and
            // the adapter are left as they were.
            if (list == null) {
                return;
            }

            // 重新加载数据
            getViewModel().data.clear();

            // The view model's data list is cleared just above, so the first page fully replaces
            // whatever was shown before.
            getViewModel().data.addAll(list.getRecords());
            // When there are no records, the empty state is shown together with the agent info
            // carried in the page's extra field.
            if (list.getRecords().size() == 0) {
                binding.noneDataView.setVisibility(View.VISIBLE);
                binding.noneDataView.setAgentInfo(list.getExtra());
            } else {
                binding.noneDataView.setVisibility(View.GONE);
            }

            AppToastUtil.toast("共找到" + list.getTotal() + "个小区");

        } else {

            // For a later page, only the load-more indicator can be open, so it is always closed.
            binding.rlPull.finishLoadMore(); // 关闭加载过程
            isLoadMore = false;

            if (list == null) {
                return;
            }

            List<CommunityBean> records = list.getRecords();
            // An empty or null record list ends paging with a toast. mPageNumber keeps the page
            // number that returned nothing.
            if (records == null || records.size() == 0) { // 没有更多数据了
                AppToastUtil.toast("没有更多了");
            } else {
                // 设置数据
                getViewModel().data.addAll(list.getRecords());
            }

        }

        // The adapter is always given the whole accumulated list, not just the newest page.
        mAdapter.setList(getViewModel().data); // 加载返回的数据
    }

    /**
     * 获取二手房列表数据 请求失败
     */
    public void reqError() {
        // Both indicators are closed, because whichever one started the request may still be
        // showing.
        binding.rlPull.finishRefresh(); // 关闭下拉刷新
        binding.rlPull.finishLoadMore();
        // Undoes the page step of a failed load-more, so the next pull asks for the same page
        // again. For example, a failure on page 3 sets the counter back to 2, and the next
        // load-more requests page 3 again.
        if (isLoadMore && mPageNumber > 1) {
            mPageNumber = mPageNumber - 1;
        }
        isLoadMore = false;
    }

}
