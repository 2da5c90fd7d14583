/*
 * List model for one trade, with permission flags, prices, dates, people and commission figures
 * filled from a response. Prices that may be absent are boxed Double or Integer and can be null.
 * Equality and hashing use only tradeId, so copies of the same trade with different field values
 * count as one in sets, maps and list lookups.
 */
package cn.calmeto.http.model;

import java.util.List;
import java.util.Objects;

/**
 * 交易明细
 *
 */
public class TradePageModel {
    // 取消流程权限
    public boolean currentProjectStand;
    // 验收审核+申请付款
    public boolean currentProjectAreaMgr;
    /**
     * 验收驳回+付款审核
     */
    public boolean currentProjectStandMgr;
    /**
     * These permission flags are primitive booleans, so a field missing from the response reads as
     * false.
     */
    public boolean currentGroupby;
    public boolean projectExistStandMgr;
    public boolean settlePerson;
    /**
     * 是否初始化再进行订单修改
     */
    public boolean initOrderCutDetail;

    /**
     * 成交价
     */
    public Double originalPrice;
    /**
     * 底价
     */
    public Double settlePrice;
    /**
     * 含底描述
     */
    public String countingStandard;
    /**
     * 签约价
     */
    public Double signPrice;
    /**
     * 维权状态。0-无维权 1-审核中 2-员工有理 3-公司有理 4-平台有理
     */
    public Integer payStatus;
    /**
     * 维权状态描述
     */
    public String payStatusDesc;
    /**
     * 交易ID
     */
    public int tradeId;
    /**
     * 楼盘id
     */
    public int projectId;
    /**
     * 楼盘名称
     */
    public String projectName;
    /**
     * 平台ID
     */
    public Integer platformId;
    /**
     * 平台名称
     */
    public String platformName;
    /**
     *  平台+楼盘名
     */
    public String projectPlatformName;
    /**
     * 交易编号
     */
    public String purchaseCode;
    public int customerId;
    public String customName;
    public int dissent;
    public int additionEnroll;
    /**
     * 组合
     */
    public int groupbuy;
    public int groupbuyPlanId;
    public String groupbuyPlanName;
    /**
     * Primitive double, so an absent value reads as 0.0, unlike the nullable Double prices.
     */
    public double payableCommission;
    public boolean creator;//当前登入用户=报备人
    public int agencyTrade;
    public String roomNo;//房号
    /**
     * 是否为换房交易 1-是 0-否
     */
    public int changeHouse;
    /**
     * 组合购买-待回款
     */
    public Double receiveGroupbuy;
    /**
     * 面积
     */
    public String roomArea;
    /**
     * Boxed Double like the other prices, so check for null before unboxing or doing arithmetic.
     */
    public Double purchasePrice;
    /**
     * 客户手机号
     */
    public String customPhone;
    /**
     * 认购日期
     */
    public String purchaseDate;
    /**
     * 网签日期
     */
    public String netSignDate;
    /**
     * 签约日期
     */
    public String faceSignDate;
    /**
     * 签约房源id
     */
    public int originId;
    /**
     * 组合购买-要回款
     */
    public Double receivableGroupbuy;
    public int groupbuyStatus;
    /**
     * 推送单回访提示报备人下一步跟进时间
     */
    public String planVisitDate;
    /**
     * 带看录单状态
     */
    public int recStatus;
    /**
     * 带看录单状态描述
     */
    public String recStatusDesc;
    /**
     * 接受报备回复词
     */
    public String reportRemark;
    public int stage;
    public String stageDesc;
    /**
     * 报备人性别（0:男，1:女）
     */
    public int sex;
    /**
     * 报备人名字
     */
    public String agentName;
    /**
     * 报备id
     */
    public int reportId;
    /**
     * 申请报备时间
     */

    public String createTime;
    /**
     * 报备人佣金付款方式（0:账上总佣金，1:佣金卡充抵）
     */
    public int paymentMethod;
    public String updateTime;
    /**
     * 预约带看日期/申请带看日期
     */
    public String applyVisitTime;
    public String agentPhone;
    public String agentId;
    /**
     * 交易状态-描述
     */
    public String statusDesc;
    public String agentHeadImage;
    public boolean firstExpand;

    public String agentCompanyName;
    public String returnHouseDate;
    public String groupbuyRecieveDate;
    /**
     * Numeric trade status; statusDesc holds its text form.
     */
    public int status;
    /**
     * 客户名称
     */
    public String reportCustomName;
    /**
     * 客户手机号
     */
    public String reportCustomPhone;

    public String changeHouseDate;
    public double commissionRg;
    public String createBy;
    public int departmentId;
    public int houseNature;
    public String houseNatureDesc;
    public String initialSignDate;
    public String loanDate;
    public int numPeople;
    /**
     * Commission already paid and still unpaid for the order, as primitive doubles that default to
     * 0.0.
     */
    public double orderPayedCommission;
    public int prepay;
    public String reportCode;
    public String reportTime;
    public int salePlatformId;
    public String salePlatformName;
    public int salePurchaseOrderId;
    public int source;
    public double unPayedCommission;
    public int visitId;
    public String visitProof;
    /**
     * List form of visit proof next to the single visitProof string; each is filled on its own.
     */
    public List<String> visitProofs;
    public String visitTime;
    /**
     * Nullable Double; null means no voucher amount was supplied.
     */
    public Double voucherPay;

    // 以交易ID判断是否为同一交易
    @Override
    public boolean equals(Object o) {
        // Two instances are the same trade when tradeId matches, whatever their other fields hold.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TradePageModel that = (TradePageModel) o;
        return tradeId == that.tradeId;
    }

    @Override
    public int hashCode() {
        // Hashes tradeId only so it stays consistent with equals for use in HashSet and HashMap.
        return Objects.hash(tradeId);
    }
}
