/*
 * Paged request using boxed Integer page number and size, so both stay null, not 0, until they are
 * set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class FollowAgentParam extends BaseParam {

    private Integer pageNumber;

    private Integer pageSize;

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
