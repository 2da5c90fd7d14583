/*
 * Holds the detail record of one second-hand housing listing as a Serializable value object. Most
 * members are plain getters and setters. The rest turn coded numbers and raw values into display
 * text, or answer yes/no questions about review state and the current user's roles. The
 * review-status fields share the codes 61–66, and every is...Checking helper treats 61 and 66
 * alike as "in review". Role checks read the agentRole list of integer codes, and isCreator
 * compares the creator's agentId with the signed-in user id from AppUserUtil. Formatters fall back
 * to "-", "--" or "暂无数据" when a code is out of range or a value is missing.
 */
package cn.calmeto.http.model.agent.sh.vo;

import android.text.TextUtils;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.EstateCertModel;
import cn.calmeto.http.model.ProjectPeripheryBean;

import com.solvitor.commonlib.util.NumberUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 二手房源详情信息
 */
public class ShProjectDetailVO implements Serializable {

    /**
     * 该项目私盘/公盘信息
     */
    public int privateType;
    public boolean publicType;
    public int type;

    /**
     * 公盘是否可以联营
     */
    public int jointSell;

    public int poolState;
    public long deptPoolTime;
    public long brandPoolTime;

    /**
     * 是否可查看门牌号
     */
    public boolean houseNumCanView;

    /**
     * 是否是真实房源
     */
    private boolean realHouse;

    /**
     * 当前城市是否授权
     */
    public int curCityJoinAcn;

    /**
     * 当前城市的type
     */
    public int cityAcnType;

    /**
     * 是否是联营
     */
    public int joinAcn;

    /**
     * 收录的具体类型
     */
    public int collateType;
    /**
     * Boxed, unlike collateType, so it can be null; nothing in this class reads it.
     */
    public Integer editCollateType;

    public String buildConcat;

    public int collateReportId;

    public int typeCheckStatus;

    /**
     * acn审核状态
     * 61: 审核中
     * 62: 审核通过
     * 63: 审核驳回
     * 64: 撤回
     * 65: 过期作废
     * 66: 二次提交审核中
     */
    private int acnCheckStatus;
    /**
     * 修改报告审核状态
     * 61: 审核中
     * 62: 审核通过
     * 63: 系统驳回
     * 64: 撤回
     * 65: 过期作废
     * 66: 二次提交审核中
     */
    private int editCheckStatus;
    /**
     * Read only by canEditPrice, where only status 61 blocks a price change.
     */
    private int editPriceStatus;
    /**
     * 待售审核状态
     * 61: 审核中
     * 62: 审核通过
     * 63: 审核驳回
     * 64: 撤回
     * 65: 过期作废
     * 66: 二次提交审核中
     */
    private int saleCheckStatus;
    /**
     * 上架审核状态
     * 61: 审核中
     * 62: 审核通过
     * 63: 审核驳回
     * 64: 撤回
     * 65: 过期作废
     * 66: 二次提交审核中
     */
    private int shelvesCheckStatus;
    private String agentText;
    /**
     * Stored as a float, so values such as 89.45 are not exact. getAreaString and getAreaStr
     * format it in different ways.
     */
    private float area;
    private String aspect;
    private int bathroom;
    private List<ShMaintainerVO> ownerList;
    private String building;
    private String buildingUnit;
    private int id;
    private int cityId;
    private String cityName;
    private String communityName;
    private String coverUrl;
    private String createTime;
    private ShMaintainerVO creator;
    private int decoration;
    private String agentId;
    private int areaId;
    private String areaName;
    private int businessId;
    private String businessName;
    private int communityId;
    private int departmentId;
    private String departmentName;
    private int elevatorHousehold;
    private int elevatorNum;
    /**
     * The value -1 makes getFloorString mask both floor and total floor.
     */
    private int floor;
    private List<OpShPictureVO> houseImgs;
    private String houseNumber;
    private int houseType;
    // 是否有电梯
    private boolean isHasElevator;
    private int applyStatus;
    private int applyId;
    private int lockProjectNum;
    /**
     * Held as Number so either an integer or a decimal can be stored. getSumPriceStringWan reads
     * it through intValue for the sign check and through doubleValue for the amount.
     */
    private Number sumPrice;
    private Number unitPrice;
    private int parlour;
    // 驳回原因
    private String refuseReason;
    private int rightYear;
    private int room;
    private String sellingText;
    private int shBuildTime;
    private String shTitle;
    private String struct;
    private int totalFloor;
    private String updateTime;
    private String communityAddress;
    private String commissionContract;
    private String commissionSign;
    private List<OpShPictureVO> contractPics;
    private String projectSource;
    private boolean shelves;
    private String shelvesTime;
    private int source;
    private boolean isEntrust;
    private int checkStatus;
    private String unit;
    private String unitUnit;
    private String checkName;
    private int entrustId;
    private EstateCertModel estateCertOCR;
    private String estateNumber;
    private boolean falseHouse;
    private int houseAge;
    private boolean isDel;
    private boolean isHasCheck;
    private boolean isKey;
    private String lockProject;
    private boolean isUnique;
    private String ownerPhone;
    private String ownerUserId;
    /**
     * Codes 1 to 4 are mapped to text by getSaleStatusStr. setSaleOn writes only 1 or 2.
     */
    private int saleStatus;
    private List<OpShProjectContactVO> contacts;
    private List<OpShVideoVO> videos;
    private List<OpShVrVO> vrs;
    // 当前用户在该房源上的角色列表
    private ArrayList<Integer> agentRole;
    private String estatePic;
    private String checkTime;
    private String checkUid;
    private String ownerName;
    private String ownerText;

    // 楼盘地址
    private String address;
    private double latitude;
    private double longitude;
    private List<ProjectPeripheryBean> projectPeripheryList;
    private int viewTime;
    private int collection;  //收藏

    /**
     * 房源编号
     */
    private String shCode;

    public ShMaintainerVO collateVO;

    private ShMaintainerVO maintainVO;
    /**
     * 钥匙管家
     */
    private ShMaintainerVO keyMen;
    /**
     * 项目地址
     */
    private String projectWholeAddress;
    /**
     * 已加入门店
     */
    private boolean hasAddStore;
    /**
     * 到期天数
     */
    private Integer remainDays;
    /**
     * 是否存在延期请求
     */
    private int hasPostponeApply;

    public int orderLock;

    /**
     * 申请状态为1且剩余天数不足3天
     */
    public boolean isApplyCodeDeferred() {
        // Checks remainDays for null before the comparison unboxes it; without the check a missing
        // value would throw a NullPointerException. For example, applyStatus 1 with remainDays 2
        // gives true; remainDays 3 or null gives false.
        return applyStatus == 1 && remainDays != null && remainDays < 3;
    }

    public String getProjectWholeAddress() {
        return projectWholeAddress;
    }

    public void setProjectWholeAddress(String projectWholeAddress) {
        this.projectWholeAddress = projectWholeAddress;
    }

    public String getShCode() {
        return shCode;
    }

    public void setShCode(String shCode) {
        this.shCode = shCode;
    }

    public ShMaintainerVO getMaintainVO() {
        return maintainVO;
    }

    public void setMaintainVO(ShMaintainerVO maintainVO) {
        this.maintainVO = maintainVO;
    }

    public ShMaintainerVO getKeyMen() {
        return keyMen;
    }

    public void setKeyMen(ShMaintainerVO keyMen) {
        this.keyMen = keyMen;
    }

    /**
     * 当前用户是否是房源的维护人（角色1或2）
     */
    public boolean isMaintainerAcn() {
        // A null or empty list gives false. Otherwise either role 1 or role 2 is enough, so a list
        // of [2, 5] gives true.
        return agentRole != null && !agentRole.isEmpty() &&
                (agentRole.contains(1) || agentRole.contains(2));
    }

    /**
     * 当前用户是否是房源的维护人，或具有角色4、6
     */
    public boolean isMaintainerWithKeyAcn() {
        // Widens isMaintainerAcn with roles 4 and 6. A list of [6] gives true, [3] gives false,
        // and null gives false.
        return agentRole != null && !agentRole.isEmpty() &&
                (agentRole.contains(1) || agentRole.contains(2) || agentRole.contains(4) || agentRole.contains(6));
    }

    public String getAgentText() {
        return agentText;
    }

    public void setAgentText(String agentText) {
        this.agentText = agentText;
    }

    public float getArea() {
        return area;
    }

    public String getAreaString() {
        // The pattern "0.##" keeps at most two decimals and drops trailing zeros, so 100.0 gives
        // "100" and 89.5 gives "89.5". Rounding follows DecimalFormat's default half-even mode,
        // and a new formatter is built on each call.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(area);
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

    public String getBuildingUnit() {
        return buildingUnit;
    }

    public void setBuildingUnit(String buildingUnit) {
        this.buildingUnit = buildingUnit;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getEditCheckStatus() {
        return editCheckStatus;
    }

    public void setEditCheckStatus(int editCheckStatus) {
        this.editCheckStatus = editCheckStatus;
    }

    public int getEditPriceStatus() {
        return editPriceStatus;
    }

    public void setEditPriceStatus(int editPriceStatus) {
        this.editPriceStatus = editPriceStatus;
    }

    public String getCheckStatusString() {
        // Codes 61 and 66 share one label. Any value outside 61–66, including the default 0, falls
        // to "暂无数据".
        switch (checkStatus) {
            case 61:
            case 66:
                // 二次提审
                return "审核中";
            case 62:
                return "审核通过";
            case 63:
                return "审核驳回";
            case 64:
                return "撤回";
            case 65:
                return "过期作废";
            default:
                return "暂无数据";
        }
    }

    /**
     * Only 63 counts as refused; the other codes, including 64 and 65, give false.
     */
    public boolean isCheckRefused() {
        return checkStatus == 63;
    }

    public boolean isCheckPassed() {
        return checkStatus == 62;
    }

    /**
     * Uses the same pairing of 61 and 66 as getCheckStatusString, so the label and this flag
     * always agree.
     */
    public boolean isChecking() {
        return checkStatus == 61 || checkStatus == 66;
    }

    // 当前是否可以提交修改申请
    public boolean canEditCheck() {
        // Only the two in-review codes block a new edit request. Any other value, including 0 for
        // a listing never sent for review, allows one.
        return editCheckStatus != 61 && editCheckStatus != 66;
    }

    // 当前是否可以改价
    public boolean canEditPrice() {
        // Only 61 blocks here; unlike canEditCheck, a status of 66 still allows a price change.
        return editPriceStatus != 61;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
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

    public int getElevatorHousehold() {
        return elevatorHousehold;
    }

    public void setElevatorHousehold(int elevatorHousehold) {
        this.elevatorHousehold = elevatorHousehold;
    }

    public int getElevatorNum() {
        return elevatorNum;
    }

    public void setElevatorNum(int elevatorNum) {
        this.elevatorNum = elevatorNum;
    }

    public String getStaircasesRatioString() {
        // Both the elevator flag and non-zero counts are needed. With 2 elevators and 4 households
        // it gives "2梯4户"; if either count is 0 it gives "-", even when the flag is set.
        if (!isHasElevator) return "-";
        if (getElevatorNum() == 0 || getElevatorHousehold() == 0) return "-";
        return getElevatorNum() + "梯" + getElevatorHousehold() + "户";
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * This pair and isHasElevator/setHasElevator read and write the same field, so either name
     * gives the same value.
     */
    public boolean isIsHasElevator() {
        return isHasElevator;
    }

    public void setIsHasElevator(boolean isHasElevator) {
        this.isHasElevator = isHasElevator;
    }

    public String getOwnerText() {
        return ownerText;
    }

    public void setOwnerText(String ownerText) {
        this.ownerText = ownerText;
    }

    public boolean isHasElevator() {
        return isHasElevator;
    }

    public void setHasElevator(boolean isHasElevator) {
        this.isHasElevator = isHasElevator;
    }

    public boolean isKey() {
        return isKey;
    }

    public void setKey(boolean isKey) {
        this.isKey = isKey;
    }

    public int getParlour() {
        return parlour;
    }

    public void setParlour(int parlour) {
        this.parlour = parlour;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public int getRightYear() {
        return rightYear;
    }

    public void setRightYear(int rightYear) {
        this.rightYear = rightYear;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public String getSellingText() {
        return sellingText;
    }

    public void setSellingText(String sellingText) {
        this.sellingText = sellingText;
    }

    public int getShBuildTime() {
        return shBuildTime;
    }

    public void setShBuildTime(int shBuildTime) {
        this.shBuildTime = shBuildTime;
    }

    public String getShTitle() {
        // Null or empty gives "", never null. Only tabs, newlines and carriage returns are
        // removed, and spaces stay, so "A\nB C" gives "AB C".
        if (TextUtils.isEmpty(shTitle)) return "";
        return shTitle.replaceAll("[\\t\\n\\r]", "");
    }

    public void setShTitle(String shTitle) {
        this.shTitle = shTitle;
    }

    public String getStruct() {
        return struct;
    }

    public void setStruct(String struct) {
        this.struct = struct;
    }

    public String getSumPriceStringWan() {
        // Amounts whose integer part is zero or negative give an empty string, so both 0 and 0.5
        // give "". The total is divided by 10000 to express it in units of 10,000 and formatted
        // with at most two decimals. For example, 1250000 gives "125" and 1234567 gives "123.46".
        if (sumPrice == null || sumPrice.intValue() <= 0) return "";
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(sumPrice.doubleValue() / 10000.00);
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitUnit() {
        return unitUnit;
    }

    public void setUnitUnit(String unitUnit) {
        this.unitUnit = unitUnit;
    }

    public Number getUnitPrice() {
        return unitPrice;
    }

    public Number getSumPrice() {
        return sumPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAddress() {
        // Prefers communityAddress whenever it is non-empty and falls back to the address field,
        // which may be null. Because setAddress writes only the fallback, it has no effect on this
        // result while communityAddress holds text.
        return !TextUtils.isEmpty(communityAddress) ? communityAddress : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCommunityAddress() {

        return communityAddress;
    }

    public void setCommunityAddress(String communityAddress) {
        this.communityAddress = communityAddress;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckUid() {
        return checkUid;
    }

    public void setCheckUid(String checkUid) {
        this.checkUid = checkUid;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCommissionContract() {
        return commissionContract;
    }

    public void setCommissionContract(String commissionContract) {
        this.commissionContract = commissionContract;
    }

    public String getCommissionSign() {
        return commissionSign;
    }

    public void setCommissionSign(String commissionSign) {
        this.commissionSign = commissionSign;
    }

    public List<OpShPictureVO> getContractPics() {
        return contractPics;
    }

    public void setContractPics(List<OpShPictureVO> contractPics) {
        this.contractPics = contractPics;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getDecoration() {
        return decoration;
    }

    public void setDecoration(int decoration) {
        this.decoration = decoration;
    }

    public String getDecorationString() {
        // Only codes 1 to 4 have a label. Any other code, including 0, reaches the "暂无数据" return
        // after the switch.
        switch (decoration) {
            case 1:
                return "毛坯";
            case 2:
                return "精装修";
            case 3:
                return "简装";
            case 4:
                return "豪装";
        }
        return "暂无数据";
    }

    public String getHouseTypeStr() {
        // Codes 1 to 10 map to a label. Unlike the other formatters here, any other code gives
        // "--".
        if (houseType == 1) return "住宅";
        if (houseType == 2) return "别墅";
        if (houseType == 3) return "公寓";
        if (houseType == 4) return "写字楼";
        if (houseType == 5) return "商铺";
        if (houseType == 6) return "工业厂房";
        if (houseType == 7) return "公房";
        if (houseType == 8) return "自建房";
        if (houseType == 9) return "回迁房";
        if (houseType == 10) return "限制类产权房";
        return "--";
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public int getEntrustId() {
        return entrustId;
    }

    public void setEntrustId(int entrustId) {
        this.entrustId = entrustId;
    }

    public EstateCertModel getEstateCertOCR() {
        return estateCertOCR;
    }

    public void setEstateCertOCR(EstateCertModel estateCertOCR) {
        this.estateCertOCR = estateCertOCR;
    }

    public String getEstateNumber() {
        return estateNumber;
    }

    public void setEstateNumber(String estateNumber) {
        this.estateNumber = estateNumber;
    }

    public String getEstatePic() {
        return estatePic;
    }

    public void setEstatePic(String estatePic) {
        this.estatePic = estatePic;
    }

    public boolean isFalseHouse() {
        return falseHouse;
    }

    public void setFalseHouse(boolean falseHouse) {
        this.falseHouse = falseHouse;
    }

    public int getHouseAge() {
        return houseAge;
    }

    public void setHouseAge(int houseAge) {
        this.houseAge = houseAge;
    }

    public String getHouseAgeString() {
        // houseAge is 1-based: 1 gives the first entry and 3 the third. Values of 0, 4 or higher,
        // or negative values, fail the bounds check and give "暂无数据".
        String[] array = {"不满两年", "满两年", "满五年"};
        int index = houseAge - 1;
        if (index >= 0 && index < array.length) {
            return array[index];
        }
        return "暂无数据";
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean isDel) {
        this.isDel = isDel;
    }

    public boolean isEntrust() {
        return isEntrust;
    }

    public boolean isHasCheck() {
        return isHasCheck;
    }

    public void setHasCheck(boolean isHasCheck) {
        this.isHasCheck = isHasCheck;
    }

    public boolean isUnique() {
        return isUnique;
    }

    public void setUnique(boolean isUnique) {
        this.isUnique = isUnique;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setSaleOn(boolean isOn) {
        // Goes through setSaleStatus. true stores 1, which getSaleStatusStr shows as "在售"; false
        // stores 2, shown as "已售". This method never produces codes 3 or 4.
        setSaleStatus(isOn ? 1 : 2);
    }

    @Deprecated
    public boolean isSellValid() {
        // Only status 1 counts as valid; 2, 3 and 4 all give false.
        return saleStatus == 1;
    }

    public boolean isShelves() {
        return shelves;
    }

    public void setShelves(boolean shelves) {
        this.shelves = shelves;
    }

    public String getShelvesTime() {
        return shelvesTime;
    }

    public void setShelvesTime(String shelvesTime) {
        this.shelvesTime = shelvesTime;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSourceString() {
        // Same 1-based lookup as getHouseAgeString: source 1 gives the first label and 2 the
        // second. Any other value gives "暂无数据".
        String[] array = {"购房者", "经纪人"};
        int index = source - 1;
        if (index >= 0 && index < array.length) {
            return array[index];
        }
        return "暂无数据";
    }

    public int getViewTime() {
        return viewTime;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public String getViewTimeString() {
        // viewTime 1 to 3 picks a label by position, so 2 gives "周末看房". Anything else gives
        // "暂无数据".
        String[] array = {"随时看房", "周末看房", "预约看房"};
        int index = viewTime - 1;
        if (index >= 0 && index < array.length) {
            return array[index];
        }
        return "暂无数据";
    }

    public String getSaleStatusStr() {
        // Codes outside 1–4 give "-", not "暂无数据" as in the other lookups.
        switch (saleStatus) {
            case 1:
                return "在售";
            case 2:
                return "已售";
            case 3:
                return "暂缓";
            case 4:
                // 锁定
                return "锁盘";
            default:
                return "-";
        }
    }

    public List<OpShProjectContactVO> getContacts() {
        return contacts;
    }

    public void setContacts(List<OpShProjectContactVO> contacts) {
        this.contacts = contacts;
    }

    public List<OpShPictureVO> getHouseImgs() {
        return houseImgs;
    }

    public void setHouseImgs(List<OpShPictureVO> houseImgs) {
        this.houseImgs = houseImgs;
    }

    public List<OpShVideoVO> getVideos() {
        return videos;
    }

    public void setVideos(List<OpShVideoVO> videos) {
        this.videos = videos;
    }

    public List<OpShVrVO> getVrs() {
        return vrs;
    }

    public void setVrs(List<OpShVrVO> vrs) {
        this.vrs = vrs;
    }

    public boolean isHaveVideo() {
        // Null and empty lists both give false, so callers need no null check of their own.
        return videos != null && !videos.isEmpty();
    }

    public boolean isHaveVr() {
        return vrs != null && !vrs.isEmpty();
    }

    public int getJointSell() {
        return jointSell;
    }

    public void setJointSell(int jointSell) {
        this.jointSell = jointSell;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it alter the results
     * of isMaintainerAcn, isMaintainerWithKeyAcn and isCollator.
     */
    public ArrayList<Integer> getAgentRole() {
        return agentRole;
    }

    public int getJoinAcn() {
        return joinAcn;
    }

    public String getShHouseNo() {
        // Joins the parts with no separators, in this order: building, buildingUnit, unit,
        // unitUnit, houseNumber. For example, "3", "栋", "2", "单元", "801" gives "3栋2单元801". When
        // everything is empty the result is "".
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(building)) {
            sb.append(building);
            // A suffix is added only after its own number part, so a buildingUnit with an empty
            // building is dropped; unitUnit below follows the same rule.
            if (!TextUtils.isEmpty(buildingUnit)) {
                sb.append(buildingUnit);
            }
        }
        if (!TextUtils.isEmpty(unit)) {
            sb.append(unit);
            if (!TextUtils.isEmpty(unitUnit)) {
                sb.append(unitUnit);
            }
        }

        if (!TextUtils.isEmpty(houseNumber)) {
            sb.append(houseNumber);
        }
        return sb.toString();
    }

    public String getRoomTypeStr() {
        // Returns struct unchanged, so null passes through to the caller.
        return struct;
    }

    public String getAreaStr() {
        String areaStr = "-";
        // Unlike getAreaString, a zero or negative area gives "-", and a positive one gets the "㎡"
        // suffix after NumberUtil.formatLast0.
        if (area > 0) {
            StringBuilder areaSb = new StringBuilder();
            areaSb.append(NumberUtil.formatLast0(area)).append("㎡");
            areaStr = areaSb.toString();
        }
        return areaStr;
    }

    public String getFloorString() {
        StringBuilder sb = new StringBuilder();
        // Only -1 is masked. Other values print as they are, so floor 5 of 18 gives "5/18F", and a
        // floor of 0 with a total of 0 gives "0/0F".
        if (floor == -1) {
            sb.append("**/**F");
        } else {
            sb.append(floor).append("/").append(totalFloor).append("F");
        }
        return sb.toString();
    }

    public String getProjectSource() {
        return projectSource;
    }

    public String getLockProject() {
        return lockProject;
    }

    public int getLockProjectNum() {
        return lockProjectNum;
    }

    public int getCurCityJoinAcn() {
        return curCityJoinAcn;
    }

    public List<ShMaintainerVO> getOwnerList() {
        return ownerList;
    }

    public List<ProjectPeripheryBean> getProjectPeripheryList() {
        return projectPeripheryList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getAcnCheckStatus() {
        return acnCheckStatus;
    }

    public void setAcnCheckStatus(int acnCheckStatus) {
        this.acnCheckStatus = acnCheckStatus;
    }

    public int getSaleCheckStatus() {
        return saleCheckStatus;
    }

    public void setSaleCheckStatus(int saleCheckStatus) {
        this.saleCheckStatus = saleCheckStatus;
    }

    public int getShelvesCheckStatus() {
        return shelvesCheckStatus;
    }

    public void setShelvesCheckStatus(int shelvesCheckStatus) {
        this.shelvesCheckStatus = shelvesCheckStatus;
    }

    public ShMaintainerVO getCreator() {
        return creator;
    }

    public boolean isCreator() {
        // A null creator gives false before creator.agentId is read. Objects.equals treats two
        // nulls as equal, so a null user id matches a null agentId.
        return creator != null && Objects.equals(AppUserUtil.getInstance().getUserId(), creator.agentId);
    }

    public void setCreator(ShMaintainerVO creator) {
        this.creator = creator;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    /*--------------------------- Begin  审核状态*/
    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public boolean isSaleChecking() {
        // Treats 61 and 66 together as "in review"; isShelvesChecking and isAcnChecking below use
        // the same pair on their own fields.
        return saleCheckStatus == 61 || saleCheckStatus == 66;
    }

    public boolean isShelvesChecking() {
        return shelvesCheckStatus == 61 || shelvesCheckStatus == 66;
    }

    public boolean isAcnChecking() {
        return acnCheckStatus == 61 || acnCheckStatus == 66;
    }

    public boolean isHasAddStore() {
        return hasAddStore;
    }

    public void setHasAddStore(boolean hasAddStore) {
        this.hasAddStore = hasAddStore;
    }

    public Integer getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(Integer remainDays) {
        this.remainDays = remainDays;
    }

    public int getHasPostponeApply() {
        return hasPostponeApply;
    }

    public void setHasPostponeApply(int hasPostponeApply) {
        this.hasPostponeApply = hasPostponeApply;
    }
    /*--------------------------- End  审核状态, 是否延期处理申请*/

    /*--------------------------- Begin  真实房源*/
    public boolean isRealHouse() {
        return realHouse;
    }

    // 是否有验真申请
    private boolean hasRealHouseApply;

    public boolean hasRealHouseApply() {
        return hasRealHouseApply;
    }

    public void setHasRealHouseApply(boolean hasRealHouseApply) {
        this.hasRealHouseApply = hasRealHouseApply;
    }
    /*--------------------------- End  真实房源*/


    /**
     * 当前用户是否是收录人
     */
    public boolean isCollator() {
        // Only role 6 counts here. An empty list gives false through contains, so no isEmpty check
        // is needed. Role 6 also satisfies isMaintainerWithKeyAcn but not isMaintainerAcn.
        return agentRole != null && agentRole.contains(6);
    }
}
