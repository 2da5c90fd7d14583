/*
 * Shows a paged list of the users who follow a given uid, each with a follow button. The activity
 * copies the uid from the intent into an activity-scoped view model, which holds the paging state
 * (`current`, `pages`) and the LiveData streams. Refresh and load-more call `getFansList`, and the
 * fans observer either replaces or appends rows depending on the returned page number. The same
 * observer enables load-more only while more pages remain. Tapping follow calls `followUser`,
 * whose result carries the target uid, so the follow observer can patch every matching row and
 * broadcast a `TopicFollowEvent`.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TopicUserInfo;
import cn.calmeto.http.param.FollowUserParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.event.TopicFollowEvent;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.WeiboFansAdapter;
import com.example.yunjj.customer_business.databinding.ActivityWeiboFansListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class WeiboFansListActivity extends DefActivity implements OnItemChildClickListener, OnItemClickListener {
    /**
     * Intent extra that `start` writes and `onCreate` reads; `searchUid` is null when the extra is
     * absent.
     */
    public static final String KEY_UID = "key_uid";
    private WeiboFansListViewModel viewModel;

    public static void start(Activity activity, String uid) {
        Intent intent = new Intent(activity, WeiboFansListActivity.class);
        intent.putExtra(KEY_UID, uid);
        activity.startActivity(intent);
    }

    private ActivityWeiboFansListBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityWeiboFansListBinding.inflate(getLayoutInflater());
        return binding;
    }

    private WeiboFansAdapter fansAdapter;
    private NoneDataView noneDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is fetched before the intent is read because `searchUid` lives on it and
        // is read inside each fans request.
        viewModel = getActivityScopeViewModel(WeiboFansListViewModel.class);

        viewModel.searchUid = getIntent().getStringExtra(KEY_UID);
        // The title is "mine" only when the uid equals the logged-in user's id; a null or
        // different uid gets the "TA" title.
        if (viewModel.searchUid != null && viewModel.searchUid.equals(AppUserUtil.getInstance().getUserId())) {
            binding.titleView.setTextTitle("我的粉丝");
        } else {
            binding.titleView.setTextTitle("TA的粉丝");
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always asks for page 1 without a progress indicator, so the observer
                // replaces the list rather than appending to it.
                viewModel.getFansList(false, 1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // `current` is clamped to at least 1 before stepping, so a 0 from the server still
                // asks for page 2. For example, after page 3 this requests page 4.
                int current = Math.max(viewModel.current, 1);
                viewModel.getFansList(false, current + 1);
            }
        });

        noneDataView = new NoneDataView(this);
        noneDataView.setNoneText("暂无关注的用户");
        noneDataView.setNoneTextColor(getResources().getColor(R.color.color_333333));
        noneDataView.setNoneImageResource(R.mipmap.ic_wei_bo_empty_view_follow);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(layoutManager);

        fansAdapter = new WeiboFansAdapter(this);
        // The follow button's id must be registered, or `onItemChildClick` never fires for it.
        fansAdapter.addChildClickViewIds(R.id.btnFollow);
        fansAdapter.setOnItemChildClickListener(this);
        fansAdapter.setOnItemClickListener(this);
        binding.recyclerview.setAdapter(fansAdapter);

        binding.recyclerview.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                .lineColor(getResources().getColor(R.color.color_f5f5f5))
                .space(DensityUtil.dp2px(this, 17))
                .lastLineShow(true)
                .build());

        bindObserve();

        // Only this first load posts a loading state; refresh and load-more fetch silently.
        viewModel.getFansList(true, 1);
    }

    private void bindObserve() {
        viewModel.weiboFansLiveData.observe(this, result -> {
            handleDefaultLoad(result);

            // Both indicators are finished on any completed result, success or failure, whichever
            // gesture started the request.
            if (result.isLoadFinish()){
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (result.isSuccess() && result.getData() != null) {
                PageModel<TopicUserInfo> pageData = result.getData();

                List<TopicUserInfo> topicUserInfoList = pageData.getRecords();

                // Stored back so `onLoadMore` computes the next page from the last page actually
                // received.
                viewModel.current = pageData.getCurrent();
                viewModel.pages = pageData.getPages();

                if (topicUserInfoList != null) {
                    // A page of 1 or less replaces the list and higher pages append. A null record
                    // list leaves the rows untouched, but the paging fields are still updated.
                    if (pageData.getCurrent() <= 1) {
                        fansAdapter.setList(topicUserInfoList);
                    } else {
                        fansAdapter.addData(topicUserInfoList);
                    }
                }

                // Load-more turns off once `current` reaches `pages`. For example, current 2 of 2
                // gives false; an empty result with 0 pages gives 1 >= 0, which is also false.
                viewModel.enableLoadMore.setValue(pageData.getCurrent() >= pageData.getPages() ? false : true);
            }

            // The empty placeholder is installed once, after the first finished load, so it is
            // never set while the initial request is pending.
            if (result.isLoadFinish() && !fansAdapter.hasEmptyView()) {
                fansAdapter.setEmptyView(noneDataView);
            }

        });

        viewModel.enableLoadMore.observe(this, enable -> {
            // A null value counts as disabled.
            binding.refreshLayout.setEnableLoadMore(enable != null && enable);
        });

        viewModel.followLiveData.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                int followStatus = result.getData();
                // The extra object is the uid that `followUser` handed to `sendResult`.
                String userId = (String) result.getExtraObj();

                if (!TextUtils.isEmpty(userId)) {

                    List<TopicUserInfo> topicUserInfoList = fansAdapter.getData();
                    int size = topicUserInfoList.size();

                    // The loop does not stop at the first match, so every row with this uid is
                    // updated. Positions are shifted by the header count because adapter positions
                    // include headers.
                    for (int i = 0; i < size; i++) {
                        TopicUserInfo topicUserInfo = topicUserInfoList.get(i);

                        if (userId.equals(topicUserInfo.uid)) {
                            topicUserInfo.followStatus = followStatus;
                            fansAdapter.notifyItemChanged(i + fansAdapter.getHeaderLayoutCount());
                        }
                    }

                    // The event is posted once per follow result, after the list has been patched.
                    TopicFollowEvent.post(userId, followStatus);
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btnFollow) {

            TopicUserInfo topicUserInfo = fansAdapter.getItem(position);
            viewModel.followUser(topicUserInfo.uid);

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TopicUserInfo topicUserInfo = fansAdapter.getItem(position);

        // `uid` is dereferenced here, so a row with a null uid would throw. The current user's own
        // row opens their own page instead of the other-profile screen.
        if (!topicUserInfo.uid.equals(AppUserUtil.getInstance().getUserId())) {
            WeiboOtherProfileActivity.start(this,topicUserInfo.uid);
        } else {
            // 跳转到自己的主页
            WeiBoMineActivity.start(this);
        }
    }

    /**
     * The activity writes `searchUid`, `current` and `pages` directly; `pageSize` is fixed at 20
     * unless changed.
     */
    public static class WeiboFansListViewModel extends ViewModel {
        /**
         * Starts at 1, so load-more before any result requests page 2.
         */
        public int current = 1;
        public int pages;

        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

        public int pageSize = 20;
        public String searchUid;
        public final MutableLiveData<HttpResult<PageModel<TopicUserInfo>>> weiboFansLiveData = new MutableLiveData<>();

        /**
         * `isShowProgress` only decides whether a loading state is posted first. `page` is sent as
         * `pageNumber`, together with `pageSize` and `searchUid`.
         */
        public void getFansList(boolean isShowProgress, int page) {
            HttpService.executeHttp(() -> {
                if (isShowProgress) {
                    HttpUtil.sendLoad(weiboFansLiveData);
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("pageSize", pageSize);
                map.put("pageNumber", page);
                map.put("searchUid", searchUid);

                Call<Model<PageModel<TopicUserInfo>>> call = HttpService.getRetrofitService()
                        .getBBSFansList(map);

                HttpUtil.sendResult(weiboFansLiveData, call);
            });
        }

        /**
         * Follow results use a separate stream so they never mix with list results in the fans
         * observer.
         */
        public final UnPeekLiveData<HttpResult<Integer>> followLiveData = new UnPeekLiveData<>();

        /**
         * Unlike `getFansList`, this always posts a loading state first. The uid is passed as the
         * result's extra object so the observer can find the rows.
         */
        public void followUser(String bereferUid) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(followLiveData);

                FollowUserParam param = new FollowUserParam(bereferUid);

                Call<Model<Integer>> call = HttpService.getRetrofitService().followBBSUserToId(param);

                HttpUtil.sendResult(followLiveData, call, bereferUid);
            });
        }
    }
}
