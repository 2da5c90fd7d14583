/*
 * Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView library by Bigkoo /
 * contrarywind), which no registry here serves. Own implementation written from the app's callers:
 * up to three linked wheels; the second shows the children of the first's pick and the third those of
 * the second's. Items are shown by their toString(). returnData (or the confirm button) reports the
 * three positions.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        View content = initViews();
        wheel1 = obtainWheel(content, "options1", "optionspicker");
        wheel2 = obtainWheel(content, "options2", "optionspicker");
        wheel3 = obtainWheel(content, "options3", "optionspicker");
        styleWheel(wheel1, pickerOptions.cyclic1);
        styleWheel(wheel2, pickerOptions.cyclic2);
        styleWheel(wheel3, pickerOptions.cyclic3);
        wheel1.setOnItemSelectedListener(index -> {
            refillSecond(pickerOptions.isRestoreItem ? 0 : wheel2.getCurrentItem());
            refillThird(pickerOptions.isRestoreItem ? 0 : wheel3.getCurrentItem());
        });
        wheel2.setOnItemSelectedListener(index -> refillThird(pickerOptions.isRestoreItem ? 0 : wheel3.getCurrentItem()));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
        wheel1.setItems(texts(items1));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        refillSecond(0);
        refillThird(0);
    }

    /** Moves the wheels to the given positions; values out of range fall back to the first row. */
    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(inRange(option1, wheel1.getItemsCount()));
        refillSecond(option2);
        refillThird(option3);
    }

    private static int inRange(int index, int count) {
        return index >= 0 && index < count ? index : 0;
    }

    private void refillSecond(int wanted) {
        List<T> list = childAt(items2, wheel1.getCurrentItem());
        wheel2.setItems(texts(list));
        wheel2.setCurrentItem(inRange(wanted, wheel2.getItemsCount()));
    }

    private void refillThird(int wanted) {
        List<List<T>> second = childAt(items3, wheel1.getCurrentItem());
        List<T> list = childAt(second, wheel2.getCurrentItem());
        wheel3.setItems(texts(list));
        wheel3.setCurrentItem(inRange(wanted, wheel3.getItemsCount()));
    }

    private static <E> E childAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static List<String> texts(List<?> list) {
        List<String> texts = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                // Items become text only through toString() here, whereas the library's WheelView
                // shows getPickerViewText() for items that implement IPickerViewData.
                texts.add(o == null ? "" : o.toString());
            }
        }
        return texts;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int o1 = wheel1.getItemsCount() > 0 ? wheel1.getCurrentItem() : -1;
            int o2 = wheel2.getItemsCount() > 0 ? wheel2.getCurrentItem() : -1;
            int o3 = wheel3.getItemsCount() > 0 ? wheel3.getCurrentItem() : -1;
            mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, o3, clickView);
        }
    }
}
