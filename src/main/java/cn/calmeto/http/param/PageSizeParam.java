/*
 * Paged request with a page number, a page size and an optional keyword; IdPageSizeParam extends
 * it with an id. Unset values stay 0 or null.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class PageSizeParam extends BaseParam {

    private int pageNumber;

    private int pageSize;

    private String keyword;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
