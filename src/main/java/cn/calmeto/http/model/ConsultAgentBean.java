/*
 * Agent offered for consultation: id, account, names, avatar, department, a number count and a tag
 * list. Only agentTagList is public and writable, while the rest are private with getters only.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class ConsultAgentBean implements Serializable {

    private String userId;

    private String account;

    private String userName;

    private String realName;

    private String headImage;

    private String departmentName;

    private int number;

    public List<String> agentTagList;

    public String getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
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
}
