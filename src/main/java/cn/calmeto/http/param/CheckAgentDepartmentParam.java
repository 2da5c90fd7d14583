/*
 * Request holding a single access token, set through its only setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CheckAgentDepartmentParam extends BaseParam {

    private String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
