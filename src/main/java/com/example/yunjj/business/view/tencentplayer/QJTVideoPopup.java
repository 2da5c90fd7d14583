/*
 * Shows a list of strings in a popup beside an anchor view, sliding in from the right, and reports
 * which entry was tapped. The constructor inflates the layout, sizes and places the window, and
 * installs a single MyAdapter on the RecyclerView. setStrings later fills that adapter and marks
 * the selected row. A tap stores the new selection, redraws the rows, passes the item text and
 * index to the listener and dismisses the popup. The setters return this so calls can be chained
 * before showPopupWindow.
 */
package com.example.yunjj.business.view.tencentplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.QztPopupBinding;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class QJTVideoPopup extends BasePopupWindow {

    public interface OnClickItemListener{
        void onClickItemListener(String text,int position);
    }
    private OnClickItemListener onClickItemListener;

    /** 宽度 */
    private static final int MAX_WIDTH = DensityUtil.dp2px(120);
    private static final int MIN_WIDTH = DensityUtil.dp2px(100);


    private final QztPopupBinding binding;

    public QJTVideoPopup(Context context) {
        super(context);

        binding = QztPopupBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Width is held between 100 and 120 dp, converted to pixels when the class loads.
        setMaxWidth(MAX_WIDTH);
        setMinWidth(MIN_WIDTH);
        setBackgroundColor(Color.TRANSPARENT);
        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE);
        setPopupGravity(Gravity.TOP | Gravity.END);

        // Makes the popup as tall as the anchor view it is shown against.
        setHeightAsAnchorView(true);

        initRecyclerView();
    }//end method


    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 关闭动画
        binding.recyclerView.setItemAnimator(null);

        MyAdapter adapter = new MyAdapter();
        // The instanceof check guards the cast. The selection is stored before
        // notifyDataSetChanged so every row rebinds against the new position. The listener then
        // gets the item text, and the popup closes even when no listener is set.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (adapter1 instanceof MyAdapter) {
                ((MyAdapter) adapter1).setSelectedPosition(position);
                adapter1.notifyDataSetChanged();

               if (onClickItemListener != null){
                   onClickItemListener.onClickItemListener(((MyAdapter) adapter1).getItem(position),position);
               }
                dismiss();
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }//end method

    /**
     * Replaces the list and the selected index; an index outside the list matches no row in
     * convert, so nothing shows as selected.
     */
    public QJTVideoPopup setStrings(List<String> strings, int selectedIndex) {
        if (binding.recyclerView.getAdapter() instanceof MyAdapter) {
            MyAdapter adapter = (MyAdapter) binding.recyclerView.getAdapter();
            adapter.setList(strings);
            adapter.setSelectedPosition(selectedIndex);
        }
        return this;
    }//end method

    public QJTVideoPopup setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
        return this;
    }//end method

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
    }//end method

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_RIGHT)
                .toShow();
    }//end method

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_RIGHT)
                .toDismiss();
    }//end method

    /**
     * Rows are TextViews built in onCreateDefViewHolder, so the layout id passed to the superclass
     * is not used for inflation.
     */
    private static final class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /** 文字的上下边距 */
        private static final int PADDING_TB = DensityUtil.dp2px(20);

        /** 当前选择的选项的位置 */
        private int selectedPosition = 0;

        /**
         * Only stores the index, which starts at 0 so the first row shows as selected until
         * setStrings or a tap changes it; callers refresh the rows themselves.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public MyAdapter() {
            super(-1);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            TextView itemView = new TextView(getContext());

            itemView.setGravity(Gravity.CENTER);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The color state list changes the text color when convert marks a row selected.
            itemView.setTextColor(getContext().getColorStateList(R.color.text_from_white_to_theme_color));
            itemView.setTextSize(14);
            itemView.setPadding(0, PADDING_TB, 0, PADDING_TB);

            return new BaseViewHolder(itemView);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            if (holder.itemView instanceof TextView) {
                TextView textView = (TextView) holder.itemView;
                textView.setText(s);
                // getItemPosition looks the string up in the data list, so duplicate strings all
                // report the first copy's index: with ["A", "A"] and selection 1, neither row
                // shows as selected.
                textView.setSelected(getItemPosition(s) == selectedPosition);
            }
        }
    }

}
