/*
 * Builds a coupon request; the three-argument constructor works out type from which identifiers
 * the caller supplies.
 */
package cn.calmeto.http.param;

import android.text.TextUtils;

import cn.calmeto.http.BaseParam;

public class CouponParam extends BaseParam{
    /**
     * 类型
     */
    public int type;
    /**
     * 经纪人ID
     */
    public String agentId;
    /**
     * 经纪人手机号
     */
    public String agentPhone;
    /**
     * 优惠券ID
     */
    public Integer id;

    /**
     * 优惠券
     * @param id
     */
    public CouponParam(Integer id){
	    // Leaves type at 0 and both agentId and agentPhone null.
	    this.id = id;
    }

    /**
     * type starts at 1; a non-empty phone makes it 2 and wins over agentId, otherwise a non-empty
     * agentId makes it 3. Example: phone null and agentId "a1" give 3.
     */
    public CouponParam(Integer id, String phone, String agentId) {
        this.id = id;
        agentPhone = phone;
        this.agentId = agentId;
        type = 1;
        if (!TextUtils.isEmpty(agentPhone)) {
            type = 2;
        } else if (!TextUtils.isEmpty(this.agentId)) {
            type = 3;
        }
    }
}
