/*
 * Runs the second-hand housing search screen. Before a search it shows a list of hot communities
 * under a header with history tags and three help entries; after a search it shows a two-tab
 * results pager in place of that list. State is shared through the activity-scoped
 * SHSearchViewModel. The launch extra picks the starting tab, keywords that are submitted or
 * tapped in history go to searchKey and to the history list, and saveSearchHistory runs on every
 * stop. Editing the field swaps the search icon between search and clear, and emptying it brings
 * the hot list back.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.CommunityBean;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.SHSearchHotAdapter;
import com.example.yunjj.customer_business.databinding.ActivityShSearchBinding;
import com.example.yunjj.customer_business.databinding.HeadSecondHandSearchBinding;
import com.example.yunjj.customer_business.ui.activity.ShPropertyManageActivity;
import com.example.yunjj.customer_business.ui.fragment.second_hand.HESearchChildListFragment;
import com.example.yunjj.customer_business.ui.fragment.second_hand.SHSearchChildListFragment;
import com.example.yunjj.customer_business.viewModel.second_hand.SHSearchViewModel;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class SHSearchActivity extends DefActivity implements View.OnClickListener, TextWatcher,
        TextView.OnEditorActionListener {

    public static void start(Context context) {
        // Defaults to type 0, so the second-hand tab is selected first.
        start(context, 0);
    }

    /**
     * Written by start and read once in onCreate into viewModel.searchType.
     */
    private static final String KEY_SEARCH_TYPE = "sh_searchType";

    /**
     * @param type 0=二手房，1=小区
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SHSearchActivity.class);
        intent.putExtra(KEY_SEARCH_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Builds each history tag as a new TextView of fixed height that shows the keyword; the dp
     * sizes are converted once per adapter instance.
     */
    public static class HistoryAdapter extends TagAdapter<SearchHistoryBean> {

        /**
         * Trailing and bottom margins space the tags apart in the flow layout.
         */
        private int marginEnd = DensityUtil.dp2px(7);
        private int marginBottom = DensityUtil.dp2px(7);

        private int textHeight = DensityUtil.dp2px(30);

        private int paddingStartEnd = DensityUtil.dp2px(15);
        private int paddingTopBottom = DensityUtil.dp2px(3);

        public HistoryAdapter(List<SearchHistoryBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean o) {

            TextView textView = new TextView(parent.getContext());
            textView.setText(o.getContent());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setBackgroundResource(R.drawable.bg_2corner_f9f9f8);

            textView.setTextColor(parent.getContext().getResources().getColor(R.color.color_333333));
            // Vertical padding is zero because the height is fixed by textHeight and the text is
            // centred by gravity.
            textView.setPadding(paddingStartEnd, 0, paddingStartEnd, 0);

            // Width wraps the keyword; height is always the 30dp textHeight.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    textHeight);
            layoutParams.setMargins(0, 0, marginEnd, marginBottom);
            textView.setLayoutParams(layoutParams);

            return textView;
        }

    }

    /**
     * Feeds the results pager and its tab strip: two pages whose order matches the type codes
     * accepted by start.
     */
    public static class SearchTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        public SearchTabAdapter(FragmentActivity fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public Fragment createFragment(int position) {

            if (position == 0) {
                return SHSearchChildListFragment.newInstance();
            } else {
                // With getItemCount at 2, only position 1 reaches this branch, so the fragment
                // receives 1.
                return HESearchChildListFragment.newInstance(position);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {

            //0=二手房，1=小区
            if (position == 0) {
                return "二手房";
            } else {
                return "小区";
            }
        }
    }

    /**
     * Assigned in createViewBinding; onCreate reads it right after super.onCreate, so it must
     * already be set by then.
     */
    private ActivityShSearchBinding binding;
    private HeadSecondHandSearchBinding headBinding;

    private String text;
    private SHSearchViewModel viewModel;
    private SHSearchHotAdapter searchHotAdapter;
    /**
     * Replaced with a fresh instance each time searchHistoryData emits a non-empty list.
     */
    private HistoryAdapter historyAdapter;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusHeightUtil.setMargin(this, binding.rlTitleBar);
        // searchType is written here before the starting tab is selected further down.
        viewModel = getActivityScopeViewModel(SHSearchViewModel.class);

        Intent intent = getIntent();
        // A missing extra gives 0, the second-hand tab.
        viewModel.searchType = intent.getIntExtra(KEY_SEARCH_TYPE, 0);

        //recyclerView
        binding.rvFirst.setLayoutManager(new LinearLayoutManager(this));

        //head
        searchHotAdapter = new SHSearchHotAdapter(this);
        headBinding = HeadSecondHandSearchBinding.inflate(getLayoutInflater());
        // Clears any existing header first, so the search header is the only one above the hot
        // community rows.
        if (searchHotAdapter.hasHeaderLayout()) {
            searchHotAdapter.removeAllHeaderView();
        }
        searchHotAdapter.addHeaderView(headBinding.getRoot());
        binding.rvFirst.setAdapter(searchHotAdapter);

        //viewPager2
        SearchTabAdapter searchTabAdapter = new SearchTabAdapter(this);

        binding.viewPager2.setAdapter(searchTabAdapter);
        // The tab strip tracks the pager, so tapping a tab and swiping stay in sync.
        binding.slidingTab.setViewPager(binding.viewPager2);

        // Must run after headBinding is inflated, because it registers listeners on header views.
        bindListener();

        //软键盘
        DensityUtil.showKeyBoard(this, binding.editSearch);

        // Observers are attached before the history and hot community requests below, so their
        // results reach the UI.
        bindObserve();
        // Switches without animation; 0 selects page 0 and any other value selects page 1.
        if (viewModel.searchType == 0) {
            binding.viewPager2.setCurrentItem(0, false);
        } else {
            binding.viewPager2.setCurrentItem(1, false);
        }

        // The result comes back through getSearchHistory, observed in bindObserve, and is copied
        // into searchHistoryData.
        viewModel.searchHistoryRequest.requestProjectSearchHistory(20);
        viewModel.getHotCommunityList();
    }

    private void bindListener() {
        binding.imgBack.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.editSearch.addTextChangedListener(this);
        binding.editSearch.setOnEditorActionListener(this);
        binding.ivSearchIcon.setOnClickListener(this);
        headBinding.ivDeleteHistory.setOnClickListener(this);

        headBinding.llHelpFindHouse.setOnClickListener(this);
        headBinding.llHelpHouseManager.setOnClickListener(this);
        headBinding.llHelpSellHouse.setOnClickListener(this);

        searchHotAdapter.setOnItemClickListener((adapter, view, position) -> {

            SHCommunityDetailsActivity.start(this, searchHotAdapter.getItem(position).getCommunityId());
        });
    }

    private void bindObserve() {

        viewModel.searchHistoryRequest.getSearchHistory().observe(this, httpResult -> {

            // Responses with no status or a failed status are dropped, so whatever history is
            // already shown stays.
            if (httpResult.getResponseStatus() == null || !httpResult.getResponseStatus().isSuccess()) {
                return;
            }

            List<SearchHistoryBean> historyBeanList = httpResult.getResult();
            // A null result leaves searchHistoryData unchanged.
            if (historyBeanList != null) {

                viewModel.searchHistoryData.setValue(historyBeanList);
            }
        });

        viewModel.searchHistoryData.observe(this, searchHistoryBeanList -> {

            // A null or empty list hides the whole history group, title and delete icon included.
            if (searchHistoryBeanList == null || searchHistoryBeanList.isEmpty()) {

                headBinding.groupHistory.setVisibility(View.GONE);
            } else {

                headBinding.groupHistory.setVisibility(View.VISIBLE);

                historyAdapter = new HistoryAdapter(searchHistoryBeanList);
                headBinding.flHistory.setAdapter(historyAdapter);

                headBinding.flHistory.setOnTagClickListener((view, position, parent) -> {

                    // Reads the LiveData value at click time instead of the captured list; the
                    // size check skips positions beyond the current list.
                    List<SearchHistoryBean> historyBeanList = viewModel.searchHistoryData.getValue();
                    if (historyBeanList != null && historyBeanList.size() > position) {

                        searchHistoryAction(historyBeanList.get(position));
                    }

                    return false;
                });
            }
        });

        // clearData is set to true by the search icon. Clearing the text fires afterTextChanged,
        // which brings back the hot list.
        viewModel.clearData.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.editSearch.setText(null);
            }
        });


        //热门小区
        viewModel.recommendCommunity.observe(this, result -> {
            // handleDefaultLoad runs for every result, including failures, before the success
            // check.
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                List<CommunityBean> bannerBeans = result.getData();
                searchHotAdapter.setList(bannerBeans);
                // The hot title is shown only when the new list has at least one community.
                if (searchHotAdapter.getData().size() == 0) {
                    headBinding.tvHot.setVisibility(View.GONE);
                } else {
                    headBinding.tvHot.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 历史搜索关键词搜索操作
     *
     * @param historyBean
     */
    private void searchHistoryAction(SearchHistoryBean historyBean) {

        //更新历史数据的创建时间
        historyBean.setCreateTime(System.currentTimeMillis());

        //更新历史
        viewModel.addSearchHistory(historyBean);

        //页面跳转
        binding.editSearch.setText(historyBean.getContent());
        // The setText above has already run afterTextChanged. For a non-empty keyword that only
        // swaps the icon, so these lines then replace the hot list with the results panel.
        binding.rvFirst.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.VISIBLE);
        // Publishes the keyword on searchKey, the same LiveData that a submitted search sets.
        viewModel.searchKey.setValue(historyBean.getContent());
    }

    @Override
    protected void onStop() {
        // History added during the visit is handed to saveSearchHistory every time the screen
        // stops, not only when it finishes.
        super.onStop();

        //保存搜索历史
        viewModel.saveSearchHistory();
    }

    @Override
    public void onClick(View v) {

        // Taps that the helper reports as repeats return false here and are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();

        if (id == R.id.img_back || id == R.id.tv_cancel) {

            finish();
        } else if (id == R.id.iv_delete_history) {

            //清除全部历史
            CommonConfirmDialog dialog = new CommonConfirmDialog("确定删除全部历史记录？");
            // History is cleared only when the dialog's right button is pressed; dismissing the
            // dialog keeps it.
            dialog.setRightButtonClickListener(view -> viewModel.clearSearchHistory());
            dialog.show(getSupportFragmentManager());
        } else if (id == R.id.iv_search_icon) {

            // The icon works as a clear button through clearData. When the field is already empty,
            // setting null text changes nothing visible.
            viewModel.clearData.setValue(true);
        } else if (id == R.id.ll_help_find_house) {

            WebStart.toFindHouseForMe(this);
        } else if (id == R.id.ll_help_house_manager) {

            // ShPropertyManageActivity opens only when toLoginPage returns false.
            if (!toLoginPage(this)) {
                ShPropertyManageActivity.start(this);
            }
        } else if (id == R.id.ll_help_sell_house) {

            WebStart.toRoomSourceEntrust(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        text = s.toString();
        // Emptying the field, by typing or by the clear icon, restores the hot list. Non-empty
        // text only swaps the icon; the results panel waits for a search action.
        if (TextUtils.isEmpty(text)) {
            binding.ivSearchIcon.setImageResource(R.mipmap.icon_second_input_search);
            binding.rvFirst.setVisibility(View.VISIBLE);
            binding.llResult.setVisibility(View.GONE);
        } else {
            binding.ivSearchIcon.setImageResource(R.mipmap.icon_second_input_delete);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the IME search action is handled; any other action returns false so the system
        // handles it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            //搜索操作
            String key = TextViewUtils.getTextString(binding.editSearch).trim();

            // A blank keyword is not added to history but is still searched; for example "  "
            // trims to "" and "" is still set on searchKey.
            if (!TextUtils.isEmpty(key)) {

                //添加搜索历史关键词
                viewModel.addSearchHistory(new SearchHistoryBean(SearchHistoryType.CURRENCY, key,
                        System.currentTimeMillis()));
            }

            binding.rvFirst.setVisibility(View.GONE);
            binding.llResult.setVisibility(View.VISIBLE);

            viewModel.searchKey.setValue(key);

            //关闭键盘
            DensityUtil.hideKeyBoard(activity, binding.editSearch);
            // Returning true consumes the search action after the keyboard is hidden.
            return true;
        }

        return false;
    }
}
