/*
 * Four public int status flags for shop editing; nothing here interprets their values.
 */
package cn.calmeto.http.model;

public class AgentShopEditOnlineConfigModel {
    /**
     * adStatus : 0
     * recommendStatus : 0
     * cardStatus : 0
     * detailsStatus : 1
     */
    public int adStatus;
    public int recommendStatus;
    public int cardStatus;
    public int detailsStatus;
}
