/*
 * Wraps one boxed id, so null can pass through the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentReportTakeLookParam extends BaseParam {
    private Integer id;

    public AgentReportTakeLookParam(Integer id) {
        this.id = id;
    }
}
