/*
 * Pairs a list of HouseListBean with a title so both can be passed together as one Serializable
 * object.
 */
package com.example.yunjj.customer_business.bean;

import cn.calmeto.http.model.HouseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the list, so the list class and its elements must be
 * Serializable.
 */
public class HouseList implements Serializable {

    private List<HouseListBean> houseListBeans;
    private String title;

    public HouseList(List<HouseListBean> houseListBeans,String title) {
        this.houseListBeans = houseListBeans;
        this.title = title;
    }

    public List<HouseListBean> getHouseListBeans() {
        return houseListBeans;
    }

    public void setHouseListBeans(List<HouseListBean> houseListBeans) {
        this.houseListBeans = houseListBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
