/*
 * Binds a mixed RecyclerView list of section titles with an expand control, project cards,
 * special-price listings, a comment header, comments with up to three inline replies, and
 * peripheral entries with an address line. onCreateDefViewHolder maps each item type to a
 * view-binding holder, and convert branches on the same view type and casts the holder back, so
 * the two branches must stay in step. Shared state is image request options and pixel sizes fixed
 * at construction, plus an authorId set by the caller that decides the author badges on comments
 * and replies. Replies get a clickable name prefix built by showSecComment and generateSp.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.SecComment;
import cn.calmeto.http.model.TopicCommentBean;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.LabelBean;
import com.example.yunjj.customer_business.bean.TopicDetailPageListItem;
import com.example.yunjj.customer_business.databinding.ItemTopicCommentBinding;
import com.example.yunjj.customer_business.databinding.ItemTopicCommentTitleBinding;
import com.example.yunjj.customer_business.databinding.ItemTopicPeripheralBinding;
import com.example.yunjj.customer_business.databinding.ItemTopicProjectBinding;
import com.example.yunjj.customer_business.databinding.ItemTopicProjectTitleBinding;
import com.example.yunjj.customer_business.databinding.ItemTopicSpecialBinding;
import com.example.yunjj.customer_business.ui.activity.WeiBoMineActivity;
import com.example.yunjj.customer_business.ui.activity.WeiboOtherProfileActivity;
import com.example.yunjj.customer_business.view.WeiboQMUITouchableSpan;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopicDetailPageAdapter extends BaseMultiItemQuickAdapter<TopicDetailPageListItem, BaseViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Avatar options use the round transform with 2 and the ic_def_no_man fallback; imgOptions
     * uses 3 and ic_default for every thumbnail row.
     */
    private final RequestOptions headOptions;
    private final RequestOptions imgOptions;
    /**
     * Thumbnail target size in pixels, converted once from 75x60 dp and passed to every
     * loadThumbImage call so project, special and peripheral images are requested at the same
     * size.
     */
    private int imgWidth;
    private int imgHeight;

    /**
     * Compared with each comment's and reply's fromUid during binding; while it is null no badge
     * can match, and a later change only shows on rows that are bound again.
     */
    private String authorId;

    public TopicDetailPageAdapter(FragmentActivity context) {
        inflater = context.getLayoutInflater();
        // The layouts are registered with the base adapter, but the listed types are inflated
        // through view binding in onCreateDefViewHolder instead.
        addItemType(TopicDetailPageListItem.TYPE_TITLE, R.layout.item_topic_project_title);
        addItemType(TopicDetailPageListItem.TYPE_PROJECT, R.layout.item_topic_project);
        addItemType(TopicDetailPageListItem.TYPE_SPECIAL, R.layout.item_topic_special);
        addItemType(TopicDetailPageListItem.TYPE_COMMENT_TITLE, R.layout.item_topic_comment_title);
        addItemType(TopicDetailPageListItem.TYPE_COMMENT, R.layout.item_topic_comment);
        addItemType(TopicDetailPageListItem.TYPE_PERIPHERAL, R.layout.item_topic_peripheral);
        headOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_def_no_man)
                .error(R.drawable.ic_def_no_man)
                .transform(new GlideRoundTransform(2))
                .dontAnimate();
        imgOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .transform(new GlideRoundTransform(3))
                .dontAnimate();
        imgWidth = DensityUtil.dp2px(context, 75);
        imgHeight = DensityUtil.dp2px(context, 60);
    }

    /**
     * Returns a typed holder that keeps its binding so convert can reach views directly; a view
     * type outside the listed six falls through to the base implementation.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TopicDetailPageListItem.TYPE_TITLE) {
            return new ProjectTitleHolder(ItemTopicProjectTitleBinding.inflate(inflater, parent, false));
        } else if (viewType == TopicDetailPageListItem.TYPE_PROJECT) {
            return new ProjectHolder(ItemTopicProjectBinding.inflate(inflater, parent, false));
        } else if (viewType == TopicDetailPageListItem.TYPE_SPECIAL) {
            return new SpecialHolder(ItemTopicSpecialBinding.inflate(inflater, parent, false));
        } else if (viewType == TopicDetailPageListItem.TYPE_COMMENT_TITLE) {
            return new CommentTitle(ItemTopicCommentTitleBinding.inflate(inflater, parent, false));
        } else if (viewType == TopicDetailPageListItem.TYPE_COMMENT) {
            return new CommentHolder(ItemTopicCommentBinding.inflate(inflater, parent, false));
        } else if (viewType == TopicDetailPageListItem.TYPE_PERIPHERAL) {
            return new PeripheralHolder(ItemTopicPeripheralBinding.inflate(inflater, parent, false));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicDetailPageListItem item) {

        // Every branch below sets visibility on both paths of each condition, because recycled
        // holders keep whatever state the previous item left.
        int itemViewType = holder.getItemViewType();
        if (itemViewType == TopicDetailPageListItem.TYPE_TITLE) {
            ProjectTitleHolder projectTitleHolder = (ProjectTitleHolder) holder;

            projectTitleHolder.binding.tvTitle.setText(item.title);

            // When needExpanded is false both expand views are hidden and expanded is ignored;
            // otherwise the arrow points up when expanded, and the collapsed text depends on which
            // child type the section holds.
            if (item.needExpanded) {
                projectTitleHolder.binding.ivExpand.setVisibility(View.VISIBLE);
                projectTitleHolder.binding.tvExpand.setVisibility(View.VISIBLE);

                if (item.expanded) {
                    projectTitleHolder.binding.ivExpand.setImageResource(R.mipmap.ic_expand_up);
                    projectTitleHolder.binding.tvExpand.setText("收起");

                } else {

                    projectTitleHolder.binding.ivExpand.setImageResource(R.mipmap.ic_expand_down);

                    if (item.childType == TopicDetailPageListItem.TYPE_SPECIAL) {
                        projectTitleHolder.binding.tvExpand.setText("查看所属特价房源");
                    } else {
                        projectTitleHolder.binding.tvExpand.setText("查看所有楼盘");
                    }
                }
            } else {
                projectTitleHolder.binding.ivExpand.setVisibility(View.GONE);
                projectTitleHolder.binding.tvExpand.setVisibility(View.GONE);
            }

        } else if (holder.getItemViewType() == TopicDetailPageListItem.TYPE_PROJECT) {
            ProjectHolder projectHolder = (ProjectHolder) holder;
            UserSpecialOrProjectRecordBean projectBean = item.projectBean;

            projectHolder.binding.tvName.setText(projectBean.getProjectName());
            projectHolder.binding.tvPrice.setText(projectBean.getPrice());


            // The room range collapses to one number when both ends match, so min 2 and max 4 give
            // "2-4" while min and max 3 give "3"; the area range below follows the same rule.
            String roomStr = projectBean.getMinRoomNo() + "-" + projectBean.getMaxRoomNo();
            if (projectBean.getMinRoomNo() == projectBean.getMaxRoomNo()) {
                roomStr = String.valueOf(projectBean.getMinRoomNo());
            }

            String areaStr = NumberUtil.formatLast0(projectBean.getMinArea()) + "-" + NumberUtil.formatLast0(projectBean.getMaxArea());
            if (projectBean.getMinArea() == projectBean.getMaxArea()) {
                areaStr = NumberUtil.formatLast0(projectBean.getMinArea());
            }
            String showInfo = roomStr + "室 | " + areaStr + "m² | " + projectBean.getAreaName();
            // With all four range values zero, the range text is replaced by the free-form rooms
            // text, so a bean with zero ranges, rooms "3-4" and area name "X" shows "3-4 | X".
            if (projectBean.getMinRoomNo() == 0 && projectBean.getMaxRoomNo() == 0
                    && projectBean.getMinArea() == 0 && projectBean.getMaxArea() == 0) {
                showInfo = projectBean.getRooms() + " | " + projectBean.getAreaName();
            }
            projectHolder.binding.tvInfo.setText(showInfo);

            AppImageUtil.loadThumbImage(projectHolder.binding.ivImg, projectBean.getCoverUrl(),
                    imgWidth, imgHeight, imgOptions);

            if (projectBean.specialRoom) {
                projectHolder.binding.ivCouponState.setVisibility(View.VISIBLE);
            } else {
                projectHolder.binding.ivCouponState.setVisibility(View.GONE);
            }

            // Builds a new label adapter for each bind, refilled from this project's discount flag
            // and tag list.
            projectHolder.setLabels(projectBean);

        } else if (holder.getItemViewType() == TopicDetailPageListItem.TYPE_SPECIAL) {
            SpecialHolder specialHolder = (SpecialHolder) holder;
            UserSpecialOrProjectRecordBean specialBean = item.specialBean;
            AppImageUtil.loadThumbImage(specialHolder.binding.ivImg, specialBean.getCoverUrl(),
                    imgWidth, imgHeight, imgOptions);

            // The room number is appended after a dash only when present, so name "P" and room
            // "1201" show "P-1201", and an empty room shows just "P".
            if (TextUtils.isEmpty(specialBean.getRoomNo())) {
                specialHolder.binding.tvName.setText(specialBean.getProjectName());
            } else {
                specialHolder.binding.tvName.setText(
                        String.format("%s-%s", specialBean.getProjectName(), specialBean.getRoomNo()));
            }
            // The area arrives as a string and goes through stringToFloat before formatLast0,
            // while room and bathroom counts are concatenated as they are.
            String area = specialBean.getRoom() + "房" + specialBean.getBathroom() + "卫 | "
                    + NumberUtil.formatLast0(NumberUtil.stringToFloat(specialBean.getArea())) + "㎡ | "
                    + specialBean.getAreaName();
            specialHolder.binding.tvInfo.setText(area);

            if (NumberUtil.toDouble(specialBean.getGoodSumMoney()) > 0) {
                specialHolder.binding.tvPrice.setText(String.format("现价：%s万", specialBean.getGoodSumMoney()));
            } else {
                specialHolder.binding.tvPrice.setText("现价：暂无");
            }
            if (NumberUtil.toDouble(specialBean.getSumMoney()) > 0) {
                SpanUtils.with(specialHolder.binding.tvOrigPrice)
                        .append(String.format("原价：%s万", specialBean.getSumMoney()))
                        .setStrikethrough()
                        .create();
            } else {
                specialHolder.binding.tvOrigPrice.setText("原价：暂无");
            }

            // The bottom spacer is shown only on the item flagged as the last special listing.
            specialHolder.binding.spaceBottom.setVisibility(item.isLastSpecialBean ? View.VISIBLE : View.GONE);

        } else if (holder.getItemViewType() == TopicDetailPageListItem.TYPE_COMMENT_TITLE) {
            // 评论标题无需绑定数据
        } else if (holder.getItemViewType() == TopicDetailPageListItem.TYPE_COMMENT) {
            CommentHolder commentHolder = (CommentHolder) holder;
            TopicCommentBean commentBean = item.commentBean;

            AppImageUtil.loadHead(commentHolder.binding.ivHead, commentBean.fromAvatar, headOptions);
            commentHolder.binding.tvHostName.setText(commentBean.fromName);
            commentHolder.binding.tvHostContent.setText(commentBean.content);

            if (commentBean.recommend()) {
                commentHolder.binding.tvLabel.setVisibility(View.VISIBLE);
            } else {
                commentHolder.binding.tvLabel.setVisibility(View.GONE);
            }

            // The author badge needs a non-null fromUid equal to authorId; with authorId null no
            // comment gets the badge.
            if (commentBean.fromUid != null && commentBean.fromUid.equals(authorId)) {
                commentHolder.binding.tvUserLabel.setVisibility(View.VISIBLE);
            } else {
                commentHolder.binding.tvUserLabel.setVisibility(View.GONE);
            }

            commentHolder.binding.tvHostTime.setText(TimeUtil.getTimeFormatWeiBo(commentBean.commentTimestamp));
            // The like count goes through formatLimitNum with a limit of 1000, and only hasLike
            // equal to 1 selects the filled icon.
            commentHolder.binding.tvLikeNum.setText(NumberUtil.formatLimitNum(commentBean.likes, 1000));
            if (commentBean.hasLike == 1) {
                commentHolder.binding.ivLike.setImageResource(R.mipmap.ic_tp_like_selected);
            } else {
                commentHolder.binding.ivLike.setImageResource(R.mipmap.ic_tp_like_normal);
            }

            // A null or empty reply list hides the whole reply block; otherwise up to three
            // replies fill the three fixed rows.
            if (commentBean.secCommentList != null && !commentBean.secCommentList.isEmpty()) {
                commentHolder.binding.llReplyContainer.setVisibility(View.VISIBLE);

                // The total line appears only when replyNum exceeds 3, so with replyNum 5 and
                // three replies shown it reads the 5 total, and with replyNum 3 it is hidden.
                if (commentBean.replyNum > 3) {
                    commentHolder.binding.tvReplyTotal.setText(String.format(Locale.CHINA, "共%d条回复", commentBean.replyNum));
                    commentHolder.binding.tvReplyTotal.setVisibility(View.VISIBLE);
                } else {
                    commentHolder.binding.tvReplyTotal.setVisibility(View.GONE);
                }

                showSecComment(commentBean.secCommentList.get(0),
                        commentHolder.binding.tvReplyContent, commentBean.commentId);

                // One reply hides rows 2 and 3, two replies show rows 1 and 2, and three or more
                // show all three; entries past the third are not shown.
                if (commentBean.secCommentList.size() > 1) {
                    commentHolder.binding.tvReplyContent2.setVisibility(View.VISIBLE);
                    showSecComment(commentBean.secCommentList.get(1),
                            commentHolder.binding.tvReplyContent2, commentBean.commentId);
                } else {
                    commentHolder.binding.tvReplyContent2.setVisibility(View.GONE);
                    commentHolder.binding.tvReplyContent3.setVisibility(View.GONE);
                }

                if (commentBean.secCommentList.size() > 2) {
                    commentHolder.binding.tvReplyContent3.setVisibility(View.VISIBLE);
                    showSecComment(commentBean.secCommentList.get(2),
                            commentHolder.binding.tvReplyContent3, commentBean.commentId);
                } else {
                    commentHolder.binding.tvReplyContent3.setVisibility(View.GONE);
                }

            } else {
                commentHolder.binding.llReplyContainer.setVisibility(View.GONE);
            }

            // Compares against getItemCount() minus 2, so with 10 items the comment at position 8
            // hides its divider; INVISIBLE keeps the divider's space in the layout.
            if (commentHolder.getBindingAdapterPosition() == getItemCount() - 2) {
                commentHolder.binding.viwBottom.setVisibility(View.INVISIBLE);
            } else {
                commentHolder.binding.viwBottom.setVisibility(View.VISIBLE);
            }

        } else if (holder.getItemViewType() == TopicDetailPageListItem.TYPE_PERIPHERAL) {
            PeripheralHolder peripheralHolder = (PeripheralHolder) holder;
            AppImageUtil.loadThumbImage(peripheralHolder.binding.ivImg, item.matchingVO.picUrl,
                    imgWidth, imgHeight, imgOptions);

            peripheralHolder.binding.tvName.setText(item.matchingVO.name);
            // The address line starts with a location icon and a 3 dp gap, and an empty address
            // shows the fixed no-data text instead.
            SpanUtils.with(peripheralHolder.binding.tvAddress)
                    .appendImage(R.mipmap.ic_location_item_for_surrounding_factilities, 2)
                    .appendSpace(DensityUtil.dp2px(3))
                    .append(TextUtils.isEmpty(item.matchingVO.address) ? "暂无数据" : item.matchingVO.address)
                    .create();
        }
    }

    /**
     * Counts only TYPE_COMMENT items, leaving out titles and other rows, by scanning the whole
     * data list on each call.
     */
    public int getCommentCount() {
        int count = 0;
        for (TopicDetailPageListItem datum : getData()) {
            if (datum.type == TopicDetailPageListItem.TYPE_COMMENT) {
                count++;
            }
        }
        return count;
    }

    private void showSecComment(SecComment tempBean, TextView tvReplyContent, int commentId) {

        StringBuilder textSpan = new StringBuilder();
        if (!TextUtils.isEmpty(tempBean.fromName)) {
            textSpan.append(tempBean.fromName);
        }

        // The author tag needs a non-null fromUid equal to the author id, as for the top comment
        // badge.
        if (tempBean.fromUid != null && tempBean.fromUid.equals(getAuthorId())) {
            textSpan.append("(作者)");
        }

        // A reply whose pid differs from the top comment's commentId gets an @ and the toName, so
        // fromName "A", toName "B" yields the prefix "A@B：".
        if (tempBean.pid != commentId) {

            textSpan.append("@");
            if (!TextUtils.isEmpty(tempBean.toName)) {
                textSpan.append(tempBean.toName);
            }
        }
        textSpan.append("：");

        // end is taken before the content is appended, so for "A@B：hi" the span covers indexes 0
        // to 4 and the content stays plain text.
        int start = 0;
        int end = textSpan.length();
        textSpan.append(tempBean.content);
        tvReplyContent.setText(generateSp(tempBean, getContext(), start, end, textSpan.toString()));
    }

    /**
     * Wraps the text in a touchable span over start to end, with the customer_tags_text_color2
     * color passed twice, 0, and color_999999 as the other constructor arguments.
     */
    public SpannableString generateSp(SecComment tempBean, Context context, int start,
                                      int end, String text) {

        SpannableString sp = new SpannableString(text);

        WeiboQMUITouchableSpan sp2 = new WeiboQMUITouchableSpan<SecComment>(tempBean,
                context.getResources().getColor(R.color.customer_tags_text_color2),
                context.getResources().getColor(R.color.customer_tags_text_color2),
                0,
                context.getResources().getColor(R.color.color_999999)) {
            @Override
            public void onTopicCLick(View widget, SecComment bean) {
                // A reply with null fromUid does nothing on click; a fromUid equal to the
                // logged-in user's id opens the user's own page, and any other id opens that
                // user's profile.
                if (bean.fromUid != null) {
                    if (bean.fromUid.equals(AppUserUtil.getInstance().getUserId())) {

                        WeiBoMineActivity.start(widget.getContext());

                    } else {

                        WeiboOtherProfileActivity.start(widget.getContext(), bean.fromUid);
                    }
                }
            }
        };
        // SPAN_INCLUSIVE_EXCLUSIVE grows the span when text is inserted at its start but not at
        // its end.
        sp.setSpan(sp2, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public String getAuthorId() {
        return authorId;
    }

    /**
     * Set this before the list is bound; the comment badge and the reply author tag both read it
     * during convert.
     */
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public final static class ProjectTitleHolder extends BaseViewHolder {

        public ItemTopicProjectTitleBinding binding;

        public ProjectTitleHolder(ItemTopicProjectTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final static class ProjectHolder extends BaseViewHolder {
        /**
         * One list per holder, cleared and refilled on every bind and handed to the new
         * LabelAdapter, so a later bind on this holder replaces its contents.
         */
        private final List<LabelBean> list = new ArrayList<>();
        public ItemTopicProjectBinding binding;
        private TagFlowLayout tflTags;

        public ProjectHolder(ItemTopicProjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            tflTags = binding.tflTags;
        }

        public void setLabels(UserSpecialOrProjectRecordBean data) {
            LabelAdapter adapter = new LabelAdapter(getLabelList(data));
            tflTags.setAdapter(adapter);
        }

        /**
         * The subsidy label is added first when discount is true, and an empty tags string returns
         * with just that label or none.
         */
        public List<LabelBean> getLabelList(UserSpecialOrProjectRecordBean data) {
            list.clear();
            if (data.discount) {
                list.add(new LabelBean("平台补贴", R.drawable.bg_ff4a2e, R.color.white));
            }
            if (TextUtils.isEmpty(data.getTags())) {
                return list;
            }
            // Tags are split on commas and empty pieces are skipped, so "a,,b" yields two labels.
            String[] arr = data.getTags().split(",");
            for (String s : arr) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(new LabelBean(s, R.drawable.bg_2corner_f1f9fe, R.color.color_7d8e99));
                }
                // The check runs after each piece, so the list stops at six labels in total, the
                // subsidy label included; with discount and eight tags it keeps the subsidy and
                // five tags.
                if (this.list.size() > 5) {
                    break;
                }
            }
            return list;
        }

    }

    public final static class SpecialHolder extends BaseViewHolder {

        public ItemTopicSpecialBinding binding;

        public SpecialHolder(ItemTopicSpecialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    public final static class CommentTitle extends BaseViewHolder {

        public ItemTopicCommentTitleBinding binding;

        public CommentTitle(ItemTopicCommentTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final static class CommentHolder extends BaseViewHolder {

        public ItemTopicCommentBinding binding;

        public CommentHolder(ItemTopicCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.tvReplyContent.setMovementMethodDefault();
            // 将触摸事件转交给父布局
            binding.tvReplyContent.setNeedForceEventToParent(true);
        }
    }

    public final static class PeripheralHolder extends BaseViewHolder {

        public ItemTopicPeripheralBinding binding;

        public PeripheralHolder(ItemTopicPeripheralBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
