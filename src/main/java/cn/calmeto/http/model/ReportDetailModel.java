/*
 * Carries a report's details as private fields behind plain getters and setters, with its flow
 * typed as a list of ReportDetailFlowBean steps. Apart from that list it shares its fields with
 * ReportDetailInfoModel, but confirmUserName and reason are typed Object, so they take any value
 * the filling code supplies. Nothing is validated or derived; absent primitives read 0 and absent
 * references null.
 */
package cn.calmeto.http.model;

import java.util.List;

public class ReportDetailModel {
    private int objectId;
    private String projectName;
    private String customName;
    private String agentName;
    private String departmentName;
    private String preMobile;
    private String midMobile;
    private String sufMobile;
    private String stayMobile;
    private String remark;
    /**
     * A double, so fractional values fit; no range is enforced.
     */
    private double sincerity;
    private String agentId;
    private String agentPhone;
    private int reportId;
    /**
     * Object rather than String, so callers must check the type before treating it as a name.
     */
    private Object confirmUserName;
    private long confirmTime;
    private String time;
    //报备失效原因
    private Object reason;

    /**
     * Read through getReportDetailFlowBeanList and written through setFlow; null until set.
     */
    private List<ReportDetailFlowBean> flow;

    public long getPlanVisitDate() {
        return planVisitDate;
    }

    public void setPlanVisitDate(long planVisitDate) {
        this.planVisitDate = planVisitDate;
    }

    /**
     * A long with no conversion applied here; 0 when not set.
     */
    private long planVisitDate;

    /**
     * Returns the reason as an Object; ReportDetailInfoModel keeps the same field as a String.
     */
    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getStayMobile() {
        return stayMobile;
    }

    public void setStayMobile(String stayMobile) {
        this.stayMobile = stayMobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSincerity() {
        return sincerity;
    }

    public void setSincerity(double sincerity) {
        this.sincerity = sincerity;
    }

    /**
     * Plain int, so a missing value and 0 read the same.
     */
    private int valid;

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    private int applyId;


    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }


    public String getSufMobile() {
        return sufMobile;
    }

    public void setSufMobile(String sufMobile) {
        this.sufMobile = sufMobile;
    }

    public String getMidMobile() {
        return midMobile;
    }

    public void setMidMobile(String midMobile) {
        this.midMobile = midMobile;
    }

    public String getPreMobile() {
        return preMobile;
    }

    public void setPreMobile(String preMobile) {
        this.preMobile = preMobile;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }


    /**
     * Plain int with no meaning fixed in this class; 0 when not set.
     */
    private int stepSuccess;

    public int getStepSuccess() {
        return stepSuccess;
    }

    public void setStepSuccess(int stepSuccess) {
        this.stepSuccess = stepSuccess;
    }


    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }


    /**
     * Returns whatever object was stored; no cast to String is made.
     */
    public Object getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(Object confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public long getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(long confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Like the other int ids here, 0 when not set, so 0 cannot tell a missing id from a real one.
     */
    private int projectId;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    private int applyStatus;

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    private int ticketId;

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * Only steps 2 and 3 are named in its note; the field accepts any int.
     */
    private int reportStep; //2确认报备,3预约到访

    public int getReportStep() {
        return reportStep;
    }

    public void setReportStep(int reportStep) {
        this.reportStep = reportStep;
    }

    /**
     * Getter for flow under a different name from setFlow; it returns the stored list itself, so
     * changes made through it show in this model.
     */
    public List<ReportDetailFlowBean> getReportDetailFlowBeanList() {
        return flow;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes by the caller show
     * here too.
     */
    public void setFlow(List<ReportDetailFlowBean> flow) {
        this.flow = flow;
    }

}
