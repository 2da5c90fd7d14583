package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * Declares no fields of its own; it only adds a distinct type over BaseParam.
 */
public class CityIdParam extends BaseParam {
}
