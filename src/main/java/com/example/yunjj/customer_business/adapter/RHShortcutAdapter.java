/*
 * Shows a horizontal strip of text labels where exactly one index is highlighted. selectedIndex is
 * shared by all rows. setSelectedIndex refreshes only the old and the new row. convert styles each
 * row by comparing its layout position with that index.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.customer_business.R;

public class RHShortcutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the highlighted row, compared with layout positions; starts at the first row.
     */
    private int selectedIndex = 0;
    private int color_333;
    private int color_999;

    /**
     * Rebinds only the previous and the new row instead of the whole list; passing the current
     * index just refreshes that one row twice.
     */
    public void setSelectedIndex(int selectedIndex) {
        int old = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        notifyItemChanged(old);
        notifyItemChanged(selectedIndex);
    }

    public RHShortcutAdapter(Context context) {
        super(R.layout.item_rh_project_details_shortcut);
        color_333 = context.getResources().getColor(R.color.color_333333);
        color_999 = context.getResources().getColor(R.color.color_999999);
    }

    @Override
    protected void convert(BaseViewHolder holder, String model) {
        TextView tvName = holder.getView(R.id.text);
        View indicator = holder.getView(R.id.indicator);

        tvName.setText(model);

        // The selected row gets size 17, color_333 and a visible indicator; others get size 15,
        // color_999 and an INVISIBLE indicator, which keeps its space so labels don't shift.
        if (holder.getLayoutPosition() == selectedIndex) {
            tvName.setTextSize(17);
            tvName.setTextColor(color_333);
            indicator.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextSize(15);
            tvName.setTextColor(color_999);
            indicator.setVisibility(View.INVISIBLE);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
