/*
 * Holds plain counts of agent roles, content edits, publications, contacts and applications.
 */
package cn.calmeto.http.model;

public class ShCheckStatisticsModel {
    public int agentRoleNum;
    public int editContentNum;
    public int publishNum;
    public int contactNum;
    public int applyNum;
}
