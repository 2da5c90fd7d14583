/*
 * Binds each topic post into one row of a paginated RecyclerView list. A row shows either the full
 * post (author, time, topic link, text, images or video cover, project, and status or counters) or
 * a collapsed deleted placeholder. The adapter creates a TopicViewHolder per row, which owns a
 * nested three-column image grid. convert refills the row on every rebind, and each branch sets
 * visibility both ways so a recycled row keeps no state from its last post. Image loads are tied
 * to the fragment when the fragment constructor was used and to the view otherwise. The topic line
 * is a clickable span from generateSp that opens the topic list screen.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BBSTopicContentModel;
import cn.calmeto.http.model.TopicResourceBean;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.listener.OnInnerItemChildClickListener;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ItemMineChildTopicBinding;
import com.example.yunjj.customer_business.ui.activity.TopicListActivity;
import com.example.yunjj.customer_business.view.WeiboQMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.ViewTools;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class MineChildFragmentTopicAdapter extends BaseQuickAdapter<BBSTopicContentModel,
        MineChildFragmentTopicAdapter.TopicViewHolder> implements LoadMoreModule {

    /**
     * Null when the activity constructor was used; convert checks it to choose the fragment-bound
     * or view-bound image loader, and each holder passes it to its image adapter.
     */
    private Fragment fragment;
    private Context context;
    private RequestOptions headOptions, videoOptions;
    private int headWidth, videoWidth, videoHeight;
    private LayoutInflater layoutInflater;
    private OnInnerItemChildClickListener onInnerItemChildClickListener;
    /**
     * When false, rows with a topic show the plain word "发布" instead of the clickable
     * city-and-topic link.
     */
    private boolean isShowTopicChannel = true;

    public MineChildFragmentTopicAdapter(Fragment fragment) {
        super(R.layout.item_mine_child_topic);
        this.fragment = fragment;
        // requireContext throws if the fragment has no context, so this constructor must run after
        // the fragment is attached.
        this.context = fragment.requireContext();

        init(context);
    }

    public MineChildFragmentTopicAdapter(FragmentActivity context) {
        super(R.layout.item_mine_child_topic);
        this.context = context;

        init(context);
    }

    /**
     * Shared setup for both constructors. It converts the avatar and video-cover sizes from dp to
     * pixels once and builds the two Glide option sets reused for every row.
     */
    private void init(Context context) {
        layoutInflater = LayoutInflater.from(context);
        headWidth = DensityUtil.dp2px(context, 36);
        videoWidth = DensityUtil.dp2px(context, 167);
        videoHeight = DensityUtil.dp2px(context, 230);

        // 头像
        headOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_def_no_man)
                .error(R.drawable.ic_def_no_man)
                .transform(new GlideRoundTransform(2))
                .dontAnimate();

        // 视频封面
        videoOptions = new RequestOptions()
                .centerCrop()
                .placeholder(new ColorDrawable(Color.parseColor("#f0f0f0")))
                .error(new ColorDrawable(Color.parseColor("#f0f0f0")))
                .transform(new GlideRoundTransform(3))
                .dontAnimate();
    }

    @Override
    protected TopicViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        final ItemMineChildTopicBinding binding = ItemMineChildTopicBinding.inflate(
                layoutInflater, parent, false);
        // The fragment may be null here; the holder passes it on to its image-grid adapter.
        TopicViewHolder topicViewHolder = new TopicViewHolder(fragment, binding);
        // The listener is copied into the holder only when the holder is created, so
        // setOnInnerItemChildClickListener must be called before rows are built; holders created
        // earlier keep the value they got.
        topicViewHolder.setOnInnerItemChildClickListener(onInnerItemChildClickListener);
        return topicViewHolder;
    }

    @Override
    protected void convert(final TopicViewHolder holder, BBSTopicContentModel item) {
        BBSTopicContentModel model = item;

        // 如果是待审核或者已拒绝的稿件 显示已删除的那种样式
        boolean needRemoveView = (model.uid != null && model.uid.equals(AppUserUtil.getInstance().getUserId())
                || model.status == 1);

        // The full post is shown when the post belongs to the signed-in user (uid equals
        // AppUserUtil's user id) or its status is 1. Any other post, for example another user's
        // post with status 2, gets the deleted placeholder. A null uid can only pass through the
        // status check.
        if (needRemoveView) {
            holder.binding.clTopicGroup.setVisibility(View.VISIBLE);
            holder.binding.llDeleteGroup.setVisibility(View.GONE);

            // 头像
            if (fragment != null) {
                // The fragment overload scopes the load to the fragment; the other overload is
                // used when the adapter was built from an activity.
                AppImageUtil.loadHead(fragment, holder.binding.ivHead, model.avatar, headOptions);
            } else {
                AppImageUtil.loadHead(holder.binding.ivHead, model.avatar, headOptions);
            }

            // 姓名
            holder.binding.tvName.setText(model.userName);
            // 发布时间
            holder.binding.tvReleaseTime.setText(TimeUtil.getTimeFormatWeiBo(model.publishTimestamp));

            // 话题展示
            if (TextUtils.isEmpty(model.topicName)) {
                holder.binding.tvTopicChannel.setVisibility(View.GONE);
            } else {
                holder.binding.tvTopicChannel.setVisibility(View.VISIBLE);

                if (isShowTopicChannel) {
                    // The topic line is hidden whenever the post has no topic name, whatever
                    // isShowTopicChannel says.
                    holder.binding.tvTopicChannel.setText(generateSp(context, model));
                } else {
                    holder.binding.tvTopicChannel.setText("发布");
                }
            }

            // 内容
            holder.binding.tvContent.setText(model.content);

            // 资源
            if (model.resourceType == 1
                    && model.resourceList != null && model.resourceList.size() > 0) {
                // Type 1 with at least one resource shows the image grid and hides the video
                // views. A null or empty list falls through to the last branch, which hides all
                // media.
                holder.binding.ivVideo.setVisibility(View.GONE);
                holder.binding.ivPlay.setVisibility(View.GONE);
                holder.binding.imgRecyclerView.setVisibility(View.VISIBLE);

                holder.setImages(model.resourceList);
            } else if (model.resourceType == 2
                    && model.resourceList != null && model.resourceList.size() > 0) {
                holder.binding.ivVideo.setVisibility(View.VISIBLE);
                holder.binding.ivPlay.setVisibility(View.VISIBLE);
                holder.binding.imgRecyclerView.setVisibility(View.GONE);
                // Type 2 shows only the first resource's picUrl as a cover with a play icon,
                // loaded at the 167x230 dp target from init.
                TopicResourceBean firstBean = model.resourceList.get(0);
                if (fragment != null) {
                    AppImageUtil.loadThumbImage(fragment, holder.binding.ivVideo,
                            firstBean.picUrl, videoWidth, videoHeight, videoOptions);
                } else {
                    AppImageUtil.loadThumbImage(holder.binding.ivVideo, firstBean.picUrl, videoWidth, videoHeight, videoOptions);
                }
            } else {
                holder.binding.ivVideo.setVisibility(View.GONE);
                holder.binding.ivPlay.setVisibility(View.GONE);
                holder.binding.imgRecyclerView.setVisibility(View.GONE);
            }

            // 项目
            if (TextUtils.isEmpty(model.projectName)) {
                holder.binding.tvProjectName.setVisibility(View.GONE);
            } else {
                holder.binding.tvProjectName.setVisibility(View.VISIBLE);
                holder.binding.tvProjectName.setText(model.projectName);
            }

            // 状态
            if (model.status == 1) {
                // 正常
                holder.binding.bottomGroup.setVisibility(View.VISIBLE);
                // Status 1 shows the counters, the like and collect icons and share. Any other
                // status hides them and shows the getStatusStr text in flStatus.
                holder.binding.flStatus.setVisibility(View.GONE);
                holder.binding.tvShare.setVisibility(View.VISIBLE);

                // 收藏
                if (model.hasCollect == 1) {
                    holder.binding.ivCollects.setImageResource(R.mipmap.ic_tp_collect_selected);
                } else {
                    holder.binding.ivCollects.setImageResource(R.mipmap.ic_tp_collect_normal);
                }

                // 点赞
                if (model.hasLike == 1) {
                    holder.binding.ivLikes.setImageResource(R.mipmap.ic_tp_like_selected);
                } else {
                    holder.binding.ivLikes.setImageResource(R.mipmap.ic_tp_like_normal);
                }

                // 点赞数字 评论数字 收藏数字
                holder.binding.tvLikes.setText(NumberUtil.formatLimitNum(model.likes, 1000));
                // Each count goes through NumberUtil.formatLimitNum with a limit of 1000.
                holder.binding.tvComments.setText(NumberUtil.formatLimitNum(model.comments, 1000));
                holder.binding.tvCollects.setText(NumberUtil.formatLimitNum(model.collects, 1000));
            } else {
                holder.binding.bottomGroup.setVisibility(View.GONE);
                holder.binding.tvShare.setVisibility(View.GONE);
                holder.binding.flStatus.setVisibility(View.VISIBLE);

                holder.binding.tvStatus.setText(model.getStatusStr());
            }

            // Posted so the check runs after tvContent has been laid out with the new text. When
            // showCheckAll returns true the expand label is hidden; otherwise it is shown.
            holder.binding.tvContent.post(() -> {
                boolean isShow = ViewTools.showCheckAll(holder.binding.tvContent);
                holder.binding.tvExpand.setVisibility(isShow ? View.GONE : View.VISIBLE);
            });
        } else {
            // 被删除的动态样式
            holder.binding.clTopicGroup.setVisibility(View.GONE);
            holder.binding.llDeleteGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds "发布在#" plus an optional city and the topic name. A trailing "市" is stripped from the
     * city and a "-" is added after it, so cityName "广州市" with topicName "买房" gives "发布在#广州-买房"
     * (length 9), and without a city the text is "发布在#买房". The span runs from index 3 to the end,
     * so "#广州-买房" is clickable and "发布在" is not. A click opens TopicListActivity with the model's
     * topicId and topicName.
     */
    public SpannableString generateSp(Context context, BBSTopicContentModel model) {
        StringBuilder source = new StringBuilder("发布在#");
        if (!TextUtils.isEmpty(model.cityName)) {
            if (model.cityName.endsWith("市")) {
                source.append(model.cityName.substring(0, model.cityName.length() - 1));
            } else {
                source.append(model.cityName);
            }
            source.append("-");
        }
        source.append(model.topicName);
        String result = source.toString();

        SpannableString spannableString = new SpannableString(result);
        int length = result.length();

        spannableString.setSpan(new WeiboQMUITouchableSpan<BBSTopicContentModel>(model,
                        context.getResources().getColor(R.color.customer_sub_theme_color4),
                        context.getResources().getColor(R.color.customer_sub_theme_color4),
                        0, context.getResources().getColor(R.color.color_999999)) {
                    @Override
                    public void onTopicCLick(View widget, BBSTopicContentModel bean) {
                        TopicListActivity.start(widget.getContext(), bean.topicId, bean.topicName);
                    }
                },
                3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setOnInnerItemChildClickListener(OnInnerItemChildClickListener onInnerItemChildClickListener) {
        this.onInnerItemChildClickListener = onInnerItemChildClickListener;
    }

    public boolean isShowTopicChannel() {
        return isShowTopicChannel;
    }

    public void setShowTopicChannel(boolean showTopicChannel) {
        isShowTopicChannel = showTopicChannel;
    }

    /**
     * Holds the row binding and a nested image grid. The grid adapter is created once per holder
     * and refilled by setImages on each bind. Child clicks in the grid are forwarded with both the
     * row position and the image position.
     */
    public static class TopicViewHolder extends BaseViewHolder {

        public ItemMineChildTopicBinding binding;
        public RecyclerView imgRecyclerView;
        /**
         * getImageList clears and refills this same list on every call, so a caller holding an
         * earlier result sees it change.
         */
        private final List<String> list = new ArrayList<>();
        public TopicItemImageAdapter itemImageAdapter;
        public QMUISpanTouchFixTextView tvTopicChannel;
        private OnInnerItemChildClickListener onInnerItemChildClickListener;

        public TopicViewHolder(Fragment fragment, ItemMineChildTopicBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;

            tvTopicChannel = binding.tvTopicChannel;
            // Sets the default movement method so the topic span responds to taps, and turns on
            // forwarding of touch events to the parent row.
            tvTopicChannel.setMovementMethodDefault();
            tvTopicChannel.setNeedForceEventToParent(true);
            imgRecyclerView = binding.imgRecyclerView;

            itemImageAdapter = new TopicItemImageAdapter(fragment);
            itemImageAdapter.addChildClickViewIds(R.id.iv_img, R.id.tv_more_tag);

            // A three-column vertical grid with 5 dp spacing; getImageList supplies at most three
            // URLs.
            imgRecyclerView.setLayoutManager(new GridLayoutManager(imgRecyclerView.getContext(), 3, RecyclerView.VERTICAL, false));
            imgRecyclerView.setAdapter(itemImageAdapter);
            // 添加Item之间的分割线，这里设置了统一的间距
            imgRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, // 3列
                    DensityUtil.dp2px(imgRecyclerView.getContext(), 5), false));

            // The listener field is read at click time. getBindingAdapterPosition gives the row's
            // current position in the outer list, which can be NO_POSITION while the row is being
            // removed.
            itemImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (onInnerItemChildClickListener != null) {
                    onInnerItemChildClickListener.onInnerItemChildClick(adapter, view,
                            getBindingAdapterPosition(), position);
                }
            });
        }

        public void setImages(List<TopicResourceBean> beans) {
            // Re-attaches the grid adapter if it has been removed from the RecyclerView.
            if (imgRecyclerView.getAdapter() == null) {
                imgRecyclerView.setAdapter(itemImageAdapter);
            }
            // The total is the full resource count, including entries without a picUrl and those
            // past the third; for example, five resources give a total of 5 with at most three
            // URLs.
            itemImageAdapter.setTotal(beans != null ? beans.size() : 0);
            itemImageAdapter.setList(getImageList(beans));
        }

        /**
         * Collects picUrl values in order, skips null or empty ones and stops once three are
         * collected; a null or empty input gives an empty list.
         */
        public List<String> getImageList(List<TopicResourceBean> topicResourceList) {
            list.clear();
            if (topicResourceList != null) {
                if (!topicResourceList.isEmpty()) {
                    for (TopicResourceBean item : topicResourceList) {
                        if (list.size() >= 3) {
                            break;
                        }

                        if (!TextUtils.isEmpty(item.picUrl)) {
                            list.add(item.picUrl);
                        }
                    }
                }
            }

            return list;
        }

        public OnInnerItemChildClickListener getOnInnerItemChildClickListener() {
            return onInnerItemChildClickListener;
        }

        public void setOnInnerItemChildClickListener(OnInnerItemChildClickListener onInnerItemChildClickListener) {
            this.onInnerItemChildClickListener = onInnerItemChildClickListener;
        }
    }
}
