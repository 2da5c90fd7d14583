/*
 * Holds a project's city code, id and name; id and name can be reassigned, while cityCode is
 * read-only and reads 0 until populated.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class ProjectListBean implements Serializable {

    private int cityCode;

    private int projectId;

    private String projectName;

    public int getCityCode() {
        return cityCode;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
