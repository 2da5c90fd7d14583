/*
 * Year and month picker shown as a dropdown menu panel. getContextView inflates the layout and
 * fills two wheel views with years from 2015 to the current year and months 1 to 12, preselecting
 * the current year and month. Confirm turns the wheel positions back into numbers through parallel
 * lists. Reset leaves both values at -1. After either button, the listener gets the pair, the menu
 * is dismissed, and its title is set or cleared.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.view.View;

import com.example.yunjj.business.R;
import com.example.yunjj.business.view.loopView.LoopView;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DropdownMenuSelectDate implements DropDownMenuView.IDropDownMenu, View.OnClickListener {

    private final Context mContext;

    private DropDownMenuView.IDropDownMenusInstance dropDownMenusInstance;

    private OnSelectDateListener onSelectDateListener;

    private LoopView loopViewYear, loopViewMonth;

    /**
     * Parallel to the wheel items: a wheel position indexes these lists to recover the numeric
     * year or month.
     */
    private final List<Integer> yearList = new ArrayList<>();
    private final List<Integer> monthList = new ArrayList<>();

    public DropdownMenuSelectDate(Context context, OnSelectDateListener onSelectDateListener) {
        mContext = context;
        this.onSelectDateListener = onSelectDateListener;
    }

    private View getView() {
        View view = View.inflate(mContext, R.layout.dropdown_menu_select_date, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        loopViewYear = view.findViewById(R.id.loop_view_year);
        loopViewMonth = view.findViewById(R.id.loop_view_month);
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the range 1 to 12 used by monthList.
        int curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // Inclusive range, so the current year is always the last item.
        for (int i = 2015; i <= curYear; i++) {
            yearList.add(i);
        }
        for (int i = 1; i <= 12; i++) {
            monthList.add(i);
        }
        List<String> yearListStr = new ArrayList<>();
        int selectYearPosition = 0;
        for (int i = 0; i < yearList.size(); i++) {
            int year = yearList.get(i);
            if (year == curYear) {
                // If no year matches, the wheel preselects position 0.
                selectYearPosition = i;
            }
            yearListStr.add(year + "年");
        }
        List<String> monthListStr = new ArrayList<>();
        int selectMonthPosition = 0;
        for (int i = 0; i < monthList.size(); i++) {
            int month = monthList.get(i);
            if (month == curMonth) {
                selectMonthPosition = i;
            }
            monthListStr.add(month + "月");
        }
        loopViewYear.setItems(yearListStr);
        loopViewMonth.setItems(monthListStr);
        // Set after setItems so the positions refer to the loaded items.
        loopViewYear.setCurrentPosition(selectYearPosition);
        loopViewMonth.setCurrentPosition(selectMonthPosition);

        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.dropDownMenusInstance = iDropDownMenusInstance;
    }

    @Override
    public View getContextView() {
        return getView();
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // -1 marks "not selected"; reset keeps these values and reports them as is.
        int year = -1;
        int month = -1;
        if (v.getId() == R.id.tv_confirm) {
            int yearSelectPosition = loopViewYear.getSelectedItem();
            int monthSelectPosition = loopViewMonth.getSelectedItem();
            // A position outside the list leaves the value at -1, so the title is cleared.
            if (yearSelectPosition >= 0 && yearSelectPosition < yearList.size()) {
                year = yearList.get(yearSelectPosition);
            }
            if (monthSelectPosition >= 0 && monthSelectPosition < monthList.size()) {
                month = monthList.get(monthSelectPosition);
            }
        } else if (v.getId() == R.id.tv_reset) {
        }
        if (onSelectDateListener != null) {
            onSelectDateListener.onSelectDateListener(year, month);
        }
        if (dropDownMenusInstance != null) {
            dropDownMenusInstance.dismiss();
            // The title is shown only when both values are non-negative, formatted as the year
            // plus 年 and the month plus 月.
            boolean selected = year >= 0 && month >= 0;
            String title = selected
                    ? year + "年" + month + "月"
                    : null;
            dropDownMenusInstance.setTitle(title, selected);
        }
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        this.onSelectDateListener = onSelectDateListener;
    }

    public interface OnSelectDateListener {
        /**
         * @param year  年份 负数为没有选定
         * @param month 月份 负数为没有选定
         */
        void onSelectDateListener(int year, int month);
    }
}
