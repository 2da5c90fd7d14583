/*
 * Wraps one entry of a list keyed by an ITEM_ constant, with either a list of record beans or a
 * single record bean. Each constructor fills only the payload it takes and leaves the other null.
 * The no-argument constructor leaves type at 0, which equals ITEM_TOP.
 */
package com.example.yunjj.business.adapter.data;

import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import java.util.List;

public class UserSellRoomMainData {
    public UserSellRoomMainData() {
    }

    public UserSellRoomMainData(int type) {
        this.type = type;
    }
    public UserSellRoomMainData(int type, List<UserSpecialOrProjectRecordBean> dataRecords) {
        this.type = type;
        this.dataRecords = dataRecords;
    }

    public static final int ITEM_TOP = 0;

    public static final int ITEM_SELECT = 1;

    public static final int ITEM_NONE = 3;

    public static final int ITEM_FEEDBACK = 4;

    public static final int ITEM_ROOM_LIST = 5;

    private int type;

    /**
     * Set by the list constructor or setDataRecords and stored by reference, so later changes to
     * the caller's list show here.
     */
    private List<UserSpecialOrProjectRecordBean> dataRecords;

    public UserSellRoomMainData(int type, UserSpecialOrProjectRecordBean data) {
        this.type = type;
        this.data = data;
    }

    private UserSpecialOrProjectRecordBean data;

    public List<UserSpecialOrProjectRecordBean> getDataRecords() {
        return dataRecords;
    }

    public void setDataRecords(List<UserSpecialOrProjectRecordBean> dataRecords) {
        this.dataRecords = dataRecords;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(UserSpecialOrProjectRecordBean data) {
        this.data = data;
    }

    public UserSpecialOrProjectRecordBean getData() {
        return data;
    }


}
