/*
 * Pages project videos; the default request asks for page 1 with 6 items.
 */
package cn.calmeto.http.param;

public class GetProjectVideosParam extends PageSizeParam {

    public GetProjectVideosParam() {
        setPageSize(6);
        setPageNumber(1);
    }

    /**
     * Takes page size before page number.
     */
    public GetProjectVideosParam(int pageSize, int pageNumber) {
        setPageSize(pageSize);
        setPageNumber(pageNumber);
    }
}
