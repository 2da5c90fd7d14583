/*
 * Pairs a search result row kind with its record. The constructor sets both, and the setters allow
 * either to be replaced afterwards.
 */
package com.example.yunjj.business.adapter.data;

import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

/**
 * One search result row. type 1: special-price room; 2: new-home project.
 */
public class UserSearchData {

    private int type;
    /**
     * One record class serves both row kinds; only type tells them apart.
     */
    private UserSpecialOrProjectRecordBean data;

    public UserSearchData(int type, UserSpecialOrProjectRecordBean data) {
        this.type = type;
        this.data = data;
    }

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
}
