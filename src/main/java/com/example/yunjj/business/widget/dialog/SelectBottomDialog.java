/*
 * Shows a bottom dialog listing plain strings in a RecyclerView, in one of two modes. In single
 * choice, a tap reports the row and closes the dialog; in multiple choice, taps toggle rows and
 * the save button hands the collected indexes to a listener. Chainable setters store settings in
 * fields that bindView applies when the view is built; setters that also touch views change them
 * immediately only once bindView has run. The adapter's click handler and the save button share
 * selectPosition and selectIndexList. isShowLastSelect decides whether a position preset with
 * setSelect(int) survives into bindView or is reset to -1.
 */
package com.example.yunjj.business.widget.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogSelectBottomBinding;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectBottomDialog extends BaseBottomDialog {

    /**
     * Rows shown by the adapter; every position or index used elsewhere in the class refers into
     * this list.
     */
    private final List<String> dataList = new ArrayList<>();
    /**
     * Indexes toggled in multiple-choice mode, kept in tap order and not sorted; they are Integer
     * objects, so removal must use the object form.
     */
    private final List<Integer> selectIndexList = new ArrayList<>();
    /**
     * Single-choice selection; -1 means nothing is selected.
     */
    private int selectPosition;
    private OnSelectListener onSelectListener;
    private OnMultipleSelectListener onMultipleSelectListener;
    private String titleStr;
    private TextView tvTitle;
    private int titleColor = Color.parseColor("#333333");
    private boolean isShowTop = false;
    private boolean isShowBottom = false;
    private boolean isMultipleChoice;
    /**
     * When true, the preset single-choice position is kept through bindView and drawn in the theme
     * colour.
     */
    private boolean isShowLastSelect;
    private View btnSave; // 保存按钮
    private View ivRightClose; // 右面关闭按钮
    private RecyclerView rv;
    private SelectAdapter mAdapter;
    private FrameLayout topLayout;
    private View vTopPlace;
    private View tvDialogCancel;
    private View vBottomPlace;

    /**
     * Read only in convert, so a change reaches rows only when they are bound again.
     */
    private boolean isShowDividerLine = true;

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public interface OnMultipleSelectListener {
        void onSelect(List<Integer> selectedIndexes);
    }

    /**
     * The list must not be null because addAll is called on it directly; its elements are copied,
     * so later changes to the caller's list do not reach the dialog.
     */
    public SelectBottomDialog(List<String> data) {
        dataList.clear();
        dataList.addAll(data);

        initData();
    }

    /**
     * A null array leaves the dialog with no rows instead of failing.
     */
    public SelectBottomDialog(String[] data) {
        if (data != null) {
            dataList.clear();
            Collections.addAll(dataList, data);
        }

        initData();
    }

    private void initData() {
        selectPosition = -1;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogSelectBottomBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(View v) {
        // Without setShowLastSelect(true) made before the view is built, any position given to
        // setSelect(int) is dropped here.
        if (!isShowLastSelect) {
            initData();
        }
        vBottomPlace = v.findViewById(R.id.v_bottom_place);
        if(vBottomPlace!=null){
            vBottomPlace.setVisibility(isShowBottom?View.VISIBLE:View.GONE);
        }
        topLayout = v.findViewById(R.id.fl_dialog_top);
        vTopPlace = v.findViewById(R.id.v_top_place);
        // The top bar and its placeholder are exclusive: exactly one of the two is visible, chosen
        // by isShowTop.
        if (topLayout != null) {
            topLayout.setVisibility(isShowTop ? View.VISIBLE : View.GONE);
        }
        if (vTopPlace != null) {
            vTopPlace.setVisibility(isShowTop ? View.GONE : View.VISIBLE);
        }
        tvTitle = v.findViewById(R.id.tv_dialog_title);
        // An empty or null title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }
        tvTitle.setTextColor(titleColor);
        btnSave = v.findViewById(R.id.tv_dialog_save);
        ivRightClose = v.findViewById(R.id.iv_right_close);
        tvDialogCancel = v.findViewById(R.id.tv_dialog_cancel);
        // Single choice closes through the right-hand icon; multiple choice needs save and cancel
        // because picking a row does not close the dialog.
        if (!isMultipleChoice) {
            btnSave.setVisibility(View.GONE);
            tvDialogCancel.setVisibility(View.GONE);
            ivRightClose.setVisibility(View.VISIBLE);
        } else {
            btnSave.setVisibility(View.VISIBLE);
            tvDialogCancel.setVisibility(View.VISIBLE);
            ivRightClose.setVisibility(View.GONE);
        }
        // Clicks for which DebouncedHelper.isDeBounceTrack returns false are ignored, so rapid
        // repeated taps do not dismiss twice.
        tvDialogCancel.setOnClickListener(debouncedView -> {
            if (!DebouncedHelper.isDeBounceTrack(debouncedView)) {
                return;
            }
            dismiss();

        });
        ivRightClose.setOnClickListener(debouncedView -> {
            if (!DebouncedHelper.isDeBounceTrack(debouncedView)) {
                return;
            }
            dismiss();
        });
        btnSave.setOnClickListener(debouncedView -> {
            if (!DebouncedHelper.isDeBounceTrack(debouncedView)) {
                return;
            }
            // With no multiple-choice listener, save does nothing and the dialog stays open.
            if (onMultipleSelectListener != null) {
                // Drops indexes outside the data; with three rows, a preset list [0, 5, 2] becomes
                // [0, 2]. The listener receives this internal list itself.
                selectIndexList.removeIf(i -> i == null || i < 0 || i >= dataList.size());

                onMultipleSelectListener.onSelect(selectIndexList);
                dismiss();
            }
        });
        rv = v.findViewById(R.id.rv_select);
        mAdapter = new SelectAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
        mAdapter.addData(dataList);
        // 最大高度处理
        rv.measure(rv.getMeasuredWidth(),rv.getMeasuredHeight());
        int measuredHeight = rv.getMeasuredHeight();
        int maxHeight = DensityUtil.getScreenHeight(v.getContext())/3* 2;
        if (measuredHeight > maxHeight) {
            // The cast requires the RecyclerView's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rv.getLayoutParams();
            params.height = maxHeight;
            rv.setLayoutParams(params);
        }
    }

    /**
     * Before bindView the views are null and only the flag is stored; bindView applies it later.
     */
    public SelectBottomDialog showTop(boolean isShow) {
        this.isShowTop = isShow;
        if (topLayout != null) {
            topLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (vTopPlace != null) {
            vTopPlace.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }


        return this;
    }
    public SelectBottomDialog showBottom(boolean isShow) {
        this.isShowBottom = isShow;

        if (vBottomPlace != null) {
            vBottomPlace.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        return this;
    }
    public SelectBottomDialog showDividerLine(boolean yes) {
        isShowDividerLine = yes;
        return this;
    }

    public SelectBottomDialog setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
        return this;
    }

    public SelectBottomDialog setOnMultipleSelectListener(OnMultipleSelectListener listener) {
        onMultipleSelectListener = listener;
        return this;
    }

    /**
     * Only the save button is updated immediately; the cancel and close views follow this flag
     * when bindView runs.
     */
    public SelectBottomDialog setMultipleChoice(boolean multipleChoice) {
        isMultipleChoice = multipleChoice;
        if (btnSave != null) {
            btnSave.setVisibility(isMultipleChoice ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public SelectBottomDialog setTitle(String title) {
        titleStr = title;
        if (tvTitle != null) {
            tvTitle.setText(titleStr);
        }
        return this;
    }

    public SelectBottomDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        if(tvTitle != null) {
            tvTitle.setTextColor(titleColor);
        }
        return this;
    }

    public boolean isShowLastSelect() {
        return isShowLastSelect;
    }

    public SelectBottomDialog setShowLastSelect(boolean showLastSelect) {
        isShowLastSelect = showLastSelect;
        return this;
    }

    public SelectBottomDialog setSelect(int selectPosition) {
        this.selectPosition = selectPosition;
        return this;
    }

    /**
     * A null list is ignored; otherwise the stored indexes are replaced, not merged.
     */
    public SelectBottomDialog setSelect(List<Integer> selectIndexList) {
        if (selectIndexList != null) {
            this.selectIndexList.clear();
            this.selectIndexList.addAll(selectIndexList);
        }
        return this;
    }

    /**
     * Binds each string to dialog_select_bottom_item and turns taps into selection changes
     * according to the current mode.
     */
    private class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SelectAdapter() {
            super(R.layout.dialog_select_bottom_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv = helper.getView(R.id.tv_dialog_select_item);
            // The row's position is stored on the view so the click handler reads it when the tap
            // happens.
            tv.setTag(helper.getLayoutPosition());

            tv.setText(item);
            // 是否显示分割线
            helper.setGone(R.id.v_bottom_line, !isShowDividerLine || helper.getLayoutPosition() == getData().size() - 1);
            // Highlights rows in selectIndexList in multiple choice, or the row equal to
            // selectPosition in single choice when isShowLastSelect is on; otherwise the layout's
            // colour stays.
            if (isMultipleChoice) {
                tv.setTextColor(helper.itemView.getResources().getColor(selectIndexList.contains(helper.getAdapterPosition()) ?
                        R.color.theme_color : R.color.color_333333));
            } else if (isShowLastSelect) {
                tv.setTextColor(helper.itemView.getResources().getColor(helper.getAdapterPosition() == selectPosition ?
                        R.color.theme_color : R.color.color_333333));
            }
            tv.setOnClickListener(view -> {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                if (view.getTag() == null) {
                    return;
                }
                int position = (int) view.getTag();

                // The single-row listener fires in both modes, before the selection state below
                // changes.
                if (onSelectListener != null) {
                    onSelectListener.onSelect(position);
                }

                if (!isMultipleChoice) {
                    selectPosition = position;
                    dismiss();
                } else {
                    if (selectIndexList.contains(position)) {
                        // The cast makes this remove(Object), removing the value rather than the
                        // element at that index.
                        selectIndexList.remove((Integer) position);
                    } else {
                        selectIndexList.add(position);
                    }
                    // Rebinds every row so the highlight colours match the new selection.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
