/*
 * Builds small label TextViews for a TagFlowLayout from LabelBean items. Each label gets the
 * item's background and text colour resources, or default ones when these are 0.
 */
package com.example.yunjj.customer_business.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.LabelBean;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.List;

public class LabelAdapter extends TagAdapter<LabelBean> {

    /**
     * The sizes are converted from dp once per adapter instance and reused for every label.
     */
    private int marginEnd = DensityUtil.dp2px(5);
    private int textHeight = DensityUtil.dp2px(14);
    private int paddingStartEnd = DensityUtil.dp2px(5);
    private int paddingTopBottom = DensityUtil.dp2px(3);
    public LabelAdapter(List<LabelBean> mDatas) {
        super(mDatas);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean item) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(item.name);
        tv.setGravity(Gravity.CENTER);
        // The text size is 8 dp (COMPLEX_UNIT_DIP), not sp, so it doesn't follow the system font
        // scale.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        // A resource id of 0 means none was given, so the default rounded background is used.
        if (item.backgroundResource != 0) {
            tv.setBackgroundResource(item.backgroundResource);
        } else {
            tv.setBackgroundResource(R.drawable.bg_2corner_f1f9fe);
        }

        // The text colour follows the same rule: 0 falls back to the default colour resource.
        if (item.textColorResource != 0) {
            tv.setTextColor(parent.getContext().getResources().getColor(item.textColorResource));
        } else {
            tv.setTextColor(parent.getContext().getResources().getColor(R.color.color_7d8e99));
        }
        // Vertical padding is 0, and the fixed 14 dp height below sets the label's height.
        tv.setPadding(paddingStartEnd, 0, paddingStartEnd, 0);

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
        layoutParams.setMargins(0,0,marginEnd,0);
        tv.setLayoutParams(layoutParams);
        return tv;
    }
}
