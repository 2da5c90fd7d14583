/*
 * Static helpers that turn strings and boxed values into numbers without throwing, and format
 * numbers as text. Parsing falls back to a default on null, empty or malformed input: 0, -1 for
 * toFloat2, or a caller's default. Some variants log the failure. Formatting builds a new
 * DecimalFormat per call with a fixed pattern, so output uses the default locale's symbols.
 */
package com.solvitor.commonlib.util;

import android.text.TextUtils;

import com.solvitor.commonlib.LogUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public class NumberUtil {
    private static final String TAG = NumberUtil.class.getName();

    /**
     * Null or malformed input makes parseInt throw; the exception is logged as a warning and 0
     * returned, e.g. "12a" gives 0.
     */
    public static int stringToInt(String num) {
        int result = 0;
        try {
            result = Integer.parseInt(num);
        } catch (Exception e) {
            LogUtil.w(TAG, "string->Int 失败：" + num, e);
        }
        return result;
    }

    /**
     * string转float
     *
     * @param num float string
     * @return float
     */
    public static float stringToFloat(String num) {
        float result = 0f;
        try {
            result = Float.parseFloat(num);
        } catch (Exception e) {
            LogUtil.error(TAG, "string->float 失败：" + num, e);
        }
        return result;
    }

    /**
     * string转double
     *
     * @param num double string
     * @return double
     */
    public static double stringToDouble(String num) {
        double result = 0;
        try {
            result = Double.parseDouble(num);
        } catch (Exception e) {
            LogUtil.error(TAG, "string->double 失败：" + num, e);
        }
        return result;
    }

    /**
     * Only String and Long are read; any other type, such as an Integer, and any unparsable string
     * give 0L.
     */
    public static long toLong(Object obj) {
        if (obj == null) {
            return 0L;
        }
        if (obj instanceof String) {
            try {
                return Long.parseLong(obj.toString());
            } catch (Exception ignored) {
            }
            return 0L;
        } else if (obj instanceof Long) {
            try {
                return (long) obj;
            } catch (Exception ignored) {
            }
            return 0L;
        }
        return 0L;
    }

    public static int toInt(String str) {
        return toInt(str, 0);
    }

    /**
     * Empty or null returns the default without logging; only a failed parse is logged.
     */
    public static int toInt(String str, int defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            LogUtil.error(TAG, "toInt Exception:" + str, e);
        }
        return defaultValue;
    }

    public static float toFloat(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0f;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
        }
        return 0f;
    }

    /**
     * Same as toFloat but returns -1 on empty or bad input, so callers can tell failure from a
     * parsed 0.
     */
    public static float toFloat2(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1f;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
        }
        return -1f;
    }

    public static double toDouble(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
        }
        return 0.0d;
    }

    public static String toDoubleString(double conversion) {
        // One decimal place, at least one integer digit, default half-even rounding: 3.14159 gives
        // "3.1" and 7 gives "7.0".
        return new DecimalFormat("######0.0").format(conversion * 1.0d);
    }

    public static String toDouble2String(double conversion) {
        return new DecimalFormat("######0.00").format(conversion * 1.0d);
    }

    public static String formatFloatToString(float conversion) {
        return new DecimalFormat("######0.00").format(conversion);
    }

    /**
     * 最多保留两位小数，去掉末尾的0
     *
     * @param conversion conversion
     * @return String
     */
    public static String formatLast0(float conversion) {
        // Optional digits drop trailing zeros: 1.50f gives "1.5" and 2.0f gives "2".
        return new DecimalFormat("###.##").format(conversion);
    }

    /**
     * 最多保留一位小数，去掉末尾的0
     *
     * @param conversion conversion
     * @return String
     */
    public static String formatLast1(float conversion) {
        return new DecimalFormat("###.#").format(conversion);
    }

    public static String formatLast0(String value) {
        // Text that is not a number comes back unchanged; a number is parsed as float, so it is
        // formatted with float precision.
        if (!NumberUtil.isNumber(value)) {
            return value;
        }
        return formatLast0(NumberUtil.toFloat(value));
    }

    public static String formatLast0(double conversion) {
        return new DecimalFormat("###.##").format(conversion);
    }

    public static String formatDecimal(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#####0.0");
        // Truncates toward zero instead of rounding: 2.99 gives "2.9" and -2.99 gives "-2.9".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(value * 1.0d);
    }

    public static ArrayList<Integer> transIntegerList(java.util.List<String> list) {
        ArrayList<Integer> integers = new ArrayList<>();
        // Null and empty strings are skipped, so the result can be shorter than the input. Any
        // other unparsable entry becomes 0 via toInt. A null list throws when iterated.
        for (String l : list) {
            if (!TextUtils.isEmpty(l)) {
                integers.add(toInt(l));
            }
        }
        return integers;
    }

    public static boolean isNumber(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // Pattern.matches needs the whole string to fit one of two branches: an optional sign with
        // digits and an optional fraction, or a bare fraction with no sign. "+3.2" and ".5" pass;
        // "-.5", "1." and "1e3" do not.
        return Pattern.matches("^([-+])?(\\d+(\\.\\d+)?)|(\\.\\d+)$", content);
    }

    /**
     * 数字增加千位分隔符
     *
     * @param number number
     * @return String
     */
    public static String addComma(float number) {
        return new DecimalFormat(",###.##").format(number);
    }

    /**
     * 数字增加千位分隔符
     *
     * @param number number
     * @return String
     */
    public static String addComma(double number) {
        // Groups by three and keeps at most two decimals: 1234567.891 gives "1,234,567.89" in a
        // locale with comma grouping.
        return new DecimalFormat(",###.##").format(number);
    }
    /**
     * 数字增加千位分隔符
     *
     * @param number number
     * @return String
     */
    public static String addComma(int number) {
        return new DecimalFormat(",###").format(number);
    }

    /**
     * 数字增加千位分隔符
     *
     * @param number number
     * @return String
     */
    public static String addComma(long number) {
        return new DecimalFormat(",###").format(number);
    }

    /**
     * @param limitNum 达到该值时显示为 (limitNum - 1)+
     */
    public static String formatLimitNum(int num, int limitNum) {
        // Values from limitNum upward are capped in text: formatLimitNum(120, 100) gives "99+",
        // while 99 gives "99".
        if (num < limitNum) {
            return String.valueOf(num);
        } else {
            return String.format(Locale.CHINA, "%d+", limitNum - 1);
        }
    }
}
