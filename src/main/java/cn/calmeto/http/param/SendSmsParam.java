/*
 * SMS code request with a phone, an area code and a type. The type is held as a string, so callers
 * pass text such as "1", not an int.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SendSmsParam extends BaseParam {

    private String phone;

    private String areaCode;

    /** 短信类型: 1 注册, 2 经纪人登录, 5 找回密码 ... */
    private String type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
