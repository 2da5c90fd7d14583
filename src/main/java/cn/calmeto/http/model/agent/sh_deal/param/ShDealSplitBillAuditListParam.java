package cn.calmeto.http.model.agent.sh_deal.param;

import cn.calmeto.http.param.PageParam;

/**
 * 账单审核列表参数
 */
public class ShDealSplitBillAuditListParam extends PageParam {
    /**
     * 账单状态  1-待审核 2-审核通过 3-审核驳回 4-已撤回
     */
    public Integer status;
    /**
     * 账单阶段 1-已收款 2-已全款 3-已全款且应收完成
     */
    public Integer stage;
    /**
     * 账单类型 1-业主佣金 2-客户佣金
     */
    public Integer billType;
    /**
     * 提交开始时间
     */
    public Long startTime;
    /**
     * 提交结束时间
     */
    public Long endTime;
}
