/*
 * Shows a checkbox per filter option and keeps two lists, selected texts and selected values,
 * filled in step alongside each bean's select flag. The constructor seeds both lists from beans
 * already marked selected. Checkbox taps and setPositionSelect add or remove entries in place,
 * while reset, selectPosition, selectOnlyPosition and unSelectPosition assign new list instances.
 * A caller that kept a list from getTextList or getValueList therefore holds the old instance
 * after those calls.
 */
package com.example.yunjj.business.adapter;

import android.widget.CheckBox;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class MoreItemAdapter extends BaseAdapter<MoreSelectBean.SelectBean> {

    /**
     * Values selected so far; each add or remove in this class also changes the text list at the
     * same step.
     */
    private ArrayList<String> mValueList = new ArrayList<>();
    private ArrayList<String> mTextList = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public MoreItemAdapter(List<MoreSelectBean.SelectBean> data) {
        super(data);
        for (MoreSelectBean.SelectBean selectBean : data) {
            if (selectBean.isSelect()) {
                mTextList.add(selectBean.getText());
                mValueList.add(selectBean.getValue());
            }
        }
    }

    public ArrayList<String> getTextList() {
        return mTextList;
    }

    public ArrayList<String> getValueList() {
        return mValueList;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.business_recycle_item_screen_more;
    }

    /**
     * Clears every flag and starts empty lists, then redraws all rows.
     */
    public void reset() {
        mValueList = new ArrayList<>();
        mTextList = new ArrayList<>();
        for (MoreSelectBean.SelectBean selectBean : data) {
            selectBean.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * The duplicate check goes by text, so a row whose text is already listed is not added again.
     */
    public void setPositionSelect(int position, boolean isSelect) {
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(isSelect);
                if (isSelect) {
                    if (!mTextList.contains(data.get(i).getText())) {
                        mTextList.add(data.get(i).getText());
                        mValueList.add(data.get(i).getValue());
                    }
                } else {
                    if (mTextList.contains(data.get(i).getText())) {
                        // Removes the first matching text and the first matching value.
                        mTextList.remove(data.get(i).getText());
                        mValueList.remove(data.get(i).getValue());
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Starts both lists empty and sets the flag on the given row only; other rows keep their
     * flags.
     */
    public void selectPosition(int position) {
        mValueList = new ArrayList<>();
        mTextList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Leaves the lists holding just the chosen row and refreshes only rows whose state changes.
     */
    public void selectOnlyPosition(int position) {
        mValueList = new ArrayList<>();
        mTextList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            boolean oldSelect;
            if (i == position) {
                // Here oldSelect means "changes": true when the chosen row was not yet selected,
                // so for row 2 going from unselected to selected, row 2 is refreshed.
                oldSelect = !data.get(i).isSelect();
                data.get(position).setSelect(true);
                mValueList.add(data.get(position).getValue());
                mTextList.add(data.get(position).getText());
            } else {
                // For the other rows a previously selected row is being cleared, so it is
                // refreshed; already unselected rows are left alone.
                oldSelect = data.get(i).isSelect();
                data.get(i).setSelect(false);
            }
            if (oldSelect)
                notifyItemChanged(i);
        }

    }

    /**
     * Clears the flag on one row and starts empty lists, refreshing only that row.
     */
    public void unSelectPosition(int position) {
        mValueList = new ArrayList<>();
        mTextList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(position).setSelect(false);
                notifyItemChanged(position);
            }
        }
    }

    @Override
    protected void convert(BaseHolder helper, MoreSelectBean.SelectBean item) {
        // A non-recyclable holder is not handed to another position, so its checkbox listener
        // stays tied to this item.
        helper.setIsRecyclable(false);
        CheckBox checkBox = helper.getView(R.id.cb_select);
        checkBox.setText(item.getText());
        checkBox.setChecked(item.isSelect());
        // Keeps both lists and the bean flag in step with the checkbox, then reports the holder's
        // current adapter position.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTextList.add(item.getText());
                mValueList.add(item.getValue());
            } else {
                mTextList.remove(item.getText());
                mValueList.remove(item.getValue());
            }
            item.setSelect(isChecked);
            if (onSelectListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound to a position.
                onSelectListener.onSelect(helper.getAdapterPosition());
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
