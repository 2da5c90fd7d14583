/*
 * Carries one count per commission status next to a total; nothing checks that the counts add up
 * to it.
 */
package cn.calmeto.http.model;

/**
 * 佣金排序 = >佣金状态统计
 */
public class AgentCommPayTicketStatusCountModel {

    public int total;
    public int inPaymentCount;
    public int inCommissionCount;
    public int inBillCount;
    public int settledCommissionCount;
    public int abortedCount;

}
