/*
 * Holds a project id and a type as final boxed Integers, so either may be null. Both are fixed by
 * the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CancelDynamicParam extends BaseParam {

    private final Integer projectId;
    private final Integer type;

    public CancelDynamicParam(Integer projectId, Integer type) {
        this.projectId = projectId;
        this.type = type;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Integer getType() {
        return type;
    }
}
