package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

/**
 * 二手房售后命令
 */
public class AfterSalesCmd {
    /**
     * 权证办理类型
     */
    public Integer rightProofHandleType;
    /**
     * 权证办理成员ID
     */
    public String rightProofHandleUserId;
    /**
     * 贷款办理类型
     */
    public Integer loanHandleType;
    /**
     * 贷款办理成员ID
     */
    public String loanHandleUserId;
}
