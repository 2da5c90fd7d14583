/*
 * Holds the dialling area code and phone number for an SMS code request; both are set only by the
 * constructor and have no getters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * @Description 获取短信验证码
 */
public class SmsCodeParam extends BaseParam {

    private String phoneCode;   //区号
    private String account;     //手机号

    public SmsCodeParam(String phoneCode, String account) {
        this.phoneCode = phoneCode;
        this.account = account;
    }
}
