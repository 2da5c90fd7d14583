/*
 * Turns a rental's listing on or off; rentalId is fixed at construction and the type argument is
 * stored as IdParam's id.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.param.IdParam;

public class EditRentShelvesForm extends IdParam {
    public final int rentalId;
    public Boolean shelves;     //上下架状态，1-上架，0-下架
    public String msg;  //编辑原因
    public Integer acnType; //房源代理权限,1-独家,2-普通

    public EditRentShelvesForm(int rentalId, int type) {
        this.rentalId = rentalId;
        setId(type);
    }
}
