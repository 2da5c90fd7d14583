package cn.calmeto.http.model.agent.rent.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This is the audit detail. It reuses the page fields and adds applicant, department review and
 * compliance review data.
 */
public class RhAuditAddEditRoleOwnerDetailBean extends RentalHousePageVO implements Serializable {

    //------ 申请人信息 ------
    public String agentId;// 申请人id
    public String applyDeptName; // 申请人部门(预留字段)
    public String applyTime;// 申请时间

    /**
     * This is a single int here, unlike the list form in RentalHouseDetailVO.
     */
    public int agentRole;
    public String applicat;// 申请人
    public String applicatPhone;// 申请人手机
    public String applyBrandName; // 申请人品牌(预留字段)

    // 维护人信息
    public RentalInfoBean rentalInfo;

    // ------- 部门审核信息 -------
    public String checker;// 审核人--部门的
    public String checkerPhone;// 审核人手机
    public String checkerBrandName;// 审核人品牌名称
    public String checkerDeptName;// 审核部门
    public String deptCheckTime;// 部门审核时间

    // ------- 合规审核信息 -------
    public int editType;// 申请类型1-所有权变更 2-房源锁定 3-房源虚假认证
    public String checkTime;//审核时间


    // 合规审核申请--前
    public RhAuditBean.ChangeObj beforeObj;
    // 合规审核申请--后 （新增和编辑房源时，前后信息相同）
    public RhAuditBean.ChangeObj laterObj;

    public String buildingName;//楼栋名称


    public static class RentalInfoBean {
        public String agentId;//维护人id
        public String agentName;//维护人姓名
        @SerializedName("code")
        public String codeX;//房源编号
        @SerializedName("buildConcat")
        public String buildConcatX;//楼栋门牌号拼接
        public String building;//楼栋
        public String buildingName;//楼栋名称
        public String buildingUnit;//楼栋单位
        public String checkAgentId;//审核人id
        public String checkAgentName;//审核人姓名
        @SerializedName("checkStatus")
        public int checkStatusX;//审核状态
        @SerializedName("communityId")
        public int communityIdX;//楼盘id
        /**
         * These are boxed, so they stay null when the server omits them. The int fields default to
         * 0.
         */
        public Integer deptId;//部门id
        public String deptName;//部门名称
        public int editType;
        @SerializedName("maintainDeptName")
        public String maintainDeptNameX;//维护人部门缩写
        public String maintainerPhone;//维护人手机
        @SerializedName("maintainer")
        public String maintainerX;//维护人
        public int menRole;//责任人权限
        public Integer maintainDeptId;//维护人部门id
        public int recordId;
        @SerializedName("refuseReason")
        public String refuseReasonX;//拒绝原因
        public String submitTime;
        public String unit;//单元
        public String unitUnit;//单元
        @SerializedName("communityName")
        public String communityNameX;//楼盘名称
        @SerializedName("rentalFee")
        public Number rentalFeeX;//租金
        @SerializedName("rentalId")
        public int rentalIdX;//出租房源Id
        @SerializedName("rentalNum")
        public int rentalNumX;//：出租房室编号
        @SerializedName("rentalPeriod")
        public int rentalPeriodX;//租赁周期
        @SerializedName("rentalType")
        public int rentalTypeX;//出租类型 1-整租 2-合租
        @SerializedName("shelves")
        public boolean shelvesX;//：是否上架
        @SerializedName("struct")
        public String structX;//：房室结构
        @SerializedName("title")
        public String titleX;//：标题
        @SerializedName("coverUrl")
        public String coverUrlX;//：封面图片
        public String houseNumber;//房号
        public Boolean hasCollect;//是否收藏
        public String brandName;//品牌名称
        /**
         * This is null when absent. Its codes 1 and 2 differ from the 0/1 acnType in
         * RhAuditAddEditRoleOwnerBean.
         */
        public Integer acnType;//合规类型1-私盘 2-公盘
        public Integer privateType;//私盘类型：1-普通私盘 2-确认房源 3-多证合一 4-人证合一 5-业证合一 6-钥匙在手 7-联动 9 五证合一 10-委托 11-租客钥匙确认
        @SerializedName("projectSource")
        public String projectSourceX;// 项目来源
    }
}
