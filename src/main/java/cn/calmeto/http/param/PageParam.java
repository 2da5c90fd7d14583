/*
 * General paged request with a page number and size, two other page fields, a keyword and a sort
 * id. Every field is write-only, and any page field left unset stays 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class PageParam extends BaseParam {

    private int pageNumber;

    private int pageSize;

    /** 部分接口用 pageNo / pageNum 作为页码字段 */
    private int pageNo;

    private int pageNum;

    /**
     * Spelled keyWord here, but keyword in PageSizeParam.
     */
    private String keyWord;

    private int sortId;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }
}
