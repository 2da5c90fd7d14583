/*
 * Serializable holder for one surroundings card: the centre point's coordinates, name and address,
 * plus the list of nearby places. It has plain getters and setters with no checks.
 */
package com.example.yunjj.business.adapter.data;

import cn.calmeto.http.model.NearByBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The place a surroundings card is centred on (coordinates, name, address) and the nearby places
 * found around it.
 */
public class HouseNearByData implements Serializable {

    /**
     * Boxed Double, so an unknown coordinate is null rather than 0.0; unboxing a null value throws
     * NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String projectName;
    private String address;
    /**
     * Java serialization of this object writes this list too, so each NearByBean in it must itself
     * be serializable or writing fails.
     */
    private ArrayList<NearByBean> nearByBeanList;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public ArrayList<NearByBean> getNearByBeanList() {
        return nearByBeanList;
    }

    public void setNearByBeanList(ArrayList<NearByBean> nearByBeanList) {
        this.nearByBeanList = nearByBeanList;
    }
}
