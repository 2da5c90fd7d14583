/*
 * Tags an item with one of six TYPE_ constants and an optional public title. Only type is set by
 * the constructor, and title stays null until it is assigned.
 */
package com.example.yunjj.business.adapter.data;

public class SpecialPriceRoomData {

    /** 顶部搜索 **/
    public static final int TYPE_TOP_SEARCH = 1;
    /** 专属特区类別 **/
    public static final int TYPE_SPECIAL_AREA = 2;
    /** 接待时间段查询 **/
    public static final int TYPE_TIME_ZONE = 3;
    /** 专属优势板块 独家优势 人气连锁 特价房源 标题**/
    public static final int TYPE_SPECIAL_TITLE = 4;
    /** 专属筛选器 **/
    public static final int TYPE_SCREEN_VIEW = 5;
    /** 专属优势板块 内容 **/
    public static final int TYPE_SPECIAL_ITEM = 6;


    public int type;
    public String title;

    public SpecialPriceRoomData(int type){
        this.type = type;
    }


}
