/*
 * Identity check request holding a real name, a card number, and front and back card image URLs.
 * Each is set through its own setter and stays null until then.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class DoUserInfoCheckParam extends BaseParam {

    private String realName;

    private String cardId;

    private String cardUrl;

    private String backCardUrl;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public void setBackCardUrl(String backCardUrl) {
        this.backCardUrl = backCardUrl;
    }
}
