/*
 * Builds a dropdown panel with two parts: a single-page pager that holds a three-column grid of
 * options taken from the MoreSelectBean, and a bottom bar with reset and confirm buttons. Reset
 * clears only the grid adapter's selection. Confirm notifies the ISelectListener, asks the menu
 * host to dismiss, and then sets the host title's highlight from whether the grid adapter has any
 * selected values. The host arrives through setiDropDownMenusInstance, which must be called before
 * confirm is tapped. Helper methods restore title styling, reset the adapters and clear the
 * registered edit texts.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class DropdownMenuSelectPropertyType extends LinearLayout implements DropDownMenuView.IDropDownMenu {

    public static int animTime = 300;

    private ArrayList<EditText> editTexts = new ArrayList<>();

    private ArrayList<EditText> sumEditTexts = new ArrayList<>();
    private ArrayList<EditText> unitEditTexts = new ArrayList<>();
    private DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance;

    private MoreSelectBean mMoreSelectBeans;

    private RecyclerView recyclerView;

    private ISelectListener iSelectListener;

    private WrapContentHeightViewPager mViewPager;
    private ArrayList<MoreItemAdapter> adapters;

    private MoreItemAdapter mAdapter;
    private MoreItemAdapter unitAdapter;
    private ArrayList<TextView> topTitleViews;
    private int mPosition;

    /**
     * Resets every title, adapter and edit text first, and leaves the page unchanged when there
     * are no title views. The position check skips setCurrentItem when that page is already shown,
     * which is also the call made from the page-change listener.
     */
    public void setItemCurrent(int position) {
        if (resetTopTextView()) {
            return;
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
    }

    /**
     * A return of true means there were no title views, and callers stop there. Otherwise the
     * method greys every title with a plain typeface, resets all adapters, clears the edit texts
     * and returns false.
     */
    public boolean resetTopTextView() {
        if (topTitleViews == null || topTitleViews.size() == 0) {
            return true;
        }
        for (TextView textView : topTitleViews) {
            textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
            textView.setTypeface(Typeface.DEFAULT);
        }
        resetAdapter();
        resetEdit();
        return false;
    }

    /**
     * Clears only the editTexts list; sumEditTexts and unitEditTexts keep their text.
     */
    private void resetEdit() {
        for (EditText textView : editTexts) {
            textView.setText("");
        }
    }

    /**
     * Resets each adapter in adapters; the constructor adds only the grid adapter.
     */
    public void resetAdapter() {
        if (adapters == null || adapters.size() == 0) {
            return;
        }
        for (MoreItemAdapter adapter : adapters) {
            adapter.reset();
        }
    }


    /**
     * Restores every title to grey and plain, then marks the given view with the theme color and
     * bold, unless there are no title views.
     */
    public void setItemCurrent(TextView textView) {
        if (resetTopTextView()) {
            return;
        }
        textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }


    /**
     * moreSelectBeans must be non-null, because its select beans are read to build the grid
     * adapter.
     */
    public DropdownMenuSelectPropertyType(Context context, ISelectListener iSelectListener, MoreSelectBean moreSelectBeans) {
        super(context);

        this.iSelectListener = iSelectListener;
        this.mMoreSelectBeans = moreSelectBeans;

        setBackgroundColor(Color.WHITE);
        setOrientation(LinearLayout.VERTICAL);
        LayoutParams layoutParams;
        {
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        setLayoutParams(layoutParams);

        mViewPager = new WrapContentHeightViewPager(getContext());
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ArrayList<View> views = new ArrayList<>();
        adapters = new ArrayList<>();

        final RecyclerView view = new RecyclerView(getContext());
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Options are laid out three per row.
        view.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new MoreItemAdapter(moreSelectBeans.getSelectBeans());
        view.setAdapter(mAdapter);
        adapters.add(mAdapter);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Left and bottom margins are 15dp, converted to pixels for the current screen density.
        layoutParams1.leftMargin = DensityUtil.dp2px(getContext(), 15);
        layoutParams1.bottomMargin = DensityUtil.dp2px(getContext(), 15);
        view.setLayoutParams(layoutParams1);
        linearLayout.addView(view);



        views.add(linearLayout);

        // The pager gets exactly one page, the container that holds the grid.
        mViewPager.setAdapter(new ViewPagerAdapter(views));
        mViewPager.setMode(1);
        // Records the selected page and runs setItemCurrent for it, which first resets titles,
        // adapters and edit texts.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                setItemCurrent(mPosition);

            }
        });
        addView(mViewPager);


        // The bar is 50dp tall, and its -10dp top margin pulls it up so it overlaps the bottom
        // 10dp of the pager.
        LinearLayout lineralayout = new LinearLayout(context);
        lineralayout.setBackgroundResource(R.drawable.shadow_top_9);
        lineralayout.setOrientation(LinearLayout.HORIZONTAL);
        {
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 50));
            layoutParams.topMargin = -DensityUtil.dp2px(getContext(), 10);
        }
        lineralayout.setLayoutParams(layoutParams);


        LinearLayout.LayoutParams layoutParams2;
        {
            // Both buttons share this weight-1, zero-width setting, so they split the width left
            // over after the 1dp divider evenly.
            layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }

        TextView tvReset = new TextView(context);
        tvReset.setText("重置");
        tvReset.setTextSize(17);
        tvReset.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
        tvReset.setGravity(Gravity.CENTER);
        tvReset.setLayoutParams(layoutParams2);
        tvReset.setOnClickListener(v -> {
            // The click is ignored when the debounce helper returns false, which drops rapid
            // repeat taps.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Only the grid selection is cleared; the listener is not called and the panel stays
            // open.
            mAdapter.reset();


        });

        View line = new View(getContext());
        LinearLayout.LayoutParams layoutParams3;
        {
            layoutParams3 = new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 1), DensityUtil.dp2px(getContext(), 30));
            layoutParams3.gravity = Gravity.CENTER_VERTICAL;
        }
        line.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_f2f2f2, null));
        line.setLayoutParams(layoutParams3);


        TextView tvSure = new TextView(context);
        tvSure.setText("确认");
        tvSure.setTextSize(17);
        tvSure.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
        tvSure.setGravity(Gravity.CENTER);
        tvSure.setLayoutParams(layoutParams2);
        tvSure.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // The listener runs first, while the selection is still in place, then the panel is
            // dismissed and the title highlight is updated; iDropDownMenusInstance must already be
            // set.
            iSelectListener.select();
            iDropDownMenusInstance.dismiss();
            titleShowHeight();
        });

        lineralayout.addView(tvReset);
        lineralayout.addView(line);
        lineralayout.addView(tvSure);
        addView(lineralayout);

    }

    /**
     * Passes null as the title text and sets the highlight to true only when the grid adapter's
     * value list is non-empty.
     */
    private void titleShowHeight() {
        boolean isHighLight = false;
        ArrayList<String> strings = getAdapter().getValueList();
        if (strings.size()>0) {
            isHighLight = true;
        }
        iDropDownMenusInstance.setTitle(null, isHighLight);


    }

    public interface ISelectListener {
        void select();
    }

    /**
     * Copies the unit adapter's values. When either of the first two unit edit texts has text, it
     * appends one "first-second" entry, for example "50" and "100" giving "50-100".
     */
    public ArrayList<String> getUnitList() {
        ArrayList<String> valueList = unitAdapter.getValueList();
        ArrayList<String> strings = new ArrayList<>(valueList);
        if (!TextUtils.isEmpty(TextViewUtils.getTextString(unitEditTexts.get(Math.min(0, unitEditTexts.size() - 1)))) || !TextUtils.isEmpty(TextViewUtils.getTextString(unitEditTexts.get(Math.min(1, unitEditTexts.size() - 1))))) {
            ArrayList<String> s = new ArrayList<>();
            String textOne = TextViewUtils.getTextString(unitEditTexts.get(Math.min(0, unitEditTexts.size() - 1)));
            String textTwo = TextViewUtils.getTextString(unitEditTexts.get(Math.min(1, unitEditTexts.size() - 1)));
            s.add(textOne + "-" + textTwo);
            strings.addAll(s);
        }
        Log.e("getSumList", "getSumList:::::::::" + strings.toString());
        return strings;
    }


    /**
     * Returns the grid adapter whose values decide the title highlight.
     */
    public MoreItemAdapter getAdapter() {
        return mAdapter;
    }


    /**
     * Always allows the panel to open.
     */
    @Override
    public boolean canShowContent() {
        return true;
    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.iDropDownMenusInstance = iDropDownMenusInstance;
    }

    /**
     * The layout itself is the content the dropdown shows.
     */
    @Override
    public View getContextView() {
        return this;
    }
}
