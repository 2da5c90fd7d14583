/*
 * A side-by-side comparison: a list of projects, the names of the compared items, and one list of
 * values per project. The three lists are linked by position only, and the class does not check
 * that their sizes match.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class PkMultipleModel implements Serializable {

    private List<ProjectBean> projectList;

    /** 对比项名称 */
    private List<String> titleList;

    /** 每个楼盘各对比项的值, 与 projectList 同序 */
    private List<List<String>> valueList;

    public List<ProjectBean> getProjectList() {
        return projectList;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public List<List<String>> getValueList() {
        return valueList;
    }
}
