/*
 * Pairs a rental-house page form with boolean switches that callers set to hide parts of a list
 * screen, all false by default. The form reference is final, so the holder keeps the form given to
 * its constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;

/**
 * @Description PageParam 的持有者
 */
public class RentHouseListParamHolder {
    public boolean isHideSaleStatus = false;
    public boolean isHideShelves = false;
    public boolean isHidePrivateType = false; // 隐藏试客源类型
    public boolean isHideAcn = false; // 隐藏acn类型(实体,合作,cacn)
    public boolean hideSource = false;
    public boolean hideSource_brand = false;
    public boolean hideFilter = false;
    public boolean hideSort = false;

    public final RentalHousePageForm defParam;

    public RentHouseListParamHolder(RentalHousePageForm defParam) {
        this.defParam = defParam;
    }
}
