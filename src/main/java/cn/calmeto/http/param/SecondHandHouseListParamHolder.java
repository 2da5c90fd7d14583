/*
 * Pairs a second-hand list form with display switches for a list screen: every hide flag starts
 * false and showFloor starts true. The form reference is final and fixed at construction.
 */
package cn.calmeto.http.param;

/**
 * @Description PageParam 的持有者
 */
public class SecondHandHouseListParamHolder {
    public boolean isHideSaleStatus = false;
    public boolean isHideShelves;
    public boolean isHidePrivateType = false; // 隐藏试客源类型
    public boolean isHideAcn = false; // 隐藏acn类型(实体,合作,cacn)
    public boolean hideSource = false;
    public boolean hideSource_brand = false;
    public boolean hideFilter = false;
    public boolean hideSort = false;

    public boolean showFloor = true; //显示楼层，默认显示

    public final SecondHandHouseListParam defParam;

    public SecondHandHouseListParamHolder(SecondHandHouseListParam defParam) {
        this.defParam = defParam;
    }
}
