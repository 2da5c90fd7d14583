/*
 * Mutable snapshot of a located position: latitude and longitude, plus the address as full text
 * and split into country, city, district, street and street number. AppUserUtil stores it as JSON
 * and hands back a fresh empty instance when nothing is stored, so every field then keeps its
 * default.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class BaiduLocationModel implements Serializable {

    /**
     * Both coordinates default to 0.0, so an empty model can't be told apart from a real position
     * at 0,0 by its coordinates alone; check the address strings too.
     */
    private double latitude;

    private double longitude;

    private String addrStr;

    private String countryStr;

    private String cityStr;

    private String districtStr;

    private String streetStr;

    private String streetNumber;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getCountryStr() {
        return countryStr;
    }

    public void setCountryStr(String countryStr) {
        this.countryStr = countryStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    public String getDistrictStr() {
        return districtStr;
    }

    public void setDistrictStr(String districtStr) {
        this.districtStr = districtStr;
    }

    public String getStreetStr() {
        return streetStr;
    }

    public void setStreetStr(String streetStr) {
        this.streetStr = streetStr;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }
}
