/*
 * Runs a keyword search for nearby facilities, limited to one facility type and up to three region
 * ids taken from the launching Intent, and shows the paged results. start packs the arguments as
 * extras, and beforeInitView gets the activity-scoped view model and reads the extras back into
 * fields. getPage sends the cleaned keyword, page and ids to the view model. Each result comes
 * back through the observed LiveData into processHttpResult, which replaces or appends rows, keeps
 * the page number for load-more and turns load-more off once the server total is reached. Tapping
 * a row opens its link in a web page with user and region parameters.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SurroundingFacilitiesPageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivitySurroundingFacilitiesSearchBinding;
import com.example.yunjj.customer_business.viewModel.SurroundingFacilitiesPageViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SurroundingFacilitiesSearchActivity extends DefActivity {


    /**
     * Extra keys shared by start and beforeInitView. If the two sides ever use different names,
     * the reader silently falls back to -1.
     */
    private static final String FACILITIES_TYPE = "FACILITIES_TYPE";
    private static final String FIRST_REGION_ID = "FIRST_REGION_ID";
    private static final String SECOND_REGION_ID = "SECOND_REGION_ID";
    private static final String THIRD_REGION_ID = "THIRD_REGION_ID";

    /**
     * -1 for the type or any region id means "not chosen". These are the same defaults read back
     * in beforeInitView.
     */
    public static void start(Context context, int facilitiesType, int firstRegionId, int secondRegionId, int thirdRegionId) {
        Intent intent = new Intent(context, SurroundingFacilitiesSearchActivity.class);
        intent.putExtra(FACILITIES_TYPE, facilitiesType);
        intent.putExtra(FIRST_REGION_ID, firstRegionId);
        intent.putExtra(SECOND_REGION_ID, secondRegionId);
        intent.putExtra(THIRD_REGION_ID, thirdRegionId);
        context.startActivity(intent);
    }


    private ActivitySurroundingFacilitiesSearchBinding binding;
    private SurroundingFacilitiesPageViewModel pageViewModel;

    /**
     * Holds the rows of every page loaded so far. processHttpResult decides whether a result
     * replaces or extends this data.
     */
    private BaseQuickAdapter<SurroundingFacilitiesPageModel, BaseViewHolder> myAdapter;

    /**
     * Last page number reported by the server. It stays 0 until the first successful result
     * arrives.
     */
    private int pageNumber;

    /**
     * Passed unchanged to every page request. It stays -1 when the caller had no real type.
     */
    private int facilitiesType = -1;
    /**
     * Boxed Integer fields; getIntExtra's int result is autoboxed on assignment.
     */
    public Integer firstRegionId = -1, secondRegionId = -1, thirdRegionId = -1;


    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field so later methods can reach the views. getPage returns early while it is
        // still null.
        binding = ActivitySurroundingFacilitiesSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        // Must be assigned before initObserver subscribes to pageModelData, or that call fails on
        // a null view model.
        pageViewModel = getActivityScopeViewModel(SurroundingFacilitiesPageViewModel.class);

        Intent intent = getIntent();
        // A missing extra reads as -1, the same "not chosen" value that start documents.
        facilitiesType = intent.getIntExtra(FACILITIES_TYPE, -1);
        firstRegionId = intent.getIntExtra(FIRST_REGION_ID, -1);
        secondRegionId = intent.getIntExtra(SECOND_REGION_ID, -1);
        thirdRegionId = intent.getIntExtra(THIRD_REGION_ID, -1);
    }


    @Override
    public void initView() {
        super.initView();

        StatusHeightUtil.changeStatusHeight(this.getRootView(), R.id.status_bar_view);

        initRecyclerView();

        // Pull-to-refresh and a new search both request page 1, so the result's current page is 1
        // and the list is replaced rather than appended.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNumber is the last page the server returned. It is 0 before any result, so
                // load-more then asks for page 1. After page 3 has loaded it asks for page 4.
                int page = pageNumber;
                // Keeps a negative page number from the server from turning into a request for
                // page 0 or below.
                if (page < 0) page = 0;
                page++;
                getPage(page);
            }
        });

        initObserver();

        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            finish();
        });

        binding.ivSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            doSearch();
        });

        binding.tvClean.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            binding.etSearch.setText("");
            // The empty view is removed first so clearing the box does not show "暂无搜索结果".
            myAdapter.removeEmptyView();
            myAdapter.setList(Collections.emptyList());

            SoftKeyBoardListener.showKeyboard(binding.etSearch);
        });


        // The keyboard's search key runs the same search as the icon. Returning true consumes the
        // action, and any other action gets false so its default handling still runs.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });


        // The keyboard opens on entry so the user can start typing the keyword right away.
        SoftKeyBoardListener.showKeyboard(binding.etSearch);
    }

    private void initRecyclerView() {
        (myAdapter = new BaseQuickAdapter<SurroundingFacilitiesPageModel, BaseViewHolder>(R.layout.item_surrounding_facilities_page_search) {
            // Characters taken up by the leading location image and spacing at the start of the
            // address text.
            private static final int ADDRESS_SPAN_OCCUPY_COUNT = 2;

            @Override
            protected void convert(BaseViewHolder holder, SurroundingFacilitiesPageModel item) {
                // The cover is loaded at 83 by 64 dp with all four corners rounded by 3, and
                // ic_default is passed to the loader as the default image.
                ImageView ivCover = holder.getView(R.id.ivCover);
                final float imageRadius = 3.0F;
                final int targetWidth = DensityUtil.dp2px(83);
                final int targetHeight = DensityUtil.dp2px(64);
                AppImageUtil.loadCorner(ivCover, item.picUrl, R.drawable.ic_default, targetWidth, targetHeight,
                        imageRadius, imageRadius, imageRadius, imageRadius);

                String address = item.address;
                // Placeholder text for a missing address; the same is used for the name below.
                if (TextUtils.isEmpty(address)) address = "暂无数据";

                final TextView tvAddress = holder.getView(R.id.tvAddress);
                String addressSpace = "";
                for (int i = 0; i < ADDRESS_SPAN_OCCUPY_COUNT; i++) {
                    addressSpace += " ";
                }

                // The address line is built as a location icon, a 3 dp gap and then the text.
                // create applies the finished span text to tvAddress.
                SpanUtils.with(tvAddress)
                        .appendImage(R.mipmap.ic_location_item_for_surrounding_factilities,
                                ImageSpan.ALIGN_CENTER)
                        .appendSpace(DensityUtil.dp2px(3))
                        .append(address)
                        .create();

                String name = item.name;
                if (TextUtils.isEmpty(name)) name = "暂无数据";
                holder.setText(R.id.tvName, name);
            }


            private void checkLinesForAddressText(TextView tvAddress) {
                tvAddress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tvAddress.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        final String textString = TextViewUtils.getTextString(tvAddress);
                        String newString = textString;

                        if (tvAddress.getLineCount() > tvAddress.getMaxLines()) {
                            //超出限制的最大行数
                            final int end = tvAddress.getLayout().getLineEnd(tvAddress.getMaxLines() - 1);
                            newString = textString.substring(ADDRESS_SPAN_OCCUPY_COUNT, end - 3) + "...";
                        }


                        SpanUtils.with(tvAddress)
                                .appendImage(R.mipmap.ic_location_item_for_surrounding_factilities,
                                        ImageSpan.ALIGN_CENTER)
                                .appendSpace(DensityUtil.dp2px(4))
                                .append(newString)
                                .create();
                    }
                });
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // The clicked row's model supplies both the link to open and the name passed along
            // with it.
            SurroundingFacilitiesPageModel data = myAdapter.getItem(position);

            HashMap<String, Object> params = new HashMap<>();
            // Parameters handed to the web page. cityId is the second-level region id, which is -1
            // when the caller had no region.
            params.put("uid", AppUserUtil.getInstance().getUserId());
            params.put("token", AppUserUtil.getInstance().getToken());
            //传二级城市的id
            params.put("cityId", secondRegionId);
            // agentId is added only when the user's exclusive agent id is non-empty, so the key is
            // absent otherwise.
            String agentId = AppUserUtil.getInstance().getUser().getExclusiveAgent();
            if (!TextUtils.isEmpty(agentId)) {
                params.put("agentId", agentId);
            }

            WebActivity.startFromSupporting(getActivity(), data.link, data.name, params);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(myAdapter);
    }

    /**
     * A new view is built on each call. processHttpResult installs it at most once, guarded by
     * hasEmptyView.
     */
    private View getEmptyView() {
        final NoneDataView noneDataView = new NoneDataView(getActivity());

        noneDataView.setNoneText("暂无搜索结果");
        noneDataView.getTextNoneInfo().setTextColor(Color.parseColor("#333333"));
        noneDataView.setNoneImageResource(R.mipmap.customer_small_area_none_img);

        return noneDataView;
    }

    private void doSearch() {
        getPage(1);
    }

    //获得页面数据
    private void getPage(int page) {
        // These early returns skip the request when the view model or binding is not ready yet.
        if (pageViewModel == null) return;

        if (binding == null) return;
        // The keyboard is hidden for every request, including refresh and load-more.
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        // When the field's text is null, the keyword stays empty and the request is still sent.
        String keyword = "";
        if (binding.etSearch.getText() != null) {
            // All whitespace is removed, not only at the ends: " a b " becomes "ab".
            keyword = TextViewUtils.getTextString(binding.etSearch).trim().replaceAll("\\s+", "");
        }

        // The page number comes from the caller: 1 for a search or refresh, and pageNumber + 1 for
        // load-more.
        pageViewModel.getPage(facilitiesType, keyword, page, firstRegionId, secondRegionId, thirdRegionId);
    }

    private void processHttpResult(HttpResult<PageModel<SurroundingFacilitiesPageModel>> httpResult) {
        // The refresh and load-more indicators stop on any finished or null result, whether it
        // succeeded or failed.
        if (httpResult == null || !httpResult.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        // handleDefaultLoad receives every state, including loading and null, before the early
        // returns below.
        handleDefaultLoad(httpResult);

        // The empty view is installed only after the first finished request, so nothing shows
        // before a search is made.
        if (httpResult == null || httpResult.isLoad()) return;

        if (!myAdapter.hasEmptyView()) {
            myAdapter.setEmptyView(getEmptyView());
        }

        // On failure or missing data the current rows are left alone. Because the empty view is
        // already installed, an empty list will show it.
        if (!httpResult.isSuccess() || httpResult.getData() == null) {
            return;
        }


        // Treating this page as 1 or as a later page relies on getCurrent, not on the page that
        // was requested.
        PageModel<SurroundingFacilitiesPageModel> pageData = httpResult.getData();
        // Stored for the next load-more request.
        pageNumber = pageData.getCurrent();

        List<SurroundingFacilitiesPageModel> records = pageData.getRecords();

        // Page 1 (new search or pull-to-refresh) replaces the list; later pages append.
        if (pageData.getCurrent() <= 1) {
            //第一页
            myAdapter.setList(records);
        } else {
            //第二页或者之后的,去重
            Iterator<SurroundingFacilitiesPageModel> iterator = records.iterator();
            // iterator.remove deletes the duplicates from the records list itself, so addData
            // receives only the new items.
            while (iterator.hasNext()) {
                SurroundingFacilitiesPageModel item = iterator.next();
                // Duplicates are judged by the model's equals through contains. Matching records
                // are dropped from the incoming page before appending.
                if (myAdapter.getData().contains(item)) {
                    iterator.remove();
                }
            }
            // The remaining records go after the existing rows in server order.
            myAdapter.addData(records);
        }

        //判断是否可以加载更多
        boolean enableLoadMore = true;

        // With total 25, load-more stays on at 20 items and turns off at 25. Dropped duplicates
        // keep the count lower, so load-more can stay on longer.
        if (pageData.getTotal() <= myAdapter.getData().size()) {
            //总条数小于等于集合大小，表明已经全部加载完了，不可再加载更多
            enableLoadMore = false;
        }

        // Applied after every successful result, so a refresh that returns fewer rows than the
        // total turns load-more back on.
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    private void initObserver() {
        // Observed with the activity's lifecycle, so results arriving after destruction are not
        // delivered.
        pageViewModel.pageModelData.observe(this, this::processHttpResult);
    }
}
