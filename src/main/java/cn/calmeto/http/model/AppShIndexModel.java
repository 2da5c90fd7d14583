/*
 * Data for the second-hand housing home screen: a city price summary, a find-room card, ad and
 * banner lists, an estate list and scrolling consult entries. The outer class and all four nested
 * bean types declared here implement Serializable. Every field is public and there is no logic.
 * Price records appear in two separate classes with the same shape, one for the city and one
 * nested in each estate.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class AppShIndexModel implements Serializable {
    /**
     * adList : []
     * cityPrice : {"areaId":0,"areaName":"","cityId":1,"cityName":"广州","momPercent":-0.10000000149011612,"momPrice":16083,"price":16324,"priceTime":"2019-05","yoyPercent":-2.7000000476837158,"yoyPrice":16778}
     * estateList : []
     * findRoomCardVO : {"area":"80~90","areaId":[1,3,47],"areaName":"琶洲、海珠广场、官场等1个或多个区域","budget":"2000~3000","decoration":"普通装修,豪华装修,精装修","findNum":1,"house":"两室"}
     */

    public CityPriceBean cityPrice;
    public ShFindRoomVOBean findRoomCardVO;
    public List<AdListBean> adList;
    public List<GetBannerModel> bannerList;
    public List<EstateListBean> estateList;
    public List<HomeHeadDataModel.ScrollConsultBean> scrollConsultList;

    /**
     * City-level price record: the prices are doubles, while the month-on-month and year-on-year
     * percentages are floats.
     */
    public static class CityPriceBean implements Serializable{
        /**
         * areaId : 0
         * areaName :
         * cityId : 1
         * cityName : 广州
         * momPercent : -0.10000000149011612
         * momPrice : 16083
         * price : 16324
         * priceTime : 2019-05
         * yoyPercent : -2.7000000476837158
         * yoyPrice : 16778
         */

        public int areaId;
        public String areaName;
        public int cityId;
        public String cityName;
        public float momPercent;
        public double momPrice;
        public double price;
        public String priceTime;
        public float yoyPercent;
        public double yoyPrice;
    }

    /**
     * Find-room card: area, budget and decoration arrive as plain strings. areaId is a list of
     * boxed Integer values, so its elements may be null.
     */
    public static class ShFindRoomVOBean implements Serializable{
        /**
         * area : 80~90
         * areaId : [1,3,47]
         * areaName : 琶洲、海珠广场、官场等1个或多个区域
         * budget : 2000~3000
         * decoration : 普通装修,豪华装修,精装修
         * findNum : 1
         * house : 两室
         */

        public String area;
        public String areaName;
        public String budget;
        public String decoration;
        public int findNum;
        public String houseType;
        public String room;
        public List<Integer> areaId;
    }

    /**
     * Ad entry holding a title, subtitle, picture and links string; no field is parsed.
     */
    public static class AdListBean implements Serializable{
        public String subTitle;
        public String title;
        public String picUrl;
        public String links;
    }

    /**
     * One estate entry: area and aspect are strings, while room, parlour, bathroom, floor and
     * totalFloor are ints. appShPriceVO holds its nested price record.
     */
    public static class EstateListBean implements Serializable{

        /**
         * area : 89.96
         * areaId : 1
         * aspect : 0
         * bathroom : 2
         * cityId : 1
         * decoration : 0
         * floor : 11
         * parlour : 2
         * room : 3
         * totalFloor : 32
         */

        public String area;
        public int areaId;
        public String aspect;
        public int bathroom;
        public int cityId;
        public int communityId;
        public String communityName;
        public String communityPic;
        public int decoration;
        public int estateId;
        public int floor;
        public String houseNumber;
        public int parlour;
        public int room;
        public int totalFloor;
        public AppShPriceVOBean appShPriceVO;

        /**
         * Has the same ten fields as CityPriceBean above but is a separate class, so a value of
         * one type cannot be assigned to the other.
         */
        public static class AppShPriceVOBean implements Serializable{
            /**
             * areaId : 1
             * areaName : 越秀区
             * cityId : 1
             * cityName : 广州
             * momPercent : 0.20000000298023224
             * momPrice : 26125
             * price : 26698
             * priceTime : 2019-05
             * yoyPercent : 5.800000190734863
             * yoyPrice : 25237
             */

            public int areaId;
            public String areaName;
            public int cityId;
            public String cityName;
            public float momPercent;
            public double momPrice;
            public double price;
            public String priceTime;
            public float yoyPercent;
            public double yoyPrice;
        }


    }
}
