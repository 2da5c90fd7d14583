/*
 * Formats counts for compact display: below ten thousand as plain digits, from ten thousand up as
 * tenths of ten thousand with a w suffix.
 */
package com.example.yunjj.business.play;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 点赞、分享等计数的显示格式
 */
public class NumUtils {

    /**
     * 一万以下原样显示；一万起以 w 为单位保留一位小数（12345 为 "1.2w"，20000 为 "2w"）；负数按 0。
     */
    public static String numberFilter(int number) {
        if (number < 0) {
            return "0";
        }
        if (number < 10000) {
            return String.valueOf(number);
        }
        // DOWN truncates rather than rounds, so 19999 gives 1.9, not 2.0; after stripping zeros,
        // toPlainString is needed, or 200000 (20.0, stripped to 2E+1) would print as "2E+1w"
        // instead of "20w".
        BigDecimal wan = new BigDecimal(number).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        return wan.stripTrailingZeros().toPlainString() + "w";
    }
}
