/*
 * Reaches into a ViewPager2's private RecyclerView by reflection and multiplies its touch-slop
 * field, so a drag must travel farther before it counts as a scroll.
 */
package com.example.yunjj.business.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public final class ViewPage2FixUtils {


    /**
     * 将ViewPager2内部mRecyclerView的touchSlop放大4倍
     * @param viewPager2 待处理的ViewPager2组件
     * */
    public static void fixSlider(ViewPager2 viewPager2) {
        // Any lookup, access or cast failure ends the method with the pager unchanged.
        try {
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);

            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager2);

            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);

            int touchSlop = (int) touchSlopField.get(recyclerView);
            // For example, a slop of 8 becomes 32.
            touchSlopField.set(recyclerView,touchSlop * 4);
        }catch (Exception e) {
        }
    }
}
