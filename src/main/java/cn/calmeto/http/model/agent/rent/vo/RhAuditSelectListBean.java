package cn.calmeto.http.model.agent.rent.vo;

import java.io.Serializable;

/**
 * List row of a lookup or exposure request. RhAuditBean copies createTime into time and reason
 * into refuseReason, and leaves listType unset.
 */
public class RhAuditSelectListBean extends RentalHousePageVO implements Serializable {

    /**
     * 申请时间
     */
    public String createTime;
    //0=查询房号、1=曝光
    public int type;
    /**
     * 审核不通过理由
     */
    public String reason;
    /**
     * 维护人名字
     */
    public String maintainAgentName;
    /**
     * 审核ID
     */
    public int checkId;
    /**
     * 门店ID
     */
    public int deptId;
    /**
     * 挂私盘状态 0-内网 1-外网 （申请曝光才有）
     */
    public int privateType;
    /**
     * 联卖状态 20-同品牌联卖 21-跨品牌联卖 10：非联卖,（申请曝光才有）
     */
    public int acnType;
}
