/*
 * Reassigns a rental's maintaining agent and department, with the rental id stored as IdParam's
 * id.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.param.IdParam;

public class EditMaintainForm extends IdParam {
    public String agentId; // 维护经纪人id
    public int deptId; // 部门id
    public EditMaintainForm(int rentalId) {
        setId(rentalId);
    }
}
