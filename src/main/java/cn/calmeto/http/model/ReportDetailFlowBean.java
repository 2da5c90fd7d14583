/*
 * Carries one step of a report's flow as private fields behind plain getters and setters, with no
 * logic of its own. ReportDetailModel holds a list of these as its flow. Most fields are
 * primitives that read 0 when absent, while reason and thirdId can be null.
 */
package cn.calmeto.http.model;

public class ReportDetailFlowBean {
    private int recordId;
    private int reportId;
    private int recordStatus;
    private String statusName;
    private String operatorId;
    private String operatorName;
    /**
     * Held as a long number; no unit or conversion is applied in this class.
     */
    private long operatorTime;
    /**
     * Typed Object, so any value type is accepted and callers must check its type before use.
     */
    private Object reason;
    /**
     * Boxed Integer, so it can be null, unlike the int ids above.
     */
    private Integer thirdId;
    private String buttonName;


    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public long getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(long operatorTime) {
        this.operatorTime = operatorTime;
    }

    public Integer getThirdId() {
        return thirdId;
    }

    public void setThirdId(Integer thirdId) {
        this.thirdId = thirdId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }


}
