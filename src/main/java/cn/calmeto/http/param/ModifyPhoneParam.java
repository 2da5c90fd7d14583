/*
 * Carries area code, verification code and new phone number, all set once by the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 修改手机号参数
 */
public class ModifyPhoneParam extends BaseParam {
	private String areaCode;
	private String code;
	private String phone;

	public ModifyPhoneParam(String areaCode, String code, String phone) {
		this.areaCode = areaCode;
		this.code = code;
		this.phone = phone;
	}
}
