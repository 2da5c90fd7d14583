/*
 * Builds a horizontal scroller for the header and one inside each RowView the list creates, and
 * records each in scrollViews. The scroller marked current reports its offset to
 * onUIScrollChanged, which stores it in scrollX and scrolls every other recorded scroller to
 * match; newly bound rows scroll to scrollX themselves. Column widths are measured from the header
 * titles in buildHeader and reused for every cell. notifyDataSetChanged rebuilds the header,
 * refreshes the rows and reapplies scrollX, and setAdapter swaps the footer before doing the same.
 */
package com.example.yunjj.business.widget.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A table with a fixed header row and a fixed first column. The header row is built from
 * {@link VHBaseAdapter#getTitleView}; below it a list shows one line per content row, each with
 * its optional row title, its first-column cell and the other cells in a sideways scroller. All
 * sideways scrollers (header and rows) keep the same horizontal offset. Every column is as wide as
 * its header cell. A title layout floats over the top of the list (see {@link #addTitleLayout}).
 */
public class VHTableView extends LinearLayout {

    /**
     * Holds the column 0 title followed by headerScroll, which fills the rest of the width.
     */
    private final LinearLayout headerRow;
    private final HListViewScrollView headerScroll;
    private final LinearLayout headerCells;
    private final ListView listView;
    private final LinearLayout titleLayout;
    /**
     * The header scroller first, then each RowView's scroller from its first bind. The list is
     * cleared only in buildHeader, and rows join it again on their next bind.
     */
    private final List<HListViewScrollView> scrollViews = new ArrayList<>();
    /**
     * Pixel width per column, indexed by column and filled by buildHeader.
     */
    private final List<Integer> columnWidths = new ArrayList<>();

    private VHBaseAdapter adapter;
    private View footerView;
    private View currentTouchView;
    /**
     * The last shared horizontal offset; rows bound later and every refresh reapply it.
     */
    private int scrollX;
    private OnUIScrollChanged onUIScrollChanged;

    private final BaseAdapter rowsAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // With no adapter the list is empty.
            return adapter == null ? 0 : adapter.getContentRows();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Any convertView that is not a RowView is ignored and a new row is built.
            return buildRow(position, convertView instanceof RowView ? (RowView) convertView : null);
        }
    };

    public VHTableView(Context context) {
        this(context, null);
    }

    public VHTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        headerRow = new LinearLayout(context);
        headerRow.setOrientation(HORIZONTAL);
        addView(headerRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        headerScroll = new HListViewScrollView(context);
        headerScroll.setHorizontalScrollBarEnabled(false);
        headerScroll.setTable(this);
        headerCells = new LinearLayout(context);
        headerCells.setOrientation(HORIZONTAL);
        headerScroll.addView(headerCells);

        FrameLayout body = new FrameLayout(context);
        // The body takes all the height left below the header.
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        listView = new ListView(context);
        listView.setDividerHeight(0);
        listView.setAdapter(rowsAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions at or past getContentRows belong to the footer and are not passed to the
            // adapter.
            if (adapter != null && position < adapter.getContentRows()) {
                adapter.OnClickContentRowItem(position, view);
            }
        });
        body.addView(listView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(VERTICAL);
        // Added after the list in a frame, so it is drawn over the top of the list instead of
        // pushing the list down.
        body.addView(titleLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(VHBaseAdapter adapter) {
        this.adapter = adapter;
        // The old adapter's footer is removed before the new one's is asked for.
        if (footerView != null) {
            listView.removeFooterView(footerView);
            footerView = null;
        }
        if (adapter != null) {
            footerView = adapter.getFooterView(listView);
            if (footerView != null) {
                // Added as not selectable, so the list does not treat the footer as a clickable
                // row.
                listView.addFooterView(footerView, null, false);
            }
        }
        notifyDataSetChanged();
    }

    /** 重建表头并刷新各行 */
    public void notifyDataSetChanged() {
        buildHeader();
        rowsAdapter.notifyDataSetChanged();
        // Posted so the rows the list rebuilds exist before the saved offset is pushed to every
        // scroller. Passing scrollX keeps the current offset.
        post(() -> onUIScrollChanged(scrollX, 0));
    }

    private void buildHeader() {
        // headerRow also loses headerScroll here. With no adapter the header stays empty, without
        // even its scroller.
        headerRow.removeAllViews();
        headerCells.removeAllViews();
        columnWidths.clear();
        scrollViews.clear();
        // The header scroller is always the first entry.
        scrollViews.add(headerScroll);
        if (adapter == null) {
            return;
        }
        int columns = adapter.getContentColumn();
        for (int c = 0; c < columns; c++) {
            // Column 0's title gets headerRow as parent and the others headerCells, matching where
            // each is added.
            View title = adapter.getTitleView(c, c == 0 ? headerRow : headerCells);
            if (title == null) {
                title = new View(getContext());
            }
            // Measured without limits to get its natural width, raised to its minimum width: 80px
            // measured with a 120px minimum gives every cell in that column 120px.
            title.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int width = Math.max(title.getMeasuredWidth(), title.getMinimumWidth());
            columnWidths.add(width);
            LayoutParams lp = new LayoutParams(width, LayoutParams.MATCH_PARENT);
            if (c == 0) {
                headerRow.addView(title, lp);
            } else {
                headerCells.addView(title, lp);
            }
        }
        // Re-added after the column 0 title so it sits to its right and fills the remaining width.
        headerRow.addView(headerScroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (currentTouchView == null) {
            // Makes the header the driving scroller until a touch picks another.
            currentTouchView = headerScroll;
        }
    }

    private int widthOf(int column) {
        // Columns with no measured width, as when the adapter's column count grew since the header
        // was built, fall back to WRAP_CONTENT.
        return column < columnWidths.size() ? columnWidths.get(column) : LayoutParams.WRAP_CONTENT;
    }

    private View buildRow(int row, RowView reuse) {
        RowView rowView = reuse != null ? reuse : new RowView(getContext());
        rowView.bind(row);
        return rowView;
    }

    /** One content row. */
    private class RowView extends LinearLayout {
        final LinearLayout rowTitle;
        final LinearLayout firstColumn;
        final HListViewScrollView scroll;
        final LinearLayout cells;
        final List<View> cellViews = new ArrayList<>();
        /**
         * The row title view last returned by the adapter, passed back to it as convertView.
         */
        View titleView;

        RowView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            rowTitle = new LinearLayout(context);
            rowTitle.setOrientation(VERTICAL);
            addView(rowTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            firstColumn = new LinearLayout(context);
            line.addView(firstColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            scroll = new HListViewScrollView(context);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.setTable(VHTableView.this);
            line.addView(scroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            cells = new LinearLayout(context);
            cells.setOrientation(HORIZONTAL);
            scroll.addView(cells);
        }

        void bind(int row) {
            // Joins the list on first bind, and again after buildHeader has cleared it.
            if (!scrollViews.contains(scroll)) {
                scrollViews.add(scroll);
            }
            // The title is replaced only when the adapter returns a different view; the same
            // instance stays where it is.
            View newTitle = adapter.getTableRowTitleView(row, titleView);
            if (newTitle != titleView) {
                rowTitle.removeAllViews();
                if (newTitle != null) {
                    // A returned view may still sit in another parent, and addView throws unless
                    // it is removed first.
                    detach(newTitle);
                    rowTitle.addView(newTitle);
                }
                titleView = newTitle;
            }
            int columns = adapter.getContentColumn();
            // Cached cells beyond the current column count are dropped: 5 cached and 3 columns
            // leaves 3.
            while (cellViews.size() > columns) {
                cellViews.remove(cellViews.size() - 1);
            }
            // Cells are re-added in order on every bind, since the adapter may hand back new
            // views.
            firstColumn.removeAllViews();
            cells.removeAllViews();
            for (int c = 0; c < columns; c++) {
                View convert = c < cellViews.size() ? cellViews.get(c) : null;
                View cell = adapter.getTableCellView(row, c, convert, c == 0 ? firstColumn : cells);
                if (cell == null) {
                    cell = new View(getContext());
                }
                // Removes the cell from any earlier parent, for the same reason as the title.
                detach(cell);
                if (c < cellViews.size()) {
                    cellViews.set(c, cell);
                } else {
                    cellViews.add(cell);
                }
                // Each cell takes its header column's width, so columns line up with the header.
                LayoutParams lp = new LayoutParams(widthOf(c), LayoutParams.MATCH_PARENT);
                if (c == 0) {
                    firstColumn.addView(cell, lp);
                } else {
                    cells.addView(cell, lp);
                }
            }
            // Posted so the row's cells are laid out first; HorizontalScrollView clamps scrollTo
            // to its content width, which is zero before layout.
            scroll.post(() -> scroll.scrollTo(scrollX, 0));
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public ListView getListView() {
        return listView;
    }

    /** 悬浮在列表顶部的标题容器 */
    public LinearLayout getTitleLayout() {
        return titleLayout;
    }

    public void addTitleLayout(View view) {
        detach(view);
        // Each call stacks another view below the earlier ones in the overlay.
        titleLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 表头的横向滚动条 */
    public HListViewScrollView getFirstHListViewScrollView() {
        return headerScroll;
    }

    /** 由哪个横向滚动条带动其它行 */
    public void setCurrentTouchView(View view) {
        // Called by HListViewScrollView on each touch down. The view set here drives the others
        // and is itself skipped when they are moved.
        this.currentTouchView = view;
    }

    boolean isCurrentTouchView(View view) {
        return currentTouchView == view;
    }

    public void setOnUIScrollChanged(OnUIScrollChanged listener) {
        this.onUIScrollChanged = listener;
    }

    /** 所有行横向滚到 l */
    public void onUIScrollChanged(int l, int t) {
        // The stored scrollX serves as the old offset: with scrollX 40, a call with 100 reports a
        // move from 40 to 100.
        onUIScrollChanged(l, t, scrollX, t);
    }

    void onUIScrollChanged(int l, int t, int oldl, int oldt) {
        // Stored first, so rows bound while this runs pick up the new offset.
        scrollX = l;
        Iterator<HListViewScrollView> it = scrollViews.iterator();
        while (it.hasNext()) {
            HListViewScrollView view = it.next();
            // The driving scroller is already at l, and scrollers already there are skipped too.
            // Moved scrollers are not current, so they do not report back.
            if (view != currentTouchView && view.getScrollX() != l) {
                view.scrollTo(l, 0);
            }
        }
        if (onUIScrollChanged != null) {
            // The listener is told after all scrollers have moved.
            onUIScrollChanged.onUIScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnUIScrollChanged {
        void onUIScrollChanged(int l, int t, int oldl, int oldt);
    }
}
