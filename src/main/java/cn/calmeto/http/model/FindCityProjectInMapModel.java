/*
 * Public-field holder for one project shown on a city map, mixing sale-listing, project and
 * map-only fields. Fields typed Object take whatever value the deserializer supplies. hourseArea
 * (String) and houseArea (Object) are separate fields. isDrawComplete and isShowProjectList are
 * plain flags with no logic attached here.
 */
package cn.calmeto.http.model;

import java.util.List;

public class FindCityProjectInMapModel {

    public String address;
    public String areaCode;
    public String areaName;
    public String coverUrl;
    public Integer isAgent;

    /**
     * 新增售房字段
     */
    public Object commissionTitle;
    public Object dutyNo;
    public String hourseArea;
    public Object kfsName;
    public String mobile;

    /**
     * 新版项目字段
     **/
    public String remark;
    public String roomSize;
    public String tags;
    public String price;

    /**
     * 楼盘特有字段
     */
    public Double latitude;
    public Double longitude;
    public String projectName;
    public Integer projectId;
    public Integer type;
    public Integer status;
    public Integer count;
    public Integer pid;
    public Object houseArea;
    public List<ProjectBean> pidProjectList;
    public boolean isDrawComplete;
    public boolean isShowProjectList;
}
