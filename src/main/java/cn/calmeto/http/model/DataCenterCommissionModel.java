/*
 * Holds commission amounts in several payment states plus chart data for display.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.bean.ChartVOBean;

public class DataCenterCommissionModel {

    public double payableCommission;
    public ChartVOBean chartVO;
    public double checkCommission;
    public double waitPayCommission;
    public double payedCommission;
    public double unPayedCommission;
}
