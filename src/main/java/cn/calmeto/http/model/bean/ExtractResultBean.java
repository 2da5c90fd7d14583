/*
 * Result of an extraction request. Its int state is fixed by the constructor and has no setter.
 * The money, account and failure strings start null and are filled in later through their setters.
 */
package cn.calmeto.http.model.bean;

import java.io.Serializable;

public class ExtractResultBean implements Serializable {

    private int state;

    private String money;

    private String alAccount;

    private String failure;

    /**
     * The only constructor takes the state, so no instance exists without one.
     */
    public ExtractResultBean(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAlAccount() {
        return alAccount;
    }

    public void setAlAccount(String alAccount) {
        this.alAccount = alAccount;
    }

    public String getFailure() {
        return failure;
    }

    public void setFailure(String failure) {
        this.failure = failure;
    }
}
