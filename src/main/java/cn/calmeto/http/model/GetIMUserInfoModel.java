/*
 * Profile of a user looked up for messaging: uid, nickname, avatar, phone, department, demand
 * text, push title, user type, auth status and a block flag. The int isImUser field is exposed
 * twice: as a boolean through isImUser() and as the raw number through getIsImUser().
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class GetIMUserInfoModel implements Serializable {

    private String uid;

    private String nickName;

    private String avatar;

    private String phone;

    private String departmentName;

    private String demandInfo;

    private String pushTitle;

    /** 1 客户, 2 经纪人 */
    private int userType;

    private int authStatus;

    private boolean block;

    /** 0 不是 IM 用户 */
    private int isImUser;

    /**
     * Any non-zero value counts as true, so 1 and 2 both return true; only 0 returns false.
     */
    public boolean isImUser() {
        return isImUser != 0;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDemandInfo() {
        return demandInfo;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public int getUserType() {
        return userType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public boolean isBlock() {
        return block;
    }

    /**
     * Returns the stored number unchanged, for callers that need more than the boolean from
     * isImUser().
     */
    public int getIsImUser() {
        return isImUser;
    }
}
