/*
 * One trade record: trade number, numeric type and status, amount and tax amount, application time
 * as text, a payout account, project name and a description. Fields are only read through getters.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class GetUserTradeModel implements Serializable {

    private String tradeNo;

    private int tradeType;

    private int status;

    /**
     * Amounts are doubles, so a decimal such as 0.1 is held as the nearest binary fraction; round
     * it before display or comparison.
     */
    private double amount;

    private double taxAmount;

    /**
     * The application time stays a String; nothing here parses it.
     */
    private String applyTime;

    private String aliAccount;

    private String projectName;

    private String tradeDesc;

    public String getTradeNo() {
        return tradeNo;
    }

    public int getTradeType() {
        return tradeType;
    }

    public int getStatus() {
        return status;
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

    public String getAliAccount() {
        return aliAccount;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTradeDesc() {
        return tradeDesc;
    }
}
