/*
 * Holds one row of a department's commission list as public fields. projectId is a String while
 * the other ids are ints, and the totals are doubles.
 */
package cn.calmeto.http.model;

public class OwnerDeptGetDeptCommissionPageModel {
    public int departmentId;
    public int ticketId;
    public String createTime;
    public String departmentName;
    public int prepay;
    public String statusDec;
    public String deptName;
    public int platformId;
    public String projectId;
    public int status;
    public String projectName;
    public String startTicketTime;
    public double totalInvoice;
    public double totalInvoiceTaxFee;
    public double totalCommission;

}
