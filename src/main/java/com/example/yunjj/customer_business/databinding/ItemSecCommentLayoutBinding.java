/*
 * Binds the item_sec_comment_layout layout: a ConstraintLayout root with twelve children. These
 * are a Barrier, ImageViews ivHead, ivLike and tvHostReply, a FrameLayout ivHostMore, TextViews
 * for content, name, time, labels and like count, and a Space viwBottom. inflate creates the views
 * and passes the root to bind. bind resolves the twelve ids one after another and builds the
 * binding only when all are present. The first id that cannot be found is reported in a
 * NullPointerException, and ids after it are not checked.
 */
package com.example.yunjj.customer_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.customer_business.R;

public final class ItemSecCommentLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot(); the public fields are the children bound below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final FrameLayout ivHostMore;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final TextView tvHostContent;

    @NonNull
    public final TextView tvHostName;

    @NonNull
    public final ImageView tvHostReply;

    @NonNull
    public final TextView tvHostTime;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvUserLabel;

    @NonNull
    public final Space viwBottom;

    private ItemSecCommentLayoutBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Barrier barrier, @NonNull ImageView ivHead,
                                        @NonNull FrameLayout ivHostMore, @NonNull ImageView ivLike,
                                        @NonNull TextView tvHostContent, @NonNull TextView tvHostName,
                                        @NonNull ImageView tvHostReply, @NonNull TextView tvHostTime,
                                        @NonNull TextView tvLabel, @NonNull TextView tvLikeNum,
                                        @NonNull TextView tvUserLabel, @NonNull Space viwBottom) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivHead = ivHead;
        this.ivHostMore = ivHostMore;
        this.ivLike = ivLike;
        this.tvHostContent = tvHostContent;
        this.tvHostName = tvHostName;
        this.tvHostReply = tvHostReply;
        this.tvHostTime = tvHostTime;
        this.tvLabel = tvLabel;
        this.tvLikeNum = tvLikeNum;
        this.tvUserLabel = tvUserLabel;
        this.viwBottom = viwBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSecCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there are no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params; false defers
        // attaching to the addView below. That call throws if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.item_sec_comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecCommentLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null result breaks out here with id still set to that view's id, which becomes the
        // error message below.
        missingId:
        {
            // Barrier is looked up like any other child, so the layout must give it the id barrier
            // or binding fails.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_host_more;
            // Typed as FrameLayout despite its field name. A view of another type under
            // iv_host_more gives ClassCastException at this assignment, not null.
            FrameLayout ivHostMore = ViewBindings.findChildViewById(rootView, id);
            if (ivHostMore == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.tv_host_content;
            TextView tvHostContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHostContent == null) {
                break missingId;
            }

            id = R.id.tv_host_name;
            TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
            if (tvHostName == null) {
                break missingId;
            }

            id = R.id.tv_host_reply;
            // Typed as ImageView although the field name starts with tv; the layout's view at
            // tv_host_reply must be an ImageView.
            ImageView tvHostReply = ViewBindings.findChildViewById(rootView, id);
            if (tvHostReply == null) {
                break missingId;
            }

            id = R.id.tv_host_time;
            TextView tvHostTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHostTime == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_user_label;
            TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLabel == null) {
                break missingId;
            }

            id = R.id.viw_bottom;
            // Space is checked last. If only viw_bottom is missing, the error names it after the
            // other eleven lookups have all succeeded.
            Space viwBottom = ViewBindings.findChildViewById(rootView, id);
            if (viwBottom == null) {
                break missingId;
            }

            // Arguments follow the field order declared above. The cast requires the root to be a
            // ConstraintLayout.
            return new ItemSecCommentLayoutBinding((ConstraintLayout) rootView, barrier, ivHead,
                    ivHostMore, ivLike, tvHostContent, tvHostName, tvHostReply, tvHostTime, tvLabel,
                    tvLikeNum, tvUserLabel, viwBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking tv_like_num and tv_user_label yields "Missing required
        // view with ID: <package>:id/tv_like_num", because that id comes first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
