/*
 * Describes one receipt or payment in a review list: the order and transaction codes, subject,
 * amount in yuan, submitter and reviewer with their departments, and check and create times held
 * as strings. The getters for type, bizType and status return display labels, not the stored
 * codes.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

public class ShDealPaymentAuditListVO {
    /**
     * 类型 1-收款 2-付款
     **/
    public  int type;
    /**
     * 业务类型
     **/
    public  int bizType;
    /**
     * 审核状态 1-待审核 2-审核通过 3-审核驳回 4-已作废
     **/
    public int status;
    /**
     * 单号
     **/
    public String orderCode;
    /**
     * 交易单号
     **/
    public String payCode;
    /**
     * 科目Id
     **/
    public int subjectId;
    /**
     * 科目名称
     **/
    public String subjectName;
    /**
     * 金额，元
     **/
    public double amount;
    /**
     * 审核人部门id
     **/
    public int checkDeptId;
    /**
     * 审核人部门名称
     **/
    public String checkDeptName;
    /**
     * 审核人经纪人id
     **/
    public String checkAgentId;
    /**
     * 审核人经纪人名称
     **/
    public String checkAgentName;
    /**
     * 审核时间
     **/
    public String checkTime;
    /**
     * 创建时间
     **/
    public String createTime;
    /**
     * 提交部门id
     **/
    public int submitDeptId;
    /**
     * 提交部门名称
     **/
    public String submitDeptName;
    /**
     * 提交经纪人ID
     **/
    public String submitAgentId;
    /**
     * 提交经纪人名称
     **/
    public String submitAgentName;
    /**
     * 付款ID
     **/
    public int paymentId;
    /**
     * 二手房管理Id
     **/
    public int shOrderId;
    /**
     * Named like a getter for the int field type, yet it returns a String label; any code other
     * than 1 or 2 gives "--".
     */
    public String getType() {
        if (type == 1) {
            return "收款";
        } else if (type == 2) {
            return "付款";
        }
        return "--";
    }
    /**
     * Only bizType 1 has a label; every other value gives "--".
     */
    public String getBizType() {
        if (bizType == 1) {
            return "二手交易";
        }
        return "--";
    }

    /**
     * Codes 1 to 4 map to pending, approved, rejected and voided; other values, including the
     * default 0, give "--".
     */
    public String getStatus() {
        if (status == 1) {
            return "待审核";
        } else if (status == 2) {
            return "审核通过";
        } else if (status == 3) {
            return "审核驳回";
        }else if (status == 4) {
            return "已作废";
        }
        return "--";
    }

}
