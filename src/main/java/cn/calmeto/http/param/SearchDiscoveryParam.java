/*
 * Search request with a type and a page number, both fixed by the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SearchDiscoveryParam extends BaseParam {

    private int type;

    private int pageNumber;

    public SearchDiscoveryParam(int type, int pageNumber) {
        this.type = type;
        this.pageNumber = pageNumber;
    }
}
