/*
 * Shows project names as a single-choice list. Each row's title carries its adapter position as a
 * tag. A tap stores that position in selectIndex, reports it to the optional listener, and then
 * rebinds every row so that only the row at selectIndex is drawn in the theme color.
 */
package com.example.yunjj.business.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.calmeto.http.model.ProjectListBean;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class SelectHousesAdapter extends BaseAdapter<ProjectListBean> {
    /**
     * Position of the chosen row; -1 matches no adapter position, so no row is highlighted until
     * the first tap.
     */
    public int selectIndex = -1;
    private int selectColor = Color.parseColor("#FFF2F2F2");
    private SelectProjectListener selectProjectListener;


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap that DebouncedHelper rejects as a repeat changes neither the selection nor the
            // listener.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            Integer index = (Integer) v.getTag(R.id.tag_index);
            selectIndex = index;
            if (selectProjectListener != null) {
                selectProjectListener.selectProjectIndex(selectIndex);
            }
            // A full refresh is needed because the row that lost the selection must also be
            // redrawn in the default color, not just the newly tapped one.
            notifyDataSetChanged();
        }
    };

    public SelectHousesAdapter(List<ProjectListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, ProjectListBean item) {
        TextView name = helper.getView(R.id.text_title);
        helper.setText(R.id.text_title, item.getProjectName());
        name.setTag(R.id.tag_index, helper.getAdapterPosition());
        name.setOnClickListener(clickListener);
        if (selectIndex == helper.getAdapterPosition()) {
            name.setTextColor(name.getContext().getColor(R.color.theme_color));
        } else {
            name.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_city2;
    }

    public interface SelectProjectListener {
        void selectProjectIndex(int index);
    }

    public void setSelectProjectListener(SelectProjectListener selectProjectListener) {
        this.selectProjectListener = selectProjectListener;
    }
}
