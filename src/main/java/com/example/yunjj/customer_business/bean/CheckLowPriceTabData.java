/*
 * A list row for a low-price listing: a type taken from the ITEM_ constants, plus an optional
 * DealPriceProjectListModel payload.
 */
package com.example.yunjj.customer_business.bean;

import cn.calmeto.http.model.DealPriceProjectListModel;

public class CheckLowPriceTabData {

    /**
     * These values match the view types that UserSpecialPriceRoomFixTabAdapter maps to layouts,
     * except ITEM_SPECIAL, which has no case there.
     */
    public static final int ITEM_BANNER = 0;
    public static final int ITEM_SELECT_BAR = 1;
    public static final int ITEM_ROOM = 2;
    public static final int ITEM_NONE = 3;
    public static final int ITEM_SPECIAL = 4;
    public static final int ITEM_FEEDBACK = 5;

    private int type;

    private DealPriceProjectListModel data;

    /**
     * Leaves type at 0 (ITEM_BANNER) and data null.
     */
    public CheckLowPriceTabData() {
    }

    public CheckLowPriceTabData(int type) {
        this.type = type;
    }

    public CheckLowPriceTabData(int type, DealPriceProjectListModel data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(DealPriceProjectListModel data) {
        this.data = data;
    }

    public DealPriceProjectListModel getData() {
        return data;
    }
}
