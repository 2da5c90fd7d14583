/*
 * Login request with phone and area code, a verification code, a password, a city, coordinates and
 * a push device id. Every field is write-only through its own setter. The strings stay null unless
 * set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class BrokerLoginParam extends BaseParam {

    /** 推送设备 id */
    private String registrationId;

    private String phone;

    private String areaCode;

    private String code;

    private String password;

    private String city;

    /**
     * Stays 0.0 if never set, so a missing position reads as 0,0 together with longitude.
     */
    private double latitude;

    private double longitude;

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
