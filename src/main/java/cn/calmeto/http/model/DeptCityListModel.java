/*
 * One node of a city tree whose child list holds nodes of the same type.
 */
package cn.calmeto.http.model;

import java.util.List;

public class DeptCityListModel {
    public int id;
    public String name;
    public Integer pid;
    public List<DeptCityListModel> child;

    @Override
    public String toString() {
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }
}
