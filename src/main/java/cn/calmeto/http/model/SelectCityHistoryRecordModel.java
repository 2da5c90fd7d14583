/*
 * Holds recently chosen cities. The list starts empty rather than null, and getRecords returns
 * that same live list, so changes made by callers show up here.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;

/**
 * 选择城市
 */
public class SelectCityHistoryRecordModel {

    public ArrayList<CustomerCityListModel.HotCityBean> records = new ArrayList<>();

    public ArrayList<CustomerCityListModel.HotCityBean> getRecords(){
        return records;
    }

    @Override
    public String toString() {
        return "SelectCityHistoryRecordModel{" +
                "records=" + records +
                '}';
    }
}
