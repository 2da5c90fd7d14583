/*
 * Holds one reminder as public fields; ReminderListBean groups these by type, and remindTs is a
 * long.
 */
package cn.calmeto.http.model;

public class RemindInfo {

    public String title;
    public int objectId;
    public int type;
    public long remindTs;
    public String statusDesc;
    public int status;
    public int peopleNum;
    public String reportCustomer;
}
