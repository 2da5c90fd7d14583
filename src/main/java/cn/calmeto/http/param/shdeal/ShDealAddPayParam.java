/*
 * Adds no fields or methods to BaseParam, so an instance carries only what BaseParam holds.
 */
package cn.calmeto.http.param.shdeal;

import cn.calmeto.http.BaseParam;

public class ShDealAddPayParam extends BaseParam {
}
