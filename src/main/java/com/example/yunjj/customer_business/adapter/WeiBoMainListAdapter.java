/*
 * Binds topic-post models into list rows for a fragment. Each row shows the author's avatar, name
 * and publish time, a clickable topic line, the post text with optional search-key highlighting,
 * an image grid or a video thumbnail, a project or nearby-place tag, and either
 * like/comment/collect counts or a status label. The constructor computes pixel sizes and Glide
 * request options once, and convert reuses them for every row. onCreateDefViewHolder builds a
 * TopicViewHolder that owns a nested three-column image adapter and forwards that adapter's child
 * clicks, with the outer row position added, to the listener held by this adapter. generateSp and
 * customSubTitle build the subtitle; a null from customSubTitle selects the default topic line.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.ViewTools;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页 微博显示列表数据
 */
public class WeiBoMainListAdapter extends BaseQuickAdapter<BBSTopicContentModel, WeiBoMainListAdapter.TopicViewHolder> implements LoadMoreModule {

    /**
     * Read by generateSp on every bind. When false, the topic line is a plain label with no city,
     * no topic name and no click span.
     */
    public boolean isShowTopicChannel = true;//标题是否显示标签
    private Fragment fragment;
    private LayoutInflater layoutInflater;
    private int headWidth;
    private int videoWidth;
    private int videoHeight;
    private RequestOptions headOptions;
    private RequestOptions videoOptions;
    /**
     * Set through setContentSearchKey. A non-empty value makes convert highlight every match in
     * the post text, but rows already on screen keep their text until they are bound again.
     */
    private String contentSearchKey;

    /**
     * requireContext throws if the fragment is not attached, so build the adapter only while it is
     * attached. Sizes are converted once: a 36dp avatar and a 167x230dp video thumbnail.
     */
    public WeiBoMainListAdapter(Fragment fragment) {
        super(R.layout.item_mine_child_topic);
        this.fragment = fragment;
        this.layoutInflater = fragment.getLayoutInflater();
        this.headWidth = DensityUtil.dp2px(fragment.requireContext(), 36);
        this.videoWidth = DensityUtil.dp2px(fragment.requireContext(), 167);
        this.videoHeight = DensityUtil.dp2px(fragment.requireContext(), 230);

        // The avatar uses the same default-avatar drawable as placeholder and error, so a failed
        // or empty URL still shows a head image.
        headOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_def_no_man)
                .error(R.drawable.ic_def_no_man)
                .transform(new GlideRoundTransform(2))
                .dontAnimate();

        // The video thumbnail uses a flat colour drawable for both placeholder and error, so the
        // thumbnail box stays filled while loading or after a failure.
        videoOptions = new RequestOptions()
                .centerCrop()
                .placeholder(new ColorDrawable(Color.parseColor("#f0f0f0")))
                .error(new ColorDrawable(Color.parseColor("#f0f0f0")))
                .transform(new GlideRoundTransform(3))
                .dontAnimate();
    }

    @Override
    protected TopicViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemMineChildTopicBinding binding = ItemMineChildTopicBinding.inflate(layoutInflater, parent, false);
        TopicViewHolder holder = new TopicViewHolder(fragment, binding);
        // The listener is copied into the holder when the holder is created. Set it on the adapter
        // before rows exist, because later calls to setOnInnerItemChildClickListener do not reach
        // holders already built.
        holder.setOnInnerItemChildClickListener(onInnerItemChildClickListener);
        return holder;
    }

    @Override
    protected void convert(TopicViewHolder holder, BBSTopicContentModel item) {
        AppImageUtil.loadHead(fragment, holder.binding.ivHead, item.avatar, headOptions);
        holder.binding.tvName.setText(item.userName);
        holder.binding.tvReleaseTime.setText(TimeUtil.getTimeFormatWeiBo(item.publishTimestamp));
        if (TextUtils.isEmpty(item.topicName)) {//话题名称都为空
            holder.binding.tvTopicChannel.setVisibility(View.GONE);
        } else {//隐藏默认内容
            // customSubTitle returns null in this class, so the else branch runs unless a subclass
            // overrides it. A non-null value replaces both the release time and the topic line.
            SpannableString customSp = customSubTitle(item);
            if (customSp != null) {//需要显示自定义
                holder.binding.tvReleaseTime.setVisibility(View.GONE);
                holder.binding.tvTopicChannel.setVisibility(View.GONE);
                holder.binding.tvCustomSubTitle.setVisibility(View.VISIBLE);
                holder.binding.tvCustomSubTitle.setText(customSubTitle(item));
            } else {
                holder.binding.tvReleaseTime.setVisibility(View.VISIBLE);
                holder.binding.tvTopicChannel.setVisibility(View.VISIBLE);
                holder.binding.tvCustomSubTitle.setVisibility(View.GONE);
                // The topic line carries a clickable span, so it is rebuilt on every bind rather
                // than reused.
                holder.binding.tvTopicChannel.setText(generateSp(getContext(), item));
            }
        }

        holder.binding.tvContent.setText(item.content);
        // The plain text set just above is replaced by a spanned copy in which each occurrence of
        // the key is coloured. With no key, the plain text stays.
        if (!TextUtils.isEmpty(contentSearchKey)) {
            int highlightColor = ContextCompat.getColor(getContext(), R.color.color_0da9fe);
            SpanUtils.with(holder.binding.tvContent)
                    .append(item.content)
                    .highLightText(contentSearchKey, highlightColor)
                    .create();
        }
        //加载帖子内容
        if (item.resourceType == 1 && item.resourceList != null && item.resourceList.size() > 0) {
            // Resource type 1 with at least one entry shows the image grid. Type 2 with at least
            // one entry shows a video thumbnail.
            holder.binding.ivVideo.setVisibility(View.GONE);
            holder.binding.ivPlay.setVisibility(View.GONE);
            holder.binding.imgRecyclerView.setVisibility(View.VISIBLE);
            holder.setImages(item.resourceList);
        } else if (item.resourceType == 2 && item.resourceList != null && item.resourceList.size() > 0) {
            //加载视频
            holder.binding.ivVideo.setVisibility(View.VISIBLE);
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            holder.binding.imgRecyclerView.setVisibility(View.GONE);

            // Only the first resource is used. Its picUrl is loaded at the precomputed 167x230dp
            // size.
            TopicResourceBean bean = item.resourceList.get(0);

            AppImageUtil.loadThumbImage(fragment, holder.binding.ivVideo, bean.picUrl, videoWidth, videoHeight, videoOptions);
        } else {
            // Any other type, or a null or empty resource list, hides all three media views.
            holder.binding.ivVideo.setVisibility(View.GONE);
            holder.binding.ivPlay.setVisibility(View.GONE);
            holder.binding.imgRecyclerView.setVisibility(View.GONE);
        }
        //楼盘标签
        holder.binding.tvProjectName.setVisibility(View.VISIBLE);
        // The tag's existing background is tinted per branch, so its colour tracks whether a
        // project or a nearby place is shown.
        Drawable background = holder.binding.tvProjectName.getBackground();
        Resources resources = getContext().getResources();
        // setCompoundDrawablesRelative uses the drawable's current bounds, so each icon is given
        // an 18dp square before it is attached.
        int drawableDp = DensityUtil.dp2px(18);
        // projectName takes priority over matchingName. If both are empty, the tag is hidden.
        if (TextUtils.isEmpty(item.projectName)) {
            if (TextUtils.isEmpty(item.matchingName)) {
                holder.binding.tvProjectName.setVisibility(View.GONE);

            } else {
                //显示周边标签
                Drawable drawable = ResourcesCompat.getDrawable(resources, R.mipmap.periphery_frist_line_tag_logo, null);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawableDp, drawableDp);
                }
                holder.binding.tvProjectName.setCompoundDrawablesRelative(drawable, null, null, null);
                background.setTint(Color.parseColor("#EFF5FF"));
                holder.binding.tvProjectName.setTextColor(Color.parseColor("#528CFF"));
                holder.binding.tvProjectName.setText(item.matchingName);
            }
        } else {
            //显示楼盘标签
            Drawable drawable = ResourcesCompat.getDrawable(resources, R.mipmap.project_frist_line_tag_logo, null);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawableDp, drawableDp);
            }
            holder.binding.tvProjectName.setCompoundDrawablesRelative(drawable, null, null, null);
            background.setTint(Color.parseColor("#F1F9FE"));
            holder.binding.tvProjectName.setTextColor(Color.parseColor("#0DA9FE"));
            holder.binding.tvProjectName.setText(item.projectName);
        }
        //状态：1已发布时显示底部操作栏，否则显示状态文字
        if (item.status == 1) {
            // Status 1 shows the action bar with like, comment and collect counts. Any other
            // status hides the bar and shows the model's status text.
            holder.binding.bottomGroup.setVisibility(View.VISIBLE);
            holder.binding.flStatus.setVisibility(View.GONE);

            //收藏、点赞状态及数量
            if (item.hasCollect == 1) {
                // A flag of 1 selects the highlighted icon. Any other value, 0 included, selects
                // the normal one.
                holder.binding.ivCollects.setImageResource(R.mipmap.ic_tp_collect_selected);
            } else {
                holder.binding.ivCollects.setImageResource(R.mipmap.ic_tp_collect_normal);
            }
            if (item.hasLike == 1) {
                holder.binding.ivLikes.setImageResource(R.mipmap.ic_tp_like_selected);
            } else {
                holder.binding.ivLikes.setImageResource(R.mipmap.ic_tp_like_normal);
            }
            // Each count is formatted by NumberUtil with 1000 as the limit argument.
            holder.binding.tvLikes.setText(NumberUtil.formatLimitNum(item.likes, 1000));
            holder.binding.tvComments.setText(NumberUtil.formatLimitNum(item.comments, 1000));
            holder.binding.tvCollects.setText(NumberUtil.formatLimitNum(item.collects, 1000));
        } else {
            holder.binding.bottomGroup.setVisibility(View.GONE);
            holder.binding.flStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(item.getStatusStr());
        }
        //显示“展开”
        holder.binding.tvContent.post(() -> {
            // Posted so the check runs after tvContent has laid out the new text. A false result
            // from showCheckAll shows the expand label.
            boolean perfect = ViewTools.showCheckAll(holder.binding.tvContent);
            holder.binding.tvExpand.setVisibility(perfect ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * 生成发布在#位置的名称
     */
    public SpannableString generateSp(Context context, BBSTopicContentModel model) {
        // A cityName that ends in 市 loses that last character before a hyphen and the topic name
        // are added. For example, a three-character city ending in 市 contributes its first two
        // characters, then "-", then topicName. An empty city adds nothing, leaving the prefix
        // followed directly by topicName.
        StringBuilder stringBuilder = new StringBuilder("发布在#");
        if (isShowTopicChannel) {
            if (!TextUtils.isEmpty(model.cityName)) {
                if (model.cityName.endsWith("市")) {
                    stringBuilder.append(model.cityName.substring(0, model.cityName.length() - 1));
                } else {
                    stringBuilder.append(model.cityName);
                }
                stringBuilder.append("-");
            }
            stringBuilder.append(model.topicName);
            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            int length = spannableString.length();
            // The span runs from index 3 to the end, which covers the '#' of the four-character
            // prefix plus the city and topic, so only that part is coloured and clickable. The
            // three colours come from resources and the third argument is 0. A tap opens the topic
            // list with the model's topicId and topicName.
            spannableString.setSpan(new WeiboQMUITouchableSpan<BBSTopicContentModel>(model,
                            context.getResources().getColor(R.color.customer_sub_theme_color4),
                            context.getResources().getColor(R.color.customer_sub_theme_color4),
                            0,
                            context.getResources().getColor(R.color.color_999999)) {
                        @Override
                        public void onTopicCLick(View widget, BBSTopicContentModel model) {
                            //查看话题列表
                            TopicListActivity.start(widget.getContext(), model.topicId, model.topicName);
                        }
                    },
                    3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
             // With isShowTopicChannel false, the line is plain text with no span, so nothing on
             // it is clickable.
             return new SpannableString("发布");
        }
    }

    /**
     * Stored only. The highlight appears the next time convert binds a row.
     */
    public void setContentSearchKey(String contentSearchKey) {
        this.contentSearchKey = contentSearchKey;
    }

    /*********************************************  自定义点击 **********************************************/
    private OnInnerItemChildClickListener onInnerItemChildClickListener;

    public OnInnerItemChildClickListener getOnInnerItemChildClickListener() {
        return onInnerItemChildClickListener;
    }

    /**
     * Affects only holders created after this call, because onCreateDefViewHolder copies the value
     * at creation.
     */
    public void setOnInnerItemChildClickListener(OnInnerItemChildClickListener onInnerItemChildClickListener) {
        this.onInnerItemChildClickListener = onInnerItemChildClickListener;
    }

    /**
     * 自定义副标题
     */
    public SpannableString customSubTitle(BBSTopicContentModel item) {
        // Returns null here, which tells convert to use the default release time and topic line.
        return null;
    }

    /**********************************************  ViewHolder  **********************************************/

    public static class TopicViewHolder extends BaseViewHolder {

        /**
         * Receives image clicks from the nested adapter. It stays null unless the outer adapter
         * held a listener when this holder was created.
         */
        private OnInnerItemChildClickListener onInnerItemChildClickListener;
        public ItemMineChildTopicBinding binding;
        /**
         * A buffer reused by getImageList. Each call clears it, so a list returned earlier changes
         * contents on the next call.
         */
        private final List<String> list = new ArrayList<>();
        public QMUISpanTouchFixTextView tvTopicChannel;
        public QMUISpanTouchFixTextView tvCustomSubTitle;
        public RecyclerView imgRecyclerView;
        public TopicItemImageAdapter itemImageAdapter;

        public void setOnInnerItemChildClickListener(OnInnerItemChildClickListener onInnerItemChildClickListener) {
            this.onInnerItemChildClickListener = onInnerItemChildClickListener;
        }

        /**
         * Forces the topic group visible and the delete group hidden for this layout. Both span
         * text views get the default movement method and have forced event passing to the parent
         * enabled.
         */
        public TopicViewHolder(Fragment fragment, ItemMineChildTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.clTopicGroup.setVisibility(View.VISIBLE);
            binding.llDeleteGroup.setVisibility(View.GONE);
            tvTopicChannel = binding.tvTopicChannel;
            tvTopicChannel.setMovementMethodDefault();
            tvTopicChannel.setNeedForceEventToParent(true);

            tvCustomSubTitle = binding.tvCustomSubTitle;
            tvCustomSubTitle.setMovementMethodDefault();
            tvCustomSubTitle.setNeedForceEventToParent(true);

            imgRecyclerView = binding.imgRecyclerView;
            itemImageAdapter = new TopicItemImageAdapter(fragment);
            // The grid is vertical with three columns, matching the three-image cap in
            // getImageList.
            imgRecyclerView.setLayoutManager(new GridLayoutManager(imgRecyclerView.getContext(), 3, RecyclerView.VERTICAL, false));
            imgRecyclerView.setAdapter(itemImageAdapter);
            //设置边距
            if (imgRecyclerView.getItemDecorationCount() == 0) {
                imgRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(imgRecyclerView.getContext(), 5), false));
            }
            itemImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (onInnerItemChildClickListener != null) {
                    // The outer position comes from getBindingAdapterPosition and can be
                    // RecyclerView.NO_POSITION (-1) when the row is not bound. The inner position
                    // is the index of the image.
                    onInnerItemChildClickListener.onInnerItemChildClick(adapter, view, getBindingAdapterPosition(), position);
                }
            });
        }

        /**
         * 设置图片列表
         */
        public void setImages(List<TopicResourceBean> list) {
            // If the adapter has been detached, it is reattached before data is set.
            if (imgRecyclerView.getAdapter() == null) {
                imgRecyclerView.setAdapter(itemImageAdapter);
            }
            // The total is the full resource count, while the list holds at most three URLs. With
            // five resources, the total is 5 and three URLs are set.
            itemImageAdapter.setTotal(list != null ? list.size() : 0);
            itemImageAdapter.setList(getImageList(list));
            // Registers clicks on the image and on the more tag. This runs on every bind, with the
            // same ids each time.
            itemImageAdapter.addChildClickViewIds(R.id.iv_img, R.id.tv_more_tag);
        }

        public List<String> getImageList(List<TopicResourceBean> list) {
            this.list.clear();
            // A null or empty input returns the cleared buffer, so the grid shows nothing.
            if (list == null || list.isEmpty()) {
                return this.list;
            }
            // The loop stops once three URLs are collected. Entries with an empty picUrl are
            // skipped and not counted, so [a, "", b, c, d] yields a, b, c.
            for (TopicResourceBean resourceModel : list) {
                if (this.list.size() < 3) {
                    if (!TextUtils.isEmpty(resourceModel.picUrl)) {
                        this.list.add(resourceModel.picUrl);
                    }
                } else {
                    break;
                }
            }

            return this.list;
        }
    }

}
