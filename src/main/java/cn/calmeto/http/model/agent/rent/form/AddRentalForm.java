package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalSupDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVideoDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVrDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.solvitor.commonlib.util.OsThumbUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * app 端添加房源
 */

public class AddRentalForm implements Serializable {

    public int acnType; // 代理权限: 1 独家 , 2 普通
    public int deptAcnType; // 部门代理权限： 1独家 , 2普通 , 3无重点

    public String communityName;  // 代理楼盘名称
    public String address;    //代理楼盘地址

    public String rentalCityName;   //代理楼盘对应的所在城市

    public String rentalAreaName;  //代理楼盘对应的所在区域

    public String building; // 楼栋
    public String unit; // 单元
    public String houseNumber; // 房号
    public String ownerText; // 业主，传null
    public String sellingText; // 卖方，传null
    public String agentText; // 经纪人，传null

    public boolean isHasBuildingNum = true; // 是否有楼栋号
    public boolean isHasUnitNum = true; // 是否有单元号
    public boolean isHasElevator = true; // 是否有电梯


    public String buildingUnit; // 标准的 building+unit 传入拼接字段
    public String unitUnit; // 标准的 unit + houseNumber 拼接字段

    public int balcony = -1; //阳台: 	1 -  多阳台; 2 -  有阳台; 3 -  无阳台;
    public int bathroom = -1; // 卫生间: 1 -  多卫生间; 2 - 	有卫生间; 3 - 	无卫生间;
    public int communityId = -1; // communityId
    public int decoration = -1; // 装修: 1 -  毛坯; 2 - 	精装; 3 - 	简装; 4 - 	豪装;
    public int electricityType = -1; // 用电: 1 -  民用; 2 - 	商用;
    public int elevatorHousehold = -1; // 每层几户: 1- 2户 2- 3户, 3- 4户, 4- 更多;
    public int elevatorNum = -1; // 电梯数量: 1 -  1部; 2 - 	2部; 3 - 3部; 4 -更多;
    public int floor = -1; // 楼层号
    public int houseType = -1; // 房源类型: 1 -  住宅; 2 - 	别墅; 3 -  公寓; 4 - 	写字楼; 5 - 	商铺; 6 - 	厂房;
    public int parlour = -1; // 客厅: 1 -  多客厅; 2 - 	有客厅; 3 - 	无客厅;
    public int room = -1; // 房间: 1 -  多个房间; 2 - 	有房间; 3 - 	无房间;
    public int totalFloor = -1; // 总楼层
    public int viewTime = -1; // 上次带看时间（时间戳）
    public int waterType = -1;// 用水: 1 -  民用; 2 - 	商用;

    private String coverUrl; // 封面url

    public boolean isDraft; // 是否加入到草稿箱（调用添加草稿接口则为true,否则传null)
    public boolean publicType; //基础配置-物业类型: true -  物业; false -  无物业;
    public int privateType; //	个人配置-产证属性: 1 -  商品房; 2 - 	存量房;

    public String struct; // 建筑结构：1-框架 2-砖混 3-钢混  4-钢构 5-砖木 6-混合
    public String title; // 房源标题

    public int rentalCityId = -1;//项目所在城市id
    public int rentalAreaId = -1;//项目所在行政区域id

    public boolean isKey = true;     //房源钥匙：0-无钥匙，1-有钥匙

    public String keyMenId; // 针对后台

    public Integer rentalId = null; // 房源id(自己修改信息的） 别人的传null
    public Integer draftId = null; // 草稿id 非草稿传null


    public int rentalPeriod = -1;// 租赁期限: 0-不限; 1-长租; 2-短租
    public int rentalType = -1; // 出租方式type: 1 -  整租; 2 - 	合租;


    private List<RentalContactDTO> contacts;  // 讲解人
    public List<RentalContactDTO> getContactsSafety(){
        return getListSafety(contacts);
    }
    public void setContacts(List<RentalContactDTO> contacts){
        this.contacts = contacts;
    }

    // 房源配置从list   修改时候传入
    public List<RentalSupDTO> getSupListSafety(){
        return getListSafety(supList);
    }
    private List<RentalSupDTO> supList;
    public void setSupList(List<RentalSupDTO> supList){
        this.supList = supList;
    }


    private List<RentalVideoDTO> videoList; // 视频列表   修改时候传入
    public List<RentalVideoDTO> getVideoListSafety(){
        return getListSafety(videoList);
    }
    public void setVideoList(List<RentalVideoDTO> videoList){
        this.videoList = videoList;
    }

    private List<RentalVrDTO> vrList; //VR列表   修改时候传入
    public List<RentalVrDTO> getVrListSafety(){
        return getListSafety(vrList);
    }
    public void setVrList(List<RentalVrDTO> vrList){
        this.vrList = vrList;
    }




    private List<RentalRoomDTO> roomList; //房间列表  合租请务必传入（拿到详情时候）

    // 房间列表
    public void setRoomList(List<RentalRoomDTO> roomList) {
        this.roomList = roomList;
    }

    public List<RentalRoomDTO> getRoomListSafety() {
        return getListSafety(roomList);
    }

    // 房源图片列表
    private List<RentalPicDTO> picList; //房源图片id 针对草稿箱 非草稿箱不传

    // 房源图片列表
    public void setPicList(List<RentalPicDTO> picList) {
        this.picList = picList;
    }

    public List<RentalPicDTO> getPicListSafety() {
        return getListSafety(picList);
    }

    private <T> List<T> getListSafety(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    //设置房源封面url
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    //获取房源封面url
    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCoverUrlWithWM() {
        return OsThumbUtil.watermark(coverUrl);
    }

    public RentalMaintainVO getCreator() {
        return creatorVO == null ? creator : creatorVO; // 新接口取creatorVO
    }

    public void setCreator(RentalMaintainVO creator) {
        this.creator = creator;
        this.creatorVO = creator;
    }

    private RentalMaintainVO creator; // 录入房源的经纪人信息   (参考） 传入接口时候建议传null
    private RentalMaintainVO creatorVO;// 录入人   creator 新接口统一使用creatorVO

    public String maintainAgentId; // 维护经纪人id  传入可为空
    public RentalMaintainVO maintainVO; // 维护经纪人  参考   传入接口时用maintainAgentId
    public RentalMaintainVO keyMenVO; // 管钥匙人  建议不传

    public String getDecorationString() {

        DecorEnum decorEnum = null;
        DecorEnum[] decorEnums = DecorEnum.values();
        for (DecorEnum e : decorEnums) {
            if (e.value == decoration) {
                decorEnum = e;
                break;
            }
        }

        return decorEnum != null ? decorEnum.name : "";
    }

    public enum DecorEnum {
        maoP(1, "毛坯"),
        jianZ(3, "简装"),
        jingZ(2, "精装"),
        haoZ(4, "豪装");

        public int value;
        public String name;

        DecorEnum(int value, String name) {
            this.value = value;
            this.name = name;
        }
    }

    public static List<String> getDecorationStringList() {
        List<String> list = new ArrayList<>();
        DecorEnum[] decorEnums = DecorEnum.values();
        for (DecorEnum e : decorEnums) {
            list.add(e.name);
        }
        return list;
    }

    public String getHouseTypeString() {
        if (!isIntegerValid(houseType)) return "";
        return getStringBySubOne(houseType, getHouseTypeStringList());
    }


    public static List<String> getHouseTypeStringList() {
        return Arrays.asList("住宅", "别墅", "公寓", "写字楼", "商铺", "厂房");
    }

    /**
     * 从1开始
     *
     * @param index
     * @param list
     * @return
     */
    private static String getStringBySubOne(int index, List<String> list) {
        if (list == null || list.isEmpty()) return "-";
        int finalIndex = index - 1;
        return finalIndex >= 0 && finalIndex < list.size() ? list.get(finalIndex) : "-";
    }

    /**
     * 判断整型是否有效
     *
     * @param integer
     * @return
     */
    private static boolean isIntegerValid(Integer integer) {
        return integer != null && integer > 0;
    }
}
