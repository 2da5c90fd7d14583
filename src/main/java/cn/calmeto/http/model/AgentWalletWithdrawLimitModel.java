/*
 * Holds withdrawal limits per day, per month and per single withdrawal, together with what the
 * agent has already withdrawn this day and this month. All values are floats with plain getters
 * and setters, and nothing here compares a withdrawal against the limits.
 */
package cn.calmeto.http.model;

public class AgentWalletWithdrawLimitModel {

    /**
     * dayLimit :
     * monthLimit :
     * singleLimit :
     */

    private float dayLimit;
    private float monthLimit;
    private float singleLimit;
    /**
     * Fields that are never set read as 0.0, since float fields default to zero.
     */
    private float agentMonthWithdraw;//经纪人当月已提现额度
    private float agentDayWithdraw;//经纪人当日已提现额度

    public float getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(float dayLimit) {
        this.dayLimit = dayLimit;
    }

    public float getMonthLimit() {
        return monthLimit;
    }

    public void setMonthLimit(float monthLimit) {
        this.monthLimit = monthLimit;
    }

    public float getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(float singleLimit) {
        this.singleLimit = singleLimit;
    }

    public float getAgentMonthWithdraw() {
        return agentMonthWithdraw;
    }

    public void setAgentMonthWithdraw(float agentMonthWithdraw) {
        this.agentMonthWithdraw = agentMonthWithdraw;
    }

    public float getAgentDayWithdraw() {
        return agentDayWithdraw;
    }

    public void setAgentDayWithdraw(float agentDayWithdraw) {
        this.agentDayWithdraw = agentDayWithdraw;
    }

    /**
     * Prints only the three limits; the two already-withdrawn amounts do not appear.
     */
    @Override
    public String toString() {
        return "AgentWalletWithdrawLimitModel{" +
                "dayLimit=" + dayLimit +
                ", monthLimit=" + monthLimit +
                ", singleLimit=" + singleLimit +
                '}';
    }
}
