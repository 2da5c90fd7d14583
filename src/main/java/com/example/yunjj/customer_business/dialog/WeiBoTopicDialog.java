/*
 * Shows a bottom-sheet picker of topics grouped under headings, in a four-column grid where each
 * heading fills a whole row. Callers chain setTopicList, setCallback and setOffsetY before the
 * view is bound. bindView reads the stored groups once and flattens them into header and title
 * entries for TopicAdapter. Tapping a title hands it, with the dialog, to the OnClickItemCallback;
 * tapping a header does nothing. The sheet closes from the close button, from a touch outside, or
 * from being dragged almost fully down, which onStart wires up through a BottomSheetCallback.
 */
package com.example.yunjj.customer_business.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.BBSTopicListTitlesBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.play.BaseBottomSheetDialog;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.DialogWeiboTopicBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class WeiBoTopicDialog extends BaseBottomSheetDialog {
    private DialogWeiboTopicBinding binding;

    /**
     * Pixels taken off the screen height in getHeight; zero keeps the full screen height.
     */
    private int offsetY = 0;

    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    @Override
    protected int getHeight() {
        // E.g. a 2400 px tall display with offsetY 300 gives 2100 px.
        return getResources().getDisplayMetrics().heightPixels - offsetY;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogWeiboTopicBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run again each time the dialog becomes visible, so the previous callback is
        // removed first; otherwise callbacks would pile up on the same behavior.
        if (sheetCallback != null) {
            behavior.removeBottomSheetCallback(sheetCallback);
        }
        sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Below the collapsed position BottomSheetBehavior reports offsets from -1
                // (hidden) to 0 (collapsed). Under -0.95 the sheet is nearly hidden, so it is
                // dismissed without waiting for the hidden state.
                if (slideOffset < -0.95f) {
                    dismiss();
                }
            }
        };
        behavior.addBottomSheetCallback(sheetCallback);
    }

    @Override
    protected boolean getIsCanceledOnTouchOutside() {
        return true;
    }

    private TopicAdapter adapter;

    @Override
    public void bindView(View view) {
        binding.ivClose.setOnClickListener(v -> {
            // When isDeBounceTrack returns false the click is dropped.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            dismiss();
        });

        // Creates the adapter, so it must come before adapter.setList below.
        initRecyclerView();
        // Each kept group adds one ITEM_TYPE_NAME entry (superBean null, titlesBean the group),
        // followed by one ITEM_TYPE_TITLE entry per child with the group as superBean. E.g. group
        // A with children a1, a2 and group B with no children gives [A, a1, a2].
        List<ItemEntity> list = new ArrayList<>();
        for (BBSTopicListTitlesBean superBean : topicListTitlesBeanList) {
            if (superBean.topicList == null || superBean.topicList.isEmpty()) {
                continue;
            }

            // A group with topicId 0 is skipped even when it has children.
            if (superBean.topicId == 0) {
                continue;
            }

            list.add(new ItemEntity(ItemEntity.ITEM_TYPE_NAME, null, superBean));
            for (BBSTopicListTitlesBean bean : superBean.topicList) {
                list.add(new ItemEntity(ItemEntity.ITEM_TYPE_TITLE, superBean, bean));
            }
        }
        adapter.setList(list);

        // Window background and animation are applied only when the dialog and its window exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#88000000"));
            getDialog().getWindow().setBackgroundDrawable(gradientDrawable);
            getDialog().getWindow().setWindowAnimations(R.style.WeiBoTopicDialogWindowAnim);
        }
    }

    private void initRecyclerView() {
        // The span lookup that TopicAdapter installs when it attaches makes header rows span all
        // four columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new TopicAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            ItemEntity entity = adapter.getItem(position);
            if (entity.itemType == ItemEntity.ITEM_TYPE_TITLE) {
                tryCallback(entity);
            }
        });
    }

    private void tryCallback(ItemEntity item) {
        if (callback != null) {
            callback.onClickItemCallback(this, item);
        }
    }

    /**
     * The dialog's own copy of the groups. It is read only in bindView, so calling setTopicList
     * after binding does not change the shown list.
     */
    private final List<BBSTopicListTitlesBean> topicListTitlesBeanList = new ArrayList<>();

    public WeiBoTopicDialog setTopicList(List<BBSTopicListTitlesBean> topicList) {
        // Replaces any earlier contents rather than appending; a null list throws from addAll.
        topicListTitlesBeanList.clear();
        topicListTitlesBeanList.addAll(topicList);
        return this;
    }

    private OnClickItemCallback callback;

    public WeiBoTopicDialog setCallback(OnClickItemCallback callback) {
        this.callback = callback;
        return this;
    }

    public WeiBoTopicDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public interface OnClickItemCallback {
        void onClickItemCallback(WeiBoTopicDialog dialog, ItemEntity item);
    }

    public static class TopicAdapter extends BaseMultiItemQuickAdapter<ItemEntity, BaseViewHolder> {
        public TopicAdapter() {
            super(new ArrayList<>());
            addItemType(ItemEntity.ITEM_TYPE_NAME, R.layout.item_dialog_weibo_topic_name);
            addItemType(ItemEntity.ITEM_TYPE_TITLE, R.layout.item_dialog_weibo_topic_title);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemEntity item) {
            TextView tvContent = helper.getView(R.id.tvContent);
            tvContent.setText(item.titlesBean.name);

            // Headers have no superBean, so their colour stays as the layout sets it. A title is
            // highlighted only when both it and its group are selected.
            if (item.superBean != null) {
                tvContent.setTextColor(Color.parseColor(item.titlesBean.isSelect && item.superBean.isSelect ? "#FF4A2E" : "#333333"));
            }

            // The first row gets no top padding; every other row gets 6dp above and below.
            int position = getItemPosition(item);
            helper.itemView.setPaddingRelative(DensityUtil.dp2px(3.5f), position == 0 ? 0 : DensityUtil.dp2px(6), DensityUtil.dp2px(3.5f), DensityUtil.dp2px(6));
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            onAttachedToRecyclerView(recyclerView, this, ItemEntity.ITEM_TYPE_NAME);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            onViewAttachedToWindow(holder, this, ItemEntity.ITEM_TYPE_NAME);
        }

        /**
         * Wraps whatever span lookup the grid already has. A view type equal to pinnedHeaderType
         * takes getSpanCount() columns (4 here); any other type defers to the previous lookup, or
         * gets 1 if there was none. Non-grid layout managers are left untouched.
         */
        public static void onAttachedToRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int pinnedHeaderType) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) manager);
                final GridLayoutManager.SpanSizeLookup oldLookup = gridManager.getSpanSizeLookup();
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int type = adapter.getItemViewType(position);
                        if (type == pinnedHeaderType) {//判断是否是标签
                            return gridManager.getSpanCount();  //标签占一行
                        }
                        //不是标签
                        if (oldLookup != null) {
                            return oldLookup.getSpanSize(position);
                        }
                        return 1;
                    }
                });
            }
        }

        /**
         * Acts only when the item's layout params come from a StaggeredGridLayoutManager. Headers
         * are then set to full span and other items are reset explicitly, because a recycled
         * holder keeps the span setting of its previous item.
         */
        public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int pinnedHeaderType) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {

                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
                int position = holder.getLayoutPosition();
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == pinnedHeaderType) {//判断是否是标签
                    layoutParams.setFullSpan(true);  //标签占一行
                } else {
                    layoutParams.setFullSpan(false);
                }
            }
        }
    }

    /**
     * One grid entry: itemType picks the header or title layout, titlesBean supplies the shown
     * name, and superBean is the owning group for titles and null for headers.
     */
    public static class ItemEntity implements MultiItemEntity {
        public static final int ITEM_TYPE_NAME = 1;
        public static final int ITEM_TYPE_TITLE = 2;

        private final int itemType;
        public final BBSTopicListTitlesBean superBean;
        public final BBSTopicListTitlesBean titlesBean;

        public ItemEntity(int itemType, BBSTopicListTitlesBean superBean, BBSTopicListTitlesBean titlesBean) {
            this.itemType = itemType;
            this.superBean = superBean;
            this.titlesBean = titlesBean;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
