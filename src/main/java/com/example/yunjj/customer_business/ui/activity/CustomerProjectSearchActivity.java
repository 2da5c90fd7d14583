/*
 * Search screen for projects. The typed key is stored in UserFixSearchHousesViewModel
 * (getViewModel) and also handed to the activity-scoped SHSearchViewModel, and results show in a
 * RecyclerView backed by that view model's dataList. Pull-to-refresh and load-more build
 * UserProjectPageListParam requests from the stored key and page. refreshPageList takes a page
 * response: it resets the list on page 1, appends rows, decides whether more pages can load and
 * toggles the empty view. A one-tab ViewPager2 hosts a ProjectSearchChildListFragment. The search
 * icon and the keyboard search action both save the query to the search history and then run
 * searchAction.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.HistoryRecordModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.example.yunjj.business.adapter.UserSearchAdapter;
import com.example.yunjj.business.adapter.data.UserSearchData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityCustomerProjectSearchBinding;
import com.example.yunjj.customer_business.ui.fragment.ProjectSearchChildListFragment;
import com.example.yunjj.customer_business.viewModel.UserFixSearchHousesViewModel;
import com.example.yunjj.customer_business.viewModel.second_hand.SHSearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class CustomerProjectSearchActivity extends DefActivity {

    /**
     * 搜索跳转带type
     */
    private static final String KEY_TYPE = "key_type";

    public static final int TYPE_HOME = -1;
    private ActivityCustomerProjectSearchBinding binding;
    private UserSearchAdapter adapter;
    private int mPageNum = 0;
    private SHSearchViewModel viewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerProjectSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The type goes under KEY_TYPE; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context call this.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CustomerProjectSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    private void initListener() {
        binding.ivSearch.setOnClickListener(this::onClick);

        binding.ivBack.setOnClickListener(this::onBack);

        binding.tvClean.setOnClickListener(this::toClean);
    }

    private void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // The keyboard is hidden and the query saved to history before searchAction reads the same
        // text from the field.
        if (v.getId() == R.id.iv_search) {
            DensityUtil.hideKeyBoard(activity, binding.refreshLayout);
            // 记录搜索历史
            AppUserUtil.getInstance().addSearchHistoryRecord(
                    // 键盘搜索 - 楼盘搜索
                    new HistoryRecordModel.Record(binding.etSearch.getText().toString())
            );

            searchAction();
        }
    }

    private void onBack(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        onBackPressed();
    }

    private void toClean(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // Clears only the text; the shown results and the stored searchKey stay until the next
        // search.
        binding.etSearch.setText("");
    }

    @Override
    public void initView() {
        initListener();
        // Activity-scoped instance that searchAction feeds with each new key.
        viewModel = getActivityScopeViewModel(SHSearchViewModel.class);

        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        SoftKeyBoardListener.showKeyboard(binding.etSearch);
        // 设置预览推广
        binding.llEmpty.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_PROPERTY);
        // 点击发送消息
        binding.llEmpty.setInfoListener(() -> binding.llEmpty.assembleSearchSendText(binding.etSearch.getText().toString()));


        // Holds a single page; see SearchTabAdapter.
        SearchTabAdapter searchTabAdapter = new SearchTabAdapter(this);
        binding.viewPager2.setAdapter(searchTabAdapter);

        // 刷新触发的是搜索
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh uses the param's default page, adds the key only when the last one was
                // non-empty, and turns isShowLoad off.
                UserProjectPageListParam param = new UserProjectPageListParam();
                if (!TextUtils.isEmpty(getViewModel().searchKey)) {
                    param.setKey(getViewModel().searchKey);
                }

                param.isShowLoad = false;
                getViewModel().search(param);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                UserProjectPageListParam param = new UserProjectPageListParam();
                // Requests the page after the one refreshPageList last stored; for example,
                // currentPage 2 asks for page 3.
                param.setPageNumber(getViewModel().currentPage + 1);
                if (!TextUtils.isEmpty(getViewModel().searchKey)) {
                    param.setKey(getViewModel().searchKey);
                }

                param.isShowLoad = false;
                getViewModel().search(param);
            }
        });

        adapter = new UserSearchAdapter(getViewModel().dataList);
        binding.rvSearchContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchContent.setAdapter(adapter);

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action; other IME actions fall through to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                DensityUtil.hideKeyBoard(activity, binding.refreshLayout);
                // 记录搜索历史
                AppUserUtil.getInstance().addSearchHistoryRecord(
                        // 键盘搜索 - 楼盘搜索
                        new HistoryRecordModel.Record(binding.etSearch.getText().toString())
                );

                searchAction();
                return true;
            }
            return false;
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

            }
        });
    }

    /**
     * Stores the field text as searchKey in getViewModel() and passes it to SHSearchViewModel's
     * searchKey, then hides the keyboard.
     */
    private void searchAction() {
        getViewModel().searchKey = TextViewUtils.getTextString(binding.etSearch);
        UserProjectPageListParam param = new UserProjectPageListParam();
        param.setKey(getViewModel().searchKey);
        param.isShowLoad = true;

        viewModel.searchKey.setValue(getViewModel().searchKey);

        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
    }

    @Override
    public UserFixSearchHousesViewModel getViewModel() {
        return createViewModel(UserFixSearchHousesViewModel.class);
    }

    /**
     * Both indicators stop first, whatever the response holds. A null response counts as zero
     * results and shows the empty view.
     */
    public void refreshPageList(UserProjectPageListModel pageListModel) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();

        if (pageListModel == null) {
            toast("共找到0個樓盤");
            handlerNoneResult(pageListModel);
            return;
        }

        // currentPage is what the next onLoadMore builds on.
        getViewModel().currentPage = pageListModel.getCurrent();
        getViewModel().totalPage = pageListModel.getPages();

        List<UserSpecialOrProjectRecordBean> list = pageListModel.getRecords();
        // Page 1 replaces the earlier rows and toasts the total count; any later page is appended.
        if (getViewModel().currentPage == 1) {
            getViewModel().dataList.clear();
            AppToastUtil.toast("共找到" + pageListModel.getTotal() + "個樓盤");
        }

        // An empty page stops further loading but still notifies the adapter, because page 1 may
        // have just cleared the list.
        if (list == null || list.isEmpty()) {
            binding.refreshLayout.setEnableLoadMore(false);
            adapter.notifyDataSetChanged();
            handlerNoneResult(pageListModel);
            return;
        }

        // A full page means more may follow: if pageSize were 10, 10 rows keep load-more on and 7
        // rows turn it off.
        if (list.size() >= getViewModel().pageSize) {
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }

        for (UserSpecialOrProjectRecordBean bean : list) {
            // 2: 新房条目类型
            UserSearchData temp = new UserSearchData(2, bean);
            getViewModel().dataList.add(temp);
        }

        adapter.notifyDataSetChanged();
        handlerNoneResult(pageListModel);
    }

    /**
     * The empty view shows only when no rows are held at all, so an empty later page leaves
     * earlier rows visible. It gets the response's extra, or null for a null response.
     */
    private void handlerNoneResult(UserProjectPageListModel pageListModel) {
        if (!getViewModel().dataList.isEmpty()) {
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.llEmpty.setAgentInfo(pageListModel != null ? pageListModel.getExtra() : null);
        }
    }

    /**
     * Supplies one tab: getItemCount is 1 and the switch returns the same title for every
     * position, so createFragment is only asked for position 0.
     */
    public static class SearchTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        public SearchTabAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Fragment createFragment(int position) {
            return ProjectSearchChildListFragment.newInstance(position);
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                default:
                    return "一手盤";
            }
        }
    }
}
