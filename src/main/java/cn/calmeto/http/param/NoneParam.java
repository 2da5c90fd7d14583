/*
 * Sends only BaseParam's data; it adds no fields.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 空参数
 */
public class NoneParam extends BaseParam {
	public NoneParam() {
	}
}
