/*
 * Shows one top-level comment as a list header, with its paged replies below it, in a bottom sheet
 * where the user can like, reply, sort, delete or report. Arguments packed by show() are copied
 * into a fragment-scoped TopicCommentListViewModel in bindView, and the dialog dismisses itself if
 * the comment or content id is missing. Every network action goes through that view model, and its
 * results come back through LiveData observed in bindObserve. There, handleDefaultLoad drives the
 * loading overlay and error toasts before each observer updates the adapter, header or reply
 * count. An activity-scoped CommentChangeViewModel passes like changes and main-comment deletion
 * to other observers in the same activity, and a login event from EventBus reloads the first reply
 * page.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SecComment;
import cn.calmeto.http.model.TopicCommentBean;
import cn.calmeto.http.param.WeiBoCommentParam;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.play.BaseBottomSheetDialog;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.widget.dialog.SelectListDialog;
import com.example.yunjj.business.widget.dialog.bean.SelectListItem;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.SecCommentAdapter;
import com.example.yunjj.customer_business.databinding.ActivityTopicCommentListBinding;
import com.example.yunjj.customer_business.databinding.FooterTopicNomoreCommentBinding;
import com.example.yunjj.customer_business.databinding.HeadTopicCommentLayoutBinding;
import com.example.yunjj.customer_business.dialog.WeiBoNewsCommentDialog;
import com.example.yunjj.customer_business.viewModel.TopicCommentListViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicCommentListDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    /**
     * Bundle keys shared by show(), which writes the arguments, and bindView, which reads them
     * back into the view model.
     */
    private static final String KEY_CONTENT_ID = "key_contentId";
    private static final String KEY_COMMENT = "key_comment";
    private static final String KEY_AUTHOR_ID = "key_authorId";
    private static final String KEY_SECCOMMENT = "key_topSecComment";

    private ActivityTopicCommentListBinding binding;
    private HeadTopicCommentLayoutBinding headBinding;

    /**
     * Inflated once in bindView; the enableLoadMore observer attaches it as the adapter footer
     * only when no further page exists.
     */
    private FooterTopicNomoreCommentBinding nomoreCommentBinding;

    /**
     * Assigned only when the attaching context is an AppCompatActivity; bindView uses it for
     * view-model scoping, the layout manager and resources, so the dialog must be hosted by one.
     */
    private AppCompatActivity activity;

    private TopicCommentListViewModel viewModel;

    private RequestOptions headOptions;
    private SecCommentAdapter secCommentAdapter;
    /**
     * Scoped to the host activity, not this dialog, so observers elsewhere in the activity receive
     * the updates this dialog publishes.
     */
    private CommentChangeViewModel commentChangeViewModel;
    /**
     * Kept in a field so onStart can remove the callback added by a previous onStart before adding
     * a new one.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    /**
     * Only builds the dialog and fills its arguments; the caller still has to display it.
     * topSecComment may be null, which hides the topic button and pins nothing to the top of the
     * list.
     */
    public static TopicCommentListDialog show(String authorId, int contentId, TopicCommentBean commentBean, SecComment topSecComment) {
        TopicCommentListDialog dialog = new TopicCommentListDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CONTENT_ID, contentId);
        bundle.putParcelable(KEY_COMMENT, commentBean);
        bundle.putString(KEY_AUTHOR_ID, authorId);
        bundle.putParcelable(KEY_SECCOMMENT, topSecComment);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected boolean getIsCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
        super.onAttach(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到登录事件后刷新数据
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        // viewModel is created in bindView, so this handler assumes the view has already been
        // bound.
        viewModel.getSecCommentList(true, 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With dragging off, the sheet is closed only through the close button, the outside tap
        // enabled above, or dismiss calls in this class.
        behavior.setDraggable(false);
        // Without this removal, each onStart would stack another callback on the same behavior.
        behavior.removeBottomSheetCallback(sheetCallback);
        behavior.addBottomSheetCallback(sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = ActivityTopicCommentListBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void bindView(View rootView) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            GradientDrawable colorDrawable = new GradientDrawable();
            // Semi-transparent black window background that dims the screen behind the sheet.
            colorDrawable.setColor(Color.parseColor("#88000000"));
            getDialog().getWindow().setBackgroundDrawable(colorDrawable);

            getDialog().getWindow().setWindowAnimations(R.style.SHSelectedCommunityDialogWindowAnim);
        }

        viewModel = new ViewModelProvider(this).get(TopicCommentListViewModel.class);
        // Activity scope means the same CommentChangeViewModel instance is returned to every
        // fragment of that activity.
        commentChangeViewModel = new ViewModelProvider(activity).get(CommentChangeViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.contentId = bundle.getInt(KEY_CONTENT_ID, 0);
            viewModel.commentBean = bundle.getParcelable(KEY_COMMENT);
            viewModel.secComment = bundle.getParcelable(KEY_SECCOMMENT);
            viewModel.authorId = bundle.getString(KEY_AUTHOR_ID);
        }


        // Both the main comment and a non-zero content id are required; the early return also
        // skips creating headBinding, so later code can assume they exist.
        if (null == viewModel.commentBean || viewModel.contentId == 0) {
            dismiss();
            return;
        }
        headBinding = HeadTopicCommentLayoutBinding.inflate(getLayoutInflater());
        // The topic button appears only when a pinned reply was passed in.
        headBinding.btnTopic.setVisibility(viewModel.secComment == null ? View.GONE : View.VISIBLE);

        setSortIcon();

        // Avatar options for the header: centre-cropped, corners rounded by
        // GlideRoundTransform(2), with a default image as both placeholder and error image.
        headOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_def_no_man)
                .error(R.drawable.ic_def_no_man)
                .transform(new GlideRoundTransform(2))
                .dontAnimate();


        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Math.max keeps the next page at 2 or higher even if current is still 0 or
                // negative; for example, current 3 requests page 4.
                int current = Math.max(viewModel.current, 1);
                viewModel.getSecCommentList(false, current + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1; the observer then replaces the
                // whole list instead of appending.
                viewModel.getSecCommentList(false, 1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerview.setLayoutManager(layoutManager);

        // Row divider indented 63dp on the left and 17dp on the right, in a light grey colour.
        binding.recyclerview.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                .excludeStartSize(1)
                .lineColor(activity.getResources().getColor(R.color.color_f5f5f5))
                .leftSpace(DensityUtil.dp2px(activity, 63))
                .rightSpace(DensityUtil.dp2px(activity, 17))
                .build());

        secCommentAdapter = new SecCommentAdapter(activity);
        secCommentAdapter.setAuthorId(viewModel.authorId);
        secCommentAdapter.setCommentId(viewModel.commentBean.commentId);
        binding.recyclerview.setAdapter(secCommentAdapter);

        // The adapter delivers clicks only for registered child ids, so a new clickable view in
        // the row layout must be added here as well.
        secCommentAdapter.addChildClickViewIds(R.id.tv_host_reply, R.id.tv_host_content, R.id.iv_host_more, R.id.iv_like, R.id.tv_like_num, R.id.iv_head);
        secCommentAdapter.setOnItemChildClickListener(getOnItemChildClickListener());
        // Clears any earlier header so repeated binding never shows the main comment twice.
        if (secCommentAdapter.hasHeaderLayout()) {
            secCommentAdapter.removeAllHeaderView();
        }
        secCommentAdapter.addHeaderView(headBinding.getRoot());

        nomoreCommentBinding = FooterTopicNomoreCommentBinding.inflate(getLayoutInflater(), binding.recyclerview, false);

        displayHeadView(viewModel.commentBean);


        bindListener();
        bindObserve();

        // First load of page 1; the result arrives through secCommentLiveData.
        viewModel.getSecCommentList(true, 1);
    }


    /**
     * Header views are separate from adapter rows, so they route to onClick, which acts on
     * viewModel.commentBean instead of a reply.
     */
    private void bindListener() {
        binding.flClose.setOnClickListener(this);
        headBinding.llSort.setOnClickListener(this);
        headBinding.btnTopic.setOnClickListener(this);
        headBinding.ivLike.setOnClickListener(this);
        headBinding.tvLikeNum.setOnClickListener(this);
        headBinding.ivHostMore.setOnClickListener(this);
        headBinding.tvHostReply.setOnClickListener(this);
        headBinding.ivHead.setOnClickListener(this);
    }

    private void setSortIcon() {
        // Sort 2 shows the ascending icon and any other value the descending one; onClick toggles
        // sort between 1 and 2.
        if (viewModel.sort == 2) {
            headBinding.ivSort.setImageResource(R.mipmap.ic_comment_sort_asc);
        } else {
            headBinding.ivSort.setImageResource(R.mipmap.ic_comment_sort_desc);
        }
    }

    private OnItemChildClickListener getOnItemChildClickListener() {
        return (adapter, view, position) -> {
            // The clicked row's reply is read from the adapter data at the given position, so
            // replies, likes and deletes act on that SecComment.
            SecComment bean = (SecComment) adapter.getData().get(position);

            int id = view.getId();
            if (id == R.id.tv_host_reply || id == R.id.tv_host_content) {
                // Replying and liking need a signed-in user; when toLoginPage returns true the
                // action is dropped.
                if (DefActivity.toLoginPage(activity))
                    return;
                reply(bean.commentId, bean.fromName, bean.content);
            } else if (id == R.id.iv_host_more) {
                showMore(bean, bean.fromUid, position);
            } else if (id == R.id.iv_like || id == R.id.tv_like_num) {
                if (DefActivity.toLoginPage(activity))
                    return;
                viewModel.likeComment(bean.commentId, bean);
            } else if (id == R.id.iv_head) {
                // Tapping your own avatar opens your own profile; any other uid, including null,
                // opens the other-user profile.
                if (bean.fromUid != null && bean.fromUid.equals(AppUserUtil.getInstance().getUserId())) {
                    WeiBoMineActivity.start(activity);
                } else {
                    WeiboOtherProfileActivity.start(activity, bean.fromUid);
                }
            }
        };
    }

    /**
     * Offers delete when uid matches the signed-in user and report otherwise. The header passes
     * the main comment with position -1, while a reply passes its row position.
     */
    private void showMore(Object obj, String uid, int position) {
        if (Objects.equals(AppUserUtil.getInstance().getUserId(), uid)) {
            showBottomSpecialDialog("删除该评论", null, new SelectListDialog.OnItemClickListenerImpl<Object>() {
                @Override
                public void onClick(SelectListItem<Object> item) {
                    // commentId stays 0 if obj is neither a SecComment nor a TopicCommentBean.
                    int commentId = 0;
                    if (obj instanceof SecComment) {
                        commentId = ((SecComment) obj).commentId;
                    } else if (obj instanceof TopicCommentBean) {
                        commentId = ((TopicCommentBean) obj).commentId;
                    }
                    showDeleteContentDialog(commentId, position);
                }
            }, R.color.color_ff4a2e);
        } else {
            showBottomSpecialDialog("举报该评论", obj, new SelectListDialog.OnItemClickListenerImpl<Object>() {
                @Override
                public void onClick(SelectListItem<Object> item) {
                    if (obj instanceof SecComment) {
                        SecComment bean = (SecComment) obj;
                        WeiBoReportCommentActivity.start(activity, bean.commentId, bean.fromName, bean.content);
                    } else if (obj instanceof TopicCommentBean) {
                        TopicCommentBean bean = (TopicCommentBean) obj;
                        WeiBoReportCommentActivity.start(activity, bean.commentId, bean.fromName, bean.content);
                    }

                }
            }, R.color.color_333333);
        }
    }

    /**
     * The delete request runs only after the user confirms with the right button; the outcome is
     * handled by the deleteCommentLiveData observer.
     */
    private void showDeleteContentDialog(int commentId, int position) {
        new CommonConfirmDialog("是否删除该评论？")
                .setLeftButtonTextColor(Color.parseColor("#999999"))
                .setRightButtonTextColor(Color.parseColor("#FF4A2E"))
                .setRightButtonClickListener(new CommonConfirmDialog.RightButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.deleteMyComment(true, commentId, position);
                    }
                }).show(getChildFragmentManager());
    }

    /**
     * Builds a one-item selection sheet; obj is attached as the item payload, and the listener is
     * called when that item is tapped.
     */
    private void showBottomSpecialDialog(String content, Object obj, SelectListDialog.OnItemClickListenerImpl<Object> listener, int color) {
        ArrayList<SelectListItem<Object>> items = new ArrayList<>();
        items.add(new SelectListItem<Object>(content, obj));

        new SelectListDialog<>(items)
                .setTopRatioSize(10)
                .setContentTextSize(16)
                .setContentTextColor(color)
                .isShowCleanTextTopLine(true)
                .setBackgroundColor(R.color.white)
                .setOnItemClickListener(listener)
                .show(getChildFragmentManager());
    }

    private void bindObserve() {
        viewModel.total.observe(this, total -> {
            if (total != null) {
                // The title shows the reply total, formatted by NumberUtil.formatLimitNum with
                // 1000 as its limit.
                binding.tvTitle.setText(String.format(Locale.CHINA, "回复(%s)", NumberUtil.formatLimitNum(total, 1000)));
            }
        });

        viewModel.secCommentLiveData.observe(this, result -> {
            handleDefaultLoad(result);

            // Both refresh and load-more animations are stopped once the request finishes, whether
            // it succeeded or failed.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            if (result.isSuccess() && result.getData() != null) {
                PageModel<SecComment> pageModel = result.getData();

                viewModel.current = pageModel.getCurrent();
                viewModel.pages = pageModel.getPages();
                // The title count comes from the main comment's replyNum, not from the page data,
                // so local deletes and replies keep it in step.
                viewModel.total.setValue(viewModel.commentBean.replyNum);

                List<SecComment> source = pageModel.getRecords();
                List<SecComment> newData = new ArrayList<>();
                // On page 1 the pinned reply goes first and records already in the list are
                // skipped using SecComment equality, then the whole list is replaced. Later pages
                // append only records the adapter does not already hold.
                if (pageModel.getCurrent() <= 1) {
                    if (viewModel.secComment != null) {
                        newData.add(viewModel.secComment);
                    }
                    for (SecComment secComment : source) {
                        if (!newData.contains(secComment))
                            newData.add(secComment);
                    }
                    secCommentAdapter.setList(newData);
                } else {
                    List<SecComment> old = secCommentAdapter.getData();
                    for (SecComment secComment : source) {
                        if (!old.contains(secComment)) {
                            newData.add(secComment);
                        }
                    }
                    secCommentAdapter.addData(newData);
                }
                // For example, current 2 of 3 pages enables load-more, while 3 of 3 disables it
                // and shows the no-more footer.
                viewModel.enableLoadMore.setValue(pageModel.getCurrent() < pageModel.getPages());
            }
        });

        viewModel.enableLoadMore.observe(this, enableLoadMore -> {
            // Load-more and the no-more footer are mutually exclusive; the hasFooterLayout checks
            // keep at most one footer attached.
            binding.refreshLayout.setEnableLoadMore(enableLoadMore != null && enableLoadMore);
            if (enableLoadMore != null && enableLoadMore) {
                if (secCommentAdapter.hasFooterLayout()) {
                    secCommentAdapter.removeAllFooterView();
                }
            } else {
                if (!secCommentAdapter.hasFooterLayout()) {
                    secCommentAdapter.addFooterView(nomoreCommentBinding.getRoot());
                }
            }
        });

        viewModel.deleteCommentLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result != null && result.isSuccess() && result.getData() != null) {
                if (result.getData()) {
                    AppToastUtil.toast("删除成功");
                    // The pre-decrement updates the stored replyNum before publishing it, so 12
                    // becomes 11 in both places.
                    viewModel.total.setValue(--viewModel.commentBean.replyNum);

                    Pair<Integer, Integer> pair = (Pair<Integer, Integer>) result.getExtraObj();
                    // A pair with a positive first value and -1 second matches a delete started
                    // from the header, which is the main comment. The activity is told to refresh,
                    // the dialog closes, and the reload below is skipped.
                    if (pair != null && pair.first > 0 && pair.second == -1) {
                        //删除一级评论
                        commentChangeViewModel.refreshLiveData.setValue(true);
                        dismiss();
                        return;
                    }
                    // Deleting a reply reloads page 1 instead of removing the row locally.
                    viewModel.getSecCommentList(true, 1);

                } else {
                    AppToastUtil.toast("删除失败");
                }
            }
        });

        viewModel.likeCommentLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            // Loading results only drive the overlay; the like state is flipped once the request
            // has finished.
            if (result.isLoad())
                return;

            if (result.isSuccess()) {
                if (result.getExtraObj() instanceof SecComment) {
                    SecComment bean = (SecComment) result.getExtraObj();
                    // The server result carries no new count, so the like is toggled locally: for
                    // example, hasLike 1 with 5 likes becomes 0 with 4 likes.
                    if (bean.hasLike == 1) {
                        bean.hasLike = 0;
                        bean.likes--;
                    } else {
                        bean.hasLike = 1;
                        bean.likes++;
                    }
                    // The row is found by commentId and set again so the adapter redraws it with
                    // the new like state.
                    for (int i = 0; i < secCommentAdapter.getData().size(); i++) {
                        if (secCommentAdapter.getData().get(i).commentId == bean.commentId) {
                            secCommentAdapter.setData(i, bean);
                            break;
                        }
                    }
                } else if (result.getExtraObj() instanceof TopicCommentBean) {
                    if (viewModel.commentBean.hasLike()) {
                        viewModel.commentBean.hasLike = 0;
                        viewModel.commentBean.likes--;
                    } else {
                        viewModel.commentBean.hasLike = 1;
                        viewModel.commentBean.likes++;
                    }
                    // The updated main comment is published to the activity, then the header is
                    // redrawn from the same object.
                    commentChangeViewModel.topicCommentBeanUpdateLiveData.setValue(viewModel.commentBean);
                    displayHeadView(viewModel.commentBean);
                }
            }
        });

        viewModel.weiBoCommentData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // autoRefresh triggers onRefresh, which reloads page 1, so the new reply appears
                // in the list; replyNum is raised by one for the title.
                binding.refreshLayout.autoRefresh();
                viewModel.total.setValue(++viewModel.commentBean.replyNum);
            }
        });

    }

    /**
     * Fills the header from the main comment. It is called once in bindView and again after each
     * like on the main comment.
     */
    private void displayHeadView(TopicCommentBean mainComment) {
        AppImageUtil.loadHead(headBinding.ivHead, mainComment.fromAvatar, headOptions);
        headBinding.tvHostName.setText(mainComment.fromName);
        headBinding.tvHostContent.setText(mainComment.content);

        if (mainComment.recommend()) {
            headBinding.tvLabel.setVisibility(View.VISIBLE);
        } else {
            headBinding.tvLabel.setVisibility(View.GONE);
        }


        // The author label shows only when the commenter's uid equals the authorId passed to
        // show().
        if (mainComment.fromUid != null && mainComment.fromUid.equals(viewModel.authorId)) {
            headBinding.tvUserLabel.setVisibility(View.VISIBLE);
        } else {
            headBinding.tvUserLabel.setVisibility(View.GONE);
        }
        headBinding.tvHostTime.setText(TimeUtil.getTimeFormatWeiBo(mainComment.commentTimestamp));
        headBinding.tvLikeNum.setText(NumberUtil.formatLimitNum(mainComment.likes, 1000));

        if (mainComment.hasLike == 1) {
            headBinding.ivLike.setImageResource(R.mipmap.ic_tp_like_selected);
        } else {
            headBinding.ivLike.setImageResource(R.mipmap.ic_tp_like_normal);
        }

    }

    /**
     * Opens the input dialog addressed to the target comment. Empty text keeps the dialog open
     * with a toast; otherwise the reply is posted against commentId and the dialog closes.
     */
    private void reply(int commentId, String fromName, String content) {
        WeiBoNewsCommentDialog dialog = new WeiBoNewsCommentDialog(fromName, content);
        dialog.setOnClickCommitListener(new WeiBoNewsCommentDialog.OnClickCommitListener() {
            @Override
            public void onClickCommit(String text) {

                if (TextUtils.isEmpty(text)) {
                    AppToastUtil.toast("请输入内容");
                    return;
                }

                WeiBoCommentParam param = new WeiBoCommentParam();
                param.setCommentId(commentId);
                param.setContentId(viewModel.contentId);
                param.setContent(text);
                viewModel.getWeiBoComment(param);
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // DebouncedHelper.isDeBounceTrack decides whether the click counts; when it returns false,
        // the click is ignored.
        if (!DebouncedHelper.isDeBounceTrack(v))
            return;
        // Close is checked before the null check so the dialog can be closed even without a
        // comment.
        if (v.getId() == R.id.fl_close) {
            dismiss();
            return;
        }
        if (null == viewModel.commentBean) {
            AppToastUtil.toast("网络异常！");
            return;
        }

        if (v.getId() == R.id.ll_sort) {
            // Toggles sort between 1 and 2, updates the icon and reloads from page 1, because
            // appended pages would otherwise mix the two orders.
            if (viewModel.sort == 1) {
                viewModel.sort = 2;
            } else {
                viewModel.sort = 1;
            }
            setSortIcon();
            viewModel.getSecCommentList(true, 1);
        } else if (v.getId() == R.id.iv_like || v.getId() == R.id.tv_like_num) {
            if (DefActivity.toLoginPage(activity))
                return;
            viewModel.likeComment(viewModel.commentBean.commentId, viewModel.commentBean);
        } else if (v.getId() == R.id.iv_host_more) {
            // Position -1 marks the main comment; the delete observer's -1 check relies on it.
            showMore(viewModel.commentBean, viewModel.commentBean.fromUid, -1);
        } else if (v.getId() == R.id.tv_host_reply) {
            if (DefActivity.toLoginPage(activity))
                return;
            reply(viewModel.commentBean.commentId, viewModel.commentBean.fromName, viewModel.commentBean.content);
        } else if (v.getId() == R.id.iv_head) {
            if (viewModel.commentBean.fromUid != null && viewModel.commentBean.fromUid.equals(AppUserUtil.getInstance().getUserId())) {
                WeiBoMineActivity.start(activity);
            } else {
                WeiboOtherProfileActivity.start(activity, viewModel.commentBean.fromUid);
            }
        }else if(v.getId()==R.id.btn_topic){
            TopicDetailActivity.start(activity,viewModel.contentId);
        }
    }

    /**
     * Uses the default loading message "等待中".
     */
    public void handleDefaultLoad(HttpResult<?> result) {
        handleDefaultLoad(result, "等待中");
    }

    /**
     * 默认加载状态处理
     */
    public void handleDefaultLoad(HttpResult<?> result, String loadingMsg) {
        // LOADING shows the overlay unless it is already showing, and only while the fragment
        // still has an activity. Any other status hides it. ERROR toasts the server message unless
        // it is empty or the literal "null", otherwise a generic network message if the dialog is
        // visible. LOCAL always toasts the generic message.
        if (result == null)
            return;

        if (result.getStatus() == Status.LOADING) {
            if (!LoadingUtil.isShowing()) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    LoadingUtil.show(activity, loadingMsg);
                }
            }
            return;
        }

        LoadingUtil.hide();
        if (result.getStatus() == Status.ERROR) {
            if (!TextUtils.isEmpty(result.getMsg()) && !result.getMsg().equalsIgnoreCase("null")) {
                AppToastUtil.toast(result.getMsg());
            } else {
                if (isVisible())
                    AppToastUtil.toast("网络异常，请检查网络后刷新");
            }
        } else if (result.getStatus() == Status.LOCAL) {
            AppToastUtil.toast("网络异常，请检查网络后刷新");
        }
    }

    /**
     * Activity-wide channel: refreshLiveData is set to true after the main comment is deleted, and
     * topicCommentBeanUpdateLiveData receives the main comment after its like state changes.
     */
    public static class CommentChangeViewModel extends ViewModel {
        public final UnPeekLiveData<Boolean> refreshLiveData = new UnPeekLiveData<>();
        public final UnPeekLiveData<TopicCommentBean> topicCommentBeanUpdateLiveData = new UnPeekLiveData<>();
    }
}
