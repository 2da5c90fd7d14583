/*
 * Read-only agent entry: ids and names, avatar, department, a served count and an active flag. No
 * constructor or setter assigns the private fields, so only deserialization or reflection fills
 * them, and absent values stay null, 0 or false.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class AgentListBean implements Serializable {

    private String userId;

    private String userName;

    private String realName;

    private String headImage;

    private String departmentName;

    /** 服务人数 */
    private int number;

    private boolean active;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getNumber() {
        return number;
    }

    public boolean isActive() {
        return active;
    }
}
