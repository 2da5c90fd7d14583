/*
 * Records how a login was made by storing the code of the chosen TYPE. For example, SMS gives "2".
 * The event name is LoginResult.
 */
package com.example.yunjj.business.data.event;

public class LoginResult extends SensorsEvent{

    public String LoginResult_type;

    /**
     * A null type throws here, because its code is read directly.
     */
    public LoginResult(TYPE loginResultType) {
        LoginResult_type = loginResultType.type;
    }

    @Override
    public String getEventName() {
        return "LoginResult";
    }

    public enum TYPE{
        PASSWORD("1", "短信登录"),
        SMS("2", "短信验证码登录"),
        ONE_KEY("3", "手机号一键登录"),
        MP_AUTH("4", "微信授权"),
        ;


        String type;
        String name;

        TYPE(String type , String name) {
            this.type = type;
            this.name = name;
        }
    }
}
