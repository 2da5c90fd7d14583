package cn.calmeto.http.model.shdeal;

/**
 * Record of the person handling a task: agent id, name, account, department id and name, avatar
 * and short name.
 */
public class HandleUser {
    public String agentId;
    public String agentName;
    public int departmentId;
    public String departmentName;
    public String account;
    public String headImage;
    public String shortName;
}
