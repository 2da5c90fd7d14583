/*
 * Wraps a single string id, set once through the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AddOrDelFollowAgentParam extends BaseParam {
    private String id;

    public AddOrDelFollowAgentParam(String id) {
        this.id = id;
    }
}
