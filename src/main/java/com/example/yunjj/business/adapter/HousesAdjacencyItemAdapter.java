/*
 * Binds nearby places into rows that show each place's name followed by its address in gray
 * parentheses.
 */
package com.example.yunjj.business.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.widget.TextView;

import cn.calmeto.http.model.NearByBean;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

/**
 * 房源周边
 */
public class HousesAdjacencyItemAdapter extends BaseAdapter<NearByBean> {

    public HousesAdjacencyItemAdapter(List<NearByBean> data) {
        super(data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseHolder helper, NearByBean item) {
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvBusRoute = helper.getView(R.id.tv_bus_route);
        TextView tvDiscountPrice = helper.getView(R.id.tv_discount_price);
        // Html.fromHtml parses the font tag, so a name of Park with address Main Road renders as
        // Park(Main Road) with the bracketed part in gray.
        String source = item.getName() + "<font color='#999999'>(" + item.getAddress() + ")</font>";
        tvAddress.setText(Html.fromHtml(source));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.layout_address_item;
    }
}
