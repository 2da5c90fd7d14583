/*
 * Wallet figures for an agent, with getters and setters over private fields. getAccount never
 * returns null. The real-name check status comes in two forms: the raw int from isCheck and a
 * boolean from isRealNameChecked. toString leaves out sumCouponMoney.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

public class AgentWalletModel {

    /**
     * balance : 120.5
     * isBinding : 0
     * isCheck : 0
     * sumWithdraw : 0
     * withdrawToday : 0
     */

    private String account;//账号
    private float balance;//余额
    private boolean isBinding;//是否已绑定
    private int isCheck;//是否已审核
    private float sumCouponMoney;//累计领取优惠券金额
    private float sumWithdraw;//累计提现金额
    private float withdrawToday;//今日提现金额

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either case yields the
     * empty string and a stored null is never handed out.
     */
    public String getAccount() {
        return TextUtils.isEmpty(account)?"":account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public boolean isBinding() {
        return isBinding;
    }

    public void setBinding(boolean binding) {
        isBinding = binding;
    }

    /**
     * Despite the is- prefix, this returns the stored int unchanged; isRealNameChecked gives the
     * boolean form.
     */
    public int isCheck() {
        return isCheck;
    }

    /**
     * True only when isCheck is exactly 1; 0, 2 or any other value reads as not checked.
     */
    public boolean isRealNameChecked() {
        return isCheck == 1;
    }

    public void setCheck(int check) {
        isCheck = check;
    }

    public float getSumCouponMoney() {
        return sumCouponMoney;
    }

    public void setSumCouponMoney(float sumCouponMoney) {
        this.sumCouponMoney = sumCouponMoney;
    }

    public float getSumWithdraw() {
        return sumWithdraw;
    }

    public void setSumWithdraw(float sumWithdraw) {
        this.sumWithdraw = sumWithdraw;
    }

    public float getWithdrawToday() {
        return withdrawToday;
    }

    public void setWithdrawToday(float withdrawToday) {
        this.withdrawToday = withdrawToday;
    }

    @Override
    public String toString() {
        return "AgentWalletModel{" +
                "account='" + account + '\'' +
                ", balance=" + balance +
                ", isBinding=" + isBinding +
                ", isCheck=" + isCheck +
                ", sumWithdraw=" + sumWithdraw +
                ", withdrawToday=" + withdrawToday +
                '}';
    }
}
