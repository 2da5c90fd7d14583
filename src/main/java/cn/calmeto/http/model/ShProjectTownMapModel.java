/*
 * Holds one area's map display data in public fields; avgPrice stays a string.
 */
package cn.calmeto.http.model;

public class ShProjectTownMapModel {

    public int areaId;
    public String areaName;
    public String avgPrice;
    public String border;
    public String center;
    public String fillcolor;

}
