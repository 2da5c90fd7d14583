/*
 * Shows groups of string options in a four-column grid, each group optionally headed by a
 * full-width title row, and lets the user toggle options on and off. initView flattens the groups
 * into title and content rows and precomputes the edge flags that MyItemDecoration uses for
 * spacing. onShowing saves each row's selection and onHiding restores it unless confirm or the
 * host's reset has cleared that snapshot first, so closing the menu without confirming discards
 * changes. Confirm collects the selected texts in display order, dismisses the menu, puts a count
 * into the menu title and notifies the listener. onShowing, onHiding, setSelectStringList and the
 * click handlers use myAdapter, which exists only after getContextView has run.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 下拉菜单：按分组展示字符串选项，支持多选，分组也可设为单选
 */
public class DropdownMenuSelectMultiStrings implements DropDownMenuView.IDropDownMenu, View.OnClickListener {

    /**
     * Number of grid columns; the edge flags in initView are computed with the same value, so both
     * stay in step.
     */
    private static final int SPAN_COUNT = 4;
    /**
     * Horizontal gap between neighbouring options, split in half on each side, and the full top
     * offset of every option row.
     */
    private static final int SPACING = DensityUtil.dp2px(14);

    private final Context mContext;
    /**
     * Created anew by each getContextView call; null before the first one.
     */
    private MyAdapter myAdapter;
    /**
     * Host menu, used to dismiss and to set the header title; every use is null-checked because it
     * may never be set.
     */
    private DropDownMenuView.IDropDownMenusInstance menusInstance;
    /**
     * The groups in display order; processSingleChoice finds a row's group by matching hash codes
     * against this list.
     */
    private final List<DataHolder> dataHolderList = new ArrayList<>();
    private OnSelectedStringsListener onSelectedStringsListener;

    /**
     * Selection saved when the menu opens, keyed by row identity because ItemEntity keeps Object's
     * equals and hashCode; an empty map tells onHiding there is nothing to roll back.
     */
    private final Map<ItemEntity, Boolean> itemBackupStatusMap = new HashMap<>();

    /**
     * Same as the three-argument constructor with no listener; one can be added later with
     * setSelectedPriceListener.
     */
    public DropdownMenuSelectMultiStrings(Context context, List<DataHolder> dataHolders) {
        this(context, dataHolders, null);
    }

    /**
     * The list is copied, so adding or removing groups in the caller's list later has no effect,
     * though the DataHolder objects are shared; dataHolders must not be null because addAll would
     * throw.
     */
    public DropdownMenuSelectMultiStrings(Context context, List<DataHolder> dataHolders, OnSelectedStringsListener onSelectedStringsListener) {
        mContext = context;
        this.dataHolderList.addAll(dataHolders);
        this.onSelectedStringsListener = onSelectedStringsListener;
    }

    /**
     * Called by the host so this menu can dismiss itself and update the header title.
     */
    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.menusInstance = iDropDownMenusInstance;
    }

    /**
     * Each call inflates a new layout and builds a new adapter whose rows all start unselected.
     */
    private View getView() {
        View view = View.inflate(mContext, R.layout.dropdown_menu_select_multi_strings, null);
        initView(view);
        return view;
    }

    private void initView(View contentView) {

        RecyclerView mRecyclerView = contentView.findViewById(R.id.recycler_view);
        // Both buttons share onClick, which tells them apart by view id.
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, SPAN_COUNT));
        mRecyclerView.addItemDecoration(new MyItemDecoration(SPACING));
        // With change animations off, rows rebound through setData or notifyDataSetChanged redraw
        // in place instead of cross-fading.
        if (mRecyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        myAdapter = new MyAdapter();
        // A tap toggles the row and then applies the single-choice rule of its group.
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                processItemClick(position);
            }
        });

        mRecyclerView.setAdapter(myAdapter);


        // Flat row list for the adapter: each group's title row, if any, followed by its options.
        List<ItemEntity> list = new ArrayList<>();
        int column = 0;
        for (DataHolder dataHolder : dataHolderList) {
            // A null or empty title adds no title row, and the column count is not reset, so the
            // group's options follow on the same grid row as the previous group.
            if (!TextUtils.isEmpty(dataHolder.getTitle())) {
                list.add(ItemEntity.create(ItemEntity.ITEM_TITLE).setText(dataHolder.getTitle()));
                column = 0;
            }

            List<String> strings = dataHolder.getItemList();
            // Edge flags come from the running grid column, not the adapter position. A title row
            // takes a whole row, so the column restarts at 0 after it; a group without a title
            // continues from where the previous group ended. With 4 columns, columns 0, 4 and 8
            // are start edges and 3, 7 and 11 are end edges.
            for (int i = 0; i < strings.size(); i++) {
                String s = strings.get(i);
                list.add(ItemEntity.create(ItemEntity.ITEM_CONTENT)
                        .setText(s)
                        .setEdgeStart(column % SPAN_COUNT == 0)
                        .setEdgeEnd((column + 1) % SPAN_COUNT == 0)
                        .setHolderHashCode(dataHolder.hashCode()));
                column++;
            }

        }

        myAdapter.addData(list);

    }


    /**
     * Replaces any listener given to the constructor; passing null stops notifications.
     */
    public void setSelectedPriceListener(OnSelectedStringsListener onSelectedPriceListener) {
        this.onSelectedStringsListener = onSelectedPriceListener;
    }

    /**
     * Returns a freshly built view every time, so selections made in an earlier view are not
     * carried over.
     */
    @Override
    public View getContextView() {
        return getView();
    }

    /**
     * Overwrites any earlier snapshot entry for the same row, so the saved state is always the one
     * from the latest opening.
     */
    @Override
    public void onShowing() {
        for (ItemEntity entity : myAdapter.getData()) {
            itemBackupStatusMap.put(entity, entity.isSelected);
        }
    }

    /**
     * Puts every row back to its saved state and rebinds the list; rows missing from the snapshot
     * keep their current state, and the map is cleared so a second call does nothing.
     */
    @Override
    public void onHiding() {
        if (itemBackupStatusMap.isEmpty()) {
            return;
        }

        for (ItemEntity entity : myAdapter.getData()) {
            Boolean status = itemBackupStatusMap.get(entity);
            if (status == null) {
                continue;
            }
            entity.setSelected(status);
        }

        myAdapter.notifyDataSetChanged();
        itemBackupStatusMap.clear();
    }

    /**
     * Host-driven reset: clears every option, drops the snapshot so a following onHiding cannot
     * bring the old selection back, and removes the count from the header title; it does nothing
     * if the view was never built.
     */
    @Override
    public void reset() {
        if (myAdapter == null) {
            return;
        }
        processClickReset();
        itemBackupStatusMap.clear();

        if (menusInstance != null) {
            menusInstance.setTitle(null, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that the debounce helper rejects are ignored, so a double tap cannot
        // confirm twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.tv_reset) {
            processClickReset();
        } else if (id == R.id.tv_confirm) {
            processClickConfirm();
        }
    }

    /**
     * Flips the tapped row's state; the single-choice rule runs only when this leaves the row
     * selected.
     */
    private void processItemClick(int position) {
        ItemEntity entity = myAdapter.getItem(position);
        entity.setSelected(!entity.isSelected());
        processSingleChoice(entity);
    }

    /**
     * For a row that has just become selected, finds its group through holderHashCode and, if that
     * group is single-choice, deselects the group's other rows; deselection and multi-choice
     * groups need no extra work.
     */
    private void processSingleChoice(ItemEntity entity) {
        if (!entity.isSelected()) {
            return;
        }

        DataHolder dataHolder = null;
        for (DataHolder holder : dataHolderList) {
            if (entity.holderHashCode == holder.hashCode()) {
                dataHolder = holder;
                break;
            }
        }

        if (dataHolder == null) {
            return;
        }

        if (!dataHolder.isSingleChoice) {
            return;
        }

        // For each string in the group, this finds the first item other than the clicked one whose
        // text equals it, searching only the rows of the same group, and deselects it. The clicked
        // item is skipped by identity, so it stays selected.
        for (String value : dataHolder.getItemList()) {
            List<ItemEntity> data = new ArrayList<>(myAdapter.getData());
            ItemEntity waitRemove = null;
            for (ItemEntity item : data) {
                boolean equals = entity == item;
                // Title rows, rows of other groups and the tapped row itself are never candidates.
                if (equals || item.getItemType() != ItemEntity.ITEM_CONTENT
                        || item.holderHashCode != entity.holderHashCode) {
                    continue;
                }

                boolean isFit = item.getText().equals(value);
                if (isFit) {
                    waitRemove = item;
                    break;
                }
            }

            if (waitRemove == null) {
                continue;
            }

            data.remove(waitRemove);
            if (!waitRemove.isSelected) {
                continue;
            }

            waitRemove.setSelected(false);
            // Writing the row back into its own position makes the adapter rebind just that row,
            // so its checkbox shows the cleared state.
            int position = myAdapter.getItemPosition(waitRemove);
            if (position >= 0) {
                myAdapter.setData(position, waitRemove);
            }

        }
    }

    /**
     * Button reset: clears every option but keeps the snapshot and the title, so closing the menu
     * without confirming brings back the selection from when it opened.
     */
    private void processClickReset() {
        for (ItemEntity object : myAdapter.getData()) {
            if (object.getItemType() == ItemEntity.ITEM_TITLE) {
                continue;
            }
            object.setSelected(false);
        }

        myAdapter.notifyDataSetChanged();
    }

    private void processClickConfirm() {
        // Cleared first so any onHiding that follows, such as one caused by the dismiss below,
        // finds no snapshot and keeps the confirmed selection.
        itemBackupStatusMap.clear();

        final List<String> preItemList = new ArrayList<>();

        // Selected texts are collected in display order across all groups; the same text selected
        // in two groups appears twice.
        for (ItemEntity object : myAdapter.getData()) {
            if (object.getItemType() == ItemEntity.ITEM_TITLE || !object.isSelected()) {
                continue;
            }

            preItemList.add(object.getText());
        }

        if (menusInstance != null) {
            menusInstance.dismiss();
            // With default title Area and three options selected the title becomes Area(3); with
            // none selected it is null and the second argument is false.
            final String title = preItemList.isEmpty() ? null : menusInstance.getDefTitle() + "(" + preItemList.size() + ")";
            menusInstance.setTitle(title, !preItemList.isEmpty());
        }

        if (onSelectedStringsListener != null) {
            onSelectedStringsListener.onSelectedListener(this, preItemList);
        }
    }

    /**
     * Lets callers apply the current selection without a tap; it dismisses the menu and notifies
     * the listener just like the confirm button.
     */
    public void performClickConfirm() {
        processClickConfirm();
    }

    /**
     * Selects exactly the options whose text is in the list and clears the rest, matching by text
     * across all groups, so a string present in two groups selects both; single-choice rules are
     * not applied, the listener is not called and the menu stays open, only the title count is
     * updated.
     */
    public void setSelectStringList(List<String> selectStringList) {
        if (selectStringList == null) {
            return;
        }

        for (ItemEntity object : myAdapter.getData()) {
            if (object.getItemType() == ItemEntity.ITEM_TITLE) {
                continue;
            }
            boolean exists = selectStringList.contains(object.text);
            object.setSelected(exists);
        }

        myAdapter.notifyDataSetChanged();

        final List<String> preItemList = new ArrayList<>();

        for (ItemEntity object : myAdapter.getData()) {
            if (object.getItemType() == ItemEntity.ITEM_TITLE || !object.isSelected()) {
                continue;
            }

            preItemList.add(object.getText());
        }

        if (menusInstance != null) {
            final String title = preItemList.isEmpty() ? null : menusInstance.getDefTitle() + "(" + preItemList.size() + ")";
            menusInstance.setTitle(title, !preItemList.isEmpty());
        }
    }

    /**
     * Receives this menu instance and the selected option texts each time a selection is
     * confirmed.
     */
    public interface OnSelectedStringsListener {

        /**
         * @param dropdownMenuSelectMultiStrings from
         * @param itemList 已经选中的名字
         */
        void onSelectedListener(DropdownMenuSelectMultiStrings dropdownMenuSelectMultiStrings, List<String> itemList);

    }

    /**
     * One group of options: an optional title, the option strings in display order, and whether
     * the group allows only one selected option.
     */
    public static final class DataHolder {
        private final String title;
        private final List<String> itemList = new ArrayList<>();

        private final boolean isSingleChoice;

        public DataHolder(String title, List<String> stringList) {
            this(title, stringList, false);
        }

        public DataHolder(String title, List<String> stringList, boolean isSingleChoiceHolder) {
            this.title = title;
            // Copies the strings, so later changes to the caller's list do not reach the menu;
            // stringList must not be null.
            this.itemList.addAll(stringList);
            this.isSingleChoice = isSingleChoiceHolder;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getItemList() {
            return itemList;
        }

        public boolean isSingleChoice() {
            return isSingleChoice;
        }

        /**
         * Equality and hash use title and items only, not isSingleChoice, so two groups that
         * differ only in that flag cannot be told apart by holderHashCode.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DataHolder holder = (DataHolder) o;
            return Objects.equals(title, holder.title) && Objects.equals(itemList, holder.itemList);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, itemList);
        }
    }

    /**
     * One grid row, either a group title or a selectable option; only option rows use the
     * selection, edge and group fields.
     */
    private static final class ItemEntity implements MultiItemEntity {
        public static final int ITEM_TITLE = 0;
        public static final int ITEM_CONTENT = 1;
        /*
         * 类型:0标题,1内容
         */
        private final int itemType;
        /**
         * Stays 0 on title rows, which never take part in single-choice matching.
         */
        private int holderHashCode;
        private String text;
        private boolean isSelected;
        /**
         * Set once in initView from the row's grid column; MyItemDecoration reads them to drop the
         * outer gap at the row edges.
         */
        private boolean isEdgeStart;
        private boolean isEdgeEnd;

        private ItemEntity(int itemType) {
            this.itemType = itemType;
        }

        public static ItemEntity create(int itemType) {
            return new ItemEntity(itemType);
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getText() {
            return text;
        }

        public ItemEntity setText(String text) {
            this.text = text;
            return this;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public ItemEntity setSelected(boolean selected) {
            isSelected = selected;
            return this;
        }

        public boolean isEdgeStart() {
            return isEdgeStart;
        }

        public ItemEntity setEdgeStart(boolean edgeStart) {
            isEdgeStart = edgeStart;
            return this;
        }

        public boolean isEdgeEnd() {
            return isEdgeEnd;
        }

        public ItemEntity setEdgeEnd(boolean edgeEnd) {
            isEdgeEnd = edgeEnd;
            return this;
        }

        public int getHolderHashCode() {
            return holderHashCode;
        }

        public ItemEntity setHolderHashCode(int holderHashCode) {
            this.holderHashCode = holderHashCode;
            return this;
        }

        @Override
        public String toString() {
            return "ItemEntity{" +
                    "itemType=" + itemType +
                    ", text='" + text + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }

    /**
     * Binds title rows to a title layout and option rows to a checkbox layout, keyed by
     * ItemEntity's view type.
     */
    @SuppressWarnings("unchecked")
    private static final class MyAdapter extends BaseMultiItemQuickAdapter<ItemEntity, BaseViewHolder> {

        public MyAdapter() {
            super();
            addItemType(ItemEntity.ITEM_TITLE, R.layout.dropdown_menu_item_title_multi_strings);
            addItemType(ItemEntity.ITEM_CONTENT, R.layout.dropdown_menu_item_checkbox_broker);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ItemEntity item) {
            if (item.getItemType() == ItemEntity.ITEM_TITLE) {
                holder.setText(R.id.tv_title, item.getText());
            } else if (item.getItemType() == ItemEntity.ITEM_CONTENT) {
                CheckBox cbSelect = holder.getView(R.id.cb_select);
                cbSelect.setChecked(item.isSelected());
                cbSelect.setText(item.getText());
            }
        }

        /**
         * Makes title items span the whole row in a GridLayoutManager.
         */
        @Override
        public void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            onAttachedToRecyclerView(recyclerView, this, ItemEntity.ITEM_TITLE);
        }

        /**
         * Makes title items full span in a StaggeredGridLayoutManager.
         */
        @Override
        public void onViewAttachedToWindow(@androidx.annotation.NonNull BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            onViewAttachedToWindow(holder, this, ItemEntity.ITEM_TITLE);
        }

        /**
         * Wraps the grid's current span lookup: title rows take the full span count, four here,
         * and every other row keeps the old lookup's size, or 1 if there is none.
         */
        private void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int type) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) manager;
                GridLayoutManager.SpanSizeLookup oldSizeLookup = layoutManager.getSpanSizeLookup();
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                    @Override
                    public int getSpanSize(int position) {
                        return (adapter.getItemViewType(position) == type) ? layoutManager.getSpanCount() :
                                oldSizeLookup != null ? oldSizeLookup.getSpanSize(position) : 1;
                    }
                });
            }
        }

        /**
         * Marks title rows full span when the list uses a staggered grid; with any other layout
         * manager it does nothing.
         */
        private void onViewAttachedToWindow(@androidx.annotation.NonNull BaseViewHolder holder, @androidx.annotation.NonNull RecyclerView.Adapter<?> adapter, int type) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
                params.setFullSpan(adapter.getItemViewType(holder.getLayoutPosition()) == type);
            }
        }
    }

    /**
     * Adds spacing around option rows using the precomputed edge flags, so the outer columns sit
     * flush with the list edges.
     */
    private static final class MyItemDecoration extends RecyclerView.ItemDecoration {

        private final int spacing;

        public MyItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Offsets apply only to a grid showing this adapter; anything else gets no spacing.
            if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
                return;
            }

            if (!(parent.getAdapter() instanceof MyAdapter)) {
                return;
            }

            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int viewType = layoutManager.getItemViewType(view);
            switch (viewType) {
                case ItemEntity.ITEM_CONTENT: {
                    break;
                }
                // Title rows get no offsets and span the full width.
                case ItemEntity.ITEM_TITLE: {
                    return;
                }
                default: {
                    break;
                }
            }

            int adapterPosition = parent.getChildAdapterPosition(view);

            MyAdapter adapter = (MyAdapter) parent.getAdapter();
            ItemEntity item = adapter.getItem(adapterPosition);
            // With spacing S, a first-column item gets 0 left and S/2 right and its neighbour gets
            // S/2 left, making a gap of S between them; integer halving drops the odd pixel, so an
            // S of 43 leaves a gap of 42.
            if (item.isEdgeStart()) {
                outRect.left = 0;
                outRect.right = spacing / 2;
            } else if (item.isEdgeEnd()) {
                outRect.left = spacing / 2;
                outRect.right = 0;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }

            // Every option row, including the first one under a title, gets a full spacing gap
            // above it.
            outRect.top = spacing;
        }
    }
}
