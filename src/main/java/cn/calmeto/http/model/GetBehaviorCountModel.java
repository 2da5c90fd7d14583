/*
 * Holds four per-user counters, each behind a plain getter and setter with no validation. Being
 * primitive ints, any counter never set stays 0, and negative values pass through unchanged.
 */
package cn.calmeto.http.model;

public class GetBehaviorCountModel {


    /**
     * The only counter without a doc comment; it follows the same getter/setter pattern and 0
     * default as the rest.
     */
    private int entrustCount;
    /**
     * 看房记录数，默认0
     */
    private int behaviorCount;
    /**
     * 关注的经纪人数，默认0
     */
    private int followAgentCount;
    /**
     * 关注的新房楼盘数，默认0
     */
    private int followProjectCount;

    public int getEntrustCount() {
        return entrustCount;
    }

    public void setEntrustCount(int entrustCount) {
        this.entrustCount = entrustCount;
    }

    public int getBehaviorCount() {
        return behaviorCount;
    }

    public void setBehaviorCount(int behaviorCount) {
        this.behaviorCount = behaviorCount;
    }

    public int getFollowAgentCount() {
        return followAgentCount;
    }

    public void setFollowAgentCount(int followAgentCount) {
        this.followAgentCount = followAgentCount;
    }

    public int getFollowProjectCount() {
        return followProjectCount;
    }

    public void setFollowProjectCount(int followProjectCount) {
        this.followProjectCount = followProjectCount;
    }
}
