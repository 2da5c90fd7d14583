/*
 * Request parameters for activating a coupon. They are set only through the constructor, which
 * takes the id before the code.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ActivateCouponParam extends BaseParam {
    private String activeCode;
    private Integer id;

    public ActivateCouponParam(Integer id, String activeCode) {
        this.id = id;
        this.activeCode = activeCode;
    }
}
