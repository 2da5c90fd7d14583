/*
 * Shows each tag bean as a chip built in code (layout id 0). All chips share 12 sp centered text,
 * 7 dp side and 2.5 dp vertical padding and a 2 dp radius. Unlike RHDetailAgentTagAdapter, the
 * text, text color and background color come from each bean in convert, so one list can mix
 * styles.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.bean.RHDetailTagsBean;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.util.DensityUtil;

public class RHDetailTagsAdapter extends BaseQuickAdapter<RHDetailTagsBean, BaseViewHolder> {

    private int tagLeftPadding;
    private int tagTopPadding;

    private Context context;

    public RHDetailTagsAdapter(Context context) {
        super(0);
        this.context = context;
        tagLeftPadding = DensityUtil.dp2px(context, 7);
        tagTopPadding = DensityUtil.dp2px(context, 2.5f);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        QMUITextView textView = new QMUITextView(context);
        textView.setPadding(tagLeftPadding,tagTopPadding,tagLeftPadding,tagTopPadding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        textView.setGravity(Gravity.CENTER);
        textView.setRadius(DensityUtil.dp2px(context,2));
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder holder, RHDetailTagsBean item) {
        if (holder.itemView instanceof TextView) {
            TextView tableTextView = (TextView) holder.itemView;
            RHDetailTagsBean bean = item;
            tableTextView.setText(bean.tagName);
            // Both colors are set on every bind, so a recycled chip never keeps the previous
            // bean's colors.
            tableTextView.setTextColor(bean.textColor);
            tableTextView.setBackgroundColor(bean.backgroundColor);
        }
    }

}
