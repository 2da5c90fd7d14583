/*
 * Holds one community row of a listing and turns it into a CommunityBean for code that takes that
 * type.
 */
package cn.calmeto.http.model;

public class AgentMainCommunityListModel {

    public int cityId;
    public String cityName;
    public int areaId;
    public String areaName;
    public String coverUrl;
    public float averagePrice;
    public int communityId;
    public String communityName;
    public String buildTime;
    public int saleProjectNum;
    public int rentalSaleNum;

    /**
     * Each call builds a new CommunityBean and copies all eleven fields through its setters, so
     * changing the bean's numbers leaves this row unchanged.
     */
    public CommunityBean getCommunityBean() {
        CommunityBean communityBean = new CommunityBean();
        communityBean.setAreaId(areaId);
        communityBean.setAreaName(areaName);
        communityBean.setAveragePrice(averagePrice);
        communityBean.setBuildTime(buildTime);
        communityBean.setCityId(cityId);
        communityBean.setCityName(cityName);
        communityBean.setCommunityId(communityId);
        communityBean.setCommunityName(communityName);
        communityBean.setCoverUrl(coverUrl);
        communityBean.setSaleProjectNum(saleProjectNum);
        communityBean.setRentalSaleNum(rentalSaleNum);
        return communityBean;
    }
}
