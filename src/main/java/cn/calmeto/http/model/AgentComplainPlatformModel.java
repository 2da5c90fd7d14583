/*
 * Pairs a platform id with its display name in two public fields.
 */
package cn.calmeto.http.model;

public class AgentComplainPlatformModel {

    public int platformId;
    public String name;
}
