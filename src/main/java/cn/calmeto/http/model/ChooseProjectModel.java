/*
 * Read-only group of projects under one city, given by code and name; the project list is null
 * unless the payload supplies it.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class ChooseProjectModel implements Serializable {

    private int cityCode;

    private String cityName;

    private List<ProjectListBean> projectList;

    public int getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }
}
