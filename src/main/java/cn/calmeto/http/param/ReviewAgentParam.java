/*
 * Carries the outcome of reviewing an agent's real-name record: the review row id, agent id,
 * department, review type and, for a rejection, a deny reason that stays null on approval. All
 * five fields are private and reached only through plain getters and setters, and the int fields
 * read as zero until set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * @Description 审核经纪人参数
 */
public class ReviewAgentParam extends BaseParam {
    private int reviewId;      //经纪人实名信息表ID
    private String agentId;    //经纪人id
    private String denyReason; //拒绝审核拒绝地原因，审核通过为null
    private int deptId;
    private int reviewType;
    public int getReviewId() {
        return reviewId;
    }
    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }
    public  String getAgentId() {
        return agentId;
    }
    public void setAgentId( String agentId) {
        this.agentId = agentId;
    }
    public String getDenyReason() {
        return denyReason;
    }
    public void setDenyReason(String denyReason) {
        this.denyReason = denyReason;
    }
    public int getDeptId() {
        return deptId;
    }
    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }
    public int getReviewType() {
        return reviewType;
    }
    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }
}
