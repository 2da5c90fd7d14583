/*
 * Holds one rental community as public fields, the same set as RentalDetailModel.RentalCommunity,
 * with no logic.
 */
package cn.calmeto.http.model;

public class RhCommunityBean {
    public int communityId;             // 出租小区Id
    public String communityName;        // 出租小区名称
    public String coverUrl;             // 出租小区封面
    public String areaName;             // 片区名称
    public String address;

    /**
     * Plain doubles, so a missing position reads 0.0 for both.
     */
    public double latitude;             // 纬度
    public double longitude;            // 经度

    public int rentCount;               // 出租数量

}
