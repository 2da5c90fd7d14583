/*
 * Shows a row of single-choice tags and reports the chosen position to a listener. Selection lives
 * in selectedPosition, which convert uses to style each tag, while tagList keeps every bound
 * TextView so a click can clear the old highlight and mark the tapped tag without a rebind.
 */
package com.example.yunjj.business.adapter;

import android.view.View;
import android.widget.TextView;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class HousesAdjacencyAdapter extends BaseAdapter<String> {

    private List<TextView> tagList = new ArrayList<>();
    private OnSelectTagListener onSelectTagListener;
    private int selectedPosition = 0;

    public HousesAdjacencyAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_tag);
        if (BaseCloudRoomApp.isCustomer()) {
            textView.setBackgroundResource(R.drawable.bg_from_f2f2f2_to_ffc619_selector);
        }

        // Compares the inherited position field with selectedPosition to restore the highlight
        // after recycling: white text when selected, black otherwise.
        if (position == selectedPosition) {
            textView.setSelected(true);
            textView.setTextColor(0xFFFFFFFF);
        } else {
            textView.setSelected(false);
            textView.setTextColor(0xFF000000);
        }
        tagList.add(textView);
        textView.setText(item);
        // The layout position is boxed into the tag, and the click handler unboxes it as the new
        // selectedPosition.
        textView.setTag(helper.getLayoutPosition());
        textView.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (v.getTag() == null) return;
            int position = (int) v.getTag();
            // Clearing every tag first leaves only the tapped one highlighted, since the
            // previously selected tag may be any view in tagList.
            resetState();
            selectedPosition = position;
            v.setSelected(true);
            ((TextView) v).setTextColor(0xFFFFFFFF);
            if (onSelectTagListener != null) {
                onSelectTagListener.onSelect(position);
            }
        }
    };

    private void resetState() {
        for (TextView textView : tagList) {
            textView.setSelected(false);
            textView.setTextColor(0xFF000000);
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.houses_adjacency_tag_item;
    }


    public interface OnSelectTagListener {

        void onSelect(int position);
    }

    public void setOnSelectTagListener(OnSelectTagListener onSelectTagListener) {
        this.onSelectTagListener = onSelectTagListener;
    }
}
