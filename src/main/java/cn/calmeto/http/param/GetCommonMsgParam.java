/*
 * Message request with an int apply type and a boxed id and title. The no-argument constructor
 * leaves applyType at 0, and id and title stay null until their setters are called.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetCommonMsgParam extends BaseParam {

    private int applyType;

    private Integer id;

    private String title;

    public GetCommonMsgParam() {
    }

    public GetCommonMsgParam(int applyType) {
        this.applyType = applyType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
