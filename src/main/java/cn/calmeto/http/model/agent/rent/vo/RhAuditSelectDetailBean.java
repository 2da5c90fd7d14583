package cn.calmeto.http.model.agent.rent.vo;

import java.io.Serializable;

/**
 * Detail of a lookup or exposure request. RhAuditBean takes reason as the refusal, applyReason as
 * the request text, and checkTime as deptCheckTime, and it marks the result TYPE_SELECT.
 * privateType and acnType carry values only for exposure.
 */
public class RhAuditSelectDetailBean extends RentalHousePageVO implements Serializable {

    /**
     * 申请时间
     */
    public String createTime;
    //0=查询房号、1=曝光
    public int type;
    /**
     * 门店ID
     */
    public int applyUserDeptId;
    /**
     * 操作人id
     */
    public String applyUserId;
    /**
     * 申请人
     */
    public String applyUserName;
    /**
     * 申请人电话
     */
    public String applyUserPhone;
    /**
     * 申请人部门
     */
    public String applyUserDeptName;
    /**
     * 申请人品牌
     */
    public String applyUserBrand;
    /**
     * 申请时长（小于0小时就返回 1小时）
     */
    public int applyDays;
    /**
     * 审核ID
     */
    public int checkId;
    /**
     * 审核人（门店）
     */
    public String checkUserName;
    /**
     * 审核人部门ID
     */
    public int checkUserDeptId;
    /**
     * 审核人部门（门店）
     */
    public String checkUserDeptName;
    /**
     * 审核人ID
     */
    public String checkUserId;
    /**
     * 平台审核人电话
     */
    public String checkUserPhone;
    /**
     * 平台审核人品牌
     */
    public String checkUserBrand;
    /**
     * 是否过期 时间
     */
    public String expiryTime;
    /**
     * 门店审核时间（之前老版为审核最后时间）
     */
    public String checkTime;
    /**
     * 申请理由
     */
    public String applyReason;
    /**
     * 审核不通过理由
     */
    public String reason;
    /**
     * 挂私盘状态 0-内网 1-外网 （申请曝光才有）
     */
    public int privateType;
    /**
     * 联卖状态 20-同品牌联卖 21-跨品牌联卖 10：非联卖,（申请曝光才有）
     */
    public int acnType;

}
