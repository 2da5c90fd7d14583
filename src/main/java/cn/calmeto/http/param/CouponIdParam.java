/*
 * Request carrying one coupon id, fixed by the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CouponIdParam extends BaseParam {

    private int couponId;

    public CouponIdParam(int couponId) {
        this.couponId = couponId;
    }
}
