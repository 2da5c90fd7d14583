/*
 * Adds horizontal spacing to RecyclerView items, with dp values converted to pixels. The
 * constructor used picks a mode: space only; left, right and space; or one shared edge value and
 * space. The first item also gets a left edge. In the two edge modes the last item's right gap is
 * the edge value, and every other item gets space on its right.
 */
package com.example.yunjj.business.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.commonlib.util.DensityUtil;

public class ChatDetailItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int leftAndRight;
    private int left;
    private int right;
    /**
     * 1, 2 or 3 according to the constructor; selects the branch in getItemOffsets.
     */
    private int type;

    public ChatDetailItemDecoration(int space){
        this.space = space;
        type = 1;
    }
    public ChatDetailItemDecoration(int left,int right,int space){
        this.space = space;
        this.left = left;
        this.right = right;
        type = 2;
    }

    public ChatDetailItemDecoration(int leftAndRight, int space) {
        this.space = space;
        this.leftAndRight = leftAndRight;
        type = 3;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(type==1){
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = DensityUtil.dp2px(view.getContext(), space);
                outRect.right = DensityUtil.dp2px(view.getContext(), space);
            } else {
                outRect.right = DensityUtil.dp2px(view.getContext(), space);
            }
        }else if(type==2){
            // The first-position check comes first, so in a one-item list that item gets space on
            // its right, not the right edge.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = DensityUtil.dp2px(view.getContext(), left);
                outRect.right = DensityUtil.dp2px(view.getContext(), space);
            } else if(parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount()-1){
                outRect.right = DensityUtil.dp2px(view.getContext(), right);
            }
            else {
                outRect.right = DensityUtil.dp2px(view.getContext(), space);
            }
        }else if(type==3){
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = DensityUtil.dp2px(view.getContext(), leftAndRight);
                outRect.right = DensityUtil.dp2px(view.getContext(), space);
            } else if(parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount()-1){
                outRect.right = DensityUtil.dp2px(view.getContext(), leftAndRight);
            } else {
                outRect.right = DensityUtil.dp2px(view.getContext(), space);
            }
        }
    }
}
