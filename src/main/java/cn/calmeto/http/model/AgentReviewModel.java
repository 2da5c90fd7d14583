/*
 * Describes one agent review application, with getters and setters over the private fields and the
 * extra agent details exposed as public fields. The two boolean helpers read only verifyState:
 * isVerifyPassed is true for 3 and isCancelByAgent is true for 4, so a state of 2 makes both
 * false. toString reports only the seven private fields.
 */
package cn.calmeto.http.model;

public class AgentReviewModel {
    /**
     * agentId : agent_1
     * applyId : 1
     * denyReason : 简历不符合要求
     * departmentId : 0
     * departmentName : 光明某直营部门
     * verifyState : 2
     * verifyTime : 2018-04-18 12:33:30
     */

    private String agentId;
    private int applyId;
    private String denyReason;
    private int departmentId;
    private String departmentName;
    private int verifyState;
    private String verifyTime;


    /**
     * Public extras that callers set directly, outside the getter and setter pairs; none of them
     * appears in the toString output.
     */
    public String agentDeptName;
    public String agentPhone;
    public String agentName;
    public String submitAgentName;
    public String remark;
    public String headImage;
    public int type;
    public long createTime;


    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public String getDenyReason() {
        return denyReason;
    }

    public void setDenyReason(String denyReason) {
        this.denyReason = denyReason;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    /**
     * True only when verifyState equals 3; any other value, including the default 0 of a fresh
     * object, returns false.
     */
    public boolean isVerifyPassed(){
        return this.verifyState==3;
    }

    /**
     * True only for verifyState 4, so this and isVerifyPassed can never both be true for the same
     * state.
     */
    public boolean isCancelByAgent(){
        return this.verifyState==4;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    @Override
    public String toString() {
        return "AgentReviewModel{" +
                "agentId='" + agentId + '\'' +
                ", applyId=" + applyId +
                ", denyReason='" + denyReason + '\'' +
                ", departmentId=" + departmentId +
                ", departmentName='" + departmentName + '\'' +
                ", verifyState=" + verifyState +
                ", verifyTime='" + verifyTime + '\'' +
                '}';
    }
}
