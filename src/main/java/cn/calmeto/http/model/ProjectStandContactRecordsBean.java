/*
 * Holds one contact entry for a stand user: project text, account and name fields, WeChat details,
 * an avatar, a mark flag and a numeric status. Most string getters return an empty string in place
 * of null, so display code can use them without null checks, and getStandName builds on two of
 * them to pick a name. The department and position getters instead fill an empty value with a
 * fixed default and write it back to the field.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ProjectStandContactRecordsBean implements Serializable {
    private String projectInfo;
    private String standAccount;
    private String standRealName;
    private String standUserId;
    private String standUserName;
    private String wechatQrCode;
    private String wechatCode;
    private String headImage;
    private boolean isMark;
    /**
     * Plain int with no range check; isResigned reads it.
     */
    private int status;

    private String departmentName;
    private String positionName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * True only when status is 3; a new instance has status 0 and gives false.
     */
    public boolean isResigned(){
        return status==3;
    }

    public boolean isMark() {
        return isMark;
    }

    public void setMark(boolean mark) {
        isMark = mark;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * A null field comes back as an empty string while the field itself stays null; the four stand
     * getters below follow the same pattern.
     */
    public String getProjectInfo() {
        return projectInfo==null?"":projectInfo;
    }

    public void setProjectInfo(String projectInfo) {
        this.projectInfo = projectInfo;
    }

    public String getStandAccount() {
        return standAccount==null?"":standAccount;
    }

    public void setStandAccount(String standAccount) {
        this.standAccount = standAccount;
    }

    public String getStandRealName() {
        return standRealName==null?"":standRealName;
    }

    public void setStandRealName(String standRealName) {
        this.standRealName = standRealName;
    }

    public String getStandUserId() {
        return standUserId==null?"":standUserId;
    }

    public void setStandUserId(String standUserId) {
        this.standUserId = standUserId;
    }

    public String getStandUserName() {
        return standUserName==null?"":standUserName;
    }

    public void setStandUserName(String standUserName) {
        this.standUserName = standUserName;
    }

    /**
     * Prefers the real name and falls back to the user name when the real name is null or empty.
     * Both getters map null to an empty string, so the result is never null: a null real name with
     * a set user name gives the user name, and both null give an empty string.
     */
    public String getStandName(){
        String standName = getStandRealName();
        return TextUtils.isEmpty(standName)?getStandUserName():standName;
    }

    /**
     * Unlike the stand getters, the WeChat getters return the raw field, so they can return null.
     */
    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public String getWechatQrCode() {
        return wechatQrCode;
    }

    public void setWechatQrCode(String wechatQrCode) {
        this.wechatQrCode = wechatQrCode;
    }

    /**
     * When the field is null or empty it is overwritten with a fixed label before returning, so
     * later reads and serialization see that label until the setter replaces it.
     */
    public String getDepartmentName() {
        if (TextUtils.isEmpty(departmentName)){
            departmentName = "示例科技集团";
        }
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Same write-back default as getDepartmentName, with a fixed position label.
     */
    public String getPositionName() {
        if (TextUtils.isEmpty(positionName)){
            positionName = "案场经理";
        }
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
