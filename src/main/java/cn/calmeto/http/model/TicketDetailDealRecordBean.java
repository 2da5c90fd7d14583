/*
 * Reimbursement record for one invoice, held in private fields behind plain getters and setters.
 */
package cn.calmeto.http.model;

public class TicketDetailDealRecordBean {
    /**
     * The amount is kept as text, not a number, so any arithmetic needs parsing first.
     */
    private String billMoney;
    private String addUid;
    private String addName;
    private int invoiceId;
    /**
     * Stored as a long; the unit is not set here, so it must be read as the source supplies it.
     */
    private long time;
    private int status;//报销状态：1：报销处理中；2：报销通过；3：报销被拒绝

    public String getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(String billMoney) {
        this.billMoney = billMoney;
    }

    public String getAddUid() {
        return addUid;
    }

    public void setAddUid(String addUid) {
        this.addUid = addUid;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getAddName() {
        return addName;
    }

    public void setAddName(String addName) {
        this.addName = addName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
