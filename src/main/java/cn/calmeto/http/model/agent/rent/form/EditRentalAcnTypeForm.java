package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.BaseParam;

public class EditRentalAcnTypeForm extends BaseParam {

    //房源id
    public int rentalId;
    //房源代理类型 1:独家 2:普通
    public Integer acnType;
    //编辑原因
    public String reason;
}
