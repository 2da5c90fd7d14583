/*
 * Shows another user's profile: a collapsing header with name, signature, counts, follow button
 * and a blurred cover made from the avatar, above a paged, refreshable list of that user's topics.
 * OtherProfileViewModel sends each request through HttpService.executeHttp and posts results into
 * LiveData fields, which bindObserve turns into view updates. searchUid, set from the launch
 * intent or a later intent, is the one value every request reads. Like, collect and follow results
 * change the cached models in place instead of reloading, and follow changes are also broadcast as
 * TopicFollowEvent so followChange can redraw the buttons.
 */
package com.example.yunjj.customer_business.ui.activity;

import com.solvitor.commonlib.http.resultBean.Model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BBSTopicContentModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TopicResourceBean;
import cn.calmeto.http.model.TopicUserInfo;
import cn.calmeto.http.param.FollowUserParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.TopicByUserIdPageParam;
import cn.calmeto.http.param.TopicUserInfoParam;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.event.TopicFollowEvent;
import com.example.yunjj.business.listener.OnInnerItemChildClickListener;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.MineChildFragmentTopicAdapter;
import com.example.yunjj.customer_business.databinding.ActivityWeiboOtherProfileBinding;
import com.example.yunjj.customer_business.viewModel.WeiBoMainFragmentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.ActivityUtils;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ImageUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.blurry.Blurry;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 微博中其他用户
 */
public class WeiboOtherProfileActivity extends DefActivity implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener, OnInnerItemChildClickListener {

    /**
     * Assigned in createViewBinding; onCreate reads it right after super.onCreate returns, so it
     * must already be set by then.
     */
    private ActivityWeiboOtherProfileBinding binding;

    /**
     * Intent extra holding the uid of the profile being shown, read in onCreate and onNewIntent.
     */
    private static final String KEY_UID = "key_uid";

    /**
     * Placeholder shown by the adapter when the topic list is empty; it is attached only after the
     * first successful page.
     */
    private NoneDataView noneDataView;
    private MineChildFragmentTopicAdapter childAdapter;

    /**
     * At most one share dialog is kept: showShareDialog dismisses the old one first, and the
     * dismiss callback clears this field.
     */
    private SimpleShareDialog shareDialog;

    /**
     * When the context does not resolve to an Activity, FLAG_ACTIVITY_NEW_TASK is added, because
     * Android requires it when starting an activity from a non-activity context.
     */
    public static void start(Context context, String uid) {
        Activity activity = ActivityUtils.getActivityByContext(context);
        Intent intent = new Intent(context, WeiboOtherProfileActivity.class);
        intent.putExtra(KEY_UID, uid);
        if (activity == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Handles relaunches of an existing instance with a new intent, and reloads only when needed.
     * Example: the same uid whose earlier info loaded successfully triggers no request; a
     * different uid, or a missing or ERROR result, reloads both the profile and page 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent or an empty uid returns early, so the profile already on screen stays as
        // it is.
        String uid = "";
        if (intent != null) {
            uid = intent.getStringExtra(KEY_UID);
            // 数据为空 或者 和当前的uid不同 重新请求数据
            if (TextUtils.isEmpty(uid))
                return;
        } else {
            return;
        }

        if (!Objects.equals(uid, viewModel.searchUid)
                || viewModel.topicUserInfoLiveData.getValue() == null
                || viewModel.topicUserInfoLiveData.getValue().getStatus() == Status.ERROR) {
            // searchUid must be updated before the two calls, because both requests read it inside
            // their background lambdas.
            viewModel.searchUid = uid;
            viewModel.getTopicUserInfo(false);
            viewModel.getData(1);
        }
    }

    /**
     * Activity-scoped model holding the uid, all LiveData and paging counters; it is created first
     * in onCreate because every listener below reads it.
     */
    private OtherProfileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getActivityScopeViewModel(OtherProfileViewModel.class);
        Intent intent = getIntent();
        String uid = intent.getStringExtra(KEY_UID);
        // Set before bindObserve and the first requests so they target the right user.
        viewModel.searchUid = uid;
        StatusHeightUtil.setPaddingSmart(this, binding.clTitleLayout);
        StatusHeightUtil.setPaddingSmart(this, binding.refreshLayout);
        binding.ivBack.setOnClickListener(this);
        binding.ivFollowStatus.setOnClickListener(this);
        binding.ivFollowStatus2.setOnClickListener(this);
        binding.tvFollowNumber.setOnClickListener(this);
        binding.tvFollowText.setOnClickListener(this);
        binding.tvFansNumber.setOnClickListener(this);
        binding.tvFansText.setOnClickListener(this);

        // Pull-to-refresh always reloads topics from page 1, but refetches the profile only when
        // none was loaded or the last attempt failed.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                HttpResult<TopicUserInfo> infoHttpResult = viewModel.topicUserInfoLiveData.getValue();
                if (infoHttpResult == null || infoHttpResult.getStatus() == Status.ERROR) {
                    viewModel.getTopicUserInfo(false);
                }
                viewModel.getData(1);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Math.max keeps the next page at least 2 even if current was never set above 0.
                // Example: current 0 asks for page 2, and current 3 asks for page 4.
                int current = Math.max(viewModel.current, 1);
                viewModel.getData(current + 1);
            }
        });
        binding.appbarLayout.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State lastState, State state, int verticalOffset) {
                // AppBarLayout reports zero or negative offsets as it collapses, so the absolute
                // value is the distance scrolled.
                int offset = Math.abs(verticalOffset);
                if (state == State.EXPANDED) {
                    ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));
                    binding.clTitleLayout.setBackgroundResource(R.color.translucent);
                    binding.toolbarTitle.setVisibility(View.GONE);
                    binding.ivFollowStatus2.setVisibility(View.GONE);
                    binding.clProfile.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(getResources().getColor(R.color.color_333333)));
                    binding.clTitleLayout.setBackgroundResource(R.color.white);
                    binding.toolbarTitle.setVisibility(View.VISIBLE);
                    binding.ivFollowStatus2.setVisibility(View.VISIBLE);
                } else {
                    // Before minHeightLimit is reached, the title bar stays fully transparent with
                    // a white back icon and the profile block fully opaque.
                    if (offset < minHeightLimit) {
                        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));
                        binding.clTitleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.toolbarTitle.setVisibility(View.GONE);
                        binding.ivFollowStatus2.setVisibility(View.GONE);
                        binding.clProfile.setVisibility(View.VISIBLE);
                        binding.clProfile.setAlpha(1f);
                    } else if (offset <= maxHeightLimit) {
                        binding.toolbarTitle.setVisibility(View.VISIBLE);
                        binding.ivFollowStatus2.setVisibility(View.VISIBLE);
                        binding.clProfile.setVisibility(View.VISIBLE);
                        // s is the fraction of the way from min to max. Example: min 132px, max
                        // 600px, offset 366px gives s = 234/468 = 0.5, so the bar alpha is 127 and
                        // the profile alpha is 0.5.
                        float s = 1f * (offset - minHeightLimit) / (maxHeightLimit - minHeightLimit);
                        binding.clTitleLayout.setBackgroundColor(Color.argb((int) (255 * s), 255, 255, 255));
                        binding.clProfile.setAlpha(1f - s);
                    } else {
                        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(getResources().getColor(R.color.color_333333)));
                        binding.clTitleLayout.setBackgroundResource(R.color.white);
                        binding.toolbarTitle.setVisibility(View.VISIBLE);
                        binding.ivFollowStatus2.setVisibility(View.VISIBLE);
                        binding.clTitleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    }

                }
            }
        });
        noneDataView = new NoneDataView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        noneDataView.setLayoutParams(layoutParams);
        noneDataView.setBackgroundColor(Color.WHITE);
        // Moves the placeholder's first child from its default position to the top-centre with a
        // 100dp top margin, so the hint sits near the top of the white area.
        if (noneDataView.getChildCount() != 0) {
            View childAt = noneDataView.getChildAt(0);
            if (childAt.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                params.topMargin = DensityUtil.dp2px(100f);
                childAt.setLayoutParams(params);
            }
        }
        noneDataView.setNoneTextColor(getResources().getColor(R.color.color_333333));
        noneDataView.setNoneText("用户还未发布动态哦");
        noneDataView.setNoneImageResource(R.mipmap.customer_no_topic_data);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        childAdapter = new MineChildFragmentTopicAdapter(this);
        binding.recyclerview.setAdapter(childAdapter);
        // BaseQuickAdapter dispatches onItemChildClick only for view ids registered here; a new
        // clickable view in the item layout must be added to this list.
        childAdapter.addChildClickViewIds(R.id.tv_share,
                R.id.iv_head, R.id.tv_project_name,
                R.id.likesBox, R.id.commentsBox, R.id.collectsBox);
        childAdapter.setOnItemChildClickListener(this);
        childAdapter.setOnItemClickListener(this);
        childAdapter.setOnInnerItemChildClickListener(this);
        // Draws a 10dp light-grey gap between topic rows.
        binding.recyclerview.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                .lineStrokeWidth(DensityUtil.dp2px(10f))
                .lineColor(Color.parseColor("#f0f0f0"))
                .build());
        // With no item animator, the notifyItemChanged calls made after a like or collect redraw
        // the row without a change animation.
        binding.recyclerview.setItemAnimator(null);


        // Observers are registered before the first requests are sent, so the results of those
        // requests are observed.
        bindObserve();

        viewModel.getTopicUserInfo(false);
        viewModel.getData(1);
    }
    // 最大高度
    private int maxHeightLimit;

    /**
     * Both limits stay 0 until the header's posted runnable measures the collapsing layout after
     * the first successful profile load; minHeightLimit is fixed at 44dp and maxHeightLimit is the
     * measured height.
     */
    private int minHeightLimit;

    /**
     * Called by DefActivity to inflate the layout; it is the only place binding is assigned.
     */
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityWeiboOtherProfileBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * After a login, reloads the profile and the first page so fields such as followStatus,
     * hasLike and hasCollect are fetched again under the new login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        viewModel.getTopicUserInfo(false);
        viewModel.getData(1);
    }

    private void bindObserve() {
        // Every result, including loading and error states, goes to handleDefaultLoad first; the
        // views are filled only on success with non-null data.
        viewModel.topicUserInfoLiveData.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess() && httpResult.getData() != null) {
                TopicUserInfo userInfo = httpResult.getData();
                binding.toolbarTitle.setText(userInfo.userName);
                binding.tvName.setText(userInfo.userName);
                binding.tvIntro.setText(userInfo.individualSignature);
                boolean likeIsExist = userInfo.likes > 0;
                boolean collectIsExist = userInfo.collects > 0;
                // The summary line is hidden when both counts are zero; otherwise only the
                // non-zero parts are shown. Example: likes 5 and collects 0 gives "已收获5个赞"; with
                // both non-zero, a " · " separator joins the two parts.
                if (!likeIsExist && !collectIsExist) {
                    binding.tvPraiseAndCollection.setVisibility(View.GONE);
                } else {
                    binding.tvPraiseAndCollection.setVisibility(View.VISIBLE);
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("已收获");
                    if (likeIsExist) {
                        buffer.append(userInfo.likes).append("个赞");
                        if (collectIsExist)
                            buffer.append("  · ");
                    }
                    if (collectIsExist) {
                        buffer.append(userInfo.collects).append("个收藏");
                    }
                    binding.tvPraiseAndCollection.setText(buffer);
                }
                binding.tvFollowNumber.setText(String.valueOf(userInfo.following));
                binding.tvFansNumber.setText(String.valueOf(userInfo.followers));
                // 关注状态
                setFollowButton(userInfo.followStatus);

                // Avatar thumbnail size of 80dp, used for both width and height.
                int size = DensityUtil.dp2px(this, 80f);

                // Posted so getHeight runs after layout has measured the collapsing header; the
                // null check covers a binding that is gone by the time the runnable runs.
                binding.collapsing.post(() -> {
                    if (binding != null) {
                        maxHeightLimit = binding.collapsing.getHeight();
                        minHeightLimit = DensityUtil.dp2px(this, 44f);
                    }
                });

                // After the avatar loads, a blurred copy (radius 25, sampling 2) is drawn into the
                // cover; returning false from both callbacks lets Glide still handle the target as
                // usual.
                AppImageUtil.loadThumbImage(binding.ivHead, userInfo.avatar,
                        size, size, AppImageUtil.radioHeadOptions, new RequestListener<android.graphics.drawable.Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(android.graphics.drawable.Drawable resource,
                                                           Object model, Target<android.graphics.drawable.Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                Bitmap bitmap = ImageUtil.drawable2Bitmap(resource);
                                if (bitmap != null) {
                                    Blurry.with(WeiboOtherProfileActivity.this).radius(25).sampling(2).from(bitmap).into(binding.ivCover);
                                }
                                return false;
                            }
                        });
            }
        });
        // Handles every page result, whether from a refresh or from load-more.
        viewModel.myBBSContentPageLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            // Stops both the refresh and the load-more indicators once a request finishes, whether
            // it succeeded or failed.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            PageModel<BBSTopicContentModel> modelPageModel = result.getData();
            if (result.isSuccess() && modelPageModel != null) {
                List<BBSTopicContentModel> records = modelPageModel.getRecords();
                // current and pages are updated only here from the server response; the load-more
                // listener builds its next page number from current.
                viewModel.current = modelPageModel.getCurrent();
                viewModel.pages = modelPageModel.getPages();
                if (records != null) {
                    // A page number of 1 or less replaces the list, and any later page is
                    // appended; a null records list leaves the adapter unchanged.
                    if (modelPageModel.getCurrent() <= 1) {
                        childAdapter.setList(records);
                    } else {
                        childAdapter.addData(records);
                    }
                }
                // A total item count below pageSize (20) means everything fits on one page, so the
                // adapter's own load-more is marked finished.
                if (childAdapter.getData().size() < viewModel.pageSize) {
                    childAdapter.getLoadMoreModule().loadMoreEnd();
                }
                // Load-more on the refresh layout stays enabled only while pages remain. Example:
                // current 2 of 3 pages gives true, and 3 of 3 gives false.
                viewModel.enableLoadMore.setValue(modelPageModel.getCurrent() < modelPageModel.getPages());
                // The placeholder is attached after the first successful page, so while the first
                // page is loading an empty list shows nothing.
                if (!childAdapter.hasEmptyView()) {
                    childAdapter.setEmptyView(noneDataView);
                }
            }
        });
        viewModel.enableLoadMore.observe(this, aBoolean -> binding.refreshLayout.setEnableLoadMore(aBoolean != null && aBoolean));
        // Toggles the collect state of one row locally instead of reloading. The extra is the
        // (topicId, position) pair sent by collectTopic, and the contentId check skips the update
        // when the row at that position is no longer the same topic.
        viewModel.collectLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                Pair<Integer, Integer> pair = (Pair<Integer, Integer>) result.getExtraObj();
                List<BBSTopicContentModel> data = childAdapter.getData();
                if (pair != null && pair.first > 0 && pair.second < data.size()) {
                    BBSTopicContentModel contentModel = childAdapter.getItem(pair.second);
                    if (contentModel.contentId == pair.first) {
                        if (contentModel.hasCollect == 1) {
                            contentModel.hasCollect = 0;
                            // Math.max keeps the collect count from going below zero.
                            contentModel.collects = Math.max(contentModel.collects - 1, 0);
                        } else {
                            contentModel.hasCollect = 1;
                            contentModel.collects = contentModel.collects + 1;
                        }
                        // Adds the header count because the adapter's positions include header
                        // views while pair.second is a data index.
                        childAdapter.notifyItemChanged(pair.second + childAdapter.getHeaderLayoutCount());
                    }
                }
            }
        });
        // Same in-place toggle as for collects, applied to hasLike and likes.
        viewModel.likeLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                Pair<Integer, Integer> pair = (Pair<Integer, Integer>) result.getExtraObj();
                List<BBSTopicContentModel> data = childAdapter.getData();
                if (pair != null && pair.first > 0 && pair.second < data.size()) {
                    BBSTopicContentModel contentModel = childAdapter.getItem(pair.second);
                    if (contentModel.contentId == pair.first) {
                        if (contentModel.hasLike == 1) {
                            contentModel.hasLike = 0;
                            contentModel.likes = Math.max(contentModel.likes - 1, 0);
                        } else {
                            contentModel.hasLike = 1;
                            contentModel.likes = contentModel.likes + 1;
                        }
                        childAdapter.notifyItemChanged(pair.second + childAdapter.getHeaderLayoutCount());
                    }
                }
            }
        });
        // The server returns the new followStatus, which is written into the cached TopicUserInfo
        // and broadcast; this observer does not redraw the icons itself, as followChange handles
        // the same event.
        viewModel.followLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                TopicUserInfo userInfo = viewModel.getTopicUserInfo();
                if (result.getData() != null && userInfo != null) {
                    userInfo.followStatus = result.getData();
                    TopicFollowEvent.post(userInfo.uid, userInfo.followStatus);
                }
            }
        });
    }

    /**
     * Applies follow changes for the user being shown, including changes made on other screens;
     * events for other uids are ignored. The cached TopicUserInfo is changed in place, without
     * posting a new LiveData value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followChange(TopicFollowEvent event) {
        TopicUserInfo userInfo = viewModel.getTopicUserInfo();
        if (userInfo != null && userInfo.uid != null && userInfo.uid.equals(event.getUid())) {
            userInfo.followStatus = event.getFollowStatus();
            setFollowButton(userInfo.followStatus);
        }
    }

    /**
     * Status 1 and status 2 each select their own icon, and every other value falls back to a
     * third icon; the header button and the collapsed-toolbar button always show the same image.
     */
    private void setFollowButton(int status) {
        if (status == 1) {
            binding.ivFollowStatus.
                    setImageResource(R.mipmap.img_user_followed2);
            binding.ivFollowStatus2.
                    setImageResource(R.mipmap.img_user_followed2);
        } else if (status == 2) {
            binding.ivFollowStatus.
                    setImageResource(R.mipmap.img_user_mutual_followed2);
            binding.ivFollowStatus2.
                    setImageResource(R.mipmap.img_user_mutual_followed2);
        } else {
            binding.ivFollowStatus.
                    setImageResource(R.mipmap.img_topic_tofollow2);
            binding.ivFollowStatus2.
                    setImageResource(R.mipmap.img_topic_tofollow2);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that DebouncedHelper rejects are dropped, so quick repeat taps do not send
        // duplicate requests or open duplicate screens.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {
            if (!isFinishing()) {
                finish();
            }
        } else if (id == R.id.iv_follow_status
                || id == R.id.iv_follow_status2) {
            // When toLoginPage returns true, the click stops here and no follow request is sent.
            if (toLoginPage(v.getContext())) {
                return;
            }
            HttpResult<TopicUserInfo> userInfoHttpResult = viewModel.topicUserInfoLiveData.getValue();
            // Following is refused with a toast while no profile result exists or the result is
            // still LOADING.
            if (userInfoHttpResult == null || userInfoHttpResult.getStatus() == Status.LOADING) {
                AppToastUtil.toast("数据加载中请稍候...");
            } else {
                // Sends the follow request for the uid being shown; the result arrives in
                // followLiveData.
                viewModel.followUser(viewModel.searchUid);
            }
        } else if (id == R.id.tvFollowNumber || id == R.id.tvFollowText) {
            // Opens the following list for this uid with type 0 and the city id held by the shared
            // city singleton.
            WeiBoFollowListActivity.start(v.getContext(), viewModel.searchUid, 0, WeiBoMainFragmentViewModel.SingleWeiBoCitySlacker
                    .getInstance().cityId);
        } else if (id == R.id.tvFansText || id == R.id.tvFansNumber) {
            WeiboFansListActivity.start(this, viewModel.searchUid);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position is a data index; it is passed to likeTopic and collectTopic and comes back as
        // pair.second so the observers can find the row.
        BBSTopicContentModel contentModel = childAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.tv_share) {
            showShareDialog(contentModel);
        } else if (id == R.id.iv_head) {
        } else if (id == R.id.likesBox) {
            if (toLoginPage(this))
                return;
            viewModel.likeTopic(true, contentModel.contentId, position);
        } else if (id == R.id.commentsBox) {
            TopicDetailActivity.start(this, contentModel.contentId);
        } else if (id == R.id.tv_project_name) {
            // The project link opens only when the topic has both a project name and a non-zero
            // projectId.
            if (!TextUtils.isEmpty(contentModel.projectName)
                    && contentModel.projectId != 0) {
                ProjectDetailActivity.start(view.getContext(), contentModel.projectId);
            }
        } else if (id == R.id.collectsBox) {
            if (toLoginPage(this))
                return;
            viewModel.collectTopic(true, contentModel.contentId, position);
        }
    }

    private void showShareDialog(BBSTopicContentModel contentModel) {
        // Dismisses any dialog still open, so two share dialogs never stack.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        shareDialog = SimpleShareDialog.create();

        shareDialog.setOnDismissEvent(dismissedDialog -> shareDialog = null);
        // Report source 10 and the topic id are attached to the dialog's share report parameters.
        shareDialog.reportShareParams.source = 10;
        shareDialog.reportShareParams.objectId = contentModel.contentId;

        String authorTitle = "@" + contentModel.userName + " 带您直击销售现场，快来查看";

        String shareTitle;
        // Without a project name, the title is the first 100 characters of the content (a
        // 250-character post gives 100, a 30-character post gives all 30); with a project name,
        // the "@author" line is used.
        if (TextUtils.isEmpty(contentModel.projectName)) {
            shareTitle = contentModel.content.substring(0, Math.min(100, contentModel.content.length()));
        } else {
            shareTitle = authorTitle;
        }

        shareDialog.title(shareTitle);
        shareDialog.miniProgramPath("/pages/common/frontlinePro/info/info?id=" + contentModel.contentId); // 小程序路径
        shareDialog.showAction(
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                SimpleShareDialog.ShowActionAttr.copy_link
        )
                .url(WebStart.getPagesPath("frontlineProInfo") + "?id=" + contentModel.contentId + "&source=1")
                .description(contentModel.content);
        // For the mini-program share, the thumbnail is the first resource's picUrl, or a bundled
        // icon when there are no resources or the first picUrl is empty.
        shareDialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_mini_program, (dialog, shareAttr) -> {
            String url = "";
            if (contentModel.resourceList != null && contentModel.resourceList.size() > 0) {
                url = contentModel.resourceList.get(0).picUrl;
            }
            if (TextUtils.isEmpty(url)) {
                dialog.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.customer_fitst_line_share_mini_icon));
            } else {
                dialog.bitmap(url);
            }

            return false;
        });
        // The friend-circle link share always uses the bundled share logo as its thumbnail.
        shareDialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link, (dialog, shareAttr) -> {
            dialog.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.customer_share_logo));

            return false;
        });

        shareDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping anywhere else on a row opens that topic's detail page.
        TopicDetailActivity.start(this, childAdapter.getItem(position).contentId);
    }

    @Override
    public void onInnerItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position, int index) {
        BBSTopicContentModel contentModel = childAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.iv_img) {
            if (contentModel.resourceList == null)
                return;
            // With more than three images, tapping the third tile (index 2) opens the detail page
            // instead of the preview. Example: 5 images and index 2 opens the detail page; 3
            // images and index 2 opens the preview.
            if (contentModel.resourceList.size() > 3 && index == 2) {
                TopicDetailActivity.start(this, contentModel.contentId);
            } else {
                // Only resources with a non-empty picUrl are passed to the preview, which opens at
                // the tapped index.
                List<String> imgUrls = new ArrayList<>();
                for (TopicResourceBean resource : contentModel.resourceList) {
                    if (!TextUtils.isEmpty(resource.picUrl)) {
                        imgUrls.add(resource.picUrl);
                    }
                }
                PreviewActivity.start(this, imgUrls, index);
            }
        } else if (id == R.id.tv_more_tag) {
            TopicDetailActivity.start(this, contentModel.contentId);
        }
    }

    /**
     * Holds the request state for the activity: the target uid, paging counters and one LiveData
     * per request type, with each request run through HttpService.executeHttp.
     */
    public static class OtherProfileViewModel extends ViewModel {

        /**
         * Read inside each request lambda when it runs, not when it is queued, so it must be set
         * before any request is sent.
         */
        public String searchUid;
        /**
         * 用户信息
         */
        public final MutableLiveData<HttpResult<TopicUserInfo>> topicUserInfoLiveData = new MutableLiveData<>();
        // 告知是否加载更多
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<PageModel<BBSTopicContentModel>>> myBBSContentPageLiveData = new MutableLiveData<>();
        /**
         * Written by the page observer from the server's response; getData itself never changes
         * them.
         */
        public int current = 1, pages;
        /**
         * Used both as the request page size and, in the page observer, as the threshold for
         * ending load-more.
         */
        public int pageSize = 20;

        // 收藏 点赞
        public final UnPeekLiveData<HttpResult<Boolean>> collectLiveData = new UnPeekLiveData<>();
        public final UnPeekLiveData<HttpResult<Boolean>> likeLiveData = new UnPeekLiveData<>();
        public final UnPeekLiveData<HttpResult<Integer>> followLiveData = new UnPeekLiveData<>();

        /**
         * number is the page to fetch, starting at 1; whether the result replaces or extends the
         * list is decided by the observer from the returned current page.
         */
        public void getData(int number) {
            HttpService.executeHttp(() -> {
                TopicByUserIdPageParam param = new TopicByUserIdPageParam();
                param.pageNumber = number;
                param.pageSize = this.pageSize;
                // The request targets only the uid being shown.
                param.uidList.add(searchUid);
                Call<Model<PageModel<BBSTopicContentModel>>> get
                        = HttpService.getRetrofitService().getBBSContentPageByUserId(param);
                HttpUtil.sendResult(myBBSContentPageLiveData, get);
            });
        }

        /**
         * 收藏
         */
        public void collectTopic(boolean isNeedLoad, int topicId, int position) {
            // The (topicId, position) pair is attached to the result so the observer can find and
            // toggle the matching row; a load state is posted first only when isNeedLoad is true.
            HttpService.executeHttp(() -> {
                if (isNeedLoad) {
                    HttpUtil.sendLoad(collectLiveData);
                }
                Call<Model<Boolean>> call = HttpService.getRetrofitService()
                        .topicContentCollect(new IdParam(topicId));
                HttpUtil.sendResult(collectLiveData, call, Pair.create(topicId, position));
            });
        }

        /**
         * 点赞
         */
        public void likeTopic(boolean isNeedLoad, int topicId, int position) {
            // Same as collectTopic, but for likes; every caller in this class passes true, so a
            // load state is always posted first.
            HttpService.executeHttp(() -> {
                if (isNeedLoad) {
                    HttpUtil.sendLoad(likeLiveData);
                }
                Call<Model<Boolean>> call = HttpService.getRetrofitService()
                        .topicContentLike(new IdParam(topicId));
                HttpUtil.sendResult(likeLiveData, call, Pair.create(topicId, position));
            });
        }

        /**
         * All calls in this class pass false, so no load state is posted before the profile
         * request.
         */
        public void getTopicUserInfo(boolean isNeedLoad) {
            HttpService.executeHttp(() -> {
                if (isNeedLoad) {
                    HttpUtil.sendLoad(topicUserInfoLiveData);
                }
                Call<Model<TopicUserInfo>> call = HttpService.getRetrofitService()
                        .getTopicUserInfo(new TopicUserInfoParam(searchUid));
                HttpUtil.sendResult(topicUserInfoLiveData, call);
            });
        }

        /**
         * Always posts a load state before the request, then the server's new follow status as an
         * Integer.
         */
        public void followUser(String uid) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(followLiveData);
                FollowUserParam param = new FollowUserParam(uid);
                Call<Model<Integer>> call = HttpService.getRetrofitService().followBBSUserToId(param);
                HttpUtil.sendResult(followLiveData, call);
            });
        }

        /**
         * Returns the cached profile, or null before any result arrives or when the result has no
         * data; callers change the returned object in place.
         */
        public TopicUserInfo getTopicUserInfo() {
            HttpResult<TopicUserInfo> result = topicUserInfoLiveData.getValue();
            if (result != null) {
                return result.getData();
            }
            return null;
        }

    }
}
