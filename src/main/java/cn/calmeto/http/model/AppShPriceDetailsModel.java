/*
 * Price detail data made of a city price, a list of area prices and chart data. AreaPriceListBean
 * orders areas by price from highest to lowest, and a missing price counts as 0, so such areas
 * sort last when the other prices are positive. CityPriceBean has the same fields but is its own
 * type, with a public price and no ordering.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.bean.ChartVOBean;

import java.util.List;

public class AppShPriceDetailsModel {

    /**
     * areaPriceList : [{"areaId":10,"areaName":"荔湾区","cityId":1,"cityName":"广州","momPercent":-0.5,"momPrice":24177,"price":24990,"priceTime":"2019-04","yoyPercent":6.5,"yoyPrice":23179}]
     * chartVO : {"date":["2018-07","2018-08","2018-09","2018-10","2018-11","2018-12","2019-01","2019-02","2019-03","2019-04","2019-05"],"name":["市均价"],"price":[16876,17244,18063,18845,18326,17323,16569,15370,15690,16205,16296]}
     * cityPrice : {"areaId":0,"areaName":"","cityId":1,"cityName":"广州","momPercent":-0.10000000149011612,"momPrice":16083,"price":16324,"priceTime":"2019-05","yoyPercent":-2.299999952316284,"yoyPrice":16707}
     */


    public CityPriceBean cityPrice;//此项为后台自加项 市单价 需加入 areaPriceList 中 参与排序
    public List<AreaPriceListBean> areaPriceList;
    public ChartVOBean chartVO;

    public static class AreaPriceListBean implements Comparable<AreaPriceListBean> {
        /**
         * areaId : 10
         * areaName : 荔湾区
         * cityId : 1
         * cityName : 广州
         * momPercent : -0.5
         * momPrice : 24177
         * price : 24990
         * priceTime : 2019-04
         * yoyPercent : 6.5
         * yoyPrice : 23179
         */

        public Integer areaId;
        public String areaName;
        public Integer cityId;
        public String cityName;
        public Number momPercent;
        public Integer momPrice;
        private Integer price;
        public String priceTime;
        public Number yoyPercent;
        public Integer yoyPrice;

        /**
         * Unboxes price with null read as 0; compareTo relies on this instead of the raw field.
         */
        public int getPrice() {
            return price == null ? 0 : price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        // 按价格从高到低排序
        @Override
        public int compareTo(AreaPriceListBean o) {
            // Subtracts this price from the other's, which gives descending order. With this at
            // 24990 and o at 26698, the result is 1708, which is positive, so this sorts after o.
            // A null argument returns 1, which places this after it.
            if (o == null) {
                return 1;
            } else {
                return o.getPrice() - this.getPrice();
            }
        }
    }


    /**
     * Neither Comparable nor a subclass of AreaPriceListBean, so putting it into that list means
     * building an AreaPriceListBean from its fields.
     */
    public static class CityPriceBean {
        /**
         * areaId : 0
         * areaName :
         * cityId : 1
         * cityName : 广州
         * momPercent : -0.10000000149011612
         * momPrice : 16083
         * price : 16324
         * priceTime : 2019-05
         * yoyPercent : -2.299999952316284
         * yoyPrice : 16707
         */

        public Integer areaId;
        public String areaName;
        public Integer cityId;
        public String cityName;
        public Number momPercent;
        public Integer momPrice;
        public Integer price;
        public String priceTime;
        public Number yoyPercent;
        public Integer yoyPrice;

    }


}
