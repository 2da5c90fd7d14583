/*
 * Carries a time range as two long timestamps, plus group and person id lists, for a data-center
 * query.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

public class DataCenterParam extends BaseParam {
    public long startTimestamp; // 开始时间
    public long endTimestamp; // 结束时间
    public List<Integer> deptIds; // 小组IDs
    public List<Integer> objectIds; // 人员IDs
}
