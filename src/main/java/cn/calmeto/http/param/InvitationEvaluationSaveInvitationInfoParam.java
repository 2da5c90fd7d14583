package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

/**
 * 保存邀约信息参数
 */
public class InvitationEvaluationSaveInvitationInfoParam extends BaseParam {
	/**
	 * 邀约id集合
	 */
	public List<Integer> visitIds;
}
