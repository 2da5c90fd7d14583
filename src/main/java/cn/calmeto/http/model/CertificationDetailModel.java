/*
 * Holds a user's certification record as a serializable bean. Every String getter passes through
 * toNonString, so callers receive an empty string instead of null. Setters store values unchanged,
 * and the int cityId is returned as is.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CertificationDetailModel implements Serializable {
    private String cardId;
    private String certificateName;
    private int cityId;
    private String cityName;
    private String effectiveEndTime;
    private String effectiveStartTime;
    private String headImage;
    private String realName;
    private String userId;

    /**
     * A null or zero-length cardId comes back as empty, so a stored null is never seen through
     * this getter.
     */
    public String getCardId() {
        return toNonString(cardId);
    }

    /**
     * Setters keep null as given; it only becomes empty on read.
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCertificateName() {
        return toNonString(certificateName);
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return toNonString(cityName);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getEffectiveEndTime() {
        return toNonString(effectiveEndTime);
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public String getEffectiveStartTime() {
        return toNonString(effectiveStartTime);
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public String getHeadImage() {
        return toNonString(headImage);
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getRealName() {
        return toNonString(realName);
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return toNonString(userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * TextUtils.isEmpty treats both null and zero length as empty. Null maps to the empty literal,
     * and every other value, including whitespace-only " ", is returned unchanged.
     */
    private String toNonString(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }
}
