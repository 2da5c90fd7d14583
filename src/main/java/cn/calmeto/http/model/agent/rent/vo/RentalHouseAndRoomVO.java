/*
 * Holds a listing with its rooms (roomList of EstateRentalVO) plus location and layout fields.
 * getChoiceItemInfo builds the one-line summary shown when choosing it.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class RentalHouseAndRoomVO implements Serializable {
    public String buildConcat;
    public String struct;
    public int rentalPeriod;
    public String communityName;
    public int rentalId;
    public String title;
    public String coverUrl;
    public List<EstateRentalVO> roomList;
    public int communityId;
    public String cityName;
    public String areaName;
    public String departmentName;
    public int room;
    public int parlour;
    public int bathroom;
    public int rentalType;


    /**
     * Joins the non-empty parts with " | ". For buildConcat "3栋", struct "2室1厅", rentalPeriod 1
     * and communityName "A" the result is "3栋 | 2室1厅 | 月租 | A". Empty or null parts are skipped
     * together with their separator.
     */
    public String getChoiceItemInfo() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(buildConcat)) {
            sb.append(buildConcat).append(" | ");
        }
        if (!TextUtils.isEmpty(struct)) {
            sb.append(struct).append(" | ");
        }
        // The rental period is always present; any value other than 1 shows "年租".
        sb.append(rentalPeriod == 1 ? "月租" : "年租");
        if (!TextUtils.isEmpty(communityName)) {
            sb.append(" | ").append(communityName);
        }
        return sb.toString();
    }
}
