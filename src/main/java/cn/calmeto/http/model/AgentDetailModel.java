/*
 * Describes one agent's profile, location, contact and follow state as public fields.
 */
package cn.calmeto.http.model;

public class AgentDetailModel {

    public String agentId;
    public String headImage;
    public String realName;
    public String departmentName;
    public int number;
    public int integral;
    public long loginTime;
    public String deptAddress;
    public int isCheck;
    /**
     * Coordinates default to 0.0 when the response omits them.
     */
    public double longitude;
    public double latitude;
    public String phone;
    public int isFollow;
    //是否可以开通Vip
    public int canExpandCustomer;
    //是否可以领取补贴券
    public int canSubsidyVoucher;
}
