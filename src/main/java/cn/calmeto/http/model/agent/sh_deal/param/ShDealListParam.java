package cn.calmeto.http.model.agent.sh_deal.param;

import cn.calmeto.http.param.PageParam;

import java.util.List;

/**
 * statusList can hold several order states at once. Each date filter is a nullable Long start/end
 * pair.
 */
public class ShDealListParam extends PageParam {

    /**
     * 主体类型  1-我负责的 2-我参与的
     */
    public Integer myRole;
    /**
     * 订单状态 1-执行中 2-已归档 3-已变更
     */
    public List<Integer> statusList;
    /**
     * 变更阶段
     */
    public Integer stage;
    /**
     * 签约开始时间
     */
    public Long signStartDate;
    /**
     * 签约结束时间
     */
    public Long signEndDate;
    /**
     * 创建开始时间
     */
    public Long createStartTime;
    /**
     * 创建结束时间
     */
    public Long createEndTime;
    /**
     * 更新开始时间
     */
    public Long updateStartTime;
    /**
     * 更新结束时间
     */
    public Long updateEndTime;
}
