/*
 * A house search screen with a search box, saved-history tags, two shortcut tags, a paged list of
 * discovery tags, three rank lists and three result tabs. initView wires every listener, builds
 * the history and shortcut tags, and asks UserFixSearchHousesViewModel for the first discovery
 * page and the ranks. The public methods refreshRank, setDiscoveryFlowLayout and refreshPageList
 * take loaded data and rebuild the matching views. Typed text is saved to history through
 * AppUserUtil, then becomes the search key on both UserFixSearchHousesViewModel and
 * SHSearchViewModel. Paging state (mPageNum and pages here, currentPage and totalPage on the view
 * model) is updated only from responses and clicks.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.HistoryRecordModel;
import cn.calmeto.http.model.SearchDiscoveryModel;
import cn.calmeto.http.model.SearchItemModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.UserSearchAdapter;
import com.example.yunjj.business.adapter.data.UserSearchData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityUserFixSearchBinding;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.fragment.SearchItemFragment;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.ui.fragment.ProjectSearchChildListFragment;
import com.example.yunjj.customer_business.ui.fragment.RHSearchChildListFragment;
import com.example.yunjj.customer_business.ui.fragment.second_hand.SHSearchChildListFragment;
import com.example.yunjj.customer_business.viewModel.UserFixSearchHousesViewModel;
import com.example.yunjj.customer_business.viewModel.second_hand.SHSearchViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class UserFixSearchHousesActivity extends DefActivity {
    /**
     * initView sets isNew to 0 for this type and 1 for any other, and passes isNew into every
     * discovery request.
     */
    public static final int TYPE_HOME = -1;    //首页搜索
    /**
     * start writes this extra and initView reads it with a default of 0, so a launch without it
     * counts as not from home (isNew = 1).
     */
    private static final String KEY_TYPE = "key_type";
    private ActivityUserFixSearchBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityUserFixSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application context, start
     * this screen.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, UserFixSearchHousesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Last discovery page requested, 1-based; it starts at 0 so the first ++mPageNum in initView
     * asks for page 1.
     */
    private int mPageNum = 0;
    /**
     * MyPagerAdapter uses mTitles for page titles and initRadioGroup uses titles for its buttons;
     * both must keep the same three labels in the same order as the fragments built in
     * refreshRank.
     */
    private final String[] mTitles = new String[]{"热搜榜", "人气榜", "成交榜"};
    private ArrayList<String> titles = new ArrayList<String>() {{
        add("热搜榜");
        add("人气榜");
        add("成交榜");
    }};


    /**
     * Null input is ignored. The order hot search, popularity, trade matches the titles, so page
     * index, tab index and radio button index all refer to the same list. initRadioGroup must run
     * before the page listener can fire, because onPageSelected reads radioGroup.
     */
    public void refreshRank(SearchItemModel searchItemModel) {
        if (searchItemModel != null) {
            mFragments = new ArrayList<>();
            mFragments.add(SearchItemFragment.newInstance(searchItemModel.getHotSearchRank()));
            mFragments.add(SearchItemFragment.newInstance(searchItemModel.getPopularityRank()));
            mFragments.add(SearchItemFragment.newInstance(searchItemModel.getTradeRank()));
            mAdapter = new MyPagerAdapter(getSupportFragmentManager());
            binding.viewPager.setAdapter(mAdapter);
            binding.searchItemTabLayout.setViewPager(binding.viewPager);
            initRadioGroup();
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Page position is used directly as the radio child index, so the group needs
                    // one button per page. Checking it fires onCheckedChanged, which calls
                    // moveToPosition with the same index, and that page is already current.
                    RadioButton checked = (RadioButton) radioGroup.getChildAt(position);
                    checked.setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // With three pages and a limit of 3, all rank fragments stay attached while the user
            // swipes.
            binding.viewPager.setOffscreenPageLimit(3);
        }
    }

    private HistoryRecordModel mHistoryRecordModel;
    /**
     * Shows at most the first 8 history records and hides the whole history block when there are
     * none; mHistoryRecordModel and its record list must be non-null before the call.
     */
    private void setTwoFlowLayout() {
        // For example, 12 stored records give subList(0, 8) and 3 give subList(0, 3); the sublist
        // is a view over the stored list, not a copy.
        List<HistoryRecordModel.Record> subList = mHistoryRecordModel.getRecords().subList(0, Math.min(mHistoryRecordModel.getRecords().size(), 8));
        binding.searchHistoryLl.setVisibility(subList.size() == 0 ? View.GONE : View.VISIBLE);
        binding.flowLayout.setAdapter(new TagAdapter<HistoryRecordModel.Record>(subList) {
            @Override
            public View getView(FlowLayout parent, int position, HistoryRecordModel.Record record) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv, binding.flowLayout, false);
                tv.setText(record.getText());
                return tv;
            }
        });
        binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The clicked text is read from the full record list at the same position, which
                // matches the shown tag because only the first 8 are displayed. Unlike the search
                // button and the keyboard action, this path does not add a new history record
                // before searching.
                binding.etSearch.setText(mHistoryRecordModel.getRecords().get(position).getText());
                searchAction();
                return false;
            }
        });
    }

    /**
     * Two fixed shortcut tags. The icon is chosen by comparing the title with the list entries,
     * while the click handler chooses by position 0 or 1, so the list order drives both.
     */
    private void setThreeFlowLayout() {
        ArrayList<String> list = new ArrayList<>();
        list.add("帮我找房");
        list.add("地图找房");
        binding.flowLayout3.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String title) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv, binding.flowLayout, false);
                Drawable drawable = null;
                if (TextUtils.equals(list.get(0), title)) {
                    drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.small_icon_help_find_room, null);
                } else if (TextUtils.equals(list.get(1), title)) {
                    drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.small_icon_location, null);
                }
                if (drawable != null) {
                    // setCompoundDrawablesRelative draws using the drawable's own bounds, so the
                    // 12dp square bounds must be set first or the icon will not have a size.
                    int px = DensityUtil.dp2px(12);
                    drawable.setBounds(0, 0, px, px);
                    tv.setCompoundDrawablesRelative(drawable, null, null, null);
                }
                tv.setText(title);
                return tv;
            }
        });
        binding.flowLayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position == 0) {
                    WebStart.toFindHouseForMe(view.getContext());
                }else if (position == 1) {
                    Router.customer.project.startCustomerMapFindRoomActivity(UserFixSearchHousesActivity.this);
                }
                return false;
            }
        });
    }

    /**
     * Total discovery pages from the last discovery response; the change-it button uses it to wrap
     * back to page 1.
     */
    private int pages;

    /**
     * Null data is ignored. Hot records get the hot icon on the right, a tinted background and
     * orange-red text. Other records get the drawables and colours set explicitly, so each tag's
     * look depends only on isHot. A click opens the project detail using the id from the data
     * given to this call.
     */
    public void setDiscoveryFlowLayout(SearchDiscoveryModel data) {
        if (data != null) {
            pages = data.getPages();
            binding.flowLayout2.setAdapter(new TagAdapter<SearchDiscoveryModel.RecordsBean>(data.getRecords()) {
                @Override
                public View getView(FlowLayout parent, int position, SearchDiscoveryModel.RecordsBean recordsBean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv, binding.flowLayout, false);
                    tv.setText(recordsBean.getProjectName());
                    tv.setTag(recordsBean.getProjectId());
                    if (recordsBean.isHot()) {
                        Drawable hot = getResources().getDrawable(R.mipmap.icon_search_hot);
                        // setCompoundDrawables also uses the given bounds, here 13 by 8.33 dp
                        // converted to pixels.
                        hot.setBounds(0, 0, DensityUtil.dp2px(UserFixSearchHousesActivity.this, 13), DensityUtil.dp2px(UserFixSearchHousesActivity.this, 8.33f));
                        tv.setCompoundDrawables(null, null, hot, null);
                        tv.setBackground(getResources().getDrawable(R.drawable.bg_3corner_fff7f7));
                        tv.setTextColor(Color.parseColor("#FFFF571A"));
                    } else {
                        tv.setCompoundDrawables(null, null, null, null);
                        tv.setBackground(getResources().getDrawable(R.drawable.bg_3corner_f9f9f8));
                        tv.setTextColor(Color.parseColor("#FF333333"));
                    }
                    return tv;
                }
            });
            binding.flowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    Router.customer.project.startProjectDetail(UserFixSearchHousesActivity.this, data.getRecords().get(position).getProjectId());
                    // Returning true here, while the other tag listeners return false, reports the
                    // click as handled to TagFlowLayout.
                    return true;
                }
            });
        }
    }

    private void initListener() {
        binding.ivSearch.setOnClickListener(this::onClick);
        binding.ivBack.setOnClickListener(this::onBack);
        binding.tvClean.setOnClickListener(this::toClean);
    }

    private void onClick(View view) {
        // Each click handler in this class first asks DebouncedHelper and returns early when it
        // rejects the click.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        int id = view.getId();
        // Hides the keyboard, saves the current text as a history record, then runs the search.
        // The same sequence is used for the keyboard search action.
        if (id == R.id.iv_search) {
            DensityUtil.hideKeyBoard(activity, binding.refreshLayout);
            AppUserUtil.getInstance().addSearchHistoryRecord(new HistoryRecordModel.Record(binding.etSearch.getText().toString()));
            searchAction();
        }
    }

    private void onBack(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        onBackPressed();
    }


    private void toClean(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // Setting empty text triggers afterTextChanged, which reloads history and shows the
        // history panel again.
        binding.etSearch.setText("");
    }

    private SHSearchViewModel viewModel;
    /**
     * Three result tabs. Position 0 is new projects and 1 is second-hand; any other position gives
     * rentals, and getItemCount limits positions to 0 through 2. getPageTitle follows the same
     * order.
     */
    public static class SearchTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        public SearchTabAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return ProjectSearchChildListFragment.newInstance(position);
            } else if (position == 1) {
                return SHSearchChildListFragment.newInstance();
            } else {
                return RHSearchChildListFragment.newInstance(position);
            }
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "新房";
            } else if (position == 1) {
                return "二手房";
            }
            return "租房";
        }
    }
    private int type;

    @Override
    public void initView() {
        initListener();
        // This is SHSearchViewModel, a separate object from the UserFixSearchHousesViewModel that
        // getViewModel returns; searchAction writes the key to both.
        viewModel = getActivityScopeViewModel(SHSearchViewModel.class);
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        binding.llEmpty.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_PROPERTY);
        // The info text is built from the search box contents at the time the listener runs, not
        // when it is set.
        binding.llEmpty.setInfoListener(() -> binding.llEmpty.assembleSearchSendText(binding.etSearch.getText().toString()));
        SearchTabAdapter adapter = new SearchTabAdapter(this);
        binding.viewPager2.setAdapter(adapter);
        binding.slidingTab.setViewPager(binding.viewPager2);
        // The type is read before isNew and the statistics type are derived from it, so both are
        // ready before the first discovery request and any reported search.
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        isNew = (type != TYPE_HOME) ? 1 : 0;
        getViewModel().setStatisticsType(type);
        // Refresh leaves the page number at the param's default. Load more asks for currentPage +
        // 1, where currentPage was last written by refreshPageList from the server response. Both
        // reuse the stored search key and set isShowLoad to false.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                UserProjectPageListParam param = new UserProjectPageListParam();
                if (!TextUtils.isEmpty(getViewModel().searchKey)) {
                    param.setKey(getViewModel().searchKey);
                }
                param.isShowLoad = false;
                getViewModel().search(param);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                UserProjectPageListParam param = new UserProjectPageListParam();
                param.setPageNumber(getViewModel().currentPage + 1);
                if (!TextUtils.isEmpty(getViewModel().searchKey)) {
                    param.setKey(getViewModel().searchKey);
                }
                param.isShowLoad = false;
                getViewModel().search(param);
            }
        });

        // The adapter wraps the view model's dataList itself, so refreshPageList changes that list
        // in place and then calls notifyDataSetChanged.
        this.adapter = new UserSearchAdapter(getViewModel().dataList);
        binding.rvSearchContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchContent.setAdapter(this.adapter);

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, so other editor actions still get their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    DensityUtil.hideKeyBoard(activity, binding.refreshLayout);
                    AppUserUtil.getInstance().addSearchHistoryRecord(new HistoryRecordModel.Record(binding.etSearch.getText().toString()));
                    searchAction();
                    return true;
                }
                return false;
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
                // Whenever the box becomes empty, history is re-read from storage and the panel
                // that searchAction hid is shown again.
                if (s.toString().length() == 0) {
                    mHistoryRecordModel = AppUserUtil.getInstance().getSearchHistoryRecord();
                    setTwoFlowLayout();
                    binding.record.setVisibility(View.VISIBLE);
                }
            }
        });
        // Initial load: history tags, shortcut tags, discovery page 1 (mPageNum becomes 1), then
        // ranks.
        mHistoryRecordModel = AppUserUtil.getInstance().getSearchHistoryRecord();
        setTwoFlowLayout();
        setThreeFlowLayout();
        getViewModel().discovery(isNew, ++mPageNum);
        getViewModel().rank();
        binding.changeIt.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // Wraps the discovery pages. With pages = 3, successive clicks request 2, 3, then 1
            // again. pages only changes when a response reaches setDiscoveryFlowLayout.
            if (mPageNum == pages) {
                mPageNum = 0;
            }
            getViewModel().discovery(isNew, ++mPageNum);
        });
        binding.clean.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // After clearing, storage is re-read and the tags rebuilt, which hides the history
            // block once it is empty.
            AppUserUtil.getInstance().cleanSearchHistoryRecord();
            mHistoryRecordModel = AppUserUtil.getInstance().getSearchHistoryRecord();
            setTwoFlowLayout();
        });
    }

    private void searchAction() {
        // Hides the history panel, which stays hidden until the text is cleared. It then stores
        // the box text as the search key, pushes it into SHSearchViewModel's searchKey and reports
        // the search.
        binding.record.setVisibility(View.GONE);
        getViewModel().searchKey = TextViewUtils.getTextString(binding.etSearch);
        UserProjectPageListParam param = new UserProjectPageListParam();
        param.setKey(getViewModel().searchKey);
        param.isShowLoad = true;
        viewModel.searchKey.setValue(getViewModel().searchKey);
        getViewModel().reportSearchAction();
    }

    private int isNew;
    private UserSearchAdapter adapter;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments;
    private RadioGroup radioGroup;

    @Override
    public UserFixSearchHousesViewModel getViewModel() {
        return createViewModel(UserFixSearchHousesViewModel.class);
    }


    /**
     * Both refresh-layout indicators are stopped first, so each outcome below, including null,
     * ends any pending refresh or load more. Page 1 replaces the list and shows the total; later
     * pages append to it.
     */
    public void refreshPageList(UserProjectPageListModel model) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        if (model == null) {
            toast("共找到0个楼盘");
            handlerNoneResult(model);
            return;
        }

        getViewModel().currentPage = model.getCurrent();
        getViewModel().totalPage = model.getPages();
        List<UserSpecialOrProjectRecordBean> list = model.getRecords();
        if (getViewModel().currentPage == 1) {
            getViewModel().dataList.clear();
            AppToastUtil.toast("共找到" + model.getTotal() + "个楼盘");
        }

        if (list != null && !list.isEmpty()) {
            // Load more stays on only when a full page came back. For example, with pageSize 10,
            // 10 records enable it and 7 disable it.
            if (list.size() >= getViewModel().pageSize) {
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
            for (UserSpecialOrProjectRecordBean record : list) {
                // Each record is wrapped with type code 2 before it is added to the shared list.
                UserSearchData typeData = new UserSearchData(2, record);
                getViewModel().dataList.add(typeData);
            }
            adapter.notifyDataSetChanged();
            handlerNoneResult(model);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
            adapter.notifyDataSetChanged();
            handlerNoneResult(model);
        }
    }

    private void handlerNoneResult(UserProjectPageListModel model) {
        // The empty view depends only on whether dataList is empty after the update. Its agent
        // info comes from the model's extra, or null when the model is null.
        if (getViewModel().dataList.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.llEmpty.setAgentInfo(model != null ? model.getExtra() : null);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Reads mFragments and mTitles when the pager asks, so refreshRank must fill mFragments before
     * this adapter is attached.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    /**
     * Replaces whatever is in radioGroupFrameLayout with a new group, one button per title. A
     * width of 0 with weight 1 gives equal widths, and the default radio circle is removed so only
     * the background shows.
     */
    private void initRadioGroup() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.radioGroupFrameLayout);
        frameLayout.removeAllViews();
        Context context = frameLayout.getContext();
        radioGroup = new RadioGroup(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 35));
        radioGroup.setLayoutParams(params);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        for (String tab : titles) {
            RadioButton rb = new RadioButton(context);
            rb.setText(tab);
            rb.setPadding(0, DensityUtil.dp2px(context, 6), 0, 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            lp.rightMargin = DensityUtil.dp2px(context, 6);
            rb.setLayoutParams(lp);
            rb.setGravity(Gravity.CENTER_HORIZONTAL);
            rb.setBackgroundResource(R.drawable.user_head_tab_radio_button_backgroud);
            rb.setButtonDrawable(null);
            radioGroup.addView(rb);
        }
        frameLayout.addView(radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clears every button's tint, gives the checked one white text (-1) and moves the
                // pager to its index, and gives the others black text (-16777216). After the loop,
                // only the checked button gets the cyan SRC_ATOP tint.
                for (int j = 0; j < group.getChildCount(); j++) {
                    RadioButton view = (RadioButton) group.getChildAt(j);
                    view.getBackground().clearColorFilter();
                    if (view.getId() == checkedId) {
                        view.setTextColor(-1);
                        moveToPosition(j);
                    } else {
                        view.setTextColor(-16777216);
                    }
                }
                RadioButton rb = group.findViewById(checkedId);
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor("#FF18D0FF"), PorterDuff.Mode.SRC_ATOP);
                rb.getBackground().setColorFilter(colorFilter);
            }
        });
        // Checking the first child runs the listener above once, so the buttons get their initial
        // styling and the pager is set to page 0.
        radioGroup.check(radioGroup.getChildAt(0).getId());
    }

    private void moveToPosition(int position) {
        binding.viewPager.setCurrentItem(position);
    }
}
