package cn.calmeto.http.model.agent.sh_deal.param;

import cn.calmeto.http.param.PageParam;

/**
 * 分账单汇总列表参数
 */
public class ShDealSplitBillSummaryListParam extends PageParam {
    /**
     * 关键词（二手房单号 / 合同单号）
     */
    public String keyword;
    /**
     * 账单类型
     */
    public Integer billType;
    /**
     * 账单进度类型 1-待出账单  2-待收佣金  3-已收佣金
     */
    public Integer progress;
    /**
     * 账单阶段 1-已收款 2-已全款 3-已全款且应收完成
     */
    public Integer stage;
    /**
     * 部门名称
     */
    public String deptName;
    /**
     * 成交人名称
     */
    public String clinchUserName;
    /**
     * 签约开始时间
     */
    public Long startTime;
    /**
     * 签约结束时间
     */
    public Long endTime;

}
