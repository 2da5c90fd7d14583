/*
 * Acts as a pull-to-refresh header that shows a static pull image while idle and an animated one
 * during any refresh state. It also lifts that image once the drag passes the image's height. The
 * refresh layout drives it through onMoving and onStateChanged.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.solvitor.commonlib.R;
import com.solvitor.commonlib.util.AppImageUtil;

public class CustomerRefreshView extends SimpleComponent implements RefreshHeader {

    public CustomerRefreshView(Context context) {
        this(context, null);
    }

    public CustomerRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private ImageView ivPull;

    private void init() {
        View inflate = View.inflate(getContext(), R.layout.view_customer_refresh, this);
        ivPull = inflate.findViewById(R.id.ivPull);
        AppImageUtil.loadRes(ivPull, R.mipmap.icon_customer_pull_ref_start);

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Once the drag exceeds the image height, the image moves up by half the excess, e.g.
        // height 100 and offset 160 give y = -30; at smaller offsets the last position is kept.
        if (offset > ivPull.getHeight()) {
            ivPull.setY(-(offset - ivPull.getHeight()) / 2f);
        }
    }

    private boolean isGif = false;

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState != RefreshState.None) {
            // The flag keeps the animation from being reloaded on each state change during one
            // pull, and is cleared when the state returns to None so the next pull loads it again.
            if (!isGif) {
                AppImageUtil.loadGif(ivPull, R.mipmap.icon_customer_pull_ref);
                isGif = true;
            }
        } else {
            AppImageUtil.loadRes(ivPull, R.mipmap.icon_customer_pull_ref_start);
            isGif = false;
        }
    }
}
