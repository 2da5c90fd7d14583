/*
 * Describes one house layout entry with room counts and prices. Some prices are kept as received
 * text (dealPrice, totalPrice, highestDiscount), while the highest and lowest bounds are doubles.
 * All fields are Strings or primitives, so Java serialization can write the whole object. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields changes it.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class DealPriceHouseListModel implements Serializable {
    /**
     * area : 44
     * balcony : 1
     * bathroom : 2
     * dealPrice : 30000.00
     * hourseName : 三室两厅两卫一阳台
     * houseId : 56630
     * isSale : 1
     * kitchen : 1
     * ownerCount : 3
     * parlour : 2
     * room : 3
     * struct : 三室两厅两卫一阳台
     * totalPrice : 132.00万
     */

    private String area;
    /**
     * Room-part counts are plain ints and default to 0 when missing from the JSON, so a missing
     * count looks the same as zero.
     */
    private int balcony;
    private int bathroom;
    private String dealPrice;//汇聚的最高成交单价
    /**
     * These bounds are doubles and default to 0.0 when absent, so a zero bound cannot be told
     * apart from a missing one.
     */
    private double highestDealPrice;//后台给出的最高最低
    private double lowestDealPrice;
    private double highestProjectPrice;
    private double lowestProjectPrice;
    /**
     * Name kept as spelled in the JSON; renaming the field would stop it from being filled.
     */
    private String hourseName;
    private int houseId;
    /**
     * Int flag stored as received; 0 when absent.
     */
    private int isSale;
    private int kitchen;
    private int ownerCount;
    private int parlour;
    private int room;
    private String struct;
    private String totalPrice;
    private String highestDiscount;

    public double getLowestProjectPrice() {
        return lowestProjectPrice;
    }

    public void setLowestProjectPrice(double lowestProjectPrice) {
        this.lowestProjectPrice = lowestProjectPrice;
    }

    public double getLowestDealPrice() {
        return lowestDealPrice;
    }

    public void setLowestDealPrice(double lowestDealPrice) {
        this.lowestDealPrice = lowestDealPrice;
    }

    public double getHighestProjectPrice() {
        return highestProjectPrice;
    }

    public void setHighestProjectPrice(double highestProjectPrice) {
        this.highestProjectPrice = highestProjectPrice;
    }

    public double getHighestDealPrice() {
        return highestDealPrice;
    }

    public void setHighestDealPrice(double highestDealPrice) {
        this.highestDealPrice = highestDealPrice;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getBalcony() {
        return balcony;
    }

    public void setBalcony(int balcony) {
        this.balcony = balcony;
    }

    /**
     * Returned as raw text; no number parsing happens here.
     */
    public String getHighestDiscount() {
        return highestDiscount;
    }

    public void setHighestDiscount(String highestDiscount) {
        this.highestDiscount = highestDiscount;
    }

    public int getBathroom() {
        return bathroom;
    }

    public void setBathroom(int bathroom) {
        this.bathroom = bathroom;
    }

    /**
     * Text form of the price, returned unchanged; callers must parse it to do arithmetic.
     */
    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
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

    public int getIsSale() {
        return isSale;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public int getKitchen() {
        return kitchen;
    }

    public void setKitchen(int kitchen) {
        this.kitchen = kitchen;
    }

    public int getOwnerCount() {
        return ownerCount;
    }

    public void setOwnerCount(int ownerCount) {
        this.ownerCount = ownerCount;
    }

    public int getParlour() {
        return parlour;
    }

    public void setParlour(int parlour) {
        this.parlour = parlour;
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

    /**
     * Text as received, which can carry a unit suffix as in the sample above, so it is not
     * numeric.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
