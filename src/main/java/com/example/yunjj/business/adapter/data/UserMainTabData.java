/*
 * Wraps one entry of a multi-type list: an ITEM_ constant from 1 to 10 gives the kind of entry,
 * along with either a record bean or a title string, depending on the constructor used. Each
 * constructor sets only what it takes, so the other payload stays null. type and data have
 * setters, while title can be set only through the constructor.
 */
package com.example.yunjj.business.adapter.data;

import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

public class UserMainTabData {

    public UserMainTabData(int type) {
        this.type = type;
    }

    public UserMainTabData(int type, UserSpecialOrProjectRecordBean data) {
        this.type = type;
        this.data = data;
    }

    public UserMainTabData(int type, String strTitle) {
        this.type = type;
        title = strTitle;
    }

    public static final int ITEM_BANNER = 1;

    public static final int ITEM_FEEDBACK = 2;

    public static final int ITEM_BLOCK = 3;

    public static final int ITEM_SCROLL_CARD = 4;

    public static final int ITEM_CARD = 5;

    public static final int ITEM_HOT_RECOMMEND = 6;

    public static final int ITEM_AGENT_SCROLL_CARD = 7;

    public static final int ITEM_REAL_TIME_INFO_SCROLL_CARD = 8;

    /**
     * 推荐项目&推荐二手房源
     */
    public static final int ITEM_RECOMMENDED_PROJECT_AND_SECOND_HAND_ROOM = 9;

    public static final int ITEM_SEE_MORE = 10;

    /**
     * Not checked against the ITEM_ constants; any int is accepted.
     */
    private int type;

    private String title;


    private UserSpecialOrProjectRecordBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserSpecialOrProjectRecordBean getData() {
        return data;
    }

    public void setData(UserSpecialOrProjectRecordBean data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }
}
