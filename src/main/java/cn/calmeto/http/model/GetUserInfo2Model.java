/*
 * Models a user profile response: identity fields, an embedded exclusive-agent record, follow and
 * behavior counts, balance figures typed as Number, and a list of owned estates. Every member is a
 * public field with no logic except the two estate helpers. These turn integer codes into display
 * text by their position in a fixed list. Boxed types let absent values stay null, and the helpers
 * check for null before unboxing.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;
import java.util.List;

public class GetUserInfo2Model {

    public String userId;
    public String nickName;
    public String realName;
    public Integer gender;
    public String avatarUrl;
    public String phone;
    public String wechatName;
    public String individualSignature;
    public ExclusiveAgentInfoBean exclusiveAgentInfo;
    public Integer followAgentCount;
    public Integer followProjectCount;
    public Integer behaviorCount;
    /**
     * Number accepts integer or decimal values; callers pick intValue or doubleValue as they need.
     */
    public Number allSum;
    public Number usableSum;
    public Number freezeSum;
    public Integer isCheck;
    public List<EstateListBean> estateList;

    public static class ExclusiveAgentInfoBean {
        public String agentName;
        public String headImage;
        public String deptName;
        public String agentId;
        public String bindTime;
        public String agentPhone;
        public String protectTime;
        public Integer deptId;
    }

    public static class EstateListBean {
        public Integer communityId;
        public Integer estateId;
        public Integer areaId;
        public Integer cityId;
        public String areaName;
        public String communityName;
        public Integer decoration;
        public Integer bathroom;
        public Integer aspect;
        public String houseNumber;
        public Integer totalFloor;
        public Integer floor;
        public String communityPic;
        public AppShPriceVOBean appShPriceVO;
        public Number area;
        public Integer room;
        public Integer parlour;

        /**
         * momPercent and yoyPercent are Number so they can hold decimals such as 1.57 or -0.08,
         * while the price fields are Integer.
         */
        public static class AppShPriceVOBean {
            /**
             * areaName : 朝阳区
             * price : 55962
             * priceTime : 2020-08-01
             * momPrice : 55095
             * areaId : 16
             * momPercent : 1.57
             * yoyPrice : 56004
             * yoyPercent : -0.08
             * cityId : 1
             * cityName : 北京
             */

            public String areaName;
            public Integer price;
            public String priceTime;
            public Integer momPrice;
            public Integer areaId;
            public Number momPercent;
            public Integer yoyPrice;
            public Number yoyPercent;
            public Integer cityId;
            public String cityName;
        }

        /**
         * 获取装修描述
         */
        public String getDecorationString() {
            // The null check must come first because the range test below unboxes decoration and
            // would throw on null.
            if (decoration == null) {
                return "";
            }
            List<String> list = new ArrayList<>();
            list.add("毛坯");
            list.add("精装");
            list.add("简装");
            list.add("豪装");

            // Codes are 1-based: code n maps to index n-1, so 2 returns the second entry 精装, while
            // 0, negatives or anything above 4 return an empty string.
            if (decoration > 0 && decoration <= list.size()) {
                return list.get(decoration - 1);
            } else {
                return "";
            }
        }

        /**
         * 获取朝向描述
         */
        public String getAspectString() {
            // Same null guard as the decoration helper, for the same unboxing reason.
            if (aspect == null) {
                return "";
            }
            List<String> list = new ArrayList<>();
            list.add("朝东");
            list.add("朝西");
            list.add("朝南");
            list.add("朝北");
            list.add("东南");
            list.add("东北");
            list.add("西南");
            list.add("西北");
            list.add("东西通透");
            list.add("南北通透");

            // Accepts 1 through 10; for example aspect 3 yields 朝南 and 10 yields 南北通透, and
            // anything else yields an empty string.
            if (aspect > 0 && aspect <= list.size()) {
                return list.get(aspect - 1);
            } else {
                return "";
            }
        }
    }
}
