/*
 * BaseParam subclass with nothing of its own.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class RemoveAccountParam extends BaseParam {
}
