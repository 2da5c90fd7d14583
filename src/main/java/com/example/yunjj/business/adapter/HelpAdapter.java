/*
 * Shows a help page as a flat list mixing section titles and question-and-answer rows, using each
 * item's type as the view type to choose both layout and binding. Titles are drawn bold, with a
 * divider whose visibility depends on where the title sits among titles.
 */
package com.example.yunjj.business.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.HelpData;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;

import java.util.List;

public class HelpAdapter extends BaseAdapter<HelpData> {
    private boolean isFirst = false;

    public HelpAdapter(List<HelpData> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    // 类型 1：标题，2：问答
    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 1) {
            return R.layout.activity_help_item_title;
        } else if (viewType == 2) {
            return R.layout.activity_help_item;
        }
        // Types other than 1 and 2 fall back to the base adapter's layout, and convert binds
        // nothing for them.
        return super.getLayoutRes(viewType);
    }

    @Override
    protected void convert(BaseHolder helper, HelpData item) {
        int type = item.getType();
        if (type == 1) {
            View divider = helper.getView(R.id.divider);
            // Only the first title in the list hides its divider; other titles show it.
            if (isFirstTitle(item)) {
                divider.setVisibility(View.GONE);
                isFirst = true;
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tv_title.setText(item.getTitle());

        } else if (type == 2) {
            TextView tv_question = helper.getView(R.id.tv_question);
            TextView tv_answer = helper.getView(R.id.tv_answer);

            tv_question.setText(item.getQuestion());
            tv_answer.setText(item.getAnswer());
        }
    }

    /**
     * Scans from the start and stops at the first title, comparing by reference; with titles A and
     * B, A returns true and B false, and a list with no titles returns false.
     */
    private boolean isFirstTitle(HelpData item) {
        for (HelpData d : data) {
            if (d.getType() == 1) {
                return d == item;
            }
        }
        return false;
    }
}
