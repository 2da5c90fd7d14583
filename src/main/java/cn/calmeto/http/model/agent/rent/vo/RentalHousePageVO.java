/*
 * List-row model for a rental listing, filled either from server data or by
 * RentalHouseDetailVO.convertoRentPageVO. Identity rests on rentalId alone, and a small set of
 * helpers derive the watermarked cover, an integer fee and a combined review flag from the stored
 * fields.
 */
package cn.calmeto.http.model.agent.rent.vo;

import com.solvitor.commonlib.util.OsThumbUtil;

import java.io.Serializable;
import java.util.Objects;

public class RentalHousePageVO implements Serializable {
    public int checkStatus;//审核状态
    public boolean isDel; //是否已删除
    public String code; //房源编号
    public String communityName;//楼盘名称
    private String coverUrl; //封面图片
    public int editCheckStatus;//修改状态审核状态
    public int editPriceStatus;//修改价格审核状态
    public int editTypeStatus;//修改类型审核状态
    public boolean invalid;//是否失效
    public String refuseReason;//拒绝原因
    public Number rentalFee;//租金
    public int rentalId;//出租房源id
    /**
     * The detail conversion sets this to the count of rooms that are rented and on shelf.
     */
    public int rentalNum;//出租房室编号
    public int rentalPeriod;//租赁周期
    public int rentalType;//出租类型
    public int roomId;//房号id
    public boolean selected;//是否已选（也就是recyclerView多选的时候选中的某一项）
    public boolean shelves;//是否上架
    public String struct;//房室结构

    public int communityId;//楼盘id
    public String title;//标题
    public String deptName;// 部门名称
    public String projectSource;//项目来源
    public String buildConcat;//楼栋
    public String maintainer;// 维护人
    public String maintainDeptName;// 维护人部门

    public int getRentalId() {
        return rentalId;
    }

    public void setRentalId(int rentalId) {
        this.rentalId = rentalId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * coverUrl has no plain getter here; reads go through OsThumbUtil.watermark.
     */
    public String getCoverUrlWithWM() {
        return OsThumbUtil.watermark(coverUrl);
    }

    /**
     * A null fee gives 0; otherwise intValue drops any fraction, e.g. a Double fee of 2500.9 gives
     * 2500.
     */
    public Integer getIntRentalFee() {
        if (rentalFee == null) {
            return 0;
        } else {
            return rentalFee.intValue();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RentalHousePageVO that = (RentalHousePageVO) o;
        // Only rentalId is compared, so two rows for the same listing with different statuses are
        // equal. Because of the getClass check, a subclass instance never equals a plain
        // RentalHousePageVO.
        return rentalId == that.rentalId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rentalId);
    }


    /**
     * True if any of the three edit statuses holds 61 or 65; checkStatus is not consulted.
     */
    public boolean isStatusInChecking() {
        if (editCheckStatus == 61 ||
                editCheckStatus == 65) {
            return true;
        }
        if (editPriceStatus == 61 ||
                editPriceStatus == 65) {
            return true;
        }
        if (editTypeStatus == 61 ||
                editTypeStatus == 65) {
            return true;
        }
        return false;
    }

}
