/*
 * Single-method callback that implementers use to hide the filter menu.
 */
package com.example.yunjj.business.listener;

public interface ClickHideSelectMenuListener {

    //隐藏筛选菜单
    void hide();
}
