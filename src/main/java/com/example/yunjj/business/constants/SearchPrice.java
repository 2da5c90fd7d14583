/*
 * Defines fixed price-range buckets for search filters in four tables: unit price and total price,
 * each with a normal and a special-city variant. Each bucket is built once by crete, which scales
 * the bounds by 10000 and derives a display label and a request parameter string. getPriceStrs
 * supplies the labels for a city and price mode. getReqParamStr and getReqParamStringList turn
 * labels picked from that list back into parameters, so both sides must pass the same cityId and
 * isSumPrice to reach the same table.
 */
package com.example.yunjj.business.constants;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格实体类
 */
public class SearchPrice {

    /**
     * 需要进行特殊处理的城市id
     */
    private static final List<Integer> SPECIAL_CITY_ID = new ArrayList<Integer>() {{
        // Membership is tested with List.contains on the cityId passed to each public method; a
        // listed id selects the _SPECIAL tables instead of the _NORMAL ones.
        add(289);
        add(291);
    }};

    /**
     * 单价
     */
    private final static SearchPrice[] UNIT_PRICE_NORMAL = {
            crete(0, 1), crete(1, 1.5f),
            crete(1.5f, 2f), crete(2f, 2.5f),
            crete(2.5f, 3f), crete(3f, 0)};

    /**
     * 特殊城市单价
     */
    private final static SearchPrice[] UNIT_PRICE_SPECIAL = {
            crete(0, 2), crete(2, 3),
            crete(3, 4), crete(4, 5),
            crete(5, 6), crete(6, 8),
            crete(8, 10), crete(10, 0)};

    /**
     * 总价
     */
    private final static SearchPrice[] SUM_PRICE_NORMAL = {
            crete(0, 50), crete(50, 80),
            crete(80, 100), crete(100, 120),
            crete(120, 150), crete(150, 200),
            crete(200, 300), crete(300, 0)};

    /**
     * 特殊城市总价
     */
    private final static SearchPrice[] SUM_PRICE_SPECIAL = {
            crete(0, 100),
            crete(100, 150), crete(150, 200),
            crete(200, 300), crete(300, 500),
            crete(500, 1000), crete(1000, 0)};


    /**
     * A bound of 0 means open-ended, so 0 can't serve as a real upper bound. Example: crete(1,
     * 1.5f) gives minPrice 10000, maxPrice 15000, label 1-1.5万 and parameter 10000-15000;
     * crete(300, 0) gives 300万以上 and 3000000-.
     */
    private static SearchPrice crete(float minPrice, float maxPrice) {
        SearchPrice searchPrice = new SearchPrice();
        searchPrice.minPrice = (int) (minPrice * 10000);
        searchPrice.maxPrice = (int) (maxPrice * 10000);
        if (minPrice == 0) {
            searchPrice.priceStr = maxPrice + "万以下";
            searchPrice.reqParamStr = "0-" + searchPrice.maxPrice;
        } else if (maxPrice == 0) {
            searchPrice.priceStr = minPrice + "万以上";
            searchPrice.reqParamStr = searchPrice.minPrice + "-";
        } else {
            searchPrice.priceStr = minPrice + "-" + maxPrice + "万";
            searchPrice.reqParamStr = searchPrice.minPrice + "-" + searchPrice.maxPrice;
        }
        // Float concatenation prints whole numbers as 50.0, so stripping .0 turns 50.0万以下 into
        // 50万以下, while 1.5 is left unchanged.
        searchPrice.priceStr = searchPrice.priceStr.replace(".0", "");
        return searchPrice;
    }

    /**
     * 价格文字
     */
    String priceStr = null;

    /**
     * 值（参数value）
     */
    String reqParamStr;

    /**
     * crete overwrites both for every table entry, so -1 only remains on an instance made outside
     * crete.
     */
    int minPrice = -1;
    int maxPrice = -1;

    /**
     * Returns labels in table order, ready to show as options; a fresh list is built on each call.
     */
    public static List<String> getPriceStrs(int cityId, boolean isSumPrice) {
        List<String> priceStrs = new ArrayList<>();
        SearchPrice[] prices;
        if (isSumPrice) {
            // 总价
            if (SPECIAL_CITY_ID.contains(cityId)) {
                prices = SUM_PRICE_SPECIAL;
            } else {
                prices = SUM_PRICE_NORMAL;
            }
        } else {
            // 单价
            if (SPECIAL_CITY_ID.contains(cityId)) {
                prices = UNIT_PRICE_SPECIAL;
            } else {
                prices = UNIT_PRICE_NORMAL;
            }
        }
        for (SearchPrice price : prices) {
            priceStrs.add(price.priceStr);
        }
        return priceStrs;
    }

    /**
     * Returns null for a null or empty label and when no bucket label matches exactly, so the
     * label must come from getPriceStrs with the same cityId and isSumPrice.
     */
    public static String getReqParamStr(int cityId, boolean isSumPrice, String priceStr) {
        if (TextUtils.isEmpty(priceStr)) {
            return null;
        }
        SearchPrice[] prices;
        if (isSumPrice) {
            // 总价
            if (SPECIAL_CITY_ID.contains(cityId)) {
                prices = SUM_PRICE_SPECIAL;
            } else {
                prices = SUM_PRICE_NORMAL;
            }
        } else {
            // 单价
            if (SPECIAL_CITY_ID.contains(cityId)) {
                prices = UNIT_PRICE_SPECIAL;
            } else {
                prices = UNIT_PRICE_NORMAL;
            }
        }
        for (SearchPrice price : prices) {
            if (priceStr.equals(price.priceStr)) {
                return price.reqParamStr;
            }
        }
        return null;
    }

    /**
     * 获取请求参数值列表
     *
     * @param inputMinPrice 输入的最低价
     * @param inputMaxPrice 输入的最高价
     */
    public static List<String> getReqParamStringList(int cityId, boolean isSumPrice, List<String> selectPriceStrs,
                                                     int inputMinPrice, int inputMaxPrice) {

        List<String> reqParamStringList = new ArrayList<>();

        /*
         *  输入松开高级筛选窗口时，如果设置了输入框内容，输入框范围筛选优先
         */
        if (inputMinPrice != -1 || inputMaxPrice != -1) {
            // -1 marks a missing bound and leaves that side empty: inputMinPrice 50 with
            // inputMaxPrice -1 gives 50-, and 50 with 80 gives 50-80. The numbers are appended as
            // given, without the 10000 scaling that table parameters carry.
            StringBuilder paramStringBuilder = new StringBuilder();
            if (inputMinPrice != -1) {
                paramStringBuilder.append(inputMinPrice);
            }
            paramStringBuilder.append("-");
            if (inputMaxPrice != -1) {
                paramStringBuilder.append(inputMaxPrice);
            }
            reqParamStringList.add(paramStringBuilder.toString());

            return reqParamStringList;
        }


        // With no manual bound and no selection, the result is null rather than an empty list.
        if (selectPriceStrs == null
                || selectPriceStrs.isEmpty()) {
            return null;
        }
        SearchPrice[] prices;
        if (isSumPrice) {
            // 总价
            if (SPECIAL_CITY_ID.contains(cityId)) {
                prices = SUM_PRICE_SPECIAL;
            } else {
                prices = SUM_PRICE_NORMAL;
            }
        } else {
            // 单价
            if (SPECIAL_CITY_ID.contains(cityId)) {
                prices = UNIT_PRICE_SPECIAL;
            } else {
                prices = UNIT_PRICE_NORMAL;
            }
        }
        // Output follows selection order. break keeps one parameter per label, and labels that
        // match no bucket are skipped silently.
        for (String selectPriceStr : selectPriceStrs) {
            for (SearchPrice price : prices) {
                if (selectPriceStr.equals(price.priceStr)) {
                    reqParamStringList.add(price.reqParamStr);
                    break;
                }
            }
        }

        return reqParamStringList;
    }

}
