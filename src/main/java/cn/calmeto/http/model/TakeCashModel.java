/*
 * Holds a cash withdrawal request, with getters that hide null strings from callers.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

public class TakeCashModel {

    private String userId;//用户ID
    private String account;
    private double balance;
    private String aLiTradeNo;  //支付宝交易号

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getUserId() {
        return toNonString(userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return toNonString(account);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getaLiTradeNo() {
        return toNonString(aLiTradeNo);
    }

    public void setaLiTradeNo(String aLiTradeNo) {
        this.aLiTradeNo = aLiTradeNo;
    }

    /**
     * Turns both null and "" into "", so getUserId, getAccount and getaLiTradeNo never return null
     * while the setters still store the raw value; balance is returned as it is.
     */
    private String toNonString(String sign){
        return TextUtils.isEmpty(sign) ? "" : sign;
    }
}
