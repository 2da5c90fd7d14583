/*
 * Holds an SMS verification code with the phone number and area code it was sent to; all three are
 * final. The constructor takes code, phone, areaCode, unlike SmsCodeParam's area-code-first order,
 * so swapped Strings still compile.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * @Description 验证验证码
 */
public class VerifySmsParam extends BaseParam {

    private final String code;
    private final String phone;
    private final String areaCode;

    public VerifySmsParam(String code, String phone, String areaCode) {
        this.code = code;
        this.phone = phone;
        this.areaCode = areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCode() {
        return code;
    }
}
