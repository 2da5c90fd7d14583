/*
 * Holds one item of a paged evaluation list. The invite and evaluation times are private raw
 * server strings, exposed only through getters that reformat them for display; every other field
 * is public and read directly.
 */
package cn.calmeto.http.model;

import java.util.List;

public class InvitationEvaluationEvaluationPageModel {
    public int evaluationId;
    public String inviteNum;
    /** 邀评时间 */
    private String inviteTime;

    public String getInviteTime(){
        return ModelDateTransformer.serverToUITimeFormat(inviteTime);
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    /** 评语时间 */
    private String evaluationTime;

    /**
     * Uses the same conversion as getInviteTime, so a string that fails to parse under the server
     * pattern comes back unchanged.
     */
    public String getEvaluationTime(){
        return ModelDateTransformer.serverToUITimeFormat(evaluationTime);
    }

    public void setEvaluationTime(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    /** 项目名称 */
    public List<String> projectNameList;
    public boolean anonymous;
    /** 标签名称 */
    public List<String> tagNames;
    public String serviceRatingIcon;
    public String description;
    public String serviceRating;
    public String sensitivePhone;
    public String tags;
    public String attitudeRatingIcon;
    public String phone;
    public String attitudeRating;

}
