/*
 * An id plus page number and size for a paged community list.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ShDeptCommunityListParam extends BaseParam {
    public int id;
    public int pageNumber;
    public int pageSize;
}
