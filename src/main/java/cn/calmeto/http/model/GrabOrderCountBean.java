/*
 * Public-field holder for order-grabbing quotas: term lists, received and unreceived no-data
 * counts, grab totals and remaining count, and a popup count, with no logic.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;

public class GrabOrderCountBean {

    /**
     * wyTerm : []
     * receivedCount : 0
     * unReceivedCount : 0
     * grabOrdersCount : 0
     * grabOrdersAlreadyCount : 0
     * grabOrdersSurplusCount : 0
     */

    // 城市不同，此值可能不一样，，只有未领取的频道才会不限制抢单限制次数
    public ArrayList<String> wyTerm;

    /**
     * A second list of strings filled beside wyTerm; nothing here ties the two together.
     */
    public ArrayList<String> channelTerm;

    public int userExtraId;
    public String userId;

    // 已获取频道的无数据次数
    public int receivedCount;
    // 未获取频道的无数据次数
    public int unReceivedCount;
    public int grabOrdersCount;
    public int grabOrdersAlreadyCount;
    // 剩余的次数
    public int grabOrdersSurplusCount;
    // 弹窗次数
    public int popoverSecond;
}
