/*
 * Identity check record with real name, card number, front and back card image links, and a
 * numeric check status. Each getter returns its field unchanged.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class GetUserInfoCheckModel implements Serializable {

    private String realName;

    private String cardId;

    private String cardUrl;

    private String backCardUrl;

    /**
     * Raw int status; this class attaches no meaning to its values and does no checks.
     */
    private int isCheck;

    public String getRealName() {
        return realName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public String getBackCardUrl() {
        return backCardUrl;
    }

    public int getIsCheck() {
        return isCheck;
    }
}
