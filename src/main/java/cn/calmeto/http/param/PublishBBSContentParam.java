package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

/**
 * 发表评论 - 参数
 */
public class PublishBBSContentParam extends BaseParam {

	/**
	 * 话题id
	 */
	public int topicId;
	/*  评论内容  */
	public String content;
	/**
	 * 评论截图路径，非必须，无截图可为空。
	 */
	public List<String> picUrl;

}
