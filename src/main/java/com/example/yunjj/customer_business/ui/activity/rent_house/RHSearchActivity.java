/*
 * Drives the rental-house search screen. Before a search it shows hot communities, with a header
 * of history tags and help entries; after a search it shows paged results under an agent or
 * community card. A search key comes from the keyboard search action or a history tag and is
 * written to viewModel.searchKey. Its observer asks for page 1, and the appRhIndexList observer
 * then updates the paging state, the card and the list. An empty first page asks for recommended
 * listings, which pass through dataInsert to merge in promoted items; history is saved in onStop.
 */
package com.example.yunjj.customer_business.ui.activity.rent_house;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.RhCommunityBean;
import cn.calmeto.http.model.SearchAgentBean;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.RHListAdapter;
import com.example.yunjj.customer_business.adapter.RHSearchHotAdapter;
import com.example.yunjj.customer_business.databinding.ActivityRhSearchBinding;
import com.example.yunjj.customer_business.databinding.HeadRentHouseSearchBinding;
import com.example.yunjj.customer_business.databinding.RhSearchResultHeadBinding;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.ShPropertyManageActivity;
import com.example.yunjj.customer_business.ui.fragment.second_hand.HESearchChildListFragment;
import com.example.yunjj.customer_business.ui.fragment.second_hand.SHSearchChildListFragment;
import com.example.yunjj.customer_business.viewModel.rent_house.RHSearchViewModel;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The activity is its own click listener, text watcher and editor-action listener, so bindListener
 * hands it straight to the views.
 */
public class RHSearchActivity extends DefActivity implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {
    /**
     * Intent extra read in onCreate into viewModel.searchType; a missing extra gives 0, the same
     * value the one-argument start uses.
     */
    private static final String KEY_SEARCH_TYPE = "sh_searchType";
    private ActivityRhSearchBinding binding;
    private HeadRentHouseSearchBinding headBinding;
    private RhSearchResultHeadBinding resultHeadBinding;
    private RHSearchViewModel viewModel;
    private String text;
    private RHSearchHotAdapter searchHotAdapter;
    private HistoryAdapter historyAdapter;
    private RHListAdapter mAdapter;
    /**
     * Agent and community card for the current results, taken from a result page's extra; it is
     * null until such a page arrives, which is why every card click handler checks it first.
     */
    private SearchAgentBean searchAgentBean;
    /**
     * Promoted listings from the extra of page 1, used to insert items and to drop duplicate rooms
     * on later pages.
     */
    private List<RHListModel> adShProjectList = new ArrayList<>();
    private List<RHListModel> platformShProjectList = new ArrayList<>();

    /**
     * Largest sort value seen among promoted items. It is only ever raised here, and later pages
     * compare the adapter size with it to decide whether promoted items still need repositioning.
     */
    private int maxSort = 0;

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int searchType) {
        Intent intent = new Intent(context, RHSearchActivity.class);
        intent.putExtra(KEY_SEARCH_TYPE, searchType);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        // Inflated next to the main binding so the result header exists when onCreate attaches it
        // to mAdapter.
        resultHeadBinding = RhSearchResultHeadBinding.inflate(getLayoutInflater());
        binding = ActivityRhSearchBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pads the title bar so it sits below the status bar.
        StatusHeightUtil.setPaddingSmart(this, binding.rlTitleBar);

        viewModel = getActivityScopeViewModel(RHSearchViewModel.class);
        Intent intent = getIntent();
        viewModel.searchType = intent.getIntExtra(KEY_SEARCH_TYPE, 0);

        binding.rvFirst.setLayoutManager(new LinearLayoutManager(this));
        searchHotAdapter = new RHSearchHotAdapter(this);
        headBinding = HeadRentHouseSearchBinding.inflate(getLayoutInflater());

        if (searchHotAdapter.hasHeaderLayout()) {
            // 移除已经存在的头部视图，避免重复添加
            searchHotAdapter.removeAllHeaderView();
        }
        searchHotAdapter.addHeaderView(headBinding.getRoot());
        binding.rvFirst.setAdapter(searchHotAdapter);

        mAdapter = new RHListAdapter();
        // Pull-to-refresh is off; the refresh layout is used only for load-more paging.
        binding.refreshLayout.setEnableRefresh(false);
        binding.rvResult.setAdapter(mAdapter);

        mAdapter.addHeaderView(resultHeadBinding.getRoot());
        int dp15 = DensityUtil.dp2px(15);
        // Header rows get no offset and other rows get 15dp above and below. For example, 1
        // header, 3 items and 1 footer give getItemCount 5: positions 1 to 3 get 15dp and position
        // 4, the footer, gets 0.
        binding.rvResult.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) < mAdapter.getHeaderLayoutCount()) {
                    return;
                }
                outRect.top = dp15;
                outRect.bottom = dp15;
                if (mAdapter.getFooterLayoutCount() > 0) {
                    if (parent.getChildAdapterPosition(view) == mAdapter.getItemCount() - 1) {
                        //有footer
                        outRect.bottom = 0;
                        outRect.top = 0;
                    }
                }
            }
        });
        // Divider between result rows with no line after the last row. excludeFooterSize takes the
        // footer count at the moment this decoration is built.
        binding.rvResult.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lastLineShow(false)
                .lineStrokeWidth(DensityUtil.dp2px(0.5f))
                .lineColor(Color.parseColor("#ffeeeeee"))
                .lineMarginTop(dp15)
                .space(DensityUtil.dp2px(this, 17))
                .excludeFooterSize(mAdapter.getFooterLayoutCount())
        ));

        bindListener();

        // Opens the keyboard on the search field right away, because the screen starts in input
        // mode.
        DensityUtil.showKeyBoard(this, binding.editSearch);
        bindObserve();
        // Loads up to 20 stored rental-house history entries; the result arrives through
        // getSearchHistory in bindObserve.
        viewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.RENT_HOUSE, 20);
        // Fills the hot-community list shown before any search; the result arrives through
        // recommendCommunity.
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


        // A hot community row opens that community's detail page by its communityId.
        searchHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            RhCommunityBean data = searchHotAdapter.getItem(position);
            RHCommunityDetailsActivity.start(RHSearchActivity.this, data.communityId);
        });

        // Each card handler first passes the debounce check, then does nothing while no card data
        // has arrived. Chat opens with a prefilled message that names the community.
        resultHeadBinding.ivSaChat.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (searchAgentBean != null) {
                ChatActivity.start(v.getContext(), searchAgentBean.agentId, "我想了解【" + searchAgentBean.communityName + "】的在租房源");
            }
        });
        resultHeadBinding.ivSaCall.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (searchAgentBean != null) {
                // Calling needs a logged-in user, so the dial runs inside checkLoginAndRun.
                checkLoginAndRun(this, () -> AppCallPhoneHelper.call(this, searchAgentBean.agentId));
            }
        });
        // The broker page needs a non-empty agentId; a card without one shows the no-agent box
        // instead.
        resultHeadBinding.agentClick.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (searchAgentBean != null && !TextUtils.isEmpty(searchAgentBean.agentId)) {
                BrokerDetailActivity.start(v.getContext(), searchAgentBean.agentId);
            }
        });
        // The no-agent box opens the community detail page without an agent.
        resultHeadBinding.saBoxNoAgent.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (searchAgentBean != null) {
                RHCommunityDetailsActivity.start(v.getContext(), searchAgentBean.communityId);
            }
        });
        // With an agent, the community detail page also gets the agentId.
        resultHeadBinding.boxClick.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (searchAgentBean != null && !TextUtils.isEmpty(searchAgentBean.agentId)) {
                RHCommunityDetailsActivity.start(v.getContext(), searchAgentBean.communityId, searchAgentBean.agentId);
            }
        });


        // Asks for the page after the one last confirmed by the appRhIndexList observer.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.appRentalPageList(viewModel.mPageNumber + 1);
        });
    }

    /**
     * @param originList  接口数据
     * @param extraModels 接口推广数据
     * @return 去重并插入推广数据后的列表
     */
    private List<RHListModel> dataInsert(List<RHListModel> originList, RHListExtraModel extraModels) {
        // Only on page 1 are the promoted lists reset. They are cleared, then replaced by the
        // lists from extra, so later pages keep using page 1's promoted items. The recommended
        // list is ordered with RHListModel's own compareTo.
        if (viewModel.mPageNumber == 1) {
            if (adShProjectList != null) {
                adShProjectList.clear();
            }
            if (platformShProjectList != null) {
                platformShProjectList.clear();
            }

            if (extraModels != null) {
                adShProjectList = extraModels.recommendRentList;
                if (adShProjectList != null && !adShProjectList.isEmpty()) {
                    Collections.sort(adShProjectList);
                }
                platformShProjectList = extraModels.platformRentList;
            }
        }


        // Removes from the caller's originList each record whose roomId matches any promoted item.
        // The list passed in is changed in place, so a promoted room is never shown twice.
        Iterator<RHListModel> iterator = originList.iterator();

        ArrayList<RHListModel> tempList = new ArrayList<>();

        if (adShProjectList != null && !adShProjectList.isEmpty()) {
            tempList.addAll(adShProjectList);
        }
        if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
            tempList.addAll(platformShProjectList);
        }

        while (iterator.hasNext()) {
            RHListModel originModel = iterator.next();

            for (RHListModel tempModel : tempList) {
                if (tempModel.roomId == originModel.roomId) {
                    iterator.remove();
                    break;
                }
            }
        }


        // On page 1, platform items go to the top, then each recommended item goes to index sort -
        // 1 when that index lies in 0..size, otherwise to the end. For example, with 7 rows a sort
        // of 3 inserts at index 2, while a sort of 0 or 20 appends.
        if (viewModel.mPageNumber == 1) {
            if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
                originList.addAll(0, platformShProjectList);
            }
            if (adShProjectList != null && !adShProjectList.isEmpty()) {
                for (RHListModel model : adShProjectList) {
                    if (model.sort > maxSort) {
                        maxSort = model.sort;
                    }

                    if (model.sort - 1 >= 0 && model.sort - 1 <= originList.size()) {
                        originList.add(model.sort - 1, model);
                    } else {
                        originList.add(model);
                    }
                }
            }

            // The adapter gets at most the first 10 merged rows, but the full merged originList is
            // returned to the caller.
            List<RHListModel> subList = originList.subList(0, Math.min(10, originList.size()));
            mAdapter.setList(subList);
        } else {
            // On later pages, while the adapter holds fewer rows than maxSort, promoted items and
            // the incoming rows are first removed from the adapter. This lets the promoted items
            // be placed again at their sort positions after the new rows are appended.
            if (mAdapter.getData().size() < maxSort) {
                ArrayList<RHListModel> removeList = new ArrayList<>();
                if (adShProjectList != null && !adShProjectList.isEmpty()) {
                    removeList.addAll(adShProjectList);
                }
                if (platformShProjectList != null && !platformShProjectList.isEmpty()) {
                    removeList.addAll(platformShProjectList);
                }
                if (!originList.isEmpty()) {
                    removeList.addAll(originList);
                }
                for (RHListModel model : removeList) {
                    mAdapter.remove(model);
                }
            }
            mAdapter.addData(originList);

            // Promoted items are re-inserted only while the list is still shorter than maxSort; a
            // sort index beyond the current size appends instead.
            if (adShProjectList != null && !adShProjectList.isEmpty()) {
                if (mAdapter.getData().size() < maxSort) {
                    for (RHListModel model : adShProjectList) {
                        if (model.sort - 1 >= 0 && model.sort - 1 <= mAdapter.getData().size()) {
                            mAdapter.addData(model.sort - 1, model);
                        } else {
                            mAdapter.addData(model);
                        }
                    }
                }
            }
        }

        // The caller checks this merged list only for emptiness, to choose the empty view.
        return originList;
    }


    private void bindObserve() {
        // Only a successful response with non-null data reaches searchHistoryData, so a failed
        // load keeps the current tags.
        viewModel.searchHistoryRequest.getSearchHistory().observe(this, result -> {
            if (result.getResponseStatus() != null && result.getResponseStatus().isSuccess()) {
                List<SearchHistoryBean> data = result.getResult();
                if (data != null) {
                    viewModel.searchHistoryData.setValue(data);
                }
            }
        });
        // The tag adapter is rebuilt on each change, and the history group is hidden when the list
        // is null or empty.
        viewModel.searchHistoryData.observe(this, dataList -> {
            if (dataList != null && !dataList.isEmpty()) {
                headBinding.groupHistory.setVisibility(View.VISIBLE);
                historyAdapter = new HistoryAdapter(dataList);
                headBinding.flHistory.setAdapter(historyAdapter);
                // The tapped tag is read from the current LiveData value, with a bounds check,
                // rather than from the list captured when the adapter was built.
                headBinding.flHistory.setOnTagClickListener((view, position, parent) -> {
                    List<SearchHistoryBean> value = viewModel.searchHistoryData.getValue();
                    if (value != null && value.size() > position) {
                        searchHistoryAction(value.get(position));
                    }
                    return false;
                });
            } else {
                headBinding.groupHistory.setVisibility(View.GONE);
            }
        });


        // The search icon sets this flag. Clearing the field runs afterTextChanged, which brings
        // back the pre-search panel.
        viewModel.clearData.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.editSearch.setText(null);
            }
        });

        // Each key runs a new search from page 1, with load-more turned back on. Because setValue
        // notifies every time, submitting the same key again still searches again.
        viewModel.searchKey.observe(this, s -> {
            binding.refreshLayout.setEnableLoadMore(true);
            viewModel.text = s;
            viewModel.appRentalPageList(1);
        });

        // The hot title is hidden when the list is empty. A failed or null result leaves the list
        // and title as they were.
        viewModel.recommendCommunity.observe(this, listDataResult -> {
            handleDefaultLoad(listDataResult);
            if (listDataResult.isSuccess()) {
                if (listDataResult.getData() != null) {
                    List<RhCommunityBean> beanList = listDataResult.getData();
                    searchHotAdapter.setList(beanList);
                    if (searchHotAdapter.getData().size() == 0) {
                        headBinding.tvHot.setVisibility(View.GONE);
                    } else {
                        headBinding.tvHot.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Recommended listings shown after a search with no matches. Load-more is turned off
        // because this list is not paged here. dataInsert branches on viewModel.mPageNumber, not
        // on this result.
        viewModel.rhRecommendList.observe(this, listDataResult -> {
            handleDefaultLoad(listDataResult);
            if (listDataResult != null && listDataResult.getData() != null) {

                PageModelWithExtra<RHListModel, RHListExtraModel> listData = listDataResult.getData();

                binding.refreshLayout.setEnableLoadMore(false);
                //数据去重插入
                List<RHListModel> dataList = dataInsert(listData.getRecords(), listData.getExtra());

                if (viewModel.mPageNumber == 1) {
                    // If even the merged recommendations are empty on page 1, a full-screen empty
                    // view replaces the list.
                    if (dataList == null || dataList.isEmpty()) {
                        NoneDataAgentView emptyView = new NoneDataAgentView(this);
                        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(this)));
                        mAdapter.setEmptyView(emptyView);
                        mAdapter.setList(new ArrayList<>());
                    }
                }
            }

        });
        viewModel.appRhIndexList.observe(this, listDataResult -> {
            handleDefaultLoad(listDataResult);

            // Ends the load-more spinner before any checks, so it stops even when the result
            // carries no data.
            binding.refreshLayout.finishLoadMore();
            if (listDataResult != null && listDataResult.getData() != null) {
                PageModelWithExtra<RHListModel, RHListExtraModel> pageModel = listDataResult.getData();
                // The page number comes from the server's current value. For example, current 3 of
                // pages 3 sets noMore, turns load-more off and shows the no-more toast. A
                // single-page result, current 1 of 1, ends paging without the toast.
                viewModel.mPageNumber = pageModel.getCurrent();
                viewModel.noMore = viewModel.mPageNumber == pageModel.getPages();
                binding.refreshLayout.setEnableLoadMore(!viewModel.noMore);
                // Existing footers are removed before the list is updated.
                mAdapter.removeAllFooterView();

                if (viewModel.noMore) {
                    if (viewModel.mPageNumber != 1) {
                        AppToastUtil.toast("没有更多了");
                    }
                }
                List<RHListModel> dataList = pageModel.getRecords();

                // There are three header states: with an agentId the agent card shows, with a
                // community but no agentId the no-agent box shows, and with no searchAgentVO both
                // are hidden.
                if (pageModel.getExtra() != null && pageModel.getExtra().searchAgentVO != null) {
                    searchAgentBean = pageModel.getExtra().searchAgentVO;
                    if (searchAgentBean != null && !TextUtils.isEmpty(searchAgentBean.agentId)) {
                        resultHeadBinding.saBox.setVisibility(View.VISIBLE);
                        resultHeadBinding.saBoxNoAgent.setVisibility(View.GONE);

                        resultHeadBinding.tvSaTitle.setText(searchAgentBean.communityName);
                        resultHeadBinding.tvSaRentCount.setText(new StringBuffer().append("在租").append(searchAgentBean.rentCount).append("套"));
                        resultHeadBinding.tvSaAddress.setText(searchAgentBean.address);
                        resultHeadBinding.tvSaAgentName.setText(searchAgentBean.userName);
                        resultHeadBinding.tvSaDepartmentName.setText(searchAgentBean.departmentName);
                        AppImageUtil.loadHead(resultHeadBinding.ivSaHead, searchAgentBean.headImage);
                    } else {
                        resultHeadBinding.saBox.setVisibility(View.GONE);
                        resultHeadBinding.saBoxNoAgent.setVisibility(View.VISIBLE);

                        resultHeadBinding.tvSaTitle2.setText(searchAgentBean.communityName);
                        StringBuffer stringBuffer;
                        // A rentCount of 0 or less shows a no-listings message instead of a count
                        // of 0.
                        if (searchAgentBean.rentCount > 0) {
                            stringBuffer = new StringBuffer().append("在租").append(searchAgentBean.rentCount).append("套");
                        } else {
                            stringBuffer = new StringBuffer("暂无在租房源");
                        }
                        resultHeadBinding.tvSaRentCount2.setText(stringBuffer);
                        resultHeadBinding.tvSaAddress2.setText(searchAgentBean.address);
                    }
                } else {
                    resultHeadBinding.saBox.setVisibility(View.GONE);
                    resultHeadBinding.saBoxNoAgent.setVisibility(View.GONE);
                }
                // The no-data box is hidden on every result and shown again only for an empty
                // first page.
                resultHeadBinding.noDataBox.getRoot().setVisibility(View.GONE);
                if (viewModel.mPageNumber == 1) {
                    // An empty first page shows the no-data box and requests recommendations; that
                    // list then fills through the rhRecommendList observer.
                    if (dataList == null || dataList.isEmpty()) {
                        resultHeadBinding.noDataBox.tvNoneTips.setText("没有找到相关房源，换一个搜索条件试试！");
                        resultHeadBinding.noDataBox.tvListTitle.setText("推荐房源");
                        resultHeadBinding.noDataBox.getRoot().setVisibility(View.VISIBLE);
                        viewModel.rhRecommendList();
                    } else {
                        mAdapter.setList(dataList);
                    }
                } else {
                    // Later pages are appended to what is already in the adapter.
                    mAdapter.addData(dataList);
                }
            }
        });
    }


    /**
     * Stamps the entry with the current time and adds it again through the view model. It fills
     * the field, switches to the result panel and starts the search. setText runs first so that,
     * for empty content, the panel switch that follows overrides the one made by afterTextChanged.
     */
    private void searchHistoryAction(SearchHistoryBean bean) {
        bean.setCreateTime(System.currentTimeMillis());
        viewModel.addSearchHistory(bean);
        binding.editSearch.setText(bean.getContent());
        binding.rvFirst.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.VISIBLE);
        viewModel.searchKey.setValue(bean.getContent());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // History changes are saved when the screen stops.
        viewModel.saveSearchHistory();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that fail the debounce check are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.img_back || id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.iv_delete_history) {
            // Clearing all history asks for confirmation first and runs only from the dialog's
            // right button.
            CommonConfirmDialog confirmDialog = new CommonConfirmDialog("确定删除全部历史记录？");
            confirmDialog.setRightButtonClickListener(v1 -> viewModel.clearSearchHistory());
            confirmDialog.show(getSupportFragmentManager());

        } else if (id == R.id.iv_search_icon) {
            // While there is text, this icon is shown as a delete icon; it clears the field
            // through the clearData observer.
            viewModel.clearData.setValue(true);
        } else if (id == R.id.ll_help_find_house) {
            WebStart.toFindHouseForMe(this);
        } else if (id == R.id.ll_help_house_manager) {
            // Property management opens only when toLoginPage returns false.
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
    public void afterTextChanged(Editable editable) {
        // Empty text returns to the pre-search panel and shows the search icon; any text shows the
        // delete icon but leaves the panels as they are.
        this.text = editable.toString();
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
        // Only the search IME action is handled. Trimmed empty content is not added to history but
        // is still sent as the search key. Returning true consumes the action after hiding the
        // keyboard.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = TextViewUtils.getTextString(binding.editSearch).trim();
            if (!TextUtils.isEmpty(content)) {
                SearchHistoryBean bean = new SearchHistoryBean(SearchHistoryType.RENT_HOUSE, content, System.currentTimeMillis());
                viewModel.addSearchHistory(bean);
            }
            binding.rvFirst.setVisibility(View.GONE);
            binding.llResult.setVisibility(View.VISIBLE);
            viewModel.searchKey.setValue(content);
            DensityUtil.hideKeyBoard(activity, binding.editSearch);
            return true;
        }
        return false;
    }


    /**
     * Two-tab pager adapter: position 0 builds the second-hand list fragment, and any other
     * position builds the HE fragment with that position.
     */
    public static class SearchTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        public SearchTabAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return SHSearchChildListFragment.newInstance();
            }
            return HESearchChildListFragment.newInstance(position);
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "二手房" : "小区";
        }
    }


    /**
     * Builds one rounded TextView tag per history entry; the pixel sizes are computed once for
     * each adapter instance.
     */
    public static class HistoryAdapter extends TagAdapter<SearchHistoryBean> {

        private int marginEnd = DensityUtil.dp2px(7);
        private int marginBottom = DensityUtil.dp2px(7);
        private int textHeight = DensityUtil.dp2px(30);
        private int paddingStartEnd = DensityUtil.dp2px(15);
        private int paddingTopBottom = DensityUtil.dp2px(3);

        public HistoryAdapter(List<SearchHistoryBean> list) {
            super(list);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean bean) {
            TextView tv = new TextView(parent.getContext());
            tv.setText(bean.getContent());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setBackgroundResource(R.drawable.bg_2corner_f9f9f8);
            tv.setTextColor(parent.getContext().getResources().getColor(R.color.color_333333));
            tv.setPadding(paddingStartEnd, 0, paddingStartEnd, 0);
            // Fixed 30dp height, with right and bottom margins only, so the flow layout spaces
            // tags between columns and rows.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
            params.setMargins(0, 0, marginEnd, marginBottom);
            tv.setLayoutParams(params);
            return tv;
        }
    }
}
