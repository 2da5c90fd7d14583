package com.example.yunjj.customer_business.ui.activity.second_hand;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Price-trend line chart of the city second-hand price page (城市房价详情的价格走势). It behaves
 * exactly like {@link SHCommunityDetailsLineChart} (highlight and touch callbacks); the page's
 * layout names it under its own class.
 */
public class SHCityPriceDetailsLineChart extends SHCommunityDetailsLineChart {

    public SHCityPriceDetailsLineChart(Context context) {
        super(context);
    }

    public SHCityPriceDetailsLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SHCityPriceDetailsLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
