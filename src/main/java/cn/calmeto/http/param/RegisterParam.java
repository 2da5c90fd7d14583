/*
 * Registration request. The constructor takes the four values that have no setters: area code,
 * phone, password and SMS code.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class RegisterParam extends BaseParam {

    private String areaCode;

    private String phone;

    private String password;

    private String smsCode;

    private String channel;

    private String city;

    private double latitude;

    private double longitude;

    public RegisterParam(String areaCode, String phone, String password, String smsCode) {
        this.areaCode = areaCode;
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
    }

    /**
     * Channel, city and coordinates are optional and set after construction. If skipped, the
     * strings stay null and the coordinates stay 0.0.
     */
    public void setChannel(String channel) {
        this.channel = channel;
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
