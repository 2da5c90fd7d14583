package com.example.yunjj.business.widget.table;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Supplies the cells of a {@link VHTableView}. Column 0 is the fixed first column; the other
 * columns scroll sideways together.
 */
public interface VHBaseAdapter {

    /** 内容行数 */
    int getContentRows();

    /** 列数（含第 0 列），与标题列数一致 */
    int getContentColumn();

    /** 第 1 行（表头）的第 currentColumn 列 */
    View getTitleView(int currentColumn, ViewGroup parent);

    /** 内容单元格 */
    View getTableCellView(int row, int column, View convertView, ViewGroup parent);

    /** 每行上方的行标题（没有时返回 null） */
    View getTableRowTitleView(int currentRow, View convertView);

    /** 列表底部（没有时返回 null） */
    View getFooterView(ListView listView);

    Object getItem(int row);

    /** 点击了内容行 */
    void OnClickContentRowItem(int row, View view);
}
