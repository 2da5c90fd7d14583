/*
 * Final holder for a view count and a collect count, both 0 until set.
 */
package cn.calmeto.http.model.college;

public final class AgentMineStatisticsVO {

    /**
     * 浏览量
     */
    public int viewNum;
    /**
     * 收藏量
     */
    public int collectNum;
}
