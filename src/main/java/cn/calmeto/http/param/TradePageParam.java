/*
 * Paged deal search by department, multi-select deal and commission states, and a yyyy-MM-dd date
 * range.
 */
package cn.calmeto.http.param;

import java.util.List;

/**
 * 成交单分页列表搜索参数
 */
public class TradePageParam extends PageSizeParam {

    public Integer deptId;
    /**
     * 成交单状态，多选。
     * <p>
     * 该数组不可为null。取空时，意为查询所有状态
     */
    public List<Integer> statusSet;
    /**
     * 佣金到账情况，多选。
     * <p>
     * 该数组不可为null。取空时，意为查询所有状态
     */
    public List<Integer> payCommStatusSet;

    /**
     * 开始时间。格式：yyyy-MM-dd
     */
    public String startDate;
    /**
     * 结束时间。格式：yyyy-MM-dd
     */
    public String endDate;

}
