/*
 * Drives a list of checkable tags and keeps a parallel list of selected texts indexed by adapter
 * position, where an empty string marks an unchecked slot. convert grows that list and sets each
 * box from it. The check listener restyles the box and writes its slot. getBlockStr then joins the
 * chosen texts.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class BlockBottomDialogAdapter extends BaseAdapter<String> {

    private ArrayList<String> mBlockStr = new ArrayList<>();

    public BlockBottomDialogAdapter(List<String> data) {
        super(data);
    }

    /**
     * Joins the non-empty slots with "/" and trims the last slash: slots "A", "", "B" give "A/B/"
     * and then "A/B". With nothing selected the builder is empty, the substring end is 0, and the
     * result is an empty string.
     */
    public String getBlockStr() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mBlockStr.size(); i++) {
            if (!TextUtils.isEmpty(mBlockStr.get(i))) {
                stringBuilder.append(mBlockStr.get(i)).append("/");
            }
        }
        return stringBuilder.toString().substring(0, stringBuilder.length() > 0 ? stringBuilder.length() - 1 : 0);
    }

    @Override
    protected void convert(BaseHolder holder, String item) {
        CheckBox checkBox = holder.getView(R.id.cv_block);
        View ivEndView = holder.getView(R.id.iv_end_view);
        checkBox.setText(item);
        // The listener is attached before setChecked below, so when restoring the saved state
        // changes a recycled box, the box is also restyled and its slot rewritten.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                checkBox.setBackgroundResource(R.drawable.bg_6corner_ffeae5);
                checkBox.setTextColor(buttonView.getResources().getColor(R.color.color_ff6a4c));
                ivEndView.setVisibility(View.VISIBLE);
                mBlockStr.set(holder.getAdapterPosition(), checkBox.getText().toString());
            }else {
                checkBox.setBackgroundResource(R.drawable.bg_6corner_f9f9f9);
                checkBox.setTextColor(buttonView.getResources().getColor(R.color.color_333333));
                ivEndView.setVisibility(View.GONE);
                mBlockStr.set(holder.getAdapterPosition(), "");
            }
        });
        // Appends empty slots up to this position, which the listener later overwrites by position.
        int position = holder.getAdapterPosition();
        // Padding must happen before setChecked, because a state change fires the listener, which
        // calls set on this position and would fail on a shorter list.
        while (mBlockStr.size() <= position) {
            mBlockStr.add("");
        }
        checkBox.setChecked(!TextUtils.isEmpty(mBlockStr.get(position)));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.dialog_block_bottom_check;
    }
}
