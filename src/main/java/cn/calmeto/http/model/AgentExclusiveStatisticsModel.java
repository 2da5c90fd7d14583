/*
 * Holds an intro image plus four activity counts.
 */
package cn.calmeto.http.model;

public class AgentExclusiveStatisticsModel {
    public String exclusiveIntroducePic;

    public int imCount;
    public int registerCount;
    public int privateCount;
    public int scanCount;
}
