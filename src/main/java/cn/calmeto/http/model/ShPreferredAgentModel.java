/*
 * Read-only agent summary; the id is a string, while integral is an int that reads 0 when absent.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class ShPreferredAgentModel implements Serializable {

    private String agentId;

    private String agentName;

    private String headImage;

    private String areaName;

    private int integral;

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getIntegral() {
        return integral;
    }
}
