/*
 * One frozen-amount entry with an id, a double amount, a modify time as text and an int status
 * code that reads 0 when absent.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class UserFreezeDetail implements Serializable {

    private int id;

    private double amount;

    private String modifyTime;

    private int status;

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getStatus() {
        return status;
    }
}
