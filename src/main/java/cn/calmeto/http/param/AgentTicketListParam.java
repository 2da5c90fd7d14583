/*
 * Paged request with a page number, a page size and a type. All three are write-only ints and stay
 * 0 unless set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentTicketListParam extends BaseParam {

    private int pageNumber;

    private int pageSize;

    /** 券的状态 */
    private int type;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }
}
