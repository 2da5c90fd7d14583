/*
 * Location and keyword search with paging values; coordinates read 0.0 until set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SHDeptListParam extends BaseParam {

    public double latitude;
    public double longitude;
    public String keyWord;

    public int pageNumber;
    public int pageSize;
}
