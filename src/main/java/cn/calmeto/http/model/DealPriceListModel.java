/*
 * Describes one deal record shown in a list, with plain getters and setters. layoutType marks the
 * row kind, and BOTTOM_INFO is the value for the bottom row. Prices mix double, float and text:
 * the totals are double, the unit price is float, and both scales are strings.
 */
package cn.calmeto.http.model;

public class DealPriceListModel {
    /**
     * Value to compare against layoutType.
     */
    public static final int BOTTOM_INFO = 1;
    /**
     * Defaults to 0, so a row is BOTTOM_INFO only when it is set to 1.
     */
    private int layoutType;//1:底部走马灯
    /**
     * Field name must match the JSON key as it stands.
     */
    private int butWay;
    private String buyTime;
    private int dealId;
    private int projectId;
    private String dealPicUrl;
    private double dealTotalPrice;
    /**
     * A float holds only about seven significant digits; for example, 123456.78 is stored as
     * 123456.78125.
     */
    private float dealUnitPrice;
    /**
     * Kept as text; no numeric checks are applied.
     */
    private String discountScale;
    private int houseId;
    private int isShowPic;
    private double projectTotalPrice;
    private String remark;
    private String userId;
    /**
     * Int flag stored as received; 0 when absent.
     */
    private int verify;
    private String scale;

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public double getDealTotalPrice() {
        return dealTotalPrice;
    }

    public void setDealTotalPrice(double dealTotalPrice) {
        this.dealTotalPrice = dealTotalPrice;
    }

    /**
     * Returns the float value; widening it to double does not restore digits already lost.
     */
    public float getDealUnitPrice() {
        return dealUnitPrice;
    }

    public int getButWay() {
        return butWay;
    }

    public void setButWay(int butWay) {
        this.butWay = butWay;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public int getDealId() {
        return dealId;
    }

    public void setDealId(int dealId) {
        this.dealId = dealId;
    }

    public String getDealPicUrl() {
        return dealPicUrl;
    }

    public void setDealPicUrl(String dealPicUrl) {
        this.dealPicUrl = dealPicUrl;
    }

    public String getDiscountScale() {
        return discountScale;
    }

    public void setDiscountScale(String discountScale) {
        this.discountScale = discountScale;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getIsShowPic() {
        return isShowPic;
    }

    public void setIsShowPic(int isShowPic) {
        this.isShowPic = isShowPic;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Accepts a float, so a double argument must be narrowed by the caller.
     */
    public void setDealUnitPrice(float dealUnitPrice) {
        this.dealUnitPrice = dealUnitPrice;
    }

    public double getProjectTotalPrice() {
        return projectTotalPrice;
    }

    public void setProjectTotalPrice(double projectTotalPrice) {
        this.projectTotalPrice = projectTotalPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    public String getScale() {
        return scale;
    }

    /**
     * Stored as given, with no format check.
     */
    public void setScale(String scale) {
        this.scale = scale;
    }
}
