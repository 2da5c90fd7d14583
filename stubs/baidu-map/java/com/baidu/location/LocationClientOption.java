/*
 * Stand-in for com.baidu.location.LocationClientOption of the Baidu Location SDK (BaiduLBS_Android),
 * which can't be had here. Keeps the options the app sets.
 */
package com.baidu.location;

public final class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors, Fuzzy_Locating
    }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    boolean needAddress;
    boolean openGps;
    boolean locationNotify;

    public LocationClientOption() {
    }

    public void setLocationMode(LocationMode mode) {
        if (mode != null) locationMode = mode;
    }

    public void setCoorType(String coorType) {
        if (coorType != null) this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }
}
