/*
 * One city from the served-city list: its id, name, child areas and projects. AppUserUtil caches
 * the whole list as JSON, matches id against a city code and matches name with an exact equals.
 * The child list has no setter, while id, name and projectList can be changed.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class CityListModel implements Serializable {

    private int id;

    private String name;

    /**
     * Null unless the payload supplies it; there is no setter for it.
     */
    private List<AreaListModel> child;

    private List<ProjectListBean> projectList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaListModel> getChild() {
        return child;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectListBean> projectList) {
        this.projectList = projectList;
    }
}
