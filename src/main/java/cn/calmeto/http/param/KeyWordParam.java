/*
 * Carries one public search keyword on top of BaseParam.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 关键词参数
 */
public class KeyWordParam extends BaseParam {
	public String keyWord;
}
