package cn.calmeto.http.param;

/**
 * 推荐经纪人参数
 */
public class RecommendAsNeededHistoryParam extends PageParam {

	/**
	 * 为0恢复默认经纪人，为1领取活动经纪人，为2执行恢复默认的经纪人，为3执行领取活动的经纪人
	 */
	public int selectType;
	/**
	 * 经纪人id
	 */
	public String agentId;
	/**
	 * 用户id
	 */
	public String userId;
}
