/*
 * Builds a project detail page function-exposure event whose four string fields keep the project
 * name, id, function and function content exactly as the constructor receives them.
 */
package com.example.yunjj.business.data.event;

/**
 * 楼盘详情页 功能曝光
 */
public class ProjectDetailViewExposure extends SensorsEvent {

    public String project_name;

    public String project_id;

    public String ProjectDetailViewExposure_function;

    public String ProjectDetailViewExposure_function_content;

    /**
     * All four strings are stored unchanged; the argument order is name, id, function, then
     * content.
     */
    public ProjectDetailViewExposure(String projectName, String projectId, String ProjectDetailViewExposure_function, String projectDetailViewExposure_functionContent) {
        this.project_name = projectName;
        this.project_id = projectId;
        // The parameter has the same name as the field, so the this. prefix is required; without
        // it the field would stay null.
        this.ProjectDetailViewExposure_function = ProjectDetailViewExposure_function;
        this.ProjectDetailViewExposure_function_content = projectDetailViewExposure_functionContent;
    }

    @Override
    public String getEventName() {
        return "ProjectDetailViewExposure";
    }
}
