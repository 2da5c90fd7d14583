/*
 * Records which function was clicked on a ToB project detail page, together with the project name
 * and id. The constructor reduces the Function to its string code and turns the numeric id into
 * text.
 */
package com.example.yunjj.business.data.event;

/**
 * ToB端 楼盘详情页 功能点击
 */
public class ProjectDetailFunctionClickToB extends SensorsEvent {


    public String ProjectDetailFunctionClickToB_function;

    public String project_name;

    public String project_id;


    public ProjectDetailFunctionClickToB(Function function, String projectName, int projectId) {
        // A null function is recorded as Unknown's code "0" instead of failing.
        if (function == null) {
            ProjectDetailFunctionClickToB_function = Function.Unknown.value;
        } else {
            ProjectDetailFunctionClickToB_function = function.value;
        }

        this.project_name = projectName;

        // The int id becomes a decimal string; for example, 1024 becomes "1024".
        this.project_id = String.valueOf(projectId);

    }

    @Override
    public String getEventName() {
        return "ProjectDetailFunctionClickToB";
    }

    public enum Function {
        Unknown("0", "其它"),
        ProjectMaterialWithVR("1", "楼盘资料-vr"),
        CopyProjectMaterialWithVR("2", "楼盘资料-VR-一键复制"),
        ;

        String value;
        String name;

        Function(String value, String name) {
            this.value = value;
            this.name = name;
        }
    }
}
