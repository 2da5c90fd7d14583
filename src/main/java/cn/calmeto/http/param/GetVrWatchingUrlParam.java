package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 必填：id类型（1房子，2楼盘） objectId 房子或楼盘id sceneNum 场景编号
 */
public class GetVrWatchingUrlParam extends BaseParam {
	/**
	 * 经纪人id
	 */
	public String agentId;
	/**
	 * 1=房子id 2=楼盘id
	 */
	public int type;
	/**
	 * type=1，房子id，type=2，楼盘ID
	 */
	public int objectId;
	/**
	 * 场景编号
	 */
	public String sceneNum;
}
