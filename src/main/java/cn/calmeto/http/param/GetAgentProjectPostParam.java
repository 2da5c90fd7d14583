/*
 * Holds a channel code and a numeric id, both set directly.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 代理项目帖子参数
 */
public class GetAgentProjectPostParam extends BaseParam {
	/**
	 * 代理后台获取渠道
	 */
	public String code;
	public int id;
}
