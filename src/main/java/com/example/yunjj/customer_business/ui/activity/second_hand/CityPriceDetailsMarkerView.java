/*
 * Builds a chart marker for one highlighted point, placed centred above that point. The text is
 * the entry's attached data, then on a new line an area name and the point's Y value shortened to
 * 万 or K units. The area name comes from setAreaName and falls back to a fixed default when it is
 * empty.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.yunjj.customer_business.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.solvitor.commonlib.util.NumberUtil;

public class CityPriceDetailsMarkerView extends MarkerView {

    private final TextView tvContent;

    private String areaName;

    public CityPriceDetailsMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        String mStrContent = entry.getData().toString() + "\n";
        // An empty or null areaName is replaced by the default for good, so later refreshes keep
        // the default until setAreaName is called again.
        if (TextUtils.isEmpty(areaName)) {
            areaName = "中山";
        }
        mStrContent += (areaName + ":" + getFormattedValue(entry.getY()));
        tvContent.setText(mStrContent);
        super.refreshContent(entry, highlight);
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    private String getFormattedValue(float value) {
        // The comparisons are strict. 25000 gives the formatted 2.5 plus 万, 10000 falls to the K
        // branch as 10, and 1000 is formatted as it is.
        if (value > 10000) {
            return NumberUtil.formatFloatToString(value / 10000) + "万";
        }
        if (value > 1000) {
            return NumberUtil.formatFloatToString(value / 1000) + "K";
        }
        return NumberUtil.formatFloatToString(value);
    }

    @Override
    public MPPointF getOffset() {
        // A negative half width and a negative full height put the marker's bottom centre on the
        // touched point.
        return new MPPointF(-(getWidth() / 2.0f), -getHeight());
    }
}
