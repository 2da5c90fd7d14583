/*
 * Shows a list of strings as a single-choice dropdown menu body, laid out as a vertical list or,
 * when isHorizontal is set, as a grid of bordered boxes, with optional sub-text under each item.
 * The adapter keeps the chosen string and the index of its first match. A tap updates both, calls
 * OnSelectListener.select, redraws, dismisses the attached menu instance and re-highlights its
 * title. The constructors that take strings build the adapter at once, so a grid is only reached
 * by using the Context-only constructor, setting isHorizontal and horizontalSpanCount, and then
 * calling create().
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DropdownMenuSelectStrings extends RecyclerView implements DropDownMenuView.IDropDownMenu {


    /**
     * The string that reset() returns to. It may match no item, in which case no row is
     * highlighted and the selected index is null.
     */
    private String defSelectStr;
    private OnSelectListener onSelectListener;
    private MyAdapter myAdapter;
    private DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance;
    private String menuTitle;//当前下拉列表的主题
    private boolean hasRestoreItem;//是否有重置按钮，如果有则主题显示进行判断
    /**
     * Read only inside init, so changing it after the adapter was built has no effect until
     * create() runs again.
     */
    public Boolean isHorizontal = false;
    /**
     * Columns per grid row. The item spacing reads it again on every layout pass, while the grid
     * keeps the count it was built with.
     */
    public int horizontalSpanCount = 4;

    public DropdownMenuSelectStrings(Context context) {
        super(context);
    }

    public DropdownMenuSelectStrings(Context context, String defSelectStr, boolean hasRestoreItem, OnSelectListener onSelectListener, List<String> strings) {
        super(context);
        this.onSelectListener = onSelectListener;
        this.hasRestoreItem = hasRestoreItem;
        this.defSelectStr = defSelectStr;
        init(context, defSelectStr, strings, null);
    }

    public DropdownMenuSelectStrings(Context context, String defSelectStr, boolean hasRestoreItem, OnSelectListener onSelectListener, List<String> strings, List<String> subStrings) {
        super(context);
        this.onSelectListener = onSelectListener;
        this.hasRestoreItem = hasRestoreItem;
        this.defSelectStr = defSelectStr;
        init(context, defSelectStr, strings, subStrings);
    }

    public DropdownMenuSelectStrings(Context context, String defSelectStr, boolean hasRestoreItem, OnSelectListener onSelectListener, String... strings) {
        this(context, defSelectStr, hasRestoreItem, onSelectListener, Arrays.asList(strings));
    }

    public DropdownMenuSelectStrings setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public DropdownMenuSelectStrings setHasRestoreItem2(boolean hasRestoreItem) {
        this.hasRestoreItem = hasRestoreItem;
        return this;
    }

    public DropdownMenuSelectStrings setDefSelectStr(String defSelectStr) {
        this.defSelectStr = defSelectStr;
        return this;
    }

    /**
     * Builds a new adapter from the current defSelectStr, isHorizontal and horizontalSpanCount. In
     * grid mode each call adds another item decoration on top of any earlier one.
     */
    public void create(String... strings) {
        init(getContext(), defSelectStr, Arrays.asList(strings), null);
    }

    /**
     * Replaces the adapter, picks the layout and wires the tap handler. It ends by reporting the
     * initial hidden state, so the listener sees the default selection before the menu is ever
     * opened.
     */
    private void init(Context context, String defSelectStr, List<String> strings, List<String> subStrings) {



        myAdapter = new MyAdapter(strings, subStrings, isHorizontal);
        myAdapter.setSelectStr(defSelectStr);
        if (isHorizontal) {
            setBackgroundColor(Color.WHITE);
            setLayoutManager(new GridLayoutManager(context, horizontalSpanCount));
            // Grid spacing is 15dp at the outer edges and 7.5dp on each side of a column gap, so
            // neighbouring items sit 15dp apart.
            int dp15 = DensityUtil.dp2px(15);
            int dp7_5 = DensityUtil.dp2px(7.5f);
            // The item count is captured here, so a later setData does not change which rows the
            // decoration treats as the last row.
            int dataSize = myAdapter.getData().size();
            addItemDecoration(new ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int adapterPosition = parent.getChildAdapterPosition(view);
                    // The column comes from the adapter position. With 4 columns, position 0 is
                    // the first column, 3 is the last, and 1 and 2 are in between.
                    if (adapterPosition % horizontalSpanCount == 0) {
                        outRect.left = dp15;
                        outRect.right = dp7_5;
                    } else if ((adapterPosition + 1) % horizontalSpanCount == 0) {
                        outRect.left = dp7_5;
                        outRect.right = dp15;
                    } else {
                        outRect.left = dp7_5;
                        outRect.right = dp7_5;
                    }

                    outRect.top = dp15;
                    // Only the last row gets a bottom gap. With 10 items and 4 columns, left is 2,
                    // so positions 8 and 9 qualify. With 8 items, left is 0, the full span of 4 is
                    // used instead, and positions 4 to 7 qualify.
                    int left = dataSize % horizontalSpanCount;
                    if (adapterPosition + 1 > dataSize - (left
                            == 0 ? horizontalSpanCount : left)) {
                        outRect.bottom = dp15;
                    }
                }
            });
        } else {
            setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
        setAdapter(myAdapter);
        // The constructors that call init assign the listener before this point, so it receives
        // the starting state.
        onHiding();

        // A tap records the tapped string as the selection and notifies the listener before the
        // redraw, then closes the menu.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            String item = myAdapter.getItem(position);
            myAdapter.setSelectStr(item);
            if (onSelectListener != null) {
                onSelectListener.select(this, item, position);
            }
            // A full redraw is needed because both the previously selected row and the new one
            // change style.
            myAdapter.notifyDataSetChanged();
            if (iDropDownMenusInstance != null) {
                iDropDownMenusInstance.dismiss();
                //当前页面只要不是重置选项，就都判断为已经选择完成内容，即高亮显示主题并打√
                iDropDownMenusInstance.setTitle(menuTitle, !hasRestoreItem || position != 0);

            }
        });


    }



    /**
     * Has no effect before the adapter exists, which is the case until create() when the
     * Context-only constructor was used.
     */
    public DropdownMenuSelectStrings addHeaderView(View view) {
        if (view != null && myAdapter != null) {
            myAdapter.addHeaderView(view);
        }
        return this;
    }

    /**
     * Sets both left and right text padding. No redraw is requested, so rows that are already
     * bound keep the old padding until they are rebound.
     */
    public DropdownMenuSelectStrings setTextPadding(int padding) {
        if (myAdapter != null) {
            myAdapter.textPaddingLeft=padding;
        }
        return this;
    }

    /**
     * Stores the menu instance and sets its title state at once. The title is highlighted unless a
     * reset item exists and the selection is at index 0. A selection that matches nothing (null
     * index) also counts as highlighted.
     */
    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.iDropDownMenusInstance = iDropDownMenusInstance;
        if (iDropDownMenusInstance != null) {
            boolean selectionFlag = myAdapter != null && Objects.equals(myAdapter.getSelectPosition(), 0);
            iDropDownMenusInstance.setTitle(menuTitle, !hasRestoreItem || !selectionFlag);
        }
    }

    /**
     * Returns to defSelectStr, redraws, reports the hidden state and recomputes the title
     * highlight by the same rule used on attach. Requires the adapter to exist, since it uses
     * myAdapter directly.
     */
    @Override
    public void reset() {
        myAdapter.setSelectStr(defSelectStr);
        myAdapter.notifyDataSetChanged();
        onHiding();
        if (iDropDownMenusInstance != null) {
            iDropDownMenusInstance.setTitle(menuTitle, !hasRestoreItem || !Objects.equals(myAdapter.getSelectPosition(), 0));
        }
    }

    /**
     * onShowing and onHiding pass on visibility together with the current string and index. The
     * index is null when the string matches no item.
     */
    @Override
    public void onShowing() {
        if (onSelectListener != null) {
            onSelectListener.stateChange(this, true, myAdapter.selectStr, myAdapter.selectPosition);
        }
    }

    @Override
    public void onHiding() {
        if (onSelectListener != null) {
            onSelectListener.stateChange(this, false, myAdapter.selectStr, myAdapter.selectPosition);
        }
    }


    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setHasRestoreItem(boolean hasRestoreItem) {
        this.hasRestoreItem = hasRestoreItem;
    }

    /**
     * Replaces the rows but leaves the stored selected string and index as they were. The index is
     * not recomputed against the new list.
     */
    public void setData(List<String> list) {
        if (myAdapter != null) {
            myAdapter.setNewInstance(list);
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new empty list when no adapter has been built yet, so callers never get null.
     */
    public List<String> getData() {
        if (myAdapter != null) {
            return myAdapter.getData();
        }
        return new ArrayList<>();
    }

    /**
     * Binds each string to a row that is styled as selected when it equals selectStr. The visual
     * options are plain fields read on each bind, so their setters need a redraw before changes
     * show.
     */
    private static final class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private String selectStr;

        private boolean showLine = true;
        private int lineColor = Color.parseColor("#f2f2f2");

        /**
         * Row height in dp; 0 leaves the layout's own height.
         */
        private int boxHeight = 0;

        /**
         * Index of the first item equal to selectStr, or null when none matches.
         */
        private Integer selectPosition;

        private List<String> subData;
        /**
         * Applied in pixels to both the left and right padding of the text.
         */
        public int textPaddingLeft = DensityUtil.dp2px(17);
        public boolean isHorizontal;

        public MyAdapter(List<String> data, List<String> subData, boolean isHorizontal) {
            super(isHorizontal ? R.layout.item_drap_down_menu_strings_h_content : R.layout.item_drap_down_menu_strings_content, data);
            this.isHorizontal = isHorizontal;
            this.subData = subData;
        }

        public void setBoxHeight(int boxHeight) {
            this.boxHeight = boxHeight;
        }

        public void setShowLine(boolean showLine) {
            this.showLine = showLine;
        }

        public void setLineColor(int lineColor) {
            this.lineColor = lineColor;
        }

        /**
         * The linear scan stops at the first match. With duplicate strings, the index points to
         * the first one, while convert still styles every equal row as selected.
         */
        public void setSelectStr(String selectStr) {
            this.selectStr = selectStr;
            selectPosition = null;
            for (int i = 0; i < getData().size(); i++) {
                if (Objects.equals(getData().get(i), selectStr)) {
                    this.selectPosition = i;
                    break;
                }
            }
        }

        public Integer getSelectPosition() {
            return selectPosition;
        }


        /**
         * Picks the grid style (bordered box with fill and text colour) or the list style (text
         * colour plus divider line) according to isHorizontal. The selected row also gets
         * medium-weight text.
         */
        @Override
        protected void convert(BaseViewHolder holder, String item) {
            boolean equals = Objects.equals(item, this.selectStr);

            QMUIMediumTextView text = holder.getView(R.id.tv_item_ddmsc);
            text.setPadding(textPaddingLeft, 0, textPaddingLeft, 0);
            TextView subText = holder.getView(R.id.tvSubItem);
            View contentBox = holder.getView(R.id.content_box);
            text.setMedium(equals);
            if (this.isHorizontal) {
                QMUIConstraintLayout box = holder.getView(R.id.content_box);
                box.setBorderColor(equals ? getContext().getResources().getColor(R.color.theme_color) : Color.parseColor("#F2F2F2"));
                box.setBackgroundColor(Color.parseColor(equals ? "#EBEFFA" : "#F2F2F2"));
                text.setTextColor(equals ? getContext().getResources().getColor(R.color.theme_color) : Color.parseColor("#666666"));
            } else {
                text.setTextColor(equals ? getContext().getResources().getColor(R.color.theme_color) : Color.parseColor("#333333"));

                View line = holder.getView(R.id.line);
                line.setVisibility(showLine ? View.VISIBLE : View.GONE);
                line.setBackgroundColor(lineColor);
            }
            // The sub text is taken from the item's own position in subData, header rows not
            // counted. A missing, null or empty entry hides it.
            int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
            if (subData != null && subData.size() > position && !TextUtils.isEmpty(subData.get(position))) {
                subText.setText(subData.get(position));
                subText.setVisibility(VISIBLE);
            } else {
                subText.setVisibility(GONE);
            }
            text.setText(item);

            // The dp value is converted to pixels on each bind.
            if (boxHeight != 0) {
                contentBox.getLayoutParams().height = DensityUtil.dp2px(boxHeight);
            }
        }


    }

    /**
     * The menu shows this list itself as its content view.
     */
    @Override
    public View getContextView() {
        return this;
    }


    //---------------------------------外部调用的接口


    public interface OnSelectListener {
        /**
         * Called on each tap with the tapped string and its position, before the menu is
         * dismissed.
         */
        void select(DropdownMenuSelectStrings dropdownMenuSelectStrings, String selectStr, int position);

        /**
         * Called with true from onShowing and false from onHiding, including once from init. The
         * position is null when the string matches no item.
         */
        default void stateChange(DropdownMenuSelectStrings dropdownMenuSelectStrings, boolean isShow, String selectStr, Integer position) {

        }
    }

    //这些方法都是外部调用的接口

    public DropdownMenuSelectStrings setShowLine(boolean showLine) {
        // This setter and the two below do nothing until the adapter exists. Once it does, each
        // one redraws all rows.
        if (myAdapter != null) {
            myAdapter.setShowLine(showLine);
            myAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public DropdownMenuSelectStrings setShowLineColor(int color) {
        if (myAdapter != null) {
            myAdapter.setLineColor(color);
            myAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public DropdownMenuSelectStrings setBoxHeight(int height) {
        if (myAdapter != null) {
            myAdapter.setBoxHeight(height);
            myAdapter.notifyDataSetChanged();
        }
        return this;
    }
}
