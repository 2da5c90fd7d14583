/*
 * Pairs a city name with an integer code, both exposed read-only through getters.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class GetCityCodeModel implements Serializable {

    private String city;

    private int code;

    public String getCity() {
        return city;
    }

    public int getCode() {
        return code;
    }
}
