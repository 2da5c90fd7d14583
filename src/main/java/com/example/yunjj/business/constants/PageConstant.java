/*
 * Shared page constants: the filter page's enter and exit time and the special-offer marker
 * string.
 */
package com.example.yunjj.business.constants;

public class PageConstant {

    /**
     * 条件选择页面进入和退出的时间
     */
    public static final int selectAnimTime = 300;

    /**
     * 特价标识
     */
    public static final String specialRoom = "specialRoom";
}
