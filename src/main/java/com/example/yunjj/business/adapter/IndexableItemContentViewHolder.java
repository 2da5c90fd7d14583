/*
 * Holds the city-name TextView of a content row, looked up once when the holder is created so
 * binding can set text directly.
 */
package com.example.yunjj.business.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.R;

/**
 * 内容Item 的ViewHolder
 */
public class IndexableItemContentViewHolder extends RecyclerView.ViewHolder {
    public TextView textCityName;

    public IndexableItemContentViewHolder(View itemView) {
        super(itemView);
        textCityName = itemView.findViewById(R.id.text_city_name);
    }
}
