/*
 * Public-field holder for one community point on a map: coordinates, names and counts, with
 * rentCount as text while saleNum is an int.
 */
package cn.calmeto.http.model;

public class FindRhInMapModel {

    public String address;
    public String areaName;
    public int communityId;
    public String communityName;
    // 自定义UI：列表每一项是否显示楼盘名称后缀
    public boolean isShowSuffix;
    public double latitude;
    public double longitude;
    public int saleNum;
    public String formatName;
    public String rentCount;
}
