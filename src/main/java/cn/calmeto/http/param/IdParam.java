/*
 * Request with one int id, set by the constructor or the setter. The no-argument constructor
 * leaves the id at 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class IdParam extends BaseParam {

    private int id;

    public IdParam() {
    }

    public IdParam(int id) {
        this.id = id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
