/*
 * Callbacks for tab taps and selection changes from the tab strips.
 */
package com.example.yunjj.business.widget.tablayout.listener;

public interface OnTabSelectListener {

    /** 选中了另一个 tab */
    void onTabSelect(int position);

    /** 再次点击当前 tab */
    void onTabReselect(int position);
}
