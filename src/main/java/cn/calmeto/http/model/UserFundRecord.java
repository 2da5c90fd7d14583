/*
 * One fund transaction entry with an amount and a separate tax amount, both doubles, plus int
 * status and trade type codes.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class UserFundRecord implements Serializable {

    private int id;

    private String title;

    private String projectName;

    /**
     * amount and taxAmount are stored independently; nothing here subtracts one from the other, so
     * any net value must be computed by the caller.
     */
    private double amount;

    private double taxAmount;

    private String applyTime;

    private int status;

    private int tradeType;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getProjectName() {
        return projectName;
    }

    public double getAmount() {
        return amount;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTradeType() {
        return tradeType;
    }
}
