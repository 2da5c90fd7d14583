/*
 * Holds the index-letter TextView of a section title row, looked up once when the holder is
 * created so binding can set it directly.
 */
package com.example.yunjj.business.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.R;

/**
 * 索引Item 的ViewHolder
 */
public class IndexableItemTitleViewHolder extends RecyclerView.ViewHolder {
    public TextView indexView;

    public IndexableItemTitleViewHolder(View itemView) {
        super(itemView);
        indexView = itemView.findViewById(R.id.index_view);
    }
}
