package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * One-key login: the carrier's token for the device's number, with what the SMS login sends
 * besides (push device id, position, city).
 */
public class LoginParam extends BaseParam {

    /** 运营商一键登录 token */
    private String accessToken;

    /** 推送设备 id */
    private String registrationId;

    private String city;

    private double latitude;

    private double longitude;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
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
