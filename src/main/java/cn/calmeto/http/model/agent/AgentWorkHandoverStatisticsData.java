package cn.calmeto.http.model.agent;

/**
 * As a primitive, deptId reads as 0 when never set, while the String fields stay null.
 */
public class AgentWorkHandoverStatisticsData {

  public int rentCount;      //个人盘租房数量
  public int shOrderCount;   //个人盘二手房净佣金
  public int shCount;        //个人盘二手房数量
  public String headImage;   //头像
  public String agentName;   //姓名
  public String account;     //account
  public String agentId;     //agentId
  public String deptName;    //部门名称
  public int deptId;         //部门id
  public String content;     //备注
}
