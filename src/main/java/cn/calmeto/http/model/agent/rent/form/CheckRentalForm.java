/*
 * Identifies one unit by community, building, unit and house number for a special-listing check.
 */
package cn.calmeto.http.model.agent.rent.form;

/**
 * 特殊房源检测
 */
public class CheckRentalForm {

    public Integer rentalId;
    public String building;// 楼栋
    public String unit; // 单元
    public String houseNumber;// 房号
    public Integer communityId;
}
