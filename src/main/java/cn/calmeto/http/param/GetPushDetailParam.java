/*
 * Request holding one message id, set only by the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetPushDetailParam extends BaseParam {

    private int msgId;

    public GetPushDetailParam(int msgId) {
        this.msgId = msgId;
    }
}
