/*
 * Passes the agent id to IdStringParam as its string id.
 */
package cn.calmeto.http.param;

public class AgentReviewParam extends IdStringParam {

	public AgentReviewParam(String agentId) {
		super(agentId);
	}

}
