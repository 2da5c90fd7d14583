/*
 * Pull-up footer for the SmartRefreshLayout component. It inflates a layout from the common
 * library and shows that layout's text in white. On each move it recenters the text in the
 * revealed area and switches between the pull prompt and the release prompt.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.solvitor.commonlib.R;

public class SinaFooterView extends SimpleComponent implements RefreshFooter {

    private static final String pullDownStr = "上拉查看更多";
    private static final String releaseRefreshStr = "释放查看更多";

    private TextView refreshTextView;

    public SinaFooterView(Context context) {
        this(context, null);
    }

    public SinaFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected SinaFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        View inflate = View.inflate(getContext(), R.layout.view_sinaheader, this);
        refreshTextView = inflate.findViewById(R.id.tv);
        refreshTextView.setTextColor(0xffffffff);

    }

    /**
     * The text height h is read on each move. Once offset exceeds h, the text is placed at (offset
     * - h) / 2, and once offset exceeds 2h the release prompt shows. With h 40 and offset 100, y
     * becomes 30 and the release prompt is used.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);

        int height1 = refreshTextView.getHeight();
        if (offset > height1) {
            refreshTextView.setY((offset - height1) / 2f);
        }

        refreshTextView.setText(offset > height1 * 2 ? releaseRefreshStr : pullDownStr);
    }
}
