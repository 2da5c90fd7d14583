package cn.calmeto.http.model.agent.sh_deal.param;

import cn.calmeto.http.param.PageParam;

import java.util.List;

/**
 * Every date filter is a Long start/end pair, so either bound of any pair can be left null.
 */
public class ShDealAuditListParam extends PageParam {
    /**
     * 批量查询方式  1-我的待办 2-我的已办
     */
    public Integer queryType;

    /**
     * 审核类型
     */
    public Integer auditType;
    /**
     * 审核状态 1-待审核 2-审核通过 3-审核驳回
     */
    public List<Integer> statusList;
    /**
     * 签约开始时间
     */
    public Long signStartDate;
    /**
     * 签约结束时间
     */
    public Long signEndDate;
    /**
     * 提交开始时间
     */
    public Long submitStartTime;
    /**
     * 提交结束时间
     */
    public Long submitEndTime;
    /**
     * 审核开始时间
     */
    public Long reviewStartTime;
    /**
     * 审核结束时间
     */
    public Long reviewEndTime;
}
