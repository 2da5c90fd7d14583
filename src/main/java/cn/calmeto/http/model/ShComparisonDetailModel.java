/*
 * Holds two lists for a comparison view: headers describing each compared item and rows of field
 * values. Nothing here checks that each row's filedValues has as many entries as headVO, so code
 * pairing them by index must check the sizes itself.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class ShComparisonDetailModel implements Serializable {

    private List<HeadVOBean> headVO;

    private List<ShDifferentFiendsBean> shDifferentFiends;

    public List<HeadVOBean> getHeadVO() {
        return headVO;
    }

    public List<ShDifferentFiendsBean> getShDifferentFiends() {
        return shDifferentFiends;
    }

    public static class HeadVOBean implements Serializable {

        private int shProjectId;

        private String shTitle;

        private String coverUrl;

        private String communityName;

        private String areaName;

        /**
         * The unit price is stored as text, not as a number.
         */
        private String unitPrice;

        public int getShProjectId() {
            return shProjectId;
        }

        public String getShTitle() {
            return shTitle;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }
    }

    public static class ShDifferentFiendsBean implements Serializable {

        private String fieldName;

        private List<String> filedValues;

        /**
         * Primitive flag, so a row received without it reads as false.
         */
        private boolean same;

        public String getFieldName() {
            return fieldName;
        }

        public List<String> getFiledValues() {
            return filedValues;
        }

        public boolean isSame() {
            return same;
        }
    }
}
