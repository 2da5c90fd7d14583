/*
 * Profile of the signed-in broker in the agent app: identity, account, avatar, a token, sex,
 * certification state, department and its main city, role, partnership type and two flags.
 * AppUserUtil keeps it as JSON; checkRealName reads isCheck from it and getUserId reads userId.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class BrokerUserInfoModel implements Serializable {

    private String userId;

    private String userName;

    private String realName;

    private String account;

    private String areaCode;

    private String headImage;

    private String token;

    private int sex;

    /** 1 已实名认证 */
    private int isCheck;

    /**
     * Boxed, so a missing department stays null, while the int fields default to 0.
     * setDepartmentId is the class's only setter, so the department can be changed in place.
     */
    private Integer departmentId;

    private String departmentName;

    private DeptMainCityModel deptMainCity;

    /**
     * Boxed like departmentId, so a missing role stays null rather than 0.
     */
    private Integer role;

    private int partnershipType;

    /** 是否店东 */
    private boolean owner;

    /**
     * False unless the payload sets it.
     */
    private boolean firstEnterAfterTransferDept;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getAccount() {
        return account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getToken() {
        return token;
    }

    public int getSex() {
        return sex;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public DeptMainCityModel getDeptMainCity() {
        return deptMainCity;
    }

    public Integer getRole() {
        return role;
    }

    public int getPartnershipType() {
        return partnershipType;
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean isFirstEnterAfterTransferDept() {
        return firstEnterAfterTransferDept;
    }
}
