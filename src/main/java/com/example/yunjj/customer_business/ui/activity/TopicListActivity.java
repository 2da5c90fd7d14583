/*
 * Shows a paged list of posts under one topic, with the topic id and name passed as intent extras
 * through start or onNewIntent. The activity copies those extras into TopicListViewModel. Each
 * view-model method runs its request through HttpService.executeHttp and publishes the result on
 * its own live data field instead of returning it. bindObserve subscribes to every one of those
 * fields and turns results into list updates, follow-icon changes and like or collect count
 * changes. Pull-to-refresh asks for page 1, and load-more asks for the page after
 * viewModel.current. Like and collect requests carry a (contentId, position) pair, which the
 * observers read back through getExtraObj so they can patch only the matching row.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BBSTopicContentModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TopicResourceBean;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.TopicIdPageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.listener.OnInnerItemChildClickListener;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.MineChildFragmentTopicAdapter;
import com.example.yunjj.customer_business.databinding.ActivityTopicListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.ActivityUtils;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The activity is its own listener for the back and follow icons, for row child views, for whole
 * rows and for the image and tag views inside a row, so each handler dispatches on the clicked
 * view id.
 */
public class TopicListActivity extends DefActivity implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener, OnInnerItemChildClickListener {

    /** 话题 id */
    private static final String KEY_TOPIC_ID   = "key_topic_id";
    /** 话题 name */
    private static final String KEY_TOPIC_NAME = "key_topic_name";

    /**
     * 打开页面
     */
    public static void start(Context context, int topicId, String topicName) {
        // When the context resolves to no Activity, the intent gets FLAG_ACTIVITY_NEW_TASK,
        // because Android requires that flag to start an activity from a non-activity context.
        Activity activity = ActivityUtils.getActivityByContext(context);
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra(KEY_TOPIC_ID, topicId);
        intent.putExtra(KEY_TOPIC_NAME, topicName);
        if (activity == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing topic id reads as 0.
            int id = intent.getIntExtra(KEY_TOPIC_ID, 0);
            String name = intent.getStringExtra(KEY_TOPIC_NAME);

            // Skips reloading when the same topic is already shown and its last page result exists
            // and is not an error. A different topic, a page that was never loaded, or a failed
            // last load all fall through, switch the topic and reload.
            if (id == viewModel.topicId && viewModel.myBBSContentPageLiveData.getValue() != null &&
                    viewModel.myBBSContentPageLiveData.getValue().getStatus() != Status.ERROR) {
                return;
            }
            viewModel.topicId = id;
            viewModel.topicName = name;
            binding.toolbarTitle.setText(viewModel.topicName);

            // Reloads from page 1 with loading true, then re-queries the follow status with
            // isAsync false, so no sendLoad call is made for the follow check.
            viewModel.getData(true, 1);
            viewModel.checkFollowTopic(false);
        }
    }




    private ActivityTopicListBinding binding;

    /**
     * Keeps the current topic and paging state in a ViewModel obtained through
     * getActivityScopeViewModel. Each method only starts a request, and its result arrives later
     * on the matching live data field.
     */
    public static class TopicListViewModel extends ViewModel {

        public int topicId;
        public String topicName;
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<PageModel<BBSTopicContentModel>>> myBBSContentPageLiveData = new MutableLiveData<>();
        /**
         * current and pages are written by the page observer from the last successful response,
         * not by getData. current starts at 1 and pages at 0 until the first response arrives.
         */
        public int current = 1;
        public int pages;
        /**
         * pageSize is sent with every page request, and the page observer also uses it as the
         * threshold for ending load-more.
         */
        public int pageSize = 20;

        /**
         * The current parameter shadows the field, so this method never changes viewModel.current.
         * The requested page number only reaches the field when the response is observed.
         */
        public void getData(boolean loading, int current) {
            HttpService.executeHttp(() -> {
                // HttpUtil.sendLoad is called only when loading is true. Refresh and load-more
                // pass false, and the first load and onNewIntent pass true.
                if (loading) {
                    HttpUtil.sendLoad(myBBSContentPageLiveData);
                }

                TopicIdPageParam param = new TopicIdPageParam();
                param.setPageNumber(current);
                param.setPageSize(pageSize);
                param.topicId = topicId;

                Call<Model<PageModel<BBSTopicContentModel>>> call = HttpService.getRetrofitService().getBBSContentPage(param);
                // The whole PageModel goes to myBBSContentPageLiveData, where the observer decides
                // whether to replace the list or append to it.
                HttpUtil.sendResult(myBBSContentPageLiveData, call);
            });
        }


        /**
         * Receives collect results. The extra object is Pair(contentId, position) of the tapped
         * row.
         */
        public final UnPeekLiveData<HttpResult<Boolean>> collectLiveData = new UnPeekLiveData<>();
        public void collectTopic(boolean showLoading, int contentId, int position) {
            HttpService.executeHttp(() -> {
                if (showLoading) {
                    HttpUtil.sendLoad(collectLiveData);
                }

                Call<Model<Boolean>> call = HttpService.getRetrofitService().topicContentCollect(new IdParam(contentId));
                // The pair lets the observer confirm the row still holds the same content before
                // it changes its counts.
                HttpUtil.sendResult(collectLiveData, call, Pair.create(contentId, position));
            });
        }



        /**
         * Receives like results, with the same Pair(contentId, position) extra as the collect
         * requests.
         */
        public final UnPeekLiveData<HttpResult<Boolean>> likeLiveData = new UnPeekLiveData<>();
        public void likeTopic(boolean showLoading, int contentId, int position) {
            HttpService.executeHttp(() -> {
                if (showLoading) {
                    HttpUtil.sendLoad(likeLiveData);
                }
                Call<Model<Boolean>> call = HttpService.getRetrofitService().topicContentLike(new IdParam(contentId));
                HttpUtil.sendResult(likeLiveData, call, Pair.create(contentId, position));
            });
        }


        public final UnPeekLiveData<HttpResult<Boolean>> checkFollowLiveData = new UnPeekLiveData<>();
        /**
         * isAsync only decides whether sendLoad is called first. onCreate and onNewIntent pass
         * false, and the follow observer passes true when it has no usable cached status.
         */
        public void checkFollowTopic(boolean isAsync) {
            HttpService.executeHttp(() -> {
                if (isAsync) {
                    HttpUtil.sendLoad(checkFollowLiveData);
                }

                IdParam param = new IdParam();
                param.setId(topicId);

                Call<Model<Boolean>> call = HttpService.getRetrofitService().checkFollowTopic(param);
                HttpUtil.sendResult(checkFollowLiveData, call);
            });
        }

        /**
         * The field and the method share the name followBBSTopicToId, which Java allows. The
         * method parameter topicId shadows the view-model field.
         */
        public final UnPeekLiveData<HttpResult<Boolean>> followBBSTopicToId = new UnPeekLiveData<>();
        public void followBBSTopicToId(int topicId) {
            HttpService.executeHttp(() -> {
                // Unlike the other requests, this one always calls sendLoad.
                HttpUtil.sendLoad(followBBSTopicToId);

                IdParam param = new IdParam(topicId);

                Call<Model<Boolean>> call = HttpService.getRetrofitService().followBBSTopicToId(param);
                HttpUtil.sendResult(followBBSTopicToId, call);
            });
        }
    }

    private TopicListViewModel viewModel;
    private MineChildFragmentTopicAdapter childAdapter;
    private NoneDataView noneDataView;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityTopicListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusHeightUtil.setPaddingSmart(this, binding.clTitleLayout);

        viewModel  = getActivityScopeViewModel(TopicListViewModel.class);
        viewModel.topicId = getIntent().getIntExtra(KEY_TOPIC_ID, 0);
        viewModel.topicName = getIntent().getStringExtra(KEY_TOPIC_NAME);
        binding.ivBack.setOnClickListener(this);
        binding.toolbarTitle.setText(viewModel.topicName);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh uses page 1 without sendLoad. The refresh header is closed by the page
                // observer once the result finishes.
                viewModel.getData(false, 1);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Math.max keeps the base page at least 1. A current of 3 requests page 4, and a
                // current of 0 from a response still requests page 2.
                int max = Math.max(viewModel.current, 1);
                viewModel.getData(false, max + 1);
            }
        });

        // This empty view is attached only after the first successful page.
        noneDataView = new NoneDataView(this);
        noneDataView.setNoneText("该话题还未发布任何内容哦");
        noneDataView.setNoneImageResource(R.mipmap.customer_no_topic_data);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        childAdapter = new MineChildFragmentTopicAdapter(this);
        childAdapter.setShowTopicChannel(false);
        binding.recyclerview.setAdapter(childAdapter);
        // Registers the child view ids that onItemChildClick dispatches on. Child views not listed
        // here do not reach that handler.
        childAdapter.addChildClickViewIds(R.id.tv_share, R.id.iv_head, R.id.tv_project_name, R.id.likesBox, R.id.commentsBox, R.id.collectsBox);
        childAdapter.setOnItemChildClickListener(this);
        childAdapter.setOnItemClickListener(this);
        childAdapter.setOnInnerItemChildClickListener(this);

        // Change animations are turned off so that notifyItemChanged after a like or collect
        // redraws the row in place, without the default cross-fade.
        if (binding.recyclerview.getItemAnimator() instanceof DefaultItemAnimator) {
            DefaultItemAnimator itemAnimator = (DefaultItemAnimator) binding.recyclerview.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.recyclerview.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtil.dp2px(this, 10), false, false, getResources().getColor(R.color.color_f0f0f0)));

        binding.ivFollowStatus.setOnClickListener(this);

        // The observers are attached before the first requests below are started.
        bindObserve();

        viewModel.getData(true, 1);
        viewModel.checkFollowTopic(false);
    }

    private void bindObserve() {
        viewModel.myBBSContentPageLiveData.observe(this, pageResult -> {
            handleDefaultLoad(pageResult);
            // Both finishRefresh and finishLoadMore are called whenever isLoadFinish is true,
            // success or failure, because the observer cannot tell which gesture started the
            // request.
            if (pageResult.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            PageModel<BBSTopicContentModel> pageModel = pageResult.getData();
            if (pageResult.isSuccess() && pageModel != null) {

                List<BBSTopicContentModel> records = pageModel.getRecords();
                // Paging state is updated only on success with non-null data, so a failed
                // load-more keeps the old current and can simply be retried.
                viewModel.current = pageModel.getCurrent();
                viewModel.pages = pageModel.getPages();
                if (records != null) {
                    // A returned current of 1 or less means a first page, so the list is replaced.
                    // Later pages are appended. For example, a refresh that returns current 1
                    // calls setList, and a following load-more that returns current 2 calls
                    // addData.
                    if (pageModel.getCurrent() <= 1) {
                        childAdapter.setList(records);
                    } else {
                        childAdapter.addData(records);
                    }
                }

                // Compares the total adapter size, not this page's size, with pageSize. A first
                // page of 7 rows ends the adapter's load-more module, while 20 rows plus 5 more
                // over two pages does not.
                if (childAdapter.getData().size() < viewModel.pageSize) {
                    childAdapter.getLoadMoreModule().loadMoreEnd();
                }

                // Load-more stays enabled only while current < pages. Current 2 of 3 enables it, 3
                // of 3 disables it, and pages 0 with current 1 also disables it.
                viewModel.enableLoadMore.setValue(!(pageModel.getCurrent() >= pageModel.getPages()));

                // The empty view is set once, after a successful response, so it does not appear
                // before the first page arrives.
                if (!childAdapter.hasEmptyView()) {
                    childAdapter.setEmptyView(noneDataView);
                }
            }
        });

        // A null value counts as false.
        viewModel.enableLoadMore.observe(this, enable -> binding.refreshLayout.setEnableLoadMore(enable != null && enable));

        viewModel.collectLiveData.observe(this, booleanHttpResult -> {
            handleDefaultLoad(booleanHttpResult);
            if (booleanHttpResult.isSuccess()) {
                // The unchecked cast depends on collectTopic passing Pair<Integer, Integer> as the
                // extra object.
                Pair<Integer, Integer> extraObj = (Pair<Integer, Integer>) booleanHttpResult.getExtraObj();
                List<BBSTopicContentModel> data = childAdapter.getData();
                // The row is patched only when the position is still inside the data and the item
                // there has the same contentId. The list may have been refreshed or extended while
                // the request ran. A contentId of 0 or less is ignored.
                if (extraObj != null && extraObj.first > 0 && extraObj.second < data.size()) {
                    BBSTopicContentModel contentModel = childAdapter.getItem(extraObj.second);
                    if (contentModel.contentId == extraObj.first) {
                        // Flips the local state without refetching, and the Boolean payload is not
                        // read. A collected row drops to 0 with its count reduced by one but never
                        // below 0. Any other value becomes 1 and the count goes up.
                        if (contentModel.hasCollect == 1) {
                            contentModel.hasCollect = 0;
                            contentModel.collects = Math.max(contentModel.collects - 1, 0);
                        } else {
                            contentModel.hasCollect = 1;
                            contentModel.collects += 1;
                        }
                        // getItem indexes the data, while notifyItemChanged uses adapter positions
                        // that include header views, so the header count is added.
                        childAdapter.notifyItemChanged(extraObj.second + childAdapter.getHeaderLayoutCount());
                    }
                }
            }
        });

        viewModel.likeLiveData.observe(this, booleanHttpResult -> {
            handleDefaultLoad(booleanHttpResult);
            if (booleanHttpResult.isSuccess()) {
                // Same checks as the collect observer: the Pair must come from likeTopic, and the
                // row must still hold the same contentId.
                Pair<Integer, Integer> extraObj = (Pair<Integer, Integer>) booleanHttpResult.getExtraObj();
                List<BBSTopicContentModel> data = childAdapter.getData();
                if (extraObj != null && extraObj.first > 0 && extraObj.second < data.size()) {
                    BBSTopicContentModel contentModel = childAdapter.getItem(extraObj.second);
                    if (contentModel.contentId == extraObj.first) {
                        // Toggles hasLike between 1 and 0 and adjusts likes by one, never going
                        // below 0.
                        if (contentModel.hasLike == 1) {
                            contentModel.hasLike = 0;
                            contentModel.likes = Math.max(contentModel.likes - 1, 0);
                        } else {
                            contentModel.hasLike = 1;
                            contentModel.likes += 1;
                        }
                        childAdapter.notifyItemChanged(extraObj.second + childAdapter.getHeaderLayoutCount());
                    }
                }
            }
        });

        viewModel.checkFollowLiveData.observe(this, booleanHttpResult -> {
            handleDefaultLoad(booleanHttpResult);
            if (booleanHttpResult.isSuccess()) {
                // The follow icon becomes visible only after a successful status check. Null data
                // is treated as not followed.
                binding.ivFollowStatus.setVisibility(View.VISIBLE);
                if (booleanHttpResult.getData() != null && booleanHttpResult.getData()) {
                    binding.ivFollowStatus.setImageResource(R.mipmap.img_topic_followed);
                } else {
                    binding.ivFollowStatus.setImageResource(R.mipmap.img_topic_tofollow);
                }
            }
        });

        viewModel.followBBSTopicToId.observe(this, booleanHttpResult -> {
            handleDefaultLoad(booleanHttpResult);
            // A successful follow call with non-null data toggles the cached follow flag instead
            // of asking the server again. Null or false becomes true, and true becomes false.
            if (booleanHttpResult.isSuccess() && booleanHttpResult.getData() != null) {
                HttpResult<Boolean> checkResult = viewModel.checkFollowLiveData.getValue();
                if (checkResult != null && checkResult.getStatus() != Status.ERROR) {
                    Boolean status = checkResult.getData();
                    if (status == null || !status) {
                        checkResult.setData(true);
                    } else {
                        checkResult.setData(false);
                    }
                    // The same result object is changed in place and passed to setValue again.
                    // That re-runs the checkFollowLiveData observer, which swaps the icon.
                    viewModel.checkFollowLiveData.setValue(checkResult);
                } else {
                    // With no cached status, or an error status, the current state is unknown, so
                    // the status is queried again with isAsync true.
                    viewModel.checkFollowTopic(true);
                }
            }
        });
    }


    @Override
    public void onClick(android.view.View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.iv_back) {
            if (!isFinishing()) {
                finish();
            }
        } else if (id == R.id.iv_follow_status) {

            // When toLoginPage returns true, the follow click goes no further.
            if (toLoginPage(v.getContext())) {
                return;
            }

            HttpResult<Boolean> checkResult = viewModel.checkFollowLiveData.getValue();
            // Following is blocked while no status exists or it is still loading, because the
            // follow observer toggles that cached status. An error status still lets the click
            // through, and the observer then re-queries.
            if (checkResult == null || checkResult.getStatus() == Status.LOADING) {
                AppToastUtil.toast("数据加载中请稍候...");
                return;
            }
            // The same request is sent whether the topic is currently followed or not.
            viewModel.followBBSTopicToId(viewModel.topicId);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull android.view.View view, int position) {

        BBSTopicContentModel item = childAdapter.getItem(position);

        int id = view.getId();
        if (id == R.id.tv_share) {
            showShareDialog(item);
        } else if (id == R.id.iv_head) {
            // A null uid never matches the current user, so it goes to the other-profile page with
            // that null uid.
            if (item.uid != null && item.uid.equals(AppUserUtil.getInstance().getUserId())) {
                WeiBoMineActivity.start(this);
            } else {
                WeiboOtherProfileActivity.start(this, item.uid);
            }
        } else if (id == R.id.likesBox) {
            if (toLoginPage(this)) {
                return;
            }
            viewModel.likeTopic(true, item.contentId, position);
        } else if (id == R.id.commentsBox) {
            TopicDetailActivity.start(this, item.contentId);
        } else if (id == R.id.collectsBox) {
            if (toLoginPage(this)) {
                return;
            }
            viewModel.collectTopic(true, item.contentId, position);
        } else if (id == R.id.tv_project_name) {
            // Tapping the project name does nothing when the name is empty or projectId is 0.
            if (TextUtils.isEmpty(item.projectName) || item.projectId == 0) {
                return;
            }
            ProjectDetailActivity.start(view.getContext(), item.projectId);
        }
    }

    /**
     * Holds at most one share dialog. The dismiss callback clears this reference.
     */
    private SimpleShareDialog shareDialog;

    private void showShareDialog(BBSTopicContentModel item) {
        // Any dialog still open is dismissed before a new one is created.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        shareDialog = SimpleShareDialog.create();
        shareDialog.setOnDismissEvent(dialog -> {
            shareDialog = null;
        });

        // 分享数据上报
        shareDialog.reportShareParams.source = 10;
        // objectId is the content id of the shared row.
        shareDialog.reportShareParams.objectId = item.contentId;

        String title = "@" + item.userName + " 带您直击销售现场，快来查看";
        // The author-based title is used when a project name exists. Otherwise the title is the
        // first 100 characters of content at most. Content of 40 characters is used whole, and
        // content of 250 characters is cut to 100.
        if (TextUtils.isEmpty(item.projectName)) {
            title = item.content.substring(0, Math.min(100, item.content.length()));
        }
        shareDialog.title(title);
        shareDialog.miniProgramPath("/pages/common/frontlinePro/info/info?id=" + item.contentId);
        // Only three share actions are offered. The web link carries the content id plus source=1.
        shareDialog.showAction(SimpleShareDialog.ShowActionAttr.wechat_mini_program, SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link, SimpleShareDialog.ShowActionAttr.copy_link)
                .url(WebStart.getPagesPath("frontlineProInfo") + "?id=" + item.contentId + "&source=1")
                .description(item.content)
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_mini_program, (dialog, attr) -> {
                    String picUrl = "";
                    // The mini-program card uses the first resource's picUrl. It falls back to a
                    // bundled icon when the list is empty or that URL is empty.
                    if (item.resourceList != null && item.resourceList.size() > 0) {
                        picUrl = item.resourceList.get(0).picUrl;
                    }
                    if (TextUtils.isEmpty(picUrl)) {
                        dialog.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.customer_fitst_line_share_mini_icon));
                    } else {
                        dialog.bitmap(picUrl);
                    }

                    return false;
                })
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link, (dialog, attr) -> {
                    // The friend-circle link always uses the fixed share logo, whatever the row's
                    // images are.
                    dialog.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.customer_share_logo));
                    return false;
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull android.view.View view, int position) {
        // Tapping a whole row opens the post detail.
        BBSTopicContentModel item = childAdapter.getItem(position);
        TopicDetailActivity.start(this, item.contentId);
    }

    @Override
    public void onInnerItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull android.view.View view, int position, int itemPosition) {
        BBSTopicContentModel item = childAdapter.getItem(position);
        if (view.getId() == R.id.iv_img) {
            if (item.resourceList == null) {
                return;
            }

            // When a row has more than three resources, the third image (itemPosition 2) opens the
            // detail page instead of the preview. With 5 resources, index 2 opens detail and index
            // 1 previews.
            if (item.resourceList.size() > 3 && itemPosition == 2) {
                TopicDetailActivity.start(this, item.contentId);
            } else {
                // Only non-empty picUrl values are collected for the preview, which opens at
                // itemPosition.
                List<String> images = new ArrayList<>();
                for (TopicResourceBean bean : item.resourceList) {
                    if (!TextUtils.isEmpty(bean.picUrl)) {
                        images.add(bean.picUrl);
                    }
                }
                PreviewActivity.start(this, images, itemPosition);
            }
        } else if (view.getId() == R.id.tv_more_tag) {
            TopicDetailActivity.start(this, item.contentId);
        }
    }
}
