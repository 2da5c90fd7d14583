/*
 * Summarises one deal's split-bill progress for a list: order identity, department, signing time,
 * and the amounts receivable so far, awaiting booking and already booked.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

public class ShDealSplitBillSummaryListVO {
    /**
     * 二手房管理ID
     */
    public int shOrderId;
    /**
     * 管理单号
     */
    public String orderCode;
    /**
     * 管理名称
     */
    public String orderName;
    /**
     * 交易类型描述
     */
    public String tradeNatureDesc;
    /**
     * 交易部门ID
     */
    public int deptId;
    /**
     * 交易部门名称
     */
    public String deptName;
    /**
     * 签约时间，时间戳
     */
    public long signDate;
    /**
     * 截至目前应收金额
     */
    public double ingAmount;
    /**
     * 待入账金额
     */
    public double waitAmount;
    /**
     * 已入账金额
     */
    public double finishAmount;
}
