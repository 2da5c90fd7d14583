/*
 * Holds one item of a paged list of sent invitations, pairing permitted and used invite counts
 * with an invite time that the getter reformats from the server pattern to the display pattern.
 */
package cn.calmeto.http.model;

import java.util.List;

public class InvitationEvaluationInvitedPageModel {
    public int inviteId;
    /** 可邀评人数 */
    public int canCommentNum;
    /** 已邀评人数 */
    public int commentNum;
    /** 邀评时间 */
    private String inviteTime;

    public String getInviteTime(){
        return ModelDateTransformer.serverToUITimeFormat(inviteTime);
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public List<String> projectName;

}
