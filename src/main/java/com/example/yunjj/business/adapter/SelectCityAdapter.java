/*
 * A single-choice list of cities with a public selectIndex (-1 means none), changed by taps or by
 * setSelectIndex. Each bind stores the adapter position on the text view and styles the row by
 * selection and by whether the user is a customer or an agent. A tap sets the selection, redraws
 * every row, then reports the index to SelectCityListener.
 */
package com.example.yunjj.business.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CityListModel;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class SelectCityAdapter extends BaseAdapter<CityListModel> {

    public int selectIndex = -1;
    private int selectColor = Color.parseColor("#FFF2F2F2");

    public SelectCityAdapter(List<CityListModel> data) {
        super(data);
    }
    /**
     * Only stores the index, so call notifyDataSetChanged afterwards to redraw.
     */
    public void setSelectIndex(int selectIndex){
        this.selectIndex = selectIndex;
    }
    @Override
    protected void convert(BaseHolder helper, CityListModel item) {
        TextView textView = helper.getView(R.id.text_title);
        helper.setText(R.id.text_title, item.getName());
        textView.setTag(R.id.tag_index, helper.getAdapterPosition());
        textView.setOnClickListener(clickListener);
        if (selectIndex == helper.getAdapterPosition()) {
            if (AppUserUtil.isCustomer) {
                textView.setBackgroundColor(Color.WHITE);
                // The bg_select_city drawable replaces the white colour set on the line above.
                textView.setBackground(ResourcesCompat.getDrawable(textView.getResources(),R.drawable.bg_select_city,null));
            } else {
                textView.setBackgroundColor(Color.parseColor("#F5F7FA"));
                // Agents get a separate indicator view, which is shown here and hidden on
                // unselected rows because views are recycled.
                helper.getView(R.id.v_item_city_select).setVisibility(View.VISIBLE);
                textView.setTextColor(textView.getContext().getColor(R.color.theme_color));
            }
        } else {
            if (AppUserUtil.isCustomer) {
                textView.setBackgroundColor(selectColor);
                // Clears any trailing drawable a recycled row may still carry.
                textView.setCompoundDrawables(null, null, null, null);
            } else {
                textView.setBackgroundColor(Color.WHITE);
                helper.getView(R.id.v_item_city_select).setVisibility(View.GONE);
                textView.setTextColor(Color.parseColor("#333333"));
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
            selectIndex = position;
            // Rows are redrawn before the listener runs, the reverse of the order in
            // SelectAreaAdapter.
            notifyDataSetChanged();
            if (listener != null) {
                listener.selectCityIndex(selectIndex);
            }
        }
    };

    private SelectCityAdapter.SelectCityListener listener;

    public void setListener(SelectCityAdapter.SelectCityListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_city;
    }


    public interface SelectCityListener {
        void selectCityIndex(int selectIndex);
    }
}
