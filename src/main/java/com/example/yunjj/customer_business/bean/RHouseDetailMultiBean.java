/*
 * A row for a multi-type list adapter, whose getItemType returns the type field.
 */
package com.example.yunjj.customer_business.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RHouseDetailMultiBean implements MultiItemEntity {
    /**
     * The type values run from 20 to 24.
     */
    public static final int TYPE_TITLE = 20;

    public static final int TYPE_RENTAL = 21;
    public static final int TYPE_RENTAL_FOOTER = 22;

    public static final int TYPE_COMMUNITY = 23;
    public static final int TYPE_COMMUNITY_FOOTER = 24;

    public int type;

    /**
     * Untyped payload; the code that reads it must cast it to whatever class the row's type
     * carries.
     */
    public Object data;

    public String title;

    /**
     * Defaults to false, so rows show no bottom line unless this is set.
     */
    public boolean showBottomLine = false;

    public RHouseDetailMultiBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
