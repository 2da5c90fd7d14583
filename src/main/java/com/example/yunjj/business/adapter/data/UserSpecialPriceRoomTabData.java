/*
 * Wraps one entry of a list keyed by an ITEM_ constant, carrying a record bean, a location string
 * and a list of selected special-area titles. data starts as a new empty bean, so getData returns
 * non-null unless setData is given null. The selected-title list is one instance owned by this
 * object, and setSelectedTitleList copies into it instead of replacing it.
 */
package com.example.yunjj.business.adapter.data;

import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.example.yunjj.business.view.SelectSpecialRoomTitleView;

import java.util.ArrayList;
import java.util.List;

public class UserSpecialPriceRoomTabData {

    public UserSpecialPriceRoomTabData() {
    }

    public UserSpecialPriceRoomTabData(int type) {
        this.type = type;
    }

    public UserSpecialPriceRoomTabData(int type, UserSpecialOrProjectRecordBean data) {
        this.type = type;
        this.data = data;
    }

    public static final int ITEM_BANNER = 0;

    public static final int ITEM_SELECT_BAR = 1;

    public static final int ITEM_ROOM = 2;

    public static final int ITEM_NONE = 3;

    public static final int ITEM_FEEDBACK = 5;

    private int type;


    private UserSpecialOrProjectRecordBean data = new UserSpecialOrProjectRecordBean();

    /**
     * 已选筛选专属特区的标题
     */
    List<SelectSpecialRoomTitleView.SelectTitleIndexEnum> selectedTitleList = new ArrayList<>();
    /**
     * 位置信息
     */
    private String location;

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

    /**
     * Returns the live list, so a caller's changes alter this object's selection.
     */
    public List<SelectSpecialRoomTitleView.SelectTitleIndexEnum> getSelectedTitleList() {
        return selectedTitleList;
    }

    public void setSelectedTitleList(List<SelectSpecialRoomTitleView.SelectTitleIndexEnum> selectedTitleList) {
        // The early return is needed when the held list itself is passed in: clear would empty the
        // source before addAll, losing every entry.
        if (selectedTitleList == this.selectedTitleList) return;
        this.selectedTitleList.clear();
        // A null argument just leaves the list empty.
        if (selectedTitleList != null){
            this.selectedTitleList.addAll(selectedTitleList);
        }
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
