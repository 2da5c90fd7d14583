/*
 * Trade summary that carries its commission details by reusing the commission type nested in the
 * trade details model.
 */
package cn.calmeto.http.model;

public class TradeDetailsWithCommissionModel {
    public int tradeId;

    public String departmentName;
    public String projectName;
    public String purchaseCode;
    public String purchaseDate;
    public String roomNo;

    public String agentId;
    public String agentName;//我方名字
    public String customName;
    public String customPhone;//客户电话
    /**
     * 状态描述
     * 战败/交易中/交易完成验收
     */
    public String statusDesc;
    /**
     * Numeric trade status; statusDesc holds the matching text for display.
     */
    public int status;//交易状态（验收验收状态-工作状态）
    /**
     * 正常1、待失败审核2、待退款审核3、结束状态-成功4、退款成功5、失败6
     */
    public int stageState;
    /**
     * 支付方式 全款，按揭，分期
     */
    public int paymentMethod;

    /**
     * Platform name shown with the trade; payCommPlanId selects which commission source the
     * details belong to.
     */
    public String platformName;
    /**
     * 佣金来源
     */
    public int payCommPlanId;
    /**
     * 佣金详情
     */
    public TradeDetailsModel.PurchasePayCommissionDetailDtoBean purchasePayCommissionDetailDto;
}
