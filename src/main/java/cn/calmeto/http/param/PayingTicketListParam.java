/*
 * Ticket list request filtered by project id, status and a begin and end date, and paged by pageNo
 * and pageSize. Every field is write-only.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class PayingTicketListParam extends BaseParam {

    private int pageNo;

    private int pageSize;

    private int projectId;

    private int status;

    /**
     * The dates are plain strings; no format or order check is made here.
     */
    private String beginDate;

    private String endDate;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
