/*
 * Price entry for an area. Every field is boxed (Integer, Double), so price and both percentages
 * can each be null, and callers must check for null before unboxing.
 */
package cn.calmeto.http.model.bean;

import java.io.Serializable;

public class CityPriceVOBean implements Serializable {

    private String areaName;

    private Integer price;

    /** 环比上月 */
    private Double momPercent;

    /** 同比去年 */
    private Double yoyPercent;

    public String getAreaName() {
        return areaName;
    }

    public Integer getPrice() {
        return price;
    }

    public Double getMomPercent() {
        return momPercent;
    }

    public Double getYoyPercent() {
        return yoyPercent;
    }
}
