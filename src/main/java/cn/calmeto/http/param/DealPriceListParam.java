/*
 * Request with a boxed house id and type, so either stays null, not 0, when it is not set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class DealPriceListParam extends BaseParam {

    private Integer houseId;

    private Integer type;

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
