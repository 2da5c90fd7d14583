/*
 * Paging values for report records; the no-argument constructor leaves both at zero until they are
 * assigned.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ReportRecordParam extends BaseParam {
    public int pageNumber;
    public int pageSize;

    public ReportRecordParam() {
    }

    public ReportRecordParam(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
