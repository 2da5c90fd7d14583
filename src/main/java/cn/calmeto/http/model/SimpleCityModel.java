/*
 * Plain city record pairing a numeric id with its name.
 */
package cn.calmeto.http.model;

/**
 * 只有ID、名称的Model
 */
public class SimpleCityModel {
    public int cityId;

    public String cityName;
}
