/*
 * Carries area code, new password, phone and verification code for a password reset.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 忘记密码参数
 */
public class ForgetPasswordParam extends BaseParam {
	private String newPassword;
	private String phone;
	private String code;
	private String areaCode;

	/**
	 * The argument order differs from the field order: areaCode comes first.
	 */
	public ForgetPasswordParam(String areaCode, String newPassword, String phone, String code) {
		this.newPassword = newPassword;
		this.phone = phone;
		this.code = code;
		this.areaCode = areaCode;
	}
}
