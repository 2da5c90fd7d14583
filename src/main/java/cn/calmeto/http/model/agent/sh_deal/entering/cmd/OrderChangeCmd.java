package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

/**
 * 二手房订单变更命令
 */
public class OrderChangeCmd {
    /**
     * 变更日期
     */
    public Long changeDate;
    /**
     * 是否已签约 0-未签约 1-已签约
     */
    private Integer hasContract;
    /**
     * 变更原因类型
     */
    public Integer changeReasonType;
    /**
     * 变更原因类型描述
     */
    public String changeReasonTypeDesc;
    /**
     * 说明
     */
    public String reason;
    /**
     * 是否撤销 0-否 1-是
     */
    public Integer repeal;

    /**
     * Stores 1 or 0. hasContract stays null until this is called, since it has no other setter.
     */
    public void setHasContract(boolean hasContract) {
        this.hasContract = hasContract ? 1 : 0;
    }
}
