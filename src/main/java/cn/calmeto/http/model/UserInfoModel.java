/*
 * User profile with a token string and three balance sums. Only nickName, avatarUrl and gender
 * have setters, so local profile edits are limited to those three while the rest stay as received.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class UserInfoModel implements Serializable {

    private String userId;

    private String token;

    private String phone;

    private String areaCode;

    private String nickName;

    private String realName;

    private String avatarUrl;

    /** 1 男, 2 女 */
    private int gender;

    private String individualSignature;

    /**
     * The three sums are independent doubles; nothing here checks that allSum equals usableSum
     * plus freezeSum.
     */
    private double allSum;

    private double usableSum;

    private double freezeSum;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIndividualSignature() {
        return individualSignature;
    }

    public double getAllSum() {
        return allSum;
    }

    public double getUsableSum() {
        return usableSum;
    }

    public double getFreezeSum() {
        return freezeSum;
    }
}
