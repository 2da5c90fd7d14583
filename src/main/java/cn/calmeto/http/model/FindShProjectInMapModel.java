/*
 * Public-field holder for one map point carrying average price both as a number and as text, plus
 * an isShowPrice display flag.
 */
package cn.calmeto.http.model;

public class FindShProjectInMapModel {

    public double avgPrice;
    public String avgPriceStr;
    public int id;
    public double latitude;
    public double longitude;
    public int saleNum;
    public String areaName;
    public String name;
    public int areaCode;
    public String formatName;

    public boolean isShowPrice;
}
