/*
 * Holds one rentable room or listing shown in selection lists and turns its fields into display
 * text. id and roomId both identify the room: getRoomId and getId prefer id when it is positive,
 * and equals and hashCode are built on that value. toPageVO copies a subset of the fields into a
 * RentalHousePageVO. The transient selected flag tracks selection in the UI and is excluded from
 * Java serialization and from equality.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.text.TextUtils;

import com.solvitor.commonlib.util.NumberUtil;

import java.io.Serializable;
import java.util.Objects;

public class EstateRentalVO implements Serializable {
    public String areaName;
    public String communityName;
    /**
     * 建筑编号
     */
    public String buildConcat;
    public String aspect;
    public int room;
    public int parlour;
    public int bathroom;
    public int balcony;
    public int viewTime;
    public int rentalPeriod;
    public int rentalType;
    public String coverUrl;

    public String title;
    public float area;
    public int rentalId;
    public Float rentalFee;
    /**
     * Fallback identifier, used only while id is not positive.
     */
    private int roomId = 0;
    public String roomName;
    /**
     * 上下架 true:上架 false:下架
     */
    public boolean shelves;
    /**
     * Preferred identifier; setId writes it together with roomId.
     */
    private int id = 0;
    public boolean invalid;
    public boolean hasVr;
    //是否有电梯
    public boolean isHasElevator;
    //1新上
    public int newHouseTag;
    //房源排序
    public int sort;

    /**
     * Returns id when it is positive, otherwise roomId. After setId(5) a later setRoomId(9) has no
     * visible effect, because 5 is still returned.
     */
    public int getRoomId() {
        if (id > 0)
            return id;
        else
            return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
    /**
     * Sets both fields, so getRoomId and getId agree even for non-positive values.
     */
    public void setId(int roomId) {
        this.id = roomId;
        this.roomId = roomId;
    }

    public int getId() {
        if (id > 0)
            return id;
        else
            return roomId;
    }

    public String getRoomTypeStr() {
        StringBuilder stringBuilder = new StringBuilder();
        // Negative counts are clamped to 0: room -1, parlour 1, bathroom 1 gives "0室1厅1卫".
        stringBuilder.append(Math.max(room, 0)).append("室");
        stringBuilder.append(Math.max(parlour, 0)).append("厅");
        stringBuilder.append(Math.max(bathroom, 0)).append("卫");
        return stringBuilder.toString();
    }

    public String getChoiceItemInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(getRoomTypeStr()).append("|");
        // Only 1 counts as monthly; every other value, 0 included, is shown as "年租".
        sb.append(rentalPeriod == 1 ? "月租" : "年租");
        if (!TextUtils.isEmpty(communityName)) {
            sb.append("|").append(communityName);
        }
        return sb.toString();
    }

    public String getAreaStr() {
        // Formatting of the float is left to NumberUtil.formatLast0, and only the unit is added
        // here.
        return String.format("%s㎡", NumberUtil.formatLast0(area));
    }

    public String getAspectStr() {
        // Numeric codes are translated. Non-numeric text is returned unchanged.
        if (NumberUtil.isNumber(aspect)){
            String[] aspectArr = new String[]{"朝东", "朝西", "朝南", "朝北", "东南", "东北", "西南", "西北", "东西通透","南北通透"};
            int type = NumberUtil.toInt(aspect);
            // Unlike aspectFormat in the comparison bean, an out-of-range number shows "-" rather
            // than the raw text.
            if (type < 1 || type > 10) {
                return "-";
            }
            // Codes start at 1, so "3" reads index 2, "朝南".
            return aspectArr[type - 1];
        }
        return aspect;
    }

    public String getChoiceItemRoomInfo() {
        return String.format("%s | %s",getAreaStr(),getAspectStr());
    }

    /**
     * 将此类转化为RentalHousePageVO
     */
    public RentalHousePageVO toPageVO(){
        RentalHousePageVO vo = new RentalHousePageVO();
        // checkStatus and the three edit statuses all get the same fixed value 62. Area, aspect
        // and roomName are not carried over; roomId comes through getRoomId, so a positive id
        // wins.
        vo.checkStatus = 62;
        vo.communityName = this.communityName;
        vo.setCoverUrl(this.coverUrl);
        vo.editCheckStatus = 62;
        vo.editPriceStatus = 62;
        vo.editTypeStatus = 62;
        vo.rentalId = this.rentalId;
        vo.rentalPeriod = rentalPeriod;
        vo.rentalType = rentalType;
        vo.shelves = shelves;
        vo.struct = getRoomTypeStr();
        vo.title = title;
        //房源金额
        vo.rentalFee = rentalFee;
        vo.rentalNum = room;
        vo.roomId = getRoomId();
        vo.invalid = invalid;
        vo.buildConcat = buildConcat;
        return vo;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EstateRentalVO that = (EstateRentalVO) o;
        // Equality follows getRoomId, so two instances whose id and roomId are both 0 compare
        // equal.
        return getRoomId() == that.getRoomId();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getRoomId());
    }

    /**
     * 是否已经被选中
     */
    public transient boolean selected = false;
}
