/*
 * Prize or promotion entry with an id, a numeric type, a detail id, title, picture link, target
 * URL and a server timestamp. The class only stores these values and returns them through getters.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class FeedbackPrizeModel implements Serializable {

    private int id;

    /** 1 跳转网页, 2 楼盘详情, 3 特价房详情 ... */
    private int type;

    private int detailId;

    private String title;

    private String picUrl;

    private String url;

    /**
     * A long; the class fixes neither the unit nor the epoch of this timestamp.
     */
    private long serverTime;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getDetailId() {
        return detailId;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public long getServerTime() {
        return serverTime;
    }
}
