/*
 * Holds a department with its list of main cities. Two models are equal when their deptId and
 * their lists match. MainCityBean equality compares only id, so the other city fields do not
 * affect equality.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeptMainCityModel {

    public int deptId;
    public String deptName;
    public List<MainCityBean> mainCityList;


    public static class MainCityBean {
        public int id;

        public int cityId;
        public String cityName;

        public int departmentId;
        public String createTime;


        /**
         * Equal when id matches, even if cityId, cityName or the other fields differ; hashCode
         * uses id alone to stay consistent with this.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            MainCityBean mainCityBean = (MainCityBean) obj;
            return id == mainCityBean.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }


    /**
     * Collects each entry's cityId, not its id. For example, entries {id 1, cityId 44} and {id 2,
     * cityId 74} give [44, 74]. A null list gives an empty list.
     */
    public List<Integer> getMainCityIdList() {
        List<Integer> result = new ArrayList<>();

        if (mainCityList != null) {
            for (MainCityBean cityBean : mainCityList) {
                result.add(cityBean.cityId);
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DeptMainCityModel that = (DeptMainCityModel) obj;
        // List equality is order-sensitive, so the same cities in a different order make two
        // models unequal.
        return deptId == that.deptId &&
                Objects.equals(mainCityList, that.mainCityList);

    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal models produce equal hashes.
        return Objects.hash(deptId, mainCityList);
    }
}
