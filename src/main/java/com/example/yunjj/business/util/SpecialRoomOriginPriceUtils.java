/*
 * Fills a price view and an original-price view from two price strings. Either view may be null,
 * and only numeric strings count as prices.
 */
package com.example.yunjj.business.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvitor.commonlib.util.NumberUtil;

/**
 * 特价房的价格：特价醒目显示，原价（单位万）加删除线；没有原价或原价不高于特价时隐藏原价
 */
public class SpecialRoomOriginPriceUtils {

    public static void configPrice(TextView goodPriceView, TextView originPriceView, String goodSumPrice, String sumPrice) {
        boolean hasGood = !TextUtils.isEmpty(goodSumPrice) && NumberUtil.isNumber(goodSumPrice);
        if (goodPriceView != null) {
            // An empty or non-numeric special price shows "暂无价格" instead of a formatted value.
            goodPriceView.setText(hasGood ? "特价" + NumberUtil.formatLast0(goodSumPrice) + "万" : "暂无价格");
        }
        if (originPriceView == null) {
            return;
        }
        boolean hasOrigin = !TextUtils.isEmpty(sumPrice) && NumberUtil.isNumber(sumPrice);
        // Example: special "80" with original "80" hides the original, and original "95" shows it
        // struck through. Without a valid special price, any numeric original is shown.
        if (!hasOrigin || (hasGood && NumberUtil.toDouble(sumPrice) <= NumberUtil.toDouble(goodSumPrice))) {
            originPriceView.setVisibility(View.GONE);
            return;
        }
        originPriceView.setVisibility(View.VISIBLE);
        originPriceView.setText(NumberUtil.formatLast0(sumPrice) + "万");
        // OR-ing the strike flag into the existing paint flags keeps the others, such as
        // anti-aliasing.
        originPriceView.getPaint().setFlags(originPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originPriceView.invalidate();
    }
}
