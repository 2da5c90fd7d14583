/*
 * Banner request holding one location code, set only by the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetBannerParam extends BaseParam {

    /** 投放位置 */
    private int location;

    public GetBannerParam(int location) {
        this.location = location;
    }
}
