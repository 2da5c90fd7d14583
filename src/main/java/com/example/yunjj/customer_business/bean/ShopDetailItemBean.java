/*
 * A shop detail list row that holds either a rental item or a second-hand project item.
 */
package com.example.yunjj.customer_business.bean;

import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.ShProjectDetailModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopDetailItemBean implements MultiItemEntity {
    public static final int TYPE_SECOND_HANDLE = 0;

    public static final int TYPE_RENTAL = 1;

    public RHListModel rhItem;

    public ShProjectDetailModel shItem;

    /**
     * The row type is decided only by rhItem. A non-null rhItem gives TYPE_RENTAL even when shItem
     * is also set, and every other case gives TYPE_SECOND_HANDLE, including when both are null.
     */
    @Override
    public int getItemType() {
        if (rhItem != null) {
            return TYPE_RENTAL;
        } else {
            return TYPE_SECOND_HANDLE;
        }
    }
}
