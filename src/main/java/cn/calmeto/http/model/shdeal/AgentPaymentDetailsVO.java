/*
 * Detail of one payment flow record: amounts, submitter and checker identities, proof attachments,
 * and outPaymentList of AgentPaymentDetailVO lines. status, type, bizType, payType and source are
 * int codes listed in the inline comments. Only status is turned into text here, by getStatusStr.
 */
package cn.calmeto.http.model.shdeal;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.util.List;

public class AgentPaymentDetailsVO {
    public String orderCode;
    public long createTime;
    public int paymentId;
    public String reason;
    public String remark;
    public long checkTime;
    public String checkAgentId;
    public String checkAgentName;
    public int checkDeptId;
    public String checkDeptName;
    //流水收支类型：1收入 2支出
    public int type;
    public String subjectName;
    public int subjectId;
    //状态：1待审核 2审核通过 3审核驳回 4已作废
    public int status;
    public long payDate;
    //1 收退款 2 结算
    public int bizType;
    //收退款-支付方式：1现金 2银行转账 3冻结回收 4存抵 5顶退
    public int payType;
    public String payCode;
    //来源：1客户 2业主 3第三方
    public int source;
    public String sourceInfo;
    public int shOrderId;
    //提交人信息
    public String submitAgentId;
    public String submitAgentName;
    public int submitDeptId;
    public String submitDeptName;
    public double amount;
    public List<PicPdfProofBean> notarProof;
    public List<AgentPaymentDetailVO> outPaymentList;

    /**
     * Codes 1 to 4 map to pending, approved, rejected and voided; for example, status 3 gives
     * 审核驳回. Any other code, such as 0 or 5, falls through the switch and returns an empty string,
     * never null.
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
                return "已作废";
        }

        return "";
    }

}
