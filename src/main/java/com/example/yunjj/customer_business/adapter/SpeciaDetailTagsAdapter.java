/*
 * Renders tag strings as small rounded text chips built in code rather than inflated from a
 * layout. The constructor converts the sizes from dp to pixels and reads the colors once, so each
 * new chip reuses them. onCreateDefViewHolder applies text size, radius and padding, and convert
 * sets the text and gives the row at adapter position 0 the highlight color pair while every other
 * row gets the plain pair.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.util.DensityUtil;

public class SpeciaDetailTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int textColor;
    private int holoTextColor;
    private int bgColor;
    private int holoTextBgColor;
    private Context context;
    private int radius;
    private int dp7;
    private int dp2h5;

    public SpeciaDetailTagsAdapter(Context context) {
        // Layout id 0 is passed because onCreateDefViewHolder builds each view itself and never
        // inflates a layout.
        super(0);
        this.context = context;
        Resources resources = context.getResources();
        // Pixel sizes depend on screen density, so they are computed here once instead of on every
        // bind.
        radius = DensityUtil.dp2px(context, 2f);
        dp7 = DensityUtil.dp2px(context, 7f);
        dp2h5 = DensityUtil.dp2px(context, 2.5f);
        holoTextColor = resources.getColor(R.color.customer_tags_text_color1);
        holoTextBgColor = resources.getColor(R.color.customer_tags_bg_color1);
        textColor = resources.getColor(R.color.customer_tags_text_color2);
        bgColor = resources.getColor(R.color.customer_tags_bg_color2);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Size, radius and padding are set only at creation, since they are the same for every
        // tag; convert changes just the text and colors.
        QMUITextView textView = new QMUITextView(context);
        textView.setTextSize(11);
        textView.setRadius(radius);
        textView.setPadding(dp7, dp2h5, dp7, dp2h5);
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        TextView itemView = (TextView) holder.itemView;
        itemView.setText(item);
        // The position check runs on each bind, so a chip moved to or from position 0 gets its
        // colors reset to match.
        if (holder.getBindingAdapterPosition() == 0) {
            itemView.setTextColor(holoTextColor);
            itemView.setBackgroundColor(holoTextBgColor);
        } else {
            itemView.setTextColor(textColor);
            itemView.setBackgroundColor(bgColor);
        }
    }
}
