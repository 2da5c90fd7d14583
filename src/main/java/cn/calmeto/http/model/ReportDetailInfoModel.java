/*
 * Carries one report's details as private fields with plain getters and setters; no method
 * computes or checks anything. Several fields are declared between the accessors rather than at
 * the top, which Java allows without changing behaviour. It matches ReportDetailModel field for
 * field, except that confirmUserName and reason are String here and flow is an untyped Object
 * instead of a list of ReportDetailFlowBean.
 */
package cn.calmeto.http.model;

public class ReportDetailInfoModel {
    private int objectId;
    private String projectName;
    private String customName;
    private String agentName;
    private String departmentName;
    /**
     * The number is held in three parts plus stayMobile; this class never joins or checks them, so
     * how it is split is up to the code that fills them.
     */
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
    private String confirmUserName;
    /**
     * Kept as a long with no conversion, whereas time beside it is a String.
     */
    private long confirmTime;
    private String time;
    //报备失效原因
    private String reason;


    /**
     * Reads planVisitDate, declared just below; a missing value reads 0.
     */
    public long getPlanVisitDate() {
        return planVisitDate;
    }

    public void setPlanVisitDate(long planVisitDate) {
        this.planVisitDate = planVisitDate;
    }

    private long planVisitDate;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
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

    /**
     * Untyped Object, so the caller has to check and cast whatever is stored; ReportDetailModel
     * types the same field as a list.
     */
    private Object flow;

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

    /**
     * Returns the stored object as is, with no copy or cast.
     */
    public Object getFlow() {
        return flow;
    }

    public void setFlow(Object flow) {
        this.flow = flow;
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


    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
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

    /**
     * Stores the step without checking it against the named values.
     */
    public void setReportStep(int reportStep) {
        this.reportStep = reportStep;
    }


}
