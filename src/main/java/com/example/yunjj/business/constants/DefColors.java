/*
 * ARGB int colors for sale-status labels, in a general pair and numbered customer background and
 * text sets. The fields are static but not final, so any code can reassign them.
 */
package com.example.yunjj.business.constants;

/**
 * 代码中暂时使用色值设置颜色。
 */
@SuppressWarnings("AlibabaConstantFieldShouldBeUpperCase")
public final class DefColors {

    /**
     * 销售状态是有效颜色
     */
    public static int COLOR_STATUS_SELL_VALID = 0xFFFFBF0F;
    /**
     * 销售状态是无效颜色
     */
    public static int COLOR_STATUS_SELL_INVALID = 0xFF999999;



    /**
     * 销售状态是有效颜色
     */
    public static int CUSTOMER_COLOR_STATUS_SELL_VALID_1 = 0xFFFF4A2E;
    /**
     * Statuses 3 and 4 share one background value.
     */
    public static int CUSTOMER_COLOR_STATUS_SELL_VALID_2 = 0xFFFDB30D;
    public static int CUSTOMER_COLOR_STATUS_SELL_VALID_3 = 0xFFF5F5F5;
    public static int CUSTOMER_COLOR_STATUS_SELL_VALID_4 = 0xFFF5F5F5;
    /**
     * 销售状态下文字颜色
     * STATUS 3 status 4 除外
     */
    public static int CUSTOMER_COLOR_STATUS_TEXT_SELL_VALID_1 = 0xFFFFFFFF;
    /**
     * Text for statuses 1 and 2 shares one value, and 3 and 4 share another, matching their shared
     * backgrounds.
     */
    public static int CUSTOMER_COLOR_STATUS_TEXT_SELL_VALID_2 = 0xFFFFFFFF;
    public static int CUSTOMER_COLOR_STATUS_TEXT_SELL_VALID_3 = 0xFF666666;
    public static int CUSTOMER_COLOR_STATUS_TEXT_SELL_VALID_4 = 0xFF666666;

}
