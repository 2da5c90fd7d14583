/*
 * Public-field holder for one area's name, id, project count and map-shape strings.
 */
package cn.calmeto.http.model;

public class ProjectWithTownModel {
    public String areaName;
    public Integer areaId;
    public Integer projectCount;
    public String center;
    public String border;
    public String fillcolor;
}
