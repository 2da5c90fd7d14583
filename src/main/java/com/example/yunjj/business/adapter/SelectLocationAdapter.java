/*
 * Binds a city list for the indexed list view, with title rows that hold an index label and
 * content rows that hold a city name. Content rows are styled only when App.isCustomer() is true.
 * The city equal to locationCity gets startDrawable at its start with 3dp padding. The city equal
 * to selectCity is drawn in the theme color, and all others use color_333333. The three public
 * fields are read at bind time, so a change to them shows only after rows rebind.
 */
package com.example.yunjj.business.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.SelectCityModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.indexablerv.IndexableAdapter;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.DensityUtil;

public class SelectLocationAdapter extends IndexableAdapter<SelectCityModel> {

    public String locationCity;
    public String selectCity;
    public Drawable startDrawable;

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.indexable_item_title, parent, false);
        return new IndexableItemTitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.indexable_item_content, parent, false);
        return new IndexableItemContentViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(final RecyclerView.ViewHolder holder, final String indexTitle) {
        ((IndexableItemTitleViewHolder) holder).indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(final RecyclerView.ViewHolder holder, final SelectCityModel entity) {
        // A null entity returns before anything is set, so the recycled row keeps whatever text
        // and styling it had before.
        if (entity == null) return;
        IndexableItemContentViewHolder viewHolder = (IndexableItemContentViewHolder) holder;
        viewHolder.textCityName.setText(entity.getName());
        // Outside customer mode only the name is set, so the drawable and text color stay as the
        // layout or an earlier bind left them.
        if (App.isCustomer()) {
            // The empty check stops an empty locationCity from matching a city whose name is also
            // empty, and the icon is also skipped while startDrawable is null.
            if (startDrawable != null && !TextUtils.isEmpty(locationCity) && TextUtils.equals(locationCity, entity.getName())) {
                viewHolder.textCityName.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null);
                viewHolder.textCityName.setCompoundDrawablePadding(DensityUtil.dp2px( 3.0F));
            } else {
                // Both branches set the drawable and the padding, so a recycled row that showed
                // the location icon loses it and its 3dp gap.
                viewHolder.textCityName.setCompoundDrawablesRelative(null, null, null, null);
                viewHolder.textCityName.setCompoundDrawablePadding(0);
            }
            if (TextUtils.equals(selectCity, entity.getName())) {
                viewHolder.textCityName.setTextColor(ResourcesCompat.getColor(viewHolder.textCityName.getResources(), R.color.theme_color,null));
            } else {
                viewHolder.textCityName.setTextColor(ResourcesCompat.getColor(viewHolder.textCityName.getResources(), R.color.color_333333,null));
            }
        }
    }

}
