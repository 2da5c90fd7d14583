/*
 * Shows a paged, pull-to-refresh list of followed topics and opens a topic's list screen when a
 * row is tapped. initView copies the arguments into a fragment-scoped MyViewModel, sets up the
 * refresh layout, adapter and observer, and then starts a refresh. Each refresh or load-more asks
 * the ViewModel for one page, and the ViewModel posts the HTTP result into followPage.
 * processPageModelHttpResult observes followPage, stops the spinners, replaces or appends rows and
 * decides whether more pages can be loaded. pageNumber is the only paging state, and it is updated
 * from each successful reply.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BBSFollowTopicModel;
import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.FragmentWeiBoFollowListBinding;
import com.example.yunjj.customer_business.ui.activity.TopicListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class WeiboFollowTopicFragment extends BaseFragment {
    /**
     * Argument keys for cityCode and userId. The constructor fills them and initView reads them,
     * so both survive fragment recreation.
     */
    private static final String KEY_CITY_CODE = "KEY_CITY_CODE";
    private static final String KEY_USER_ID = "KEY_USER_ID";

    /**
     * Copied from the arguments in initView and then handed to the ViewModel, which sends them
     * with every page request.
     */
    private int cityCode;
    private String userId;
    private FragmentWeiBoFollowListBinding binding;
    private MyViewModel myViewModel;
    private BaseQuickAdapter<BBSFollowTopicModel, BaseViewHolder> myAdapter;

    /**
     * The page number the server last reported as current. It stays 0 until the first successful
     * reply, and load-more builds the next page number from it.
     */
    private int pageNumber;

    /**
     * The no-argument constructor is what the platform uses when it recreates the fragment; the
     * values then come back from the saved arguments.
     */
    public WeiboFollowTopicFragment() {
    }

    public WeiboFollowTopicFragment(int cityCode, String userId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CITY_CODE, cityCode);
        bundle.putString(KEY_USER_ID, userId);
        setArguments(bundle);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWeiBoFollowListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The ViewModel is scoped to the fragment, so the arguments are copied in on every view
        // creation before any request reads them.
        cityCode = requireArguments().getInt(KEY_CITY_CODE);
        userId = requireArguments().getString(KEY_USER_ID);
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
        myViewModel.cityCode = cityCode;
        myViewModel.userId = userId;

        initRefreshLayout();
        initRecyclerView();
        initObserver();

        // The listener set in initRefreshLayout handles this as onRefresh, so page 1 is requested
        // each time the view is created.
        binding.refreshLayout.autoRefresh();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myViewModel.getFollowPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is one past the last page reported. For example, after page 3 has
                // loaded, pageNumber is 3 and page 4 is requested; the max keeps the request at
                // page 2 or higher.
                final int page = Math.max(pageNumber, 1);

                myViewModel.getFollowPage(page + 1);
            }
        });
    }

    private void initRecyclerView() {
        myAdapter = new BaseQuickAdapter<BBSFollowTopicModel, BaseViewHolder>(R.layout.item_wei_bo_follow_topic) {

            private final int[] bgIds = new int[]{
                    R.drawable.wei_bo_follow_topic_bg_0,
                    R.drawable.wei_bo_follow_topic_bg_1,
                    R.drawable.wei_bo_follow_topic_bg_2,
            };

            private final int[] indicatorIds = new int[]{
                    R.mipmap.ic_wei_bo_follow_topic_indicator_0,
                    R.mipmap.ic_wei_bo_follow_topic_indicator_1,
                    R.mipmap.ic_wei_bo_follow_topic_indicator_2,
            };

            @Override
            protected void convert(@NotNull BaseViewHolder holder, BBSFollowTopicModel bbsTopicModel) {
                holder.setText(R.id.tvTitle, bbsTopicModel.topicName);
                holder.setText(R.id.tvSummary, getFollower(bbsTopicModel.num));

                // 设置背景
                final int position = getItemPosition(bbsTopicModel);
                // Backgrounds cycle with the row position. For example, position 4 gives 4 % 3 =
                // 1, so it uses bg_1 and indicator_1.
                final int idBg = bgIds[position % bgIds.length];
                // Uses the same index as the background, so each row's indicator icon matches its
                // background.
                final int idIndicator = indicatorIds[position % bgIds.length];

                final TextView tvTitle = holder.getView(R.id.tvTitle);
                tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, idIndicator, 0);
                holder.setBackgroundResource(R.id.bg, idBg);

            }

            private String getFollower(int num) {
                return "已有" + num + "人关注";
            }
        };

        // Opens the topic screen with the tapped row's topicId and topicName.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            BBSFollowTopicModel item = myAdapter.getItem(position);

            TopicListActivity.start(baseActivity, item.topicId, item.topicName);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(myAdapter);


        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first row gets extra top space (17.5dp). Every row gets 10dp below it.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtil.dp2px(17.5f);
                }
                outRect.bottom = DensityUtil.dp2px(10f);
            }
        });
    }

    /**
     * Handles every value posted to followPage, including the loading state, a failure and a
     * successful page.
     */
    private void processPageModelHttpResult(HttpResult<PageModel<BBSFollowTopicModel>> listHttpResult) {

        // A null result or a finished one (isLoad false) stops both the refresh and load-more
        // spinners. While a result still reports loading, they keep running.
        if (listHttpResult == null || !listHttpResult.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        // Called for every result, the loading state included, before the list is touched.
        handleDefaultLoad(listHttpResult);

        if (listHttpResult != null && !listHttpResult.isLoad()) {

            // The empty view is installed once, on the first finished result. After that the
            // adapter shows it whenever the list is empty.
            if (!myAdapter.hasEmptyView()) {
                myAdapter.setEmptyView(getEmptyView());
            }

            if (listHttpResult.isSuccess()) {
                PageModel<BBSFollowTopicModel> data = listHttpResult.getData();
                if (data != null) {

                    // 保存数据
                    pageNumber = data.getCurrent();

                    List<BBSFollowTopicModel> records = data.getRecords();

                    // Page 1 (or lower) replaces the whole list, so a pull-to-refresh drops the
                    // rows loaded before it.
                    if (data.getCurrent() <= 1) {
                        myAdapter.setList(records);
                    } else {

                        // 筛去重复元素
                        Iterator<BBSFollowTopicModel> iterator = records.iterator();
                        BBSFollowTopicModel next;
                        while (iterator.hasNext()) {
                            next = iterator.next();
                            // Matches rows by the model's equals. Rows of a later page that are
                            // already shown are dropped, so no row appears twice.
                            if (myAdapter.getData().contains(next)) {
                                iterator.remove();
                            }
                        }

                        myAdapter.addData(records);
                    }

                    // 设置加载更多是否可用
                    final boolean result = !(data.getTotal() <= myAdapter.getData().size());
                    binding.refreshLayout.setEnableLoadMore(result);
                }
            }
        }
    }

    private void initObserver() {

        // Bound to the view lifecycle, so results stop reaching the adapter and binding once the
        // view is destroyed.
        myViewModel.followPage.observe(getViewLifecycleOwner(), this::processPageModelHttpResult);
    }

    /**
     * Builds the view shown when the list is empty, using the no-follow-topic text and image and a
     * dark text colour.
     */
    private View getEmptyView() {
        NoneDataView noneDataView = new NoneDataView(requireContext());
        noneDataView.setNoneText(NoneDataAgentView.DESCRIBE.DESCRIBE_NO_FOLLOW_TOPIC.getInfoTip());
        noneDataView.getTextNoneInfo().setTextColor(Color.parseColor("#333333"));
        noneDataView.setNoneImageResource(NoneDataAgentView.DESCRIBE.DESCRIBE_NO_FOLLOW_TOPIC.getNoneImageResId());
        return noneDataView;
    }

    /**
     * Holds the request parameters set by initView and runs the list request. followPage carries
     * each result back to the fragment.
     */
    public static final class MyViewModel extends ViewModel {
        public int cityCode;
        public String userId;

        public final UnPeekLiveData<HttpResult<PageModel<BBSFollowTopicModel>>> followPage = new UnPeekLiveData<>();

        /**
         * Builds the query for the given page, with a fixed page size of 15 and the city id, then
         * sends the request and posts its result to followPage.
         */
        public void getFollowPage(int page) {
            HttpService.executeHttp(() -> {
                HashMap<String, Object> dataMap = new HashMap<>();
                dataMap.put("pageNumber", page);
                dataMap.put("pageSize", 15);
                dataMap.put("cityId", cityCode);

                // searchUid is sent only when userId is non-empty. A null or empty userId leaves
                // it out of the query.
                if (!TextUtils.isEmpty(userId)) {
                    dataMap.put("searchUid", userId);
                }

                Call<Model<PageModel<BBSFollowTopicModel>>> call =
                        HttpService.getRetrofitService().getBBSFollowTopicList(dataMap);


                HttpUtil.sendResult(followPage, call);
            });
        }
    }
}
