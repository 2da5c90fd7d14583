/*
 * Updates a rental's letting status and shelf state; rentalId is final, and the constructor's type
 * argument, not the rental id, becomes IdParam's id.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.param.IdParam;

public class EditStateForm extends IdParam {
    public final int rentalId;
    public Integer rentalStatus;
    public Boolean shelves; // 上下架状态
    public String msg;
    public Integer acnType; //房源代理权限,1-独家,2-普通
    public Integer deptId; // 部门id

    public EditStateForm(int rentalId, int type) {
        this.rentalId = rentalId;
        setId(type);
    }
}
