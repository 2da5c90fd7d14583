/*
 * Holds the detail data of a rental community as public fields and turns its numeric property,
 * water, electricity and building type codes into Chinese display labels. Each instance label
 * getter passes its field to a static method of the same name, so the static forms can also label
 * codes held elsewhere. The type code getters return the raw code, and only the label methods
 * translate it.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.bean.RadarScoreVOBean;

import java.util.List;

/**
 * 出租 小区详情
 *
 */
public class RhCommunityDetailModel {

    public int communityId;
    public String communityName;
    public String address;
    public float longitude;
    public float latitude;
    public String developer;
    public String aliasName;
    public String buildingType;
    public int buildingCount;
    public int householdCount;
    public String coverUrl;
    public String areaName; // 区域名称
    public String cityName; // 所在城市
    public Number plotRation; // 容积率
    public Number greenRation; // 绿地率
    public String propertyCompany; // 物业公司
    public String propertyFee; // 物业费
    public String buildTime; // 建房时间
    public int rightYear; // 产权年限
    public int waterType; // 用水类型(1-民水 2-商水 3-工水 4-民水、商水)
    public int electricityType; // 用电类型(1-民电 2-商电 3-工电 4-民电、商电)

    public int aloneCount; // 独立厨卫小区套数
    public int shareCount; // 共享厨卫小区套数

    public List<CommunityBean> nearCommunityList; // 附近小区

    public List<ProjectPeripheryBean> peripheryList; // 商圈
    public ConsultAgentBean projectAgent; // 项目管家 {咨询经纪人}
    public String parkCount; // 停车位
    public String propertyType; // 物业类型
    public Number aloneLowestPrice;//独立厨卫房源最低租金(元/套)
    public Number shareLowestPrice;//共享厨卫房源最低租金(元/套)
    public List<RHListModel> aloneRentList;//独厨房源
    public List<RHListModel> shareRentList;//共厨房源
    public List<ProjectMomentVOBean> projectMomentVOList;//项目动态收集信息
    public RadarScoreVOBean projectEnvScoreVO;//小区周边配套

    /**
     * Labels the stored propertyType. A null field makes the string switch in the static method
     * throw NullPointerException.
     */
    public String getPropertyTypeFormat(){
        return getPropertyTypeFormat(propertyType);
    }

    public String getElectricityTypeStr(){
        return getElectricityTypeStr(electricityType);
    }

    public String getWaterTypeStr(){
        return getWaterTypeStr(waterType);
    }

    /**
     * Returns the raw code such as "2". Pass it to getBuildingTypeStr to get the label.
     */
    public String getBuildingType() {
        return buildingType;
    }

    /**
     * Maps the codes "1" to "8" to labels, for example "4" gives 公寓. Any other code leaves the
     * result as the empty string, while "8" returns the explicit 未知 label, so an empty result
     * means the code was outside the table. Switching on a null String throws
     * NullPointerException.
     */
    public static String getPropertyTypeFormat(String propertyType){
        String result = "";
        switch(propertyType){
            case "1":
                result = "住宅";
                break;
            case "2":
                result = "商铺";
                break;
            case "3":
                result = "别墅";
                break;
            case "4":
                result = "公寓";
                break;
            case "5":
                result = "写字楼";
                break;
            case "6":
                result = "商住";
                break;
            case "7":
                result = "非住宅";
                break;
            case "8":
                result = "未知";
                break;
        }
        return result;
    }

    /**
     * Unlike the property type table, an unknown code falls back to 未知 rather than the empty
     * string, for example "5" gives 未知. A null argument still throws NullPointerException.
     */
    public static String getBuildingTypeStr(String buildingType){
        String result = "未知";
        switch(buildingType){
            case "1":
                result = "塔楼";
                break;
            case "2":
                result = "板楼";
                break;
            case "3":
                result = "塔板结合";
                break;
            case "4":
                result = "平房";
                break;
        }
        return result;
    }

    /**
     * The int codes 1 to 4 follow the table on the electricityType field. Any other value,
     * including 0, the default of an unset int field, gives the empty string.
     */
    public static String getElectricityTypeStr(int electricityType){
        String result = "";
        switch(electricityType){
            case 1:
                result = "民电";
                break;
            case 2:
                result = "商电";
                break;
            case 3:
                result = "工电";
                break;
            case 4:
                result = "民电、商电";
                break;
        }
        return result;
    }

    /**
     * Uses the same scheme as the electricity labels: 4 gives the combined 民水、商水, and anything
     * outside 1 to 4 gives the empty string.
     */
    public static String getWaterTypeStr(int waterType){
        String result = "";
        switch(waterType){
            case 1:
                result = "民水";
                break;
            case 2:
                result = "商水";
                break;
            case 3:
                result = "工水";
                break;
            case 4:
                result = "民水、商水";
                break;
        }
        return result;
    }

}
