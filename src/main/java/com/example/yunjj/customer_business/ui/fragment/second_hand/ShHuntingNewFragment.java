/*
 * Shows a customer's second-hand house-hunting card as a header block, with a paged list of
 * recommended projects below it, both filled from one request issued by the fragment-scoped view
 * model. Page 1 is loaded on resume when this view model or the activity-scoped one is flagged for
 * reload, and on pull-to-refresh; load-more asks for the next page. A successful result clears
 * both flags. The card's fields become label/value pairs that the expand toggle shows in full or
 * cut to three. Editing opens a web page and flags a reload; deleting asks for confirmation and,
 * on success, switches the header to the no-card group.
 */
package com.example.yunjj.customer_business.ui.fragment.second_hand;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NhHuntingCardDetailModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ShCardDetailModel;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageParam;

import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.RecommendProjectAdapter;
import com.example.yunjj.customer_business.adapter.ShHuntingInfoAdapter;
import com.example.yunjj.customer_business.databinding.FragmentShHuntingNewBinding;
import com.example.yunjj.customer_business.ui.activity.ShHuntingServiceActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 二手房找房信息
 */
public class ShHuntingNewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Takes no arguments and sets no Bundle, so all state comes from the two view models.
     */
    public static ShHuntingNewFragment newInstance() {
        return new ShHuntingNewFragment();
    }

    /**
     * Set in createViewBinding and read by every view step from onViewCreated onward.
     */
    private FragmentShHuntingNewBinding binding;
    private ShHuntingNewViewModel viewModel;
    /**
     * Shared with the host activity; its needReload flag is read in onResume and cleared together
     * with this fragment's own flag after a successful load, so either side can ask for a refresh.
     */
    private ShHuntingServiceActivity.HuntingViewModel activityViewModel;
    /**
     * Built in onViewCreated; setEmptyView attaches it to the project adapter at most once.
     */
    private NoneDataView noneDataView;

    //推荐项目adapter
    private RecommendProjectAdapter recommendedProjectAdapter;

    /**
     * Lists the card's label/value pairs inside the header; a new one is made for each view.
     */
    private ShHuntingInfoAdapter huntingInfoAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment-scoped, so paging state, the info list and needReload outlive a recreated view.
        viewModel = getFragmentScopeViewModel(ShHuntingNewViewModel.class);
        activityViewModel = getActivityScopeViewModel(ShHuntingServiceActivity.HuntingViewModel.class);
        // Created once per fragment instance, so the adapter outlives its view, unlike
        // huntingInfoAdapter.
        recommendedProjectAdapter = new RecommendProjectAdapter();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShHuntingNewBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The empty view is a fixed 295 dp tall, full width.
        noneDataView = new NoneDataView(baseActivity);
        noneDataView.setNoneImageResource(R.mipmap.sh_property_blank);
        noneDataView.setNoneText("暂无内容");
        noneDataView.setNoneTextColor(getResources().getColor(R.color.color_333333));
        noneDataView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(295)
        ));

        // The adapter survives view recreation, so any headers left from an earlier view are
        // dropped before the list is set up again.
        if (recommendedProjectAdapter.hasHeaderLayout()) {
            recommendedProjectAdapter.removeAllHeaderView();
        }
        recommendedProjectAdapter.setHeaderWithEmptyEnable(true);


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerView.setAdapter(recommendedProjectAdapter);
        // The excluded start size is read here, after the header removal above, and is not updated
        // if headers are added later.
        binding.recyclerView.addItemDecoration(new ItemDecorationLine(new ItemDecorationLine.OnLineConfigs()
                .lastLineShow(false)
                .excludeStartSize(recommendedProjectAdapter.getHeaderLayoutCount())
                .lineStrokeWidth(DensityUtil.dp2px(baseActivity, 0.5F))
                .lineColor(Color.parseColor("#fff2f2f2"))
                .space(DensityUtil.dp2px(baseActivity, 11))));

        binding.headShHuntingInfo.rvInfo.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.headShHuntingInfo.rvInfo.addItemDecoration(new VerticalSpacingItemDecoration(
                DensityUtil.dp2px(baseActivity, 10), false, false));
        huntingInfoAdapter = new ShHuntingInfoAdapter();
        binding.headShHuntingInfo.rvInfo.setAdapter(huntingInfoAdapter);

        bindListener();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel.needReload starts true, so the first resume after creation loads page 1; later
        // resumes reload only after an edit or a new card flagged it.
        if (viewModel.needReload || activityViewModel.needReload) {
            viewModel.getNhCardDetailData(1);
        }
    }


    private void bindListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // current comes from the last response, so a load-more after page 2 asks for page
                // 3.
                viewModel.getNhCardDetailData(viewModel.current + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getNhCardDetailData(1);
            }
        });

        binding.headShHuntingInfo.tvExpand.setOnClickListener(this);
        binding.headShHuntingInfo.ivEdit.setOnClickListener(this);
        binding.headShHuntingInfo.ivDelete.setOnClickListener(this);
        binding.headShHuntingInfo.tvEditHouseHuntingCard.setOnClickListener(this);

    }

    private void initObserver() {
        // Stops both refresh and load-more animations on any finished load, whether it succeeded
        // or failed.
        viewModel.nhCardDetailData.observe(getViewLifecycleOwner(), result -> {
            this.handleDefaultLoad(result);
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            // Clearing both flags here stops onResume from refetching until an edit sets a flag
            // again.
            if (result.isSuccess() && result.getData() != null) {
                viewModel.needReload = false;
                activityViewModel.needReload = false;
                NhHuntingCardDetailModel data = result.getData();

                // A null card makes displayHead show the no-card group while the projects still
                // list.
                viewModel.roomCardVOBean = data.findRoomCardVO;
                displayHead(viewModel.roomCardVOBean);

                PageModel<ProjectBean> newProjectDetailList = data.newProjectDetailList;
                if (newProjectDetailList != null) {
                    viewModel.current = newProjectDetailList.getCurrent();
                    viewModel.pages = newProjectDetailList.getPages();

                    List<ProjectBean> records = newProjectDetailList.getRecords();
                    // Page 1 replaces the list, and later pages append. For example, with pages =
                    // 3, a response for page 2 appends its records and leaves load-more on, and
                    // page 3 turns it off because 3 < 3 is false.
                    if (viewModel.current <= 1) {
                        if (records == null || records.isEmpty()) {
                            recommendedProjectAdapter.setList(new ArrayList<>());
                            setEmptyView();
                        } else {
                            recommendedProjectAdapter.setList(records);
                        }
                    } else {
                        if (records != null && !records.isEmpty()) {
                            recommendedProjectAdapter.addData(records);
                        }
                    }
                    viewModel.enableLoadMore.setValue(viewModel.current < viewModel.pages);
                }
            } else if (result.isLoadFinish() && recommendedProjectAdapter.getData().isEmpty()) {
                setEmptyView();
            }
        });
        // null counts as folded. Unfolded shows every pair; folded shows at most the first three.
        viewModel.unfolded.observe(getViewLifecycleOwner(), b -> {
            if (b != null && b) {
                huntingInfoAdapter.setList(viewModel.infoList);
                binding.headShHuntingInfo.tvExpand.setText("收起");
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.house_hunting_condition_up,
                        baseActivity.getTheme());
                if (drawable != null) {
                    binding.headShHuntingInfo.tvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            } else {
                if (!viewModel.infoList.isEmpty()) {
                    // With seven pairs, min is 3, so pairs 0 to 2 show. With an empty list, the
                    // adapter keeps what it showed before.
                    int min = Math.min(3, viewModel.infoList.size());
                    huntingInfoAdapter.setList(viewModel.infoList.subList(0, min));
                }
                binding.headShHuntingInfo.tvExpand.setText("展开");
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.house_hunting_condition_down,
                        baseActivity.getTheme());
                if (drawable != null) {
                    binding.headShHuntingInfo.tvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        });
        viewModel.deleteRoomCardData.observe(getViewLifecycleOwner(), result -> {
            this.handleDefaultLoad(result);
            // getData() is a Boolean, so the removal counts only when the server returned true.
            if (result.isSuccess() && result.getData() != null && result.getData()) {


                viewModel.roomCardVOBean = null;
                // The card is removed from the cached result and the head shows the no-card
                // group. The loaded records on the adapter are left as they are.
                HttpResult<NhHuntingCardDetailModel> value = viewModel.nhCardDetailData.getValue();
                // The cached model is changed in place and no new value is posted, so the load
                // observer does not run again. The head is redrawn only when a cached result
                // exists.
                if (value != null && value.getData() != null) {
                    NhHuntingCardDetailModel data = value.getData();
                    if (data != null) {
                        data.findRoomCardVO = null;
                    }
                    displayHead(null);
                }

            }
        });

        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), b -> {
            binding.refreshLayout.setEnableLoadMore(b != null && b);
        });
    }

    /**
     * Fills infoList before setting unfolded to false; the unfold observer reads that list, so
     * this order matters. The delivery row appears only when non-empty, giving six or seven pairs.
     */
    private void displayHead(ShCardDetailModel cardModel) {
        if (cardModel == null) {
            binding.headShHuntingInfo.groupInfoCard.setVisibility(View.GONE);
            binding.headShHuntingInfo.groupNoneCard.setVisibility(View.VISIBLE);
        } else {
            binding.headShHuntingInfo.groupInfoCard.setVisibility(View.VISIBLE);
            binding.headShHuntingInfo.groupNoneCard.setVisibility(View.GONE);

            viewModel.infoList.clear();
            viewModel.infoList.add(Pair.create("预算：", cardModel.getBudget()));
            viewModel.infoList.add(Pair.create("区域：", cardModel.getAreaName()));
            if (!TextUtils.isEmpty(cardModel.getExistProject())) {
                viewModel.infoList.add(Pair.create("交付：", cardModel.getExistProject()));
            }
            viewModel.infoList.add(Pair.create("类型：", cardModel.getHouseType()));
            viewModel.infoList.add(Pair.create("户型：", cardModel.getRoom()));
            viewModel.infoList.add(Pair.create("面积：", cardModel.getArea()));
            viewModel.infoList.add(Pair.create("装修：", cardModel.getDecoration()));

            viewModel.unfolded.setValue(false);
        }

    }

    /**
     * Guarded so the same NoneDataView is not set twice when both the success and failure branches
     * call it.
     */
    private void setEmptyView() {
        if (!recommendedProjectAdapter.hasEmptyView()) {
            recommendedProjectAdapter.setEmptyView(noneDataView);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by the debounce helper are ignored before the id is checked.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_expand) {
            // Before any card has been shown unfolded is null, so the first tap expands.
            Boolean b = viewModel.unfolded.getValue();
            if (b == null) {
                viewModel.unfolded.setValue(true);
            } else {
                viewModel.unfolded.setValue(!b);
            }
        } else if (id == R.id.iv_edit) {
            if (viewModel.roomCardVOBean != null) {
                // Opens the edit page for the current card and flags a reload, so returning to
                // this fragment refetches page 1.
                WebStart.toCompleteFindHouseCard(baseActivity, true, viewModel.roomCardVOBean.getId(), 1);
                viewModel.needReload = true;
            } else {
                AppToastUtil.toast("信息获取失败");
            }
        } else if (id == R.id.iv_delete) {
            if (viewModel.roomCardVOBean != null) {
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setTvContent("确认清空找房信息？");
                confirmDialog.setTvLeft("取消");
                confirmDialog.hideTitle();
                confirmDialog.setTvRight("确定");
                // Confirming sends the removal; its result arrives in the deleteRoomCardData
                // observer, which clears the card.
                confirmDialog.setOnRightListener(() -> viewModel.deleteRoomCardData(viewModel.roomCardVOBean.getId()));
                confirmDialog.show(getChildFragmentManager());
            } else {
                AppToastUtil.toast("信息获取失败");
            }
        } else if (id == R.id.tv_edit_house_hunting_card) {
            // Opens the page for a new card (flag false, id 0) and flags a reload for the return.
            WebStart.toCompleteFindHouseCard(baseActivity, false, 0, 1);
            viewModel.needReload = true;
        }
    }

    /**
     * Holds the paging position, the loaded card and the header's expand state, which stay across
     * view recreation.
     */
    public static class ShHuntingNewViewModel extends ViewModel {
        /**
         * Card from the last successful load; null before loading, when the server sent none, or
         * after a delete. Edit and delete only act when it is set.
         */
        public ShCardDetailModel roomCardVOBean;

        //分页，当前页码
        public int current = 1;
        //分页，总页数
        public int pages;
        //分页，每页大小
        public int pageSize = 20;
        /**
         * True while current < pages; the fragment maps null to false.
         */
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

        /**
         * Keeps the last load result, which the delete observer reads back to drop the card.
         */
        public final MutableLiveData<HttpResult<NhHuntingCardDetailModel>> nhCardDetailData = new MutableLiveData<>();

        /**
         * Rebuilt by displayHead each time a card is shown and read by the unfold observer.
         */
        public final List<Pair<String, String>> infoList = new ArrayList<>();

        /**
         * Stays null until the first card is displayed.
         */
        public final MutableLiveData<Boolean> unfolded = new MutableLiveData<>();

        public final UnPeekLiveData<HttpResult<Boolean>> deleteRoomCardData = new UnPeekLiveData<>();

        //是否需要刷新
        public boolean needReload = true;

        /**
         * 获取找房信息和推荐项目
         */
        public void getNhCardDetailData(int page) {
            HttpService.executeHttp(() -> {
                // The same LiveData receives the load signal and then the call's result, so the
                // fragment's observer handles both and tells them apart with isLoadFinish and
                // isSuccess.
                HttpUtil.sendLoad(nhCardDetailData);

                PageParam pageParam = new PageParam();
                pageParam.setPageNumber(page);
                // Every page uses the fixed size of 20, so the server's page count depends on it.
                pageParam.setPageSize(pageSize);
                Call<Model<NhHuntingCardDetailModel>> nhCardDetail = HttpService.getRetrofitService().getNhCardDetail(pageParam);
                HttpUtil.sendResult(nhCardDetailData, nhCardDetail);
            });
        }

        /**
         * 删除客户找房信息
         */
        public void deleteRoomCardData(int id) {
            HttpService.executeHttp(() -> {
                // Follows the same load-then-result pattern as the detail request, on the delete
                // LiveData.
                HttpUtil.sendLoad(deleteRoomCardData);

                IdParam idParam = new IdParam();
                idParam.setId(id);
                Call<Model<Boolean>> roomRemove = HttpService.getRetrofitService().getRoomRemove(idParam);
                HttpUtil.sendResult(deleteRoomCardData, roomRemove);
            });
        }
    }
}
