/*
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView library by Bigkoo /
 * contrarywind), which no registry here serves. Own implementation written from the app's callers:
 * up to six wheels (year, month, day, hour, minute, second, as switched on by the type flags) kept
 * inside the start/end range; the day wheel follows the month's length. Every stop of a wheel reports
 * the shown time to the change listener; returnData (or the confirm button) reports it to the
 * select listener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MIN = 4, SECOND = 5;

    private final WheelView[] wheels = new WheelView[6];
    /** The first value of each wheel (e.g. the first year, or 1 for a month range starting at January). */
    private final int[] firstValue = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = copyOrDefault(pickerOptions.startDate, 1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = copyOrDefault(pickerOptions.endDate, 2100, Calendar.DECEMBER, 31, 23, 59, 59);
        if (start.after(end)) {
            throw new IllegalArgumentException("TimePickerView: the start date is after the end date");
        }
        View content = initViews();
        String[] labels = {pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds};
        for (int i = 0; i < 6; i++) {
            wheels[i] = obtainWheel(content, WHEEL_IDS[i], "timepicker");
            styleWheel(wheels[i], false);
            wheels[i].setLabel(labels[i]);
            wheels[i].isCenterLabel(pickerOptions.isCenterLabel);
            boolean shown = pickerOptions.type == null || pickerOptions.type.length <= i || pickerOptions.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            final int column = i;
            wheels[i].setOnItemSelectedListener(index -> onWheelStopped(column));
        }
        Calendar initial = pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance();
        setTime(initial);
    }

    private static Calendar copyOrDefault(Calendar c, int y, int m, int d, int h, int min, int s) {
        if (c != null) {
            return (Calendar) c.clone();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, m, d, h, min, s);
        return calendar;
    }

    /** Moves the wheels to the given time (kept inside the range). */
    public void setDate(Calendar date) {
        setTime(date != null ? (Calendar) date.clone() : Calendar.getInstance());
    }

    private void setTime(Calendar c) {
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        for (int column = 0; column < 6; column++) {
            refillColumn(column, values);
        }
    }

    /** Refills the column and moves it as near to values[column] as its range allows; values[column] becomes the shown value. */
    private void refillColumn(int column, int[] values) {
        fillColumn(column, values);
        int index = values[column] - firstValue[column];
        wheels[column].setCurrentItem(Math.max(0, Math.min(index, wheels[column].getItemsCount() - 1)));
        values[column] = currentValue(column);
    }

    /** Fills one column's range from the values of the columns before it. */
    private void fillColumn(int column, int[] values) {
        int min;
        int max;
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < column; i++) {
            atStart &= values[i] == field(start, i);
            atEnd &= values[i] == field(end, i);
        }
        switch (column) {
            case YEAR:
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
                break;
            case MONTH:
                min = 1;
                max = 12;
                break;
            case DAY: {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[YEAR], values[MONTH] - 1, 1);
                min = 1;
                max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            }
            case HOUR:
                min = 0;
                max = 23;
                break;
            default:
                min = 0;
                max = 59;
                break;
        }
        if (column != YEAR) {
            if (atStart) {
                min = Math.max(min, field(start, column));
            }
            if (atEnd) {
                max = Math.min(max, field(end, column));
            }
        }
        if (max < min) {
            max = min;
        }
        List<String> texts = new ArrayList<>();
        for (int v = min; v <= max; v++) {
            texts.add(column == YEAR ? String.valueOf(v) : (v < 10 ? "0" + v : String.valueOf(v)));
        }
        firstValue[column] = min;
        wheels[column].setItems(texts);
    }

    private static int field(Calendar c, int column) {
        switch (column) {
            case YEAR: return c.get(Calendar.YEAR);
            case MONTH: return c.get(Calendar.MONTH) + 1;
            case DAY: return c.get(Calendar.DAY_OF_MONTH);
            case HOUR: return c.get(Calendar.HOUR_OF_DAY);
            case MIN: return c.get(Calendar.MINUTE);
            default: return c.get(Calendar.SECOND);
        }
    }

    private int currentValue(int column) {
        return firstValue[column] + wheels[column].getCurrentItem();
    }

    /** A wheel stopped: refill the columns after it, keeping their values where possible. */
    private void onWheelStopped(int column) {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = currentValue(i);
        }
        for (int i = column + 1; i < 6; i++) {
            refillColumn(i, values);
        }
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(currentValue(YEAR), currentValue(MONTH) - 1, currentValue(DAY),
                currentValue(HOUR), currentValue(MIN), currentValue(SECOND));
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
