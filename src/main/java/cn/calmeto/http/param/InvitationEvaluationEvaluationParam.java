/*
 * Adds one invite id, through a getter and setter, to PageParam's fields for an evaluation list.
 */
package cn.calmeto.http.param;

/**
 * 看房评价列表
 */
public class InvitationEvaluationEvaluationParam extends PageParam {

	private int inviteId;


	public int getInviteId() {
		return inviteId;
	}

	public void setInviteId(int inviteId) {
		this.inviteId = inviteId;
	}
}
