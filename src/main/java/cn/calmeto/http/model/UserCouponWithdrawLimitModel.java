/*
 * Five withdrawal amounts as doubles: single, daily and monthly limits plus the agent's amounts
 * for the day and the month. Nothing here compares the agent's amounts against the limits.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class UserCouponWithdrawLimitModel implements Serializable {

    private double singleLimit;

    private double dayLimit;

    private double monthLimit;

    private double agentDayWithdraw;

    private double agentMonthWithdraw;

    public double getSingleLimit() {
        return singleLimit;
    }

    public double getDayLimit() {
        return dayLimit;
    }

    public double getMonthLimit() {
        return monthLimit;
    }

    public double getAgentDayWithdraw() {
        return agentDayWithdraw;
    }

    public double getAgentMonthWithdraw() {
        return agentMonthWithdraw;
    }
}
