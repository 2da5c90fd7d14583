/*
 * Carries one work-order id, set in the constructor, for seizing that order.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SeizeOrderParam extends BaseParam {
    /**
     * 工单id
     */
     public int id;

    public SeizeOrderParam(int id) {
        this.id = id;
    }
}
