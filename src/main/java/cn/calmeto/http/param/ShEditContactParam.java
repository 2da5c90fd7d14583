/*
 * BaseParam subclass with no members of its own.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ShEditContactParam extends BaseParam {
}
