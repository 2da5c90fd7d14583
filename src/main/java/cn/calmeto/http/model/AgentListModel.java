/*
 * Describes one agent in a list, with the department and business area names, which are null if
 * never set.
 */
package cn.calmeto.http.model;

import java.util.List;

public class AgentListModel {

    public String userName;
    public String userId;
    public String account;
    public String headImage;
    public int number;
    public int integral;
    public int departmentId;
    public String departmentName;
    public List<String> businessAreaList;
}
