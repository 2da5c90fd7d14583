package cn.calmeto.http.model.agent.sh_deal.vo;

/**
 * One row of the audit list. auditType takes codes 1 to 10. Readable labels arrive ready-made in
 * auditTypeDesc and statusDesc, so no mapping is done here.
 */
public class ShDealAuditListVO {
    /**
     * 审核ID
     */
    public int reviewId;
    /**
     * 二手房订单ID
     */
    public int shOrderId;
    /**
     * 审核类型 1-二手房录入复核 2-二手房录入-客户名称变更申请 3-二手房跟进-签约复核 4-二手房跟进-变更申请 5-二手房收款复核 6-二手房付款复核 7-二手房分账复核 8-二手房分账-坏账申请复核 9-二手房分账-特殊结佣申请复核 10-二手房回款复核
     */
    public int auditType;
    /**
     * 审核类型描述
     */
    public String auditTypeDesc;
    /**
     * 审核状态 1-待审核 2-审核通过 3-审核驳回
     */
    public int status;
    /**
     * 提交人/主动通知主体
     */
    public String submitUser;
    /**
     * 提交时间，时间戳
     */
    public long submitTime;
    /**
     * 审核时间，时间戳
     */
    public long createTime;
    /**
     * 审核状态描述
     */
    public String statusDesc;
    /**
     * 二手房订单变更阶段，变更流程序号
     */
    public int stage;
    /**
     * 管理单号
     */
    public String orderCode;
    /**
     * 管理名称
     */
    public String orderName;
    /**
     * 客户名称
     */
    public String customerName;
    /**
     * 业主名称
     */
    public String ownerName;
    /**
     * 成交人
     */
    public String clinchUserName;
    /**
     * 小区名称
     */
    public String communityName;
    /**
     * 签约时间，时间戳
     */
    public long signDate;
    /**
     * 成交价
     */
    public double purchasePrice;
}
