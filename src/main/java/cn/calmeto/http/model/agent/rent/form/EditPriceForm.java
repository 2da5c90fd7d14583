/*
 * Requests new fees for a rental; its constructor keeps rentalId in its own field and puts the
 * type argument into IdParam's id.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.param.IdParam;

public class EditPriceForm extends IdParam {
    public int rentalId;
    public Integer rentalFee;
    public Integer deposit;
    public Integer propertyCosts;
    public Integer agencyFee;

    public Integer deptId; //部门id
    public EditPriceForm(int rentalId, int type) {
        this.rentalId = rentalId;
        setId(type);
    }
}
