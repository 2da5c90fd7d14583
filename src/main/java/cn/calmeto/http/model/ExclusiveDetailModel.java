/*
 * Public-field holder for an exclusive agent binding, with the same eight fields as
 * GetUserInfo2Model.ExclusiveAgentInfoBean.
 */
package cn.calmeto.http.model;

public class ExclusiveDetailModel {
    public String agentId;
    public String agentName;
    public String agentPhone;
    public String bindTime;
    public Integer deptId;
    public String deptName;
    public String headImage;
    public String protectTime;
}
