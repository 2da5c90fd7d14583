package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 我发布的话题，评论
 */
public class MyTopicPageParam extends BaseParam {
	/**
	 * 第几页
	 */
	public int pageNumber;
	/**
	 * 页数
	 */
	public int pageSize;
	/**
	 * 页面类型：1-话题，2-评论
	 */
	public int type;
}
