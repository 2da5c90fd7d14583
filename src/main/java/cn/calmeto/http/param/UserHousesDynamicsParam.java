/*
 * Parameter object for a paged list tied to one id. id, pageNumber and pageSize are plain ints set
 * through setters, so any of them left unset is 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class UserHousesDynamicsParam extends BaseParam {

    private int id;

    private int pageNumber;

    private int pageSize;

    public void setId(int id) {
        this.id = id;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
