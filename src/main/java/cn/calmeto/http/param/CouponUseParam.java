/*
 * Coupon use request with a name, an id number, a bank code, an images string and a coupon id. The
 * four strings have getters and setters. The id can only be set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CouponUseParam extends BaseParam {

    private String name;

    private String idNumber;

    private String bankCode;

    /**
     * All images are held in a single string, not a list.
     */
    private String images;

    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setId(int id) {
        this.id = id;
    }
}
