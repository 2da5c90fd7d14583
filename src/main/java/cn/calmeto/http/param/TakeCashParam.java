/*
 * Parameter object for a cash-out request with four string fields (money, alAccount, phone,
 * checkCode); each is written only through its setter and stays null until then.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class TakeCashParam extends BaseParam {

    private String money;

    private String alAccount;

    private String phone;

    private String checkCode;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setAlAccount(String alAccount) {
        this.alAccount = alAccount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }
}
