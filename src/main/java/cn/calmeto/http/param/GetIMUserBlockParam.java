/*
 * Request keyed by a login id. The one-argument constructor leaves type null, and the two-argument
 * constructor sets type as well.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetIMUserBlockParam extends BaseParam {

    private String loginId;

    private String type;

    public GetIMUserBlockParam(String loginId) {
        this.loginId = loginId;
    }

    public GetIMUserBlockParam(String loginId, String type) {
        this.loginId = loginId;
        this.type = type;
    }
}
