package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

public class ShCommunityVO {

    //小区地址
    public String address;

    //小区别名
    public String aliasName;

    //总面积，单位万平方米
    public Number allArea;

    //区域id
    public int areaId;

    //区域
    public String areaName;

    //均价
    public Number averagePrice;

    //建成时间
    public String buildTime;

    //建筑总数
    public int buildingCount;

    //建筑形式
    public String buildingType;

    public String buildingTypeStr;

    //商圈id
    public int businessId;

    public String businessName;

    //城市id
    public int cityId;

    public String cityName;

    //小区code
    public int communityCode;

    //小区名称
    public String communityName;

    //封面图
    public String coverUrl;

    //创建时间
    public String createTime;

    //开发商
    public String developer;

    //小区大门图片
    public String doorwayPic;

    //电梯规格  1-承载800kg以下(无梯) 2-承载800-1000kg 3-承载1000-1500kg 4-承载1500-2000kg 5-承载2000kg以上 6-其他
    public int electricityType;

    //小区环境图片
    public String environmentPic;

    //绿化率
    public Number greenRation;

    //总户数
    public int householdCount;

    public int id;

    //小区简介
    public String introduction;

    //小区纬度
    public double latitude;

    //小区经度
    public double longitude;

    //停车位
    public String parkCount;

    //容积率 (占地面积/规划建筑面积)
    public Number plotRation;

    //在售房源数量
    public int projectCount;

    //物业公司
    public String propertyCompany;

    //物业费
    public String propertyFee;

    //物业类型
    public String propertyType;

    public String propertyTypeStr;

    //产权年限
    public int rightYear;

    //小区来源 0-普通字典 1-安居客字典 2-轻伙伴录入；默认0
    public int source;

    //小区周边图片
    public String surroundingPic;

    public boolean isDel;

    //供水  1-民水 2-居民水 3-商用水，默认民水
    public int waterType;

    //更新时间
    public String updateTime;

    public List<OpShVideoVO> videoList;

}
