package cn.calmeto.http.model.agent.sh_deal.vo;

/**
 * One row of the sign list. status includes 0 for draft, so an unset int reads as draft.
 * purchasePrice is in yuan and is shown as a whole number.
 */
public class ShDealSignListVO {
    /**
     * 二手房签约ID
     */
    public int signId;
    /**
     * 交易类型 1-二手房 2-新房 3-租房
     */
    public int tradeNature;
    /**
     * 描述
     */
    public String tradeNatureDesc;
    /**
     * 管理单号
     */
    public String orderCode;
    /**
     * 管理名称
     */
    public String orderName;
    /**
     * 二手房订单ID
     */
    public int shOrderId;
    /**
     * 业主名称
     */
    public String ownerName;
    /**
     * 客户名称
     */
    public String customerName;
    /**
     * 签约日期
     */
    public long signDate;
    /**
     * 成交金额，单位元
     * 注：整数展示即可，不用关注小数点
     */
    public double purchasePrice;
    /**
     * 成交人
     */
    public String clinchUserName;
    /**
     * 审核状态，0-草稿，1-待审核，2-审核通过，3-驳回
     */
    public int status;
    /**
     * 状态描述
     */
    public String statusDesc;
    /**
     * 提交审核时间戳
     */
    public long submitTime;
    /**
     * 订单归属部门
     */
    public String orderDepartmentName;


}
