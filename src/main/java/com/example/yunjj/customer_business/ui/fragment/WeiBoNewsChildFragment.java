package com.example.yunjj.customer_business.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.SecComment;
import cn.calmeto.http.model.TopicCommentBean;
import cn.calmeto.http.model.WeiBoNewsCommentModel;
import cn.calmeto.http.model.WeiBoNewsLikeModel;
import cn.calmeto.http.model.WeiBoNewsSystemModel;
import cn.calmeto.http.param.PageParam;
import cn.calmeto.http.param.WeiBoCommentParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.event.WeiBoSystemNewUnreadEvent;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.FragmentWeiBoNewsChildBinding;
import com.example.yunjj.customer_business.dialog.WeiBoNewsCommentDialog;
import com.example.yunjj.customer_business.ui.activity.TopicCommentListDialog;
import com.example.yunjj.customer_business.ui.activity.TopicDetailActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoMineActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity;
import com.example.yunjj.customer_business.ui.activity.WeiboOtherProfileActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class WeiBoNewsChildFragment extends BaseFragment {
    private static final String POSITION = "position";

    private int position;
    private int pageNumber;
    private int unreadNum;

    /**
     * Position goes into the arguments so the tab survives recreation of the fragment. Without
     * arguments it stays 0, the comment tab.
     */
    public static WeiBoNewsChildFragment newInstance(int position) {
        WeiBoNewsChildFragment fragment = new WeiBoNewsChildFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(POSITION);
        }
    }

    private FragmentWeiBoNewsChildBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentWeiBoNewsChildBinding.inflate(inflater, container, false);
    }

    private WeiBoNewsViewModel weiBoNewsViewModel;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The view model is fetched before the listeners and observers that call it are installed.
        weiBoNewsViewModel = getFragmentScopeViewModel(WeiBoNewsViewModel.class);

        initRefreshLayout();
        initRecyclerView();
        initObserver();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                switch (position) {
                    case 0:
                        weiBoNewsViewModel.getWeiBoNewsComment(1);
                        break;
                    case 1:
                        weiBoNewsViewModel.getWeiBoNewsLike(1);
                        break;
                    case 2:
                        weiBoNewsViewModel.getWeiBoNewsSystem(1);
                        break;
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNumber holds the last page the server reported and stays 0 until a page
                // arrives. Clamping it to 1 means load-more asks for page 2 even before anything
                // has loaded. Once page 3 has arrived, load-more asks for page 4.
                int pageNumber = Math.max(WeiBoNewsChildFragment.this.pageNumber, 1);
                switch (position) {
                    case 0:
                        weiBoNewsViewModel.getWeiBoNewsComment(pageNumber + 1);
                        break;
                    case 1:
                        weiBoNewsViewModel.getWeiBoNewsLike(pageNumber + 1);
                        break;
                    case 2:
                        weiBoNewsViewModel.getWeiBoNewsSystem(pageNumber + 1);
                        break;
                }
            }
        });
    }

    private BaseQuickAdapter<WeiBoNewsCommentModel, BaseViewHolder> commentAdapter;
    private BaseQuickAdapter<WeiBoNewsLikeModel, BaseViewHolder> likeAdapter;
    private BaseQuickAdapter<WeiBoNewsSystemModel, BaseViewHolder> systemAdapter;

    @SuppressLint("SetTextI18n")
    private void initRecyclerView() {
        (commentAdapter = new BaseQuickAdapter<WeiBoNewsCommentModel, BaseViewHolder>(R.layout.item_weibo_news_child) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, WeiBoNewsCommentModel item) {
                WeiBoNewsCommentModel.ReplyUserVOBean replyUserVO = item.getReplyUserVO();
                AppImageUtil.loadHead(holder.getView(R.id.iv_head), replyUserVO.getFromAvatar());
                holder.setText(R.id.tv_name, replyUserVO.getFromName());
                String timeFormat = TimeUtil.getTimeFormatWeiBo(replyUserVO.getExecTimestamp());
                holder.setText(R.id.tv_time, timeFormat);

                WeiBoNewsCommentModel.ReplyCommentVOBean replyCommentVO = item.getReplyCommentVO();
                WeiBoNewsCommentModel.ByReplyCommentVOBean byReplyCommentVO = item.getByReplyCommentVO();
                TextView tvNewComment = holder.getView(R.id.tv_new_comment);
                TextView tvOldComment = holder.getView(R.id.tv_old_comment);
                // Without an earlier comment, someone commented directly on your post. Otherwise
                // it is a reply, and the quoted comment shows underneath. Both branches set every
                // view they touch because holders are recycled.
                if (byReplyCommentVO == null) {
                    holder.setGone(R.id.v_old_comment_left, true);
                    tvOldComment.setVisibility(View.GONE);
                    holder.setText(R.id.tv_comment_type, "评论了你");
                    // Status 1 is the only state that shows the comment text. Any other value
                    // shows the deleted placeholder in grey.
                    if (replyCommentVO.status != 1) {
                        tvNewComment.setText("原内容已被删除");
                        tvNewComment.setTextColor(Color.parseColor("#999999"));
                    } else {
                        tvNewComment.setText(replyCommentVO.getContent());
                        tvNewComment.setTextColor(Color.parseColor("#333333"));
                    }
                } else {
                    holder.setVisible(R.id.v_old_comment_left, true);
                    tvOldComment.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_comment_type, "回复了你");
                    String toName = "@" + replyCommentVO.getToName() + ": ";
                    SpanUtils.with(tvNewComment).append("回复").setForegroundColor(Color.parseColor("#333333"))
                            .append(toName).setClickSpan(Color.parseColor("#0DA9FE"), false, v -> {
                                // Navigation runs only when DebouncedHelper.isDeBounceTrack
                                // accepts the click. The addressee opens as your own profile when
                                // the uid matches the logged-in user, and as their public profile
                                // otherwise.
                                if (DebouncedHelper.isDeBounceTrack(v)) {
                                    if (replyCommentVO.getToUid().equals(AppUserUtil.getInstance().getUserId())) {
                                        WeiBoMineActivity.start(v.getContext());
                                    } else {
                                        WeiboOtherProfileActivity.start(getContext(), replyCommentVO.getToUid());
                                    }
                                }
                            })
                            .append(replyCommentVO.status == 1 ?
                                    replyCommentVO.getContent() : "原内容已被删除").setFontSize(17, true)
                            .setForegroundColor(Color.parseColor(
                                    replyCommentVO.status == 1 ? "#333333" : "#999999"))
                            .create();
                    // The quoted comment starts with its author. The addressee is added only when
                    // the earlier comment was itself a reply.
                    SpanUtils spanUtils = SpanUtils.with(tvOldComment).append("@" + byReplyCommentVO.getFromName() + ": ")
                            .setClickSpan(Color.parseColor("#0DA9FE"), false, v -> DebouncedHelper.isDeBounceTrack(v));
                    if (!TextUtils.isEmpty(byReplyCommentVO.getToName())) {
                        String toName2 = "@" + byReplyCommentVO.getToName() + ": ";
                        spanUtils.append("回复").setForegroundColor(Color.parseColor("#333333"))
                                .append(toName2).setClickSpan(Color.parseColor("#0DA9FE"), false, v -> DebouncedHelper.isDeBounceTrack(v));
                    }
                    spanUtils.append(byReplyCommentVO.status == 1 ?
                                    byReplyCommentVO.getContent() : "原内容已被删除").setFontSize(15, true)
                            .setForegroundColor(Color.parseColor(
                                    byReplyCommentVO.status == 1 ? "#666666" : "#999999"))
                            .create();
                }

                WeiBoNewsCommentModel.ReplyContentVOBean replyContentVO = item.getReplyContentVO();
                ImageView ivTopic = holder.getView(R.id.iv_topic);
                if (replyContentVO != null) {
                    // Post status 4 and 5 both show the deleted placeholder, matching the cases in
                    // the topic click handler.
                    boolean loseContent = replyContentVO.getStatus() == 4 ||
                            replyContentVO.getStatus() == 5;
                    if (!TextUtils.isEmpty(replyContentVO.getPicUrl())) {
                        ivTopic.setVisibility(View.VISIBLE);
                        AppImageUtil.loadImage(ivTopic, replyContentVO.getPicUrl(), AppImageUtil.radioFitCenterOptions2);
                    } else {
                        ivTopic.setVisibility(View.GONE);
                    }
                    holder.setText(R.id.tv_content_title, "@" + replyContentVO.getShowName());
                    TextView tvContent = holder.getView(R.id.tv_content);
                    if (loseContent) {
                        tvContent.setText("原内容已被删除");
                        tvContent.setTextColor(Color.parseColor("#999999"));
                    } else {
                        tvContent.setText(replyContentVO.getContent());
                        tvContent.setTextColor(Color.parseColor("#666666"));
                    }
                }
            }
        }).addChildClickViewIds(R.id.tv_reply, R.id.iv_head, R.id.v_topic_bg, R.id.tv_new_comment);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WeiBoNewsCommentModel item = commentAdapter.getItem(position);
            if (view.getId() == R.id.tv_new_comment) {
                // If the post or the replied comment has been deleted, the tap only shows the
                // deleted toast and no reply is possible.
                if ((item.getReplyContentVO() != null && (item.getReplyContentVO().getStatus() == 4 ||
                        item.getReplyContentVO().getStatus() == 5)) ||
                        (item.getReplyCommentVO() != null && item.getReplyCommentVO().status != 1)) {
                    AppToastUtil.toast("原内容已被删除");
                    return;
                }
                // A direct comment opens the reply dialog at once. A reply first loads its thread,
                // and the dialog then opens from the listTopicCommentBean observer.
                if (item.getByReplyCommentVO() == null) {
                    WeiBoCommentParam param = new WeiBoCommentParam();
                    // The dialog opens only when both the comment and the post are present,
                    // because their ids make up the request.
                    if (item.getReplyCommentVO() != null && item.getReplyContentVO() != null) {
                        param.setCommentId(item.getReplyCommentVO().getCommentId());
                        param.setContentId(item.getReplyContentVO().getContentId());
                        showCommentDialog(position, item.getReplyUserVO().getFromName(), item.getReplyCommentVO().getContent(), param);
                    }
                } else {
                    weiBoNewsViewModel.getByTopCommentIdShowDialog(item);
                }
            } else if (view.getId() == R.id.tv_reply) {
                WeiBoCommentParam param = new WeiBoCommentParam();
                if (item.getReplyCommentVO() != null && item.getReplyContentVO() != null) {
                    param.setCommentId(item.getReplyCommentVO().getCommentId());
                    param.setContentId(item.getReplyContentVO().getContentId());
                    showCommentDialog(position, item.getReplyUserVO().getFromName(), item.getReplyCommentVO().getContent(), param);
                }
            } else if (view.getId() == R.id.iv_head) {
                if (item.getReplyUserVO().getFromUid().equals(AppUserUtil.getInstance().getUserId())) {
                    WeiBoMineActivity.start(view.getContext());
                } else {
                    WeiboOtherProfileActivity.start(getContext(), item.getReplyUserVO().getFromUid());
                }
            } else if (view.getId() == R.id.v_topic_bg) {
                if (item.getReplyContentVO() != null) {
                    // Post status 1 opens the post, 2 means awaiting review, 3 means review
                    // failed, and 4 or 5 mean deleted. Any other status does nothing.
                    switch (item.getReplyContentVO().getStatus()) {
                        case 1:
                            TopicDetailActivity.start(view.getContext(), item.getReplyContentVO().getContentId());
                            break;
                        case 2:
                            AppToastUtil.toast("该动态内容待审核");
                            break;
                        case 3:
                            AppToastUtil.toast("该动态内容审核不通过");
                            break;
                        case 4:
                        case 5:
                            AppToastUtil.toast("原内容已被删除");
                            break;
                    }
                }
            }
        });
        (likeAdapter = new BaseQuickAdapter<WeiBoNewsLikeModel, BaseViewHolder>(R.layout.item_weibo_news_child) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, WeiBoNewsLikeModel item) {
                // The like row reuses the comment layout. The time moves into tv_comment_type, and
                // the separate time and reply views are hidden.
                WeiBoNewsLikeModel.ReplyUserVOBean replyUserVO = item.getReplyUserVO();
                AppImageUtil.loadHead(holder.getView(R.id.iv_head), replyUserVO.getFromAvatar());
                holder.setText(R.id.tv_name, replyUserVO.getFromName());
                String timeFormat = TimeUtil.getTimeFormatWeiBo(replyUserVO.getExecTimestamp());
                holder.setText(R.id.tv_comment_type, timeFormat);
                holder.setGone(R.id.tv_time, true);
                holder.setGone(R.id.tv_reply, true);

                WeiBoNewsLikeModel.ByReplyCommentVOBean byReplyCommentVO = item.getByReplyCommentVO();
                // A like on a comment hides the post block, so only likes on posts show the post
                // and can be tapped through to it.
                holder.setGone(R.id.v_topic_bg, byReplyCommentVO != null);
                TextView tvNewComment = holder.getView(R.id.tv_new_comment);
                TextView tvOldComment = holder.getView(R.id.tv_old_comment);
                if (byReplyCommentVO == null) {
                    holder.setGone(R.id.v_old_comment_left, true);
                    tvOldComment.setVisibility(View.GONE);
                    tvNewComment.setText("点赞了你的动态");
                } else {
                    holder.setVisible(R.id.v_old_comment_left, true);
                    tvOldComment.setVisibility(View.VISIBLE);
                    tvNewComment.setText("点赞了你的评论");
                    holder.setGone(R.id.v_old_comment_left, byReplyCommentVO.status != 1);
                    // A deleted comment is drawn as a grey box with 10dp padding and 2dp corners.
                    // The other branch clears that background and resets the padding to 7dp on the
                    // left, so a recycled holder does not keep the box.
                    if (byReplyCommentVO.status != 1) {
                        tvOldComment.setText("原内容已被删除");
                        tvOldComment.setTextColor(Color.parseColor("#999999"));
                        tvOldComment.setTextSize(15);
                        int p10 = DensityUtil.dp2px(10);
                        tvOldComment.setPadding(p10, p10, p10, p10);
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(DensityUtil.dp2px(2));
                        drawable.setColor(Color.parseColor("#f0f0f0"));
                        tvOldComment.setBackground(drawable);
                    } else {
                        tvOldComment.setBackground(null);
                        tvOldComment.setPadding(DensityUtil.dp2px(7), 0, 0, 0);
                        SpanUtils spanUtils = SpanUtils.with(tvOldComment).append("@" + byReplyCommentVO.getFromName() + ": ")
                                .setClickSpan(Color.parseColor("#0DA9FE"), false, v -> DebouncedHelper.isDeBounceTrack(v));
                        if (!TextUtils.isEmpty(byReplyCommentVO.getToName())) {
                            String toName2 = "@" + byReplyCommentVO.getToName() + ": ";
                            spanUtils.append("回复").setForegroundColor(Color.parseColor("#333333"))
                                    .append(toName2).setClickSpan(Color.parseColor("#0DA9FE"), false, v -> DebouncedHelper.isDeBounceTrack(v));
                        }
                        spanUtils.append(byReplyCommentVO.getContent()).setFontSize(15, true)
                                .setForegroundColor(Color.parseColor("#666666"))
                                .create();
                    }
                }

                WeiBoNewsLikeModel.ReplyContentVOBean replyContentVO = item.getReplyContentVO();
                ImageView ivTopic = holder.getView(R.id.iv_topic);
                if (replyContentVO != null) {
                    boolean loseContent = replyContentVO.getStatus() == 4 ||
                            replyContentVO.getStatus() == 5;
                    // For a deleted post, the "@name" title and its colon are hidden, leaving only
                    // the placeholder.
                    holder.setGone(R.id.tv_content_title, loseContent);
                    holder.setGone(R.id.tv_colon, loseContent);
                    if (!TextUtils.isEmpty(replyContentVO.getPicUrl())) {
                        ivTopic.setVisibility(View.VISIBLE);
                        AppImageUtil.loadImage(ivTopic, replyContentVO.getPicUrl(), AppImageUtil.radioFitCenterOptions2);
                    } else {
                        ivTopic.setVisibility(View.GONE);
                    }
                    holder.setText(R.id.tv_content_title, "@" + replyContentVO.getShowName());
                    TextView tvContent = holder.getView(R.id.tv_content);
                    if (loseContent) {
                        tvContent.setText("原内容已被删除");
                        tvContent.setTextColor(Color.parseColor("#999999"));
                    } else {
                        tvContent.setText(replyContentVO.getContent());
                        tvContent.setTextColor(Color.parseColor("#666666"));
                    }
                }
            }
        }).addChildClickViewIds(R.id.iv_head, R.id.v_topic_bg);
        likeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WeiBoNewsLikeModel item = likeAdapter.getItem(position);
            if (view.getId() == R.id.iv_head) {
                if (item.getReplyUserVO().getFromUid().equals(AppUserUtil.getInstance().getUserId())) {
                    WeiBoMineActivity.start(view.getContext());
                } else {
                    WeiboOtherProfileActivity.start(getContext(), item.getReplyUserVO().getFromUid());
                }
            } else if (view.getId() == R.id.v_topic_bg) {
                if (item.getReplyContentVO() != null) {
                    switch (item.getReplyContentVO().getStatus()) {
                        case 1:
                            TopicDetailActivity.start(view.getContext(), item.getReplyContentVO().getContentId());
                            break;
                        case 2:
                            AppToastUtil.toast("该动态内容待审核");
                            break;
                        case 3:
                            AppToastUtil.toast("该动态内容审核不通过");
                            break;
                        case 4:
                        case 5:
                            AppToastUtil.toast("原内容已被删除");
                            break;
                    }
                }
            }
        });
        (systemAdapter = new BaseQuickAdapter<WeiBoNewsSystemModel, BaseViewHolder>(R.layout.item_sys_msg) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, WeiBoNewsSystemModel item) {
                // System rows never show the activation-code copy button or the plain text view.
                // Their body comes only from the structured extras.
                holder.setGone(R.id.copy_activation_code, true);
                holder.setGone(R.id.text_content, true);
                LinearLayout llContent = holder.getView(R.id.ll_content);
                llContent.setVisibility(View.VISIBLE);
                // Holders are recycled, so the rows of a previously bound message are removed
                // before this message's rows are added.
                llContent.removeAllViews();
                setSysMsgContent(llContent, item.getExtras());

                TextView titleTv = holder.getView(R.id.text_title);
                titleTv.getPaint().setFakeBoldText(true);
                titleTv.setTextSize(18);
                TextView timeTv = holder.getView(R.id.text_time);

                if (item.getHasDetails() == 0) {// 无详情时不显示跳转入口
                    holder.setVisible(R.id.v_line, false);
                    holder.setGone(R.id.layout_to_detail, true);
                } else {
                    holder.setVisible(R.id.v_line, true);
                    holder.setVisible(R.id.layout_to_detail, true);
                }

                timeTv.setText(TimeUtil.getTimeFormatWeiBo(item.getCreateTimestamp()));
                // The title is parsed as HTML, so tags in it format the text instead of appearing
                // literally.
                titleTv.setText(Html.fromHtml(item.getTitle()));
            }

            /**
             * 处理公共消息内容 json 转换
             */
            private void setSysMsgContent(LinearLayout llContent, String extras) {
                if (!TextUtils.isEmpty(extras)) {// extras: {"data":{"msgContent":[{"key":"","keyBold":0,"value":null,"valueBold":0}]}}
                    try {
                        JSONObject jsonObject = new JSONObject(extras);
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("msgContent");
                        // Each msgContent entry becomes one horizontal row. A missing data or
                        // msgContent key throws and is swallowed, leaving the block empty. An
                        // entry that fails partway keeps the rows added before it.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject valueObject = jsonArray.getJSONObject(i);
                            String key = null;
                            if (valueObject.has("key")) {
                                key = valueObject.getString("key");
                            }
                            String value = null;
                            if (valueObject.has("value")) {
                                value = valueObject.getString("value");
                            }
                            // Text is bold only when the flag is exactly 1. A missing flag or any
                            // other value gives normal weight.
                            boolean keyBold = false;
                            if (valueObject.has("keyBold")) {
                                keyBold = valueObject.getInt("keyBold") == 1;
                            }
                            boolean valueBold = false;
                            if (valueObject.has("valueBold")) {
                                valueBold = valueObject.getInt("valueBold") == 1;
                            }
                            llContent.addView(getSystemMsgContent(key, keyBold, value, valueBold));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            /**
             * 处理公共消息item view
             */
            private View getSystemMsgContent(String key, boolean keyBold, String value, boolean valueBold) {
                LinearLayout layout = new LinearLayout(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.topMargin = DensityUtil.dp2px(10);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                // An empty or missing key or value is skipped, so an entry with neither still adds
                // an empty row with its 10dp top margin.
                if (!TextUtils.isEmpty(key)) {
                    layout.addView(getSystemMsgContentTextView(key, keyBold));
                }
                if (!TextUtils.isEmpty(value)) {
                    layout.addView(getSystemMsgContentTextView(value, valueBold));
                }
                layout.setLayoutParams(params);
                return layout;
            }

            /**
             * 处理公共消息textView
             */
            private View getSystemMsgContentTextView(String text, boolean isBold) {
                TextView textView = new TextView(getContext());
                textView.setText(text);
                textView.getPaint().setFakeBoldText(isBold);
                textView.setTextSize(15);
                textView.setTextColor(Color.parseColor("#666666"));
                return textView;
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                WeiBoNewsSystemModel item = systemAdapter.getItem(position);
                String extras = item.getExtras();
                if (!TextUtils.isEmpty(extras)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extras);
                        // Extras without data.objectId throw here and land in the catch, so no
                        // unread event is posted and no detail screen opens. Empty extras do
                        // nothing at all.
                        String objectId = jsonObject.getJSONObject("data").getString("objectId");
                        // 如果是未读事件
                        if (item.getHasRead() == 0) {
                            WeiBoSystemNewUnreadEvent.post(--unreadNum);
                        }
                        // 1 详情，0无详情
                        if (item.getHasDetails() == 1) {
                            WeiBoMsgContentDetailsActivity.start(getContext(), NumberUtil.stringToInt(objectId), item.getMsgType());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, notifyItemChanged after a reply rebinds the row in place without
        // the default change animation.
        binding.recyclerView.setItemAnimator(null);
        // The position argument picks the tab: 0 for comments, 1 for likes and 2 for system
        // messages. Any other value attaches no adapter, and refresh and load-more request
        // nothing.
        switch (position) {
            case 0:
                binding.recyclerView.setAdapter(commentAdapter);
                break;
            case 1:
                binding.recyclerView.setAdapter(likeAdapter);
                break;
            case 2:
                binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
                binding.recyclerView.setAdapter(systemAdapter);
                break;
        }

        // This runs after the adapter is attached. The refresh header triggers onRefresh, which
        // requests page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void showCommentDialog(int position, String fromName, String content, WeiBoCommentParam param) {
        WeiBoNewsCommentDialog commentDialog = new WeiBoNewsCommentDialog(fromName, content);
        commentDialog.setOnClickCommitListener(new WeiBoNewsCommentDialog.OnClickCommitListener() {
            @Override
            public void onClickCommit(String content2) {
                // Empty input shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(content2)) {
                    AppToastUtil.toast("请输入内容");
                    return;
                }
                param.setContent(content2);
                // The adapter position travels with the request so that the comment-result
                // observer can redraw that row.
                weiBoNewsViewModel.getWeiBoComment(param, position);
                commentDialog.dismiss();
            }
        });
        commentDialog.show(getChildFragmentManager());
    }

    private void initObserver() {
        //评论
        weiBoNewsViewModel.weiBoNewsCommentData.observe(getViewLifecycleOwner(), new Observer<HttpResult<PageModel<WeiBoNewsCommentModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<WeiBoNewsCommentModel>> pageModelHttpResult) {
                // Refresh and load-more are finished as soon as the result is no longer loading,
                // whether it succeeded or failed, so the header and footer never keep spinning. A
                // null result counts as finished here.
                if (pageModelHttpResult == null || !pageModelHttpResult.isLoad()) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                handleDefaultLoad(pageModelHttpResult);
                // A null or still-loading result stops here, so only a finished result reaches the
                // adapter.
                if (pageModelHttpResult == null || pageModelHttpResult.isLoad()) {
                    return;
                }

                // The empty view is attached only when the first finished result arrives. Until
                // then the adapter has no placeholder to show while the first page loads.
                if (!commentAdapter.hasEmptyView()) {
                    commentAdapter.setEmptyView(getEmptyView());
                }

                if (pageModelHttpResult.isSuccess() && pageModelHttpResult.getData() != null) {
                    // Any successful comment page resets the value stored under the WYLIFE push
                    // group key to 0. The like and system tabs never touch it.
                    SPUtils.putInt(PushMsgGroupEnum.WYLIFE.getGroupKey(), 0);
                    PageModel<WeiBoNewsCommentModel> data = pageModelHttpResult.getData();
                    pageNumber = data.getCurrent();
                    List<WeiBoNewsCommentModel> records = data.getRecords();
                    // A current page of 1 or less replaces the whole list, which is how
                    // pull-to-refresh and onResume reset it. Later pages first drop records the
                    // adapter already holds, compared with equals, so an entry returned on two
                    // pages is shown once. The records list is edited in place, so it must be
                    // mutable.
                    if (data.getCurrent() <= 1) {
                        commentAdapter.setList(records);
                    } else {
                        Iterator<WeiBoNewsCommentModel> iterator = records.iterator();
                        while (iterator.hasNext()) {
                            WeiBoNewsCommentModel model = iterator.next();
                            if (commentAdapter.getData().contains(model)) {
                                iterator.remove();
                            }
                        }
                        commentAdapter.addData(records);
                    }
                    // Load-more stays enabled while the server total exceeds the rows shown. With
                    // a total of 40 and pages of 15, it stays on at 15 and 30 rows and turns off
                    // at 40.
                    binding.refreshLayout.setEnableLoadMore(data.getTotal() > commentAdapter.getData().size());
                }
            }
        });
        //点赞
        weiBoNewsViewModel.weiBoNewsLikeData.observe(getViewLifecycleOwner(), new Observer<HttpResult<PageModel<WeiBoNewsLikeModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<WeiBoNewsLikeModel>> pageModelHttpResult) {
                if (pageModelHttpResult == null || !pageModelHttpResult.isLoad()) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                handleDefaultLoad(pageModelHttpResult);
                if (pageModelHttpResult == null || pageModelHttpResult.isLoad()) {
                    return;
                }

                if (!likeAdapter.hasEmptyView()) {
                    likeAdapter.setEmptyView(getEmptyView());
                }

                if (pageModelHttpResult.isSuccess() && pageModelHttpResult.getData() != null) {
                    PageModel<WeiBoNewsLikeModel> data = pageModelHttpResult.getData();
                    pageNumber = data.getCurrent();
                    List<WeiBoNewsLikeModel> records = data.getRecords();
                    if (data.getCurrent() <= 1) {
                        likeAdapter.setList(records);
                    } else {
                        Iterator<WeiBoNewsLikeModel> iterator = records.iterator();
                        while (iterator.hasNext()) {
                            WeiBoNewsLikeModel model = iterator.next();
                            if (likeAdapter.getData().contains(model)) {
                                iterator.remove();
                            }
                        }
                        likeAdapter.addData(records);
                    }
                    binding.refreshLayout.setEnableLoadMore(data.getTotal() > likeAdapter.getData().size());
                }
            }
        });
        //系统
        weiBoNewsViewModel.weiBoNewsSystemData.observe(getViewLifecycleOwner(), new Observer<HttpResult<PageModelWithExtra<WeiBoNewsSystemModel, Integer>>>() {
            @Override
            public void onChanged(HttpResult<PageModelWithExtra<WeiBoNewsSystemModel, Integer>> pageModelHttpResult) {
                if (pageModelHttpResult == null || !pageModelHttpResult.isLoad()) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                handleDefaultLoad(pageModelHttpResult);
                if (pageModelHttpResult == null || pageModelHttpResult.isLoad()) {
                    return;
                }

                if (!systemAdapter.hasEmptyView()) {
                    systemAdapter.setEmptyView(getEmptyView());
                }

                if (pageModelHttpResult.isSuccess() && pageModelHttpResult.getData() != null) {
                    PageModelWithExtra<WeiBoNewsSystemModel, Integer> data = pageModelHttpResult.getData();
                    // The extra of a system page is the unread count. It is kept for item clicks
                    // and broadcast on every successful page, including load-more pages.
                    unreadNum = data.getExtra();
                    WeiBoSystemNewUnreadEvent.post(unreadNum);
                    pageNumber = data.getCurrent();
                    List<WeiBoNewsSystemModel> records = data.getRecords();
                    if (data.getCurrent() <= 1) {
                        systemAdapter.setList(records);
                    } else {
                        Iterator<WeiBoNewsSystemModel> iterator = records.iterator();
                        while (iterator.hasNext()) {
                            WeiBoNewsSystemModel model = iterator.next();
                            if (systemAdapter.getData().contains(model)) {
                                iterator.remove();
                            }
                        }
                        systemAdapter.addData(records);
                    }
                    binding.refreshLayout.setEnableLoadMore(data.getTotal() > systemAdapter.getData().size());
                }
            }

        });
        //评论结果
        weiBoNewsViewModel.weiBoCommentData.observe(getViewLifecycleOwner(), integerHttpResult -> {
            handleDefaultLoad(integerHttpResult);
            if (integerHttpResult == null || integerHttpResult.isLoad()) {
                return;
            }

            // A successful result with no value or any value of 0 or more counts as submitted. A
            // failure or a negative value suppresses the toast, but the row is still redrawn.
            if (integerHttpResult.isSuccess() && (integerHttpResult.getData() == null || integerHttpResult.getData() >= 0)) {
                AppToastUtil.toast("您的评论提交成功");
            }
            // extraObj is the adapter position handed over in getWeiBoComment. Anything other than
            // an Integer makes this cast throw.
            int position = (int) integerHttpResult.getExtraObj();
            commentAdapter.notifyItemChanged(position);
        });
        weiBoNewsViewModel.listTopicCommentBean.observe(getViewLifecycleOwner(), listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult == null || listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess() && listHttpResult.getData() != null) {
                Object extraObj = listHttpResult.getExtraObj();
                // The thread needs at least two entries. Index 0 is the top-level comment, and
                // index 1 is the reply, which is copied field by field into a SecComment for the
                // dialog. The extra object is the tapped item handed over in
                // getByTopCommentIdShowDialog.
                if (listHttpResult.getData().size() > 1 && extraObj instanceof WeiBoNewsCommentModel) {
                    TopicCommentBean topicCommentBean = listHttpResult.getData().get(1);
                    SecComment secComment = new SecComment();
                    if (topicCommentBean == null || listHttpResult.getData().get(0) == null) {
                        return;
                    }
                    secComment.commentId = topicCommentBean.commentId;
                    secComment.commentTimestamp = topicCommentBean.commentTimestamp;
                    secComment.content = topicCommentBean.content;
                    secComment.fromAvatar = topicCommentBean.fromAvatar;
                    secComment.fromName = topicCommentBean.fromName;
                    secComment.fromUid = topicCommentBean.fromUid;
                    secComment.hasLike = topicCommentBean.hasLike;
                    secComment.likes = topicCommentBean.likes;
                    secComment.toName = topicCommentBean.toName;
                    secComment.toUid = topicCommentBean.toUid;
                    secComment.pid = topicCommentBean.pid;
                    WeiBoNewsCommentModel tag = (WeiBoNewsCommentModel) extraObj;
                    TopicCommentListDialog
                            .show(tag.getReplyContentVO().getUid(), tag.getReplyContentVO().getContentId(), listHttpResult.getData().get(0), secComment)
                            .show(getChildFragmentManager(), "TopicCommentListDialog");
                }
            }
        });
    }

    /**
     * Builds a new placeholder on each call, with its text chosen by the tab.
     */
    private View getEmptyView() {
        NoneDataView noneDataView = new NoneDataView(getContext());
        switch (position) {
            case 0:
                noneDataView.setNoneText("暂无评论消息");
                break;
            case 1:
                noneDataView.setNoneText("暂无点赞消息");
                break;
            case 2:
                noneDataView.setNoneText("暂无系统消息");
                break;
        }
        noneDataView.getTextNoneInfo().setTextColor(Color.parseColor("#333333"));
        noneDataView.setNoneImageResource(R.mipmap.icon_wei_bo_empty_news);
        return noneDataView;
    }

    private void initData() {
        switch (position) {
            case 0:
                weiBoNewsViewModel.getWeiBoNewsComment(1);
                break;
            case 1:
                weiBoNewsViewModel.getWeiBoNewsLike(1);
                break;
            case 2:
                weiBoNewsViewModel.getWeiBoNewsSystem(1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests page 1, which replaces the list and so drops any further pages
        // loaded earlier.
        initData();
    }

    /**
     * Holds one LiveData per request type. The fragment observes all of them but requests only the
     * lists for its own tab.
     */
    public static class WeiBoNewsViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<PageModel<WeiBoNewsCommentModel>>> weiBoNewsCommentData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<PageModel<WeiBoNewsLikeModel>>> weiBoNewsLikeData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<PageModelWithExtra<WeiBoNewsSystemModel, Integer>>> weiBoNewsSystemData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Integer>> weiBoCommentData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<List<TopicCommentBean>>> listTopicCommentBean = new MutableLiveData<>();

        /**
         * All list requests use a page size of 15. The outcome reaches the fragment only through
         * the matching LiveData.
         */
        public void getWeiBoNewsComment(int pageNumber) {
            HttpService.executeHttp(() -> {
                PageParam pageParam = new PageParam();
                pageParam.setPageNumber(pageNumber);
                pageParam.setPageSize(15);
                Call call = HttpService.getRetrofitService().getWeiBoNewsCommentList(pageParam);
                HttpUtil.sendResult(weiBoNewsCommentData, call);
            });
        }

        public void getWeiBoNewsLike(int pageNumber) {
            HttpService.executeHttp(() -> {
                PageParam pageParam = new PageParam();
                pageParam.setPageNumber(pageNumber);
                pageParam.setPageSize(15);
                Call call = HttpService.getRetrofitService().getWeiBoNewsLikeList(pageParam);
                HttpUtil.sendResult(weiBoNewsLikeData, call);
            });
        }

        public void getWeiBoNewsSystem(int pageNumber) {
            HttpService.executeHttp(() -> {
                PageParam pageParam = new PageParam();
                pageParam.setPageNumber(pageNumber);
                pageParam.setPageSize(15);
                Call call = HttpService.getRetrofitService().getWeiBoNewsSystemList(pageParam);
                HttpUtil.sendResult(weiBoNewsSystemData, call);
            });
        }

        public void getWeiBoComment(WeiBoCommentParam param, int position) {
            HttpService.executeHttp(() -> {
                Call call = HttpService.getRetrofitService().getWeiBoComment(param);
                // The position is given to sendResult together with the call. The comment-result
                // observer reads it back as the extra object.
                HttpUtil.sendResult(weiBoCommentData, call, position);
            });
        }

        public void getByTopCommentIdShowDialog(WeiBoNewsCommentModel tag) {
            HttpService.executeHttp(() -> {
                HashMap<String, Object> map = new HashMap<>();
                // The thread is looked up by the id of the comment that was replied to.
                map.put("id", tag.getReplyCommentVO().getCommentId());

                Call call = HttpService.getRetrofitService().getListByCommentId(map);
                // The tapped item goes along as the extra object, and the observer needs it for
                // the post's uid and content id.
                HttpUtil.sendResult(listTopicCommentBean, call, tag);
            });
        }
    }

}
