/*
 * Describes one split bill in an audit list: bill and order identity, subject, amount, the bill's
 * own status and the order's status and stage, and the names and phones of the clinch user,
 * submitter and reviewer. Check and create times are numeric timestamps, and getStatusStr turns
 * the bill status into a label.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

public class ShDealSplitBillAuditListVO {
    /**
     * 账单ID
     */
    public int billId;
    /**
     * 账单编号
     */
    public String code;
    /**
     * 二手房单号
     */
    public String orderCode;
    /**
     * 二手房名称
     */
    public String orderName;
    /**
     * 二手房订单ID
     */
    public int shOrderId;
    /**
     * 科目名称
     */
    public String subjectName;
    /**
     * 账单金额
     */
    public double amount;
    /**
     * 账单状态 1-待审核 2-审核通过 3-审核驳回 4-已撤回
     */
    public int status;
    /**
     * 单号的审核状态描述
     */
    public String orderStatusDesc;
    /**
     * 公司类型 2-业主 3-主体
     */
    public int bizType;
    /**
     * 二手房订单阶段
     */
    public int orderStage;
    /**
     * 审核时间
     */
    public long checkTime;
    /**
     * 账单创建时间
     */
    public long createTime;
    /**
     * 交易部门ID
     */
    public int deptId;
    /**
     * 交易部门名称
     */
    public String deptName;
    /**
     * 二手房订单状态
     */
    public int orderStatus;
    /**
     * 成交人
     */
    public String clinchUserName;
    /**
     * 成交人部门名称
     */
    public String clinchDeptName;
    /**
     * 提交部门名称
     */
    public String submitDeptName;
    /**
     * 提交经纪人名称
     */
    public String submitAgentName;
    /**
     * 提交经纪人手机号
     */
    public String submitAgentPhone;
    /**
     * 审核部门名称
     */
    public String checkDeptName;
    /**
     * 审核经纪人名称
     */
    public String checkAgentName;
    /**
     * 审核经纪人手机号
     */
    public String checkAgentPhone;

    /**
     * Reads the bill status, not orderStatus; codes 1 to 4 map to pending, approved, rejected and
     * withdrawn, and any other value, such as the default 0, returns an empty string.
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
