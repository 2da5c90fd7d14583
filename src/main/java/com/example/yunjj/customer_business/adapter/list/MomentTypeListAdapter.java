/*
 * Renders project moment groups, where each group's type (1 VR, 2 video, 3 image) is also its view
 * type and decides how the nested RecyclerView rv_vr is filled. VR and video groups get a
 * two-column grid with gap decorations, and image groups a three-column grid whose taps open a
 * full preview. Each nested grid gets a new MomentTypeVrListAdapter built from the group's items
 * and type, which picks the thumbnail layout and click action. The group title shows typeName
 * unless showTitle was false.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.ProjectMomentVOBean;

import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MomentTypeListAdapter extends BaseAdapter<ProjectMomentVOBean> {

    /**
     * true unless the two-argument constructor passes false.
     */
    private boolean mShowTitle = true;

    public MomentTypeListAdapter(List<ProjectMomentVOBean> data) {
        super(data);
    }

    public MomentTypeListAdapter(List<ProjectMomentVOBean> data, boolean showTitle) {
        super(data);
        mShowTitle = showTitle;
    }

    public void setItemWidth(double itemWidth) {
        Log.e("setItemWidth", "setItemWidth: " + itemWidth);
    }

    @Override
    protected void convert(BaseHolder holder, ProjectMomentVOBean bean) {

        // 1 = VR, 2 = video, 3 = image
        if (bean.getType() == 1) {
            showVr(holder, bean);
        } else if (bean.getType() == 2) {
            showVideo(holder, bean);
        } else if (bean.getType() == 3) {
            showImage(holder, bean);
        }

        TextView textView = (TextView) holder.getView(R.id.tv_title);
        if (mShowTitle) {
            textView.setText(bean.getTypeName());
        } else {
            // INVISIBLE keeps the title's space in the layout; mShowTitle is fixed for the
            // adapter, so no row ever needs VISIBLE restored.
            textView.setVisibility(View.INVISIBLE);
        }
    }

    private void showImage(BaseHolder holder, ProjectMomentVOBean bean) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_vr);
        Context context = recyclerView.getContext();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Only image groups get the 9dp side margins; the params object is changed in place.
        layoutParams.leftMargin = DensityUtil.dp2px(context, 9);
        layoutParams.rightMargin = DensityUtil.dp2px(context, 9);

        // URLs are collected in the same order as getMomentList, so a tapped grid position indexes
        // straight into imageArr; tapping the third thumbnail passes position 2 and the preview
        // opens at that image.
        List<String> imageArr = new ArrayList<>();
        for (ProjectMomentVOBean.MomentListBean momentListBean : bean.getMomentList()) {
            imageArr.add(momentListBean.getImagesUrl());
        }
        // Image groups use three columns, while VR and video use two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(new MomentTypeVrListAdapter(bean.getMomentList(), bean.getType()).addOmItemClick(new MomentTypeVrListAdapter.OnItemClick() {
            @Override
            public void onImage(int position) {
                PreviewActivity.start(context, imageArr, position);
            }
        }));
    }

    private void showVr(BaseHolder holder, ProjectMomentVOBean bean) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_vr);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(new MomentTypeVrListAdapter(bean.getMomentList(), bean.getType()));
        // The decoration is added only when none is present, because a recycled holder would
        // otherwise stack decorations and grow the gaps on every bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Even positions, the left column, get a 6dp right inset and odd positions a
                    // 6dp left inset, so the two columns end up 12dp apart.
                    if (parent.getChildLayoutPosition(view) % 2 == 0) {
                        outRect.right = DensityUtil.dp2px(context, 6);
                    } else {
                        outRect.left = DensityUtil.dp2px(context, 6);
                    }
                }
            });
        }
    }

    /**
     * Builds the same two-column grid and decoration as showVr; only the type handed to the nested
     * adapter differs.
     */
    private void showVideo(BaseHolder holder, ProjectMomentVOBean bean) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_vr);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(new MomentTypeVrListAdapter(bean.getMomentList(), bean.getType()));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (parent.getChildLayoutPosition(view) % 2 == 0) {
                        outRect.right = DensityUtil.dp2px(context, 6);
                    } else {
                        outRect.left = DensityUtil.dp2px(context, 6);
                    }
                }
            });
        }

    }

    @Override
    public int getLayoutRes(int viewType) {
        // Types 1 to 4 and any unknown type all use the moment_vr layout; only type 5 maps to the
        // no-more layout.
        if (viewType == 1) {
            return R.layout.customer_recycle_item_moment_vr;
        } else if (viewType == 2) {
            return R.layout.customer_recycle_item_moment_vr;
        } else if (viewType == 3) {
            return R.layout.customer_recycle_item_moment_vr;
        } else if (viewType == 4) {
            return R.layout.customer_recycle_item_moment_vr;
        } else if (viewType == 5) {
            return R.layout.customer_recycle_item_moment_no_more;
        }

        return R.layout.customer_recycle_item_moment_vr;
    }

    @Override
    public int getItemViewType(int position) {
        // The group's own type is returned as its view type, which getLayoutRes then maps to a
        // layout.
        return data.get(position).getType();
    }
}
