/*
 * Holds a department's summary as private fields behind one getter and setter each, with no logic.
 * Status, review and count values are primitive ints that read 0 until set, while the name and
 * both reason strings stay null until set.
 */
package cn.calmeto.http.model;

public class AgentDepartmentIndexModel {

    private int departmentId;
    private String departmentName;
    /**
     * A numeric status code; no mapping to labels exists in this class.
     */
    private int departmentStatus;
    private String frozenReason;
    /**
     * inReview is an int flag, not a boolean, so callers must compare it to a value.
     */
    private int inReview;
    private int registerNum;
    private String verifyReason;
    /**
     * allDeptNum is a separate count from registerNum; nothing here links the two.
     */
    private int allDeptNum;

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

    public int getDepartmentStatus() {
        return departmentStatus;
    }

    public void setDepartmentStatus(int departmentStatus) {
        this.departmentStatus = departmentStatus;
    }

    public String getFrozenReason() {
        return frozenReason;
    }

    public void setFrozenReason(String frozenReason) {
        this.frozenReason = frozenReason;
    }

    public int getInReview() {
        return inReview;
    }

    public void setInReview(int inReview) {
        this.inReview = inReview;
    }

    public int getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(int registerNum) {
        this.registerNum = registerNum;
    }

    public String getVerifyReason() {
        return verifyReason;
    }

    public void setVerifyReason(String verifyReason) {
        this.verifyReason = verifyReason;
    }

    public int getAllDeptNum() {
        return allDeptNum;
    }

    public void setAllDeptNum(int allDeptNum) {
        this.allDeptNum = allDeptNum;
    }
}
