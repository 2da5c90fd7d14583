/*
 * Gathers several lists for one response: banners, deal-price projects, consult lines, special
 * project groups, icon entries and recommended agents. Four lists are private with getters, while
 * iconList and recommendAgentList are public fields; the nested beans use the same mix of getters
 * and public fields. No list is initialised here, so each stays null until assigned from outside.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class HomeHeadDataModel implements Serializable {

    private List<GetBannerModel> appBannerList;

    private List<DealPriceProjectListBean> dealPriceProjectList;

    private List<ScrollConsultBean> scrollConsultList;

    private List<SpecialListBean> specialList;

    /**
     * Public and without a getter, so callers read iconList as a field.
     */
    public List<IconListBean> iconList;

    /**
     * Read directly as a public field; it stays null until assigned.
     */
    public List<RecommendAgentBean> recommendAgentList;

    public List<GetBannerModel> getAppBannerList() {
        return appBannerList;
    }

    public List<DealPriceProjectListBean> getDealPriceProjectList() {
        return dealPriceProjectList;
    }

    public List<ScrollConsultBean> getScrollConsultList() {
        return scrollConsultList;
    }

    public List<SpecialListBean> getSpecialList() {
        return specialList;
    }

    /**
     * A separate type from the top-level DealPriceProjectListModel; this one holds the deal unit
     * price, area and total price as doubles.
     */
    public static class DealPriceProjectListBean implements Serializable {

        private String projectName;

        private String struct;

        private double dealUnitPrice;

        private double area;

        private double projectTotalPrice;

        public String getProjectName() {
            return projectName;
        }

        public String getStruct() {
            return struct;
        }

        public double getDealUnitPrice() {
            return dealUnitPrice;
        }

        public double getArea() {
            return area;
        }

        public double getProjectTotalPrice() {
            return projectTotalPrice;
        }
    }

    /**
     * Holds only a public title field, with no getter.
     */
    public static class ScrollConsultBean implements Serializable {

        public String title;
    }

    /**
     * A titled group whose entries are the nested ProjectAppVOListBean of this class.
     */
    public static class SpecialListBean implements Serializable {

        private String title;

        private List<ProjectAppVOListBean> projectAppVOList;

        public String getTitle() {
            return title;
        }

        public List<ProjectAppVOListBean> getProjectAppVOList() {
            return projectAppVOList;
        }

        /**
         * Not the same type as GetSpecialModel.ProjectAppVOListBean: this one has an address and
         * an area range instead of city, area and VR strings, and plain hasVideo and hasVr
         * booleans.
         */
        public static class ProjectAppVOListBean implements Serializable {

            private int projectId;

            private String projectName;

            private String address;

            private String coverUrl;

            private String price;

            /** 户型面积区间 */
            private String hourseArea;

            /**
             * Public primitive flags read as fields; when never set they read false.
             */
            public boolean hasVideo;

            public boolean hasVr;

            /**
             * The getter is spelled gethourseArea, matching the field, so search for that exact
             * name when renaming.
             */
            public String gethourseArea() {
                return hourseArea;
            }

            public int getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getAddress() {
                return address;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    public static class IconListBean implements Serializable {

        public String name;

        public String icon;

        /** 跳转类型, 例如 "帮我卖房" */
        public String jumpType;

        /**
         * Returns the same value as the public jumpType field, so both ways of reading it agree.
         */
        public String getJumpType() {
            return jumpType;
        }
    }

    /**
     * Agent card data exposed only as public fields, with no getters.
     */
    public static class RecommendAgentBean implements Serializable {

        public String agentId;

        public String agentName;

        public String agentHeadImg;

        public String deptName;

        /** 标签, 逗号分隔 */
        public String tags;
    }
}
