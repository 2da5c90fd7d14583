/*
 * Holder for share card content: an applet value, a share type, project details (name, address,
 * cover, area, layout, decoration state and three prices) and the sharer's name, avatar and phone.
 * Unlike most types here, it neither extends BaseParam nor implements Serializable. Every field is
 * write-only through its setter and stays null, or 0 for shareType, until set.
 */
package cn.calmeto.http.param;

public class ShareData {

    private String applet;

    private int shareType;

    private String projectName;

    private String projectAddress;

    private String coverUrl;

    private String area;

    private String livingRoom;

    private String decorateState;

    /**
     * All three prices are strings stored as given, so no parsing or formatting happens here, and
     * nothing ties the discount price to the origin price.
     */
    private String unitPrice;

    private String originPrice;

    private String discountPrice;

    private String userName;

    private String userAvatar;

    private String userPhone;

    public void setApplet(String applet) {
        this.applet = applet;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLivingRoom(String livingRoom) {
        this.livingRoom = livingRoom;
    }

    public void setDecorateState(String decorateState) {
        this.decorateState = decorateState;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
