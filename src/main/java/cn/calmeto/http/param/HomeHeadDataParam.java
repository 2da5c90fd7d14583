/*
 * Has no fields of its own; it sends only BaseParam's data.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 数据中心 - 参数
 */
public class HomeHeadDataParam extends BaseParam {

    public HomeHeadDataParam() {
    }
}
