/*
 * A nearby place with name, real name, address and a nested LocationBean of latitude and
 * longitude. Unlike most of these models it has setters: setLocation on the outer class, and
 * setLat and setLng on LocationBean.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class NearByBean implements Serializable {

    private String name;

    private String realName;

    private String address;

    private LocationBean location;

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getAddress() {
        return address;
    }

    public LocationBean getLocation() {
        return location;
    }

    /**
     * The only outer setter: it replaces the location reference and leaves name and address as
     * they were.
     */
    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * A mutable coordinate pair whose setters change values in place, so every holder of the same
     * LocationBean sees the change.
     */
    public static class LocationBean implements Serializable {

        /**
         * Primitive coordinates default to 0.0, the same value as a real latitude or longitude of
         * zero.
         */
        private double lat;

        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
