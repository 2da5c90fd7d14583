package cn.calmeto.http.model.agent.sh_deal.vo;

/**
 * One row of the deal list. status and stage arrive with ready-made descriptions. Stage codes
 * start at 4, so the int default 0 is outside the listed range.
 */
public class ShDealListVO {
    /**
     * 管理单号
     */
    public String orderCode;
    /**
     * 管理名称
     */
    public String orderName;
    /**
     * 交易类型 1-二手房 2-新房 3-租房
     */
    public int tradeNature;
    /**
     * 描述
     */
    public String tradeNatureDesc;
    /**
     * 管理Id
     */
    public int shOrderId;

    /**
     * 订单状态 1-执行中 2-已归档 3-已变更
     */
    public int status;
    /**
     * 状态描述
     */
    public String statusDesc;
    /**
     * 业主名称
     */
    public String ownerName;
    /**
     * 客户名称
     */
    public String customerName;
    /**
     * 成交人
     */
    public String clinchUserName;
    /**
     * 签约时间，时间戳
     */
    public long signDate;
    /**
     * 变更日期时间，时间戳
     */
    public long updateLogTime;
    /**
     * 创建时间，时间戳
     */
    public long createTime;
    /**
     * 成交金额
     */
    public double purchasePrice;
    /**
     * 阶段 4-已签约 5-已收款 6-已过户 7-已付款 8-已交楼 9-已掉户 10-放款/回款 11-权证归还
     */
    public int stage;
    /**
     * 阶段描述，变更阶段
     */
    public String stageDesc;
    /**
     * 用于展示当前阶段，标题展示
     */
    public String showStatusDesc;
}
