/*
 * Rules for adding a project: allowed building and unit lists, video size and time limits, whether
 * a contract is required and how many, and a real-check description.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

public class ShProjectAddConditionVO {

    public List<String> building;

    public int contractSize;

    public String realCheckDesc;

    public boolean requiredContract;

    public List<String> unit;

    public int videoSize;

    public int videoTime;

}
