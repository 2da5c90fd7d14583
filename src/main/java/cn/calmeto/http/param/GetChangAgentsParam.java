/*
 * Paged request keyed by a project id. Both ints are set through setters and are 0 until then.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetChangAgentsParam extends BaseParam {

    private int projectId;

    private int pageNumber;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
