/*
 * Audit detail for one split bill. It holds order identity, stage and status, the business and
 * cooperating managers, the submitter and checker, the amount with the receiving department, proof
 * files and related settlement records. Its own status codes 1 to 4 are turned into text by
 * getStatusStr.
 */
package cn.calmeto.http.model.shdeal;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.util.List;

public class ShDealSplitBillAuditDetailDto {
    public int shOrderId;
    public String orderName;
    public String code;
    public long createTime;
    public int billId;
    public String subjectName;
    public int orderStatus;
    public String orderStatusDesc;
    public int orderStage;
    public int bizType;
    public String orderCode;
    public String reason;
    public String remark;
    //业务经理信息
    public String clinchUserName;
    public String clinchDeptName;
    //合作经理信息
    public String cooperateUserName;
    public String cooperateDeptName;
    //提交人信息
    public String submitAgentId;
    public String submitAgentName;
    public String submitAgentPhone;
    public int submitDeptId;
    public String submitDeptName;
    //审核人信息
    public String checkAgentName;
    public String checkAgentPhone;
    public long checkTime;
    public String checkDeptName;

    //金额
    public double amount;
    //分账人信息
    public int deptId;
    public String deptName;
    // 1待审核2审核通过3审核驳回4已撤回
    public int status;
    public List<PicPdfProofBean> billProof;
    public List<ShDealSettlementList> settlementList;

    /**
     * Code 1 is pending, 2 approved, 3 rejected and 4 withdrawn. Code 4 reads 撤回 here, where
     * AgentPaymentDetailsVO uses 已作废 for the same code. Any other code, such as 0, returns an
     * empty string.
     */
    public String getStatusStr() {
        switch (status) {
            case 1:
                return "待审核";
            case 2:
                return "审核通过";
            case 3:
                return "审核驳回";
            case 4:
                return "撤回";
        }

        return "";
    }
}
