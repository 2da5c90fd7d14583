/*
 * Response shape for one trade's full details. It nests the order itself, commission details,
 * refund totals and a list of stage-flow steps. Most money fields are boxed Double or Integer, so
 * a missing value stays null instead of becoming 0.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * 交易详情(内部接口)
 */
public class TradeDetailsModel {
    /**
     * Reuses the trade list model, so its equals and hashCode go by tradeId alone.
     */
    public TradePageModel orderDto;
    public PurchasePayCommissionDetailDtoBean purchasePayCommissionDetailDto;
    public RefundDtoBean refundDto;
    /**
     * Ordered list of trade stages; each entry carries its stage code, name and current status.
     */
    public List<StageFlowDtosBean> stageFlowDtos;

    /**
     * Commission data for the trade: the calculation case, running commission totals and the
     * orders tied to invoices.
     */
    public static class PurchasePayCommissionDetailDtoBean {

        public CommissionCaseBean commissionCase;
        public CommissionDetailBean commissionDetail;
        public List<TicketOrdersDetailBean> ticketOrdersDetail;

        /**
         * Describes how commission is worked out; formula and description texts come as ready
         * strings, and commission is the computed total.
         */
        public static class CommissionCaseBean {

            public String calculateMathFormula;
            public String countingStandard; // 楼盘方提供计算所需的标准，如：按照充抵标准计算的项目，这里文档要求显示的：（签约价格-底价）*充抵比例
            public String describes; // 后台手动录入，内容一般为：佣金计算规则说明
            public String formula; // 计算公式：后台组装“成交价格*成交价格占佣比例+签约价格*签约价格占佣比例”
            public int id;
            public String mathFormula; // 数学计算公式
            public String payConditions; // 后台手动录入，条件如：提交交易报告后才可申请佣金的条件
            /**
             * Boxed Double, so null means no computed commission was supplied, which is different
             * from 0.0.
             */
            public Double commission; // 佣金金额：后台计算后组装。= 成交价占比拥佣计算佣金 + 签约价占比拥佣计算佣金 + 充抵拥佣计算佣金
            public Integer settlePrice; // 是否组成底价。1 是，0 否
            /**
             * Plain int flag; 1 means yes and 0 means no, and a missing value reads as 0.
             */
            public int isReceive; // 1 是，0 否
        }

        /**
         * Running commission totals split by stage, such as receivable, received and not yet
         * transferred; every amount is a nullable Double.
         */
        public static class CommissionDetailBean {

            public Double achievableUncheckCommission; // 可获得佣金（未审核）
            public Double checkCommission; // 收款审核金额
            public Double checkUninvoiceCommission; // 审核未开票佣金
            public Double invoiceUnRecCommission; // 开票未收款佣金
            public String payCaseDescribe; // 后台手动录入，内容一般为：佣金计算规则说明
            public int payCommPlanId;
            public Double payableCommission; // 累计应收佣金（已开票）
            public Double payedCommission; // 已收款佣金
            public String percentage; // 后台手动录入，如：成交价占比30%，签约价占比70%、充抵35%
            public int platformPayCommPlanId;
            public Double prepayCommission; // 楼盘方退款金额
            public Double settlePrice; // 底价
            public Double uncollectCommission; // 发票未收金额
            public Double unpayedCommission; // 平台已收楼盘方未转款
        }


        /**
         * One order tied to an invoice, with its payable and paid commission amounts and a status
         * code with its description.
         */
        public static class TicketOrdersDetailBean {

            public Double currentPayableActualCommission;
            public Double currentPayedCommission;
            public Double currentShouldPayableCommission;
            public int orderId;
            public String payCode;
            public int prepay;
            public int status;
            public String statusDec;
            public String updateTime;
            public int ticketId;
        }

    }

    /**
     * Refund totals for the trade, with separate customer, project and department amounts for
     * house-change and other trades.
     */
    public static class RefundDtoBean {

        /**
         * customerRefund : 客户退款总金额
         * customerRefunded : 客户退款成功
         * customerUnRefunded : 客户退款-待确认退款
         * projectUnRefunded: 楼盘方退款-待确认退款
         * projectRefund: 楼盘方退款
         * projectRefunded: 楼盘方退款（成功）
         */

        public Double customerRefund;
        public Double customerRefunded;
        public Double customerUnRefunded;
        public int departmentId;
        public String departmentName;
        public Double deptReceivedCommission; // 部门 楼盘方退款-已确认退款（换房交易）
        public Double deptRefund; // 部门-客户退款待确认总金额（换房交易）
        public Double deptUnReceivedCommission; // 部门 楼盘方退款-待确认退款（换房交易）
        public String divisionName; // 区域组
        public int orderId;
        public int projectId;
        public String projectName;
        public Double projectRefund; // 项目-楼盘退款待确认总金额（非换房）
        public Double projectRefunded; // 项目 楼盘退款已确认总金额 （非换房
        public Double projectUnRefunded; // 项目 楼盘方退款-待确认退款（非换房）
        public String purchaseCode;
        public String purchaseDate;
        public String returnHouseDate;
        public String roomNo;
        public int tradeCount;
    }

    /**
     * Only nested type here that is Serializable, so stage entries can be put in a Bundle or
     * Intent on their own.
     */
    public static class StageFlowDtosBean implements Serializable {

        /**
         * currentStatus : 节点状态
         * currentStatusDesc : 节点状态描述
         * stage : 节点
         * stageDesc : 节点名称
         */

        public int currentStatus;
        public String currentStatusDesc;
        public int stage;
        public String stageDesc;

    }
}
