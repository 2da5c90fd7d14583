/*
 * A single-choice list of areas backed by the public selectIndex, where -1 means nothing is
 * chosen. Each bind stores the row's adapter position on its text view. A tap makes that position
 * the selection, reports it to SelectAreaListener and redraws every row. Customers see selection
 * as a background change and agents as a text colour change. An optional trailing drawable can
 * mark both selected and unselected rows.
 */
package com.example.yunjj.business.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AreaListModel;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class SelectAreaAdapter extends BaseAdapter<AreaListModel> {

    public int selectIndex = -1;
    private int selectColor = Color.parseColor("#FFFFFFFF");
    /**
     * setCompoundDrawables uses a drawable's existing bounds, so drawables passed to
     * setEndIdentify need their bounds set beforehand.
     */
    private Drawable selectEndIdentify;
    private Drawable noSelectEndIdentify;

    public SelectAreaAdapter(List<AreaListModel> data) {
        super(data);
    }

    private SelectAreaListener listener;

    public void setListener(SelectAreaListener listener) {
        this.listener = listener;
    }

    public void setEndIdentify(Drawable selected, Drawable noSelected) {
        selectEndIdentify = selected;
        noSelectEndIdentify = noSelected;
    }

    @Override
    protected void convert(BaseHolder helper, AreaListModel item) {
        TextView textView = helper.getView(R.id.text_title);
        helper.setText(R.id.text_title, item.getName());
        // Stored under a keyed tag, so the click listener can read the position back.
        textView.setTag(R.id.tag_index, helper.getAdapterPosition());
        textView.setOnClickListener(clickListener);
        // Agent rows always get this grey background; only their text colour follows the
        // selection.
        if (!AppUserUtil.isCustomer) {
            textView.setBackgroundColor(Color.parseColor("#F5F7FA"));
        }
        if (selectIndex == helper.getAdapterPosition()) {
            if (AppUserUtil.isCustomer) {
                textView.setBackgroundColor(selectColor);
            } else {
                textView.setTextColor(textView.getContext().getColor(R.color.theme_color));
            }
            if (selectEndIdentify != null) {
                textView.setCompoundDrawables(null, null, selectEndIdentify, null);
                textView.setPadding(DensityUtil.dp2px(20), 0, DensityUtil.dp2px(16), 0);
            }
        } else {
            if (AppUserUtil.isCustomer) {
                textView.setBackgroundColor(Color.WHITE);
            } else {
                textView.setTextColor(Color.parseColor("#333333"));
            }
            // The indicator is handled only when a selected drawable is set. If only the
            // unselected one was given, no row shows an indicator.
            if (selectEndIdentify != null) {
                if (noSelectEndIdentify != null) {
                    textView.setCompoundDrawables(null, null, noSelectEndIdentify, null);
                    textView.setPadding(DensityUtil.dp2px(20), 0, DensityUtil.dp2px(16), 0);
                } else {
                    textView.setCompoundDrawables(null, null, null, null);
                    // With no unselected drawable, the right padding goes back to 0.
                    textView.setPadding(DensityUtil.dp2px(20), 0, 0, 0);
                }
            }
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            int position = (int) v.getTag(R.id.tag_index);
            // The listener is told first, then every row rebinds so the old selection loses its
            // highlight.
            selectIndex = position;
            if (listener != null) {
                listener.selectAreaIndex(selectIndex);
            }
            notifyDataSetChanged();
        }
    };

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_city;
    }


    public interface SelectAreaListener {
        void selectAreaIndex(int selectIndex);
    }
}
