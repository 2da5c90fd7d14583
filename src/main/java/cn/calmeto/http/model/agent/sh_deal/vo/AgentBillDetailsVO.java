/*
 * Holds the bill-split detail view of one deal: order identity, department, stage and status, the
 * amounts receivable so far, awaiting booking and already booked, the clinch and cooperating
 * users, the bill log rows and the settlement roles. The nested BillLogList describes each
 * submitted bill and turns its numeric status into a label.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

import cn.calmeto.http.model.shdeal.HandleUser;
import cn.calmeto.http.model.shdeal.ShDealSettlementList;

import java.util.List;

/**
 * 分账详情
 */
public class AgentBillDetailsVO {
    /**
     * 管理单号
     */
    public String orderCode;
    /**
     * 交易部门ID
     */
    public int deptId;
    /**
     * 管理名称
     */
    public String orderName;
    /**
     * 交易部门名称
     */
    public String deptName;
    /**
     * 分账阶段
     */
    public int orderStage;
    /**
     * 管理状态
     */
    public int orderStatus;
    /**
     * 二手房订单ID
     */
    public int shOrderId;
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
    /**
     * 成交人
     */
    public HandleUser clinchUser;
    /**
     * 合作人
     */
    public HandleUser cooperateUser;
    /**
     * 账单流程表
     */
    public List<BillLogList> billLogList;
    /**
     * 管理角色表
     */
    public List<ShDealSettlementList> settlementList;
    /**
     * 订单当前是否可以变更 0-否 1-是
     */
    public int repeal;

    /**
     * One submitted bill; the submitter is kept both by agent id and by name, and createTime is in
     * milliseconds.
     */
    public static class BillLogList {
        /**
         *  账单ID
         */
        public int billId;
        /**
         * 科目名称
         */
        public String subjectName;
        /**
         * 交易单号
         */
        public String code;
        /**
         * 金额
         */
        public double amount;
        /**
         * 状态
         */
        public int status;
        /**
         * 部门ID
         */
        public int submitDeptId;
        /**
         * 部门名称
         */
        public String submitDeptName;
        /**
         * 创建时间，时间戳，毫秒
         */
        public long createTime;
        /**
         * 提交人
         */
        public String submitAgentName;
        /**
         * 提交经纪人ID
         */
        public String submitAgentId;
        /**
         * Codes 1 to 4 map to pending, approved, rejected and withdrawn; any other value,
         * including the default 0, returns an empty string.
         */
        public String getStatusStr() {
            if (status == 1) {
                return "待审核";
            } else if (status == 2) {
                return "审核通过";
            } else if (status == 3) {
                return "审核驳回";
            } else if (status == 4) {
                return "已撤回";
            }
            return "";
        }
    }
}
