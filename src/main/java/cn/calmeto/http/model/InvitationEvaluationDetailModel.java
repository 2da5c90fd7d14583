/*
 * Holds one invitation record; fields are public except the invite time, which is stored exactly
 * as the server sent it.
 */
package cn.calmeto.http.model;

import java.util.List;

public class InvitationEvaluationDetailModel {
    /** 邀评Id */
    public int inviteId;
    /** 邀评码 */
    public String inviteNum;
    /** 客户电话 */
    public List<String> userPhones;
    /** 后端返回的时间 */
    private String inviteTime;

    /**
     * Reformats on every call instead of storing the result, so the setter keeps the raw server
     * string; empty input yields an empty string.
     */
    public String getInviteTime(){
        return ModelDateTransformer.serverToUITimeFormat(inviteTime);
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    /** 报备项目列表 */
    public List<String> projectNames;
    /** 经纪人头像 */
    public String headImage;
    /** 经纪人姓名 */
    public String agentName;
    /** 所属部门 */
    public String deptName;
    /** 经纪人等级 */
    public String rankStr;
    /** 积分 */
    public int integral;
    /** 是否已邀评 */
    public boolean isEvaluation;
    /** 邀评排名 */
    public int number;

}
