/*
 * Stand-in for com.baidu.location.BDLocation of the Baidu Location SDK (BaiduLBS_Android), which
 * can't be had here. One location fix: coordinates and (when asked for and known) the
 * address parts. A failed fix has Double.MIN_VALUE coordinates, as in the real SDK.
 */
package com.baidu.location;

/**
 * Holds one fix as plain fields; unlike the Baidu SDK's BDLocation, it offers no getLocType(), so
 * a failed fix shows only as latitude and longitude left at Double.MIN_VALUE.
 */
public final class BDLocation {
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String addrStr;
    private String country;
    private String countryCode;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String street;
    private String streetNumber;

    public BDLocation() {
    }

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

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    void setAddress(String addrStr, String country, String countryCode, String province, String city,
                    String cityCode, String district, String street, String streetNumber) {
        this.addrStr = addrStr;
        this.country = country;
        this.countryCode = countryCode;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.street = street;
        this.streetNumber = streetNumber;
    }
}
