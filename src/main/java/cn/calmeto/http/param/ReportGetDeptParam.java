/*
 * Carries a list of project ids in addition to whatever BaseParam supplies.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

public class ReportGetDeptParam extends BaseParam {
    public List<Integer> projectIds;
}
