/*
 * Holds the detail record of a single house listing within a project, including layout counts,
 * area, unit and total prices, media lists and sale state. Nearly every member is a direct getter
 * or setter. The derived members turn the isSale code into a label and a validity check and report
 * VR and video availability. They also rewrite picture URLs that OsThumbUtil.isCos recognises by
 * appending "!watermark". Nested lists carry videos, VR entries, stand entries and house entries.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import com.solvitor.commonlib.util.OsThumbUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房源实体类
 */
public class ProjectHousesDetailModel implements Serializable {
    //type	0未知1住宅2写字楼3旺铺4别墅
    private int type;
    //address	详细地址
    private String address;
    // area	面积
    private float area;
    //aspect	朝向
    private String aspect;
    //balcony	阳台数量
    private int balcony;
    //bathroom	卫生间个数
    private int bathroom;
    //building	楼栋
    private String building;
    //厨房个数
    private int kitchen;
    //cover 封面图片
    private String coverUrl;
    //createTime	添加时间
    private String createTime;
    //decoration	装修
    private String decoration;
    //decorationStr	装修描述
    private String decorationStr;
    //description	描述
    private String description;
    //developer	开发商
    private String developer;
    private String recommend;
    //houseName	房源名字
    private String hourseName;
    //houseId 房源id
    private int houseId;
    // isDel 是否为删除的
    private boolean isDel;
    //isSale	销售状态
    private int isSale;
    //licenseNo	许可证号码
    private String licenseNo;
    //parlour 客厅
    private int parlour;
    //price	单价
    private double price;
    //projectId	所属楼盘id
    private int projectId;
    //projectName	所属楼盘名字
    private String projectName;
    //room 室
    private int room;
    //struct 结构
    private String struct;
    // sumPrice	总价
    private float sumPrice;
    //tags	标签
    private String tags;
    //updateTime	更新时间
    private String updateTime;
    //vRPic	VR封面
    private String vRPic;
    //vRUrl	VR链接
    private String vRUrl;
    //pictureList	图片列表
    private List<String> pictureList;
    //videoList	视频列表
    private List<HousesVideoItemBean> videoList;
    //vrList	VR列表
    private List<VrListBean> vrList;
    private List<StandListBean> standList;
    private List<HouseListBean> houseList;
    //所在城市
    private String cityName;
    //所在区县
    private String areaName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public float getArea() {
        return area;
    }

    public void setArea(float area) {
        this.area = area;
    }

    public String getAspect() {
        return aspect;
    }

    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    public int getBalcony() {
        return balcony;
    }

    public void setBalcony(int balcony) {
        this.balcony = balcony;
    }

    public int getBathroom() {
        return bathroom;
    }

    public void setBathroom(int bathroom) {
        this.bathroom = bathroom;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHourseName() {
        return hourseName;
    }

    public void setHourseName(String hourseName) {
        this.hourseName = hourseName;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public boolean isIsDel() {
        return isDel;
    }

    public void setIsDel(boolean del) {
        isDel = del;
    }

    public int getIsSale() {
        return isSale;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    /**
     * Uses the same code-to-label mapping as the project bean, but reads isSale. For example,
     * isSale 2 gives index 1, which is "待售". Codes 0, 5 or negatives fall outside the array and
     * return "停售".
     */
    public String getSaleStatus() {
        String[] status = new String[]{"在售", "待售", "停售", "售罄"};
        int index = isSale - 1;
        if (index < 0 || index >= status.length) {
            return "停售";
        }
        return status[index];
    }

    /**
     * Treats codes 1 and 2 (on sale and awaiting sale, per the mapping above) as valid; 3, 4 and
     * any unmapped code give false.
     */
    public boolean isSellValid() {
        return isSale == 1 || isSale == 2;
    }

    public int getKitchen() {
        return kitchen;
    }

    public void setKitchen(int kitchen) {
        this.kitchen = kitchen;
    }

    public int getParlour() {
        return parlour;
    }

    public void setParlour(int parlour) {
        this.parlour = parlour;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public String getStruct() {
        return struct;
    }

    public void setStruct(String struct) {
        this.struct = struct;
    }

    public float getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(float sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVRPic() {
        return vRPic;
    }

    public void setVRPic(String vRPic) {
        this.vRPic = vRPic;
    }

    public String getVRUrl() {
        return vRUrl;
    }

    public void setVRUrl(String vRUrl) {
        this.vRUrl = vRUrl;
    }

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseListBean> houseList) {
        this.houseList = houseList;
    }

    /**
     * Returns a display copy of the picture URLs in which URLs that OsThumbUtil.isCos accepts
     * carry a "!watermark" suffix.
     */
    public List<String> getPictureList() {
        // Null and empty lists are returned as the field itself, so an empty list obtained here is
        // the bean's own list, and adding to it changes pictureList.
        if (pictureList == null || pictureList.isEmpty()) {
            return pictureList;
        }
        // A new list is built on each call, in the original order. Editing the result leaves
        // pictureList untouched, and repeated calls never stack the suffix, because the stored
        // URLs are never modified.
        List<String> list = new ArrayList<>();
        for (String pic : pictureList) {
            // URLs for which isCos returns true gain "!watermark" at their end; all others are
            // copied unchanged.
            if (OsThumbUtil.isCos(pic)) {
                pic += "!watermark";
            }
            list.add(pic);
        }
        return list;
    }

    /**
     * Stores the given list reference directly; the watermark suffix is applied only when reading
     * through getPictureList.
     */
    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public List<HousesVideoItemBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<HousesVideoItemBean> videoList) {
        this.videoList = videoList;
    }


    public List<VrListBean> getVrList() {
        return vrList;
    }

    public void setVrList(List<VrListBean> vrList) {
        this.vrList = vrList;
    }

    /**
     * Looks only at vRUrl: null or "" gives false. A populated vrList or vRPic does not make this
     * true.
     */
    public boolean isHaveVr() {
        return !TextUtils.isEmpty(vRUrl);
    }

    /**
     * False for both a null and an empty videoList, so callers need no separate null check before
     * using this flag.
     */
    public boolean isHaveVideo() {
        return videoList != null && videoList.size() > 0;

    }

    public List<StandListBean> getStandList() {
        return standList;
    }

    public void setStandList(List<StandListBean> standList) {
        this.standList = standList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDecorationStr() {
        return decorationStr;
    }

    public void setDecorationStr(String decorationStr) {
        this.decorationStr = decorationStr;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
