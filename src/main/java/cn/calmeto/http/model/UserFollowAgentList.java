/*
 * Read-only summary of one followed agent: string id, nickname, real name, avatar image and
 * department name, each null when absent.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class UserFollowAgentList implements Serializable {

    private String agentId;

    /**
     * Both a nickname and a real name are kept, so display code chooses which one to show.
     */
    private String agentNickName;

    private String realName;

    private String headImage;

    private String departmentName;

    public String getAgentId() {
        return agentId;
    }

    public String getAgentNickName() {
        return agentNickName;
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
}
