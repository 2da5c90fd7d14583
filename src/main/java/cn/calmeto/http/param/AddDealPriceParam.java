/*
 * Request parameters for recording a house deal price. Prices, the discount, the picture URL and
 * the buy time are strings. Ids, payment method and picture visibility are ints. Each field has a
 * plain getter and setter with no checks.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AddDealPriceParam extends BaseParam {

    private int houseId;
    /**
     * 小区id
     */
    private int projectId;
    /**
     * 成交单价/万元
     */
    private String dealUnitPrice;

    /**
     * 小区单价/万元
     */
    private String projectTotalPrice;

    /**
     * 总价/万元
     */
    private String dealTotalPrice;

    /**
     * 1 全款，2 按断
     */
    private int butWay;
    /**
     * 折扣
     */
    private String discountScale;

    /**
     * 成交图
     */
    private String dealPicUrl;

    /**
     * 购买时间
     */
    private String buyTime;

    /**
     * 是否展示成交图   1 不展示 2 展示
     */
    private int isShowPic;
    /**
     * 备注
     */
    private String remark;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }


    public String getDealUnitPrice() {
        return dealUnitPrice;
    }

    /**
     * Stored unparsed, so the caller chooses the number format. The field doc gives the unit as
     * ten-thousands of yuan.
     */
    public void setDealUnitPrice(String dealUnitPrice) {
        this.dealUnitPrice = dealUnitPrice;
    }

    public String getProjectTotalPrice() {
        return projectTotalPrice;
    }

    public void setProjectTotalPrice(String projectTotalPrice) {
        this.projectTotalPrice = projectTotalPrice;
    }

    public String getDealTotalPrice() {
        return dealTotalPrice;
    }

    public void setDealTotalPrice(String dealTotalPrice) {
        this.dealTotalPrice = dealTotalPrice;
    }

    public int getButWay() {
        return butWay;
    }

    /**
     * No range check. Values other than 1 or 2 are kept, and the default 0 matches neither
     * documented value.
     */
    public void setButWay(int butWay) {
        this.butWay = butWay;
    }

    public String getDiscountScale() {
        return discountScale;
    }

    public void setDiscountScale(String discountScale) {
        this.discountScale = discountScale;
    }

    public String getDealPicUrl() {
        return dealPicUrl;
    }

    public void setDealPicUrl(String dealPicUrl) {
        this.dealPicUrl = dealPicUrl;
    }

    public String getBuyTime() {
        return buyTime;
    }

    /**
     * Kept as free text, with no date parsing or format check here.
     */
    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public int getIsShowPic() {
        return isShowPic;
    }

    /**
     * The documented values are 1 and 2, not 0 and 1, so an unset field (0) means neither hidden
     * nor shown.
     */
    public void setIsShowPic(int isShowPic) {
        this.isShowPic = isShowPic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
