/*
 * Parameter object for one page of the user's coupons, with a page number and a state code in
 * type; both are 0 until their setters run.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class UserCouponListParam extends BaseParam {

    private int pageNumber;

    /** 券的状态 */
    private int type;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setType(int type) {
        this.type = type;
    }
}
