/*
 * Shows one topic post, identified by the id in its intent, as a scrolling page: a header with the
 * author, the text, an image grid or a video cover and a status badge, then rows for projects,
 * surrounding facilities, special-price rooms and comments, and a bottom bar for collect, comment
 * and like. onCreate checks the id, builds the adapter with its header and disclaimer footer,
 * wires the listeners and observers, then asks TopicDetailViewModel for data. Every network result
 * comes back through a LiveData observer in bindObserve. Those observers update the TopicDetail
 * held by the view model and rebuild the adapter rows. The detail load requests the first comment
 * page only when status is 1. Comment paging sets the load-more flag, and that flag decides which
 * comment footer is shown.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TopicCommentBean;
import cn.calmeto.http.model.TopicDetail;
import cn.calmeto.http.model.TopicResourceBean;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.param.WeiBoCommentParam;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.event.TopicFollowEvent;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.business.widget.dialog.SelectListDialog;
import com.example.yunjj.business.widget.dialog.bean.SelectListItem;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.TopicDetailPageAdapter;
import com.example.yunjj.customer_business.adapter.TopicItemImageAdapter;
import com.example.yunjj.customer_business.bean.TopicDetailPageListItem;
import com.example.yunjj.customer_business.databinding.ActivityTopicDetailBinding;
import com.example.yunjj.customer_business.databinding.FooterTopicDetailEmptyCommentBinding;
import com.example.yunjj.customer_business.databinding.FooterTopicDetailLayoutBinding;
import com.example.yunjj.customer_business.databinding.FooterTopicDetailNomoreCommentBinding;
import com.example.yunjj.customer_business.databinding.HeadTopicDetailLayoutBinding;
import com.example.yunjj.customer_business.dialog.WeiBoNewsCommentDialog;
import com.example.yunjj.customer_business.view.WeiboQMUITouchableSpan;
import com.example.yunjj.customer_business.viewModel.TopicDetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.ActivityUtils;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles its own clicks for the title bar, the bottom bar and the header views, and receives
 * child-view clicks from rows of the detail adapter. Follow state is shared with other screens
 * through TopicFollowEvent. The current detail goes back to the caller as the activity result.
 */
public class TopicDetailActivity extends DefActivity implements View.OnClickListener, OnItemChildClickListener {

    /**
     * Intent extra that carries the topic id. A missing extra reads as 0, and onCreate treats 0 as
     * invalid and finishes at once.
     */
    private static final String KEY_ID = "key_id";

    /**
     * Filled by createViewBinding. onCreate reads views from it right after super.onCreate, so
     * that call must already have set it.
     */
    private ActivityTopicDetailBinding binding;

    /**
     * Opens the screen without waiting for a result. When ActivityUtils finds no activity behind
     * the context, FLAG_ACTIVITY_NEW_TASK is added, because starting an activity from a context
     * that is not an activity needs a new task.
     */
    public static void start(Context context, int topicId) {
        Activity activity = ActivityUtils.getActivityByContext(context);

        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra(KEY_ID, topicId);

        if (activity == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Extra key under which setResult returns the latest TopicDetail, with its local changes to
     * likes, collects and follow state.
     */
    public static final String RESULT_DATA = "RESULT_DATA";
    private static final int REQ_CODE_TOPIC_COMMENT_LIST = 256;

    /**
     * Fragment variant. It does nothing when the fragment or its context is null, as with a
     * detached fragment. Because it calls Fragment.startActivityForResult, the result is delivered
     * to that fragment's onActivityResult.
     */
    public static void startForResult(Fragment fragment, int topicId, int requestCode) {
        if (fragment == null) {
            return;
        }

        Context context = fragment.getContext();
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra(KEY_ID, topicId);

        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Activity variant of the method above. A null activity is ignored.
     */
    public static void startForResult(Activity activity, int topicId, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, TopicDetailActivity.class);
        intent.putExtra(KEY_ID, topicId);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Stores the binding in a field before returning it, since onCreate and every click handler
     * reach their views through this field.
     */
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityTopicDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    private TopicDetailViewModel viewModel;
    /**
     * Obtained with activity scope, so any fragment or dialog of this activity that asks for the
     * same scope gets this instance. Its two LiveData fields report a request to refresh comments
     * and single comment updates.
     */
    private TopicCommentListDialog.CommentChangeViewModel commentChangeViewModel;
    private HeadTopicDetailLayoutBinding headBinding;
    private FooterTopicDetailLayoutBinding footerBinding;
    /**
     * The empty-comment and no-more-comment footers are inflated once. They are later swapped in
     * and out at footer index 0, ahead of the disclaimer footer.
     */
    private FooterTopicDetailEmptyCommentBinding emptyCommentBinding;
    private FooterTopicDetailNomoreCommentBinding nomoreCommentBinding;
    private TopicDetailPageAdapter detailPageAdapter;
    /**
     * Kept so that a second share tap can dismiss the earlier dialog. The dismiss callback set in
     * share() clears it.
     */
    private SimpleShareDialog shareDialog;

    /**
     * Pixel size of the video cover thumbnail, worked out once in onCreate from 167 by 230 dp.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Glide options. The avatar uses a placeholder portrait and a rounding radius of 2. The video
     * cover uses a light grey fill for both placeholder and error, with a radius of 3.
     */
    private RequestOptions headOptions;
    private RequestOptions videoOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Moves the title bar down so it sits below the status bar.
        StatusHeightUtil.setMargin(this, binding.clTitleLayout);

        // The header is inflated with no parent; it is attached to the adapter further down.
        headBinding = HeadTopicDetailLayoutBinding.inflate(getLayoutInflater());

        viewModel = getActivityScopeViewModel(TopicDetailViewModel.class);
        commentChangeViewModel = getActivityScopeViewModel(TopicCommentListDialog.CommentChangeViewModel.class);
        viewModel.id = getIntent().getIntExtra(KEY_ID, 0);

        // Returning before any setup means an invalid id registers no listeners or observers and
        // sends no request.
        if (viewModel.id == 0) {
            AppToastUtil.toast("id错误");
            finish();
            return;
        }

        videoWidth = DensityUtil.dp2px(this, 167);
        videoHeight = DensityUtil.dp2px(this, 230);

        headOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_def_no_man)
                .error(R.drawable.ic_def_no_man)
                .transform(new GlideRoundTransform(2))
                .dontAnimate();

        videoOptions = new RequestOptions()
                .centerCrop()
                .placeholder(new ColorDrawable(Color.parseColor("#f0f0f0")))
                .error(new ColorDrawable(Color.parseColor("#f0f0f0")))
                .transform(new GlideRoundTransform(3))
                .dontAnimate();

        // The item animator is removed so that the notifyItemChanged calls for likes and expand
        // toggles redraw rows without change animations.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailPageAdapter = new TopicDetailPageAdapter(this);
        binding.recyclerView.setAdapter(detailPageAdapter);
        binding.recyclerView.setItemAnimator(null);

        // The disclaimer footer is added first. Comment footers are later inserted at index 0, so
        // they always sit above it.
        footerBinding = FooterTopicDetailLayoutBinding.inflate(getLayoutInflater());
        detailPageAdapter.addFooterView(footerBinding.getRoot());

        // Any existing header is cleared before the new one is added, which leaves one header.
        // That is why adapter positions differ from data indices by getHeaderLayoutCount().
        detailPageAdapter.removeAllHeaderView();
        detailPageAdapter.addHeaderView(headBinding.getRoot());

        // Image grid for image posts: three vertical columns with 5 dp spacing. The field is
        // declared at the end of the class.
        itemImageAdapter = new TopicItemImageAdapter(this);
        headBinding.imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        headBinding.imgRecyclerView.setAdapter(itemImageAdapter);
        headBinding.imgRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 5), false));

        // Inflated against the RecyclerView with attachToRoot false, so the layout params suit the
        // list, but nothing is attached until a comment footer is needed.
        emptyCommentBinding = FooterTopicDetailEmptyCommentBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        nomoreCommentBinding = FooterTopicDetailNomoreCommentBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        nomoreCommentBinding.getRoot().setBackgroundColor(Color.WHITE);

        // Load-more stays off until a comment page reports that more pages remain.
        binding.refreshLayout.setEnableLoadMore(false);

        // bindListener must run after both adapters exist, because it registers listeners on
        // detailPageAdapter and itemImageAdapter.
        bindListener();
        bindObserve();

        // The true flag is used for this first load and for reloads after a comment, a delete or a
        // login. Pull-to-refresh passes false.
        viewModel.getData(true);
    }

    /**
     * All plain view clicks go to onClick, and all adapter child clicks go to onItemChildClick.
     */
    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.flTitleMore.setOnClickListener(this);
        binding.flTitleShare.setOnClickListener(this);
        binding.collectsBox.setOnClickListener(this);
        binding.commentsBox.setOnClickListener(this);
        binding.btnComment.setOnClickListener(this);
        binding.likesBox.setOnClickListener(this);

        headBinding.ivHead.setOnClickListener(this);
        headBinding.ivVideo.setOnClickListener(this);
        headBinding.ivFollow.setOnClickListener(this);

        // Only these child view ids are sent to onItemChildClick. A clickable view added to a row
        // layout must also be listed here.
        detailPageAdapter.addChildClickViewIds(R.id.tv_expand, R.id.iv_expand, R.id.iv_head, R.id.iv_like,
                R.id.tv_host_reply, R.id.iv_host_more, R.id.ll_reply_container,
                R.id.tv_host_content, R.id.item_project, R.id.item_special_project,
                R.id.cl_peripheral);
        detailPageAdapter.setOnItemChildClickListener(this);

        // Opens the full-screen preview on the current image URL list, at the tapped index.
        itemImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<String> list = itemImageAdapter.getData();
                PreviewActivity.start(TopicDetailActivity.this, list, position);
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is current + 1, with current first raised to at least 1. Before
                // any page has arrived current is 0, so page 2 is asked for. After page 3 has
                // arrived, page 4 is asked for.
                int current = Math.max(viewModel.current, 1);
                int page = current + 1;
                viewModel.getCommentList(false, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads only the detail. When it succeeds, the detail observer asks for
                // comment page 1 again.
                viewModel.getData(false);
            }
        });
    }

    /**
     * Each observer is bound to this activity's lifecycle. Values are delivered only while the
     * activity is at least started, and observers are removed when it is destroyed.
     */
    private void bindObserve() {
        viewModel.topicDetailResult.observe(this, new Observer<HttpResult<TopicDetail>>() {
            @Override
            public void onChanged(HttpResult<TopicDetail> result) {
                // The refresh spinner stops once the request reports it has finished, whether it
                // succeeded or not.
                handleDefaultLoad(result);

                if (result.isLoadFinish()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (result.isSuccess() && result.getData() != null) {
                    TopicDetail topicDetail = result.getData();

                    // Setting topicDetailLiveData, rather than calling display directly, lets its
                    // observer redraw the page. The collect, like and follow observers later
                    // change this same object in place.
                    viewModel.topicDetailLiveData.setValue(topicDetail);

                    // Comments are requested only for status 1. For any other status the page
                    // keeps its detail rows and shows no comment section.
                    if (topicDetail.status == 1) {
                        viewModel.getCommentList(false, 1);
                    }
                    // adminUser 1 selects the admin disclaimer text in the bottom footer; any
                    // other value selects the regular one.
                    if (topicDetail.adminUser == 1) {
                        footerBinding.tvContent.setText(getString(R.string.admin_disclaimer));
                    } else {
                        footerBinding.tvContent.setText(getString(R.string.my_disclaimer));
                    }
                }
            }
        });
        viewModel.topicDetailLiveData.observe(this, new Observer<TopicDetail>() {
            @Override
            public void onChanged(TopicDetail topicDetail) {
                // display replaces the whole list with setList, which removes the comment rows.
                // They come back when the comment page 1 result reaches setCommentList.
                if (topicDetail != null) {
                    display(topicDetail);
                }
            }
        });
        viewModel.imageList.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> topicResourceBeans) {
                // The grid adapter is given the total count, 0 for a null list, before it receives
                // the URLs.
                itemImageAdapter.setTotal(topicResourceBeans != null ? topicResourceBeans.size() : 0);
                itemImageAdapter.setList(topicResourceBeans);
            }
        });
        viewModel.commentLiveData.observe(this, new Observer<HttpResult<PageModel<TopicCommentBean>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<TopicCommentBean>> result) {
                // This runs for both refreshes and load-more requests. Only the load-more
                // indicator is stopped here.
                handleDefaultLoad(result);

                if (result.isLoadFinish()) {
                    binding.refreshLayout.finishLoadMore();
                }

                if (result.isSuccess() && result.getData() != null) {
                    PageModel<TopicCommentBean> pageModel = result.getData();
                    // current and pages are saved so that onLoadMore can work out the next page
                    // number.
                    viewModel.current = pageModel.getCurrent();
                    viewModel.pages = pageModel.getPages();

                    List<TopicCommentBean> records = pageModel.getRecords();

                    // Page 1, or a lower value, replaces all comment rows. Any later page is
                    // appended.
                    if (pageModel.getCurrent() <= 1) {
                        setCommentList(records);
                    } else {
                        addCommentData(records);
                    }

                    // Load-more stays on while current < pages. With current 2 of 3 it stays on;
                    // with 3 of 3 it goes off and the comment footers are rechecked.
                    viewModel.enableLoadMore.setValue(pageModel.getCurrent() < pageModel.getPages());
                }
            }
        });
        viewModel.enableLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enableLoadMore) {
                // A null value counts as false.
                binding.refreshLayout.setEnableLoadMore(enableLoadMore != null && enableLoadMore);

                // @formatter:off
                if (enableLoadMore != null && enableLoadMore) {
                    // While more pages can still load, neither end-of-list footer is shown.
                    detailPageAdapter.removeFooterView(emptyCommentBinding.getRoot());
                    detailPageAdapter.removeFooterView(nomoreCommentBinding.getRoot());

                } else {
                    // With no comment rows the empty footer is shown; otherwise the no-more footer
                    // is shown. Both footers are removed first so that only one is ever attached,
                    // and index 0 places it above the disclaimer.
                    if (detailPageAdapter.getCommentCount() == 0) {
                        setEmptyFooter();
                    } else {
                        detailPageAdapter.removeFooterView(emptyCommentBinding.getRoot());
                        detailPageAdapter.removeFooterView(nomoreCommentBinding.getRoot());
                        detailPageAdapter.addFooterView(nomoreCommentBinding.getRoot(), 0);
                    }
                }
                // @formatter:on
            }
        });
        viewModel.collectLiveData.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                handleDefaultLoad(result);

                // On success the state is flipped locally instead of being reloaded. hasCollect
                // toggles between 1 and 0 and the count moves by one, never dropping below 0; for
                // example, collects 0 with hasCollect 1 becomes collects 0 with hasCollect 0.
                if (result.isSuccess()) {
                    TopicDetail topicDetail = viewModel.getTopicDetail();
                    if (topicDetail != null) {
                        // @formatter:off
                        if (topicDetail.hasCollect == 1) {
                            topicDetail.hasCollect = 0;
                            topicDetail.collects = Math.max(topicDetail.collects - 1, 0);
                        } else {
                            topicDetail.hasCollect = 1;
                            topicDetail.collects += 1;
                        }

                        // The selected icon keeps its own colours, while the normal icon is tinted
                        // black.
                        if (topicDetail.hasCollect == 1) {
                            binding.ivCollects.setImageResource(R.mipmap.ic_tp_collect_selected);
                            binding.ivCollects.clearColorFilter();
                        } else {
                            binding.ivCollects.setImageResource(R.mipmap.ic_tp_collect_normal);
                            binding.ivCollects.setColorFilter(Color.BLACK);
                        }

                        // The counter text is formatted by NumberUtil with 1000 as its limit
                        // argument.
                        binding.tvCollects.setText(NumberUtil.formatLimitNum(topicDetail.collects, 1000));
                        // @formatter:on
                    }
                }
            }
        });
        viewModel.likeLiveData.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                handleDefaultLoad(result);

                // Uses the same local toggle as the collect observer, applied to hasLike and the
                // like count.
                if (result.isSuccess()) {
                    TopicDetail topicDetail = viewModel.getTopicDetail();
                    if (topicDetail != null) {
                        // @formatter:off
                        if (topicDetail.hasLike == 1) {
                            topicDetail.hasLike = 0;
                            topicDetail.likes = Math.max(topicDetail.likes - 1, 0);
                        } else {
                            topicDetail.hasLike = 1;
                            topicDetail.likes += 1;
                        }

                        if (topicDetail.hasLike == 1) {
                            binding.ivLikes.setImageResource(R.mipmap.ic_tp_like_selected);
                            binding.ivLikes.clearColorFilter();
                        } else {
                            binding.ivLikes.setImageResource(R.mipmap.ic_tp_like_normal);
                            binding.ivLikes.setColorFilter(Color.BLACK);
                        }

                        binding.tvLikes.setText(NumberUtil.formatLimitNum(topicDetail.likes, 1000));
                        // @formatter:on
                    }
                }
            }
        });
        viewModel.likeCommentLiveData.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                handleDefaultLoad(result);

                if (result.isSuccess()) {
                    // The extra object is the Pair passed to likeComment in onItemChildClick: the
                    // comment id first and the data position second.
                    Pair<Integer, Integer> extraObj = (Pair<Integer, Integer>) result.getExtraObj();
                    List<TopicDetailPageListItem> localList = detailPageAdapter.getData();
                    //关联list position
                    if (extraObj != null && extraObj.first > 0 && extraObj.second < localList.size()) {

                        TopicDetailPageListItem item = detailPageAdapter.getItem(extraObj.second);
                        if (item.commentBean != null && item.commentBean.commentId == extraObj.first) {
                            if (item.commentBean.hasLike == 1) {
                                item.commentBean.hasLike = 0;
                                item.commentBean.likes = Math.max(item.commentBean.likes - 1, 0);
                            } else {
                                item.commentBean.hasLike = 1;
                                item.commentBean.likes += 1;
                            }

                            // Adapter positions include the header, so the data index is shifted
                            // by getHeaderLayoutCount().
                            detailPageAdapter.notifyItemChanged(extraObj.second + detailPageAdapter.getHeaderLayoutCount());
                        }
                    }
                }
            }
        });
        viewModel.weiBoCommentData.observe(this, new Observer<HttpResult<Integer>>() {
            @Override
            public void onChanged(HttpResult<Integer> result) {
                handleDefaultLoad(result);
                // After a comment or reply is posted the whole page reloads. This refreshes the
                // bottom-bar comment count and fetches comment page 1 again.
                if (result.isSuccess()) {
                    viewModel.getData(true);
                }
            }
        });
        viewModel.deleteLiveData.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                handleDefaultLoad(result);
                // A null result, a failure or null data ends the handling here. Only a data value
                // of true counts as deleted.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return;
                }

                if (result.getData()) {
                    toast("删除成功");
                    // After a successful delete, the screen shows the toast, then after 500 ms
                    // sets RESULT_OK with no data and closes.
                    AppExecutors.postToMainThreadDelay(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, 500);
                } else {
                    toast("删除失败");
                }
            }
        });
        viewModel.deleteCommentLiveData.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                handleDefaultLoad(result);

                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return;
                }

                // A deleted comment triggers a full reload rather than removing one row, so the
                // counters and the list refresh together.
                if (result.getData()) {
                    toast("删除成功");
                    viewModel.getData(true);
                } else {
                    toast("删除失败");
                }
            }
        });
        viewModel.followLiveData.observe(this, new Observer<HttpResult<Integer>>() {
            @Override
            public void onChanged(HttpResult<Integer> result) {
                handleDefaultLoad(result);
                if (result.isSuccess() && result.getData() != null) {
                    Integer followStatus = result.getData();
                    TopicDetail topicDetail = viewModel.getTopicDetail();
                    if (topicDetail != null) {
                        // The returned status is stored on the shared detail and posted as a
                        // TopicFollowEvent. The header button is not redrawn here; followChange
                        // redraws it when it handles that event.
                        topicDetail.followStatus = followStatus;
                        TopicFollowEvent.post(topicDetail.uid, topicDetail.followStatus);
                    }
                }
            }
        });

        // 用户的评论列表变化时
        commentChangeViewModel.refreshLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needRefresh) {
                // A true flag reloads comment page 1 only, and leaves the detail rows in place.
                if (needRefresh != null && needRefresh) {
                    viewModel.getCommentList(true, 1);
                }
            }
        });
        commentChangeViewModel.topicCommentBeanUpdateLiveData.observe(this, new Observer<TopicCommentBean>() {
            @Override
            public void onChanged(TopicCommentBean bean) {
                // Copies the like count and like flag of a comment changed elsewhere onto the
                // matching TYPE_COMMENT row. Only that row is redrawn, and the loop stops at the
                // first match.
                if (bean != null) {
                    List<TopicDetailPageListItem> itemList = detailPageAdapter.getData();
                    int n = itemList.size();

                    for (int i = 0; i < n; i++) {
                        TopicDetailPageListItem item = itemList.get(i);
                        if (item.type != TopicDetailPageListItem.TYPE_COMMENT || item.commentBean == null) {
                            continue;
                        }

                        if (item.commentBean.commentId == bean.commentId) {
                            item.commentBean.likes = bean.likes;
                            item.commentBean.hasLike = bean.hasLike;
                            detailPageAdapter.notifyItemChanged(i + detailPageAdapter.getHeaderLayoutCount());
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Both footers are removed before the empty one is added at index 0, so repeated calls never
     * stack footers.
     */
    private void setEmptyFooter() {
        detailPageAdapter.removeFooterView(emptyCommentBinding.getRoot());
        detailPageAdapter.removeFooterView(nomoreCommentBinding.getRoot());
        detailPageAdapter.addFooterView(emptyCommentBinding.getRoot(), 0);
    }

    /**
     * Appends a later comment page as TYPE_COMMENT rows without a new title row. A null or empty
     * page changes nothing.
     */
    private void addCommentData(List<TopicCommentBean> records) {
        if (records == null || records.isEmpty()) {
            return;
        }

        List<TopicDetailPageListItem> itemList = new ArrayList<>();

        for (TopicCommentBean comment : records) {
            TopicDetailPageListItem item = new TopicDetailPageListItem(TopicDetailPageListItem.TYPE_COMMENT, 0);
            item.commentBean = comment;
            itemList.add(item);
        }

        // The index comes from the item count before the append, and that count includes the
        // header and footer views. The adapter position at that index is redrawn after the append.
        int index = detailPageAdapter.getItemCount() - 2;
        detailPageAdapter.addData(itemList);
        detailPageAdapter.notifyItemChanged(index);
    }

    /**
     * Replaces the comment section but keeps the detail rows. It removes the footers, strips the
     * existing comment title and comment rows, appends a new title and one row per comment, then
     * applies the list with setList. A null or empty page leaves no comment section; the
     * enableLoadMore observer then shows the empty footer because getCommentCount() is 0.
     */
    private void setCommentList(List<TopicCommentBean> records) {
        detailPageAdapter.removeFooterView(emptyCommentBinding.getRoot());
        detailPageAdapter.removeFooterView(nomoreCommentBinding.getRoot());

        List<TopicDetailPageListItem> itemList = detailPageAdapter.getData();

        Iterator<TopicDetailPageListItem> iterator = itemList.iterator();
        // Rows are removed through the iterator, so the list can be changed while it is walked.
        while (iterator.hasNext()) {
            TopicDetailPageListItem item = iterator.next();
            if (item.type == TopicDetailPageListItem.TYPE_COMMENT_TITLE || item.type == TopicDetailPageListItem.TYPE_COMMENT) {
                iterator.remove();
            }
        }

        List<TopicDetailPageListItem> commentList = new ArrayList<>();

        if (records != null && !records.isEmpty()) {

            // The title row has TYPE_COMMENT as its child type. It starts expanded and has no
            // expand control.
            TopicDetailPageListItem item = new TopicDetailPageListItem(TopicDetailPageListItem.TYPE_COMMENT_TITLE, TopicDetailPageListItem.TYPE_COMMENT);
            item.title = "全部评论";
            item.needExpanded = false;
            item.expanded = true;

            commentList.add(item);

            for (TopicCommentBean comment : records) {
                item = new TopicDetailPageListItem(TopicDetailPageListItem.TYPE_COMMENT, 0);
                item.commentBean = comment;
                commentList.add(item);
            }
        }

        itemList.addAll(commentList);

        detailPageAdapter.setList(itemList);
    }

    /**
     * Builds the tappable topic tag text. A trailing 市 is dropped from the city name and a hyphen
     * is added, so cityName 杭州市 with topicName T gives 发布在#杭州-T. An empty city gives 发布在#T. The
     * span starts at index 3, which covers the # and everything after it, and tapping it opens
     * TopicListActivity for that topic.
     */
    public SpannableString generateSp(final Context context, final TopicDetail model) {

        final StringBuilder builder = new StringBuilder("发布在#");
        if (!TextUtils.isEmpty(model.cityName)) {
            if (model.cityName.endsWith("市")) {
                builder.append(model.cityName.substring(0, model.cityName.length() - 1));
            } else {
                builder.append(model.cityName);
            }
            builder.append("-");
        }
        builder.append(model.topicName);

        final String text = builder.toString();

        final SpannableString sp = new SpannableString(text);

        int end = text.length();

        sp.setSpan(new WeiboQMUITouchableSpan<TopicDetail>(model, context.getResources().getColor(R.color.customer_sub_theme_color4),
                context.getResources().getColor(R.color.customer_sub_theme_color4), 0, context.getResources().getColor(R.color.color_999999)) {
            @Override
            public void onTopicCLick(View widget, TopicDetail model) {
                TopicListActivity.start(widget.getContext()
                        , model.topicId
                        , model.topicName);
            }
        }, 3, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Rebuilds the rows that are not comments, in a fixed order. First comes a project title with
     * one row per project. Next, when matchingVO has a non-zero matchingId, a surroundings title
     * with one row. Last comes a collapsed special-price title whose rows are added only when it
     * is expanded. setList replaces the whole list, so the comment rows disappear until the next
     * comment page arrives.
     */
    private void display(@NonNull TopicDetail detail) {
        // displayPageStatus runs first because it sets viewModel.isMine, which displayHead reads
        // to decide whether the follow button is shown.
        displayPageStatus(detail);
        displayHead(detail);

        // The author's uid is handed to the adapter before the rows are rebuilt.
        detailPageAdapter.setAuthorId(detail.uid);

        List<TopicDetailPageListItem> itemList = new ArrayList<>();
        TopicDetailPageListItem item;
        if (detail.projectList != null && !detail.projectList.isEmpty()) {
            item = new TopicDetailPageListItem(TopicDetailPageListItem.TYPE_TITLE, TopicDetailPageListItem.TYPE_PROJECT);
            item.title = "楼盘详情";
            item.needExpanded = false;
            item.expanded = false;

            itemList.add(item);

            for (UserSpecialOrProjectRecordBean recordBean : detail.projectList) {
                item = new TopicDetailPageListItem(TopicDetailPageListItem.TYPE_PROJECT, 0);
                item.projectBean = recordBean;

                itemList.add(item);
            }
        }

        if (detail.matchingVO != null && detail.matchingVO.matchingId != 0) {
            item = new TopicDetailPageListItem(TopicDetailPageListItem.TYPE_TITLE, TopicDetailPageListItem.TYPE_PERIPHERAL);
            item.title = "周边配套";
            item.needExpanded = false;
            item.expanded = false;

            itemList.add(item);

            item = new TopicDetailPageListItem(TopicDetailPageListItem.TYPE_PERIPHERAL, 0);
            item.matchingVO = detail.matchingVO;

            itemList.add(item);
        }

        // specialList is cleared and refilled on every display, so expanding in onItemChildClick
        // always uses the current detail's special-price rooms.
        viewModel.specialList.clear();
        if (detail.specialList != null && !detail.specialList.isEmpty()) {
            viewModel.specialList.addAll(detail.specialList);
            item = new TopicDetailPageListItem(TopicDetailPageListItem.TYPE_TITLE, TopicDetailPageListItem.TYPE_SPECIAL);
            item.title = "楼盘特价房";
            item.needExpanded = true;
            item.expanded = false;

            itemList.add(item);
        }

        detailPageAdapter.setList(itemList);
    }

    private void displayPageStatus(@NonNull TopicDetail detail) {
        String userId = AppUserUtil.getInstance().getUserId();
        // isMine changes only when a user id is available. With no logged-in user it keeps its
        // previous value.
        if (userId != null) {
            viewModel.isMine = userId.equals(detail.uid);
        }

        // @formatter:off
        if (detail.status == 1) {

            // For status 1 the share button and the bottom bar are shown, and the more button only
            // on other users' posts. For any other status the bottom bar and share button are
            // hidden, but the more button stays visible.
            if (viewModel.isMine) {
                binding.flTitleMore.setVisibility(View.GONE);
            } else {
                binding.flTitleMore.setVisibility(View.VISIBLE);
            }
            binding.flTitleShare.setVisibility(View.VISIBLE);
            binding.clBottom.setVisibility(View.VISIBLE);

            if (detail.hasCollect == 1) {
                binding.ivCollects.setImageResource(R.mipmap.ic_tp_collect_selected);
                binding.ivCollects.clearColorFilter();
            } else {
                binding.ivCollects.setImageResource(R.mipmap.ic_tp_collect_normal);
                binding.ivCollects.setColorFilter(Color.BLACK);
            }

            if (detail.hasLike == 1) {
                binding.ivLikes.setImageResource(R.mipmap.ic_tp_like_selected);
                binding.ivLikes.clearColorFilter();
            } else {
                binding.ivLikes.setImageResource(R.mipmap.ic_tp_like_normal);
                binding.ivLikes.setColorFilter(Color.BLACK);
            }

            // The counters are formatted with 1000 as NumberUtil's limit argument.
            binding.tvLikes.setText(NumberUtil.formatLimitNum(detail.likes, 1000));
            binding.tvComments.setText(NumberUtil.formatLimitNum(detail.comments, 1000));
            binding.tvCollects.setText(NumberUtil.formatLimitNum(detail.collects, 1000));

        } else {
            binding.clBottom.setVisibility(View.GONE);
            binding.flTitleShare.setVisibility(View.GONE);
            binding.flTitleMore.setVisibility(View.VISIBLE);
        }
        // @formatter:on
    }

    private void displayHead(@NonNull TopicDetail detail) {
        AppImageUtil.loadHead(headBinding.ivHead, detail.avatar, headOptions);
        headBinding.tvName.setText(detail.userName);
        headBinding.tvReleaseTime.setText(TimeUtil.getTimeFormatWeiBo(detail.publishTimestamp) + " 发布");
        // The author never sees a follow button on their own post.
        headBinding.ivFollow.setVisibility(viewModel.isMine ? View.GONE : View.VISIBLE);

        setFollowButton(detail.followStatus);

        headBinding.tvContent.setText(detail.content);

        // resourceType 1 with at least one resource shows the image grid. viewModel.setImageList
        // feeds it through the imageList observer. resourceType 2 with at least one resource shows
        // only the first resource's picUrl as a video cover with a play icon. Any other
        // combination hides all media views.
        if (detail.resourceType == 1 && detail.resourceList != null && detail.resourceList.size() > 0) {
            headBinding.ivVideo.setVisibility(View.GONE);
            headBinding.ivPlay.setVisibility(View.GONE);

            headBinding.imgRecyclerView.setVisibility(View.VISIBLE);
            viewModel.setImageList(detail.resourceList);

        } else if (detail.resourceType == 2 && detail.resourceList != null && detail.resourceList.size() > 0) {
            headBinding.ivVideo.setVisibility(View.VISIBLE);
            headBinding.ivPlay.setVisibility(View.VISIBLE);
            headBinding.imgRecyclerView.setVisibility(View.GONE);

            TopicResourceBean resourceBean = detail.resourceList.get(0);

            AppImageUtil.loadThumbImage(headBinding.ivVideo
                    , resourceBean.picUrl
                    , videoWidth
                    , videoHeight
                    , videoOptions);
        } else {
            headBinding.ivVideo.setVisibility(View.GONE);
            headBinding.ivPlay.setVisibility(View.GONE);
            headBinding.imgRecyclerView.setVisibility(View.GONE);
        }

        // @formatter:off
        if (detail.status == 1) {
            headBinding.tvStatus.setVisibility(View.GONE);
        } else if (detail.status == 2) {
            headBinding.tvStatus.setText("审核中");
            headBinding.tvStatus.setVisibility(View.VISIBLE);
            headBinding.tvStatus.setTextColor(getResources().getColor(R.color.color_ff7113));
            headBinding.tvStatus.setBackgroundResource(R.drawable.bg_14corner_fff7f2);
        } else if (detail.status == 3) {
            headBinding.tvStatus.setText("未通过");
            headBinding.tvStatus.setVisibility(View.VISIBLE);
            headBinding.tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
            headBinding.tvStatus.setBackgroundResource(R.drawable.bg_14corner_f2f2f2);
        } else if (detail.status == 4) {
            headBinding.tvStatus.setText("已删除");
            headBinding.tvStatus.setVisibility(View.VISIBLE);
            headBinding.tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
            headBinding.tvStatus.setBackgroundResource(R.drawable.bg_14corner_f2f2f2);
        } else if (detail.status == 5) {
            headBinding.tvStatus.setText("违规下架");
            headBinding.tvStatus.setVisibility(View.VISIBLE);
            headBinding.tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
            headBinding.tvStatus.setBackgroundResource(R.drawable.bg_14corner_f2f2f2);
        }
        // @formatter:on

    }

    /**
     * Builds a new share dialog on each call and closes any open one first. It does nothing until
     * a detail has loaded.
     */
    private void share() {
        if (viewModel.getTopicDetail() == null) {
            return;
        }
        TopicDetail topicDetail = viewModel.getTopicDetail();

        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }

        shareDialog = SimpleShareDialog.create();
        // The dismiss callback resets the field, so a dismissed dialog is not dismissed a second
        // time later.
        shareDialog.setOnDismissEvent(dialog -> shareDialog = null);

        // The share is reported with source 10 and the topic's content id.
        shareDialog.reportShareParams.source = 10;
        shareDialog.reportShareParams.objectId = topicDetail.contentId;

        String shareText = "@" + topicDetail.userName + " 带您直击销售现场，快来查看";
        String title; // 分享的标题，
        // With no project name, the title is the first 100 characters of the content, or all of it
        // when shorter. With a project name, it is the fixed prompt built from the author's name.
        if (TextUtils.isEmpty(topicDetail.projectName)) {
            title = topicDetail.content.substring(0, Math.min(100, topicDetail.content.length()));
        } else {
            title = shareText;
        }
        shareDialog.title(title);

        String miniProgramPath = "/pages/common/frontlinePro/info/info?id=" + topicDetail.contentId;
        shareDialog.miniProgramPath(miniProgramPath);

        // Offers three actions: mini program, moments link and copy link. The link points to the
        // web page for this content with source=1, and the description is the full post text.
        shareDialog.showAction(SimpleShareDialog.ShowActionAttr.wechat_mini_program
                        , SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link
                        , SimpleShareDialog.ShowActionAttr.copy_link)
                .url(WebStart.getPagesPath("frontlineProInfo") + "?id=" + topicDetail.contentId + "&source=1")
                .description(topicDetail.content)
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_mini_program, (dialog, actionAttr) -> {
                    // The mini-program image is the first resource's picUrl. When there are no
                    // resources or that URL is empty, it falls back to a bundled icon.
                    String imageStr = "";
                    if (topicDetail.resourceList != null && topicDetail.resourceList.size() > 0) {
                        imageStr = topicDetail.resourceList.get(0).picUrl;
                    }
                    if (TextUtils.isEmpty(imageStr)) {
                        dialog.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.customer_fitst_line_share_mini_icon));
                    } else {
                        dialog.bitmap(imageStr);
                    }
                    return false;
                })
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link, (dialog, actionAttr) -> {
                    // The moments-link action always uses the bundled logo as its image.
                    dialog.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.customer_share_logo));
                    return false;
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed, so the caller gets the latest detail
        // whether the user leaves by the system back key or by the back button in the title bar.
        setResult();
        super.onBackPressed();
    }

    /**
     * Returns RESULT_OK with the current TopicDetail, including its local changes to likes,
     * collects and follow state, so the caller can update its own copy. If no detail has loaded,
     * no result is set.
     */
    public void setResult() {

        TopicDetail topicDetail = viewModel.getTopicDetail();
        if (topicDetail != null) {
            Intent intent = new Intent();
            intent.putExtra(RESULT_DATA, topicDetail);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void onClick(View v) {
        // DebouncedHelper filters rapid repeated taps. A click it rejects is dropped before any
        // handling.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int viewId = v.getId();

        // detail is null until the first load succeeds, so the branches that need it check for
        // null.
        TopicDetail detail = viewModel.getTopicDetail();

        if (viewId == R.id.iv_back) {
            setResult();
            finish();
        } else if (viewId == R.id.fl_title_more) {
            // On the user's own post, the more menu offers deletion, behind a login check. On
            // other posts it offers a report entry, and the login check runs only when that entry
            // is chosen.
            if (viewModel.isMine) {
                if (toLoginPage(v.getContext())) {
                    return;
                }
                // 删除内容
                showBottomSpecialDialog("删除内容", null, new SelectListDialog.OnItemClickListenerImpl<Object>() {

                    @Override
                    public void onClick(SelectListItem<Object> item) {
                        showDeleteTopicDialog();
                    }
                }, R.color.color_ff4a2e);
            } else {
                if (detail == null) {
                    return;
                }

                // 举报该动态
                showBottomSpecialDialog("举报该动态", detail, new SelectListDialog.OnItemClickListenerImpl<Object>() {
                    @Override
                    public void onClick(SelectListItem<Object> item) {
                        if (toLoginPage(v.getContext())) {
                            return;
                        }
                        // The detail was stored as the list item's param, so the report screen
                        // gets the content and author name as they were when the menu opened.
                        TopicDetail detail = (TopicDetail) item.param;

                        String content = "";
                        String name = "";
                        if (detail != null) {
                            content = detail.content;
                            name = detail.userName;
                        }
                        WeiBoReportDynamicActivity.start(TopicDetailActivity.this, viewModel.id, name, content);
                    }
                }, R.color.color_333333);
            }
        } else if (viewId == R.id.fl_title_share) {
            share();
        } else if (viewId == R.id.collectsBox) {
            if (toLoginPage(v.getContext())) {
                return;
            }

            // The icon and count change only in the collectLiveData observer, after the request
            // succeeds.
            if (detail != null) {
                viewModel.collectTopic(true, viewModel.id);
            } else {
                AppToastUtil.toast("内容获取失败，请刷新页面");
            }
        } else if (viewId == R.id.commentsBox
                || viewId == R.id.btnComment) {

            if (toLoginPage(v.getContext())) {
                return;
            }

            // A top-level comment carries only the content id. Replies sent from onItemChildClick
            // also carry a comment id.
            if (detail != null) {
                WeiBoCommentParam param = new WeiBoCommentParam();
                param.setContentId(detail.contentId);
                showCommentDialog("", "", param);
            }
        } else if (viewId == R.id.likesBox) {
            if (toLoginPage(v.getContext())) {
                return;
            }

            if (detail != null) {
                // As with collect, the like state changes only in the likeLiveData observer after
                // success.
                viewModel.likeTopic(true, viewModel.id);
            } else {
                AppToastUtil.toast("内容获取失败，请刷新页面");
            }
        } else if (viewId == R.id.iv_head) {
            if (detail == null) {
                return;
            }

            // A tap on the author's own avatar opens the user's own page; any other uid opens that
            // user's profile.
            if (!detail.uid.equals(AppUserUtil.getInstance().getUserId())) {
                WeiboOtherProfileActivity.start(this, detail.uid);
            } else {
                WeiBoMineActivity.start(this);
            }

        } else if (viewId == R.id.iv_video) {
            if (detail == null) {
                return;
            }

            // Playback needs a first resource with a non-empty videoUrl. Otherwise the tap does
            // nothing.
            if (detail.resourceList == null || detail.resourceList.isEmpty()) {
                return;
            }
            if (TextUtils.isEmpty(detail.resourceList.get(0).videoUrl)) {
                return;
            }

            VideoPlayActivity.start(this, detail.resourceList.get(0).videoUrl);
        } else if (viewId == R.id.iv_follow) {
            // The new follow status arrives in followLiveData, which stores it and posts
            // TopicFollowEvent.
            TopicDetail topicDetail = viewModel.getTopicDetail();
            if (topicDetail != null) {
                viewModel.followUser(topicDetail.uid);
            }
        }
    }

    /**
     * name and content are passed to the dialog's constructor for a reply's context. Empty input
     * shows a toast and leaves the dialog open. Otherwise the message is stored on param, the
     * request is sent, the dialog closes, and the result arrives in weiBoCommentData.
     */
    private void showCommentDialog(String name, String content, WeiBoCommentParam param) {
        WeiBoNewsCommentDialog dialog = new WeiBoNewsCommentDialog(name, content);
        dialog.setOnClickCommitListener(new WeiBoNewsCommentDialog.OnClickCommitListener() {
            @Override
            public void onClickCommit(String message) {
                if (TextUtils.isEmpty(message)) {
                    AppToastUtil.toast("请输入内容");
                    return;
                }

                param.setContent(message);
                viewModel.getWeiBoComment(param);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * The data position is sent along with the delete request. The deleteCommentLiveData observer
     * reloads the whole page rather than removing that row.
     */
    private void showDeleteMyCommentDialog(int commentId, int position) {
        new CommonConfirmDialog("是否删除该评论？").setLeftButtonTextColor(Color.parseColor("#999999"))
                .setRightButtonTextColor(Color.parseColor("#FF4A2E"))
                .setCenterLineShort()
                .setRightButtonClickListener(new CommonConfirmDialog.RightButtonClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.deleteMyComment(true, commentId, position);
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Confirming deletes the whole topic. deleteLiveData then closes the screen with RESULT_OK.
     */
    private void showDeleteTopicDialog() {
        new CommonConfirmDialog("是否删除该动态？").setLeftButtonTextColor(Color.parseColor("#999999"))
                .setRightButtonTextColor(Color.parseColor("#FF4A2E"))
                .setCenterLineShort()
                .setRightButtonClickListener(new CommonConfirmDialog.RightButtonClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.deleteMyContent(true, viewModel.id);
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Shows a bottom sheet with one entry. title is the only option, param travels with it to
     * impl, and color sets its text colour.
     */
    private void showBottomSpecialDialog(String title, Object param, SelectListDialog.OnItemClickListenerImpl<Object> impl, int color) {
        ArrayList<SelectListItem<Object>> list = new ArrayList<>();
        SelectListItem<Object> item1 = new SelectListItem<>(title, param);
        list.add(item1);

        new SelectListDialog<>(list).setTopRatioSize(10)
                .setContentTextSize(16)
                .isShowCleanTextTopLine(true)
                .setContentTextColor(color)
                .setBackgroundColor(R.color.white)
                .setOnItemClickListener(impl)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position is a data index, so every notifyItemChanged below adds getHeaderLayoutCount()
        // to reach the adapter position.
        TopicDetailPageListItem item = detailPageAdapter.getItem(position);

        int viewId = view.getId();

        if (viewId == R.id.tv_expand
                || viewId == R.id.iv_expand) {
            // Only the special-price title can expand. Collapsing removes every TYPE_SPECIAL row
            // after the title, walking backwards so each removal leaves the unvisited indices
            // unchanged. Expanding inserts one row per room right below the title. For example,
            // with a title at index 4 and three rooms, rows 5, 6 and 7 are added and row 7 is
            // marked last.
            if (item.type == TopicDetailPageListItem.TYPE_TITLE && item.childType == TopicDetailPageListItem.TYPE_SPECIAL) {
                if (item.expanded) {
                    List<TopicDetailPageListItem> list = detailPageAdapter.getData();
                    for (int i = list.size() - 1; i > position; i--) {
                        TopicDetailPageListItem t = list.get(i);
                        if (t.type == TopicDetailPageListItem.TYPE_SPECIAL) {
                            detailPageAdapter.remove(t);
                        }
                    }
                } else {
                    List<TopicDetailPageListItem> list = new ArrayList<>();

                    int n = viewModel.specialList.size();
                    for (int i = 0; i < n; i++) {
                        UserSpecialOrProjectRecordBean recordBean = viewModel.specialList.get(i);
                        TopicDetailPageListItem detailPageListItem = new TopicDetailPageListItem(TopicDetailPageListItem.TYPE_SPECIAL, 0);
                        detailPageListItem.specialBean = recordBean;
                        detailPageListItem.isLastSpecialBean = i == n - 1;
                        list.add(detailPageListItem);
                    }
                    if (!list.isEmpty()) {
                        detailPageAdapter.addData(position + 1, list);
                    }
                }

                // The flag flips even when there were no rooms to insert, and the title row is
                // redrawn to show its new state.
                item.expanded = !item.expanded;
                detailPageAdapter.notifyItemChanged(position + detailPageAdapter.getHeaderLayoutCount());
            }
        } else if (viewId == R.id.iv_like) {
            if (toLoginPage(view.getContext())) {
                return;
            }
            if (item.type == TopicDetailPageListItem.TYPE_COMMENT && item.commentBean != null) {
                // The comment id and data position are sent so that likeCommentLiveData can find
                // and update this row.
                viewModel.likeComment(true, item.commentBean.commentId, position);
            }
        } else if (viewId == R.id.tv_host_reply
                || viewId == R.id.tv_host_content) {
            if (toLoginPage(view.getContext())) {
                return;
            }
            // A reply targets both the comment and the topic, and the dialog quotes the comment's
            // author and text.
            TopicDetail detail = viewModel.getTopicDetail();
            if (detail != null) {
                WeiBoCommentParam param = new WeiBoCommentParam();
                param.setCommentId(item.commentBean.commentId);
                param.setContentId(detail.contentId);
                showCommentDialog(item.commentBean.fromName, item.commentBean.content, param);
            }
        } else if (viewId == R.id.iv_host_more) {
            if (toLoginPage(view.getContext())) {
                return;
            }
            if (item.type == TopicDetailPageListItem.TYPE_COMMENT) {
                // The user's own comment offers deletion. Other users' comments offer a report,
                // with the row passed as the entry's param.
                if (item.commentBean.fromUid != null
                        && item.commentBean.fromUid.equals(AppUserUtil.getInstance().getUserId())) {
                    showBottomSpecialDialog("删除该评论", null, new SelectListDialog.OnItemClickListenerImpl<Object>() {

                        @Override
                        public void onClick(SelectListItem<Object> selectItem) {
                            showDeleteMyCommentDialog(item.commentBean.commentId, position);
                        }
                    }, R.color.color_ff4a2e);
                } else {
                    showBottomSpecialDialog("举报该评论", item, new SelectListDialog.OnItemClickListenerImpl<Object>() {
                        @Override
                        public void onClick(SelectListItem<Object> item) {
                            if (item.param instanceof TopicDetailPageListItem) {
                                TopicCommentBean commentBean = ((TopicDetailPageListItem) item.param).commentBean;

                                WeiBoReportCommentActivity.start(getActivity(), commentBean.commentId,
                                        commentBean.fromName, commentBean.content);
                            }
                        }
                    }, R.color.color_333333);
                }
            }
        } else if (viewId == R.id.ll_reply_container) {
            TopicDetail detail = viewModel.getTopicDetail();
            if (detail != null) {
                // Opens the reply thread for this comment in TopicCommentListDialog, passing the
                // topic author's uid and the content id.
                TopicCommentListDialog dialog = TopicCommentListDialog.show(detail.uid, detail.contentId, item.commentBean, null);
                dialog.show(getSupportFragmentManager(), "TopicCommentListDialog");
            }
        } else if (viewId == R.id.iv_head) {
            // Only comment rows with a known author uid respond. The user's own avatar opens their
            // own page; any other uid opens that user's profile.
            if (item.type != TopicDetailPageListItem.TYPE_COMMENT || item.commentBean == null || item.commentBean.fromUid == null) {
                return;
            }

            if (!item.commentBean.fromUid.equals(AppUserUtil.getInstance().getUserId())) {
                WeiboOtherProfileActivity.start(this, item.commentBean.fromUid);
            } else {
                WeiBoMineActivity.start(view.getContext());
            }
        } else if (viewId == R.id.item_project) {
            if (item.type != TopicDetailPageListItem.TYPE_PROJECT || item.projectBean == null) {
                return;
            }
            // Opens the project detail page with a view-source tag of "7".
            ProjectDetailViewToC viewToC = new ProjectDetailViewToC("7");
            ProjectDetailActivity.start(this, item.projectBean.getProjectId(), null, viewToC);
        } else if (viewId == R.id.item_special_project) {
            if (item.type != TopicDetailPageListItem.TYPE_SPECIAL || item.specialBean == null) {
                return;
            }
            CustomerSpecialPriceRoomDetailActivity.start(this, item.specialBean.getRoomId());
        } else if (viewId == R.id.cl_peripheral) {
            if (item.type == TopicDetailPageListItem.TYPE_PERIPHERAL && item.matchingVO != null) {
                // The web page receives uid, token, cityId from the matching data's
                // secondRegionId, and the exclusive agent id when one is set.
                HashMap<String, Object> dataMap = new HashMap<>();

                String uid = AppUserUtil.getInstance().getUserId();
                dataMap.put("uid", uid);

                String token = AppUserUtil.getInstance().getToken();
                dataMap.put("token", token);

                dataMap.put("cityId", item.matchingVO.secondRegionId);

                String agentId = AppUserUtil.getInstance().getUser().getExclusiveAgent();
                if (!TextUtils.isEmpty(agentId)) {
                    dataMap.put("agentId", agentId);
                }

                WebActivity.startFromSupporting(getActivity(), item.matchingVO.link, item.matchingVO.name, dataMap);
            }
        }
    }

    /**
     * Status 1 and status 2 each pick their own icon. Status 0 and any other value show the follow
     * prompt.
     */
    private void setFollowButton(int status) {
        // @formatter:off
        if (status == 1) {
            headBinding.ivFollow.setImageResource(R.mipmap.img_user_followed2);
        } else if (status == 2) {
            headBinding.ivFollow.setImageResource(R.mipmap.img_user_mutual_followed2);
        } else {
            headBinding.ivFollow.setImageResource(R.mipmap.img_topic_tofollow2);
        }
        // @formatter:on
    }

    /**
     * Logging in reloads the page, so isMine and the per-user flags such as hasLike and hasCollect
     * are recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        viewModel.getData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followChange(TopicFollowEvent event) {
        // Handles follow changes posted by this screen or by others. The event is ignored unless
        // its uid matches the topic author.
        TopicDetail topicDetail = viewModel.getTopicDetail();

        if (topicDetail == null || topicDetail.uid == null || !topicDetail.uid.equals(event.getUid())) {
            return;
        }

        topicDetail.followStatus = event.getFollowStatus();
        setFollowButton(topicDetail.followStatus);
    }

    /**
     * Assigned in onCreate and used by bindListener and the imageList observer.
     */
    private TopicItemImageAdapter itemImageAdapter;
}
