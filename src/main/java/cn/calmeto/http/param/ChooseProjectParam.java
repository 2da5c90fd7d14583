/*
 * Project search by city code and name. cityCode is a boxed Integer, so an unset code stays null
 * instead of becoming 0 as an int would.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ChooseProjectParam extends BaseParam {
    private Integer cityCode;
    private String projectName;

    public Integer getCityCode() {
        return cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
