/*
 * Pages a project list for one group and one community; all four values are set directly.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class DeptShProjectListParam extends BaseParam {

    public int pageNumber;

    /**
     * 页数
     */
    public int pageSize;

    /**
     * 小组ID
     */
    public int deptId;

    /**
     * 小区ID
     */
    public int communityId;

}
