/*
 * Holds one area's map outline: its border, center and fill colour strings along with its rent
 * count.
 */
package cn.calmeto.http.model;

public class RhTownMapModel {
    public String border;
    public String fillcolor;
    public String rentCount;
    public int areaId;
    public String center;
    public String areaName;

}
