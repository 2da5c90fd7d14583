package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.BaseParam;

public class EditRentalPrivateTypeForm extends BaseParam {

    //房源id
    public int rentalId;
    //产证属性 1:存量房 2:商品房
    public int privateType;
    //编辑原因
    public String reason;
    //房源代理权限 1:独家 2:普通
    public Integer acnType;
}
