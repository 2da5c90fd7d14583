/*
 * Describes one log or audit entry of a deal: its stage, status, type, audit type and review
 * status, the acting user and department, a creation time held as a string, and remarks.
 */
package cn.calmeto.http.model.agent.sh_deal.vo;

import java.util.List;

/**
 * 审核信息列表
 */
public class ShDealLogBean {
    /**
     * 日志ID
     */
    public int logId;
    /**
     * 订单ID
     */
    public int orderId;

    /**
     * 阶段
     */
    public int stage;

    /**
     * 状态
     */
    public int status;

    /**
     * 类型
     */
    public int type;

    /**
     * 类型描述
     */
    public String typeDesc;

    public int pass;

    /**
     * 部门名称
     */
    public String deptName;

    /**
     * 用户类型
     */
    public int userType;

    /**
     * 用户名称
     */
    public String userName;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 备注
     */
    public String remark;
    /**
     * 审核状态：1-待审核 2-审核通过 3-审核驳回
     */
    public int childStatus;

    /**
     * 审核类型
     */
    public int auditType;
    public String auditTypeDesc;
    public int objectId;
    /**
     * Remark text is held both in the single remark string and in these two string lists.
     */
    public List<String> remarksShow;
    public List<String> remarkTitles;
    /** 按钮名称 **/
    public String buttonName;
}
