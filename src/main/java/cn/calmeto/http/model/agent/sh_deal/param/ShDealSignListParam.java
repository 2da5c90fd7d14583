package cn.calmeto.http.model.agent.sh_deal.param;

import cn.calmeto.http.param.PageParam;

/**
 * Takes one status code, unlike the audit params, which take lists.
 */
public class ShDealSignListParam extends PageParam {
    /**提交开始时间**/
    public Long submitStartTime;
    /**提交结束时间**/
    public Long submitEndTime;
    /**状态 0-草稿  1-审核中  2-审核通过  3-审核驳回**/
    public Integer status;
}
