/*
 * Holds the city list response: a hot-city list and a project-area list. Each HotCityBean can
 * carry a one-level child list whose pid matches the parent's id, as in the sample above.
 */
package cn.calmeto.http.model;

import java.util.List;

public class CustomerCityListModel {

    public List<HotCityBean> hotCity;
    public List<CityListModel> projectArea;

    /**
     * id : 44
     * name : 广州市
     * pid : 0
     * child : [{"id":74,"name":"白云区","pid":44},{"id":76,"name":"番禺区","pid":44},{"id":69,"name":"海珠区","pid":44}]
     */

    public static class HotCityBean {
        /**
         * Boxed Integers, so an id or pid missing from the JSON stays null instead of becoming 0.
         */
        public Integer id;
        public String name;
        public Integer pid;
        public List<ChildBean> child;

        public HotCityBean() {
        }

        /**
         * Sets only id and name; pid and child stay null.
         */
        public HotCityBean(Integer id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            return "HotCityBean{" +
                    "child=" + child +
                    ", id=" + id +
                    ", name='" + name + '\'' +
                    ", pid=" + pid +
                    '}';
        }

        public static class ChildBean {
            /**
             * id : 74
             * name : 白云区
             * pid : 44
             */

            public Integer id;
            public String name;
            public Integer pid;
        }
    }
}
