/*
 * Integer codes for listing list types, running from 0 (main page) to 8 (housing-fund deals).
 * Codes 4 and 5 are deprecated, and code 6 onward keep their own numbers.
 */
package com.example.yunjj.business.constants;

public class HotSellRoomType {

    /**
     * 主页
     */
    public static final int ROOM_SELL_MAIN = 0;
    /**
     * 全部
     */
    public static final int ROOM_SELL_ALL = 1;
    /**
     * 最新
     */
    public static final int ROOM_SELL_NEW = 2;
    /**
     * 热售
     */
    public static final int ROOM_SELL_HOT = 3;

    /**
     * 特价楼层
     */
    @Deprecated
    public static final int ROOM_SELL_SPECIAL = 4;

    /**
     * 特价房房源
     */
    @Deprecated
    public static final int SPECIAL_EXISTING_HOMES = 5;

    /**
     * 高绿楼盘房源
     */
    public static final int HIGH_GREENING = 6;

    /**
     * vr看房
     */
    public static final int VR_LOOK_ROOM = 7;
    /**
     * 公积金惠房
     */
    public static final int HOUSING_SUBSIDY = 8;


}
