package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 获取楼盘经理接口  参数
 */
public class ProjectAgentSuggestionParams extends BaseParam {
	/** 楼盘ID */
	public int projectId;
	/** 类型：0-查询，1-反馈，2-投诉 */
	public int type;
	/** 描述 */
	public String description;
	/** 手机号 */
	public String phone;
	/** 图片路径，多图以逗号分隔 */
	public String pictures;
}
