/*
 * Builds a horizontal strip of text tabs and styles the selected tab differently from the rest:
 * color, bold face, text size and an optional background. Each data setter clears the strip,
 * inflates one TextView per title tagged with its index, then selects a tab without notifying the
 * listener. A tab tap or `setCurrentItem` selects through `selectChild` with tracking on, which
 * calls `OnItemClick`. The style and size setters only change fields, so they show on the next
 * selection.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.HouseList;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class ProjectHouseTopTags extends FrameLayout {

    private LinearLayout mLinearLayout;
    private OnItemClick mOnItemClick;

    /**
     * -1 means no background is drawn; `setStyleBlue` sets it to 1 and supplies the two drawables.
     */
    private int styleDrawable = -1;
    private int selectDraw = -1;
    private int unSelectDraw = -1;
    /**
     * The last position passed to `selectChild`; it is set only when the strip has at least one
     * child.
     */
    public int selectPosition = 0;

    /**
     * Passed to `TextView.setTextSize(float)`, which reads them as sp.
     */
    private int selectTextSize = 19;
    private int noSelectTextSize = 16;

    /**
     * Color resource ids, which `selectChild` resolves when it applies them.
     */
    private int selectTextColor = R.color.color_333333;
    private int noSelectTextColor = R.color.color_666666;

    public ProjectHouseTopTags(Context context) {
        super(context);
        initView(context);
    }

    public ProjectHouseTopTags(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ProjectHouseTopTags(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_project_house_top_tags, this);
        mLinearLayout = findViewById(R.id.rg_house_type);
    }
    
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_project_house_top_tags, this);
        mLinearLayout = findViewById(R.id.rg_house_type);
    }

    public void setHouseData(ArrayList<HouseList> mArrayList) {

        if (mLinearLayout == null) return;
        // A null or empty list leaves the existing tabs unchanged.
        if (mArrayList == null || mArrayList.isEmpty()) return;

        mLinearLayout.removeAllViews();

        for (int i = 0; i < mArrayList.size(); i++) {
            insertTopTagView(mLinearLayout, i, mArrayList.get(i).getTitle());
        }

        // Selects the first tab without calling `OnItemClick`.
        selectChild(0, false);
    }

    /**
     * 添加标题数据
     *
     * @param mArrayString 标题列表
     * @param selected     默认选中的下标
     */
    public void setStringData(ArrayList<String> mArrayString, int selected) {
        if (mLinearLayout == null || mArrayString == null || mArrayString.size() == 0) return;

        mLinearLayout.removeAllViews();

        for (int i = 0; i < mArrayString.size(); i++) {
            insertTopTagView(mLinearLayout, i, mArrayString.get(i));
        }

        selectChild(selected, false);
    }

    public void setStringData(String[] mStrings, int selectPosition) {
        if (mLinearLayout == null || mStrings == null || mStrings.length == 0) return;

        mLinearLayout.removeAllViews();

        for (int i = 0; i < mStrings.length; i++) {
            // Empty titles are skipped, and the tag is taken from the current child count so tags
            // stay contiguous. Example: {"A", "", "B"} gives A tag 0 and B tag 1, so
            // `selectPosition` refers to that packed index.
            if(TextUtils.isEmpty(mStrings[i])) continue;
            insertTopTagView(mLinearLayout, mLinearLayout.getChildCount(), mStrings[i]);
        }

        selectChild(selectPosition, false);
    }

    public void setStringData(String[] mStrings) {
        setStringData(mStrings, 0);
    }

    public void setSelectTextSize(int selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public void setNoSelectTextSize(int noSelectTextSize) {
        this.noSelectTextSize = noSelectTextSize;
    }

    public void setTextSize(int selectTextSize, int noSelectTextSize) {
        this.selectTextSize = selectTextSize;
        this.noSelectTextSize = noSelectTextSize;
    }

    /**
     * Only stores the values; the colors and backgrounds of existing tabs change at the next
     * `selectChild`.
     */
    public void setStyleBlue() {
        styleDrawable = 1;
        selectDraw = R.drawable.project_house_type_select;
        unSelectDraw = R.drawable.project_house_type_no_select;
        selectTextColor = R.color.customer_sub_theme_color3;
    }

    /**
     * If the position matches no child, every tab is shown unselected, yet the listener is still
     * called when `isTrack` is set.
     */
    private void selectChild(int position, boolean isTrack) {

        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            TextView textView = (TextView) mLinearLayout.getChildAt(i);
            boolean selected = i == position;
            selectPosition = position;
            textView.setSelected(selected);

            if (styleDrawable != -1) {
                // Backgrounds are replaced only in the blue style; otherwise the background from
                // the tab layout is left alone.
                textView.setBackground(ResourcesCompat.getDrawable(getResources(), selected ? selectDraw : unSelectDraw, null));
            }

            textView.setTextColor(getResources().getColor(selected ? selectTextColor : noSelectTextColor));
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            textView.setTextSize(selected ? selectTextSize : noSelectTextSize);
        }

        if (isTrack && mOnItemClick != null) {
            mOnItemClick.onClick(position);
        }
    }

    private void insertTopTagView(LinearLayout linearLayout, int position, String title) {
        // Inflating with a null root generates no layout params, so `getLayoutParams()` returns
        // null here and the wrap-content fallback below is used.
        TextView view = (TextView) LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.view_project_house_top_tag, null);
        view.setText(title);

        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) view.getLayoutParams());

        if (params == null) {
            params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        // The click handler reads this tag back as the index to select.
        view.setTag(position);

        view.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            selectChild((int) v.getTag(), true);
        });

        linearLayout.addView(view, params);
    }

    public void addOnItemClick(OnItemClick listener) {
        mOnItemClick = listener;
    }

    /**
     * Unlike the data setters, this notifies `OnItemClick`.
     */
    public void setCurrentItem(int position) {
        selectChild(position, true);
    }

    public interface OnItemClick {
        void onClick(int position);
    }

}
