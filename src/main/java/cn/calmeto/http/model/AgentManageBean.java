/*
 * Describes one agent as a department manager sees them: account, department, the staff member who
 * expanded them, status, role and display switches. appDisplay and showCommission are stored as
 * ints but read as booleans that are true only for 1, and each has an int setter and a boolean
 * setter. Equality and hashing use agentId alone, so sets and lists treat two beans for the same
 * agent as one whatever their other fields hold.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.Objects;

public class AgentManageBean implements Serializable {

    private String account;
    private String agentId;
    private String agentName;
    private String departmentAddress;
    private int deptId;
    private String expandName;
    private String expandPhone;
    private String expandUserId;
    private String headImage;
    private String workCard;
    /**
     * Status code read by getStatusString.
     */
    private int status;


    //是否是审核中的部门
    private boolean deptIsReview;

    //部门名称
    private String deptName;

    //部门归属的公司名称
    private String deptCompanyName;

    //经纪人数量限制
    private int agentNumLimit;

    //申请id
    private int applyId;

    /**
     * Selection flag for list use; it is not transient, so Java serialization keeps it, and equals
     * ignores it.
     */
    private boolean isChecked = false;

    /**
     * Stored as 0 or 1 by the boolean setter, while the int setter accepts any value.
     */
    private int appDisplay;
    private int role;
    private int showCommission;
    private int handOver;


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCompanyName() {
        return deptCompanyName;
    }

    public void setDeptCompanyName(String deptCompanyName) {
        this.deptCompanyName = deptCompanyName;
    }

    public int getAgentNumLimit() {
        return agentNumLimit;
    }

    public void setAgentNumLimit(int agentNumLimit) {
        this.agentNumLimit = agentNumLimit;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getDepartmentAddress() {
        return departmentAddress;
    }

    public void setDepartmentAddress(String departmentAddress) {
        this.departmentAddress = departmentAddress;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public boolean isDeptIsReview() {
        return deptIsReview;
    }

    public void setDeptIsReview(boolean deptIsReview) {
        this.deptIsReview = deptIsReview;
    }

    public String getExpandName() {
        return expandName;
    }

    public void setExpandName(String expandName) {
        this.expandName = expandName;
    }

    public String getExpandPhone() {
        return expandPhone;
    }

    public void setExpandPhone(String expandPhone) {
        this.expandPhone = expandPhone;
    }

    public String getExpandUserId() {
        return expandUserId;
    }

    public void setExpandUserId(String expandUserId) {
        this.expandUserId = expandUserId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getWorkCard() {
        return workCard;
    }

    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }

    public boolean isShowCommission() {
        // Only 1 reads as true; 0, 2 or any other value reads as false.
        return showCommission==1;
    }

    public void setShowCommission(int showCommission) {
        this.showCommission = showCommission;
    }
    /**
     * Writes 1 for true and 0 for false, so isShowCommission reads it back unchanged.
     */
    public void setShowCommission(boolean showCommission) {
        this.showCommission = showCommission?1:0;
    }

    public boolean isAppDisplay() {
        return appDisplay==1;
    }

    public void setAppDisplay(int appDisplay) {
        this.appDisplay = appDisplay;
    }
    /**
     * Writes 1 for true and 0 for false, matching isAppDisplay.
     */
    public void setAppDisplay(boolean appDisplay) {
        this.appDisplay = appDisplay?1:0;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    //   1=在职，2=审核中，3=停职，4=离职，5=不通过、6=已冻结
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Maps status to a label by index status-1, e.g. status 3 gives index 2 and the third label;
     * 0, negatives and values above 6 give "" instead of throwing.
     */
    public String getStatusString(){
        // The label array is built again on each call.
        String[] ss = new String[]{"在职","审核中","停职","离职","不通过","已冻结"};
        int index = status-1;
        if(index>-1&&index<ss.length){
            return ss[index];
        }else{
            return  "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof keeps subclasses unequal to this class, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        AgentManageBean bean = (AgentManageBean) o;
        return Objects.equals(agentId, bean.agentId);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal beans share a hash code in hash-based
        // collections.
        return Objects.hash(agentId);
    }

    /**
     * handOver has no boolean helper; callers read the raw int.
     */
    public int getHandOver() {
        return handOver;
    }

    public void setHandOver(int handOver) {
        this.handOver = handOver;
    }
}
