/*
 * Carries one rental room's data and turns raw values into display text, with fixed placeholder
 * text when a value is null or unset. The picture list is handed out as a fresh copy, and equals
 * and hashCode rest on roomId alone.
 */
package cn.calmeto.http.model.agent.rent.dto;

import com.solvitor.commonlib.util.CloneUtils;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.OsThumbUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 租房房间
 */
public class RentalRoomDTO implements Serializable {

    public Integer roomId;  // 房间id，添加房间时候传null
    public Integer rentalId; //房源id， 添加房间时候传null

    public String roomName;//房间名称

    public String moveInTime;//入住时间
    public boolean isNecessary;//随时入住
    public Float area; //面积

    public Float rentalFee;//租金
    public int rentalType;//付款方式
    public int rentalStatus; // 租赁状态，1表示未出租 2表示已出租

    //费用stat
    public boolean isPropertyCosts = false;//物业费用
    public Float propertyCosts;
    public boolean isDeposit = false;//押金
    public Float deposit;
    public boolean isAgencyFee = false;//合同服务费
    public Float agencyFee;
    //费用end
    public transient boolean isKey = true;
    public boolean shelves; // 上下架状态

    public int editPriceStatus;// 改价版本状态
    public int editShelvesStatus;// 上下架版本状态

    public boolean hasAddShop;
    public int aspect = -1;//房间朝向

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

    public void setRoomPicList(List<RentalPicDTO> roomPicList) {
        this.roomPicList = roomPicList;
    }

    /**
     * Returns a new list on each call, empty when none was set, so adding or removing items leaves
     * roomPicList unchanged.
     */
    public List<RentalPicDTO> getRoomPicListSafety() {
        return getListSafety(roomPicList);
    }

    public String getPicCountString() {
        return getRoomPicListSafety().size() + "张";
    }

    private String coverUrl; // 封面url

    private List<RentalPicDTO> roomPicList;

    private <T> List<T> getListSafety(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public String getRentalFeeStr() {
        return rentalFee != null ? String.format("%s元/月", NumberUtil.formatLast0(rentalFee)) : "-";
    }

    /**
     * A null deposit or agency fee reads 待商议 while a null property cost reads 无, so a missing
     * amount is never shown as zero.
     */
    public String getDepositStr() {
        return deposit == null ? "待商议" : String.format("%s元", NumberUtil.formatLast0(deposit));
    }

    public String getPropertyCostsStr() {
        return propertyCosts == null ? "无" : String.format("%s元/月", NumberUtil.formatLast0(propertyCosts));
    }

    public String getAgencyFeeStr() {
        return agencyFee == null ? "待商议" : String.format("%s元", NumberUtil.formatLast0(agencyFee));
    }

    public String getAreaStr() {
        return area == null ? "-" : String.format("%s㎡", NumberUtil.formatLast0(area));
    }

    public String getMoveInTimeStr() {
        // isNecessary overrides moveInTime; when it is false the raw moveInTime is returned even
        // if it is null.
        return isNecessary ? "随时入住" : moveInTime;
    }

    public String getAspectStr() {
        // Codes of 0 or below, such as the default -1, give an empty string; aspect 3 maps to
        // index 2, 朝南, and 11 falls past the list to "-".
        if (!isIntegerValid(aspect)) return "";
        return getStringBySubOne(aspect, getAspectStringList());
    }

    public static List<String> getAspectStringList() {
        return Arrays.asList("朝东", "朝西", "朝南", "朝北", "东南", "东北", "西南", "西北", "东西通透", "南北通透");
    }

    /**
     * 房间 上下架 审核中
     *
     * @return
     */
    public boolean isShelvesChecking() {
        return editShelvesStatus == 61 || editShelvesStatus == 65;
    }

    /**
     * 房间 改价 审核中
     *
     * @return
     */
    public boolean isEditPriceChecking() {
        return editPriceStatus == 61 || editPriceStatus == 65;
    }


    /**
     * 拷贝
     *
     * @return
     */
    @Override
    public RentalRoomDTO clone() {
        return CloneUtils.deepClone(this, RentalRoomDTO.class);
    }


    /**
     * Maps a 1-based code to a list entry, returning "-" for a null or empty list or any index
     * outside it.
     */
    private String getStringBySubOne(int index, List<String> list) {
        if (list == null || list.isEmpty()) return "-";
        int finalIndex = index - 1;
        return finalIndex >= 0 && finalIndex < list.size() ? list.get(finalIndex) : "-";
    }

    private boolean isIntegerValid(Integer integer) {
        return integer != null && integer > 0;
    }

    /**
     * Rooms match on roomId only, so two unsaved rooms whose roomId is still null are equal, and
     * changing other fields never changes equality or hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RentalRoomDTO that = (RentalRoomDTO) o;
        return Objects.equals(roomId, that.roomId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(roomId);
    }
}
