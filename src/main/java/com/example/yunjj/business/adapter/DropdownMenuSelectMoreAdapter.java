/*
 * Renders the sections of a multi-select dropdown, each with a title and a three-column grid
 * driven by that section's own item adapter. The outer adapter holds no selection state itself:
 * getValueList and getTextList walk the sections in list order and concatenate what each section's
 * adapter returns.
 */
package com.example.yunjj.business.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class DropdownMenuSelectMoreAdapter extends BaseAdapter<MoreSelectBean> {

    public DropdownMenuSelectMoreAdapter(List<MoreSelectBean> data) {
        super(data);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_drap_down_menu_select_more_content;
    }

    /**
     * Holds whichever section adapter was assigned most recently during binding, so with several
     * sections it points at the last one bound, and it stays null until a section that has an
     * adapter is bound.
     */
    private MoreItemAdapter itemAdapter;

    public MoreItemAdapter getItemAdapter() {
        return itemAdapter;
    }

    public ArrayList<String> getValueList() {
        // Gathers values from every section's adapter and skips sections without one.
        ArrayList<String> res = new ArrayList<>();
        for (MoreSelectBean datum : data) {
            if (datum.getMoreItemAdapter() != null) {
                res.addAll(datum.getMoreItemAdapter().getValueList());
            }
        }
        return res;
    }

    /**
     * Mirrors getValueList over display text, so its entries line up with the values when each
     * section adapter returns its two lists in matching order.
     */
    public ArrayList<String> getTextList() {
        ArrayList<String> res = new ArrayList<>();
        for (MoreSelectBean datum : data) {
            if (datum.getMoreItemAdapter() != null) {
                res.addAll(datum.getMoreItemAdapter().getTextList());
            }
        }
        return res;
    }

    @Override
    protected void convert(BaseHolder helper, MoreSelectBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);

        Context context = tv_title.getContext();
        tv_title.setText(item.getTitle());

        RecyclerView rv_more_item = helper.getView(R.id.rv_more_item);
        rv_more_item.setLayoutManager(new GridLayoutManager(context, 3 /*3个一行*/));

        if (item.getMoreItemAdapter() != null) {
            // Keeps a reference to the adapter it assigns, which getItemAdapter
            // then exposes.
            rv_more_item.setAdapter(itemAdapter = item.getMoreItemAdapter());
        }
    }
}
