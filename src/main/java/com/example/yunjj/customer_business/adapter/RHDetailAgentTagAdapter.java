/*
 * Shows each string as a small tag chip built in code instead of from a layout, which is why the
 * base layout id is 0. Every chip shares the same fixed text and background colors, 10 sp centered
 * text, 6 dp side and 1.5 dp vertical padding and a 2 dp corner radius, all computed once in the
 * constructor.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.util.DensityUtil;

public class RHDetailAgentTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    private int paddingStart;
    private int paddingTop;
    private int textColor;
    private int backgroundColor;

    public RHDetailAgentTagAdapter(Context context) {
        super(0);
        this.context = context;
        paddingTop = DensityUtil.dp2px(context,1.5f);
        paddingStart = DensityUtil.dp2px(context,6f);
        textColor = Color.parseColor("#FF574444");
        backgroundColor = Color.parseColor("#FFFFDAAB");
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        QMUITextView textView = new QMUITextView(context);
        textView.setPadding(paddingStart,paddingTop,paddingStart,paddingTop);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        textView.setBackgroundColor(backgroundColor);
        textView.setRadius(DensityUtil.dp2px(context,2));
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The instanceof check guards against a holder whose root is not a TextView; chips from
        // onCreateDefViewHolder always are TextViews.
        if (holder.itemView instanceof TextView) {
            ((TextView) holder.itemView).setText(item);
        }
    }

}
