/*
 * Sends a follow-up message for one rental, whose id is stored as IdParam's id.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.param.IdParam;

public class AgentAddFollowForm extends IdParam {
    public String msg;

    public AgentAddFollowForm(int rentalId) {
        setId(rentalId);
    }
}
