package cn.calmeto.http.model.agent.rent.vo;

import java.io.Serializable;

/**
 * This is an audit list row. It keeps the rentalId-only equality of RentalHousePageVO.
 */
public class RhAuditAddEditRoleOwnerBean extends RentalHousePageVO implements Serializable {

    public String submitTime;// 申请时间
    public int publicType;// 0-否,1-是
    public int acnType;// 是否为合规房源,0-否 1-是
    public boolean hasCollect;// 是否已收藏 true-已收藏
    public int editType;// 房源变更类型 1-所有权变更 2-房源锁定

    public int maintainDeptId;// 维护人部门id
    public int deptId;// 部门id
    public String brandName;
    public String maintainerPhone;// 维护人手机号


    public int recordId;
}
