/*
 * Lets the user pick a community by name within one city and returns it to the caller. Typing is
 * debounced, and each search resets paging to page 1 in SelectCommunityViewModel. Every request
 * tags its result with the key it used, so showPage can drop pages for a key the user has since
 * changed. Pages go to the adapter: page 1 replaces the list and later pages append to it. Tapping
 * a row puts the community id and name into the result intent and finishes.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.CommunityBean;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.param.ShCommunityAppCommunityParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.customer_business.databinding.ActivityShSelectCommunityBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import retrofit2.Call;

/**
 * 选择小区：在给定城市里按名称搜索二手房小区，点选后把小区 id 和名称带回
 * （extra "community_id"、"community_name"，RESULT_OK）。
 */
public class ShSelectCommunityActivity extends DefActivity {

    private static final String KEY_CITY_ID = "city_id";
    /**
     * Result extra keys that the caller reads back from the intent returned through setResult.
     */
    public static final String RESULT_COMMUNITY_ID = "community_id";
    public static final String RESULT_COMMUNITY_NAME = "community_name";
    /** 停止输入这么久后才发起搜索 */
    private static final long SEARCH_DELAY_MS = 400;

    private ActivityShSelectCommunityBinding binding;
    private SelectCommunityViewModel viewModel;
    private CommunityAdapter adapter;

    /**
     * Reads the search text when it runs, not when it is posted, so a delayed run always searches
     * the latest input.
     */
    private final Runnable searchRunnable = () -> viewModel.search(currentKey());

    /**
     * Started for a result; the caller receives it under requestCode.
     */
    public static void start(Activity activity, int requestCode, int cityId) {
        Intent intent = new Intent(activity, ShSelectCommunityActivity.class);
        intent.putExtra(KEY_CITY_ID, cityId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShSelectCommunityBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        StatusHeightUtil.setMargin(this, binding.ivBack);
        viewModel = getActivityScopeViewModel(SelectCommunityViewModel.class);
        // A missing city extra becomes 0, which is sent as the city id.
        viewModel.cityId = getIntent().getIntExtra(KEY_CITY_ID, 0);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvCancel.setOnClickListener(v -> finish());

        adapter = new CommunityAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // Clicks rejected by the debounce check are dropped.
            selectCommunity(adapter.getItem(position));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one shown. A current of 0 is treated as 1, so
                // it asks for page 2; a current of 3 asks for page 4.
                viewModel.getData(Math.max(viewModel.current, 1) + 1);
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change cancels the pending search and schedules a new one, so typing three
                // characters quickly sends one request about 400 ms after the last key.
                getHandler().removeCallbacks(searchRunnable);
                getHandler().postDelayed(searchRunnable, SEARCH_DELAY_MS);
            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action searches at once, cancels any delayed search, hides the
            // keyboard and consumes the event; other actions are not handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getHandler().removeCallbacks(searchRunnable);
                viewModel.search(currentKey());
                hideSoftInput(getWindow());
                return true;
            }
            return false;
        });

        viewModel.communityPage.observe(this, this::showPage);
        // 打开时先列出本城市的小区
        viewModel.search(currentKey());
    }

    private String currentKey() {
        Editable text = binding.etSearch.getText();
        // Null text becomes "", and surrounding spaces are trimmed, so "  万科 " searches for "万科".
        return text == null ? "" : text.toString().trim();
    }

    private void showPage(HttpResult<PageModelWithExtra<CommunityBean, AgentListBean>> result) {
        if (result == null) {
            return;
        }
        // The refresh and load-more indicators stop once loading has finished, before checking for
        // success, so a failed request does not leave them spinning.
        if (result.isLoadFinish()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
        handleDefaultLoad(result);
        if (!result.isSuccess() || result.getData() == null) {
            return;
        }
        PageModelWithExtra<CommunityBean, AgentListBean> page = result.getData();
        // 搜索词已经变了的旧结果不再显示
        if (!TextUtils.equals(String.valueOf(result.getExtraObj()), viewModel.key)) {
            return;
        }
        // current is only updated from pages that pass the key check, so load-more continues from
        // the page actually shown.
        viewModel.current = page.getCurrent();
        List<CommunityBean> records = page.getRecords();
        // Page 1 replaces the list. A later page is appended only if it has records, so an empty
        // later page leaves the list as it is.
        if (page.getCurrent() <= 1) {
            // 空提示在第一次有结果后才挂上，加载中不显示“暂无”
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(createEmptyView());
            }
            adapter.setList(records);
        } else if (records != null && !records.isEmpty()) {
            adapter.addData(records);
        }
        // Load-more stays enabled while pages remain; at page 2 of 2 it turns off.
        binding.refreshLayout.setEnableLoadMore(page.getCurrent() < page.getPages());
    }

    private View createEmptyView() {
        TextView empty = new TextView(this);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        empty.setGravity(Gravity.CENTER);
        // 80 dp of vertical padding, converted to pixels with the screen density.
        int padding = (int) (80 * getResources().getDisplayMetrics().density);
        empty.setPadding(0, padding, 0, padding);
        empty.setText("暂无相关小区");
        empty.setTextColor(0xFF999999);
        empty.setTextSize(14);
        return empty;
    }

    private void selectCommunity(CommunityBean bean) {
        if (bean == null) {
            return;
        }
        // communityId is used when it is positive; otherwise the bean's id is returned instead.
        int communityId = bean.getCommunityId() > 0 ? bean.getCommunityId() : bean.getId();
        Intent data = new Intent();
        data.putExtra(RESULT_COMMUNITY_ID, communityId);
        data.putExtra(RESULT_COMMUNITY_NAME, bean.getCommunityName());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes a search that is still pending so it cannot run after the activity is gone.
        getHandler().removeCallbacks(searchRunnable);
        super.onDestroy();
    }

    /**
     * 一行一个小区：名称，下面是区域和地址。
     */
    private static final class CommunityAdapter extends BaseQuickAdapter<CommunityBean, BaseViewHolder> {
        CommunityAdapter() {
            // Uses the platform two-line item, with text1 for the name and text2 for the subtitle.
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CommunityBean item) {
            holder.setText(android.R.id.text1, item.getCommunityName());
            // The area and address are joined with " · " when both are present, giving "A · B".
            // When both are empty the subtitle line is hidden.
            StringBuilder sub = new StringBuilder();
            if (!TextUtils.isEmpty(item.getAreaName())) {
                sub.append(item.getAreaName());
            }
            if (!TextUtils.isEmpty(item.getAddress())) {
                if (sub.length() > 0) {
                    sub.append(" · ");
                }
                sub.append(item.getAddress());
            }
            holder.setText(android.R.id.text2, sub.toString());
            holder.setGone(android.R.id.text2, sub.length() == 0);
        }
    }

    /**
     * 分页状态与请求；结果的 extraObj 是发起请求时的搜索词。
     */
    public static final class SelectCommunityViewModel extends ViewModel {
        /**
         * cityId is set by the activity; key is the last searched text; current is the last page
         * accepted by showPage; pageSize is fixed at 20 per request.
         */
        public int cityId;
        public String key = "";
        public int current = 1;
        public final int pageSize = 20;
        public final MutableLiveData<HttpResult<PageModelWithExtra<CommunityBean, AgentListBean>>> communityPage = new MutableLiveData<>();

        public void search(String newKey) {
            // A null key becomes "", and any new search starts over at page 1.
            key = newKey == null ? "" : newKey;
            getData(1);
        }

        public void getData(int pageNumber) {
            // The key and city are captured when the request is made, so a search started later
            // cannot change a request already sent.
            final String requestKey = key;
            final int requestCity = cityId;
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(communityPage);
                ShCommunityAppCommunityParam param = new ShCommunityAppCommunityParam();
                param.setCityId(requestCity);
                param.setPageNumber(pageNumber);
                param.setPageSize(pageSize);
                param.setSort(1);
                param.setKey(requestKey);
                Call<Model<PageModelWithExtra<CommunityBean, AgentListBean>>> call =
                        HttpService.getRetrofitService().appShCommunityAppCommunityPage(param);
                // requestKey is passed along with the result, which is how showPage recognises and
                // drops pages for an outdated key.
                HttpUtil.sendResult(communityPage, call, requestKey);
            });
        }
    }
}
