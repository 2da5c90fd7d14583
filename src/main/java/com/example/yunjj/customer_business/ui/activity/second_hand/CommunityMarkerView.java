/*
 * Builds a chart marker that shows the highlighted point's month and a list of rows. Each line
 * data set with a Holder-tagged point at the same X adds one row: a coloured dot, the item's name
 * and its value in 万. Entries are expected to carry a Holder as their data; its month fills the
 * header, and its name and colour style the row. The chart must hold LineData, because the marker
 * casts the chart data to read every data set.
 */
package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.yunjj.customer_business.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.List;

public class CommunityMarkerView extends MarkerView {

    // 指示符尺寸
    private static final int INDICATOR_SIZE = DensityUtil.dp2px(4f);

    private final TextView tvMonth;
    private final TextView tvContent;

    public CommunityMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvMonth = findViewById(R.id.tvMonth);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        @Nullable Object data = entry.getData();
        // If the highlighted entry carries no Holder, tvMonth keeps whatever text it showed
        // before.
        if (data instanceof Holder) {
            Holder holder = (Holder) data;
            tvMonth.setText(holder.month);
        }

        float xValue = entry.getX();
        // 取所有数据集
        LineData lineData = (LineData) getChartView().getData();
        List<ILineDataSet> dataSetList = lineData.getDataSets();

        SpanUtils builder = SpanUtils.with(tvContent);
        boolean hasRow = false;

        for (int i = 0; i < dataSetList.size(); i++) {
            // Only points at exactly the highlighted X are found. A data set with no point there,
            // or whose first point has no Holder, adds no row.
            List<Entry> entryList = dataSetList.get(i).getEntriesForXValue(xValue);
            if (!entryList.isEmpty() && entryList.get(0).getData() instanceof Holder) {
                // A line break is added only between rows, before every row except the first.
                if (hasRow) {
                    builder.appendLine();
                }
                // 只取第一个点
                configSpanUtilsWithEntry(builder, entryList.get(0));
                hasRow = true;
            }
        }

        // The rows above are only collected into the builder; create() builds the text for
        // tvContent, which with() bound the builder to.
        builder.create();

        // Comes after the text is set because MarkerView's own refreshContent measures and lays
        // out the view, and the resulting size drives getOffset.
        super.refreshContent(entry, highlight);
    }

    private void configSpanUtilsWithEntry(@Nullable SpanUtils builder, @Nullable Entry entry) {
        if (builder == null || entry == null) {
            return;
        }
        Object data = entry.getData();
        if (!(data instanceof Holder)) {
            return;
        }

        Holder holder = (Holder) data;
        // item的名字
        String itemName = holder.itemName;
        // item的值
        float value = entry.getY();

        // Every value is divided by 10000, whatever its size: 123456 becomes the formatted 12.3456
        // followed by 万.
        String str = String.format("%s:%s万", itemName,
                NumberUtil.formatFloatToString(value / 10000));

        // 指示器
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(holder.indicatorColor);
        // An oval with equal width and height is drawn as a circle INDICATOR_SIZE across.
        drawable.setSize(INDICATOR_SIZE, INDICATOR_SIZE);

        builder.appendImage(drawable, ImageSpan.ALIGN_CENTER)
                .appendSpace(DensityUtil.dp2px(3f))
                .append(str);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    /**
     * Callers attach this payload to each entry. The marker reads its fields directly and passes
     * indicatorColor to setColor as a colour int.
     */
    public static final class Holder {

        final String month;
        final String itemName;
        final int indicatorColor;

        public Holder(String month, String itemName, int indicatorColor) {
            this.month = month;
            this.itemName = itemName;
            this.indicatorColor = indicatorColor;
        }
    }
}
