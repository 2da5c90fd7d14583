/*
 * Shows one category of nearby facilities as a paged list that can be filtered. onCreate reads the
 * category and filter definitions from the arguments. It also takes a per-category page cache from
 * an activity-scoped view model, so loaded data outlives this fragment's view. Filter selections
 * and pull gestures call getPage, which asks the fragment-scoped page view model for a page.
 * Results arrive through pageModelData at processHttpResult, which merges them into the cache and
 * posts to notifyDataChanged, whose observer copies the cache into the adapter. initView runs
 * initRecyclerView before initObserver because the observers use myAdapter.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SurroundingFacilitiesPageModel;
import cn.calmeto.http.model.SurroundingFacilitiesTypeModel.SearchListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.FragmentSurroundingFacilitiesPageBinding;
import com.example.yunjj.customer_business.viewModel.SurroundingFacilitiesPageViewModel;
import com.example.yunjj.customer_business.viewModel.SurroundingFacilitiesViewModel;
import com.example.yunjj.customer_business.viewModel.SurroundingFacilitiesViewModel.FacilitiesPageCache;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.widget.MediumBoldTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class SurroundingFacilitiesFragment extends BaseFragment {
    private FragmentSurroundingFacilitiesPageBinding binding;
    private static final String FACILITIES_TYPE = "FACILITIES_TYPE";
    private static final String FACILITIES_SEARCH_LIST = "FACILITIES_SEARCH_LIST";
    private SurroundingFacilitiesViewModel facilitiesViewModel;
    private SurroundingFacilitiesPageViewModel pageViewModel;
    /**
     * Keyed by facilitiesType and held in the activity scope; carries the current page, total,
     * records and region ids. A negative total is treated as "never loaded".
     */
    private FacilitiesPageCache pageCache;
    private int facilitiesType;
    /**
     * Maps each filter key to its chosen value, where "" means no restriction; the live map is
     * passed with every page request.
     */
    private final HashMap<String, String> searchFormList=new HashMap<>();
    private ArrayList<SearchListBean> searchList;
    private BaseQuickAdapter<SurroundingFacilitiesPageModel, BaseViewHolder> myAdapter;

    /**
     * Copies the list into an ArrayList so it can be stored in the bundle as a Serializable.
     */
    public static SurroundingFacilitiesFragment newInstance(int facilitiesType,List<SearchListBean> searchList) {
        Bundle args = new Bundle();
        args.putInt(FACILITIES_TYPE, facilitiesType);
        args.putSerializable(FACILITIES_SEARCH_LIST, new ArrayList<>(searchList));
        SurroundingFacilitiesFragment fragment = new SurroundingFacilitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Region ids and page caches are shared with sibling fragments through the activity scope,
        // while each fragment gets its own page view model and request stream.
        facilitiesViewModel = getActivityScopeViewModel(SurroundingFacilitiesViewModel.class);
        pageViewModel = getFragmentScopeViewModel(SurroundingFacilitiesPageViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments facilitiesType stays 0, and a bundle without the key yields -1;
            // either value is then used as the cache key.
            facilitiesType = arguments.getInt(FACILITIES_TYPE, -1);
            Serializable serializable = arguments.getSerializable(FACILITIES_SEARCH_LIST);
            if (serializable!=null)
                searchList=(ArrayList<SearchListBean>) serializable;
        }
        // Must be set before initView, because the refresh listener and the observers read
        // pageCache.
        pageCache = facilitiesViewModel.getFacilitiesPageCache(facilitiesType);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentSurroundingFacilitiesPageBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initMenuView();
        initRecyclerView();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Math.max keeps load-more from asking for page 0 or lower. For example, current 3
                // requests page 4, and current 0 requests page 2.
                int currentPage = Math.max(pageCache.current, 1);
                getPage(currentPage + 1);
            }
        });

        initObserver();

        // A cache that has never loaded triggers a refresh. Otherwise the view is being rebuilt
        // over cached data, and posting a fresh value makes the notifyDataChanged observer refill
        // the adapter without a request.
        if (pageCache.total < 0) {
            binding.refreshLayout.autoRefresh();
        } else {
            pageCache.notifyDataChanged.setValue(new Random().nextInt());
        }


    }

    /**
     * 初始化筛选条件列表
     */
    private void initMenuView(){
        // With no context or no filter definitions, the filter bar is hidden and no entries are
        // made in searchFormList.
        if (getContext()==null||(searchList==null||searchList.isEmpty())){
            binding.menuView.setVisibility(View.GONE);
            return;
        }
        binding.menuView.setVisibility(View.VISIBLE);
        binding.menuView.removeAllViews();

        searchFormList.clear();
        for (SearchListBean listBean:searchList){
            if (listBean==null||listBean.values==null)
                continue;
            // Inserts "不限" at index 0 of the bean's own list, changing the list held in
            // searchList. The contains check stops a second copy when initMenuView runs again
            // after the view is rebuilt.
            if (!listBean.values.contains("不限"))
                listBean.values.add(0,"不限");
            // Every key starts out unrestricted; a repeated key overwrites the earlier entry.
            searchFormList.put(listBean.key,"");
            //属性列表
            binding.menuView.addSelectItem(listBean.key, new DropdownMenuSelectStrings(getContext(), "不限", true, new DropdownMenuSelectStrings.OnSelectListener() {
                @Override
                public void select(DropdownMenuSelectStrings view, String str, int position) {
                    //选中不限时传空值
                    searchFormList.put(listBean.key,position==0?"":str);
                    // A filter change alters the whole result set, so loading restarts from page
                    // 1. Choosing position 0 ("不限") stores "".
                    getPage(1);
                }

                @Override
                public void stateChange(DropdownMenuSelectStrings view, boolean show, String str, Integer position) {
                    // Acts only when the dropdown closes with a position. Position 0 shows the
                    // filter key as the title again, and any other position shows the chosen
                    // value.
                    if (position==null||show) return;
                    if (position==0){
                        view.setMenuTitle(listBean.key);
                    }else {
                        view.setMenuTitle(str);
                    }
                }
            }, listBean.values).setTextPadding(DensityUtil.dp2px(12))
                    //添加头布局
                    .addHeaderView(getSearchHeaderView(listBean.key))
                    .setShowLine(false)
                    .setBoxHeight(40));
        }

        //修改选择框标题颜色
        if (binding.menuView.getChildCount()>0){
            // Recolors each dropdown's title and arrow by looking up ids from the dropdown item
            // layout. The arrow is tinted only when a TextView title is found.
            for (int i = 0; i < binding.menuView.getChildCount(); i++) {
                View findTextView = binding.menuView.getChildAt(i).findViewById(R.id.tv_item_ddmt_title);
                View findArrowView = binding.menuView.getChildAt(i).findViewById(R.id.v_item_ddmt_arrow);
                if (findTextView instanceof TextView){
                    ((TextView) findTextView).setTextColor(Color.parseColor("#333333"));
                    ViewCompat.setBackgroundTintList(findArrowView, ColorStateList.valueOf(Color.parseColor("#CCCCCC")));
                }
            }
        }

        //限制标题长度
        binding.menuView.post(()->{
            // Runs after layout so getWidth returns a measured size; it returns early if binding
            // has been cleared by then.
            if (binding==null) return;
            if (binding.menuView.itemMap==null||binding.menuView.itemMap.isEmpty())
                return;
            //计算平均距离-固定边距
            int maxWidth= binding.menuView.getWidth()/(binding.menuView.getChildCount())- DensityUtil.dp2px(21);
            for (DropDownMenuView.Item item:binding.menuView.itemMap.values()){
                item.tvTitle.setMaxEms(999);
                item.tvTitle.setMaxWidth(maxWidth);
            }
        });
    }

    /**
     * Builds the header row shown at the top of a dropdown: a small icon followed by the filter
     * title in bold. Returns null when no context is attached.
     */
    private View getSearchHeaderView(String title){
        Context context = getContext();
        if (context==null)
            return null;

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setPadding(0,DensityUtil.dp2px(10),0,0);

        AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setImageResource(R.mipmap.icon_surrounding_acilities_search_top);
        // Fixed 12 by 12.8 dp icon with 12dp before it and 7dp between it and the title.
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(DensityUtil.dp2px(12), DensityUtil.dp2px(12.8f));
        layoutParams.setMarginStart(DensityUtil.dp2px(12));
        layoutParams.setMarginEnd(DensityUtil.dp2px(7));
        imageView.setLayoutParams(layoutParams);

        MediumBoldTextView textView = new MediumBoldTextView(context);
        textView.setText(title);
        textView.setTextSize(14f);
        textView.setTextColor(Color.parseColor("#ff666666"));

        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        return linearLayout;
    }

    private void initRecyclerView() {
        myAdapter = new BaseQuickAdapter<SurroundingFacilitiesPageModel, BaseViewHolder>(R.layout.item_surrounding_facilities_page)
        {
            private static final int ADDRESS_SPAN_OCCUPY_COUNT=2;

            @Override
            protected void convert(@NonNull BaseViewHolder holder, SurroundingFacilitiesPageModel item) {
                ImageView ivCover=holder.getView(R.id.ivCover);
                int width = DensityUtil.dp2px(83);
                int height = DensityUtil.dp2px(64);
                // Loads the cover at a fixed 83x64dp size with all four corner radii set to 3,
                // falling back to ic_default.
                AppImageUtil.loadCorner(ivCover,item.picUrl,R.drawable.ic_default,width,height,3,3,3,3);

                String address = item.address;
                // An empty or null address shows the "暂无数据" placeholder; the name below is handled
                // the same way.
                if (TextUtils.isEmpty(address))
                    address="暂无数据";
                TextView tvAddress = holder.getView(R.id.tvAddress);
                // Puts a location icon and a 3dp gap in front of the address text.
                SpanUtils.with(tvAddress)
                        .appendImage(R.mipmap.ic_location_item_for_surrounding_factilities,2)
                        .appendSpace(DensityUtil.dp2px(3))
                        .append(address)
                        .create();

                String siteName = item.name;
                if (TextUtils.isEmpty(siteName))
                    siteName="暂无数据";
                holder.setText(R.id.tvName, siteName);
            }

            private void checkLinesForAddressText(TextView tvAddress){
                tvAddress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tvAddress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        String tvString = TextViewUtils.getTextString(tvAddress);
                        String dealString=tvString;
                        if (tvAddress.getLineCount()> tvAddress.getMaxLines()){
                            int index = tvAddress.getLayout().getLineEnd(tvAddress.getMaxLines() - 1);
                            dealString=tvString.substring(ADDRESS_SPAN_OCCUPY_COUNT,index-3).concat("...");
                        }
                        SpanUtils.with(tvAddress)
                                .appendImage(R.mipmap.ic_location_item_for_surrounding_factilities,2)
                                .appendSpace(DensityUtil.dp2px(4))
                                .append(dealString)
                                .create();
                    }
                });
            }
        };

        //跳转webView
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Builds the web page parameters from the current user's id and token and the shared
            // secondRegionId as cityId. agentId is added only when the user has a non-empty
            // exclusive agent.
            SurroundingFacilitiesPageModel item = myAdapter.getItem(position);

            HashMap<String, Object> pathPars = new HashMap<>();
            pathPars.put("uid", AppUserUtil.getInstance().getUserId());
            pathPars.put("token", AppUserUtil.getInstance().getToken());
            pathPars.put("cityId", facilitiesViewModel.secondRegionId);
            String agentId = AppUserUtil.getInstance().getUser().getExclusiveAgent();
            if (!TextUtils.isEmpty(agentId))
            {
                pathPars.put("agentId", agentId);
            }
            WebActivity.startFromSupporting(getActivity(), item.link,item.name,pathPars);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(myAdapter);
    }

    /**
     * Creates a new view on each call, but the notifyDataChanged observer calls it only when the
     * adapter has no empty view yet. The 75dp top margin pushes it below the top of the list.
     */
    private View getEmptyView(){
        NoneDataView emptyView = new NoneDataView(requireActivity());
        FrameLayout.LayoutParams LayoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParams.topMargin=DensityUtil.dp2px(75);
        emptyView.setLayoutParams(LayoutParams);
        emptyView.setNoneText("暂无筛选结果");
        emptyView.getTextNoneInfo().setTextColor(Color.parseColor("#333333"));
        emptyView.setNoneImageResource(R.mipmap.customer_small_area_none_img);
        return emptyView;
    }

    private void getPage(int pageIndex) {
        // Region ids are read from the shared view model at call time, so each request uses the
        // region currently selected. The filter map is passed as is, not copied.
        pageViewModel.getPage(facilitiesType, null, pageIndex, facilitiesViewModel.firstRegionId, facilitiesViewModel.secondRegionId, facilitiesViewModel.thirdRegionId,searchFormList);
    }

    private void processHttpResult(HttpResult<PageModel<SurroundingFacilitiesPageModel>> result) {
        // Both indicators stop on a null result or one whose isLoad is false. A result still
        // loading leaves them running until the final result arrives.
        if (result == null || !result.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        // handleDefaultLoad receives every result, including null and in-progress ones.
        handleDefaultLoad(result);

        if (result != null && !result.isLoad() && result.isSuccess() && result.getData() != null) {
            PageModel<SurroundingFacilitiesPageModel> page = result.getData();
            pageCache.current = page.getCurrent();
            pageCache.total = page.getTotal();
            List<SurroundingFacilitiesPageModel> siteModelList = page.getRecords();

            // Page 1 or lower replaces the cache. Later pages drop records the cache already
            // holds, comparing with equals. For example, if the cache has A,B and page 2 returns
            // B,C, only C is appended. The removal changes the returned records list itself.
            if (page.getCurrent() <= 1) {
                pageCache.pageModelList.clear();
            } else {
                Iterator<SurroundingFacilitiesPageModel> iterator = siteModelList.iterator();
                while (iterator.hasNext()) {
                    if (pageCache.pageModelList.contains(iterator.next())) {
                        iterator.remove();
                    }
                }
            }

            pageCache.pageModelList.addAll(siteModelList);
            // Load-more stays on while fewer records are cached than the total. With a total of
            // 25, 20 cached keeps it enabled and 25 turns it off.
            binding.refreshLayout.setEnableLoadMore(!(page.getTotal() <= pageCache.pageModelList.size()));
            // Posting a new value tells the observer to copy the updated cache into the adapter.
            pageCache.notifyDataChanged.setValue(new Random().nextInt());
        } else if (result == null || !result.isLoad()) {
            // A failed or empty finished load still notifies, so the empty view gets attached and
            // the list is redrawn from the cache.
            pageCache.notifyDataChanged.setValue(new Random().nextInt());
        }
    }

    private void initObserver() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again by the next initView.
        pageViewModel.pageModelData.observe(getViewLifecycleOwner(), this::processHttpResult);

        facilitiesViewModel.regionIdChanged.observe(getViewLifecycleOwner(), integer -> {
            // Acts only when the shared region differs from the one the cache was loaded for. It
            // resets the cache, records the new ids, clears the list and empty view so neither
            // shows stale content during the reload, and starts a refresh.
            if (!pageCache.firstRegionId.equals(facilitiesViewModel.firstRegionId)
                    || !pageCache.secondRegionId.equals(facilitiesViewModel.secondRegionId)
                    || !pageCache.thirdRegionId.equals(facilitiesViewModel.thirdRegionId)) {
                pageCache.reset();
                pageCache.setRegionId(facilitiesViewModel.firstRegionId, facilitiesViewModel.secondRegionId, facilitiesViewModel.thirdRegionId);

                myAdapter.removeEmptyView();
                myAdapter.setList(Collections.emptyList());
                binding.refreshLayout.autoRefresh();
            }
        });

        pageCache.notifyDataChanged.observe(getViewLifecycleOwner(), v -> {
            // The empty view is attached on the first notification, so it cannot appear before any
            // result has arrived.
            if (!myAdapter.hasEmptyView())
                myAdapter.setEmptyView(getEmptyView());
            // Hands the adapter its own copy, because processHttpResult keeps changing
            // pageCache.pageModelList in place.
            ArrayList<SurroundingFacilitiesPageModel> dataList=new ArrayList<>(pageCache.pageModelList);
            myAdapter.setList(dataList);
        });
    }
}
