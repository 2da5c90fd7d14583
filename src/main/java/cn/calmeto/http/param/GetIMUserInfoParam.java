/*
 * Request holding one target id, set only through the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetIMUserInfoParam extends BaseParam {

    private String targetId;

    public GetIMUserInfoParam(String targetId) {
        this.targetId = targetId;
    }
}
