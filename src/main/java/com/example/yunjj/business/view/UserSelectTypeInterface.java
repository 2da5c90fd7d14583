/*
 * Common show, hide and toggle contract for drop-down selection panels.
 */
package com.example.yunjj.business.view;

public interface UserSelectTypeInterface {
    void show();

    void hide();

    //是否显示了
    boolean isShow();

    //转换显示状态：如果没有显示则显示并返回自身，否则隐藏并返回null
    UserSelectTypeInterface switchover();
}
