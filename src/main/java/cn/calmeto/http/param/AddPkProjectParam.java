/*
 * Carries a list of project ids. The no-arg constructor leaves it null until setProjectIds is
 * called, and the list is kept by reference.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

public class AddPkProjectParam extends BaseParam{
    private List<Integer> projectIds;

    public AddPkProjectParam() {
        super();
    }

    public AddPkProjectParam(List<Integer> projectIds) {
        this.projectIds = projectIds;
    }

    public void setProjectIds(List<Integer> projectIds) {
        this.projectIds = projectIds;
    }
}
