/*
 * Holds one selectable list entry: a display name, an optional typed payload, and a public
 * position field that neither constructor sets.
 */
package com.example.yunjj.business.widget.dialog.bean;

public class SelectListItem<T> {
    public static String CLEAN_STR = "取消";

    public String name;
    public T param;
    public int position;

    public SelectListItem(String name) {
        this.name = name;
    }

    public SelectListItem(String name, T param) {
        this.name = name;
        this.param = param;
    }

}
