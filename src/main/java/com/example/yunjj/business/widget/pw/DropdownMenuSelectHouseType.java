/*
 * Builds a white dropdown panel whose single ViewPager page is a three-column grid of selectable
 * items taken from the MoreSelectBean, followed by a bar with reset and confirm buttons. Taps in
 * the grid go through a conflict rule that keeps the item at positionConflict exclusive from the
 * others. Confirm calls the listener, pushes a "has selection" flag to the host menu and then
 * dismisses it. Because confirm calls dismiss on the host menu, the host must hand over its menu
 * instance through setiDropDownMenusInstance before the panel is used.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.MoreItemAdapter;
import com.example.yunjj.business.adapter.viewPager.ViewPagerAdapter;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.WrapContentHeightViewPager;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

/**
 * @des: 户型
 */
public class DropdownMenuSelectHouseType extends LinearLayout implements DropDownMenuView.IDropDownMenu {
    private ISelectListener iSelectListener;

    private WrapContentHeightViewPager mViewPager;

    private MoreSelectBean mMoreSelectBeans;
    private MoreItemAdapter mAdapter;
    private ArrayList<MoreItemAdapter> adapters;
    /**
     * Fields cleared to empty text by resetEdit each time resetTopTextView runs.
     */
    private ArrayList<EditText> editTexts = new ArrayList<>();
    private ArrayList<EditText> sumEditTexts = new ArrayList<>();
    private RecyclerView recyclerView;
    private MoreItemAdapter unitAdapter;
    /**
     * Read in pairs by getUnitList as the low and high ends of a range.
     */
    private ArrayList<EditText> unitEditTexts = new ArrayList<>();

    public interface ISelectListener {
        void select();
    }

    /**
     * The comparison skips setCurrentItem when the pager already shows this page, which is the
     * case when onPageSelected calls back in here.
     */
    public void setItemCurrent(int position) {
        if (resetTopTextView())
            return;
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
    }


    /**
     * Returns true, with nothing reset, when there are no title views, and callers treat that as a
     * signal to stop. Otherwise it greys and unbolds every title, resets every grid adapter,
     * clears the edit fields and returns false.
     */
    public boolean resetTopTextView() {
        if (topTitleViews == null || topTitleViews.size() == 0) {
            return true;
        }
        for (TextView titleView : topTitleViews) {
            titleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
            titleView.setTypeface(Typeface.DEFAULT);
        }
        resetAdapter();
        resetEdit();
        return false;
    }


    /**
     * Title views that resetTopTextView greys out and setItemCurrent(TextView) highlights.
     */
    private ArrayList<TextView> topTitleViews;

    private void resetEdit() {
        for (EditText textView : editTexts) {
            textView.setText("");
        }
    }

    /**
     * Index of the last page reported by onPageSelected.
     */
    private int mPosition;

    /**
     * Does nothing when no adapters are registered; otherwise it clears the selection in each one.
     */
    public void resetAdapter() {
        if (adapters == null || adapters.size() == 0) {
            return;
        }
        for (MoreItemAdapter adapter1 : adapters) {
            adapter1.reset();
        }
    }

    /**
     * Highlights the given title only after every title has been reset, so at most one title is
     * shown bold in the theme colour.
     */
    public void setItemCurrent(TextView currentTextView) {
        if (resetTopTextView())
            return;
        currentTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
        currentTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public DropdownMenuSelectHouseType(Context context, ISelectListener listener, MoreSelectBean moreSelectBeans) {
        super(context);
        this.iSelectListener = listener;
        this.mMoreSelectBeans = moreSelectBeans;
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mViewPager = new WrapContentHeightViewPager(context);
        mViewPager.setOverScrollMode(OVER_SCROLL_NEVER);

        ArrayList<View> viewList = new ArrayList<>();
        adapters = new ArrayList<>();
    {
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new MoreItemAdapter(moreSelectBeans.getSelectBeans());
        recyclerView.setAdapter(mAdapter);
        // Registering the adapter here lets resetAdapter reach it.
        adapters.add(mAdapter);
        mAdapter.setOnSelectListener(position -> {
            if (!conflictEnable)
                return;
            // Calling notifyDataSetChanged while the RecyclerView is computing layout throws
            // IllegalStateException, so the tap is ignored in that state.
            if (recyclerView.isComputingLayout())
                return;
            // With positionConflict 0, tapping item 0 calls selectOnlyPosition(0). Tapping item 2
            // while item 0 is selected clears item 0 and calls selectOnlyPosition(2). Tapping item
            // 2 while item 0 is not selected changes nothing here.
            if (position == positionConflict) {
                mAdapter.selectOnlyPosition(positionConflict);
                mAdapter.notifyDataSetChanged();
            } else if (mAdapter.getData().get(positionConflict).isSelect()) {
                mAdapter.unSelectPosition(positionConflict);
                mAdapter.selectOnlyPosition(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(VERTICAL);
        layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 15);
        layoutParams.bottomMargin = DensityUtil.dp2px(getContext(), 15);
        recyclerView.setLayoutParams(layoutParams);
        linearLayout.addView(recyclerView);
        viewList.add(linearLayout);
        mViewPager.setAdapter(new ViewPagerAdapter(viewList));
        mViewPager.setMode(1);//默认填充

        // Each page change stores the index and re-runs the title highlighting through
        // setItemCurrent(int).
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                setItemCurrent(position);
            }
        });
        addView(mViewPager);
    }
    // The bar is 50dp high. Its -10dp top margin pulls the bar, and its top-shadow background, up
    // over the bottom of the pager.
    LinearLayout buttonBar = new LinearLayout(context);
    buttonBar.setBackgroundResource(R.drawable.shadow_top_9);

    buttonBar.setOrientation(HORIZONTAL);
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 50));
    params.topMargin = -DensityUtil.dp2px(getContext(), 10);
    buttonBar.setLayoutParams(params);
    // Both buttons share this zero-width, weight-1 params object, so they split the width equally
    // around the 1x30dp divider.
    LayoutParams buttonParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
    TextView textView1 = new TextView(context);
    textView1.setText("重置");
    textView1.setTextSize(17);
    textView1.setOnClickListener(v -> {
        if (!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        // Clears the grid selection only; the host title flag is refreshed on the next confirm.
        mAdapter.reset();
    });
    textView1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
    textView1.setGravity(Gravity.CENTER);
    textView1.setLayoutParams(buttonParams);

    View view = new View(getContext());
    LayoutParams dividerParams = new LayoutParams(DensityUtil.dp2px(getContext(), 1), DensityUtil.dp2px(getContext(), 30));
    dividerParams.gravity = Gravity.CENTER_VERTICAL;
    view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_f2f2f2, null));
    view.setLayoutParams(dividerParams);

    TextView textView2 = new TextView(context);
    textView2.setText("确认");
    textView2.setTextSize(17);
    textView2.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
    textView2.setGravity(Gravity.CENTER);
    textView2.setLayoutParams(buttonParams);
    textView2.setOnClickListener(v -> {
        if (!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        // The listener runs first so it can read the selection, then the title flag is refreshed,
        // then the menu closes.
        listener.select();
        titleShowHeight();
        iDropDownMenusInstance.dismiss();
    });
    buttonBar.addView(textView1);
    buttonBar.addView(view);
    buttonBar.addView(textView2);
    addView(buttonBar);
}

    /**
     * Tells the host menu whether any grid item is selected; the title text itself is passed as
     * null.
     */
    private void titleShowHeight() {
        boolean showHeight = false;
        if (getAdapter().getValueList().size() > 0) {
            showHeight = true;
        }
        iDropDownMenusInstance.setTitle(null,
                showHeight);

    }

    /**
     * Returns the unit adapter's values plus a "low-high" string when either of the first two unit
     * fields has text. For example, "2" and empty give an extra "2-".
     */
    public ArrayList<String> getUnitList() {
        ArrayList<String> list = unitAdapter.getValueList();

        ArrayList<String> valueList = new ArrayList<>(list);
        // Math.min clamps each index to the last field, so with a single field both reads use
        // index 0 and give e.g. "3-3".
        if (!TextUtils.isEmpty(TextViewUtils.getTextString(unitEditTexts.get(Math.min(0, unitEditTexts.size() - 1))))
                || !TextUtils.isEmpty(TextViewUtils.getTextString(unitEditTexts.get(Math.min(1, unitEditTexts.size() - 1))))) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(TextViewUtils.getTextString(unitEditTexts.get(Math.min(0, unitEditTexts.size() - 1))) + "-" + TextViewUtils.getTextString(unitEditTexts.get(Math.min(1, unitEditTexts.size() - 1))));
            valueList.addAll(strings);
        }

        Log.e("getSumList", "getSumList:::::::::" + valueList.toString());
        return valueList;
    }


    public  MoreItemAdapter getAdapter(){
        return mAdapter;
    }


    public static int animTime = 300;
    /**
     * Index of the exclusive item and the switch for the conflict rule, both read on every grid
     * tap.
     */
    public int positionConflict = 0;
    public boolean conflictEnable = true;


    private DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance;

    /**
     * Stores the host menu and immediately syncs its title flag with the current selection.
     */
    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.iDropDownMenusInstance = iDropDownMenusInstance;
          titleShowHeight();
    }

    @Override
    public boolean canShowContent() {
        return true;
    }

    @Override
    public View getContextView() {
        return this;
    }
}
