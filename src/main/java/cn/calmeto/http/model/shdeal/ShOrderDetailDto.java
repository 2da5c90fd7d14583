/*
 * Collects everything an order-detail screen gets for one second-hand deal order: per-tab DTOs,
 * button permissions, sign status and the handling agents. The fields are public and filled from
 * outside. The helper methods read only userIdentity and signStatusDto. The identity checks test
 * whether userIdentity contains given codes and return false when it is null or empty. A user can
 * hold several codes, so several checks can be true at once. The status helpers return 0 or null
 * when signStatusDto is missing, so callers need no null check of their own.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

public class ShOrderDetailDto {

    public List<Integer> userIdentity;  // 操作人身份：1 ： 交易侧经纪人 2： 签约侧经纪人 3 ：开闭市侧经纪人 4：出租变更侧经纪人 5： 转租特殊变更侧经纪人 6：二手房特殊变更 '7 ：业主经济人, 8, 交易侧经纪人店长, '9 ：房源侧经纪人店长

    public ShOrderChangeDetailDto changeDetailDto;  // 【悬浮卡信息】订单最新一条变更信息
    public OperatePermitDto permitDto;      // 按钮权限
    public PaymentVO paymentVO;             // 【选项Tab2，收退款：收款信息，退款信息】
    public FeeDto feeDto;                   // 【选项Tab2，收退款：待费用核算】
    public OrderUserDto ownerDto;                  // 【选项Tab3，客户信息：业主客户】
    public OrderUserDto customerDto;               // 【选项Tab3，客户信息：购房方客户】
    public List<ContractDto> signContractDtos;      // 【选项Tab3，合同信息：签约合同】,自己去区分哪条合同在前， 哪条合同在后
    public List<ContractDto> stopContractDtos;      // 【选项Tab4，终止合同信息：终止合同】
    public List<ContractDto> changeContractDtos;    // 【选项Tab5，变更合同信息：转租合同】
    public TradeDto tradeDto;               // 【选项Tab6，交易信息：交易基本信息】
    public List<AchvDto> achvDtos;           // 【选项Tab7，业绩信息：业绩分配列表】
    public SettlementDto settlementDto;     // 待结算
    public SignDto signDto;                 // 【选项Tab8，签约信息：签约信息】
    public SignStatusDto signStatusDto;     // 签约订单状态
    public OrderChangeCmd changeDto;        // 【查看变更，变更信息】
    public OrderChangeCmd stopDto;        // 【终止历史】，终止历史需要字段 changedType，reason，description。优惠减免自己算
    public CounterSignDto counterSignDto;   // 【选项Tab4，终止合同信息信息：会签信息】
    public SubmitClosingDto submitClosingDto;   // 【提交封顶信息】
    public RejectDto closeRejectDto;        // 【未审核状态，封顶驳回】
    public ReceivePayTotalVO receivePayVO;//待实收

    // 巡检业绩
    public ReceivePayTotalVO receivePayCheckVO;

    // 服务费审批信息、上报交易信息
    public RejectDto signRejectDto;

    public HandleUser clinchUser;    // 成交经纪人
    public HandleUser cooperateUser; // 合作经纪人
    public AfterSalesDto afterSalesDto; // 售后信息
    // 是否交易侧店长
    public boolean isDealShopkeeper() {
        // Only code 8 counts here. For example, [8, 2] gives true and [2] gives false.
        return userIdentity != null && userIdentity.contains(8);
    }

    // 是否房源侧店长
    public boolean isHouseShopkeeper() {
        // Only code 9 counts here, so [5, 6] gives false even though isHouseSideAgent gives true
        // for it.
        return userIdentity != null && userIdentity.contains(9);
    }
    // 是否交易侧经纪人
    public boolean isDealSideAgent() {
        if (userIdentity == null) {
            return false;
        }
        // Code 8 returns early. Otherwise any of codes 1 to 4 is enough: [3] gives true, while [5,
        // 9] gives false.
        boolean isDealMgr = userIdentity.contains(8);
        if (isDealMgr){
            return true;
        }
        return userIdentity.contains(1)
                ||userIdentity.contains(2)
                ||userIdentity.contains(3)
                ||userIdentity.contains(4);
    }

    // 是否审批经纪人
    public boolean isAuditAgent() {
        if (userIdentity == null) {
            return false;
        }
        // Code 8 or code 1 gives true. For example, [1, 6] gives true, and [2] or an empty list
        // gives false.
        boolean isAuditMgr = userIdentity.contains(8);
        if (isAuditMgr){
            return true;
        }
        return userIdentity.contains(1);
    }

    // 是否成交经纪人
    public boolean isDealedAgent() {
        if (userIdentity == null) {
            return false;
        }
        // Only code 1 counts, with no early return for code 8, so [8] gives false here although
        // isAuditAgent gives true.
        return userIdentity.contains(1);
    }

    // 是否房源侧经纪人
    public boolean isHouseSideAgent() {
        // Checks codes 9, 5, 6 and 7. A mixed list such as [1, 9] makes both this and
        // isDealSideAgent true.
        return userIdentity != null &&
                (userIdentity.contains(9) ||
                        userIdentity.contains(5) ||
                        userIdentity.contains(6) ||
                        userIdentity.contains(7));
    }

    // 获取子状态
    public int getSignChildStatus() {
        // Returns 0 when signStatusDto is null, which callers can't tell apart from a real
        // childStatus of 0.
        return signStatusDto != null ?
                signStatusDto.childStatus : 0;
    }

    // 获取子状态阶段
    public int getSignStage() {
        // Uses the same fallback as getSignChildStatus: 0 when signStatusDto is null.
        return signStatusDto != null ?
                signStatusDto.stage : 0;
    }

    // 获取签约子状态描述
    public String getSignChildStatusDesc() {
        // Returns null, not an empty string, when signStatusDto is missing, so callers must check
        // before displaying it.
        return signStatusDto != null ? signStatusDto.childStatusDesc : null;
    }

    // 是否在变更的过程中
    public boolean isChangeStatus() {
        // Goes through getSignChildStatus, so a missing signStatusDto gives 0 and therefore false.
        // Only the four listed child codes give true; for example, 4004 gives false.
        int signChildStatus = getSignChildStatus();
        return signChildStatus == 4002 ||
                signChildStatus == 4003 ||
                signChildStatus == 4005 ||
                signChildStatus == 4006;
    }
}
