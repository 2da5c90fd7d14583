/*
 * Carries one searchUid string, set by the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class TopicUserInfoParam extends BaseParam {

    public String searchUid;

    public TopicUserInfoParam(String searchUid) {
        super();
        this.searchUid = searchUid;
    }
}
