/*
 * Carries a user's identity-verification submission: user id, real name, certificate type and
 * number, front, back and hand-held images, and a validity date. Each field is private with a
 * plain getter and setter, and the values are stored as given, so matching images to the chosen
 * certificate type is left to the caller.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 经人认证接口
 */
public class ManualReviewIdentityParam extends BaseParam {

    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户证件照
     */
    private String handHeldImg;
    /**
     * 用户真实姓名
     */
    private String realName;
    /**
     * 证件类型,1=身份证 2=港澳通行证 3=台湾通行证
     */
    private int certificateType;
    /**
     * 证件号码
     */
    private String cardNumber;
    /***身份证正面/ 通行证头像面 */
    private String frontImg;
    /** 身份证反面/通行证签发面*/
    private String backImg;
    /** 证件有效期 */
    private String validDate;


    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getCertificateType() {
        return certificateType;
    }

    /**
     * Stored as given; a value outside the documented codes 1 to 3 is not rejected here.
     */
    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public void setFrontImg(String frontImg) {
        this.frontImg = frontImg;
    }

    public String getHandHeldImg() {
        return handHeldImg;
    }

    /**
     * The hand-held image is set on its own; changing it leaves frontImg and backImg untouched.
     */
    public void setHandHeldImg(String handHeldImg) {
        this.handHeldImg = handHeldImg;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getValidDate() {
        return validDate;
    }

    /**
     * The validity date is kept as a plain string, so its format is whatever the caller passes.
     */
    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
