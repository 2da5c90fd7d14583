/*
 * Holds the agent avatar, name and phone plus the QR code link for a customer poster. Instances
 * come only from create() and are filled by chaining setters, each of which returns the same
 * object; any field left unset reads back as null.
 */
package com.example.yunjj.customer_business.dialog.poster;

public final class PosterCustomerQRCodeInfo {

    private PosterCustomerQRCodeInfo() {
    }

    public static PosterCustomerQRCodeInfo create() {
        return new PosterCustomerQRCodeInfo();
    }

    /**
     * 代理图片
     */
    private String agentAvatar;

    /**
     * 代理名称
     */
    private String agentName;

    /**
     * 代理电话
     */
    private String agentPhone;

    /**
     * 二维码链接
     */
    private String qrCodeUrl;


    /**
     * Chainable, e.g. create().agentName(n).qrCodeUrl(u).
     */
    public PosterCustomerQRCodeInfo agentAvatar(String agentAvatar) {
        this.agentAvatar = agentAvatar;
        return this;
    }

    public PosterCustomerQRCodeInfo agentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public PosterCustomerQRCodeInfo agentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
        return this;
    }

    public PosterCustomerQRCodeInfo qrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
        return this;
    }

    public String getAgentAvatar() {
        return agentAvatar;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }
}
