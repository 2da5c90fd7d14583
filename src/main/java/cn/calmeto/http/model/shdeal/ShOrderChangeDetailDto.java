/*
 * Gathers the parts of an order change view: customer, owner, after-sales, sign, reject, trade and
 * fee data, plus the clinch and cooperate agents. Any part that is not set stays null.
 */
package cn.calmeto.http.model.shdeal;

public class ShOrderChangeDetailDto {
    public OrderUserDto customerDto;
    public OrderUserDto ownerDto;
    public AfterSalesDto afterSalesDto;
    // 过程信息
    public SignDto signDto;
    public RejectDto rejectDto;
    public TradeDto tradeDto;
    public FeeDto feeDto;
    // 经纪人信息
    public HandleUser clinchUser;
    public HandleUser cooperateUser;
}
