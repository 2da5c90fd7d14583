/*
 * Password-change request. The constructor takes the new password first, then the current one, and
 * the class has no getters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ChangePasswordParam extends BaseParam{
    /**
     * 新密码
     */
    private String newPassword;
    /**
     * 原密码
     */
    private String password;

    public ChangePasswordParam(String newPassword, String password) {
        this.newPassword = newPassword;
        this.password = password;
    }
}
