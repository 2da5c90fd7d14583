package cn.calmeto.http.model.agent.sh_deal.param;

import cn.calmeto.http.param.PageParam;

import java.util.List;

public class ShDealPaymentAuditListParam extends PageParam {
    /**
     * 类型 1-收款 2-付款
     **/
    public Integer type;
    /**
     * 日期 查询条件相关
     **/
    public Long startTime;
    /**
     * Closing bound of the date range that starts at startTime.
     */
    public Long endTime;
    /**
     * 审核状态  1-待审核 2-审核通过 3-审核驳回 4-已作废
     **/
    public List<Integer> statusList;
}
