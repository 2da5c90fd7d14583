/*
 * Groups DynamicsListBean entries under one project id and name; the list is null rather than
 * empty when absent.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class UserDynamicListModel implements Serializable {

    private int projectId;

    private String projectName;

    private List<DynamicsListBean> dynamicsList;

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<DynamicsListBean> getDynamicsList() {
        return dynamicsList;
    }
}
