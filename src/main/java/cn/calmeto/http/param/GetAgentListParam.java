package cn.calmeto.http.param;

/**
 * areaId and sort default to 0, which mean nationwide and default ordering.
 */
public class GetAgentListParam extends PageParam{

	/**
	 * 0-全国 - level=0
	 * 1-华中 - level=1
	 * 2-华南 - level=1
	 * 3-华北 - level=1
	 * 4-东北 - level=1
	 * 5-西北 - level=1
	 * 6-西南 - level=1
	 * ...
	 * <p>
	 * 所有id - level=2
	 */
	public int areaId;

	/**
	 * 1=durationTotal_desc 累计服务时长 - 降序
	 * 2=avgEvaluation_desc 平均评价总分 - 降序
	 * 3=totalEvaluation_desc 约看评价总分 - 降序
	 * 0--默认排序
	 * 4,约看服务用户数,
	 * 5,约看服务次数
	 */
	public int sort;

	public GetAgentListParam() {
	}
}
